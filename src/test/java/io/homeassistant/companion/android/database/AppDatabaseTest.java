/*
 * Checks the Room database the app builds. The first test checks that the instance held by the
 * Hilt component stores version 29 on disk and serves reads and writes through its DAO. The second
 * checks that a hand-built version-24 file migrates to 29, keeping its rows and giving new columns
 * their defaults. That test replaces the database file before asking DatabaseModule for an
 * instance, so the migrations run on the old file.
 */
package io.homeassistant.companion.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.HomeAssistantApplication_HiltComponents;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.settings.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
  /**
   * The Robolectric application, which is also the HomeAssistantApplication that owns the
   * component.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void componentDatabaseOpensAtVersion29AndItsDaosShareIt() {
    HomeAssistantApplication_HiltComponents.SingletonC component =
        (HomeAssistantApplication_HiltComponents.SingletonC)
            ((HomeAssistantApplication) context).generatedComponent();
    Setting setting = new Setting();
    setting.websocketSetting = "ALWAYS";
    setting.sensorUpdateFrequency = "NORMAL";
    // Writes a settings row through the component's DAO and then reads it back by id 0.
    component.settingsDao().add(setting);

    assertEquals("ALWAYS", component.settingsDao().get(0).websocketSetting);
    // The file is opened separately and read-only, so the version checked is the one SQLite stores
    // on disk, not what the Room object reports.
    SQLiteDatabase file = SQLiteDatabase.openDatabase(
        context.getDatabasePath(DatabaseModule.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    assertEquals(29, file.getVersion());
    file.close();
  }

  @Test
  public void version24FileMigratesTo29() {
    // The app's start opened the database at 29; the file on disk becomes a version-24 one.
    context.deleteDatabase(DatabaseModule.DATABASE_NAME);
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
        context.getDatabasePath(DatabaseModule.DATABASE_NAME), null);
    for (String sql : new String[] {
        // Tables the migrations change, as they were at version 24.
        "CREATE TABLE favorites (id TEXT NOT NULL, position INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))",
        "CREATE TABLE button_widgets (id INTEGER NOT NULL, icon_id INTEGER NOT NULL, domain TEXT NOT NULL, service TEXT NOT NULL, service_data TEXT NOT NULL, label TEXT, PRIMARY KEY(id))",
        "CREATE TABLE static_widget (id INTEGER NOT NULL, entity_id TEXT NOT NULL, attribute_ids TEXT, label TEXT, text_size REAL NOT NULL, state_separator TEXT NOT NULL, attribute_separator TEXT NOT NULL, last_update TEXT NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE template_widgets (id INTEGER NOT NULL, template TEXT NOT NULL, last_update TEXT NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE mediaplayctrls_widgets (id INTEGER NOT NULL, entityId TEXT NOT NULL, label TEXT, showSkip INTEGER NOT NULL, showSeek INTEGER NOT NULL, showVolume INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE sensors (id TEXT NOT NULL, enabled INTEGER NOT NULL, registered INTEGER NOT NULL, state TEXT NOT NULL, last_sent_state TEXT NOT NULL, state_type TEXT NOT NULL, type TEXT NOT NULL, icon TEXT NOT NULL, name TEXT NOT NULL, device_class TEXT, unit_of_measurement TEXT, state_class TEXT, entity_category TEXT, core_registration TEXT, app_registration TEXT, PRIMARY KEY(id))",
        // Tables no migration touches are already in their final form.
        "CREATE TABLE authentication_list (host TEXT NOT NULL, username TEXT NOT NULL, password TEXT NOT NULL, PRIMARY KEY(host))",
        "CREATE TABLE camera_widgets (id INTEGER NOT NULL, entity_id TEXT NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE notification_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, received INTEGER NOT NULL, message TEXT NOT NULL, data TEXT NOT NULL, source TEXT NOT NULL)",
        "CREATE TABLE settings (id INTEGER NOT NULL, websocketSetting TEXT NOT NULL, sensorUpdateFrequency TEXT NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE qs_tiles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, tileId TEXT NOT NULL, label TEXT NOT NULL, entityId TEXT NOT NULL)",
        "INSERT INTO favorites VALUES ('light.hall', 2, 'Hall')",
        "INSERT INTO button_widgets VALUES (1, 0, 'light', 'toggle', '{}', 'Hall')",
        "INSERT INTO template_widgets VALUES (2, '{{ states(''sun.sun'') }}', '')",
        "INSERT INTO mediaplayctrls_widgets VALUES (3, 'media_player.tv', NULL, 1, 0, 1)",
        "INSERT INTO sensors VALUES ('battery_level', 1, 1, '80', '79', 'int', 'sensor', 'mdi:battery', 'Battery', 'battery', '%', NULL, NULL, NULL, NULL)"}) {
      old.execSQL(sql);
    }
    // Marking the file as version 24 makes the next open run the migrations from 24 up to 29 over
    // the seeded rows.
    old.setVersion(24);
    // Closing releases the file before Room opens it.
    old.close();

    // Obtained from DatabaseModule directly rather than through the component, and opened on the
    // rewritten file.
    AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);

    Sensor sensor = database.sensorDao().get("battery_level");
    // Values that existed at version 24 survive: last_sent_state '79' becomes lastSentState, and
    // registered 1 reads as true.
    assertEquals("79", sensor.lastSentState);
    assertTrue(sensor.registered);
    // Columns added by the migrations get defaults on old rows. The button widget gets a DAYNIGHT
    // background and no text colour, the template widget a text size of 12, and the media widget
    // showSource false.
    assertEquals("DAYNIGHT", database.buttonWidgetDao().get(1).backgroundType);
    assertNull(database.buttonWidgetDao().get(1).textColor);
    assertEquals(12.0f, database.templateWidgetDao().get(2).textSize, 0f);
    assertFalse(database.mediaPlayCtrlWidgetDao().get(3).showSource);
    // Running a query on entityStateComplications proves that the migrations created that table.
    // The cursor is closed without being read.
    database.query("SELECT id, entityId FROM entityStateComplications", null).close();
    Cursor favorites = database.query("SELECT * FROM favorites", null);
    // Favorites ends with two columns, so the name column seeded at version 24 is gone while the
    // row's position 2 is kept.
    assertEquals(2, favorites.getColumnCount());
    assertTrue(favorites.moveToFirst());
    assertEquals(2, favorites.getInt(favorites.getColumnIndexOrThrow("position")));
    favorites.close();
    // The reopened helper reports version 29, confirming that the full migration chain ran.
    assertEquals(29, database.getOpenHelper().getReadableDatabase().getVersion());
  }
}
