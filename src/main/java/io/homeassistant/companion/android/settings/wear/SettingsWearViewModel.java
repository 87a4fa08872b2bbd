/*
 * All work runs on one background thread. The constructor queues load, which gathers the reachable
 * watches for each capability name and then fetches the entities. sendFavorites queues one message
 * per watch. Results reach the UI only through postValue on the three LiveData fields. nodes is
 * read on the calling thread when sendFavorites is called, so a send made before load posts any
 * watches reads null.
 */
package io.homeassistant.companion.android.settings.wear;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONArray;

/** The connected watches, the server's entities, and sending the chosen ones to the watches. */
public class SettingsWearViewModel extends AndroidViewModel {
  /** The path of the message that gives a watch its favorite entities: a JSON array of ids. */
  public static final String PATH_FAVORITES = "/favorites";

  private static final String TAG = "SettingsWearViewModel";

  /** The reachable watches that have one of the app's capabilities. */
  public final MutableLiveData<List<Node>> nodes = new MutableLiveData<>();

  /**
   * Set to an empty list, not null, when loading fails.
   */
  public final MutableLiveData<List<Entity>> entities = new MutableLiveData<>();

  /** Whether the last favorites reached every watch. */
  public final MutableLiveData<Boolean> favoritesSent = new MutableLiveData<>();

  private final IntegrationRepository integrationUseCase;

  /**
   * A single thread runs load and every send in the order they were queued; onCleared shuts it
   * down.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Inject
  public SettingsWearViewModel(IntegrationRepository integrationUseCase, Application application) {
    super(application);
    this.integrationUseCase = integrationUseCase;
    executor.execute(this::load);
  }

  /** Sends the entity ids to each watch as the entities it shows. */
  public void sendFavorites(List<String> entityIds) {
    List<Node> watches = nodes.getValue();
    // Example: the ids light.kitchen and switch.fan become the UTF-8 bytes of
    // ["light.kitchen","switch.fan"].
    byte[] data = new JSONArray(entityIds).toString().getBytes(StandardCharsets.UTF_8);
    executor.execute(() -> {
      // No watches counts as not sent, so a null or empty list reports failure.
      boolean sent = watches != null && !watches.isEmpty();
      for (Node node : watches == null ? new ArrayList<Node>() : watches) {
        try {
          Tasks.await(Wearable.getMessageClient(getApplication())
              .sendMessage(node.getId(), PATH_FAVORITES, data));
        } catch (ExecutionException | InterruptedException e) {
          Log.e(TAG, "Cannot send the favorites to " + node.getDisplayName(), e);
          // One failed watch marks the whole send as failed, but the loop still tries the
          // remaining watches.
          sent = false;
        }
      }
      favoritesSent.postValue(sent);
    });
  }

  @Override
  protected void onCleared() {
    executor.shutdown();
  }

  private void load() {
    // Keyed by node id and kept in insertion order, so a watch with several capabilities appears
    // once, at the place it was first found.
    Map<String, Node> found = new LinkedHashMap<>();
    for (String capability : getApplication().getResources().getStringArray(R.array.android_wear_capabilities)) {
      try {
        for (Node node : Tasks.await(Wearable.getCapabilityClient(getApplication())
            .getCapability(capability, CapabilityClient.FILTER_REACHABLE)).getNodes()) {
          found.put(node.getId(), node);
        }
      } catch (ExecutionException | InterruptedException e) {
        // A failed lookup for one capability is logged, and the remaining capabilities are still
        // tried.
        Log.e(TAG, "Cannot find the watches", e);
      }
    }
    nodes.postValue(new ArrayList<>(found.values()));
    try {
      // getEntities runs on the executor thread, so a slow server delays only later sends, not the
      // UI.
      entities.postValue(integrationUseCase.getEntities());
    } catch (IOException e) {
      Log.e(TAG, "Cannot load the entities", e);
      entities.postValue(new ArrayList<>());
    }
  }
}
