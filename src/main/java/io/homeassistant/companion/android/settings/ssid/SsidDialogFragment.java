/*
 * ssids is a working copy, reloaded from the preference each time the dialog view is bound.
 * Typing, the suggestion button and row taps change it only in memory, and onDialogClosed writes
 * it back only on a positive result. refresh keeps the adapter and the suggestion button in step
 * with the list after each change. The current SSID is read from WifiHelper once per binding.
 */
package io.homeassistant.companion.android.settings.ssid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.wifi.WifiHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the home Wi-Fi SSIDs of a {@link SsidPreference}: a typed SSID is added, a tapped one is
 * removed, and the network the device is on is offered; OK keeps the list.
 */
public class SsidDialogFragment extends Hilt_SsidDialogFragment {
  @Inject
  public WifiHelper wifiHelper;

  /**
   * Keeps the user's order; addInput and the hidden suggestion are what keep duplicates out, not
   * the list itself.
   */
  private final List<String> ssids = new ArrayList<>();

  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new SsidAdapter();

  private EditText input;

  private Button suggestion;

  private String currentSsid;

  /**
   * ARG_KEY is PreferenceDialogFragmentCompat's argument key; with it, getPreference finds the
   * SsidPreference this dialog edits.
   */
  public static SsidDialogFragment newInstance(String key) {
    SsidDialogFragment fragment = new SsidDialogFragment();
    Bundle args = new Bundle(1);
    args.putString(ARG_KEY, key);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void onBindDialogView(View view) {
    super.onBindDialogView(view);
    // Cleared first so that a second binding does not append the preference's SSIDs on top of the
    // old list.
    ssids.clear();
    ssids.addAll(((SsidPreference) getPreference()).getSsids());
    // refresh hides the suggestion whenever this is null.
    currentSsid = wifiHelper.getWifiSsid();

    RecyclerView list = view.findViewById(R.id.rvSsids);
    list.setLayoutManager(new LinearLayoutManager(view.getContext()));
    list.setAdapter(adapter);
    input = view.findViewById(R.id.inputSsid);
    input.setOnEditorActionListener((v, actionId, event) -> {
      addInput();
      // Any editor action, not only Done, adds the text; returning true consumes the action.
      return true;
    });
    suggestion = view.findViewById(R.id.suggestCurrentSsid);
    suggestion.setText(getString(
        io.homeassistant.companion.android.common.R.string.add_ssid_name_suggestion, currentSsid));
    suggestion.setOnClickListener(v -> add(currentSsid));
    refresh();
  }

  @Override
  public void onDialogClosed(boolean positiveResult) {
    if (!positiveResult) {
      return;
    }
    // Text still in the field when OK is pressed is added too, so it is not lost.
    addInput();
    ((SsidPreference) getPreference()).setSsids(new HashSet<>(ssids));
  }

  /** Adds the typed SSID, if any and not yet in the list. */
  private void addInput() {
    String ssid = input.getText().toString().trim();
    // Example: typing " home " while home is listed trims to home and only sets the error, leaving
    // the text in place.
    if (ssids.contains(ssid)) {
      input.setError(getString(R.string.manage_ssids_input_exists));
    } else if (!ssid.isEmpty()) {
      add(ssid);
      input.setText("");
    }
  }

  private void add(String ssid) {
    ssids.add(ssid);
    refresh();
  }

  private void refresh() {
    adapter.notifyDataSetChanged();
    // Example: on network home with home already listed, the button is hidden; removing the home
    // row makes it show again.
    suggestion.setVisibility(currentSsid == null || ssids.contains(currentSsid) ? View.GONE : View.VISIBLE);
  }

  /** The SSIDs, one item_ssid row each; a tapped row is removed. */
  private class SsidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ssid, parent, false);
      RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
      };
      row.setOnClickListener(v -> {
        // The position is read at click time, so after earlier removals it still names the row as
        // currently bound, not where it was created.
        ssids.remove(holder.getAdapterPosition());
        refresh();
      });
      return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView.findViewById(R.id.ssidText)).setText(ssids.get(position));
    }

    @Override
    public int getItemCount() {
      return ssids.size();
    }
  }
}
