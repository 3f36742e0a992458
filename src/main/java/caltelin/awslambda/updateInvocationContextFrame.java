/*
 * Holds the locals of one updateInvocationContext invocation in object, map and string slots, plus
 * the int state marking where a paused invocation resumes.
 */
package caltelin.awslambda;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class updateInvocationContextFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public Object _4;
    public ObjectValue _5;
    public String _6;
    public MapValue _7;
    public MapValue _8;
    public String _9;
    public String _10;
    public int state;
}
