package io.homeassistant.companion.android.onboarding.manual;


public class ManualSetupFragment extends Hilt_ManualSetupFragment {
}
