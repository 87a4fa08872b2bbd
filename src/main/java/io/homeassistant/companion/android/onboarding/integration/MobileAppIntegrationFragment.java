/*
 * Shows a device-name field prefilled with the device model and a location-tracking checkbox.
 * Checking the box asks for location permissions when fine location is not yet granted. Finish
 * stores the choice in the activity's OnboardingViewModel, returns the server URL, the auth code
 * and the trimmed device name as the activity's OK result, and closes the activity.
 */
package io.homeassistant.companion.android.onboarding.integration;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel;

/** Names the device and chooses location tracking; then onboarding ends with its result. */
public class MobileAppIntegrationFragment extends Hilt_MobileAppIntegrationFragment {
  /** Location tracking needs the permissions; the sensors code checks them each time it starts. */
  private final ActivityResultLauncher<String[]> locationPermission = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(), granted -> { });

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mobile_app_integration, container, false);
    EditText deviceName = view.findViewById(R.id.deviceName);
    CheckBox locationTracking = view.findViewById(R.id.locationTracking);
    // Build.MODEL only prefills the field; whatever text the user leaves there, trimmed, is what
    // gets returned.
    deviceName.setText(Build.MODEL);
    locationTracking.setOnCheckedChangeListener((button, checked) -> {
      // The request is launched only when the box becomes checked and fine location is missing.
      // Unchecking revokes nothing, and a refusal leaves the box checked because the launcher's
      // callback ignores the outcome.
      if (checked && ContextCompat.checkSelfPermission(requireContext(),
          Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        locationPermission.launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION});
      }
    });
    view.findViewById(R.id.finish).setOnClickListener(v -> {
      // The provider is scoped to the activity, so this is the instance shared with the activity
      // rather than one owned by this fragment; url and authCode are read from it.
      OnboardingViewModel viewModel = new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
      viewModel.setLocationTracking(locationTracking.isChecked());
      // setResult comes before finish so that the result is in place when the activity closes.
      requireActivity().setResult(Activity.RESULT_OK, new Intent()
          .putExtra(OnboardingActivity.EXTRA_URL, viewModel.url)
          .putExtra(OnboardingActivity.EXTRA_AUTH_CODE, viewModel.authCode)
          .putExtra(OnboardingActivity.EXTRA_DEVICE_NAME, deviceName.getText().toString().trim()));
      requireActivity().finish();
    });
    return view;
  }
}
