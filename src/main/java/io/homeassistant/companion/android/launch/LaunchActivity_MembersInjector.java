/*
 * Fills the five dependency fields of a LaunchActivity that already exists, through Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per field.
 * injectMembers then asks each Provider for a value and passes it to a matching static setter,
 * which writes the field. The setters are public and static, so a single field can be assigned
 * without an injector instance.
 */
package io.homeassistant.companion.android.launch;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Provider;

/**
 * The injector holds no state other than its Providers, so one injector can serve many
 * LaunchActivity instances. Each injectMembers call resolves every Provider again.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> presenterProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  private final Provider<SensorDao> sensorDaoProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenter> presenterProvider,
      Provider<UrlRepository> urlRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<SensorDao> sensorDaoProvider) {
    this.presenterProvider = presenterProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.sensorDaoProvider = sensorDaoProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenter> presenterProvider, Provider<UrlRepository> urlRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<SensorDao> sensorDaoProvider) {
    return new LaunchActivity_MembersInjector(presenterProvider, urlRepositoryProvider, authenticationRepositoryProvider, integrationRepositoryProvider, sensorDaoProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Fields are assigned in a fixed order, from presenter to sensorDao. If any Provider.get
    // throws, the fields before it are already set and the later ones stay unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectUrlRepository(instance, urlRepositoryProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    injectIntegrationRepository(instance, integrationRepositoryProvider.get());
    injectSensorDao(instance, sensorDaoProvider.get());
  }

  /**
   * Writes the field directly, so LaunchActivity.presenter must be reachable from this package. No
   * null check is done here, and the same holds for the four setters below.
   */
  public static void injectPresenter(LaunchActivity instance, LaunchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlRepository(LaunchActivity instance, UrlRepository urlRepository) {
    instance.urlRepository = urlRepository;
  }

  public static void injectAuthenticationRepository(LaunchActivity instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }

  public static void injectIntegrationRepository(LaunchActivity instance,
      IntegrationRepository integrationRepository) {
    instance.integrationRepository = integrationRepository;
  }

  public static void injectSensorDao(LaunchActivity instance, SensorDao sensorDao) {
    instance.sensorDao = sensorDao;
  }
}
