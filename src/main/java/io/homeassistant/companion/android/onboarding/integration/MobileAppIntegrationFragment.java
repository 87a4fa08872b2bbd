package io.homeassistant.companion.android.onboarding.integration;


public class MobileAppIntegrationFragment extends Hilt_MobileAppIntegrationFragment {
}
