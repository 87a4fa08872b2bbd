/*
 * Builds requests to the server's sign-in endpoints over the given OkHttpClient. authorizeUrl only
 * builds the browser address from the base passed in. getToken instead asks the supplier for the
 * base on every call, so a changed server address takes effect on the next token request.
 */
package io.homeassistant.companion.android.common.data.authentication.impl;

import java.io.IOException;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's OAuth2 endpoints (/auth/authorize, /auth/token).
 */
public class AuthenticationService {
  public static final String CLIENT_ID = "https://com.ais.mob/android";

  public static final String REDIRECT_URI = "com.ais.mob://auth-callback";

  private final OkHttpClient client;

  private final Supplier<HttpUrl> baseUrl;

  public AuthenticationService(OkHttpClient client, Supplier<HttpUrl> baseUrl) {
    this.client = client;
    this.baseUrl = baseUrl;
  }

  /** The page where the user signs in; it redirects to REDIRECT_URI with a code. */
  public HttpUrl authorizeUrl(HttpUrl base) {
    return base.newBuilder()
        .addPathSegments("auth/authorize")
        .addQueryParameter("response_type", "code")
        .addQueryParameter("client_id", CLIENT_ID)
        .addQueryParameter("redirect_uri", REDIRECT_URI)
        .build();
  }

  /** Exchanges an authorization code ("authorization_code") or a refresh token ("refresh_token"). */
  public JSONObject getToken(String grantType, String codeOrToken) throws IOException {
    FormBody.Builder form = new FormBody.Builder()
        .add("grant_type", grantType)
        .add("client_id", CLIENT_ID)
        .add("authorization_code".equals(grantType) ? "code" : "refresh_token", codeOrToken);
    // Read per request; the supplier may return null when no usable address is known.
    HttpUrl base = baseUrl.get();
    if (base == null) {
      throw new IOException("No server address is set");
    }
    Request request = new Request.Builder()
        .url(base.newBuilder().addPathSegments("auth/token").build())
        .post(form.build())
        .build();
    // try-with-resources closes the response on every path; the body is read in full before that
    // close.
    try (Response response = client.newCall(request).execute()) {
      if (!response.isSuccessful()) {
        throw new IOException("Token request refused: " + response.code());
      }
      return new JSONObject(response.body().string());
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }
}
