/*
 * The host's part of a compiled program, and no more: it runs the module init, registers the
 * handler function "echo" and serves invocations with __process. Run it with the java launcher
 * against the built classes, with AWS_LAMBDA_RUNTIME_API and _HANDLER=example.echo (see README).
 */
import caltelin.awslambda.awslambda;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Example {

    /** function echo(Context ctx, json input) returns json: the input and what ctx says. */
    static Object echo(Strand strand, ObjectValue ctx, boolean ctxSet, Object input, boolean inputSet) {
        MapValue result = new MapValue();
        result.put("input", input);
        result.put("requestId", ctx.call(strand, "getRequestId", new Object[0]));
        result.put("functionArn", ctx.call(strand, "getInvokedFunctionArn", new Object[0]));
        result.put("traceId", ctx.call(strand, "getTraceId", new Object[0]));
        result.put("remainingMs", ctx.call(strand, "getRemainingExecutionTime", new Object[0]));
        return result;
    }

    public static void main(String[] args) {
        Strand strand = new Strand();
        awslambda.ballerinax_awslambda_0_0_0__init_(strand);
        awslambda.__register(strand, "echo", true, new FPValue(a -> echo((Strand) a[0], (ObjectValue) a[1], (Boolean) a[2], a[3], (Boolean) a[4])), true);
        awslambda.__process(strand);
    }
}
