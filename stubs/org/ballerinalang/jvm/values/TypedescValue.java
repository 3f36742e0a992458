/*
 * Stand-in for the language runtime, which no registry here serves: a type descriptor value. Only
 * saved frames name it.
 */
package org.ballerinalang.jvm.values;

public class TypedescValue {
}
