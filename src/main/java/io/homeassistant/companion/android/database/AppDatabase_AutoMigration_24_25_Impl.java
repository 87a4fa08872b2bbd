/*
 * Room migration from schema 24 to 25 that rebuilds the favorites table with only an id text key
 * and an integer position.
 */
package io.homeassistant.companion.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_24_25_Impl extends Migration {
  public AppDatabase_AutoMigration_24_25_Impl() {
    super(24, 25);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // The table is rebuilt by copy, drop and rename, and columns other than id and position are
    // not carried over.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_favorites` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Because id is now the primary key, duplicate ids in the old table would make this insert
    // fail.
    database.execSQL("INSERT INTO `_new_favorites` (`id`,`position`) SELECT `id`,`position` FROM `favorites`");
    database.execSQL("DROP TABLE `favorites`");
    database.execSQL("ALTER TABLE `_new_favorites` RENAME TO `favorites`");
  }
}
