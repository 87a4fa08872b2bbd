/*
 * Screen that creates or edits a camera widget: it fills the entity field from a stored row,
 * offers the server's entities, and saves a row holding only the widget id and entity id. Deleting
 * removes the row and closes the screen.
 */
package io.homeassistant.companion.android.widgets.camera;

import android.os.Bundle;
import android.view.View;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.databinding.WidgetCameraConfigureBinding;

import javax.inject.Inject;

public class CameraWidgetConfigureActivity extends Hilt_CameraWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public CameraWidgetDao cameraWidgetDao;

  private WidgetCameraConfigureBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The base onCreate may already have finished the activity; the form is then not built.
    if (isFinishing()) {
      return;
    }
    binding = WidgetCameraConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    CameraWidgetEntity widget = cameraWidgetDao.get(appWidgetId);
    if (widget != null) {
      binding.widgetTextConfigEntityId.setText(widget.entityId);
      binding.deleteButton.setVisibility(View.VISIBLE);
    }
    offerEntities(integrationUseCase::getEntities, binding.widgetTextConfigEntityId, "camera");
    binding.addButton.setOnClickListener(v -> save());
    binding.deleteButton.setOnClickListener(v -> {
      cameraWidgetDao.delete(appWidgetId);
      finish();
    });
  }

  private void save() {
    String entityId = text(binding.widgetTextConfigEntityId);
    // A null from entity() stops the save and keeps the screen open, so only an id it resolves is
    // stored.
    if (entity(binding.widgetTextConfigEntityId, entityId) == null) {
      return;
    }
    CameraWidgetEntity widget = new CameraWidgetEntity();
    widget.id = appWidgetId;
    widget.entityId = entityId;
    cameraWidgetDao.add(widget);
    done(CameraWidget.class);
  }
}
