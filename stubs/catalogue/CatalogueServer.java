/* Stand-in for the hairstyle catalogue service, which can't be had: a small HTTP server on
   127.0.0.1 that serves the catalogue from stubs/catalogue/catalogue.json at GET /hairstyles and a
   placeholder PNG (one solid circle, its colour taken from the name) for every GET /images/<name>.png.
   The data file names its images relative ("images/x.png"); they are served as absolute URLs on
   this server. Tests start it, point the system property service.base.url at baseUrl(), and stop it;
   httpServer() lets InpaintingServer.mount add the inpainting service under the same address. */
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class CatalogueServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "catalogue", "catalogue.json");
    private static final int IMAGE_SIZE = 32;

    private final HttpServer server;
    private final String catalogue;
    private final AtomicInteger catalogueRequests = new AtomicInteger();
    private inpainting.InpaintingServer inpaintingServer;

    private CatalogueServer(HttpServer server, String catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    /** Starts on the given port (0: any free port) with the shipped data file. */
    public static CatalogueServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static CatalogueServer start(int port, Path dataFile) throws IOException {
        String data = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CatalogueServer catalogueServer = new CatalogueServer(http, data);
        http.createContext("/hairstyles", catalogueServer::serveCatalogue);
        http.createContext("/images/", catalogueServer::serveImage);
        // The inpainting stand-in answers under the same base address.
        catalogueServer.inpaintingServer = inpainting.InpaintingServer.mount(http);
        http.start();
        return catalogueServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to put in service.base.url, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The underlying server, so other stand-ins (InpaintingServer.mount) can share this base address. */
    public HttpServer httpServer() {
        return server;
    }

    /** The inpainting stand-in mounted on this address (its request count and last form). */
    public inpainting.InpaintingServer inpainting() {
        return inpaintingServer;
    }

    /** How many times the catalogue has been fetched. */
    public int catalogueRequests() {
        return catalogueRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void serveCatalogue(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        catalogueRequests.incrementAndGet();
        String body = catalogue.replace("\"images/", "\"" + baseUrl() + "images/");
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (!"GET".equals(exchange.getRequestMethod()) || !name.endsWith(".png") || !catalogue.contains("images/" + name)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", circlePng(name.hashCode() & 0xFFFFFF));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small RGB PNG: a filled circle of the given colour on white. */
    static byte[] circlePng(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double centre = (IMAGE_SIZE - 1) / 2.0;
        double radius = IMAGE_SIZE / 2.0 - 1;
        for (int y = 0; y < IMAGE_SIZE; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < IMAGE_SIZE; x++) {
                boolean inside = (x - centre) * (x - centre) + (y - centre) * (y - centre) <= radius * radius;
                int pixel = inside ? rgb : 0xFFFFFF;
                raw.write(pixel >> 16 & 0xFF);
                raw.write(pixel >> 8 & 0xFF);
                raw.write(pixel & 0xFF);
            }
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(IMAGE_SIZE);
        ihdr.writeInt(IMAGE_SIZE);
        ihdr.write(new byte[] {8, 2, 0, 0, 0}); // 8 bits, truecolour, deflate, no filter set, no interlace
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
