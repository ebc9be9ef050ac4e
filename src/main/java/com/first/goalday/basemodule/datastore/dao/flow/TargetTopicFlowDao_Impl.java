/*
 * Observes a single target_topic row by id through Room's coroutine flow. Each call acquires and
 * binds its own statement. The flow's callable turns the first result row into a TargetTopic, or
 * null, and runs again after every write to target_topic. The statement stays bound for the flow's
 * whole life and is released only when the callable is finalized. The constructor's database is
 * the only shared state, and every query goes to it.
 */
package com.first.goalday.basemodule.datastore.dao.flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.first.goalday.basemodule.datastore.db.TargetTopic;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for observing one row of target_topic: each write to the table runs the query again
 * and emits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetTopicFlowDao_Impl implements TargetTopicFlowDao {

    // Every query of this DAO goes to this database; it is set once in the constructor.
    private final RoomDatabase db;

    public TargetTopicFlowDao_Impl(RoomDatabase __db) {
        this.db = __db;
    }

    @Override
    public Flow<TargetTopic> query(final Integer id) {
        // Emits null while no topic has this id; a null id binds NULL and matches nothing.
        final String _sql = "SELECT * FROM target_topic WHERE id = ?";
        // One argument slot for the single '?' in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The Integer id is unboxed and bound as a 64-bit integer, so for example id 5 binds
            // 5L.
            _statement.bindLong(_argIndex, id);
        }
        // false means no transaction around the query; listing target_topic makes any insert,
        // update or delete on that table run call() again and emit the new result.
        return CoroutinesRoom.createFlow(db, false, new String[]{"target_topic"}, new Callable<TargetTopic>() {
            @Override
            public TargetTopic call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each index is looked up by column name and throws if the column is absent,
                    // so a schema change fails here on the first emission, not later.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfLinkToSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "linkToSchedule");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final TargetTopic _result;
                    // Only the first row is read; when no row matches, moveToFirst is false and
                    // null is emitted.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id, linkToSchedule and status are read with getInt without a null check,
                        // while the text columns are checked with isNull first.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final int _tmpLinkToSchedule;
                        _tmpLinkToSchedule = _cursor.getInt(_cursorIndexOfLinkToSchedule);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpUpdateAt;
                        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                            _tmpUpdateAt = null;
                        } else {
                            _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
                        }
                        // The arguments follow TargetTopic's constructor order, so reordering that
                        // constructor must be matched here.
                        _result = new TargetTopic(_tmpId,_tmpName,_tmpColor,_tmpLinkToSchedule,_tmpStatus,_tmpUpdateAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every run, even when a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released here and not after each run, because every re-run of call() reuses this
                // bound statement.
                _statement.release();
            }
        });
    }

    // Every column maps to int or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
