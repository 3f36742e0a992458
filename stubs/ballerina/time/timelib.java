/*
 * Stand-in for the language runtime's time module, which no registry here serves.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class timelib {

    /**
     * The time record of now: its "time" is in epoch milliseconds.
     */
    public static MapValue currentTime(org.ballerinalang.jvm.scheduling.Strand strand) {
        MapValue time = new MapValue();
        time.put("time", System.currentTimeMillis());
        return time;
    }
}
