/*
 * Sends authenticated GET requests to a server whose base URL is fixed at construction. It builds
 * one HTTP Basic header from the user and password and reuses it on every call.
 */
package com.ibm.bi.rest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class RESTClient {

	private final String baseUrl;
	private final String authorization;

	public RESTClient(String baseUrl, String user, String password) {
		this.baseUrl = baseUrl;
		// Credentials are joined as user:password and Base64-encoded once, so each request only
		// copies this header.
		this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	/** Gets a resource of the server: its body, or null when the status is not 200. */
	public String get(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
		connection.setRequestProperty("Authorization", authorization);
		// Any status other than 200, including other 2xx codes, yields null rather than an
		// exception.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
