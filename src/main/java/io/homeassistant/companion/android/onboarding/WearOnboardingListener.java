package io.homeassistant.companion.android.onboarding;

import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a watch that asks for this phone's server: it sends the watch the server's address and
 * a fresh access token of the phone's session.
 */
public class WearOnboardingListener extends Hilt_WearOnboardingListener {
  /** The path of a watch's request. */
  public static final String PATH_REQUEST_INSTANCE = "/request_instance";

  /** The path of the answer: JSON with "url" and "access_token". */
  public static final String PATH_INSTANCE = "/instance";

  private static final String TAG = "WearOnboardingListener";

  @Inject
  public AuthenticationRepository authenticationUseCase;

  @Inject
  public UrlRepository urlUseCase;

  @Override
  public void onMessageReceived(MessageEvent messageEvent) {
    if (!PATH_REQUEST_INSTANCE.equals(messageEvent.getPath())) {
      return;
    }
    try {
      JSONObject instance = new JSONObject().put("url", urlUseCase.getUrl())
          .put("access_token", authenticationUseCase.retrieveAccessToken());
      Wearable.getMessageClient(this).sendMessage(messageEvent.getSourceNodeId(), PATH_INSTANCE,
          instance.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException | JSONException e) {
      Log.e(TAG, "Cannot answer the watch", e);
    }
  }
}
