/*
 * Robolectric tests that the app's Hilt setup hands out one object graph. They check that the
 * application, LaunchActivity and a fragment attached to OnboardingActivity are all injected from
 * the same singleton component. Neither test talks to a server: both only check that injection
 * happened and, where the component has a getter, that the activity holds the component's own
 * instance.
 */
package io.homeassistant.companion.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.launch.LaunchPresenterImpl;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void applicationAndLaunchActivityAreInjectedFromOneComponent() {
    HomeAssistantApplication app = (HomeAssistantApplication) RuntimeEnvironment.getApplication();
    assertNotNull(app.prefsRepository);

    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).create().get();
    assertTrue(activity.presenter instanceof LaunchPresenterImpl);
    assertNotNull(activity.sensorDao);
    // The component is cast to its concrete singleton type so that its repository getters can be
    // compared by identity with the activity's fields. assertSame fails if the activity received a
    // second instance.
    HomeAssistantApplication_HiltComponents.SingletonC component =
        (HomeAssistantApplication_HiltComponents.SingletonC) app.generatedComponent();
    assertSame(component.integrationRepository(), activity.integrationRepository);
    assertSame(component.urlRepository(), activity.urlRepository);
  }

  @Test
  public void fragmentAndViewModelComeOutOfTheComponent() {
    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    OnboardingViewModel viewModel = new ViewModelProvider(activity).get(OnboardingViewModel.class);
    // The address whose sign-in page the fragment shows.
    viewModel.url = "http://server:8123";
    AuthenticationFragment fragment = new AuthenticationFragment();
    // commitNow attaches the fragment synchronously and with no container view, so its field
    // injection has already run when themesManager is checked.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    assertNotNull(fragment.themesManager);
  }
}
