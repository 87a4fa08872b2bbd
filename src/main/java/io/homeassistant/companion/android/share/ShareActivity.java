package io.homeassistant.companion.android.share;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class ShareActivity extends Hilt_ShareActivity {
  @Inject
  public IntegrationRepository integrationRepository;
}
