package io.homeassistant.companion.android.settings.shortcuts;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.webview.WebViewActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** Lists, adds and deletes launcher shortcuts that open a page of the server in the web UI. */
public class ManageShortcutsViewModel extends AndroidViewModel {
  @Inject
  public ManageShortcutsViewModel(IntegrationRepository integrationUseCase,
      Application application) {
    super(application);
  }

  /** Adds a dynamic shortcut, named by its label, opening the server page at {@code path}. */
  public void addShortcut(String label, String path) {
    Intent intent = new Intent(Intent.ACTION_VIEW).setClass(getApplication(), WebViewActivity.class)
        .putExtra("path", path);
    ShortcutManagerCompat.addDynamicShortcuts(getApplication(), Collections.singletonList(
        new ShortcutInfoCompat.Builder(getApplication(), path).setShortLabel(label)
            .setIntent(intent).build()));
  }

  /** The app's dynamic shortcuts; each one's id is its page path. */
  public List<ShortcutInfoCompat> getShortcuts() {
    return ShortcutManagerCompat.getDynamicShortcuts(getApplication());
  }

  /** Deletes the dynamic shortcut opening the page at {@code path}. */
  public void deleteShortcut(String path) {
    ShortcutManagerCompat.removeDynamicShortcuts(getApplication(), Collections.singletonList(path));
  }
}
