// A stand-in for the BI server, keeping only users' profile items: GET /bi/v1/users/~/NAME answers with
// the file DIR/USER/NAME of the user named by HTTP Basic authentication (any password), else 404.
// Run: java stubs/BIServer.java PORT DIR
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class BIServer {

	public static void main(String[] args) throws Exception {
		String itemsPath = "/bi/v1/users/~/";
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext(itemsPath, exchange -> {
			Path item = Path.of(args[1], exchange.getPrincipal().getUsername(), exchange.getRequestURI().getPath().substring(itemsPath.length()));
			if (Files.isRegularFile(item)) {
				byte[] body = Files.readAllBytes(item);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		}).setAuthenticator(new BasicAuthenticator("BI") {
			@Override
			public boolean checkCredentials(String user, String password) {
				return true;
			}
		});
		server.start();
		System.out.println("Listening on port " + args[0]);
	}
}
