/*
 * Saves the arguments, locals and resume point of Context.__init so a paused strand can continue
 * it. __init writes the four arguments to _2 to _5, their flags to _syn0 to _syn3, its locals to
 * _6 to _18 and the resume point to state, and reads them back in that same order.
 */
package caltelin.awslambda;

public class Context___initFrame {

    public java.lang.Object _1;
    public java.lang.String _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public java.lang.String _4;
    public boolean _syn2;
    public java.lang.String _5;
    public boolean _syn3;
    public java.lang.String _6;
    public org.ballerinalang.jvm.values.ObjectValue _7;
    public java.lang.String _8;
    public long _9;
    public org.ballerinalang.jvm.values.ObjectValue _10;
    public java.lang.String _11;
    public java.lang.String _12;
    public org.ballerinalang.jvm.values.ObjectValue _13;
    public java.lang.String _14;
    public java.lang.String _15;
    public org.ballerinalang.jvm.values.ObjectValue _16;
    public java.lang.String _17;
    public java.lang.Object _18;
    public int state;

    public Context___initFrame() {
    }

}
