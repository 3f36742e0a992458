/*
 * Stand-in for the language runtime, which no registry here serves: the errors it raises itself.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("FutureCancelled", "the strand's future is already cancelled");
    }
}
