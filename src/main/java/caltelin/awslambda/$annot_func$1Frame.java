/*
 * Saved locals and resume point of a paused call, restored when its strand continues.
 */
package caltelin.awslambda;

public class $annot_func$1Frame {

    public org.ballerinalang.jvm.values.MapValue _0;
    public java.lang.String _2;
    public java.lang.Object _3;
    public boolean _4;
    public int state;

    public $annot_func$1Frame() {
    }

}
