/*
 * Wraps an OkHttp client for calls against a base address that is read anew on every request. get
 * and post build a request on url(path), and execute runs it synchronously: a 404 becomes
 * FileNotFoundException, any other non-2xx code becomes IOException, and otherwise the body is
 * returned as text. Every call blocks the calling thread.
 */
package io.homeassistant.companion.android.common.data.integration.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.function.Supplier;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The server's REST API: device registration, webhook calls and entity states.
 */
public class IntegrationService {
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final OkHttpClient client;

  /**
   * Read on each call, so a changed server address applies to the next request without rebuilding
   * this service; a null address fails the call before any request is built.
   */
  private final Supplier<HttpUrl> baseUrl;

  public IntegrationService(OkHttpClient client, Supplier<HttpUrl> baseUrl) {
    this.client = client;
    this.baseUrl = baseUrl;
  }

  /** GET {@code path} with the bearer token; the response body as text. */
  public String get(String path, String authorization) throws IOException {
    return execute(new Request.Builder().url(url(path)).header("Authorization", authorization).build());
  }

  /** POST a JSON body to {@code path}, with the bearer token when it is not null. */
  public String post(String path, String authorization, String json) throws IOException {
    Request.Builder request = new Request.Builder().url(url(path)).post(RequestBody.create(json, JSON));
    if (authorization != null) {
      request.header("Authorization", authorization);
    }
    return execute(request.build());
  }

  private HttpUrl url(String path) throws IOException {
    HttpUrl base = baseUrl.get();
    if (base == null) {
      throw new IOException("No server address is set");
    }
    return base.newBuilder().addPathSegments(path).build();
  }

  private String execute(Request request) throws IOException {
    try (Response response = client.newCall(request).execute()) {
      // FileNotFoundException extends IOException, so callers can catch a missing resource apart
      // from other failures.
      if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
        throw new FileNotFoundException(request.url().encodedPath() + " not found");
      }
      if (!response.isSuccessful()) {
        throw new IOException(request.url().encodedPath() + " failed: " + response.code());
      }
      // The body must be read inside the try, because the response is closed when the try ends.
      return response.body().string();
    }
  }
}
