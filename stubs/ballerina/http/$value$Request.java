/*
 * Stand-in for the language runtime's http module, which no registry here serves: an outgoing
 * request, holding the JSON payload that the client posts.
 */
package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class $value$Request extends org.ballerinalang.jvm.values.AbstractObjectValue {

    Object jsonPayload;

    public $value$Request() {
        super(new BObjectType("Request"));
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        if (!methodName.equals("setJsonPayload")) {
            throw new BLangRuntimeException("No such field or method: " + methodName);
        }
        jsonPayload = args[0];
        return null;
    }
}
