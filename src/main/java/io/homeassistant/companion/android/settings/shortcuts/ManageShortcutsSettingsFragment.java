/*
 * Builds its whole view in code, with no layout: two text fields, add and delete buttons and a
 * list, stacked vertically. Every change goes through ManageShortcutsViewModel. After each change,
 * showShortcuts reloads the dynamic shortcuts into both the list and the shortcuts field. The item
 * click reads that field by position, so both must come from the same load.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the launcher shortcuts that open a page of the server; a tapped one fills the form, which
 * adds a shortcut, or updates or deletes the one with the path typed.
 */
public class ManageShortcutsSettingsFragment extends Hilt_ManageShortcutsSettingsFragment {
  @Inject
  public IntegrationRepository integrationUseCase;

  private ListView list;

  /**
   * The list from the last showShortcuts call; a row's position in the ListView is its index here.
   */
  private List<ShortcutInfoCompat> shortcuts;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    // Scoped to this fragment and built through the factory that the Hilt base class supplies.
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
      // Both fields are required; if either is empty, the instruction toast shows and nothing is
      // added.
      if (label.length() == 0 || path.length() == 0) {
        Toast.makeText(context, R.string.shortcut_instruction_desc, Toast.LENGTH_LONG).show();
        return;
      }
      // The path doubles as the shortcut id, so adding with a path already in use updates that
      // shortcut instead of making a second one.
      viewModel.addShortcut(label.getText().toString(), path.getText().toString());
      Toast.makeText(context, R.string.shortcut_updated, Toast.LENGTH_SHORT).show();
      showShortcuts(viewModel);
    });
    Button delete = new Button(context);
    delete.setId(R.id.delete_button);
    delete.setText(R.string.delete_shortcut);
    delete.setOnClickListener(v -> {
      // Deletes by the typed path alone, as the shortcut id; the label field plays no part.
      viewModel.deleteShortcut(path.getText().toString());
      showShortcuts(viewModel);
    });
    list = new ListView(context);
    list.setId(android.R.id.list);
    list.setOnItemClickListener((parent, view, position, id) -> {
      // Filling both fields from the tapped shortcut lets the delete or add button act on it
      // directly.
      ShortcutInfoCompat shortcut = shortcuts.get(position);
      label.setText(shortcut.getShortLabel());
      path.setText(shortcut.getId());
    });
    // Must come after list is created, since showShortcuts sets its adapter.
    showShortcuts(viewModel);
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(label);
    layout.addView(path);
    layout.addView(add);
    layout.addView(delete);
    layout.addView(list);
    return layout;
  }

  /** Lists the shortcuts, each with its label and page path. */
  private void showShortcuts(ManageShortcutsViewModel viewModel) {
    shortcuts = viewModel.getShortcuts();
    List<Map<String, String>> rows = new ArrayList<>();
    for (ShortcutInfoCompat shortcut : shortcuts) {
      // Example: a shortcut labelled Kitchen with id /lovelace/kitchen gives the row
      // {label=Kitchen, path=/lovelace/kitchen}.
      rows.add(Map.of("label", shortcut.getShortLabel().toString(), "path", shortcut.getId()));
    }
    // The keys map by order onto text1 and text2 of simple_list_item_2, so the label is the first
    // line and the path the second.
    list.setAdapter(new SimpleAdapter(requireContext(), rows, android.R.layout.simple_list_item_2,
        new String[] {"label", "path"}, new int[] {android.R.id.text1, android.R.id.text2}));
  }
}
