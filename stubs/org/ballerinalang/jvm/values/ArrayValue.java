/*
 * Stand-in for the language runtime, which no registry here serves: an array of values, in order.
 */
package org.ballerinalang.jvm.values;

public class ArrayValue extends java.util.ArrayList<Object> {
}
