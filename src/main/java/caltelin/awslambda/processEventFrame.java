/*
 * Keeps the locals of one processEvent invocation in public fields, typed with Ballerina JVM value
 * classes, so they outlive a pause and can be read back when the invocation continues. The class
 * has no methods or constructor, so all access is direct field reads and writes, and the int state
 * field records where to continue.
 */
package caltelin.awslambda;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class processEventFrame {
    /**
     * An Object slot can hold any Ballerina value, including null or an ErrorValue, so code
     * reading it must test the runtime type before casting.
     */
    public Object _0;
    public ObjectValue _1;
    /**
     * Each _syn flag starts false in a new frame, as Java sets for an unassigned boolean field.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public FPValue _3;
    public boolean _syn2;
    public Object _4;
    public ObjectValue _5;
    public boolean _7;
    public Object _8;
    public ObjectValue _9;
    public ObjectValue _10;
    public ObjectValue _12;
    public Object _13;
    public ObjectValue _14;
    public ObjectValue _15;
    public ObjectValue _17;
    public Object _18;
    public Object _20;
    public ObjectValue _21;
    public Object _22;
    public Object _23;
    public FPValue _24;
    public boolean _26;
    public Object _27;
    public ObjectValue _28;
    public Object _29;
    public Object _30;
    public Object _31;
    public Object _32;
    public ObjectValue _33;
    public String _34;
    public String _35;
    public ObjectValue _36;
    public String _37;
    public String _38;
    public String _39;
    public String _40;
    public ObjectValue _41;
    public boolean _43;
    public Object _44;
    public ArrayValue _45;
    /**
     * Long slots start at 0 in a new frame, so reading one before it is stored yields 0 rather
     * than an error.
     */
    public long _46;
    public Object _47;
    public String _48;
    public long _49;
    public ErrorValue _50;
    public Object _51;
    public long _52;
    public Object _53;
    public Object _54;
    public MapValue _56;
    public String _57;
    public Object _58;
    public String _59;
    public ErrorValue _60;
    public Object _61;
    public String _62;
    public Object _63;
    public TypedescValue _65;
    public MapValue _66;
    public ErrorValue _67;
    public Object _68;
    public MapValue _69;
    public Object _70;
    public boolean _71;
    public Object _72;
    public MapValue _74;
    public String _75;
    public Object _76;
    public String _77;
    public ErrorValue _78;
    public Object _79;
    public String _80;
    public String _81;
    public Object _82;
    public Object _83;
    public ObjectValue _84;
    public Object _85;
    public Object _86;
    public Object _87;
    public ObjectValue _88;
    public String _89;
    public String _90;
    public ObjectValue _91;
    public String _92;
    public String _93;
    public String _94;
    public String _95;
    public ObjectValue _96;
    public boolean _98;
    public Object _99;
    public ArrayValue _100;
    public long _101;
    public Object _102;
    public String _103;
    public long _104;
    public ErrorValue _105;
    public Object _106;
    public long _107;
    public Object _108;
    public ArrayValue _109;
    public long _110;
    public Object _111;
    public String _112;
    public long _113;
    public ObjectValue _114;
    public long _115;
    public Object _116;
    /**
     * No constructor sets this, so a new frame starts at 0; each saved value of it names the point
     * the invocation resumes from.
     */
    public int state;
}
