package bunny.dakit.cortez;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Points the update check at this machine: at a server on 127.0.0.1 that serves the given JSON, or
 * at a port where nothing answers. The check's task runs at once, on the caller's thread.
 */
final class LocalUpdateServer implements HttpHandler, Executor {

    private final String json;

    private LocalUpdateServer(String json) {
        this.json = json;
    }

    static HttpServer serve(String json) throws IOException {
        LocalUpdateServer handler = new LocalUpdateServer(json);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        BaseAdActivity.jsonUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/redirect.json";
        ShadowPausedAsyncTask.overrideExecutor(handler);
        return server;
    }

    static void noAnswer() throws IOException {
        serve("").stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
