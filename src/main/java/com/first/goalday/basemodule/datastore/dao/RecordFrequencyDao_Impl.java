/*
 * Writes and reads the frequency rows of targets through Room statements built once in the
 * constructor. Insert, delete and update hand an array to an adapter inside a begin,
 * mark-successful and end block, so each batch commits whole or not at all. updateEndByTargetId
 * reuses one compiled UPDATE through a SharedSQLiteStatement and changes repeat_end for all rows
 * of one target in a single statement. loadById reads the newest frequency row of a target and
 * maps its five columns into a RecordFrequency, or returns null.
 */
package com.first.goalday.basemodule.datastore.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.first.goalday.basemodule.datastore.db.RecordFrequency;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the record_frequency table of schema 7 (target_id, repeat_start, repeat_end,
 * repeat_type). Each write runs through CoroutinesRoom.execute in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordFrequencyDao_Impl implements RecordFrequencyDao {

    private final RoomDatabase db;

    // Serves insert(RecordFrequency[]). With OR REPLACE, an element whose id already exists
    // overwrites the stored row, so re-inserting a loaded row acts as a save.
    private final EntityInsertionAdapter<RecordFrequency> __insertionAdapterOfRecordFrequency;

    private final EntityDeletionOrUpdateAdapter<RecordFrequency> __deletionAdapterOfRecordFrequency;

    private final EntityDeletionOrUpdateAdapter<RecordFrequency> __updateAdapterOfRecordFrequency;

    // Holds one compiled UPDATE that is reused across calls. The statement is acquired on each
    // call and must be released, which updateEndByTargetId does in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfUpdateEndByTargetId;

    public RecordFrequencyDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfRecordFrequency = new EntityInsertionAdapter<RecordFrequency>(__db) {
            @Override
            protected String createQuery() {
                // Id 0 becomes NULL and gets a new rowid; any other id replaces that row.
                return "INSERT OR REPLACE INTO `record_frequency` (`id`,`target_id`,`repeat_start`,`repeat_end`,`repeat_type`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RecordFrequency value) {
                // id and target_id are non-null ints, always bound as numbers; the three nullable
                // fields below bind NULL when absent.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTargetId());
                if (value.getRepeatStart() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRepeatStart());
                }
                if (value.getRepeatEnd() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatEnd());
                }
                // repeat_type is a nullable Integer, so null binds SQL NULL and a value is unboxed
                // into bindLong.
                if (value.getRepeatType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRepeatType());
                }
            }
        };
        this.__deletionAdapterOfRecordFrequency = new EntityDeletionOrUpdateAdapter<RecordFrequency>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `record_frequency` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RecordFrequency value) {
                // Only the id is matched; a row that is already gone deletes nothing and raises no
                // error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRecordFrequency = new EntityDeletionOrUpdateAdapter<RecordFrequency>(__db) {
            @Override
            protected String createQuery() {
                // Matching on the same id that is written back keeps the key unchanged while every
                // other column is overwritten. With OR ABORT, a constraint failure fails the
                // statement, and the enclosing transaction rolls back the whole array.
                return "UPDATE OR ABORT `record_frequency` SET `id` = ?,`target_id` = ?,`repeat_start` = ?,`repeat_end` = ?,`repeat_type` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RecordFrequency value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTargetId());
                if (value.getRepeatStart() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRepeatStart());
                }
                if (value.getRepeatEnd() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatEnd());
                }
                if (value.getRepeatType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRepeatType());
                }
                // The WHERE id is bound last, at 6, after the five SET values.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfUpdateEndByTargetId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every frequency row of the target gets the same end.
                final String _query = "UPDATE record_frequency SET repeat_end = ? WHERE target_id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final RecordFrequency[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // A failure on any element skips setTransactionSuccessful, so endTransaction
                    // rolls back the elements written before it.
                    __insertionAdapterOfRecordFrequency.insert(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final RecordFrequency[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __deletionAdapterOfRecordFrequency.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final RecordFrequency[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfRecordFrequency.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateEndByTargetId(final int targetId, final String end,
                                      Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound before the transaction opens. The acquired statement is
                // given back in the outer finally even when the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndByTargetId.acquire();
                int _argIndex = 1;
                // A null end clears repeat_end for every row of the target.
                if (end == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, end);
                }
                _argIndex = 2;
                // targetId goes to index 2, the WHERE clause. For example, targetId 5 touches all
                // rows whose target_id is 5, and none when that target has no rows.
                _stmt.bindLong(_argIndex, targetId);
                try {
                    db.beginTransaction();
                    try {
                        // The number of changed rows is discarded, so callers cannot tell whether
                        // any row matched.
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateEndByTargetId.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object loadById(final Integer id, Continuation<? super RecordFrequency> $completion) {
        // Both callers pass a target's id, so the row is found by target_id; the latest row wins
        // when a target has several, and null is returned when it has none.
        final String _sql = "SELECT * FROM record_frequency WHERE target_id = ? ORDER BY id DESC LIMIT 1";
        // For example, with frequency rows 3 and 8 both at target_id 5, loadById(5) sorts ids
        // descending and returns row 8.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and target_id = NULL is never true in SQL, so the call returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The statement is acquired outside the callable and released in its finally after the
        // cursor closes. The signal lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<RecordFrequency>() {
            @Override
            public RecordFrequency call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indexes are resolved by column name, so a result missing any of the five
                    // columns throws even when no row matches.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
                    final int _cursorIndexOfRepeatStart = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_start");
                    final int _cursorIndexOfRepeatEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_end");
                    final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_type");
                    final RecordFrequency _result;
                    // Only the first row is mapped; LIMIT 1 leaves no other, and an empty result
                    // gives null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id and target_id are read as plain ints without a NULL check.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpTargetId;
                        _tmpTargetId = _cursor.getInt(_cursorIndexOfTargetId);
                        final String _tmpRepeatStart;
                        if (_cursor.isNull(_cursorIndexOfRepeatStart)) {
                            _tmpRepeatStart = null;
                        } else {
                            _tmpRepeatStart = _cursor.getString(_cursorIndexOfRepeatStart);
                        }
                        final String _tmpRepeatEnd;
                        if (_cursor.isNull(_cursorIndexOfRepeatEnd)) {
                            _tmpRepeatEnd = null;
                        } else {
                            _tmpRepeatEnd = _cursor.getString(_cursorIndexOfRepeatEnd);
                        }
                        // repeat_type is checked for NULL first, so a missing type stays null
                        // instead of being read as a number.
                        final Integer _tmpRepeatType;
                        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
                            _tmpRepeatType = null;
                        } else {
                            _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
                        }
                        _result = new RecordFrequency(_tmpId,_tmpTargetId,_tmpRepeatStart,_tmpRepeatEnd,_tmpRepeatType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Every column maps to int, Integer or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
