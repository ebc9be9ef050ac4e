/*
 * Rebuilds system_config when the schema moves from version 3 to 4, so that option becomes a
 * non-null primary key and state a non-null column defaulting to '1'. The old rows are copied into
 * a new table, which then replaces the old one.
 */
package com.first.goalday.basemodule.datastore.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MIGRATION_3_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // 创建新表
        db.execSQL(
            "CREATE TABLE system_config_new (" +
                    "option TEXT PRIMARY KEY NOT NULL, " +
                    "state TEXT NOT NULL DEFAULT '1')"
        )
        // 将数据从旧表复制到新表
        db.execSQL(
            "INSERT INTO system_config_new (option, state) SELECT option, state FROM system_config"
        )
        // 删除旧表
        db.execSQL("DROP TABLE system_config")
        // 将新表重命名为旧表的名字
        db.execSQL("ALTER TABLE system_config_new RENAME TO system_config")
    }
}
