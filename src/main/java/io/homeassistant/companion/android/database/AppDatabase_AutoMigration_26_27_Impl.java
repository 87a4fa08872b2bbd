/*
 * Room migration from schema 26 to 27 that adds a showSource flag to media player widgets. SQLite
 * reads the false default as 0 for existing rows.
 */
package io.homeassistant.companion.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_26_27_Impl extends Migration {
  public AppDatabase_AutoMigration_26_27_Impl() {
    super(26, 27);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `showSource` INTEGER NOT NULL DEFAULT false");
  }
}
