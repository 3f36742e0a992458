/*
 * Stand-in for the language runtime, which no registry here serves: the lock that guards one field
 * of an object. Nothing here runs two strands on one object, so it holds no state.
 */
package org.ballerinalang.jvm;

public class BLock {
}
