/*
 * Stands in for the deals app's backend: the REST API that api.ApiService describes, which cannot
 * be had. It serves that API on 127.0.0.1 from an in-memory store seeded from seed.json beside this
 * file (copied to the class path); what the app posts changes the store, so a later read shows it.
 */
package dealsbackend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The HTTP server. Each nested API of api.ApiService has its own handler class; a request goes to
 * the handlers in turn until one answers it, and a path no handler knows gets a 404. To answer a
 * new endpoint, add it to the handler of its API (or add a handler to {@link #handlers}).
 */
public final class DealsBackend {

    /** Port the app's API base URL setting points at by default. */
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final DataStore store;
    private final List<ApiHandler> handlers = new ArrayList<>();

    private DealsBackend(HttpServer server, DataStore store) {
        this.server = server;
        this.store = store;
        handlers.add(new AuthHandler(store));
        handlers.add(new HomeFeedHandler(store));
        handlers.add(new TopicHandler(store));
        handlers.add(new UserHandler(store));
        handlers.add(new GroupHandler(store));
        handlers.add(new ChatHandler(store));
        handlers.add(new CouponHandler(store));
        handlers.add(new StoreHandler(store));
        handlers.add(new PostHandler(store));
        handlers.add(new SearchHandler(store));
        handlers.add(new FestivalHandler(store));
        handlers.add(new ReactionHandler(store));
        handlers.add(new NotificationHandler(store));
        handlers.add(new DealAlertHandler(store));
        handlers.add(new MiscHandler(store));
        server.createContext("/", this::dispatch);
    }

    /**
     * Starts a backend on 127.0.0.1 seeded from the seed.json shipped beside this class, or from
     * the file the system property "deals.seed" names. Port 0 picks a free port (tests do that and
     * read {@link #port()}).
     */
    public static DealsBackend start(int port) throws IOException {
        String seed = System.getProperty("deals.seed");
        InputStream in = seed != null ? new FileInputStream(seed) : DealsBackend.class.getResourceAsStream("seed.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            DealsBackend backend = new DealsBackend(server, DataStore.load(reader));
            server.start();
            return backend;
        }
    }

    /**
     * The last one-time code sent to the user with this login or email, as the SMS the user gets
     * would carry it; null when none was sent.
     */
    public String lastOneTimeCode(String login) {
        synchronized (store) {
            JsonObject user = store.userByLogin(login);
            String code = null;
            for (JsonObject otp : store.table("otps")) {
                if (user != null && DataStore.num(otp, "user") == DataStore.num(user, "id")) {
                    code = DataStore.str(otp, "code");
                }
            }
            return code;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's API setting should hold to talk to this backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public DataStore store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers one exchange. Requests are served one at a time under the store's lock, so handlers
     * read and change the store without further care.
     */
    private void dispatch(HttpExchange exchange) throws IOException {
        ApiRequest request = new ApiRequest(exchange, store);
        try {
            synchronized (store) {
                for (ApiHandler handler : handlers) {
                    if (handler.handle(request)) {
                        return;
                    }
                }
            }
            request.send(404, ApiHandler.error("No route for " + request.method + " " + request.path));
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (!request.answered()) {
                request.send(500, ApiHandler.error("Internal error: " + e));
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the backend standalone: {@code DealsBackend [port]}, 8089 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        DealsBackend backend = start(port);
        System.out.println("Deals backend stand-in listening on " + backend.baseUrl());
    }
}
