/*
 * Handle takes the method from the path after "/api/", reads a blank body as an empty JSON object,
 * builds the reply as an ordered map serialized by Gson and answers 200, or 404 with no body for
 * any other path; Text turns a missing or JSON-null field into "", and Register checks the names
 * and adds the user in one putIfAbsent.
 */
package trackingserver;

import com.QuavaTia.DeviceListModel;
import com.QuavaTia.ExceptionTypeModel;
import com.RalveTra.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the tracking server at Constant.Connection_URL, which can't be had here (the real
 * one also commands the GPS devices). It listens on 127.0.0.1 and answers the app's four calls
 * from what it is sent and what it holds in memory: registered users, and the devices and alarm
 * types given to it with AddDevice and AddExceptionType. Point the app at it with the system
 * property Connection_URL set to getURL().
 */
public class TrackingServer {
	private final HttpServer server;
	private final Gson gson = new Gson();
	private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<String, Map<String, Object>>();
	private final List<DeviceListModel> devices = new CopyOnWriteArrayList<DeviceListModel>();
	private final List<ExceptionTypeModel> exceptionTypes = new CopyOnWriteArrayList<ExceptionTypeModel>();

	/** Starts the server on the given port, or on a free one for 0. */
	public TrackingServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", this::Handle);
		server.start();
	}

	public String getURL() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
	}

	public void AddDevice(DeviceListModel device) {
		devices.add(device);
	}

	public void AddExceptionType(ExceptionTypeModel exceptionType) {
		exceptionTypes.add(exceptionType);
	}

	public void stop() {
		server.stop(0);
	}

	private void Handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestURI().getPath().substring("/api/".length());
		String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		switch (method) {
		case "User/Register":
			Register(body, reply);
			break;
		case "Device/DeviceListForMap":
			String keyword = Text(body, "Keyword");
			List<DeviceListModel> found = new ArrayList<DeviceListModel>();
			for (DeviceListModel device : devices) {
				if (String.valueOf(device.Name).contains(keyword) || String.valueOf(device.SerialNumber).contains(keyword)) {
					found.add(device);
				}
			}
			reply.put("State", Constant.State_0);
			reply.put("Items", found);
			break;
		case "Device/GetCommandURL":
			String sn = Text(body, "SN");
			boolean held = false;
			for (DeviceListModel device : devices) {
				held |= sn.equals(device.SerialNumber);
			}
			reply.put("State", held ? Constant.State_0 : Constant.State_1300);
			reply.put("Message", held ? Constant.Command_URL + Text(body, "DeviceModel") + "?SN=" + sn : "");
			break;
		case "ExceptionMessage/ExceptionType":
			reply.put("State", Constant.State_0);
			reply.put("Items", exceptionTypes);
			break;
		default:
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] answer = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private void Register(JsonObject body, Map<String, Object> reply) {
		String loginName = Text(body, "LoginName");
		if (loginName.isEmpty() || Text(body, "Password").isEmpty()) {
			reply.put("State", Constant.State_1001);
			reply.put("Message", "LoginName and Password are required");
			return;
		}
		Map<String, Object> user = new LinkedHashMap<String, Object>();
		user.put("State", Constant.State_0);
		user.put("UserId", users.size() + 1);
		user.put("AccessToken", UUID.randomUUID().toString());
		user.put("Username", Text(body, "Username"));
		user.put("LoginName", loginName);
		user.put("Email", Text(body, "Email"));
		if (users.putIfAbsent(loginName, user) != null) {
			reply.put("State", Constant.State_1002);
			reply.put("Message", "LoginName is taken");
			return;
		}
		reply.putAll(user);
	}

	private static String Text(JsonObject body, String name) {
		return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
	}

	public static void main(String[] args) throws IOException {
		TrackingServer server = new TrackingServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Tracking server stand-in at " + server.getURL());
	}
}
