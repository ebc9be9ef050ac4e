package com.first.goalday.basemodule.datastore

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.first.goalday.basemodule.datastore.dao.NoteDao
import com.first.goalday.basemodule.datastore.dao.RecordFrequencyDao
import com.first.goalday.basemodule.datastore.dao.SystemConfigDao
import com.first.goalday.basemodule.datastore.dao.TargetDao
import com.first.goalday.basemodule.datastore.dao.TargetTopicDao
import com.first.goalday.basemodule.datastore.dao.flow.NoteFlowDao
import com.first.goalday.basemodule.datastore.dao.flow.TargetTopicFlowDao
import com.first.goalday.basemodule.datastore.migration.MIGRATION_3_4

/**
 * The app's Room database at schema version 7; AppDatabase_Impl holds the schema and the
 * auto-migrations, MIGRATION_3_4 is added here.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun targetTopicDao(): TargetTopicDao

    abstract fun targetDao(): TargetDao

    abstract fun systemConfigDao(): SystemConfigDao

    abstract fun noteDao(): NoteDao

    abstract fun targetTopicFlowDao(): TargetTopicFlowDao

    abstract fun noteFlowDao(): NoteFlowDao

    abstract fun recordFrequencyDao(): RecordFrequencyDao

    companion object {
        // One database per process, opened on first use with the application context.
        val db: AppDatabase by lazy { build(Utils.getApp(), "goalday.db") }

        internal fun build(context: Context, name: String): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, name)
                .addMigrations(MIGRATION_3_4())
                .build()
    }
}
