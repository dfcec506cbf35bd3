/*
 * Stand-in for the vendor's access-code server, which can't be had here. It serves
 * POST /promocode/promocode_api/promocode_api.php as Lilly calls it and always refuses the code:
 * the access-code check stays in force. Run alone: java stubs/accesscode/AccessCodeServer.java PORT
 */
package accesscode;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccessCodeServer
{
	public static final String PATH = "/promocode/promocode_api/promocode_api.php";
	private static final Pattern PROMOCODE = Pattern.compile("\"promocode\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, exchange -> {
			Map<String, String> form = new HashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			int code = 200;
			String answer;
			// Lilly URL-encodes the JSON object once more before the form encoding.
			String json = URLDecoder.decode(form.getOrDefault("json", ""), StandardCharsets.UTF_8);
			Matcher m = PROMOCODE.matcher(json);
			if (!"POST".equals(exchange.getRequestMethod()) || !"getPromocodeStatus".equals(form.get("functionName")) || !m.find()) {
				code = 400;
				answer = "{\"error\":\"expected POST functionName=getPromocodeStatus with a promocode\"}";
			} else {
				// Every well-formed request is refused in this stub; the real server can accept a
				// code.
				answer = "{\"status\":{\"status_id\":\"0\",\"status_msg\":\"Access code " + m.group(1) + " is refused\"}}";
			}
			byte[] out = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(code, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Access-code stand-in on http://127.0.0.1:" + server.getAddress().getPort() + PATH);
	}
}
