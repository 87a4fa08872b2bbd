/*
 * Drives the shortcut settings fragment inside a real SettingsActivity under Robolectric by typing
 * into its label and path fields and clicking its buttons. It then checks two things: the dynamic
 * shortcuts that ShortcutManagerCompat holds, and the rows of the fragment's list adapter. One
 * test follows an added shortcut's intent into WebViewActivity, after saving a server URL through
 * the Hilt singleton component, to see which page loads. The other test covers listing, editing by
 * re-adding a tapped entry, and deleting.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.HomeAssistantApplication_HiltComponents;
import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.webview.WebViewActivity;

import java.util.List;
import java.util.Map;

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
    // commitNow attaches the fragment synchronously, so requireView on the next lines already has
    // the form to type into.
    settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ((TextView) fragment.requireView().findViewById(R.id.label)).setText("History");
    ((TextView) fragment.requireView().findViewById(R.id.url)).setText("/history");
    fragment.requireView().findViewById(R.id.add_button).performClick();

    List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(settings);
    assertEquals(1, shortcuts.size());
    assertEquals("History", shortcuts.get(0).getShortLabel().toString());
    Intent intent = shortcuts.get(0).getIntent();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    // The shortcut carries the typed path as a string extra named "path" on an intent aimed at
    // WebViewActivity.
    assertEquals("/history", intent.getStringExtra("path"));

    ((HomeAssistantApplication_HiltComponents.SingletonC)
        ((HomeAssistantApplication) settings.getApplication()).generatedComponent())
        .urlRepository().saveUrl("http://server.invalid", false);
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    assertEquals("http://server.invalid/history",
        shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  /**
   * Fills both form fields and clicks the given button; the tests only pass add_button.
   */
  private static void type(View form, String label, String path, int button) {
    ((TextView) form.findViewById(R.id.label)).setText(label);
    ((TextView) form.findViewById(R.id.url)).setText(path);
    form.findViewById(button).performClick();
  }

  /**
   * Renders every dynamic shortcut as "id=label", space-separated, so a whole set can be compared
   * in one assert.
   */
  private static String held(SettingsActivity settings) {
    StringBuilder held = new StringBuilder();
    for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getDynamicShortcuts(settings)) {
      held.append(shortcut.getId()).append('=').append(shortcut.getShortLabel()).append(' ');
    }
    // trim drops the trailing space; with no shortcuts the result is empty, and with two it reads
    // "/history=History /map=Map".
    return held.toString().trim();
  }

  @Test
  public void shortcutsAreListedEditedAndDeleted() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ManageShortcutsSettingsFragment fragment = new ManageShortcutsSettingsFragment();
    settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View form = fragment.requireView();
    ListView list = form.findViewById(android.R.id.list);
    type(form, "History", "/history", R.id.add_button);
    type(form, "Map", "/map", R.id.add_button);
    // Each shortcut's id equals its typed path.
    assertEquals("/history=History /map=Map", held(settings));
    assertEquals(2, list.getAdapter().getCount());
    // Adapter rows are maps with "label" and "path" keys, in the order the shortcuts were added.
    assertEquals(Map.of("label", "Map", "path", "/map"), list.getAdapter().getItem(1));

    // A tapped one fills the form; adding again updates it.
    shadowOf(list).performItemClick(0);
    assertEquals("/history", ((TextView) form.findViewById(R.id.url)).getText().toString());
    // Reusing the path "/history" keeps the same id, so adding replaces that shortcut's label
    // instead of creating a third one.
    type(form, "Log book", "/history", R.id.add_button);
    assertEquals("/history=Log book /map=Map", held(settings));

    // Row 1 is "Map"; selecting it and pressing delete removes only that id, leaving one shortcut
    // and one row.
    shadowOf(list).performItemClick(1);
    form.findViewById(R.id.delete_button).performClick();
    assertEquals("/history=Log book", held(settings));
    assertEquals(1, list.getAdapter().getCount());
  }
}
