/*
 * Screen that creates or edits an entity widget: it fills the form from a stored row, offers the
 * server's entities and, once one is picked from the list, that entity's attribute names. Save
 * requires entity() to resolve the typed id, then stores the entity, optional comma-separated
 * attributes, label, separators, text size, background and text colour, with an empty last text.
 */
package io.homeassistant.companion.android.widgets.entity;

import android.os.Bundle;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.databinding.WidgetStaticConfigureBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class EntityWidgetConfigureActivity extends Hilt_EntityWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public StaticWidgetDao staticWidgetDao;

  private WidgetStaticConfigureBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isFinishing()) {
      return;
    }
    binding = WidgetStaticConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The comma tokenizer lets several attribute names be entered as "a, b"; EntityWidget splits
    // the saved text on commas and trims each name.
    binding.widgetTextConfigAttribute.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    // Registered before the stored row is restored, so checking the box from a saved row also
    // shows the attribute fields.
    binding.appendAttributeValueCheckbox.setOnCheckedChangeListener((button, checked) ->
        binding.attributeValueLinearLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
    // Only a pick from the suggestion list triggers this; restoring the entity id with setText
    // does not, so a reopened widget offers attributes only after an entity is picked again.
    binding.widgetTextConfigEntityId.setOnItemClickListener(
        (parent, view, position, id) -> offerAttributes());
    StaticWidgetEntity widget = staticWidgetDao.get(appWidgetId);
    if (widget != null) {
      binding.widgetTextConfigEntityId.setText(widget.entityId);
      binding.label.setText(widget.label);
      binding.appendAttributeValueCheckbox.setChecked(widget.attributeIds != null);
      binding.widgetTextConfigAttribute.setText(widget.attributeIds);
      binding.stateSeparator.setText(widget.stateSeparator);
      binding.attributeSeparator.setText(widget.attributeSeparator);
      binding.textSize.setText(String.valueOf(widget.textSize));
      showBackgroundType(binding.backgroundType, widget.backgroundType);
      showTextColor(binding.textColorWhite, binding.textColorBlack, widget.textColor);
      binding.deleteButton.setVisibility(View.VISIBLE);
    }
    offerEntities(integrationUseCase::getEntities, binding.widgetTextConfigEntityId, null);
    binding.addButton.setOnClickListener(v -> save());
    binding.deleteButton.setOnClickListener(v -> {
      staticWidgetDao.delete(appWidgetId);
      finish();
    });
  }

  /** Offers the chosen entity's attributes. */
  private void offerAttributes() {
    Entity entity = entity(binding.widgetTextConfigEntityId, text(binding.widgetTextConfigEntityId));
    if (entity != null) {
      List<String> attributes = new ArrayList<>();
      // Every attribute key of the entity becomes a suggestion.
      for (Iterator<String> it = entity.attributes.keys(); it.hasNext(); ) {
        attributes.add(it.next());
      }
      binding.widgetTextConfigAttribute.setAdapter(adapter(attributes));
    }
  }

  private void save() {
    String entityId = text(binding.widgetTextConfigEntityId);
    if (entity(binding.widgetTextConfigEntityId, entityId) == null) {
      return;
    }
    StaticWidgetEntity widget = new StaticWidgetEntity();
    widget.id = appWidgetId;
    widget.entityId = entityId;
    // Unchecked means no attributes, so EntityWidget shows the state alone, without separators.
    widget.attributeIds = binding.appendAttributeValueCheckbox.isChecked()
        ? textOrNull(binding.widgetTextConfigAttribute) : null;
    widget.label = textOrNull(binding.label);
    widget.textSize = textSize(binding.textSize);
    // Separators are stored as typed, even when empty.
    widget.stateSeparator = binding.stateSeparator.getText().toString();
    widget.attributeSeparator = binding.attributeSeparator.getText().toString();
    // Stays empty until the first successful update fills it.
    widget.lastUpdate = "";
    widget.backgroundType = backgroundType(binding.backgroundType);
    widget.textColor = textColor(binding.textColorWhite, binding.textColorBlack);
    staticWidgetDao.add(widget);
    done(EntityWidget.class);
  }
}
