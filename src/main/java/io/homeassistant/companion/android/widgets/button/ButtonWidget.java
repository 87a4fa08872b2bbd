package io.homeassistant.companion.android.widgets.button;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

import javax.inject.Inject;

public class ButtonWidget extends Hilt_ButtonWidget {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public ButtonWidgetDao buttonWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
