/*
 * Stand-in for the language runtime, which no registry here serves: an object type, known by name.
 */
package org.ballerinalang.jvm.types;

public class BObjectType {

    public final String name;

    public BObjectType(String name) {
        this.name = name;
    }
}
