package io.homeassistant.companion.android.nfc;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class TagReaderActivity extends Hilt_TagReaderActivity {
  @Inject
  public IntegrationRepository integrationUseCase;
}
