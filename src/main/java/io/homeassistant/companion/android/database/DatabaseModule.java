/*
 * Builds the Room database named AppDatabase with the 24-to-29 migrations and with main-thread
 * queries allowed. Each DAO is taken from the database passed in, so every DAO a caller receives
 * shares that database's tables. Callers reach the module through INSTANCE, because the
 * constructor is private.
 */
package io.homeassistant.companion.android.database;

import android.content.Context;

import androidx.room.Room;

import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

/**
 * Provides the database (one per component) and its DAOs.
 */
public final class DatabaseModule {
  /**
   * The only instance; the provide methods keep no state, so one shared instance is enough.
   */
  public static final DatabaseModule INSTANCE = new DatabaseModule();

  /**
   * The file name on the device; changing it would open a new, empty database instead of the
   * existing one.
   */
  public static final String DATABASE_NAME = "AppDatabase";

  private DatabaseModule() {
  }

  public AppDatabase provideAppDatabase(Context context) {
    // Room picks the migration chain by version: a version-26 file runs 26 to 27, 27 to 28 and 28
    // to 29 in turn, and a file older than 24 has no path here. allowMainThreadQueries lets
    // queries run on the main thread, where Room would otherwise throw.
    return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
        .addMigrations(new AppDatabase_AutoMigration_24_25_Impl(),
            new AppDatabase_AutoMigration_25_26_Impl(), new AppDatabase_AutoMigration_26_27_Impl(),
            new AppDatabase_AutoMigration_27_28_Impl(), new AppDatabase_AutoMigration_28_29_Impl())
        .allowMainThreadQueries()
        .build();
  }

  /**
   * Each provide method takes the database rather than building one, so a DAO is tied to the
   * database passed in.
   */
  public AuthenticationDao provideAuthenticationDao(AppDatabase database) {
    return database.authenticationDao();
  }

  public SensorDao provideSensorDao(AppDatabase database) {
    return database.sensorDao();
  }

  public SettingsDao provideSettingsDao(AppDatabase database) {
    return database.settingsDao();
  }

  public NotificationDao provideNotificationDao(AppDatabase database) {
    return database.notificationDao();
  }

  public TileDao provideTileDao(AppDatabase database) {
    return database.tileDao();
  }

  public ButtonWidgetDao provideButtonWidgetDao(AppDatabase database) {
    return database.buttonWidgetDao();
  }

  public CameraWidgetDao provideCameraWidgetDao(AppDatabase database) {
    return database.cameraWidgetDao();
  }

  public StaticWidgetDao provideStaticWidgetDao(AppDatabase database) {
    return database.staticWidgetDao();
  }

  public MediaPlayerControlsWidgetDao provideMediaPlayCtrlWidgetDao(AppDatabase database) {
    return database.mediaPlayCtrlWidgetDao();
  }

  public TemplateWidgetDao provideTemplateWidgetDao(AppDatabase database) {
    return database.templateWidgetDao();
  }

  public EntityStateComplicationsDao provideEntityStateComplicationsDao(AppDatabase database) {
    return database.entityStateComplicationsDao();
  }
}
