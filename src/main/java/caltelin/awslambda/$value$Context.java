/*
 * Holds four values of a call context (requestId, deadlineMs, invokedFunctionArn and traceId) as a
 * Ballerina runtime object and answers method calls by name. Runtime code enters through call(),
 * get() and set(). call() routes either to __init, which stores all four values through set(), or
 * to one of the getters, which read them back through get(). Every method takes the running Strand
 * and stops at once if the strand is cancelled. Each method resumes from a frame popped off
 * strand.frames when resumeIndex is positive, and pushes its own matching *Frame object when it
 * stops early. getRemainingExecutionTime is the one method that calls out, to timelib.currentTime,
 * so it is the one method with a point where it can really pause.
 */
package caltelin.awslambda;

import ballerina.time.timelib;

/**
 * Ballerina code reaches these fields and methods by name through the call, get and set overrides
 * below; the Java getter methods are public as well.
 */
public class $value$Context extends org.ballerinalang.jvm.values.AbstractObjectValue implements org.ballerinalang.jvm.values.ObjectValue {

    /**
     * The four stored values are package-private and are assigned in set() and nowhere else, so
     * type conversion and checkFieldUpdate apply to every write made by this class.
     */
    java.lang.String requestId;
    /**
     * Every stored field is paired with its own public final BLock, created once together with the
     * object.
     */
    public final org.ballerinalang.jvm.BLock $lockrequestId = new org.ballerinalang.jvm.BLock();
    long deadlineMs;
    public final org.ballerinalang.jvm.BLock $lockdeadlineMs = new org.ballerinalang.jvm.BLock();
    java.lang.String invokedFunctionArn;
    public final org.ballerinalang.jvm.BLock $lockinvokedFunctionArn = new org.ballerinalang.jvm.BLock();
    java.lang.String traceId;
    public final org.ballerinalang.jvm.BLock $locktraceId = new org.ballerinalang.jvm.BLock();

    /**
     * The constructor only records the object type; the fields stay null or 0 until __init runs,
     * so the getters return null or 0 on an object that has not been initialised.
     */
    public $value$Context(org.ballerinalang.jvm.types.BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method named by a string, with its arguments already packed in an Object array.
     * Getters return their value, while __init returns null because it has no result. Example:
     * call(strand, "getTraceId", args) ignores args and returns getTraceId(strand).
     */
    @Override
    public java.lang.Object call(org.ballerinalang.jvm.scheduling.Strand strand, java.lang.String methodName, java.lang.Object[] args) {
        switch (methodName) {
            case "getRemainingExecutionTime":
                return getRemainingExecutionTime(strand);
            case "getDeadlineMs":
                return getDeadlineMs(strand);
            case "__init":
                // __init expects eight arguments that alternate value and flag: requestId, flag,
                // deadline, flag, invokedFunctionArn, flag, traceId, flag. args[2] goes through
                // anyToInt, so any integer-like value becomes a long. args[1], [3], [5] and [7]
                // are unboxed to boolean, so each must be a non-null Boolean.
                __init(strand, ((java.lang.String)(args[0])), ((java.lang.Boolean) args[1]), (org.ballerinalang.jvm.TypeChecker.anyToInt(args[2])), ((java.lang.Boolean) args[3]), ((java.lang.String)(args[4])), ((java.lang.Boolean) args[5]), ((java.lang.String)(args[6])), ((java.lang.Boolean) args[7]));
                return null;
            case "getInvokedFunctionArn":
                return getInvokedFunctionArn(strand);
            case "getTraceId":
                return getTraceId(strand);
            case "getRequestId":
                return getRequestId(strand);
            default:
                // An unknown method name raises a BLangRuntimeException that names it, rather than
                // returning null.
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + methodName);
        }

    }

    /**
     * Reads a field by its Ballerina name; the getter methods also come through here.
     */
    @Override
    public java.lang.Object get(java.lang.String fieldName) {
        switch (fieldName) {
            case "invokedFunctionArn":
                return invokedFunctionArn;
            case "deadlineMs":
                // deadlineMs is a primitive long, so it comes back boxed as a Long; getDeadlineMs
                // turns it back into a long with anyToInt.
                return deadlineMs;
            case "traceId":
                return traceId;
            case "requestId":
                return requestId;
            default:
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
        }

    }

    /**
     * Writes a field by name after the name and value have been passed to checkFieldUpdate. That
     * check runs before the name is matched, so it also sees names that the switch then rejects.
     */
    @Override
    public void set(java.lang.String fieldName, java.lang.Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "invokedFunctionArn":
                // String fields are cast directly, so a value that is not a String fails with
                // ClassCastException after checkFieldUpdate has already passed.
                this.invokedFunctionArn = (java.lang.String) value;
                break;
            case "deadlineMs":
                // deadlineMs goes through anyToInt, so the long that __init passes in arrives
                // boxed and is turned back into a long here.
                this.deadlineMs = (org.ballerinalang.jvm.TypeChecker.anyToInt(value));
                break;
            case "traceId":
                this.traceId = (java.lang.String) value;
                break;
            case "requestId":
                this.requestId = (java.lang.String) value;
                break;
            default:
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + fieldName);
        }

    }

    /**
     * Returns requestId by reading it back through get("requestId") rather than reading the field
     * directly. When the method starts fresh, it finishes in state 0 and returns without pushing
     * anything onto strand.frames.
     */
    public java.lang.String getRequestId(org.ballerinalang.jvm.scheduling.Strand strand) {
        // Every method starts by clearing the strand's channel details with an empty array and
        // then checking strand.cancel. A cancelled strand therefore throws a cancelled-future
        // error before any field is read or written.
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String savedString = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject = null;
        java.lang.String spare = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        // A positive resumeIndex means a paused call is being resumed: the frame at resumeIndex-1
        // is popped and its locals and state are restored. The cast assumes the top frame belongs
        // to this method, so frames must be popped in the reverse of the order they were pushed.
        if (strand.resumeIndex > 0) {
            Context_getRequestIdFrame frame = ((Context_getRequestIdFrame) strand.frames[--strand.resumeIndex]);
            savedString = frame._2;
            savedObject = frame._3;
            spare = frame._4;
            $pc$ = frame.state;
        }
        java.lang.String $returnValue$ = null;
        switch ($pc$) {
            case 0:
                // State 0 falls through into case 1, which breaks out to the common return at the
                // end.
                $returnValue$ = ((java.lang.String) this.get("requestId"));
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // Any state without its own case saves the three locals and the state into a new
                // frame, pushes the frame at resumeIndex and increments the index. It then returns
                // the value so far, which is null.
                Context_getRequestIdFrame frame = new Context_getRequestIdFrame();
                frame._2 = savedString;
                frame._3 = savedObject;
                frame._4 = spare;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return $returnValue$;
        }
        return $returnValue$;
    }

    /**
     * Follows the same pattern as getRequestId but returns a long: the boxed value from
     * get("deadlineMs") is converted with anyToInt, and 0 comes back before __init has run.
     */
    public long getDeadlineMs(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        long savedLong = 0L;
        org.ballerinalang.jvm.values.ObjectValue savedObject = null;
        java.lang.String savedString = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            Context_getDeadlineMsFrame frame = ((Context_getDeadlineMsFrame) strand.frames[--strand.resumeIndex]);
            savedLong = frame._2;
            savedObject = frame._3;
            savedString = frame._4;
            $pc$ = frame.state;
        }
        long $returnValue$ = 0L;
        switch ($pc$) {
            case 0:
                $returnValue$ = (org.ballerinalang.jvm.TypeChecker.anyToInt(this.get("deadlineMs")));
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // The saved long, object and string go into fields _2 to _4 of
                // Context_getDeadlineMsFrame, in the same order in which they are read back above.
                Context_getDeadlineMsFrame frame = new Context_getDeadlineMsFrame();
                frame._2 = savedLong;
                frame._3 = savedObject;
                frame._4 = savedString;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return $returnValue$;
        }
        return $returnValue$;
    }

    /**
     * Uses the same read-through-get pattern for invokedFunctionArn, which is null until __init
     * has set it.
     */
    public java.lang.String getInvokedFunctionArn(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String savedString = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject = null;
        java.lang.String spare = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            Context_getInvokedFunctionArnFrame frame = ((Context_getInvokedFunctionArnFrame) strand.frames[--strand.resumeIndex]);
            savedString = frame._2;
            savedObject = frame._3;
            spare = frame._4;
            $pc$ = frame.state;
        }
        java.lang.String $returnValue$ = null;
        switch ($pc$) {
            case 0:
                $returnValue$ = ((java.lang.String) this.get("invokedFunctionArn"));
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                Context_getInvokedFunctionArnFrame frame = new Context_getInvokedFunctionArnFrame();
                frame._2 = savedString;
                frame._3 = savedObject;
                frame._4 = spare;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return $returnValue$;
        }
        return $returnValue$;
    }

    /**
     * Uses the same read-through-get pattern for traceId, which is null until __init has set it.
     */
    public java.lang.String getTraceId(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String savedString = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject = null;
        java.lang.String spare = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            Context_getTraceIdFrame frame = ((Context_getTraceIdFrame) strand.frames[--strand.resumeIndex]);
            savedString = frame._2;
            savedObject = frame._3;
            spare = frame._4;
            $pc$ = frame.state;
        }
        java.lang.String $returnValue$ = null;
        switch ($pc$) {
            case 0:
                $returnValue$ = ((java.lang.String) this.get("traceId"));
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                Context_getTraceIdFrame frame = new Context_getTraceIdFrame();
                frame._2 = savedString;
                frame._3 = savedObject;
                frame._4 = spare;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return $returnValue$;
        }
        return $returnValue$;
    }

    /**
     * Returns the time left before deadlineMs by subtracting the current time from it, and gives 0
     * once the deadline has passed. It is the one method here that calls a function able to pause
     * the strand, so it is the one whose frame is saved and restored across a real pause.
     */
    public long getRemainingExecutionTime(org.ballerinalang.jvm.scheduling.Strand strand) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        long remainingMs = 0L;
        long savedDeadline = 0L;
        long unusedLong2 = 0L;
        org.ballerinalang.jvm.values.MapValue timeMap = null;
        java.lang.String savedString = null;
        long unusedLong3 = 0L;
        long unusedLong4 = 0L;
        long unusedLong5 = 0L;
        boolean overdueFlag = false;
        long unusedLong6 = 0L;
        long unusedLong7 = 0L;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        if (strand.resumeIndex > 0) {
            // On resume, all eleven locals and the state are restored from
            // Context_getRemainingExecutionTimeFrame in the same field order used when saving
            // below. Changing one list without the other would put values into the wrong locals.
            Context_getRemainingExecutionTimeFrame frame = ((Context_getRemainingExecutionTimeFrame) strand.frames[--strand.resumeIndex]);
            remainingMs = frame._2;
            savedDeadline = frame._3;
            unusedLong2 = frame._6;
            timeMap = frame._7;
            savedString = frame._8;
            unusedLong3 = frame._9;
            unusedLong4 = frame._10;
            unusedLong5 = frame._11;
            overdueFlag = frame._12;
            unusedLong6 = frame._13;
            unusedLong7 = frame._14;
            $pc$ = frame.state;
        }
        long $returnValue$ = 0L;
        switch ($pc$) {
            case 0:
                // deadlineMs is read once in state 0 and kept in savedDeadline, so a resumed call,
                // which starts at state 1, does not read it again.
                savedDeadline = (org.ballerinalang.jvm.TypeChecker.anyToInt(this.get("deadlineMs")));
            case 1:
                // Recording state 1 before the call means that if the call pauses, the frame is
                // saved with state 1, and the resumed call comes back here and repeats
                // currentTime.
                $pc$ = 1;
                timeMap = timelib.currentTime(strand);
                // If currentTime yielded, its result cannot be used yet; breaking out of the
                // switch reaches the frame-saving code that follows it.
                if (strand.isYielded()) {
                    // The call suspended the strand; save the frame and resume here later
                    break;
                }
                // Example: a deadline of 10000 and a "time" entry of 9400 give 600, so overdueFlag
                // is false and 600 is returned. A time of 10500 gives -500, so overdueFlag is true
                // and the result becomes 0. Both values are subtracted as they stand, so they must
                // be in the same unit.
                remainingMs = savedDeadline - (org.ballerinalang.jvm.TypeChecker.anyToInt(timeMap.get("time")));
                overdueFlag = remainingMs < 0L;
            case 2:
            case 3:
                if (!overdueFlag) {
                    $returnValue$ = remainingMs;
                    return $returnValue$;
                }
                // The deadline has already passed
                remainingMs = 0L;
            // Cases 4 and 5 return remainingMs as it stands; case 3 reaches here only after an
            // overdue result has been set to 0.
            case 4:
            case 5:
                $returnValue$ = remainingMs;
                return $returnValue$;
            // States 6 to 11 return $returnValue$ unchanged, which is 0 for a call resumed
            // straight into them, because that value is never restored from the frame.
            case 6:
                return $returnValue$;
            case 7:
                return $returnValue$;
            case 8:
            case 9:
                return $returnValue$;
            case 10:
                return $returnValue$;
            case 11:
                return $returnValue$;
            default:
                break;
        }
        // Reached from the yielded branch or from a state with no case of its own. It saves every
        // local plus $pc$ into a new frame, pushes the frame and returns the current
        // $returnValue$, which is 0.
        Context_getRemainingExecutionTimeFrame frame = new Context_getRemainingExecutionTimeFrame();
        frame._2 = remainingMs;
        frame._3 = savedDeadline;
        frame._6 = unusedLong2;
        frame._7 = timeMap;
        frame._8 = savedString;
        frame._9 = unusedLong3;
        frame._10 = unusedLong4;
        frame._11 = unusedLong5;
        frame._12 = overdueFlag;
        frame._13 = unusedLong6;
        frame._14 = unusedLong7;
        frame.state = $pc$;
        strand.frames[strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Stores the four given values in the order requestId, deadlineMs, invokedFunctionArn,
     * traceId. Each value arrives with a boolean flag, and the flags are saved and restored in the
     * frame alongside their values.
     */
    public void __init(org.ballerinalang.jvm.scheduling.Strand strand, java.lang.String requestId, boolean requestIdSet,
            long deadlineMs, boolean deadlineMsSet, java.lang.String invokedFunctionArn, boolean invokedFunctionArnSet,
            java.lang.String traceId, boolean traceIdSet) {
        strand.updateChannelDetails(new org.ballerinalang.jvm.values.ChannelDetails[0]);
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }

        // Local variables
        java.lang.String savedString1 = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject1 = null;
        java.lang.String savedString2 = null;
        long savedLong1 = 0L;
        org.ballerinalang.jvm.values.ObjectValue savedObject2 = null;
        java.lang.String savedString3 = null;
        java.lang.String savedString4 = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject3 = null;
        java.lang.String savedString5 = null;
        java.lang.String savedString6 = null;
        org.ballerinalang.jvm.values.ObjectValue savedObject4 = null;
        java.lang.String savedString7 = null;
        java.lang.Object savedObject5 = null;

        // Resumable state machine: a suspended strand restores its frame here
        int $pc$ = 0;
        // On resume the frame overwrites the passed-in arguments as well as the locals, so a
        // resumed call uses the saved values rather than the ones it was invoked with.
        if (strand.resumeIndex > 0) {
            Context___initFrame frame = ((Context___initFrame) strand.frames[--strand.resumeIndex]);
            requestId = frame._2;
            requestIdSet = frame._syn0;
            deadlineMs = frame._3;
            deadlineMsSet = frame._syn1;
            invokedFunctionArn = frame._4;
            invokedFunctionArnSet = frame._syn2;
            traceId = frame._5;
            traceIdSet = frame._syn3;
            savedString1 = frame._6;
            savedObject1 = frame._7;
            savedString2 = frame._8;
            savedLong1 = frame._9;
            savedObject2 = frame._10;
            savedString3 = frame._11;
            savedString4 = frame._12;
            savedObject3 = frame._13;
            savedString5 = frame._14;
            savedString6 = frame._15;
            savedObject4 = frame._16;
            savedString7 = frame._17;
            savedObject5 = frame._18;
            $pc$ = frame.state;
        }
        switch ($pc$) {
            // Each value goes through set(), so checkFieldUpdate sees it, and deadlineMs is boxed
            // and then turned back into a long with anyToInt. The four writes happen one after
            // another, so if a check fails partway, the earlier fields have already been written.
            case 0:
                this.set("requestId", requestId);
                this.set("deadlineMs", deadlineMs);
                this.set("invokedFunctionArn", invokedFunctionArn);
                this.set("traceId", traceId);
            case 1:
                break;
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                // A state with no case of its own saves all eight arguments, with the flags going
                // into the _syn fields, plus the locals, and then returns without setting any
                // field.
                Context___initFrame frame = new Context___initFrame();
                frame._2 = requestId;
                frame._syn0 = requestIdSet;
                frame._3 = deadlineMs;
                frame._syn1 = deadlineMsSet;
                frame._4 = invokedFunctionArn;
                frame._syn2 = invokedFunctionArnSet;
                frame._5 = traceId;
                frame._syn3 = traceIdSet;
                frame._6 = savedString1;
                frame._7 = savedObject1;
                frame._8 = savedString2;
                frame._9 = savedLong1;
                frame._10 = savedObject2;
                frame._11 = savedString3;
                frame._12 = savedString4;
                frame._13 = savedObject3;
                frame._14 = savedString5;
                frame._15 = savedString6;
                frame._16 = savedObject4;
                frame._17 = savedString7;
                frame._18 = savedObject5;
                frame.state = $pc$;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

}
