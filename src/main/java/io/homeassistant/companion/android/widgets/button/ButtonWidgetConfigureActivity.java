/*
 * Screen that creates or edits a button widget: it preloads a stored row into the form, loads the
 * server's services and entities as autocomplete suggestions, and keeps the service data as
 * editable name/value rows in a RecyclerView. Each row holder writes edits straight into its array
 * in fields, so save reads the latest values, keeps the non-empty ones and stores the row before
 * calling done.
 */
package io.homeassistant.companion.android.widgets.button;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.databinding.WidgetButtonConfigureBinding;
import io.homeassistant.companion.android.databinding.WidgetButtonConfigureDynamicFieldBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonWidgetConfigureActivity extends Hilt_ButtonWidgetConfigureActivity {
  private static final String ENTITY_ID = "entity_id";

  /** The icons offered for the button, the first one by default. */
  private static final Integer[] ICONS = {R.drawable.ic_flash_on_24dp, R.drawable.ic_lock,
      R.drawable.ic_play, R.drawable.ic_computer};

  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public ButtonWidgetDao buttonWidgetDao;

  private WidgetButtonConfigureBinding binding;

  /**
   * Icon resource shown on the selector and saved; replaced by the stored icon when editing and by
   * the dialog's choice.
   */
  private int iconId = ICONS[0];

  /**
   * Filled by the server load; save accepts only service text found here, so nothing can be saved
   * before the list arrives.
   */
  private final List<String> services = new ArrayList<>();

  /** The service data fields shown, each {name, value}. */
  private final List<String[]> fields = new ArrayList<>();

  private final FieldAdapter fieldAdapter = new FieldAdapter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The base onCreate may already have finished the activity; the form is then not built.
    if (isFinishing()) {
      return;
    }
    binding = WidgetButtonConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ButtonWidgetEntity widget = buttonWidgetDao.get(appWidgetId);
    if (widget == null) {
      // A new widget starts with one empty entity_id row, which gets entity id suggestions.
      fields.add(new String[] {ENTITY_ID, ""});
    } else {
      binding.label.setText(widget.label);
      iconId = widget.iconId;
      binding.widgetConfigIconSelector.setImageResource(iconId);
      binding.widgetTextConfigService.setText(widget.domain + "." + widget.service);
      try {
        JSONObject data = new JSONObject(widget.serviceData);
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
          String name = it.next();
          // optString turns non-text values into text, e.g. 50 becomes "50", and save writes every
          // value back as a string.
          fields.add(new String[] {name, data.optString(name)});
        }
      } catch (JSONException e) {
        // Unreadable stored data falls back to the same single entity_id row a new widget gets.
        fields.add(new String[] {ENTITY_ID, ""});
      }
      showBackgroundType(binding.backgroundType, widget.backgroundType);
      showTextColor(binding.textColorWhite, binding.textColorBlack, widget.textColor);
      binding.deleteButton.setVisibility(View.VISIBLE);
    }
    binding.widgetConfigFieldsLayout.setLayoutManager(new LinearLayoutManager(this));
    binding.widgetConfigFieldsLayout.setAdapter(fieldAdapter);
    load(integrationUseCase::getServices, loaded -> {
      services.addAll(loaded);
      binding.widgetTextConfigService.setAdapter(adapter(services));
    });
    // Rows bound before the entities arrive had empty suggestion lists; the refresh rebinds them
    // so entity_id rows offer the loaded ids.
    load(integrationUseCase::getEntities, loaded -> {
      entities.addAll(loaded);
      fieldAdapter.notifyDataSetChanged();
    });
    // Hides the error once the typed text matches a loaded service; only save shows it again.
    onTextChanged(binding.widgetTextConfigService, service -> {
      if (services.contains(text(binding.widgetTextConfigService))) {
        binding.widgetConfigServiceError.setVisibility(View.GONE);
      }
    });
    binding.widgetConfigIconSelector.setOnClickListener(v -> chooseIcon());
    binding.addFieldButton.setOnClickListener(v -> addField());
    binding.addButton.setOnClickListener(v -> save());
    // Deletes the stored row and closes without calling done.
    binding.deleteButton.setOnClickListener(v -> {
      buttonWidgetDao.delete(appWidgetId);
      finish();
    });
  }

  private void addField() {
    EditText name = new EditText(this);
    new AlertDialog.Builder(this)
        .setTitle(R.string.add_service_data_field)
        .setView(name)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // Blank names are dropped; duplicate names are kept as separate rows.
          if (!text(name).isEmpty()) {
            fields.add(new String[] {text(name), ""});
            fieldAdapter.notifyItemInserted(fields.size() - 1);
          }
        })
        .show();
  }

  /** Offers the icons, each shown as its image, and shows the chosen one on the selector. */
  private void chooseIcon() {
    new AlertDialog.Builder(this)
        .setAdapter(new ArrayAdapter<Integer>(this, 0, ICONS) {
          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(getItem(position));
            return icon;
          }
        }, (dialog, which) -> {
          // which is the tapped row's position, so it indexes ICONS directly.
          iconId = ICONS[which];
          binding.widgetConfigIconSelector.setImageResource(iconId);
        })
        .show();
  }

  /** Saves the widget when its service is one of the server's; else shows the service error. */
  private void save() {
    String service = text(binding.widgetTextConfigService);
    if (!services.contains(service)) {
      binding.widgetConfigServiceError.setVisibility(View.VISIBLE);
      return;
    }
    Map<String, String> data = new LinkedHashMap<>();
    for (String[] field : fields) {
      // Empty values are left out, and for duplicate names the later non-empty value wins; e.g.
      // rows entity_id="" and brightness="50" save as {"brightness":"50"}.
      if (!field[1].isEmpty()) {
        data.put(field[0], field[1]);
      }
    }
    ButtonWidgetEntity widget = new ButtonWidgetEntity();
    widget.id = appWidgetId;
    // Split at the first dot: "light.turn_on" gives domain "light" and service "turn_on".
    widget.domain = service.substring(0, service.indexOf('.'));
    widget.service = service.substring(service.indexOf('.') + 1);
    widget.serviceData = new JSONObject(data).toString();
    widget.label = textOrNull(binding.label);
    widget.iconId = iconId;
    widget.backgroundType = backgroundType(binding.backgroundType);
    widget.textColor = textColor(binding.textColorWhite, binding.textColorBlack);
    buttonWidgetDao.add(widget);
    done(ButtonWidget.class);
  }

  /** One row per service data field: its name, and its value (entity ids offered for entity_id). */
  private class FieldAdapter extends RecyclerView.Adapter<FieldHolder> {
    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FieldHolder(
          WidgetButtonConfigureDynamicFieldBinding.inflate(getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(FieldHolder holder, int position) {
      holder.bind(fields.get(position));
    }

    @Override
    public int getItemCount() {
      return fields.size();
    }
  }

  /**
   * The text listener is attached once per holder and writes into whichever array the holder is
   * bound to at the time.
   */
  private class FieldHolder extends RecyclerView.ViewHolder {
    private final WidgetButtonConfigureDynamicFieldBinding row;

    private String[] field;

    FieldHolder(WidgetButtonConfigureDynamicFieldBinding row) {
      super(row.getRoot());
      this.row = row;
      row.dynamicAutocompleteTextview.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
      onTextChanged(row.dynamicAutocompleteTextview, value -> {
        if (field != null) {
          // Writes into the array held in fields, so save sees the edit without any copy back.
          field[1] = text(row.dynamicAutocompleteTextview);
        }
      });
    }

    void bind(String[] field) {
      // Unbound while the row's text is replaced, so a change seen then is not written into the
      // previous or the new field.
      this.field = null;
      row.dynamicAutocompleteLabel.setText(field[0]);
      row.dynamicAutocompleteTextview.setText(field[1]);
      List<String> ids = new ArrayList<>();
      // Only the entity_id row gets suggestions, the ids of the entities loaded so far; other rows
      // get an empty list.
      if (field[0].equals(ENTITY_ID)) {
        for (Entity entity : entities) {
          ids.add(entity.entityId);
        }
      }
      row.dynamicAutocompleteTextview.setAdapter(adapter(ids));
      this.field = field;
    }
  }
}
