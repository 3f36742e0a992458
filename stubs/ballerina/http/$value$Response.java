/*
 * Stand-in for the language runtime's http module, which no registry here serves: the response to
 * an HTTP call, made from its status, headers and body. Header names are matched in any case.
 */
package ballerina.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.util.Map;
import java.util.TreeMap;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class $value$Response extends org.ballerinalang.jvm.values.AbstractObjectValue {

    private final long statusCode;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final String body;

    public $value$Response(long statusCode, Map<String, String> headers, String body) {
        super(new BObjectType("Response"));
        this.statusCode = statusCode;
        this.headers.putAll(headers);
        this.body = body;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "getHeader":
                return headers.get((String) args[0]);
            case "getJsonPayload":
                return getJsonPayload();
            default:
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    @Override
    public Object get(String fieldName) {
        // Only statusCode is readable here. The http module's Response also has public fields such
        // as reasonPhrase, which this stub answers with a no-such-field error.
        return fieldName.equals("statusCode") ? statusCode : super.get(fieldName);
    }

    /**
     * The body as json (objects as MapValue, arrays as ArrayValue, whole numbers as Long), or an
     * error when the body is not one JSON value.
     */
    private Object getJsonPayload() {
        try {
            JsonReader reader = new JsonReader(new java.io.StringReader(body));
            JsonElement json = new Gson().getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new java.io.IOException("more than one JSON value");
            }
            return toValue(json);
        } catch (java.io.IOException | RuntimeException e) {
            return new ErrorValue("PayloadError", "the body is not JSON: " + e.getMessage());
        }
    }

    private static Object toValue(JsonElement json) {
        if (json.isJsonObject()) {
            MapValue map = new MapValue();
            json.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), toValue(entry.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            ArrayValue array = new ArrayValue();
            json.getAsJsonArray().forEach(element -> array.add(toValue(element)));
            return array;
        }
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        return primitive.getAsString().matches("-?[0-9]+") ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
    }
}
