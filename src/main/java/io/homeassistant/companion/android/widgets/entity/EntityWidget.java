package io.homeassistant.companion.android.widgets.entity;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

import javax.inject.Inject;

public class EntityWidget extends Hilt_EntityWidget {
  @Inject
  public StaticWidgetDao staticWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
