/*
 * Moves schema version 2 to 3 by adding the note table, then rebuilding system_config so that
 * state gets the default '1'.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER NOT NULL, `writeAt` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // SQLite cannot change a column default in place, so the rows are copied into a new table, the
    // old one is dropped and the copy is renamed; existing state values are kept.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_system_config` (`option` TEXT NOT NULL, `state` TEXT NOT NULL DEFAULT '1', PRIMARY KEY(`option`))");
    db.execSQL("INSERT INTO `_new_system_config` (`option`,`state`) SELECT `option`,`state` FROM `system_config`");
    db.execSQL("DROP TABLE `system_config`");
    db.execSQL("ALTER TABLE `_new_system_config` RENAME TO `system_config`");
  }
}
