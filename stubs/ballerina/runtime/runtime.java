/*
 * Stand-in for the language runtime's runtime module, which no registry here serves.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

public class runtime {

    private static final java.util.Map<Strand, MapValue> invocationContexts = new java.util.WeakHashMap<>();

    /**
     * The strand's invocation context: a record holding an "attributes" map, one per strand.
     */
    public static synchronized MapValue getInvocationContext(Strand strand) {
        return invocationContexts.computeIfAbsent(strand, s -> {
            MapValue invocationContext = new MapValue();
            invocationContext.put("attributes", new MapValue());
            return invocationContext;
        });
    }
}
