/*
 * Saved locals and resume point of Context.getDeadlineMs, kept while its strand is paused.
 */
package caltelin.awslambda;

public class Context_getDeadlineMsFrame {

    public long _1;
    public long _2;
    public org.ballerinalang.jvm.values.ObjectValue _3;
    public java.lang.String _4;
    public int state;

    public Context_getDeadlineMsFrame() {
    }

}
