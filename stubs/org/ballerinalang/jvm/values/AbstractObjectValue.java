/*
 * Stand-in for the language runtime, which no registry here serves: the base of every object value.
 * An object without fields of its own answers get and set with the runtime's no-such-field error.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    /**
     * Checks a write before it is made. Nothing here freezes a value, so every write may go on.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
