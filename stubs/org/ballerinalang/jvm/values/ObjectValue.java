/*
 * Stand-in for the language runtime, which no registry here serves: an object, whose methods and
 * fields are reached by name. A method's arguments alternate value and flag.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public interface ObjectValue {

    Object call(Strand strand, String methodName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object value);
}
