/*
 * Runs __process end to end against a RuntimeApi server on port 19001. The server serves the given
 * event bodies and prints one line for each post it receives: the kind (response or error), the
 * request id and the JSON body, or "init error" and its body. The tests check those lines. Handler
 * output must appear under its request id. Handler errors and bodies that are not JSON must come
 * back as invocation errors while serving goes on. When "handler" is not registered, there must be
 * a single init error.
 */
package caltelin.awslambda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;
import runtimeapi.RuntimeApi;

/**
 * Serves events through the Runtime API stand-in on the loopback port that pom.xml names in
 * AWS_LAMBDA_RUNTIME_API, with _HANDLER=test.handler.
 */
class ProcessTest {

    private final Strand strand = new Strand();

    /** Echoes its input and request id; an input {"fail": ...} gives an error instead. */
    private static final FPValue ECHO = new FPValue(args -> {
        // args follows the order in which the handler is called: the strand, the context and its
        // flag, then the input and its flag.
        ObjectValue context = (ObjectValue) args[1];
        if (args[3] instanceof MapValue && ((MapValue) args[3]).containsKey("fail")) {
            return new ErrorValue("BadInput", "input was rejected");
        }
        MapValue result = new MapValue();
        // The tests compare the exact JSON text, so requestId must be put before input.
        result.put("requestId", context.call((Strand) args[0], "getRequestId", new Object[0]));
        result.put("input", args[3]);
        return result;
    });

    /** Runs __process against the stand-in with the events; returns what the stand-in received. */
    private List<String> process(FPValue handler, String... events) throws Exception {
        awslambda.ballerinax_awslambda_0_0_0__init_(strand);
        if (handler != null) {
            // The name matches the function part of _HANDLER=test.handler. With a null handler
            // nothing is registered, and __process finds no function.
            awslambda.__register(strand, "handler", true, handler, true);
        }
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The server is started before __process, because __process keeps serving until an error
        // ends it.
        RuntimeApi api = new RuntimeApi(19001, List.of(events), new PrintStream(received, true));
        assertTrue(awslambda.__process(strand) instanceof ErrorValue);
        api.awaitDone();
        return received.toString().lines().toList();
    }

    @Test
    void eachEventIsAnsweredWithTheHandlersOutputUnderItsRequestId() throws Exception {
        List<String> received = process(ECHO, "{\"n\":1}", "[\"two\"]");
        assertEquals(2, received.size());
        for (int i = 0; i < 2; i++) {
            // A limit of 3 keeps the body whole even if it contains spaces, and post[1] must be
            // the same request id that the handler saw.
            String[] post = received.get(i).split(" ", 3);
            assertEquals("response", post[0]);
            String input = i == 0 ? "{\"n\":1}" : "[\"two\"]";
            assertEquals("{\"requestId\":\"" + post[1] + "\",\"input\":" + input + "}", post[2]);
        }
    }

    @Test
    void errorsAndBodiesThatAreNotJsonArePostedAsInvocationErrors() throws Exception {
        List<String> received = process(ECHO, "not json", "{\"fail\":true}", "{\"n\":3}");
        assertEquals(3, received.size());
        assertTrue(received.get(0).matches("error \\S+ \\{\"errorType\":\"PayloadError\",\"errorMessage\":.*"), received.get(0));
        assertTrue(received.get(1).matches("error \\S+ \\{\"errorType\":\"BadInput\",\"errorMessage\":\"input was rejected\"}"), received.get(1));
        assertTrue(received.get(2).matches("response \\S+ \\{.*\"input\":\\{\"n\":3}}"), received.get(2));
    }

    @Test
    void aHandlerThatNamesNoRegisteredFunctionGivesOneInitError() throws Exception {
        List<String> received = process(null, "{\"n\":1}");
        assertEquals(1, received.size());
        assertTrue(received.get(0).matches("init error \\{\"errorType\":\"InvalidHandler\",\"errorMessage\":\".*test\\.handler.*"), received.get(0));
    }
}
