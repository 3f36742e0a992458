/*
 * Holds the locals of one split invocation, mostly String, long and ArrayValue slots, plus the int
 * state that says where a paused invocation continues; all access is direct field use since the
 * class has no methods.
 */
package caltelin.awslambda;

import org.ballerinalang.jvm.values.ArrayValue;

public class splitFrame {
    public ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public ArrayValue _3;
    public long _5;
    public Object _6;
    public String _8;
    public String _9;
    public Object _10;
    public boolean _11;
    public Object _12;
    public long _14;
    public String _15;
    public String _16;
    public long _17;
    public long _18;
    public Object _19;
    public String _20;
    public long _21;
    public String _22;
    public String _23;
    public long _24;
    public Object _25;
    public long _26;
    public long _27;
    public long _28;
    public String _29;
    public long _30;
    public String _31;
    public long _32;
    /**
     * Starts at 0 in a new frame because no constructor sets it.
     */
    public int state;
}
