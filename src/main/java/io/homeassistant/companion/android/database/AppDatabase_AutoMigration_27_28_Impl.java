/*
 * Room migration from schema 27 to 28 that rebuilds the sensors table by copy, drop and rename. It
 * then passes the database to the AppDatabase.Companion.Migration27to28 spec through
 * onPostMigrate.
 */
package io.homeassistant.companion.android.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_27_28_Impl extends Migration {
  /**
   * The spec is called only after the renamed table is in place, so its post-migration work sees
   * the new sensors schema.
   */
  private final AutoMigrationSpec callback = new AppDatabase.Companion.Migration27to28();

  public AppDatabase_AutoMigration_27_28_Impl() {
    super(27, 28);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // In the new schema, registered is a nullable integer with a NULL default, and the four
    // registration and category columns after device_class are also nullable.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_sensors` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT NOT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`))");
    // Columns are named explicitly and paired by position between the INSERT list and the SELECT
    // list. Only these fifteen columns move across.
    database.execSQL("INSERT INTO `_new_sensors` (`entity_category`,`state_type`,`icon`,`registered`,`type`,`enabled`,`core_registration`,`unit_of_measurement`,`name`,`app_registration`,`device_class`,`id`,`state`,`state_class`,`last_sent_state`) SELECT `entity_category`,`state_type`,`icon`,`registered`,`type`,`enabled`,`core_registration`,`unit_of_measurement`,`name`,`app_registration`,`device_class`,`id`,`state`,`state_class`,`last_sent_state` FROM `sensors`");
    database.execSQL("DROP TABLE `sensors`");
    database.execSQL("ALTER TABLE `_new_sensors` RENAME TO `sensors`");
    callback.onPostMigrate(database);
  }
}
