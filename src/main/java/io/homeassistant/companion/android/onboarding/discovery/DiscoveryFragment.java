/*
 * Browses the local network for _home-automation._tcp services while the fragment is resumed. Each
 * service found is resolved to an http URL built from its host address and port, and each new URL
 * is added to the list on the main thread. Tapping a URL hands it to OnboardingActivity.connect,
 * and the manual button moves to ManualSetupFragment instead. Discovery starts in onResume and
 * stops in onPause with the same listener.
 */
package io.homeassistant.companion.android.onboarding.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.onboarding.manual.ManualSetupFragment;

import okhttp3.HttpUrl;

/** Lists the servers that announce themselves on the local network; one can be picked. */
public class DiscoveryFragment extends Hilt_DiscoveryFragment {
  private static final String SERVICE_TYPE = "_home-automation._tcp";

  /**
   * NSD callbacks arrive off the main thread, so list changes are posted here; the ArrayAdapter
   * must be changed on the UI thread.
   */
  private final Handler main = new Handler(Looper.getMainLooper());

  private ArrayAdapter<String> instances;

  private NsdManager nsdManager;

  private final NsdManager.DiscoveryListener discoveryListener = new NsdManager.DiscoveryListener() {
    @Override
    public void onServiceFound(NsdServiceInfo service) {
      nsdManager.resolveService(service, new NsdManager.ResolveListener() {
        @Override
        public void onServiceResolved(NsdServiceInfo info) {
          String url = new HttpUrl.Builder().scheme("http").host(info.getHost().getHostAddress())
              .port(info.getPort()).build().toString();
          main.post(() -> {
            // Skips a URL already listed, so a service found twice appears only once.
            if (instances.getPosition(url) < 0) {
              instances.add(url);
            }
          });
        }

        // A service that cannot be resolved is left out of the list.
        @Override
        public void onResolveFailed(NsdServiceInfo info, int errorCode) {
        }
      });
    }

    @Override
    public void onServiceLost(NsdServiceInfo service) {
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_discovery, container, false);
    OnboardingActivity activity = (OnboardingActivity) requireActivity();
    instances = new ArrayAdapter<>(activity, R.layout.instance_item);
    ListView list = view.findViewById(R.id.instance_list_view);
    list.setAdapter(instances);
    list.setOnItemClickListener((parent, item, position, id) -> activity.connect(instances.getItem(position)));
    view.findViewById(R.id.manual_setup).setOnClickListener(v -> activity.show(new ManualSetupFragment()));
    // Set here and used by onResume and onPause, which run after the view is created.
    nsdManager = (NsdManager) activity.getSystemService(Context.NSD_SERVICE);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Passes the field listener, so onPause can stop this same discovery.
    nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
  }

  @Override
  public void onPause() {
    try {
      nsdManager.stopServiceDiscovery(discoveryListener);
    } catch (IllegalArgumentException e) {
      // Discovery had failed to start, so there is none to stop.
    }
    super.onPause();
  }
}
