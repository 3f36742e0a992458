/*
 * Stand-in for the AWS Lambda Runtime API, the host that feeds invocations to a custom runtime. It
 * serves a list of events on a loopback port over the JDK's own HTTP server: each GET of
 * invocation/next answers the next event with the four Lambda-Runtime-* headers. It prints each
 * response, invocation error and init error that it receives, and stops once every event is
 * answered or an init error came.
 *
 * Run: java -cp 'target/classes:target/dependency/*' runtimeapi.RuntimeApi PORT EVENTS_FILE
 * where EVENTS_FILE holds one JSON body a line.
 */
package runtimeapi;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class RuntimeApi {

    private static final String BASE = "/2018-06-01/runtime/";

    private final HttpServer server;
    private final Deque<String> events;
    private final int eventCount;
    private final PrintStream out;
    private final CountDownLatch done = new CountDownLatch(1);
    private int answered;

    public RuntimeApi(int port, List<String> events, PrintStream out) throws IOException {
        this.events = new ArrayDeque<>(events);
        this.eventCount = events.size();
        this.out = out;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        List<String> events = Files.readAllLines(Path.of(args[1])).stream().filter(line -> !line.isBlank()).toList();
        new RuntimeApi(Integer.parseInt(args[0]), events, System.out).awaitDone();
    }

    /**
     * Waits until every event is answered or an init error came, then stops the server.
     */
    public void awaitDone() throws InterruptedException {
        done.await();
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] parts = path.split("/");
        if (path.equals("invocation/next")) {
            String event = events.poll();
            if (event == null) {
                // Every event is served: the connection is dropped, as when the host goes away.
                exchange.close();
                return;
            }
            String id = UUID.randomUUID().toString();
            Headers headers = exchange.getResponseHeaders();
            headers.set("Lambda-Runtime-Aws-Request-Id", id);
            headers.set("Lambda-Runtime-Deadline-Ms", String.valueOf(System.currentTimeMillis() + 3000));
            headers.set("Lambda-Runtime-Invoked-Function-Arn", "arn:aws:lambda:us-east-1:000000000000:function:example");
            headers.set("Lambda-Runtime-Trace-Id", "Root=1-" + Long.toHexString(System.currentTimeMillis() / 1000) + "-"
                    + id.replace("-", "").substring(0, 24) + ";Sampled=0");
            reply(exchange, 200, event);
        } else if (path.equals("init/error")) {
            out.println("init error " + body);
            reply(exchange, 202, "");
            done.countDown();
        } else if (parts.length == 3 && parts[0].equals("invocation") && parts[2].matches("response|error")) {
            out.println(parts[2] + " " + parts[1] + " " + body);
            reply(exchange, 202, "");
            if (++answered == eventCount) {
                done.countDown();
            }
        } else {
            reply(exchange, 404, "");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
