// Stand-in for the app's content hosts (storage.example, cdn.example): a tiny HTTP server on
// 127.0.0.1 (a free port) that serves a folder of files by path, e.g. GET /cdn.example/op_dev/x.png
// answers <root>/cdn.example/op_dev/x.png, and 404 for anything else. Point the app at it with the
// system property coloringbook.contentServer = url() (see HttpClientHolder).
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ContentServer {
    /** The committed folder the start command and the tests serve. */
    public static final File FILES = new File("stubs/contentserver/files");

    private final HttpServer server;

    public ContentServer(File root) throws IOException {
        String base = root.getCanonicalPath() + File.separator;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(base, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(base) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
