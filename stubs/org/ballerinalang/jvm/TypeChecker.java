/*
 * Stand-in for the language runtime, which no registry here serves: conversion of values to int.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class TypeChecker {

    /**
     * An int-like value (Long, Integer) as a long; a string of decimal digits, such as the value of
     * an HTTP header, is parsed. Anything else raises an error.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && ((String) value).matches("[0-9]{1,18}")) {
            return Long.parseLong((String) value);
        }
        throw new ErrorValue("NumberConversionError", "'" + value + "' cannot be converted to 'int'");
    }
}
