/*
 * Checks split, generateContext and updateInvocationContext directly. The module init runs before
 * each test, so that the Context type exists. The Response carries the four invocation headers as
 * the Runtime API sends them.
 */
package caltelin.awslambda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.http.$value$Response;
import java.util.List;
import java.util.Map;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModuleFunctionsTest {

    private final Strand strand = new Strand();

    @BeforeEach
    void initModule() {
        awslambda.ballerinax_awslambda_0_0_0__init_(strand);
    }

    private ObjectValue context(long deadlineMs) {
        // The request-id key is in lower case, so the getRequestId assertion holds only if
        // getHeader matches header names regardless of case. The deadline goes in as text and
        // comes back from getDeadlineMs as the same long.
        $value$Response response = new $value$Response(200, Map.of("lambda-runtime-aws-request-id", "request-1",
                "Lambda-Runtime-Deadline-Ms", String.valueOf(deadlineMs),
                "Lambda-Runtime-Invoked-Function-Arn", "arn:function", "Lambda-Runtime-Trace-Id", "Root=1-trace"), "{}");
        return awslambda.generateContext(strand, response, true);
    }

    @Test
    void splitKeepsEveryPartBetweenDelimiters() {
        assertEquals(List.of("a", "b", "c"), awslambda.split(strand, "a.b.c", true, ".", true));
        // Adjacent delimiters keep the empty part between them, and a string without the delimiter
        // comes back whole.
        assertEquals(List.of("a", "", "b"), awslambda.split(strand, "a..b", true, ".", true));
        assertEquals(List.of("abc"), awslambda.split(strand, "abc", true, ".", true));
    }

    @Test
    void generateContextReadsTheFourHeaders() {
        long deadline = System.currentTimeMillis() + 10_000;
        ObjectValue context = context(deadline);
        assertEquals("request-1", context.call(strand, "getRequestId", new Object[0]));
        assertEquals(deadline, context.call(strand, "getDeadlineMs", new Object[0]));
        assertEquals("arn:function", context.call(strand, "getInvokedFunctionArn", new Object[0]));
        assertEquals("Root=1-trace", context.call(strand, "getTraceId", new Object[0]));
        assertTrue((long) context.call(strand, "getRemainingExecutionTime", new Object[0]) > 0);
    }

    @Test
    void updateInvocationContextPutsTheTraceIdInTheStrandsAttributes() {
        // The deadline of 1 ms does not matter here: only the trace id is copied, and it is read
        // back through the same strand.
        awslambda.updateInvocationContext(strand, context(1L), true);
        MapValue attributes = (MapValue) ballerina.runtime.runtime.getInvocationContext(strand).get("attributes");
        assertEquals("Root=1-trace", attributes.get("_X_AMZN_TRACE_ID"));
    }
}
