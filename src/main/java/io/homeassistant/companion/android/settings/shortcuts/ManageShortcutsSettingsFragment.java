package io.homeassistant.companion.android.settings.shortcuts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

/** Adds a launcher shortcut with a label that opens a given page of the server. */
public class ManageShortcutsSettingsFragment extends Hilt_ManageShortcutsSettingsFragment {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    ManageShortcutsViewModel viewModel = new ViewModelProvider(this).get(ManageShortcutsViewModel.class);
    EditText label = new EditText(context);
    label.setId(R.id.label);
    label.setHint(R.string.shortcut_pinned_label);
    EditText path = new EditText(context);
    path.setId(R.id.url);
    path.setHint(R.string.shortcut_pinned_desc);
    Button add = new Button(context);
    add.setId(R.id.add_button);
    add.setText(R.string.add_shortcut);
    add.setOnClickListener(v -> {
      if (label.length() == 0 || path.length() == 0) {
        Toast.makeText(context, R.string.shortcut_instruction_desc, Toast.LENGTH_LONG).show();
        return;
      }
      viewModel.addShortcut(label.getText().toString(), path.getText().toString());
      Toast.makeText(context, R.string.shortcut_updated, Toast.LENGTH_SHORT).show();
    });
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(label);
    layout.addView(path);
    layout.addView(add);
    return layout;
  }
}
