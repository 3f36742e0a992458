/*
 * Checks the Context object by itself. __init takes the request id, deadline, function ARN and
 * trace id, each followed by its flag, and each getter returns what __init stored. The tests also
 * check four things. Remaining time stops at zero once the deadline has passed. An unknown method
 * or field name raises a runtime exception whose message names it. A cancelled strand stops both
 * __init and the getters with an error.
 */
package caltelin.awslambda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class ContextTest {

    private final Strand strand = new Strand();

    /**
     * Builds a Context through __init on the test's strand, with fixed values and the given
     * deadline.
     */
    private $value$Context context(long deadlineMs) {
        $value$Context context = new $value$Context(new BObjectType("Context"));
        context.call(strand, "__init", new Object[] {"request-1", true, deadlineMs, true, "arn:function", true, "Root=1-trace", true});
        return context;
    }

    @Test
    void initStoresWhatEachGetterReturns() {
        $value$Context context = context(1234L);
        assertEquals("request-1", context.call(strand, "getRequestId", new Object[0]));
        assertEquals(1234L, context.call(strand, "getDeadlineMs", new Object[0]));
        assertEquals("arn:function", context.call(strand, "getInvokedFunctionArn", new Object[0]));
        assertEquals("Root=1-trace", context.call(strand, "getTraceId", new Object[0]));
    }

    @Test
    void remainingTimeCountsDownToTheDeadlineAndStopsAtZero() {
        // The deadline is taken first, so deadline - before is at most 10 000 and is an upper
        // bound for the remaining time measured a moment later.
        long deadline = System.currentTimeMillis() + 10_000;
        long before = System.currentTimeMillis();
        long remaining = (long) context(deadline).call(strand, "getRemainingExecutionTime", new Object[0]);
        assertTrue(remaining > 0 && remaining <= deadline - before, "remaining " + remaining);

        // A deadline one second past gives 0, not -1000.
        long passed = System.currentTimeMillis() - 1_000;
        assertEquals(0L, context(passed).call(strand, "getRemainingExecutionTime", new Object[0]));
    }

    @Test
    void unknownNamesAndCancelledStrandsRaiseErrors() {
        $value$Context context = context(1L);
        assertTrue(assertThrows(BLangRuntimeException.class, () -> context.call(strand, "getName", new Object[0]))
                .getMessage().contains("getName"));
        assertTrue(assertThrows(BLangRuntimeException.class, () -> context.get("name")).getMessage().contains("name"));
        assertTrue(assertThrows(BLangRuntimeException.class, () -> context.set("name", "x")).getMessage().contains("name"));

        $value$Context fresh = new $value$Context(new BObjectType("Context"));
        // The cancel flag must be reset before the last call. That call also shows that the
        // cancelled __init left fresh without a request id.
        strand.cancel = true;
        assertThrows(ErrorValue.class, () -> fresh.call(strand, "__init", new Object[] {"request-2", true, 1L, true, "arn", true, "trace", true}));
        assertThrows(ErrorValue.class, () -> context.call(strand, "getRequestId", new Object[0]));
        strand.cancel = false;
        assertNull(fresh.call(strand, "getRequestId", new Object[0]));
    }
}
