/*
 * Stand-in for the language runtime, which no registry here serves: a worker channel that a strand
 * waits on. The compiled code here waits on none.
 */
package org.ballerinalang.jvm.values;

public class ChannelDetails {
}
