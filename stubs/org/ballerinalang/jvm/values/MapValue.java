/*
 * Stand-in for the language runtime, which no registry here serves: a map or record, read and
 * written by key, in insertion order.
 */
package org.ballerinalang.jvm.values;

public class MapValue extends java.util.LinkedHashMap<String, Object> {
}
