package io.homeassistant.companion.android.common.data.authentication;

import java.io.IOException;

public interface AuthenticationRepository {
  /** The server page where the user signs in; it redirects with an authorization code. */
  String buildAuthenticationUrl(String baseUrl);

  /** Exchanges the code from the sign-in redirect for a session and keeps it. */
  void registerAuthorizationCode(String authorizationCode) throws IOException;

  /** The session's access token, refreshed first when it has expired. */
  String retrieveAccessToken() throws IOException;

  /** "Bearer " and the access token, for the Authorization header. */
  String buildBearerToken() throws IOException;

  boolean isAuthenticated();
}
