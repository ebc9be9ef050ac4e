/*
 * Moves schema version 1 to 2 by adding system_config, keyed by the text column option with a
 * required text state; IF NOT EXISTS leaves any existing table untouched.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// 创建表
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
    public AppDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `system_config` (`option` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`option`))");
    }
}
