/*
 * Stand-in for the language runtime, which no registry here serves: a function value. It is called
 * with the arguments of a compiled function: the strand, then each argument followed by its flag.
 */
package org.ballerinalang.jvm.values;

import java.util.function.Function;

public class FPValue {

    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function) {
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
