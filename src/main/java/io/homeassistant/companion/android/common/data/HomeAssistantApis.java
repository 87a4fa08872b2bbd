package io.homeassistant.companion.android.common.data;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client and the server's REST services against the address UrlRepository holds.
 */
public class HomeAssistantApis {
  final OkHttpClient okHttpClient;

  final AuthenticationService authenticationService;

  final IntegrationService integrationService;

  @Inject
  public HomeAssistantApis(UrlRepository urlRepository) {
    okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();
    authenticationService = new AuthenticationService(okHttpClient, () -> baseUrl(urlRepository));
    integrationService = new IntegrationService(okHttpClient, () -> baseUrl(urlRepository));
  }

  /** The server's address; null when none is set for this network or it is not an address. */
  private static HttpUrl baseUrl(UrlRepository urlRepository) {
    String url = urlRepository.getUrl();
    return url == null ? null : HttpUrl.parse(url);
  }
}
