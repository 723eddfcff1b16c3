/*
 * Stand-in for the job site's server API, which cannot be had here. It serves the three calls of
 * JerseyRequest on loopback, at the port of ServerApiUrl in setting.properties, and keeps the
 * manager accounts in memory. A request whose hash (securitykey for entry) is not the HMAC of
 * Securitymsg under Securitykey with Securityalgo is refused with 403. It speaks HTTPS only, with a
 * self-signed certificate for localhost that keytool makes in target/stub-keystore.p12 (password
 * changeit) at the first start; the program trusts it through javax.net.ssl.trustStore.
 * Start: mvn test-compile exec:java -Dexec.args="MAIL PASSWORD NAME"
 */
package jp.ac.evtavio.asomanager.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServerApiStub {
	private static final String PATH = "/asojobs-api/manager/";
	private static final File KEYSTORE = new File("target/stub-keystore.p12");
	private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
	private final ObjectMapper mapper = new ObjectMapper();
	//メールアドレスごとの登録内容(managername, managerkana, managermail, managerpass)
	private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
	private final String hash;
	private final HttpsServer server;

	public ServerApiStub(String mail, String pass, String name) throws Exception {
		Properties conf = new Properties();
		try (InputStream in = ServerApiStub.class.getClassLoader().getResourceAsStream("setting.properties")) {
			conf.load(in);
		}
		String algo = conf.getProperty("Securityalgo");
		Mac mac = Mac.getInstance(algo);
		mac.init(new SecretKeySpec(conf.getProperty("Securitykey").getBytes(StandardCharsets.UTF_8), algo));
		hash = HexFormat.of().formatHex(mac.doFinal(conf.getProperty("Securitymsg").getBytes(StandardCharsets.UTF_8)));
		accounts.put(mail, Map.of("managermail", mail, "managerpass", pass, "managername", name));

		int port = URI.create(conf.getProperty("ServerApiUrl")).getPort();
		if (!KEYSTORE.exists()) {
			new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
					"-keystore", KEYSTORE.getPath(), "-storepass", new String(KEYSTORE_PASSWORD), "-alias", "localhost",
					"-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "3650")
					.inheritIO().start().waitFor();
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(KeyStore.getInstance(KEYSTORE, KEYSTORE_PASSWORD), KEYSTORE_PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext(PATH + "existsManagerAccount", exchange -> handle(exchange, "hash",
				body -> Map.of("code", accounts.containsKey(body.get("mail")) ? 1 : 0)));
		server.createContext(PATH + "loginManagerAccount", exchange -> handle(exchange, "hash", body -> {
			Map<String, String> account = accounts.get(body.get("mail"));
			boolean match = account != null && account.get("managerpass").equals(body.get("pass"));
			return Collections.singletonMap("managerName", match ? account.get("managername") : null);
		}));
		server.createContext(PATH + "entryManagerAccount", exchange -> handle(exchange, "securitykey", body -> {
			accounts.put(body.get("managermail"), body);
			return null;
		}));
		server.start();
	}

	//ハッシュを確かめてからcallの返す値をJSONで返す。nullなら本文なし
	private void handle(HttpExchange exchange, String hashField, Function<Map<String, String>, Object> call) throws IOException {
		try (exchange) {
			Map<String, String> body = mapper.readValue(exchange.getRequestBody(), new TypeReference<Map<String, String>>() {});
			if (!hash.equals(body.get(hashField))) {
				exchange.sendResponseHeaders(403, -1);
				return;
			}
			Object reply = call.apply(body);
			if (reply == null) {
				exchange.sendResponseHeaders(200, -1);
				return;
			}
			byte[] json = mapper.writeValueAsBytes(reply);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, json.length);
			exchange.getResponseBody().write(json);
		}
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		new ServerApiStub(args[0], args[1], args[2]);
		System.out.println("Server API stub listening; account " + args[0] + " (Ctrl+C stops it)");
	}
}
