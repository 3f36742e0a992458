/*
 * Saved locals and resume point of Context.getRemainingExecutionTime. That method writes _2, _3,
 * _6 to _14 and state, and a resumed call restores them and continues from state.
 */
package caltelin.awslambda;

public class Context_getRemainingExecutionTimeFrame {

    public long _1;
    public long _2;
    public long _3;
    public org.ballerinalang.jvm.values.ObjectValue _4;
    public java.lang.String _5;
    public long _6;
    public org.ballerinalang.jvm.values.MapValue _7;
    public java.lang.String _8;
    public long _9;
    public long _10;
    public long _11;
    public boolean _12;
    public long _13;
    public long _14;
    public int state;

    public Context_getRemainingExecutionTimeFrame() {
    }

}
