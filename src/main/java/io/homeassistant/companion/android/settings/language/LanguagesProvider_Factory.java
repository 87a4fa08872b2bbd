/*
 * Builds LanguagesProvider objects for Dagger by taking a LanguagesManager from
 * langManagerProvider on each get() and handing it to newInstance, which constructs a new
 * LanguagesProvider every time.
 */
package io.homeassistant.companion.android.settings.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesProvider_Factory implements Factory<LanguagesProvider> {
  private final Provider<LanguagesManager> langManagerProvider;

  public LanguagesProvider_Factory(Provider<LanguagesManager> langManagerProvider) {
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public LanguagesProvider get() {
    return newInstance(langManagerProvider.get());
  }

  public static LanguagesProvider_Factory create(Provider<LanguagesManager> langManagerProvider) {
    return new LanguagesProvider_Factory(langManagerProvider);
  }

  /**
   * Static, so callers already holding a LanguagesManager can build a provider without a Provider
   * wrapper.
   */
  public static LanguagesProvider newInstance(LanguagesManager langManager) {
    return new LanguagesProvider(langManager);
  }
}
