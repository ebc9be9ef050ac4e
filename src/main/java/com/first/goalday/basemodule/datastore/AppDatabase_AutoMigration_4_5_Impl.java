/*
 * Registers the step from version 4 to 5 so Room can chain upgrades through it; migrate runs no
 * statements.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 版本4到5没有表结构变化
 */
final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
    public AppDatabase_AutoMigration_4_5_Impl(){
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase db) {
    }
}
