/*
 * Holds the locals of a paused call, including object, string, long, boolean and typedesc values,
 * plus the int resume point. When the strand resumes, it restores each field and continues from
 * state.
 */
package caltelin.awslambda;

public class generateContextFrame {

    public org.ballerinalang.jvm.values.ObjectValue _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public java.lang.String _2;
    public org.ballerinalang.jvm.values.ObjectValue _3;
    public java.lang.String _4;
    public java.lang.String _6;
    public org.ballerinalang.jvm.values.ObjectValue _7;
    public java.lang.String _8;
    public long _10;
    public java.lang.Object _12;
    public org.ballerinalang.jvm.values.TypedescValue _14;
    public java.lang.Object _15;
    public java.lang.String _16;
    public java.lang.Object _17;
    public boolean _18;
    public java.lang.Object _19;
    public java.lang.Object _21;
    public java.lang.String _22;
    public org.ballerinalang.jvm.values.ObjectValue _23;
    public java.lang.String _24;
    public java.lang.String _26;
    public org.ballerinalang.jvm.values.ObjectValue _27;
    public java.lang.String _28;
    public org.ballerinalang.jvm.values.ObjectValue _30;
    public org.ballerinalang.jvm.values.ObjectValue _31;
    public org.ballerinalang.jvm.values.ObjectValue _33;
    public java.lang.String _34;
    public long _35;
    public java.lang.String _36;
    public java.lang.String _37;
    public java.lang.Object _38;
    /**
     * state must be a value the resuming switch recognises; the other fields are copied back
     * before the jump.
     */
    public int state;

    /**
     * The constructor leaves every field at its Java default until the code that pauses fills them
     * in.
     */
    public generateContextFrame() {
    }

}
