/*
 * Room row in systemConfig keyed by option name, whose state defaults to "1".
 */
package com.first.goalday.basemodule.datastore.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "systemConfig")
data class SystemConfig (
        //配置名
        @PrimaryKey val option :String,
        //配置值
        val state :String = "1"
)
