package io.homeassistant.companion.android.widgets.template;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Inject;

public class TemplateWidget extends Hilt_TemplateWidget {
  @Inject
  public TemplateWidgetDao templateWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
