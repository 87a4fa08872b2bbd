package io.homeassistant.companion.android.settings.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.HomeAssistantApplication_HiltComponents;
import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.webview.WebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManageShortcutsTest {
  @Test
  public void anAddedShortcutOpensItsPageInTheWebUi() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ManageShortcutsSettingsFragment fragment = new ManageShortcutsSettingsFragment();
    settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ((TextView) fragment.requireView().findViewById(R.id.label)).setText("History");
    ((TextView) fragment.requireView().findViewById(R.id.url)).setText("/history");
    fragment.requireView().findViewById(R.id.add_button).performClick();

    List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(settings);
    assertEquals(1, shortcuts.size());
    assertEquals("History", shortcuts.get(0).getShortLabel().toString());
    Intent intent = shortcuts.get(0).getIntent();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("/history", intent.getStringExtra("path"));

    ((HomeAssistantApplication_HiltComponents.SingletonC)
        ((HomeAssistantApplication) settings.getApplication()).generatedComponent())
        .urlRepository().saveUrl("http://server.invalid", false);
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    assertEquals("http://server.invalid/history",
        shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
  }
}
