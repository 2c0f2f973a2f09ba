// Licence server stand-in: refuses every login.
package license;

import java.net.*;

import com.sun.net.httpserver.HttpServer;

public class LicenseServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/login", exchange -> {
            // Ignores the request; any path starting /login gets 403.
            exchange.sendResponseHeaders(403, 0);
            exchange.getResponseBody().write("卡密无效".getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
    }
}
