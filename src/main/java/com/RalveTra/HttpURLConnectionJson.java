/*
 * Sends one POST per doPost call: the constructor keeps the endpoint path and the JSON text, and
 * doPost appends the path to the base address, writes the JSON as UTF-8 and returns the whole
 * reply decoded as UTF-8.
 */
package com.RalveTra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to the tracking server and returns the reply's body. The server's address is
 * Constant.Connection_URL unless the system property Connection_URL points elsewhere.
 */
public class HttpURLConnectionJson {
	private String method;
	private String json;

	public HttpURLConnectionJson(String method, String json) {
		this.method = method;
		this.json = json;
	}

	public String doPost() throws Exception {
		URL url = new URL(System.getProperty("Connection_URL", Constant.Connection_URL) + method);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			// Any status but 200, a 201 or 204 included, throws, so callers only ever get full
			// successful bodies.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(method + ": HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
