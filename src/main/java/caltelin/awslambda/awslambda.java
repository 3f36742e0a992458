/*
 * The module's functions: the module init, which creates the map of handler functions and the
 * Context object type; __register, which names a handler function; __process, which serves
 * invocations from the AWS Lambda Runtime API; processEvent, which serves one; and split,
 * generateContext and updateInvocationContext, which they use. Every function follows the pattern
 * of $value$Context: it takes the Strand first and each argument followed by its flag, stops at
 * once on a cancelled strand, restores its own *Frame when resumeIndex is positive, and saves that
 * frame when a call that it makes pauses the strand.
 */
package caltelin.awslambda;

import ballerina.runtime.runtime;
import ballerina.system.system;

public class awslambda {

    /**
     * The handler functions by name: the module init creates it, __register fills it.
     */
    static org.ballerinalang.jvm.values.MapValue functions;
    /**
     * The object type of the Context values that generateContext makes.
     */
    static org.ballerinalang.jvm.types.BObjectType $type$Context;

    /**
     * The module init: a new, empty map of handler functions and the Context type. Running it
     * again forgets every registered function.
     */
    public static java.lang.Object ballerinax_awslambda_0_0_0__init_(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            ballerinax_awslambda_0_0_0__init_Frame frame = ((ballerinax_awslambda_0_0_0__init_Frame) strand.frames[--strand.resumeIndex]);
            $pc$ = frame.state;
        }
        switch ($pc$) {
            case 0:
                functions = new org.ballerinalang.jvm.values.MapValue();
                $type$Context = new org.ballerinalang.jvm.types.BObjectType("Context");
            case 1:
                break;
            default:
                ballerinax_awslambda_0_0_0__init_Frame frame = new ballerinax_awslambda_0_0_0__init_Frame();
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return null;
        }
        return null;
    }

    /**
     * Stores func under name in the map of handler functions; registering a name again replaces
     * its function.
     */
    public static java.lang.Object __register(org.ballerinalang.jvm.scheduling.Strand strand, java.lang.String name, boolean nameSet,
            org.ballerinalang.jvm.values.FPValue func, boolean funcSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            __registerFrame frame = ((__registerFrame) strand.frames[--strand.resumeIndex]);
            name = frame._1;
            nameSet = frame._syn0;
            func = frame._2;
            funcSet = frame._syn1;
            $pc$ = frame.state;
        }
        switch ($pc$) {
            case 0:
                functions.put(name, func);
            case 1:
                break;
            default:
                __registerFrame frame = new __registerFrame();
                frame._1 = name;
                frame._syn0 = nameSet;
                frame._2 = func;
                frame._syn1 = funcSet;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return null;
        }
        return null;
    }

    /**
     * The parts of str between the occurrences of delimiter, in order, empty parts kept: "a..b"
     * gives a, "", b, and a str without the delimiter gives [str].
     */
    public static org.ballerinalang.jvm.values.ArrayValue split(org.ballerinalang.jvm.scheduling.Strand strand, java.lang.String str, boolean strSet,
            java.lang.String delimiter, boolean delimiterSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        org.ballerinalang.jvm.values.ArrayValue parts = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            splitFrame frame = ((splitFrame) strand.frames[--strand.resumeIndex]);
            str = frame._1;
            strSet = frame._syn0;
            delimiter = frame._2;
            delimiterSet = frame._syn1;
            parts = frame._3;
            $pc$ = frame.state;
        }
        org.ballerinalang.jvm.values.ArrayValue $returnValue$ = null;
        switch ($pc$) {
            case 0:
                parts = new org.ballerinalang.jvm.values.ArrayValue();
                // The limit of -1 keeps empty parts at the end as well.
                parts.addAll(java.util.Arrays.asList(str.split(java.util.regex.Pattern.quote(delimiter), -1)));
                $returnValue$ = parts;
            case 1:
                break;
            default:
                splitFrame frame = new splitFrame();
                frame._1 = str;
                frame._syn0 = strSet;
                frame._2 = delimiter;
                frame._syn1 = delimiterSet;
                frame._3 = parts;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return $returnValue$;
        }
        return $returnValue$;
    }

    /**
     * A new Context, set up through its __init from the Runtime API's headers of one invocation:
     * its request id, deadline (epoch milliseconds, turned to int), function ARN and trace id.
     */
    public static org.ballerinalang.jvm.values.ObjectValue generateContext(org.ballerinalang.jvm.scheduling.Strand strand,
            org.ballerinalang.jvm.values.ObjectValue response, boolean responseSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String requestId = null;
        java.lang.Object deadlineHeader = null;
        long deadlineMs = 0L;
        java.lang.String invokedFunctionArn = null;
        java.lang.String traceId = null;
        org.ballerinalang.jvm.values.ObjectValue context = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            generateContextFrame frame = ((generateContextFrame) strand.frames[--strand.resumeIndex]);
            response = frame._1;
            responseSet = frame._syn0;
            requestId = frame._2;
            deadlineHeader = frame._12;
            deadlineMs = frame._10;
            invokedFunctionArn = frame._22;
            traceId = frame._26;
            context = frame._30;
            $pc$ = frame.state;
        }
        org.ballerinalang.jvm.values.ObjectValue $returnValue$ = null;
        switch ($pc$) {
            case 0:
                requestId = ((java.lang.String) response.call(strand, "getHeader", new java.lang.Object[] {"Lambda-Runtime-Aws-Request-Id", true}));
                if (strand.isYielded()) {
                    break;
                }
            case 1:
                $pc$ = 1;
                deadlineHeader = response.call(strand, "getHeader", new java.lang.Object[] {"Lambda-Runtime-Deadline-Ms", true});
                if (strand.isYielded()) {
                    break;
                }
                deadlineMs = (org.ballerinalang.jvm.TypeChecker.anyToInt(deadlineHeader));
            case 2:
                $pc$ = 2;
                invokedFunctionArn = ((java.lang.String) response.call(strand, "getHeader", new java.lang.Object[] {"Lambda-Runtime-Invoked-Function-Arn", true}));
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                $pc$ = 3;
                traceId = ((java.lang.String) response.call(strand, "getHeader", new java.lang.Object[] {"Lambda-Runtime-Trace-Id", true}));
                if (strand.isYielded()) {
                    break;
                }
                context = new $value$Context($type$Context);
            case 4:
                $pc$ = 4;
                context.call(strand, "__init", new java.lang.Object[] {requestId, true, deadlineMs, true, invokedFunctionArn, true, traceId, true});
                if (strand.isYielded()) {
                    break;
                }
                $returnValue$ = context;
                return $returnValue$;
            default:
                break;
        }
        generateContextFrame frame = new generateContextFrame();
        frame._1 = response;
        frame._syn0 = responseSet;
        frame._2 = requestId;
        frame._12 = deadlineHeader;
        frame._10 = deadlineMs;
        frame._22 = invokedFunctionArn;
        frame._26 = traceId;
        frame._30 = context;
        frame.state = $pc$;
        strand.frames[strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Puts the context's trace id into the strand's invocation context, in its attributes under
     * "_X_AMZN_TRACE_ID" (Lambda's name for the X-Ray trace header), so that code that the handler
     * runs on this strand can read it.
     */
    public static java.lang.Object updateInvocationContext(org.ballerinalang.jvm.scheduling.Strand strand,
            org.ballerinalang.jvm.values.ObjectValue ctx, boolean ctxSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String traceId = null;
        org.ballerinalang.jvm.values.MapValue invocationContext = null;
        org.ballerinalang.jvm.values.MapValue attributes = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            updateInvocationContextFrame frame = ((updateInvocationContextFrame) strand.frames[--strand.resumeIndex]);
            ctx = frame._1;
            ctxSet = frame._syn0;
            traceId = frame._6;
            invocationContext = frame._7;
            attributes = frame._8;
            $pc$ = frame.state;
        }
        switch ($pc$) {
            case 0:
                traceId = ((java.lang.String) ctx.call(strand, "getTraceId", new java.lang.Object[0]));
                if (strand.isYielded()) {
                    break;
                }
            case 1:
                $pc$ = 1;
                invocationContext = runtime.getInvocationContext(strand);
                if (strand.isYielded()) {
                    break;
                }
                attributes = ((org.ballerinalang.jvm.values.MapValue) invocationContext.get("attributes"));
                attributes.put("_X_AMZN_TRACE_ID", traceId);
                return null;
            default:
                break;
        }
        updateInvocationContextFrame frame = new updateInvocationContextFrame();
        frame._1 = ctx;
        frame._syn0 = ctxSet;
        frame._6 = traceId;
        frame._7 = invocationContext;
        frame._8 = attributes;
        frame.state = $pc$;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Serves invocations from the AWS Lambda Runtime API at AWS_LAMBDA_RUNTIME_API (host:port) with
     * the function that _HANDLER (<file>.<function>) names. When _HANDLER names no registered
     * function, it posts an init error and returns that error; otherwise it serves one invocation
     * after another, until the Runtime API cannot be reached, and returns that error.
     */
    public static java.lang.Object __process(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String runtimeApi = null;
        java.lang.String handler = null;
        org.ballerinalang.jvm.values.ObjectValue client = null;
        org.ballerinalang.jvm.values.ArrayValue handlerParts = null;
        org.ballerinalang.jvm.values.FPValue func = null;
        org.ballerinalang.jvm.values.ErrorValue initError = null;
        org.ballerinalang.jvm.values.MapValue errorJson = null;
        org.ballerinalang.jvm.values.ObjectValue request = null;
        java.lang.Object response = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            __processFrame frame = ((__processFrame) strand.frames[--strand.resumeIndex]);
            runtimeApi = frame._5;
            handler = frame._6;
            client = frame._1;
            handlerParts = frame._14;
            func = frame._59;
            initError = frame._67;
            errorJson = frame._42;
            request = frame._2;
            response = frame._41;
            $pc$ = frame.state;
        }
        java.lang.Object $returnValue$ = null;
        // The loop lets state 6 go back to state 5, for the next invocation.
        while (true) {
            switch ($pc$) {
                case 0:
                    runtimeApi = system.getEnv(strand, "AWS_LAMBDA_RUNTIME_API");
                    if (strand.isYielded()) {
                        break;
                    }
                case 1:
                    $pc$ = 1;
                    handler = system.getEnv(strand, "_HANDLER");
                    if (strand.isYielded()) {
                        break;
                    }
                    client = new ballerina.http.$value$Client();
                case 2:
                    $pc$ = 2;
                    client.call(strand, "__init", new java.lang.Object[] {"http://" + runtimeApi, true});
                    if (strand.isYielded()) {
                        break;
                    }
                case 3:
                    $pc$ = 3;
                    handlerParts = split(strand, handler, true, ".", true);
                    if (strand.isYielded()) {
                        break;
                    }
                    if (handlerParts.size() == 2) {
                        func = ((org.ballerinalang.jvm.values.FPValue) functions.get((java.lang.String) handlerParts.get(1)));
                    }
                    if (func != null) {
                        $pc$ = 5;
                        continue;
                    }
                    initError = new org.ballerinalang.jvm.values.ErrorValue("InvalidHandler",
                            "'" + handler + "' does not name a registered function as <file>.<function>");
                    errorJson = new org.ballerinalang.jvm.values.MapValue();
                    errorJson.put("errorType", initError.getReason());
                    errorJson.put("errorMessage", initError.getMessage());
                    request = new ballerina.http.$value$Request();
                    request.call(strand, "setJsonPayload", new java.lang.Object[] {errorJson, true});
                case 4:
                    $pc$ = 4;
                    client.call(strand, "post", new java.lang.Object[] {"/2018-06-01/runtime/init/error", true, request, true});
                    if (strand.isYielded()) {
                        break;
                    }
                    $returnValue$ = initError;
                    return $returnValue$;
                case 5:
                    $pc$ = 5;
                    response = client.call(strand, "get", new java.lang.Object[] {"/2018-06-01/runtime/invocation/next", true});
                    if (strand.isYielded()) {
                        break;
                    }
                    if (response instanceof org.ballerinalang.jvm.values.ErrorValue) {
                        $returnValue$ = response;
                        return $returnValue$;
                    }
                case 6:
                    $pc$ = 6;
                    processEvent(strand, client, true, ((org.ballerinalang.jvm.values.ObjectValue) response), true, func, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    $pc$ = 5;
                    continue;
                default:
                    break;
            }
            break;
        }
        __processFrame frame = new __processFrame();
        frame._5 = runtimeApi;
        frame._6 = handler;
        frame._1 = client;
        frame._14 = handlerParts;
        frame._59 = func;
        frame._67 = initError;
        frame._42 = errorJson;
        frame._2 = request;
        frame._41 = response;
        frame.state = $pc$;
        strand.frames[strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Serves one invocation: calls func with a Context made from the response's headers and the
     * response's JSON payload, then posts func's json result to the invocation's response, or its
     * error (or the error of a body that is not JSON) to the invocation's error, as errorType and
     * errorMessage. Returns the post's error if the post fails.
     */
    public static java.lang.Object processEvent(org.ballerinalang.jvm.scheduling.Strand strand,
            org.ballerinalang.jvm.values.ObjectValue client, boolean clientSet, org.ballerinalang.jvm.values.ObjectValue response,
            boolean responseSet, org.ballerinalang.jvm.values.FPValue func, boolean funcSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        org.ballerinalang.jvm.values.ObjectValue context = null;
        java.lang.String requestId = null;
        java.lang.Object payload = null;
        java.lang.Object result = null;
        org.ballerinalang.jvm.values.MapValue errorJson = null;
        java.lang.String path = null;
        org.ballerinalang.jvm.values.ObjectValue request = null;
        java.lang.Object postResult = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            processEventFrame frame = ((processEventFrame) strand.frames[--strand.resumeIndex]);
            client = frame._1;
            clientSet = frame._syn0;
            response = frame._2;
            responseSet = frame._syn1;
            func = frame._3;
            funcSet = frame._syn2;
            context = frame._5;
            requestId = frame._34;
            payload = frame._8;
            result = frame._13;
            errorJson = frame._56;
            path = frame._35;
            request = frame._36;
            postResult = frame._18;
            $pc$ = frame.state;
        }
        java.lang.Object $returnValue$ = null;
        switch ($pc$) {
            case 0:
                context = generateContext(strand, response, true);
                if (strand.isYielded()) {
                    break;
                }
            case 1:
                $pc$ = 1;
                updateInvocationContext(strand, context, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                $pc$ = 2;
                requestId = ((java.lang.String) context.call(strand, "getRequestId", new java.lang.Object[0]));
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                $pc$ = 3;
                payload = response.call(strand, "getJsonPayload", new java.lang.Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 4:
                $pc$ = 4;
                // A body that is not JSON is the invocation's error, and func is not called.
                if (payload instanceof org.ballerinalang.jvm.values.ErrorValue) {
                    result = payload;
                } else {
                    result = func.call(new java.lang.Object[] {strand, context, true, payload, true});
                    if (strand.isYielded()) {
                        break;
                    }
                }
                request = new ballerina.http.$value$Request();
                if (result instanceof org.ballerinalang.jvm.values.ErrorValue) {
                    errorJson = new org.ballerinalang.jvm.values.MapValue();
                    errorJson.put("errorType", ((org.ballerinalang.jvm.values.ErrorValue) result).getReason());
                    errorJson.put("errorMessage", ((org.ballerinalang.jvm.values.ErrorValue) result).getMessage());
                    path = "/2018-06-01/runtime/invocation/" + requestId + "/error";
                    request.call(strand, "setJsonPayload", new java.lang.Object[] {errorJson, true});
                } else {
                    path = "/2018-06-01/runtime/invocation/" + requestId + "/response";
                    request.call(strand, "setJsonPayload", new java.lang.Object[] {result, true});
                }
            case 5:
                $pc$ = 5;
                postResult = client.call(strand, "post", new java.lang.Object[] {path, true, request, true});
                if (strand.isYielded()) {
                    break;
                }
                if (postResult instanceof org.ballerinalang.jvm.values.ErrorValue) {
                    $returnValue$ = postResult;
                }
                return $returnValue$;
            default:
                break;
        }
        processEventFrame frame = new processEventFrame();
        frame._1 = client;
        frame._syn0 = clientSet;
        frame._2 = response;
        frame._syn1 = responseSet;
        frame._3 = func;
        frame._syn2 = funcSet;
        frame._5 = context;
        frame._34 = requestId;
        frame._8 = payload;
        frame._13 = result;
        frame._56 = errorJson;
        frame._35 = path;
        frame._36 = request;
        frame._18 = postResult;
        frame.state = $pc$;
        strand.frames[strand.resumeIndex++] = frame;
        return $returnValue$;
    }

}
