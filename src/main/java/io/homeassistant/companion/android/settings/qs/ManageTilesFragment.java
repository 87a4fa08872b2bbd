/*
 * Builds the tile editor in code: a spinner of tile names, a label field, an entity field with
 * autocomplete and a save button, stacked vertically. The spinner's position indexes
 * R.array.tile_ids, so that array and R.array.tile_name must match in length and order. Choosing a
 * tile loads its saved row from ManageTilesViewModel into the fields, and save writes the fields
 * back for the selected id. Entity suggestions arrive later through the view model's entityIds
 * LiveData.
 */
package io.homeassistant.companion.android.settings.qs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.qs.TileEntity;

/** Edits, for each tile id of R.array.tile_ids, the tile's label and the entity it toggles. */
public class ManageTilesFragment extends Hilt_ManageTilesFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    ManageTilesViewModel viewModel = new ViewModelProvider(this).get(ManageTilesViewModel.class);
    String[] tileIds = getResources().getStringArray(R.array.tile_ids);
    Spinner tiles = new Spinner(context);
    tiles.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
        getResources().getStringArray(R.array.tile_name)));
    EditText label = new EditText(context);
    label.setId(R.id.label);
    label.setHint(R.string.tile_label);
    AutoCompleteTextView entity = new AutoCompleteTextView(context);
    entity.setId(R.id.dynamic_autocomplete_textview);
    entity.setHint(R.string.tile_entity);
    // Suggestions start after one typed character.
    entity.setThreshold(1);
    // Observed with the view's lifecycle, so a recreated view gets a fresh adapter and no observer
    // outlives the old view.
    viewModel.entityIds.observe(getViewLifecycleOwner(), ids -> entity.setAdapter(
        new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, ids)));
    tiles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A tile that was never saved gives null, and the fields are then cleared instead of
        // keeping the previous tile's text.
        TileEntity tile = viewModel.getTile(tileIds[position]);
        label.setText(tile == null ? "" : tile.label);
        // Passing false skips filtering, so setting the text does not pop up the suggestion list.
        entity.setText(tile == null ? "" : tile.entityId, false);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    Button save = new Button(context);
    save.setId(R.id.add_button);
    save.setText(R.string.tile_save);
    save.setOnClickListener(v -> {
      // Saves under the tile selected now, with whatever the fields hold, empty text included.
      viewModel.saveTile(tileIds[tiles.getSelectedItemPosition()], label.getText().toString(),
          entity.getText().toString());
      Toast.makeText(context, R.string.tile_updated, Toast.LENGTH_SHORT).show();
    });
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(tiles);
    layout.addView(label);
    layout.addView(entity);
    layout.addView(save);
    return layout;
  }
}
