/*
 * Loads the server's sign-in page from OnboardingViewModel in a WebView with JavaScript and DOM
 * storage enabled, and checks each navigation. A navigation to the redirect address with a code
 * query parameter stores that code in the shared view model and moves on to
 * MobileAppIntegrationFragment. Every other navigation, including a redirect without a code, loads
 * in the WebView as usual.
 */
package io.homeassistant.companion.android.onboarding.authentication;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel;
import io.homeassistant.companion.android.onboarding.integration.MobileAppIntegrationFragment;
import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Inject;

/** Shows the server's sign-in page; its redirect brings the authorization code. */
public class AuthenticationFragment extends Hilt_AuthenticationFragment {
  @Inject
  public ThemesManager themesManager;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Scoped to the activity, so the url set by OnboardingActivity.connect and the code stored
    // here are shared with the other steps.
    OnboardingViewModel viewModel = new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);
    WebView webView = new WebView(requireContext());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith(AuthenticationService.REDIRECT_URI)) {
          return false;
        }
        String code = Uri.parse(url).getQueryParameter("code");
        if (code == null) {
          return false;
        }
        viewModel.authCode = code;
        ((OnboardingActivity) requireActivity()).show(new MobileAppIntegrationFragment());
        // Returning true stops the WebView from loading the redirect address itself.
        return true;
      }
    });
    webView.loadUrl(viewModel.authenticationUrl());
    return webView;
  }
}
