package threadsbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the threads app's static file host: the smiley images.
 * GET /assets/app/emojis/android/{size}/{name}.png gives a PNG of size x size pixels for a smiley
 * that the configuration's "smileys" part names (a plain filled square, as no artwork is had here);
 * any other file is 404.
 */
final class AssetsHandler implements HttpHandler {

    private static final Pattern SMILEY = Pattern.compile("/assets/app/emojis/android/(\\d{1,3})/([^/]+)\\.png");

    private final Store store;

    AssetsHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = SMILEY.matcher(exchange.getRequestURI().getPath());
        byte[] png = null;
        if ("GET".equals(exchange.getRequestMethod()) && matcher.matches() && knows(matcher.group(2))) {
            int size = Math.max(1, Integer.parseInt(matcher.group(1)));
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    image.setRGB(x, y, Color.ORANGE.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        }
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        OutputStream body = exchange.getResponseBody();
        body.write(png);
        body.close();
    }

    /** Whether the configuration names a smiley of this name. */
    @SuppressWarnings("unchecked")
    private boolean knows(String name) {
        synchronized (store) {
            Map<String, Object> smileys = (Map<String, Object>) store.configuration.get("smileys");
            for (Map<String, Object> smiley : (List<Map<String, Object>>) smileys.get("data")) {
                if (name.equals(smiley.get("name"))) {
                    return true;
                }
            }
            return false;
        }
    }
}
