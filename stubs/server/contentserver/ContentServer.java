// Stand-in for the app's content server (not the real API): serves the files of a folder by path.
// GET /api/tabbar -> <root>/api/tabbar.json; a query is one more folder level, as typed (URL-encoded):
// /api/tab/coupon?id=3 -> <root>/api/tab/coupon/id=3.json. A path with an extension (/img/a.png)
// is served as is. Any method is answered the same, but a form post is answered from
// <path>/<its form body>.json where that file is (api/auth/login/id=member&password=secret.json, what
// the server accepts), else from <path>.json. A missing file gives 404. Several folders are served
// as one: a file of an earlier folder stands in front of the same file of a later one.
package contentserver;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ContentServer {
    private final MockWebServer server = new MockWebServer();

    /** Serves stubs/content, found from the repository root or from a module folder. */
    public ContentServer() {
        this(new File("stubs/content").isDirectory() ? new File("stubs/content") : new File("../stubs/content"));
    }

    public ContentServer(File... roots) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String type = request.getHeader("Content-Type");
                String form = type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? request.getBody().readUtf8() : null;
                for (File root : roots) {
                    MockResponse response = serve(root, request.getRequestUrl().encodedPath().substring(1),
                            request.getRequestUrl().encodedQuery(), form);
                    if (response != null) return response;
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    static MockResponse serve(File root, String path, String query, String form) {
        String name = query != null ? path + "/" + query + ".json"
                : path.substring(path.lastIndexOf('/') + 1).contains(".") ? path : path + ".json";
        if (form != null && new File(root, path + "/" + form + ".json").isFile()) name = path + "/" + form + ".json";
        File file = new File(root, name);
        if (!file.isFile()) return null;
        try {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return new MockResponse()
                    .setHeader("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
                            : type != null ? type : "application/octet-stream")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    public void start(int port) throws IOException { server.start(port); }

    /** The port served on (start(0) picks a free one). */
    public int port() { return server.getPort(); }

    public void shutdown() throws IOException { server.shutdown(); }

    /** Serves on the port of the first argument (8080 by default) until stopped. */
    public static void main(String[] args) throws Exception {
        ContentServer server = new ContentServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving stubs/content on " + server.server.url("/"));
        Thread.currentThread().join();
    }
}
