package io.homeassistant.companion.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.launch.LaunchActivity;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.StubServer;

/** Test help: a stand-in server this device is signed in to and registered at, as onboarding leaves it. */
public final class RegisteredServer {
  private RegisteredServer() {
  }

  public static StubServer start() throws Exception {
    startWorkManager();
    StubServer server = new StubServer().start().addUser("user", "secret");
    ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).create();
    LaunchActivity activity = launch.get();
    activity.urlRepository.saveUrl(server.url(), false);
    String redirect = server.signIn("user", "secret", AuthenticationService.REDIRECT_URI);
    activity.authenticationRepository.registerAuthorizationCode(Uri.parse(redirect).getQueryParameter("code"));
    activity.integrationRepository.registerDevice("Phone", null);
    launch.destroy();
    return server;
  }

  /** Forgets the activities earlier test classes left open, which a night-mode change recreates. */
  public static void forgetOpenActivities() throws ReflectiveOperationException {
    Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    delegates.setAccessible(true);
    ((Collection<?>) delegates.get(null)).clear();
  }

  /**
   * WorkManager for this test's application, running its work at once: the one an earlier test's
   * application started would otherwise serve this test. The application's process is named as on
   * a device (Robolectric leaves it unnamed when the manifest's application has meta-data), for
   * WorkManager runs work in that process alone.
   */
  public static void startWorkManager() {
    RuntimeEnvironment.getApplication().getApplicationInfo().processName =
        Application.getProcessName();
    Configuration config = new Configuration.Builder()
        .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
    WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
        new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  /** Runs the main looper until the condition holds, failing after 10 s. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
