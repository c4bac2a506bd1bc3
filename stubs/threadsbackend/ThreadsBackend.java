/*
 * Starts a JDK HttpServer bound to the loopback address, with one handler per path prefix, all
 * sharing a single Store loaded at start. start(0) lets the system pick the port, which port() and
 * url() then report. stop() halts the server at once.
 */
package threadsbackend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stands in for the threads app's backend: a small HTTP server on 127.0.0.1 that answers the
 * endpoints of the threads app's REST client from an in-memory store seeded by seed.json.
 * <p>
 * Each API area has its handler; a screen that needs another area adds its handler in
 * {@link #start(int)}. Run it alone with {@code main [port]} (8090 by default, the port the app's
 * setting "threads.api.url" points at unless told otherwise), or from a test with {@code start(0)},
 * which takes a free port.
 */
public final class ThreadsBackend {

    private final HttpServer server;

    private ThreadsBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts a server with a fresh copy of the seed data; port 0 takes a free port. */
    public static ThreadsBackend start(int port) throws IOException {
        Store store = Store.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/session", new AuthHandler(store));
        server.createContext("/mssu", new MssuHandler(store));
        server.createContext("/account", new AccountHandler(store));
        server.createContext("/keyword-alerts", new KeywordAlertsHandler(store));
        server.createContext("/threads", new ThreadsHandler(store));
        server.createContext("/comments", new CommentsHandler(store));
        server.createContext("/groups", new GroupsHandler(store));
        server.createContext("/events", new EventsHandler(store));
        server.createContext("/conversations", new ConversationsHandler(store));
        server.createContext("/dealbot", new DealbotHandler(store));
        server.createContext("/users", new UsersHandler(store));
        server.createContext("/reports", new ReportsHandler(store));
        server.createContext("/settings", new SettingsHandler(store));
        server.createContext("/ocular", new OcularHandler(store));
        server.createContext("/devices", new DevicesHandler(store));
        server.createContext("/configuration", new ConfigurationHandler(store));
        server.createContext("/activities", new ActivitiesHandler(store));
        server.createContext("/assets", new AssetsHandler(store));
        server.start();
        return new ThreadsBackend(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's client takes, e.g. "http://127.0.0.1:8090/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ThreadsBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Threads backend stand-in listening on " + backend.url());
    }
}
