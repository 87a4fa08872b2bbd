package io.homeassistant.companion.android.settings.qs;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.qs.TileEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The server's entities to choose from, and each tile's label and entity kept in the database. */
public class ManageTilesViewModel extends AndroidViewModel {
  private final TileDao tileDao;

  /** The ids of the server's entities, posted once loaded. */
  public final MutableLiveData<List<String>> entityIds = new MutableLiveData<>();

  @Inject
  public ManageTilesViewModel(IntegrationRepository integrationUseCase, TileDao tileDao,
      Application application) {
    super(application);
    this.tileDao = tileDao;
    new Thread(() -> {
      List<String> ids = new ArrayList<>();
      try {
        for (Entity entity : integrationUseCase.getEntities()) {
          ids.add(entity.entityId);
        }
      } catch (IOException e) {
        Log.e("ManageTilesViewModel", "Unable to load the entities", e);
      }
      entityIds.postValue(ids);
    }).start();
  }

  /** The tile's row, or null when it was never saved. */
  public TileEntity getTile(String tileId) {
    return tileDao.get(tileId);
  }

  public void saveTile(String tileId, String label, String entityId) {
    TileEntity tile = tileDao.get(tileId);
    if (tile == null) {
      tile = new TileEntity();
      tile.tileId = tileId;
    }
    tile.label = label;
    tile.entityId = entityId;
    tileDao.add(tile);
  }
}
