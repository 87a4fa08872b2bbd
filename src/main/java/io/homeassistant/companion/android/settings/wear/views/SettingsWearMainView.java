/*
 * Observes the view model's three LiveData fields. Watch names go into the title, entity names
 * into a multiple-choice list, and a failed send shows a toast. The entities field keeps the list
 * behind the adapter, so the add menu action can map checked positions back to entity ids for
 * sendFavorites.
 */
package io.homeassistant.companion.android.settings.wear.views;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.wearable.Node;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The watch settings: the connected watch, and the server's entities to send it as favorites. */
public class SettingsWearMainView extends Hilt_SettingsWearMainView {
  @Inject
  public IntegrationRepository integrationUseCase;

  private SettingsWearViewModel viewModel;

  private ListView favorites;

  /**
   * Starts empty, so the add action before any entities arrive sends an empty list.
   */
  private List<Entity> entities = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_wear);
    setTitle(R.string.wear_settings);
    TextView watch = findViewById(R.id.title);
    favorites = findViewById(R.id.content);
    // Scoped to the activity, so the view model and its load survive a configuration change.
    viewModel = new ViewModelProvider(this).get(SettingsWearViewModel.class);
    viewModel.nodes.observe(this, nodes -> {
      List<String> names = new ArrayList<>();
      for (Node node : nodes) {
        names.add(node.getDisplayName());
      }
      // When no watch is found, the title keeps whatever text the layout gives it.
      if (!names.isEmpty()) {
        watch.setText(String.join(", ", names));
      }
    });
    viewModel.entities.observe(this, list -> {
      // Replaced together with the adapter, so a position in favorites always indexes the same
      // entity here.
      entities = list;
      List<String> names = new ArrayList<>();
      for (Entity entity : list) {
        names.add(entity.getFriendlyName());
      }
      favorites.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    });
    viewModel.favoritesSent.observe(this, sent -> {
      // Only failures are reported; a successful send shows nothing.
      if (!sent) {
        Toast.makeText(this, R.string.failure_send_favorites_wear, Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_activity_settings_wear, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the add item is handled here; every other item goes to the default handling.
    if (item.getItemId() != R.id.actionAdd) {
      return super.onOptionsItemSelected(item);
    }
    List<String> entityIds = new ArrayList<>();
    // Positions never checked read as false, so unchecked entities are skipped.
    SparseBooleanArray checked = favorites.getCheckedItemPositions();
    for (int i = 0; i < entities.size(); i++) {
      if (checked.get(i)) {
        entityIds.add(entities.get(i).entityId);
      }
    }
    viewModel.sendFavorites(entityIds);
    return true;
  }
}
