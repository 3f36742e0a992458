/*
 * Holds the locals and resume point of a paused call in public fields, which are restored when the
 * strand continues from state.
 */
package caltelin.awslambda;

public class ballerinax_awslambda_0_0_0__init_Frame {

    public java.lang.Object _0;
    public java.lang.Object _3;
    public org.ballerinalang.jvm.values.FPValue _4;
    public org.ballerinalang.jvm.values.MapValue _5;
    public org.ballerinalang.jvm.values.MapValue _6;
    public java.lang.String _7;
    public int state;

    public ballerinax_awslambda_0_0_0__init_Frame() {
    }

}
