/*
 * Reads and writes rows of the note table through prepared Room statements, each held by a field
 * built once in the constructor. The three suspending writes wrap one adapter call in begin,
 * mark-successful and end, so a batch either lands whole or rolls back. Reads by writeAt go
 * through one shared query builder and one cursor converter. The suspending call and the blocking
 * one both use them, so the SQL and the column mapping change in a single place. Every acquired
 * query is released after its cursor is closed.
 */
package com.first.goalday.basemodule.datastore.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.first.goalday.basemodule.datastore.db.Note;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the note table (id, writeAt, content). Writes run through CoroutinesRoom.execute in
 * their own transaction; a day's note is read by its writeAt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {

    private final RoomDatabase db;

    // Serves insert(Note[]); with INSERT OR REPLACE, a note whose id already exists overwrites
    // that row instead of failing.
    private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

    private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

    private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

    public NoteDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, which lets SQLite pick the key for a new
                // note; a nonzero id is written as given.
                return "INSERT OR REPLACE INTO `note` (`id`,`writeAt`,`content`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Note value) {
                stmt.bindLong(1, value.getId());
                // Nullable String fields bind SQL NULL, since bindString does not take null.
                if (value.getWriteAt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWriteAt());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
            }
        };
        this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `note` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Note value) {
                // Only the id is bound; a note whose id has no row deletes nothing and raises no
                // error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `note` SET `id` = ?,`writeAt` = ?,`content` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Note value) {
                // The id is bound both at 1 and at 4, so the row is found by its id and keeps it;
                // a note with no matching row updates nothing.
                stmt.bindLong(1, value.getId());
                if (value.getWriteAt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWriteAt());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public Object insert(final Note[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the adapter throws partway through the array, setTransactionSuccessful is
                // never reached and endTransaction rolls back the notes already written.
                db.beginTransaction();
                try {
                    __insertionAdapterOfNote.insert(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final Note[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple runs the statement once per note, and its count of affected
                    // rows is dropped.
                    __deletionAdapterOfNote.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Note[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfNote.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object queryByWriteAt(final String writeAt, Continuation<? super Note> $completion) {
        // The query is built before the coroutine starts and released by the callable once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = __queryByWriteAt(writeAt);
        // The signal lets a cancelled coroutine abort the running SQLite query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    return __entityCursorConverter_comFirstGoaldayBasemoduleDatastoreDbNote(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Note queryByWriteAtSync(final String writeAt) {
        final RoomSQLiteQuery _statement = __queryByWriteAt(writeAt);
        // Runs on the calling thread, like TargetDao_Impl.loadAllByIdsWithoutLiveData.
        this.db.assertNotSuspendingTransaction();
        // The null signal means this blocking read cannot be cancelled; it returns only when the
        // cursor has been read.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            return __entityCursorConverter_comFirstGoaldayBasemoduleDatastoreDbNote(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The note written at exactly this writeAt; the first one when several match.
    private static RoomSQLiteQuery __queryByWriteAt(final String writeAt) {
        // For example, if notes 4 and 9 share a writeAt, ORDER BY id LIMIT 1 returns note 4.
        final String _sql = "SELECT * FROM note WHERE writeAt = ? ORDER BY id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null writeAt binds NULL, and writeAt = NULL is never true in SQL, so both callers then
        // get null.
        if (writeAt == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, writeAt);
        }
        return _statement;
    }

    // The first row of the cursor as a Note, or null when the cursor is empty.
    private static Note __entityCursorConverter_comFirstGoaldayBasemoduleDatastoreDbNote(Cursor _cursor) {
        // Column indexes are looked up by name before the cursor moves, so a result missing any of
        // the three columns throws even when no row matches.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "writeAt");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final Note _result;
        // Only the first row is mapped; the LIMIT 1 in the query leaves no other.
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
    }

    // Every column maps to int or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
