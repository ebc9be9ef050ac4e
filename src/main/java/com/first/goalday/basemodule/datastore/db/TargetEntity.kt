/*
 * Room entity for the target table; an id of 0 lets Room generate the key on insert, and
 * isCompleted, duplicate and isDelete are stored as Int flags. The @Ignore fields sit outside the
 * constructor, so they are never stored and never count in equals or hashCode.
 */
package com.first.goalday.basemodule.datastore.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "target")
data class TargetEntity (
        //id
        @PrimaryKey(autoGenerate=true) val id: Int = 0,
        //目标主题id
        @ColumnInfo(name = "targetTopicId") val targetTopicId :Int = 0,
        //目标文字内容
        var name: String = "",
        //颜色
        @ColumnInfo(name = "color") val color: String? = null,
        //排序
        @ColumnInfo(name = "sort") val sort: Int = 0,
        //完成时间
        @ColumnInfo(name = "completedAt") val completedAt: String? = null,
        //是否完成
        @ColumnInfo(name = "isCompleted") val isCompleted: Int = 0,
        //是否固定
        @ColumnInfo(name = "duplicate") val duplicate: Int = 0,
        //父目标id
        @ColumnInfo(name = "parentId") val parentId: Int = 0,
        //逻辑删除
        @ColumnInfo(name = "isDelete") val isDelete :Int = 0,
) {
        /*
         * 展示顺序
         */
        @Ignore
        var no: Int = 0
        /**
         * Exists only in memory, so it is false again on every object Room loads.
         */
        @Ignore
        var showNo: Boolean = false
        @Ignore
        var showTime: Boolean = false
}
