package io.homeassistant.companion.android.widgets;

import android.appwidget.AppWidgetProvider;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
  @Inject
  public IntegrationRepository integrationUseCase;
}
