/*
 * Builds HomeAssistantApis directly through its constructor, using a UrlRepository drawn from the
 * held provider. Unlike the DataModule factories, it calls no module method and does no null
 * check.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Provider;

public final class HomeAssistantApis_Factory implements Factory<HomeAssistantApis> {
  private final Provider<UrlRepository> urlRepositoryProvider;

  public HomeAssistantApis_Factory(Provider<UrlRepository> urlRepositoryProvider) {
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public HomeAssistantApis get() {
    // Each get draws a UrlRepository and constructs a new HomeAssistantApis.
    return newInstance(urlRepositoryProvider.get());
  }

  public static HomeAssistantApis_Factory create(Provider<UrlRepository> urlRepositoryProvider) {
    return new HomeAssistantApis_Factory(urlRepositoryProvider);
  }

  public static HomeAssistantApis newInstance(UrlRepository urlRepository) {
    // This is a plain constructor call, so every call returns a new object.
    return new HomeAssistantApis(urlRepository);
  }
}
