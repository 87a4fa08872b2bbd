/*
 * Room migration from schema 25 to 26 that adds styling columns to four widget tables. Each table
 * gets a nullable text_color and a background_type that defaults to 'DAYNIGHT', and template
 * widgets also get a text_size.
 */
package io.homeassistant.companion.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_25_26_Impl extends Migration {
  public AppDatabase_AutoMigration_25_26_Impl() {
    super(25, 26);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL");
    // A NOT NULL column added by ALTER TABLE needs a non-null default so that existing rows get a
    // value. Here that value is 'DAYNIGHT', while text_color stays null until it is set.
    database.execSQL("ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'");
    database.execSQL("ALTER TABLE `static_widget` ADD COLUMN `text_color` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `static_widget` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'");
    // Template widgets that already exist get a text size of 12.0.
    database.execSQL("ALTER TABLE `template_widgets` ADD COLUMN `text_size` REAL NOT NULL DEFAULT 12.0");
    database.execSQL("ALTER TABLE `template_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `template_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'");
    database.execSQL("ALTER TABLE `button_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `button_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'");
  }
}
