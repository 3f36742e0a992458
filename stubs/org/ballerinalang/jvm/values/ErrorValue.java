/*
 * Stand-in for the language runtime, which no registry here serves: an error value, with a reason
 * and a detail message. A function returns it as a value, or the runtime throws it.
 */
package org.ballerinalang.jvm.values;

public class ErrorValue extends RuntimeException {

    private final String reason;

    public ErrorValue(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
