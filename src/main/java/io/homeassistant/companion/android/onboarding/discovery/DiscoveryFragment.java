package io.homeassistant.companion.android.onboarding.discovery;


public class DiscoveryFragment extends Hilt_DiscoveryFragment {
}
