/*
 * Moves schema version 6 to 7: creates record_frequency, then rebuilds target through a new table,
 * a copy, a drop and a rename so that target gains parentId and isDelete.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * @introduce  增加record_frequency表 和 target表增加字段(parentId、isDelete)
 */
final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
    public AppDatabase_AutoMigration_6_7_Impl(){
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `record_frequency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target_id` INTEGER NOT NULL DEFAULT 0, `repeat_start` TEXT DEFAULT '0', `repeat_end` TEXT DEFAULT '0', `repeat_type` INTEGER DEFAULT null)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_target` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetTopicId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `color` TEXT DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, `completedAt` TEXT, `isCompleted` INTEGER NOT NULL DEFAULT 0, `duplicate` INTEGER NOT NULL DEFAULT 0, `parentId` INTEGER NOT NULL DEFAULT 0, `isDelete` INTEGER NOT NULL DEFAULT 0)");
        // Only the eight old columns are copied, so parentId and isDelete take their default 0; a
        // row with id 5 keeps id 5 and gets parentId 0 and isDelete 0. The old table is dropped
        // only after this copy, so the order of these statements matters.
        db.execSQL("INSERT INTO `_new_target` (`id`,`targetTopicId`,`name`,`color`,`sort`,`completedAt`,`isCompleted`,`duplicate`) SELECT `id`,`targetTopicId`,`name`,`color`,`sort`,`completedAt`,`isCompleted`,`duplicate` FROM `target`");
        db.execSQL("DROP TABLE `target`");
        db.execSQL("ALTER TABLE `_new_target` RENAME TO `target`");
    }
}
