/*
 * Saved locals and resume point of Context.getRequestId, kept while its strand is paused.
 */
package caltelin.awslambda;

public class Context_getRequestIdFrame {

    public java.lang.String _1;
    public java.lang.String _2;
    public org.ballerinalang.jvm.values.ObjectValue _3;
    public java.lang.String _4;
    public int state;

    public Context_getRequestIdFrame() {
    }

}
