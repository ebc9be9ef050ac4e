/*
 * Builds one bound SQLite statement per call and gives it to Room's coroutine flow. The flow's
 * callable reads the first matching row into a Note each time the query runs again. Every run of
 * that callable shares the same statement, which is released only when the callable is finalized.
 * The database from the constructor is the only state the class keeps.
 */
package com.first.goalday.basemodule.datastore.dao.flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.first.goalday.basemodule.datastore.db.Note;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for observing the note table: each write to note runs the query again and emits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteFlowDao_Impl implements NoteFlowDao {

    // Every query and flow of this DAO runs against this database; it is set once in the
    // constructor.
    private final RoomDatabase db;

    public NoteFlowDao_Impl(RoomDatabase __db) {
        this.db = __db;
    }

    @Override
    public Flow<Note> queryByWriteAt(final String writeAt) {
        // The note written at exactly this writeAt, or null while there is none.
        final String _sql = "SELECT * FROM note WHERE writeAt = ? ORDER BY id LIMIT 1";
        // One argument slot, matching the single '?' in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null writeAt binds NULL, and "writeAt = NULL" is never true in SQL, so the flow then
        // only ever emits null.
        if (writeAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, writeAt);
        }
        // false means the query is not run inside a transaction; the table array lists what Room
        // watches, so any write to note runs the callable again.
        return CoroutinesRoom.createFlow(db, false, new String[]{"note"}, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are found by name, so a renamed or dropped column throws here on the
                    // first emission.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "writeAt");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final Note _result;
                    // With ORDER BY id LIMIT 1, if several notes share a writeAt the one with the
                    // lowest id is read; an empty result goes to the else branch.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpWriteAt;
                        if (_cursor.isNull(_cursorIndexOfWriteAt)) {
                            _tmpWriteAt = null;
                        } else {
                            _tmpWriteAt = _cursor.getString(_cursorIndexOfWriteAt);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _result = new Note(_tmpId,_tmpWriteAt,_tmpContent);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every run, including when reading a column throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released here rather than after each run, because every re-run
                // of call() binds nothing anew and reuses it.
                _statement.release();
            }
        });
    }

    // Every column maps to int or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
