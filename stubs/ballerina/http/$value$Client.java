/*
 * Stand-in for the language runtime's http module, which no registry here serves: an HTTP client
 * for one base URL, over the JDK's own HttpClient. Each call answers a $value$Response, or an
 * ErrorValue when the server cannot be reached.
 */
package ballerina.http;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;

public class $value$Client extends org.ballerinalang.jvm.values.AbstractObjectValue {

    private final HttpClient httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private String url;

    public $value$Client() {
        super(new BObjectType("Client"));
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
                // This stub keeps only the base URL and ignores the client configuration argument,
                // unlike the http module's Client, which applies settings such as timeouts from
                // it.
                url = (String) args[0];
                return null;
            case "get":
                return send(HttpRequest.newBuilder(URI.create(url + args[0])).GET());
            case "post":
                String json = new com.google.gson.GsonBuilder().disableHtmlEscaping().create()
                        .toJson((($value$Request) args[2]).jsonPayload);
                return send(HttpRequest.newBuilder(URI.create(url + args[0])).header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(json)));
            default:
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    private Object send(HttpRequest.Builder request) {
        try {
            HttpResponse<String> response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
            Map<String, String> headers = new HashMap<>();
            response.headers().map().forEach((name, values) -> headers.put(name, values.get(0)));
            return new $value$Response(response.statusCode(), headers, response.body());
        } catch (java.io.IOException | InterruptedException e) {
            return new ErrorValue("ClientError", e.toString());
        }
    }
}
