package io.homeassistant.companion.android.onboarding;


public class OnboardingActivity extends Hilt_OnboardingActivity {
}
