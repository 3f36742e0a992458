/*
 * Holds the saved locals and resume point of a paused call so its strand can continue it later.
 */
package caltelin.awslambda;

public class $annot_func$0Frame {

    public org.ballerinalang.jvm.values.MapValue _0;
    public java.lang.String _2;
    public org.ballerinalang.jvm.values.FPValue _3;
    public org.ballerinalang.jvm.values.MapValue _4;
    public int state;

    public $annot_func$0Frame() {
    }

}
