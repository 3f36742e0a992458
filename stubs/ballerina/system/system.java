/*
 * Stand-in for the language runtime's system module, which no registry here serves.
 */
package ballerina.system;

public class system {

    /**
     * The value of an environment variable, or "" when it is not set.
     */
    public static String getEnv(org.ballerinalang.jvm.scheduling.Strand strand, String name) {
        String value = System.getenv(name);
        return value == null ? "" : value;
    }
}
