/*
 * Moves schema version 5 to 6 by adding a nullable updateAt column to target_topic; existing rows
 * read NULL there and no row is rewritten.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * @introduce  增加targetTopic表更新时间字段
 */
final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
    public AppDatabase_AutoMigration_5_6_Impl(){
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `target_topic` ADD COLUMN `updateAt` TEXT DEFAULT NULL");
    }
}
