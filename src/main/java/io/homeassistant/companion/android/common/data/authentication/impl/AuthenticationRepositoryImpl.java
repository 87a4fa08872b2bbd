/*
 * Keeps the OAuth session in one LocalStorage under three keys: access token, refresh token and
 * expiry time in milliseconds. registerAuthorizationCode stores the first session.
 * retrieveAccessToken returns the stored access token, first trading the refresh token for a new
 * one through AuthenticationService when the expiry has passed; buildBearerToken builds on it. A
 * stored refresh token plus a known server address counts as signed in.
 */
package io.homeassistant.companion.android.common.data.authentication.impl;

import android.text.format.DateUtils;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class AuthenticationRepositoryImpl implements AuthenticationRepository {
  private static final String ACCESS_TOKEN = "access_token";

  private static final String REFRESH_TOKEN = "refresh_token";

  private static final String EXPIRES = "expires_date";

  private final AuthenticationService authenticationService;

  private final LocalStorage localStorage;

  private final UrlRepository urlRepository;

  @Inject
  public AuthenticationRepositoryImpl(AuthenticationService authenticationService,
      LocalStorage localStorage, UrlRepository urlRepository) {
    this.authenticationService = authenticationService;
    this.localStorage = localStorage;
    this.urlRepository = urlRepository;
  }

  @Override
  public String buildAuthenticationUrl(String baseUrl) {
    HttpUrl base = HttpUrl.parse(baseUrl);
    if (base == null) {
      // An unparsable address fails here instead of reaching the service with a null base.
      throw new IllegalArgumentException("Not an address: " + baseUrl);
    }
    return authenticationService.authorizeUrl(base).toString();
  }

  @Override
  public void registerAuthorizationCode(String authorizationCode) throws IOException {
    // There is no earlier refresh token to fall back on, so the stored one is whatever this first
    // answer carries.
    keep(authenticationService.getToken("authorization_code", authorizationCode), null);
  }

  @Override
  public String retrieveAccessToken() throws IOException {
    String refreshToken = localStorage.getString(REFRESH_TOKEN);
    if (refreshToken == null) {
      throw new IOException("Not signed in");
    }
    // A missing expiry reads as 0, so a session without one refreshes on first use. The <= check
    // also refreshes a token expiring in this very millisecond.
    if (localStorage.getLong(EXPIRES, 0) <= System.currentTimeMillis()) {
      // The current refresh token is the fallback, so a refresh answer without refresh_token keeps
      // the old one.
      keep(authenticationService.getToken("refresh_token", refreshToken), refreshToken);
    }
    return localStorage.getString(ACCESS_TOKEN);
  }

  @Override
  public String buildBearerToken() throws IOException {
    return "Bearer " + retrieveAccessToken();
  }

  @Override
  public boolean isAuthenticated() {
    return localStorage.getString(REFRESH_TOKEN) != null && urlRepository.getUrl() != null;
  }

  private void keep(JSONObject token, String refreshToken) {
    // optString gives an empty string, not null, when access_token is missing.
    localStorage.putString(ACCESS_TOKEN, token.optString(ACCESS_TOKEN));
    localStorage.putString(REFRESH_TOKEN, token.optString(REFRESH_TOKEN, refreshToken));
    // Expiry is now plus expires_in seconds, so expires_in 1800 gives now + 1,800,000 ms. A
    // missing expires_in counts as 0, so the next retrieveAccessToken refreshes.
    localStorage.putLong(EXPIRES, System.currentTimeMillis() + token.optLong("expires_in") * DateUtils.SECOND_IN_MILLIS);
  }
}
