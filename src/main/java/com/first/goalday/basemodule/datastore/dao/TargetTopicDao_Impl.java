/*
 * Keeps the topic table through Room statements built once in the constructor and one shared
 * binder for the six topic columns. Batch insert, delete and update, and the update that changes
 * only updateAt, each run one adapter inside begin, mark-successful and end, so an array commits
 * whole or rolls back. Three methods hand the interface's own bodies to withTransaction. Those
 * bodies call back into this class, including the blocking loadTargetById. Reads by id or of the
 * newest topic share one runner and one row converter, while getAll returns LiveData that reruns a
 * joined count query whenever topics or targets change.
 */
package com.first.goalday.basemodule.datastore.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.first.goalday.basemodule.datastore.db.TargetEntity;
import com.first.goalday.basemodule.datastore.db.TargetTopic;
import com.first.goalday.basemodule.datastore.db.TargetTopicWithTargetCount;
import com.first.goalday.basemodule.datastore.db.TargetUpdateAt;
import com.first.goalday.mainmodule.plan.entity.TopicTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the target_topic table of schema 7 (id, name, color, linkToSchedule, status,
 * updateAt). Writes run through CoroutinesRoom.execute in their own transaction, and the
 * interface's default bodies run inside one Room transaction, as in TargetDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetTopicDao_Impl implements TargetTopicDao {

    private final RoomDatabase db;

    // Used by insert(TargetTopic[]); OR REPLACE lets an element with an existing id overwrite that
    // row, unlike the single insert below.
    private final EntityInsertionAdapter<TargetTopic> __insertionAdapterOfTargetTopic;

    // insert(TargetTopic) is a plain @Insert, so a clashing id aborts instead of replacing.
    private final EntityInsertionAdapter<TargetTopic> __insertionAdapterOfTargetTopic_1;

    private final EntityDeletionOrUpdateAdapter<TargetTopic> __deletionAdapterOfTargetTopic;

    private final EntityDeletionOrUpdateAdapter<TargetTopic> __updateAdapterOfTargetTopic;

    // Maps a TargetUpdateAt onto the topic table, so only its id and updateAt are written.
    private final EntityDeletionOrUpdateAdapter<TargetUpdateAt> __updateAdapterOfTargetUpdateAtAsTargetTopic;

    public TargetTopicDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfTargetTopic = new EntityInsertionAdapter<TargetTopic>(__db) {
            @Override
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, so SQLite assigns the key of a new topic; any
                // other id is written as given.
                return "INSERT OR REPLACE INTO `target_topic` (`id`,`name`,`color`,`linkToSchedule`,`status`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetTopic value) {
                // Both insert statements list the same six columns in the same order, so one
                // binder serves them.
                __bindTargetTopic(stmt, value);
            }
        };
        this.__insertionAdapterOfTargetTopic_1 = new EntityInsertionAdapter<TargetTopic>(__db) {
            @Override
            protected String createQuery() {
                // Same columns as above; only the conflict rule differs.
                return "INSERT OR ABORT INTO `target_topic` (`id`,`name`,`color`,`linkToSchedule`,`status`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetTopic value) {
                __bindTargetTopic(stmt, value);
            }
        };
        this.__deletionAdapterOfTargetTopic = new EntityDeletionOrUpdateAdapter<TargetTopic>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `target_topic` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetTopic value) {
                // Only the id is matched; deleting a topic that is no longer stored changes
                // nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTargetTopic = new EntityDeletionOrUpdateAdapter<TargetTopic>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `target_topic` SET `id` = ?,`name` = ?,`color` = ?,`linkToSchedule` = ?,`status` = ?,`updateAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetTopic value) {
                // The binder fills 1 to 6 for SET, and the id bound again at 7 drives WHERE, so a
                // row keeps its id.
                __bindTargetTopic(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
        this.__updateAdapterOfTargetUpdateAtAsTargetTopic = new EntityDeletionOrUpdateAdapter<TargetUpdateAt>(__db) {
            @Override
            protected String createQuery() {
                // Only updateAt changes; id is set to the value it is matched on.
                return "UPDATE OR ABORT `target_topic` SET `id` = ?,`updateAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetUpdateAt value) {
                // For example, a TargetUpdateAt with id 3 sets topic 3's updateAt and leaves its
                // name, color, linkToSchedule and status as they are; a null updateAt clears the
                // column.
                stmt.bindLong(1, value.getId());
                if (value.getUpdateAt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUpdateAt());
                }
                stmt.bindLong(3, value.getId());
            }
        };
    }

    // Binds the six columns in table order, at indexes 1 to 6.
    private static void __bindTargetTopic(SupportSQLiteStatement stmt, TargetTopic value) {
        // id, linkToSchedule and status are ints bound directly; the three Strings bind NULL when
        // absent, because bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getColor());
        }
        stmt.bindLong(4, value.getLinkToSchedule());
        stmt.bindLong(5, value.getStatus());
        if (value.getUpdateAt() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getUpdateAt());
        }
    }

    @Override
    public Object insert(final TargetTopic[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Any failing element skips setTransactionSuccessful, so endTransaction rolls
                    // back the topics written before it.
                    __insertionAdapterOfTargetTopic.insert(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final TargetTopic targetTopic, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // A clashing id throws here, and the transaction is rolled back instead of
                    // marked successful.
                    __insertionAdapterOfTargetTopic_1.insert(targetTopic);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final TargetTopic[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __deletionAdapterOfTargetTopic.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final TargetTopic[] elements, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetTopic.handleMultiple(elements);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object _updateAt(final TargetUpdateAt[] targetUpdateAt,
                            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per element; ids with no row are passed
                    // over without error.
                    __updateAdapterOfTargetUpdateAtAsTargetTopic.handleMultiple(targetUpdateAt);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // The default bodies run inside one Room transaction, so their statements commit or roll back
    // together, and the blocking loadTargetById and loadAllByIdsWithoutLiveData they call run on
    // the transaction's thread.
    @Override
    public Object updateAt(final int[] targetId, Continuation<? super Unit> $completion) {
        // withTransaction suspends until the body finishes; when the body throws, the transaction
        // is rolled back and the failure reaches the caller.
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetTopicDao.DefaultImpls.updateAt(TargetTopicDao_Impl.this, targetId, __cont), $completion);
    }

    @Override
    public Object copyFormTopic(final TargetTopic targetTopic, final List<TopicTarget> topics,
                                Continuation<? super Integer> $completion) {
        // The Integer result is passed through unchanged from the interface's body.
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetTopicDao.DefaultImpls.copyFormTopic(TargetTopicDao_Impl.this, targetTopic, topics, __cont), $completion);
    }

    @Override
    public Object delete(final int id, Continuation<? super Unit> $completion) {
        // This overload takes an id and runs the interface's own body, unlike
        // delete(TargetTopic[]), which uses the deletion adapter directly.
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetTopicDao.DefaultImpls.delete(TargetTopicDao_Impl.this, id, __cont), $completion);
    }

    @Override
    public Object loadLast(Continuation<? super TargetTopic> $completion) {
        // The row with the highest id, or null when the table is empty.
        final String _sql = "SELECT * FROM target_topic ORDER BY id DESC LIMIT 1";
        // For example, with topic ids 2, 5 and 11 stored, the descending sort and LIMIT 1 give
        // topic 11.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __queryTargetTopic(_statement, $completion);
    }

    @Override
    public Object query(final int id, Continuation<? super TargetTopic> $completion) {
        // Null when no topic has this id.
        final String _sql = "SELECT * FROM target_topic WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        return __queryTargetTopic(_statement, $completion);
    }

    // Takes over the statement and releases it in the finally after the cursor closes, so callers
    // must not reuse it after this call.
    private Object __queryTargetTopic(final RoomSQLiteQuery _statement,
                                      Continuation<? super TargetTopic> $completion) {
        // The signal lets a cancelled coroutine abort the SQLite query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TargetTopic>() {
            @Override
            public TargetTopic call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The converter reads the current row, so moveToFirst must succeed before it
                    // is called; only the first row is mapped.
                    return _cursor.moveToFirst() ? __entityCursorConverter_comFirstGoaldayBasemoduleDatastoreDbTargetTopic(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // The cursor's current row as a TargetTopic.
    private static TargetTopic __entityCursorConverter_comFirstGoaldayBasemoduleDatastoreDbTargetTopic(Cursor _cursor) {
        // Indexes are resolved by name, so a result missing any of the six columns throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfLinkToSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "linkToSchedule");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
        final int _tmpId;
        // id, linkToSchedule and status are read without a NULL check.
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
        return new TargetTopic(_tmpId,_tmpName,_tmpColor,_tmpLinkToSchedule,_tmpStatus,_tmpUpdateAt);
    }

    @Override
    public LiveData<List<TargetTopicWithTargetCount>> getAll() {
        // Every topic (schema 7 deletes topics outright, so none is flagged), with its targets
        // that are not flagged deleted and the completed ones among them; a topic without targets
        // counts 0 and 0.
        final String _sql = "SELECT target_topic.id AS targetTopicId, target_topic.name AS targetTopicName, target_topic.color AS targetTopicColor, target_topic.linkToSchedule AS targetTopicLinkToSchedule, target_topic.status AS targetTopicStatus, COUNT(target.id) AS targetCount, COUNT(CASE WHEN target.isCompleted != 0 THEN 1 END) AS completedTargetCount FROM target_topic LEFT JOIN target ON target.targetTopicId = target_topic.id AND target.isDelete = 0 GROUP BY target_topic.id ORDER BY target_topic.id";
        // No arguments are bound, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are observed, so adding or completing a target updates the counts.
        return db.getInvalidationTracker().createLiveData(new String[]{"target_topic","target"}, true, new Callable<List<TargetTopicWithTargetCount>>() {
            @Override
            public List<TargetTopicWithTargetCount> call() throws Exception {
                // The begin and end around the read keep the join and both counts drawn from one
                // consistent state of the two tables.
                db.beginTransaction();
                try {
                    // For example, a topic with three targets not flagged deleted, one of them
                    // with isCompleted 1, comes out with targetCount 3 and completedTargetCount 1.
                    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                    try {
                        final List<TargetTopicWithTargetCount> _result = new ArrayList<TargetTopicWithTargetCount>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Integer _tmpTargetTopicId;
                            // Columns are read by position 0 to 6, in the order of the SELECT
                            // list, so reordering the SELECT means changing these indexes too.
                            _tmpTargetTopicId = _cursor.isNull(0) ? null : _cursor.getInt(0);
                            final String _tmpTargetTopicName;
                            _tmpTargetTopicName = _cursor.isNull(1) ? null : _cursor.getString(1);
                            final String _tmpTargetTopicColor;
                            _tmpTargetTopicColor = _cursor.isNull(2) ? null : _cursor.getString(2);
                            final Integer _tmpTargetTopicLinkToSchedule;
                            _tmpTargetTopicLinkToSchedule = _cursor.isNull(3) ? null : _cursor.getInt(3);
                            final Integer _tmpTargetTopicStatus;
                            _tmpTargetTopicStatus = _cursor.isNull(4) ? null : _cursor.getInt(4);
                            final Integer _tmpTargetCount;
                            _tmpTargetCount = _cursor.isNull(5) ? null : _cursor.getInt(5);
                            final Integer _tmpCompletedTargetCount;
                            _tmpCompletedTargetCount = _cursor.isNull(6) ? null : _cursor.getInt(6);
                            _result.add(new TargetTopicWithTargetCount(_tmpTargetTopicId,_tmpTargetTopicName,_tmpTargetTopicColor,_tmpTargetTopicLinkToSchedule,_tmpTargetTopicStatus,_tmpTargetCount,_tmpCompletedTargetCount));
                        }
                        // The read is marked successful only after every row is mapped; a mapping
                        // failure ends it as a rollback, which changes nothing for a read.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the callable is garbage collected, because the
                // LiveData reruns the same statement on every change.
                _statement.release();
            }
        });
    }

    @Override
    public List<TargetEntity> loadTargetById(final int... targetId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per id; ids with no row are skipped.
        _stringBuilder.append("SELECT * FROM target WHERE id IN (");
        // An empty array yields IN (), which SQLite accepts and which matches nothing, so the
        // result is empty.
        final int _inputSize = targetId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Each id is bound in argument order. For example, {4, 4, 9} binds three values, but a
        // matching row is returned once. With no ORDER BY, rows come back in SQLite's order, not
        // the argument order.
        for (int _item : targetId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs on the calling thread, like TargetDao_Impl.loadAllByIdsWithoutLiveData.
        this.db.assertNotSuspendingTransaction();
        // The null signal means this blocking read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // All ten columns are resolved by name before reading, so a result missing any of them
            // throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTargetTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTopicId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "duplicate");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
            // The list is sized from the row count up front.
            final List<TargetEntity> _result = new ArrayList<TargetEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpTargetTopicId;
                _tmpTargetTopicId = _cursor.getInt(_cursorIndexOfTargetTopicId);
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
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                final String _tmpCompletedAt;
                if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
                }
                final int _tmpIsCompleted;
                _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
                final int _tmpDuplicate;
                _tmpDuplicate = _cursor.getInt(_cursorIndexOfDuplicate);
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpIsDelete;
                // isDelete is returned as stored; the query has no isDelete filter, so flagged
                // targets are included.
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                _result.add(new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every column maps to int, Integer or String, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
