package io.homeassistant.companion.android.settings;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.ActivityComponent;

import io.homeassistant.companion.android.R;

/** The settings: the screen of {@link SettingsFragment}, from which the other settings screens open. */
public class SettingsActivity extends Hilt_SettingsActivity {
  @EntryPoint
  @InstallIn(ActivityComponent.class)
  public interface SettingsFragmentFactoryEntryPoint {
    SettingsFragmentFactory getSettingsFragmentFactory();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Before super.onCreate, which restores the fragments through the factory.
    FragmentManager fragmentManager = getSupportFragmentManager();
    fragmentManager.setFragmentFactory(EntryPointAccessors
        .fromActivity(this, SettingsFragmentFactoryEntryPoint.class).getSettingsFragmentFactory());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    if (savedInstanceState == null) {
      fragmentManager.beginTransaction()
          .replace(R.id.content, SettingsFragment.class, null)
          .commit();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The settings screens' actions; each screen shows its own group.
    getMenuInflater().inflate(R.menu.menu_activity_settings, menu);
    return super.onCreateOptionsMenu(menu);
  }
}
