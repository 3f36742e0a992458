/*
 * Holds every saved local and the resume point of a paused call, one public field per local, so a
 * strand that stops partway through can continue later. As with the Context methods, the code that
 * uses it copies its locals into a new frame, sets state and pushes the frame onto strand.frames.
 * On resume it pops the frame and restores each field before switching on state.
 */
package caltelin.awslambda;

public class __processFrame {

    public java.lang.Object _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public org.ballerinalang.jvm.values.ObjectValue _2;
    public org.ballerinalang.jvm.values.ObjectValue _4;
    public java.lang.String _5;
    public java.lang.String _6;
    public java.lang.String _7;
    public java.lang.String _8;
    public java.lang.Object _9;
    public java.lang.String _11;
    public java.lang.String _12;
    public org.ballerinalang.jvm.values.ArrayValue _14;
    public java.lang.String _15;
    public java.lang.String _16;
    public java.lang.String _17;
    public long _19;
    public org.ballerinalang.jvm.values.ArrayValue _20;
    public long _21;
    public long _22;
    public boolean _23;
    public org.ballerinalang.jvm.values.ArrayValue _24;
    public long _25;
    public java.lang.Object _26;
    public java.lang.String _27;
    public long _28;
    public java.lang.Object _29;
    public java.lang.String _30;
    public long _31;
    public java.lang.Object _32;
    public java.lang.String _33;
    public long _34;
    public java.lang.Object _35;
    public java.lang.String _37;
    public org.ballerinalang.jvm.values.ArrayValue _38;
    public long _39;
    public java.lang.Object _41;
    public org.ballerinalang.jvm.values.MapValue _42;
    public java.lang.String _43;
    public boolean _45;
    public java.lang.Object _46;
    public boolean _47;
    public java.lang.Object _48;
    public org.ballerinalang.jvm.values.ObjectValue _49;
    public java.lang.String _50;
    public java.lang.String _51;
    public java.lang.String _52;
    public boolean _54;
    public java.lang.Object _55;
    public org.ballerinalang.jvm.values.ObjectValue _56;
    public org.ballerinalang.jvm.values.ObjectValue _57;
    public java.lang.Object _58;
    public org.ballerinalang.jvm.values.FPValue _59;
    public java.lang.Object _60;
    public java.lang.Object _61;
    public org.ballerinalang.jvm.values.ArrayValue _62;
    public long _63;
    public java.lang.Object _64;
    public java.lang.String _65;
    public long _66;
    public org.ballerinalang.jvm.values.ErrorValue _67;
    public java.lang.Object _68;
    public long _69;
    public java.lang.Object _70;
    public org.ballerinalang.jvm.values.ArrayValue _71;
    public long _72;
    public java.lang.Object _73;
    public java.lang.String _74;
    public long _75;
    public java.lang.Object _76;
    public java.lang.String _77;
    public long _78;
    public java.lang.Object _79;
    /**
     * state is the resume point: the value the using method's switch jumps to. It must match one
     * of that method's case labels for the restored locals to be used from the right place.
     */
    public int state;

    /**
     * Every field starts at its Java default (null, 0 or false), so a frame holds nothing useful
     * until the code that pauses fills it in.
     */
    public __processFrame() {
    }

}
