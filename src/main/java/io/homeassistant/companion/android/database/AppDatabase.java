/*
 * Declares the Room database over twelve entity tables, with eleven abstract DAO getters that Room
 * implements. DatabaseModule builds the instance and hands out these DAOs. Room checks a stored
 * database against schema version 29 when it opens it. Raising the version needs a migration from
 * 29 added in DatabaseModule, or opening an existing database fails.
 */
package io.homeassistant.companion.android.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import io.homeassistant.companion.android.database.authentication.Authentication;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.database.favorites.FavoritesItem;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.notification.NotificationItem;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.qs.TileEntity;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.database.wear.EntityStateComplications;
import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;

/**
 * The app's database. Versions 24 to 29 are reached through the committed
 * AppDatabase_AutoMigration_* classes, which DatabaseModule adds to the builder.
 */
@Database(
    entities = {
        Authentication.class, ButtonWidgetEntity.class, CameraWidgetEntity.class,
        EntityStateComplications.class, FavoritesItem.class,
        MediaPlayerControlsWidgetEntity.class, NotificationItem.class, Sensor.class, Setting.class,
        StaticWidgetEntity.class, TemplateWidgetEntity.class, TileEntity.class
    },
    version = 29,
    exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
  // Each getter returns a DAO bound to this database; callers get the DAOs through DatabaseModule.
  public abstract AuthenticationDao authenticationDao();

  // This is the DAO that reaches SensorReceiverBase through DatabaseModule.provideSensorDao.
  public abstract SensorDao sensorDao();

  public abstract SettingsDao settingsDao();

  public abstract NotificationDao notificationDao();

  public abstract TileDao tileDao();

  public abstract ButtonWidgetDao buttonWidgetDao();

  public abstract CameraWidgetDao cameraWidgetDao();

  public abstract StaticWidgetDao staticWidgetDao();

  // DatabaseModule.provideMediaPlayCtrlWidgetDao calls this getter by that name, so renaming it
  // means updating that call.
  public abstract MediaPlayerControlsWidgetDao mediaPlayCtrlWidgetDao();

  public abstract TemplateWidgetDao templateWidgetDao();

  public abstract EntityStateComplicationsDao entityStateComplicationsDao();

  // Only holds the migration spec; the private constructor keeps it from being instantiated.
  static final class Companion {
    private Companion() {
    }

    /** The spec of the 27 to 28 migration; the rebuilt sensors table needs nothing more. */
    static class Migration27to28 implements AutoMigrationSpec {
    }
  }
}
