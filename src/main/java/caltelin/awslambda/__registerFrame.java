/*
 * Saves a paused call's locals, two boolean flags and its resume point in public fields so the
 * strand can restore them and continue.
 */
package caltelin.awslambda;

public class __registerFrame {

    public java.lang.Object _0;
    public java.lang.String _1;
    public boolean _syn0;
    public org.ballerinalang.jvm.values.FPValue _2;
    public boolean _syn1;
    public org.ballerinalang.jvm.values.FPValue _3;
    public org.ballerinalang.jvm.values.MapValue _4;
    public java.lang.String _5;
    public int state;

    public __registerFrame() {
    }

}
