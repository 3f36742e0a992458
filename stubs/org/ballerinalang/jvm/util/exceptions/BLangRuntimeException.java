/*
 * Stand-in for the language runtime, which no registry here serves: a runtime failure, such as a
 * call to a method that an object does not have.
 */
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {

    public BLangRuntimeException(String message) {
        super(message);
    }
}
