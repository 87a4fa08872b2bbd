package io.homeassistant.companion.android.qs;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.qs.TileEntity;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

/**
 * A quick-settings tile: shows the label its {@link TileDao} row gives and, when tapped, has the
 * server toggle the row's entity. Each tile id of R.array.tile_ids is one service in the manifest
 * (this class or one of its nested subclasses), naming its id in the "tile_id" meta-data.
 */
public class TileExtensions extends Hilt_TileExtensions {
  private static final String TAG = "TileExtensions";

  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public TileDao tileDao;

  /** Shows the saved label; a tile never saved keeps its name from the manifest. */
  @Override
  public void onStartListening() {
    super.onStartListening();
    TileEntity tile = tileDao.get(tileId());
    if (tile != null) {
      getQsTile().setLabel(tile.label);
      getQsTile().updateTile();
    }
  }

  @Override
  public void onClick() {
    super.onClick();
    TileEntity tile = tileDao.get(tileId());
    if (tile == null || tile.entityId.isEmpty()) {
      Toast.makeText(this, R.string.tile_not_setup, Toast.LENGTH_LONG).show();
      return;
    }
    String domain = tile.entityId.substring(0, Math.max(0, tile.entityId.indexOf('.')));
    new Thread(() -> {
      try {
        integrationUseCase.callService(domain, "toggle",
            Collections.singletonMap("entity_id", tile.entityId));
      } catch (IOException e) {
        Log.e(TAG, "Unable to toggle " + tile.entityId, e);
      }
    }).start();
  }

  /** This service's tile id, from its meta-data in the manifest. */
  String tileId() {
    try {
      return getPackageManager().getServiceInfo(new ComponentName(this, getClass()),
          PackageManager.GET_META_DATA).metaData.getString("tile_id");
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The services of the other tile ids: the same tile under another name. */
  public static class Tile2 extends TileExtensions {
  }

  public static class Tile3 extends TileExtensions {
  }

  public static class Tile4 extends TileExtensions {
  }

  public static class Tile5 extends TileExtensions {
  }

  public static class Tile6 extends TileExtensions {
  }

  public static class Tile7 extends TileExtensions {
  }

  public static class Tile8 extends TileExtensions {
  }

  public static class Tile9 extends TileExtensions {
  }

  public static class Tile10 extends TileExtensions {
  }

  public static class Tile11 extends TileExtensions {
  }

  public static class Tile12 extends TileExtensions {
  }
}
