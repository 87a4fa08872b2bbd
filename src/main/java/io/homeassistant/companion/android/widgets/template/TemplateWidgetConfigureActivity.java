/*
 * Edits a template widget. The template field shows a live server preview, and an existing row
 * fills the form and reveals delete. save writes the form to the widget's row and then runs the
 * base's done step.
 */
package io.homeassistant.companion.android.widgets.template;

import android.os.Bundle;
import android.view.View;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;
import io.homeassistant.companion.android.databinding.WidgetTemplateConfigureBinding;

import javax.inject.Inject;

public class TemplateWidgetConfigureActivity extends Hilt_TemplateWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public TemplateWidgetDao templateWidgetDao;

  private WidgetTemplateConfigureBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Nothing is built once the base onCreate has finished the activity.
    if (isFinishing()) {
      return;
    }
    binding = WidgetTemplateConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Each change of the template is rendered by the server and shown below it.
    onTextChanged(binding.templateText, template ->
        load(() -> integrationUseCase.renderTemplate(template), binding.renderedTemplate::setText,
            () -> binding.renderedTemplate.setText(R.string.widget_template_error)));
    // An existing row fills the form; without one the fields keep the layout's defaults.
    TemplateWidgetEntity widget = templateWidgetDao.get(appWidgetId);
    if (widget != null) {
      binding.templateText.setText(widget.template);
      // The number is shown as text and read back by textSize on save.
      binding.textSize.setText(String.valueOf(widget.textSize));
      showBackgroundType(binding.backgroundType, widget.backgroundType);
      showTextColor(binding.textColorWhite, binding.textColorBlack, widget.textColor);
      binding.deleteButton.setVisibility(View.VISIBLE);
    }
    binding.addButton.setOnClickListener(v -> save());
    binding.deleteButton.setOnClickListener(v -> {
      // Only removes the row and closes, without the done step.
      templateWidgetDao.delete(appWidgetId);
      finish();
    });
  }

  private void save() {
    TemplateWidgetEntity widget = new TemplateWidgetEntity();
    widget.id = appWidgetId;
    widget.template = binding.templateText.getText().toString();
    widget.textSize = textSize(binding.textSize);
    // The preview becomes the widget's first text. If the preview failed, the saved text is the
    // error string until the widget's first successful render.
    widget.lastUpdate = binding.renderedTemplate.getText().toString();
    widget.backgroundType = backgroundType(binding.backgroundType);
    widget.textColor = textColor(binding.textColorWhite, binding.textColorBlack);
    templateWidgetDao.add(widget);
    done(TemplateWidget.class);
  }
}
