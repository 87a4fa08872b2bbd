/*
 * Holds the SSIDs as a sorted TreeSet. It reads them from the persisted string set when the
 * initial value is set and writes them back in setSsids. show replaces the set and rebuilds the
 * summary, joining the names with ", " or showing the empty text.
 */
package io.homeassistant.companion.android.settings.ssid;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import io.homeassistant.companion.android.R;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/** The home Wi-Fi SSIDs, edited in a {@link SsidDialogFragment}; the summary lists them. */
public class SsidPreference extends DialogPreference {
  private Set<String> ssids = new TreeSet<>();

  public SsidPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDialogLayoutResource(R.layout.dialog_ssid);
  }

  public Set<String> getSsids() {
    return ssids;
  }

  /** Keeps the SSIDs. */
  public void setSsids(Set<String> ssids) {
    show(ssids);
    // Persists the sorted copy that show just made, not the caller's set.
    persistStringSet(this.ssids);
  }

  @Override
  protected void onSetInitialValue(Object defaultValue) {
    show(getPersistedStringSet(Collections.emptySet()));
  }

  private void show(Set<String> ssids) {
    this.ssids = new TreeSet<>(ssids);
    setSummary(ssids.isEmpty() ? getContext().getString(R.string.pref_connection_ssids_empty)
        : TextUtils.join(", ", this.ssids));
  }
}
