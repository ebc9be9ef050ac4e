/*
 * Implements the TargetDao contract for the target table on a RoomDatabase. Writes go through
 * insertion, deletion and update adapters or one shared INSERT ... SELECT statement. Reads bind
 * their arguments into RoomSQLiteQuery objects and map cursor rows into TargetEntity,
 * TargetWithTopic, ScheduleWithTopic, TargetSort or Integer results. Each suspending write opens
 * its own begin/setTransactionSuccessful/end block, so a failure part way through a batch rolls
 * the whole batch back. The composite operations pass this object to TargetDao.DefaultImpls inside
 * RoomDatabaseKt.withTransaction, so every call those bodies make back into this DAO shares one
 * transaction. LiveData and Flow reads watch the tables they query and run again whenever Room
 * reports a change to any of them.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.first.goalday.basemodule.datastore.db.FakeDelete;
import com.first.goalday.basemodule.datastore.db.FakeInsert;
import com.first.goalday.basemodule.datastore.db.ScheduleWithTopic;
import com.first.goalday.basemodule.datastore.db.TargetColor;
import com.first.goalday.basemodule.datastore.db.TargetCompletedAt;
import com.first.goalday.basemodule.datastore.db.TargetEntity;
import com.first.goalday.basemodule.datastore.db.TargetIsCompleted;
import com.first.goalday.basemodule.datastore.db.TargetName;
import com.first.goalday.basemodule.datastore.db.TargetSchedule;
import com.first.goalday.basemodule.datastore.db.TargetSort;
import com.first.goalday.basemodule.datastore.db.TargetWithTopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Binds every TargetDao operation to the SQL and cursor mapping below. Every adapter is created
 * once in the constructor and reused for each call, so all methods share the same db instance and
 * its transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetDao_Impl implements  TargetDao {

    // Database used by every adapter, shared statement and query in this class. It also supplies
    // the transactions and the invalidation tracker that drives the LiveData and Flow results.
    private final RoomDatabase db;

    // Writes all ten target columns with INSERT OR REPLACE, so a row that already has the same key
    // is replaced instead of causing an error. Used only by insert(TargetEntity[]).
    private final EntityInsertionAdapter<TargetEntity> __insertionAdapterOfTargetEntity;

    // Inserts only id, parentId, completedAt and isDelete from a FakeInsert. Any other target
    // column receives whatever default the table defines. A key conflict aborts the statement and
    // throws.
    private final EntityInsertionAdapter<FakeInsert> __insertionAdapterOfFakeInsertAsTargetEntity;

    // Deletes by id alone. No other field of the passed TargetEntity affects which row is removed.
    private final EntityDeletionOrUpdateAdapter<TargetEntity> __deletionAdapterOfTargetEntity;

    // Overwrites all ten columns of the row whose id matches the entity's id. Shared by update and
    // _top, so both behave the same at the SQL level.
    private final EntityDeletionOrUpdateAdapter<TargetEntity> __updateAdapterOfTargetEntity;

    // Changes only isDelete for a given id. This is what delete(FakeDelete) runs, so that call
    // keeps the row and flips a flag instead of removing it.
    private final EntityDeletionOrUpdateAdapter<FakeDelete> __updateAdapterOfFakeDeleteAsTargetEntity;

    // Changes only the name column of the row with the given id.
    private final EntityDeletionOrUpdateAdapter<TargetName> __updateAdapterOfTargetNameAsTargetEntity;

    // Changes isCompleted and completedAt together in one UPDATE, so the two columns never hold
    // values from different calls for the same row.
    private final EntityDeletionOrUpdateAdapter<TargetIsCompleted> __updateAdapterOfTargetIsCompletedAsTargetEntity;

    // Changes only completedAt for the row with the given id.
    private final EntityDeletionOrUpdateAdapter<TargetCompletedAt> __updateAdapterOfTargetCompletedAtAsTargetEntity;

    // Changes only the color column for the row with the given id.
    private final EntityDeletionOrUpdateAdapter<TargetColor> __updateAdapterOfTargetColorAsTargetEntity;

    // Changes completedAt, targetTopicId and duplicate together and leaves name, color, sort and
    // the flags untouched.
    private final EntityDeletionOrUpdateAdapter<TargetSchedule> __updateAdapterOfTargetScheduleAsTargetEntity;

    // Cached INSERT ... SELECT that clones one row with a new completedAt. _changeRepeatTime
    // acquires and releases it on each call, so the statement is compiled at most once and then
    // reused.
    private final SharedSQLiteStatement __preparedStmtOfChangeRepeatTime;

    // Builds every adapter against __db. Each adapter pairs the SQL from createQuery with a bind
    // method that fills its placeholders by 1-based position, so any edit to a column list must be
    // matched by the same reordering of the bind calls.
    public TargetDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfTargetEntity = new EntityInsertionAdapter<TargetEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0
                // lets the database assign the key instead of writing row 0. Combined with OR
                // REPLACE, a non-zero id that already exists deletes the old row and writes the
                // new one, which makes this call an upsert.
                return "INSERT OR REPLACE INTO `target` (`id`,`targetTopicId`,`name`,`color`,`sort`,`completedAt`,`isCompleted`,`duplicate`,`parentId`,`isDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetEntity value) {
                // Positions 1 to 10 follow the column list in createQuery exactly. String fields
                // that may be null go through bindNull, because bindString does not accept null.
                // isCompleted(), isDelete(), getDuplicate() and getParentId() return numbers that
                // are stored as integers.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTargetTopicId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getColor());
                }
                stmt.bindLong(5, value.getSort());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompletedAt());
                }
                stmt.bindLong(7, value.isCompleted());
                stmt.bindLong(8, value.getDuplicate());
                stmt.bindLong(9, value.getParentId());
                stmt.bindLong(10, value.isDelete());
            }
        };
        this.__insertionAdapterOfFakeInsertAsTargetEntity = new EntityInsertionAdapter<FakeInsert>(__db) {
            @Override
            protected String createQuery() {
                // Uses the same nullif(?, 0) key rule as the full insert, but with OR ABORT. If
                // the id already exists, the insert fails and the exception reaches the suspending
                // caller instead of replacing the row.
                return "INSERT OR ABORT INTO `target` (`id`,`parentId`,`completedAt`,`isDelete`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FakeInsert value) {
                // Binds four values for the four listed columns: id first, then parentId,
                // completedAt (NULL when absent) and isDelete.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getParentId());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompletedAt());
                }
                stmt.bindLong(4, value.isDelete());
            }
        };
        this.__deletionAdapterOfTargetEntity = new EntityDeletionOrUpdateAdapter<TargetEntity>(__db) {
            @Override
            protected String createQuery() {
                // Matches on id only. A TargetEntity whose id is not in the table deletes nothing
                // and raises no error.
                return "DELETE FROM `target` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTargetEntity = new EntityDeletionOrUpdateAdapter<TargetEntity>(__db) {
            @Override
            protected String createQuery() {
                // The id appears both in SET and in WHERE. Both receive getId(), so the key is
                // written back to itself and the row never moves. Every other column is replaced
                // by the entity's value, including nulls.
                return "UPDATE OR ABORT `target` SET `id` = ?,`targetTopicId` = ?,`name` = ?,`color` = ?,`sort` = ?,`completedAt` = ?,`isCompleted` = ?,`duplicate` = ?,`parentId` = ?,`isDelete` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTargetTopicId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getColor());
                }
                stmt.bindLong(5, value.getSort());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompletedAt());
                }
                stmt.bindLong(7, value.isCompleted());
                stmt.bindLong(8, value.getDuplicate());
                stmt.bindLong(9, value.getParentId());
                stmt.bindLong(10, value.isDelete());
                // Parameter 11 is the WHERE key. If no row has this id, the statement changes zero
                // rows and nothing is thrown.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__updateAdapterOfFakeDeleteAsTargetEntity = new EntityDeletionOrUpdateAdapter<FakeDelete>(__db) {
            @Override
            protected String createQuery() {
                // Touches only isDelete. The id is set to itself, so the row stays where it is.
                return "UPDATE OR ABORT `target` SET `id` = ?,`isDelete` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FakeDelete value) {
                // A FakeDelete with id 5 and isDelete 1 binds (5, 1, 5). That sets row 5's flag to
                // 1 and leaves its name, color, completedAt and the rest unchanged.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.isDelete());
                stmt.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfTargetNameAsTargetEntity = new EntityDeletionOrUpdateAdapter<TargetName>(__db) {
            @Override
            protected String createQuery() {
                // Partial update keyed by id. A null name is written as SQL NULL instead of being
                // skipped.
                return "UPDATE OR ABORT `target` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetName value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfTargetIsCompletedAsTargetEntity = new EntityDeletionOrUpdateAdapter<TargetIsCompleted>(__db) {
            @Override
            protected String createQuery() {
                // isCompleted and completedAt are bound from the same TargetIsCompleted. Clearing
                // completedAt to null while marking a row completed therefore writes NULL in the
                // same statement.
                return "UPDATE OR ABORT `target` SET `id` = ?,`isCompleted` = ?,`completedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetIsCompleted value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.isCompleted());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompletedAt());
                }
                stmt.bindLong(4, value.getId());
            }
        };
        this.__updateAdapterOfTargetCompletedAtAsTargetEntity = new EntityDeletionOrUpdateAdapter<TargetCompletedAt>(__db) {
            @Override
            protected String createQuery() {
                // Writes completedAt alone. A null value stores NULL, which the LIKE filters in
                // the queries below never match.
                return "UPDATE OR ABORT `target` SET `id` = ?,`completedAt` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetCompletedAt value) {
                stmt.bindLong(1, value.getId());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCompletedAt());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfTargetColorAsTargetEntity = new EntityDeletionOrUpdateAdapter<TargetColor>(__db) {
            @Override
            protected String createQuery() {
                // Writes color alone. querySchedule later treats a NULL or empty color on a child
                // row as "use the parent's color".
                return "UPDATE OR ABORT `target` SET `id` = ?,`color` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetColor value) {
                stmt.bindLong(1, value.getId());
                if (value.getColor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getColor());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfTargetScheduleAsTargetEntity = new EntityDeletionOrUpdateAdapter<TargetSchedule>(__db) {
            @Override
            protected String createQuery() {
                // Moves a row to another topic and changes its completedAt and duplicate in one
                // statement. Parameter 5 repeats the id as the WHERE key.
                return "UPDATE OR ABORT `target` SET `id` = ?,`completedAt` = ?,`targetTopicId` = ?,`duplicate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TargetSchedule value) {
                stmt.bindLong(1, value.getId());
                if (value.getCompletedAt() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCompletedAt());
                }
                stmt.bindLong(3, value.getTargetTopicId());
                stmt.bindLong(4, value.getDuplicate());
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfChangeRepeatTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Copies targetTopicId, name, color, sort, isCompleted and duplicate from the row
                // whose id is parameter 2, and puts parameter 1 in completedAt. id, parentId and
                // isDelete are not listed, so the copy gets the database-assigned id and the
                // table's defaults for the other two. If no row has that id, the SELECT yields
                // nothing and no row is inserted.
                final String _query = "INSERT INTO target(targetTopicId,name,color,sort,completedAt,isCompleted,duplicate) SELECT targetTopicId,name,color,sort,?,isCompleted,duplicate FROM target WHERE id = ?";
                return _query;
            }
        };
    }

    // Passing true to CoroutinesRoom.execute runs the callable on Room's transaction executor. The
    // method returns Object because it is a Kotlin suspend function seen from Java. The whole
    // array is written in one transaction, so a failing row undoes the rows written before it.
    @Override
    public Object insert(final TargetEntity[] t,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfTargetEntity.insert(t);
                    // This line is reached only if every insert succeeded. If an exception skips
                    // it, endTransaction in the finally block rolls the transaction back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts a single FakeInsert with OR ABORT semantics. A duplicate id throws out of the
    // callable, the transaction rolls back, and the suspend call resumes with that exception.
    @Override
    public Object insert(final FakeInsert fakeInsert,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __insertionAdapterOfFakeInsertAsTargetEntity.insert(fakeInsert);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // handleMultiple binds and runs the DELETE once per element and sums the affected rows. That
    // count is discarded, so the caller cannot tell whether any id existed.
    @Override
    public Object delete(final TargetEntity[] t,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __deletionAdapterOfTargetEntity.handleMultiple(t);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Full-row update for each element, all inside one transaction. Elements whose id is missing
    // are skipped silently, because UPDATE matches nothing for them.
    @Override
    public Object update(final TargetEntity[] t,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetEntity.handleMultiple(t);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Although named delete, this runs the isDelete UPDATE. The row remains, and queries that
    // filter on isDelete decide whether it still appears.
    @Override
    public Object delete(final FakeDelete fakeDelete,
                         Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfFakeDeleteAsTargetEntity.handle(fakeDelete);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Runs only the name UPDATE for each element inside its own transaction. The non-underscore
    // nameChange below runs the interface's default body inside withTransaction instead.
    @Override
    public Object _nameChange(final TargetName[] targetName,
                              Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetNameAsTargetEntity.handleMultiple(targetName);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes isCompleted and completedAt for each element in one transaction. An empty array
    // begins and commits a transaction that changes nothing.
    @Override
    public Object _isCompleted(final TargetIsCompleted[] isCompleted,
                               Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetIsCompletedAsTargetEntity.handleMultiple(isCompleted);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes completedAt for each element. All elements commit together or, on any failure, none
    // do.
    @Override
    public Object _completedAtChange(final TargetCompletedAt[] targetCompleteAt,
                                     Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetCompletedAtAsTargetEntity.handleMultiple(targetCompleteAt);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes color for each element inside one transaction, keyed by each element's id.
    @Override
    public Object _colorChange(final TargetColor[] targetColor,
                               Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetColorAsTargetEntity.handleMultiple(targetColor);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Writes completedAt, targetTopicId and duplicate for each element in one transaction, using
    // the partial schedule adapter.
    @Override
    public Object _scheduleChange(final TargetSchedule[] targetSchedule,
                                  Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetScheduleAsTargetEntity.handleMultiple(targetSchedule);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Uses the same full-row adapter as update. Each passed entity overwrites every column of its
    // row, sort included, so the caller must supply complete entities.
    @Override
    public Object _top(final TargetEntity[] targetTop,
                       Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    __updateAdapterOfTargetEntity.handleMultiple(targetTop);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Runs the interface's default body for insert inside RoomDatabaseKt.withTransaction, with
    // this object as the DAO. Any DAO calls that body makes on this object join one transaction,
    // and the Integer it produces is returned to the caller.
    @Override
    public Object insert(final int targetTopicId, final String color,
                         Continuation<? super Integer> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.insert(TargetDao_Impl.this, targetTopicId, color, __cont), $completion);
    }

    // The default split body receives the entity, text and index unchanged, and the
    // withTransaction wrapper puts all of its writes through this DAO in one transaction. The
    // result is the Integer the body returns.
    @Override
    public Object split(final TargetEntity targetEntity, final String text, final int index,
                        Continuation<? super Integer> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.split(TargetDao_Impl.this, targetEntity, text, index, __cont), $completion);
    }

    // Delegates to the default nameChange body within a single transaction. An exception thrown
    // there rolls back every write it made through this DAO.
    @Override
    public Object nameChange(final TargetName[] targetName,
                             Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.nameChange(TargetDao_Impl.this, targetName, __cont), $completion);
    }

    // Delegates to the default updateRepeatTargetStatus body, passing the ScheduleWithTopic row
    // unchanged, inside one transaction.
    @Override
    public Object updateRepeatTargetStatus(final ScheduleWithTopic item,
                                           Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.updateRepeatTargetStatus(TargetDao_Impl.this, item, __cont), $completion);
    }

    // Transaction-wrapped delegate for the default isCompleted body. Its array argument is passed
    // on unchanged.
    @Override
    public Object isCompleted(final TargetIsCompleted[] isCompleted,
                              Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.isCompleted(TargetDao_Impl.this, isCompleted, __cont), $completion);
    }

    // Transaction-wrapped delegate for the default completedAtChange body, which receives the same
    // TargetCompletedAt array.
    @Override
    public Object completedAtChange(final TargetCompletedAt[] targetCompleteAt,
                                    Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.completedAtChange(TargetDao_Impl.this, targetCompleteAt, __cont), $completion);
    }

    // Transaction-wrapped delegate for the default colorChange body. Its writes commit or roll
    // back together.
    @Override
    public Object colorChange(final TargetColor[] targetColor,
                              Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.colorChange(TargetDao_Impl.this, targetColor, __cont), $completion);
    }

    // Transaction-wrapped delegate for the default scheduleChange body, passing the TargetSchedule
    // array through.
    @Override
    public Object scheduleChange(final TargetSchedule[] targetSchedule,
                                 Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.scheduleChange(TargetDao_Impl.this, targetSchedule, __cont), $completion);
    }

    // Transaction-wrapped delegate for the default top body, passing the entities through
    // unchanged.
    @Override
    public Object top(final TargetEntity[] targetTop,
                      Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.top(TargetDao_Impl.this, targetTop, __cont), $completion);
    }

    // Passes both completedAt strings, targetId and parentId to the default changeRepeatTime body
    // inside withTransaction, and returns the Integer that body yields.
    @Override
    public Object changeRepeatTime(final int targetId, final int parentId, final String srcCompletedAt,
                                   final String completedAt, Continuation<? super Integer> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.changeRepeatTime(TargetDao_Impl.this, targetId, parentId, srcCompletedAt, completedAt, __cont), $completion);
    }

    // Passes repeatType, which may be null, the onlySelf flag and the other arguments to the
    // default changeRepeatType body, all inside one transaction.
    @Override
    public Object changeRepeatType(final int targetId, final int parentId, final Integer repeatType,
                                   final String completedAt, final boolean onlySelf,
                                   Continuation<? super Integer> $completion) {
        return RoomDatabaseKt.withTransaction(db, (__cont) -> TargetDao.DefaultImpls.changeRepeatType(TargetDao_Impl.this, targetId, parentId, repeatType, completedAt, onlySelf, __cont), $completion);
    }

    // Clones the row targetId with completedAt as its new completedAt, using the shared INSERT ...
    // SELECT statement. The statement is bound before the transaction opens and released even if
    // the insert fails.
    @Override
    public Object _changeRepeatTime(final int targetId, final String completedAt,
                                    Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the cached compiled statement when it is free. Because release
                // is reached on every path, the next call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRepeatTime.acquire();
                int _argIndex = 1;
                // A null completedAt binds NULL, so the cloned row gets a NULL completedAt.
                if (completedAt == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, completedAt);
                }
                // Parameter 2 is the source id in the SELECT's WHERE clause, not the id of the new
                // row.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, targetId);
                try {
                    db.beginTransaction();
                    try {
                        // executeInsert returns the new rowid, but the method discards it and
                        // returns Unit. The caller learns the new id only through a later query.
                        _stmt.executeInsert();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The outer finally releases the statement after the transaction closes,
                    // whether the insert committed or threw.
                    __preparedStmtOfChangeRepeatTime.release(_stmt);
                }
            }
        }, $completion);
    }

    // Returns a LiveData over every target row in one topic, ordered so the highest sort comes
    // first. The query is bound once here and re-run each time the target table changes while the
    // LiveData is active.
    @Override
    public LiveData<List<TargetEntity>> loadAllByIds(final Integer targetTopicID) {
        final String _sql = "SELECT * FROM target WHERE targetTopicId == ? ORDER by sort DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null topic id binds NULL. targetTopicId == NULL is never true in SQL, so the result is
        // an empty list rather than all rows.
        if (targetTopicID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, targetTopicID);
        }
        // false means the query does not run inside a transaction. Listing "target" is what makes
        // writes to that table trigger a refresh. Rows are compared by nothing; each refresh
        // builds a new list.
        return db.getInvalidationTracker().createLiveData(new String[]{"target"}, false, new Callable<java.util.List<TargetEntity>>() {
            @Override
            public java.util.List<TargetEntity> call() throws Exception {
                // DBUtil.query runs the bound statement, which is kept for the life of the
                // LiveData because every refresh reuses it.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the mapping does not
                    // depend on the table's column order. A renamed or missing column throws here
                    // instead of reading the wrong field.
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
                    // getCount sizes the list up front, avoiding regrowth while rows are added.
                    final java.util.List<TargetEntity> _result = new java.util.ArrayList<TargetEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TargetEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpTargetTopicId;
                        _tmpTargetTopicId = _cursor.getInt(_cursorIndexOfTargetTopicId);
                        final String _tmpName;
                        // Nullable text columns are checked with isNull first, so NULL becomes
                        // Java null instead of whatever getString would return.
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
                        // Flags such as isCompleted and isDelete are read as plain ints. A NULL in
                        // these columns would therefore come back as 0.
                        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted);
                        final int _tmpDuplicate;
                        _tmpDuplicate = _cursor.getInt(_cursorIndexOfDuplicate);
                        final int _tmpParentId;
                        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        final int _tmpIsDelete;
                        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                        // The constructor arguments follow TargetEntity's field order, which
                        // matches the bind order of the insert adapter.
                        _item = new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is finalized, because it must
            // outlive each individual query run for the LiveData to keep refreshing.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking variant of loadAllByIds. It runs the query once on the calling thread and returns
    // an array. A null topic id returns an empty array, for the same NULL-comparison reason.
    @Override
    public TargetEntity[] loadAllByIdsWithoutLiveData(final Integer targetTopicID) {
        final String _sql = "SELECT * FROM target WHERE targetTopicId == ? ORDER by sort DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (targetTopicID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, targetTopicID);
        }
        // Throws when called from inside a suspending transaction, where a blocking query on this
        // thread could wait on a connection the transaction already holds.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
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
            // The array length comes from getCount. _index then fills it in cursor order, so every
            // slot is set when the loop ends.
            final TargetEntity[] _result = new TargetEntity[_cursor.getCount()];
            int _index = 0;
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
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                _result[_index] = new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete);
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both cursor and statement are released here, because this one-shot read never runs
            // the query again.
            _statement.release();
        }
    }

    // Flow counterpart of loadAllByIds. Each collection runs the query and then emits a fresh list
    // after every change to the target table. The bound statement is shared by all emissions.
    @Override
    public Flow<List<TargetEntity>> loadAllByIdsWithFlow(final Integer targetTopicID) {
        final String _sql = "SELECT * FROM target WHERE targetTopicId == ? ORDER by sort DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (targetTopicID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, targetTopicID);
        }
        // false marks a non-transactional read. The table array is what the invalidation tracker
        // watches to decide when to re-query.
        return CoroutinesRoom.createFlow(db, false, new String[]{"target"}, new Callable<java.util.List<TargetEntity>>() {
            @Override
            public java.util.List<TargetEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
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
                    final java.util.List<TargetEntity> _result = new java.util.ArrayList<TargetEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TargetEntity _item;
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
                        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                        _item = new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up one row by id and suspends until the result is ready. It returns null when no row
    // matches or when id is null, since id == NULL never matches.
    @Override
    public Object loadById(final Integer id, Continuation<? super TargetEntity> $completion) {
        final String _sql = "SELECT * FROM target WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        // The cancellation signal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TargetEntity>() {
            @Override
            public TargetEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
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
                    final TargetEntity _result;
                    // moveToFirst takes only the first row. With id as the key, at most one row is
                    // expected.
                    if(_cursor.moveToFirst()) {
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
                        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                        _result = new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete);
                    } else {
                        // An empty cursor yields null. Kotlin callers therefore receive a nullable
                        // TargetEntity.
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

    // Reads the largest and smallest sort values within one topic, which callers can use to place
    // a row above or below all others.
    @Override
    public Object queryMaxTop(final int targetTopicId,
                              Continuation<? super TargetSort> $completion) {
        // An aggregate query without GROUP BY returns exactly one row even when no target matches.
        // In that case both MAX and MIN are NULL.
        final String _sql = "SELECT MAX(sort) AS maxSort, MIN(sort) AS minSort FROM target WHERE targetTopicId = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, targetTopicId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TargetSort>() {
            @Override
            public TargetSort call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final TargetSort _result;
                    // Because one row always comes back, this branch is the one taken.
                    if(_cursor.moveToFirst()) {
                        final int _tmpMaxSort;
                        // getInt reads a NULL aggregate as 0, so a topic with no targets produces
                        // TargetSort(0, 0). A topic whose only sort is 3 produces TargetSort(3,
                        // 3).
                        _tmpMaxSort = _cursor.getInt(0);
                        final int _tmpMinSort;
                        _tmpMinSort = _cursor.getInt(1);
                        _result = new TargetSort(_tmpMaxSort,_tmpMinSort);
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

    // Emits the completed targets whose completedAt starts with the given prefix, joined to their
    // topic's name and color. The list is re-emitted whenever target or target_topic changes.
    @Override
    public Flow<List<TargetWithTopic>> queryTopicTargetByCompleted(final String completedAt) {
        // LIKE ?||'%' is a prefix match: "12" matches "123" and "12x" but not "312". SQLite LIKE
        // ignores ASCII case, and % or _ inside the argument act as wildcards. A null argument
        // makes the pattern NULL, so nothing matches. Because WHERE tests target_topic.id, targets
        // with no matching topic row are filtered out despite the LEFT JOIN.
        final String _sql = "SELECT target_topic.name AS targetTopicName,target_topic.id AS targetTopicId,target.color AS targetColor,target_topic.color AS targetTopicColor,target.id AS targetId,target.name AS targetName,target.isCompleted AS targetIsCompleted,target.completedAt AS targetCompletedAt ,target.duplicate AS targetDuplicate FROM target LEFT JOIN target_topic ON target.targetTopicId = target_topic.id where completedAt LIKE ?||'%' AND target_topic.id != 0 AND target.isCompleted != 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        // Both joined tables are listed, so a topic rename or color change also triggers a new
        // emission.
        return CoroutinesRoom.createFlow(db, false, new String[]{"target","target_topic"}, new Callable<java.util.List<TargetWithTopic>>() {
            @Override
            public java.util.List<TargetWithTopic> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final java.util.List<TargetWithTopic> _result = new java.util.ArrayList<TargetWithTopic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TargetWithTopic _item;
                        final String _tmpTargetTopicName;
                        // Columns are read by position 0 to 8, in the order of the SELECT list.
                        // Reordering or inserting a column in the SQL requires shifting these
                        // indexes to match.
                        if (_cursor.isNull(0)) {
                            _tmpTargetTopicName = null;
                        } else {
                            _tmpTargetTopicName = _cursor.getString(0);
                        }
                        final Integer _tmpTargetTopicId;
                        if (_cursor.isNull(1)) {
                            _tmpTargetTopicId = null;
                        } else {
                            // The topic id is nullable here because the LEFT JOIN can produce NULL
                            // topic columns, although the WHERE clause removes such rows in this
                            // query.
                            _tmpTargetTopicId = _cursor.getInt(1);
                        }
                        final String _tmpTargetColor;
                        if (_cursor.isNull(2)) {
                            _tmpTargetColor = null;
                        } else {
                            _tmpTargetColor = _cursor.getString(2);
                        }
                        final String _tmpTargetTopicColor;
                        if (_cursor.isNull(3)) {
                            _tmpTargetTopicColor = null;
                        } else {
                            _tmpTargetTopicColor = _cursor.getString(3);
                        }
                        final int _tmpTargetId;
                        _tmpTargetId = _cursor.getInt(4);
                        final String _tmpTargetName;
                        if (_cursor.isNull(5)) {
                            _tmpTargetName = null;
                        } else {
                            _tmpTargetName = _cursor.getString(5);
                        }
                        final int _tmpTargetIsCompleted;
                        _tmpTargetIsCompleted = _cursor.getInt(6);
                        final String _tmpTargetCompletedAt;
                        if (_cursor.isNull(7)) {
                            _tmpTargetCompletedAt = null;
                        } else {
                            _tmpTargetCompletedAt = _cursor.getString(7);
                        }
                        final int _tmpTargetDuplicate;
                        _tmpTargetDuplicate = _cursor.getInt(8);
                        // The constructor order differs from the column order: topic id, topic
                        // name, topic color and target color come first. Swapping arguments here
                        // would silently exchange the two colors.
                        _item = new TargetWithTopic(_tmpTargetTopicId,_tmpTargetTopicName,_tmpTargetTopicColor,_tmpTargetColor,_tmpTargetId,_tmpTargetName,_tmpTargetIsCompleted,_tmpTargetCompletedAt,_tmpTargetDuplicate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the completed, not-deleted targets with topic id 0 whose completedAt starts with the
    // prefix. The number of rows is capped by limit.
    @Override
    public Flow<List<TargetEntity>> queryScheduleByCompletedWithoutTopic(final String completedAt,
                                                                         final int limit) {
        // isDelete != 1 keeps rows whose flag is any other value. There is no ORDER BY, so which
        // rows survive LIMIT is not fixed by this query.
        final String _sql = "SELECT * FROM target where completedAt LIKE ?||'%' AND target.targetTopicId == 0 AND target.isCompleted != 0 AND target.isDelete != 1 LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 2;
        // The limit is bound as parameter 2. In SQLite a negative LIMIT means no cap, and 0
        // returns no rows.
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.createFlow(db, false, new String[]{"target"}, new Callable<java.util.List<TargetEntity>>() {
            @Override
            public java.util.List<TargetEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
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
                    final java.util.List<TargetEntity> _result = new java.util.ArrayList<TargetEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TargetEntity _item;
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
                        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                        _item = new TargetEntity(_tmpId,_tmpTargetTopicId,_tmpName,_tmpColor,_tmpSort,_tmpCompletedAt,_tmpIsCompleted,_tmpDuplicate,_tmpParentId,_tmpIsDelete);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits targets whose completedAt starts with the prefix and that either belong to a topic
    // with linkToSchedule set or have topic id 0, including incomplete ones. Topic fields come
    // from the join.
    @Override
    public Flow<List<TargetWithTopic>> queryScheduleByCompleteAtLimit(final String completedAt,
                                                                      final int limit) {
        // A row with no topic row gets NULL for linkToSchedule, so it can pass only through the
        // topic-id-0 test. LIMIT caps the list without an ORDER BY.
        final String _sql = "SELECT target_topic.name AS targetTopicName,target_topic.id AS targetTopicId,target.color AS targetColor,target_topic.color AS targetTopicColor,target.id AS targetId,target.name AS targetName,target.isCompleted AS targetIsCompleted,target.completedAt AS targetCompletedAt ,target.duplicate AS targetDuplicate FROM target LEFT JOIN target_topic ON target.targetTopicId = target_topic.id where completedAt LIKE ?||'%' AND (target_topic.linkToSchedule != 0 OR targetTopicId == 0) LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        // Watching both tables means toggling a topic's linkToSchedule makes its targets enter or
        // leave the next emission.
        return CoroutinesRoom.createFlow(db, false, new String[]{"target","target_topic"}, new Callable<java.util.List<TargetWithTopic>>() {
            @Override
            public java.util.List<TargetWithTopic> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final java.util.List<TargetWithTopic> _result = new java.util.ArrayList<TargetWithTopic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TargetWithTopic _item;
                        final String _tmpTargetTopicName;
                        if (_cursor.isNull(0)) {
                            _tmpTargetTopicName = null;
                        } else {
                            _tmpTargetTopicName = _cursor.getString(0);
                        }
                        final Integer _tmpTargetTopicId;
                        if (_cursor.isNull(1)) {
                            _tmpTargetTopicId = null;
                        } else {
                            _tmpTargetTopicId = _cursor.getInt(1);
                        }
                        final String _tmpTargetColor;
                        if (_cursor.isNull(2)) {
                            _tmpTargetColor = null;
                        } else {
                            _tmpTargetColor = _cursor.getString(2);
                        }
                        final String _tmpTargetTopicColor;
                        if (_cursor.isNull(3)) {
                            _tmpTargetTopicColor = null;
                        } else {
                            _tmpTargetTopicColor = _cursor.getString(3);
                        }
                        final int _tmpTargetId;
                        _tmpTargetId = _cursor.getInt(4);
                        final String _tmpTargetName;
                        if (_cursor.isNull(5)) {
                            _tmpTargetName = null;
                        } else {
                            _tmpTargetName = _cursor.getString(5);
                        }
                        final int _tmpTargetIsCompleted;
                        _tmpTargetIsCompleted = _cursor.getInt(6);
                        final String _tmpTargetCompletedAt;
                        if (_cursor.isNull(7)) {
                            _tmpTargetCompletedAt = null;
                        } else {
                            _tmpTargetCompletedAt = _cursor.getString(7);
                        }
                        final int _tmpTargetDuplicate;
                        _tmpTargetDuplicate = _cursor.getInt(8);
                        _item = new TargetWithTopic(_tmpTargetTopicId,_tmpTargetTopicName,_tmpTargetTopicColor,_tmpTargetColor,_tmpTargetId,_tmpTargetName,_tmpTargetIsCompleted,_tmpTargetCompletedAt,_tmpTargetDuplicate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Builds the schedule for one day by combining the rows that already exist with virtual rows
    // for repeating targets that have no row on that day yet. The date string doubles as the LIKE
    // prefix and the date for the recurrence tests, and the result is re-emitted on changes to any
    // of three tables.
    @Override
    public Flow<List<ScheduleWithTopic>> querySchedule(final String completedAt, final int limit) {
        // The first branch returns real child rows c that are not soft-deleted, have no
        // record_frequency of their own, match the prefix, and are linked to the schedule or have
        // topic 0. An empty or NULL name or color on c falls back to the parent p's value, so a
        // child name of '' under a parent named "A" is shown as "A". The second branch emits one
        // row per target that has a record_frequency but no child whose completedAt matches the
        // prefix. Each such row carries targetId 0, isCompleted 0 and the argument as its
        // completedAt.
        final String _sql = "SELECT c.parentId AS parentId ,target_topic.name AS targetTopicName, target_topic.id AS targetTopicId, COALESCE(NULLIF(c.color, ''),p.color) AS targetColor, target_topic.color AS targetTopicColor, c.id AS targetId, COALESCE(NULLIF(c.name, ''),p.name) AS targetName, c.isCompleted AS targetIsCompleted, c.completedAt AS targetCompletedAt, c.duplicate AS targetDuplicate FROM target c LEFT JOIN target p ON p.id == c.parentId LEFT JOIN record_frequency ON record_frequency.target_id = c.id LEFT JOIN target_topic ON c.targetTopicId = target_topic.id WHERE c.isDelete = 0 AND record_frequency.id is null AND c.completedAt LIKE ?||'%' AND (target_topic.linkToSchedule != 0 OR c.targetTopicId == 0) "
                + " UNION SELECT target_id AS parentId, NULL AS targetTopicId, NULL AS targetTopicName, color AS targetColor, NULL AS targetTopicColor, 0 AS targetId, name AS targetName, 0 AS targetIsCompleted, ? AS targetCompletedAt, duplicate AS targetDuplicate FROM (SELECT * FROM target AS a LEFT JOIN record_frequency AS b ON a.id = b.target_id LEFT JOIN target c ON c.parentId = a.id AND c.completedAt LIKE ?||'%' WHERE c.id is null  )"
                + " WHERE julianday(strftime('%Y-%m-%d',repeat_start)) <= julianday(strftime('%Y-%m-%d',?)) AND (julianday(strftime('%Y-%m-%d',repeat_end)) > julianday(strftime('%Y-%m-%d',?)) OR repeat_end is NULL) AND (repeat_type = 0 OR (repeat_type = 1 AND (julianday(?) - julianday(date(completedAt))) % 7 = 0) OR (repeat_type = 2 AND strftime('%d', completedAt) = strftime('%d', ?)) OR (repeat_type = 3 AND strftime('%m-%d', completedAt) = strftime('%m-%d', ?)))  LIMIT ?";
        // Nine placeholders in order: 1 is the first-branch LIKE, 2 the virtual rows' completedAt,
        // 3 the subquery LIKE, 4 and 5 the start and end comparisons, 6 to 8 the three repeat_type
        // tests, and 9 the LIMIT.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        // Parameters 1 to 8 all receive the same completedAt. A null binds NULL everywhere, which
        // makes every LIKE and date comparison NULL, so both branches return nothing.
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 2;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 3;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 4;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 5;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 6;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 7;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        _argIndex = 8;
        if (completedAt == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, completedAt);
        }
        // The limit applies to the whole UNION, not to each branch. UNION also removes rows that
        // are identical in every column.
        _argIndex = 9;
        _statement.bindLong(_argIndex, limit);
        // record_frequency is watched along with target and target_topic, so adding or ending a
        // repeat rule changes the emitted schedule without any write to target.
        return CoroutinesRoom.createFlow(db, false, new String[]{"target","record_frequency","target_topic"}, new Callable<java.util.List<ScheduleWithTopic>>() {
            @Override
            public java.util.List<ScheduleWithTopic> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final java.util.List<ScheduleWithTopic> _result = new java.util.ArrayList<ScheduleWithTopic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScheduleWithTopic _item;
                        final int _tmpParentId;
                        // parentId is read from column 0 and passed last to the constructor.
                        // Column names in a UNION come from the first SELECT, so the second
                        // branch's swapped aliases for targetTopicId and targetTopicName do not
                        // matter, because both are NULL.
                        _tmpParentId = _cursor.getInt(0);
                        final String _tmpTargetTopicName;
                        if (_cursor.isNull(1)) {
                            _tmpTargetTopicName = null;
                        } else {
                            _tmpTargetTopicName = _cursor.getString(1);
                        }
                        final Integer _tmpTargetTopicId;
                        if (_cursor.isNull(2)) {
                            _tmpTargetTopicId = null;
                        } else {
                            _tmpTargetTopicId = _cursor.getInt(2);
                        }
                        final String _tmpTargetColor;
                        if (_cursor.isNull(3)) {
                            _tmpTargetColor = null;
                        } else {
                            _tmpTargetColor = _cursor.getString(3);
                        }
                        final String _tmpTargetTopicColor;
                        if (_cursor.isNull(4)) {
                            _tmpTargetTopicColor = null;
                        } else {
                            _tmpTargetTopicColor = _cursor.getString(4);
                        }
                        final int _tmpTargetId;
                        // A targetId of 0 marks a virtual row built from a repeat rule. Real rows
                        // carry their own id here.
                        _tmpTargetId = _cursor.getInt(5);
                        final String _tmpTargetName;
                        if (_cursor.isNull(6)) {
                            _tmpTargetName = null;
                        } else {
                            _tmpTargetName = _cursor.getString(6);
                        }
                        final int _tmpTargetIsCompleted;
                        _tmpTargetIsCompleted = _cursor.getInt(7);
                        final String _tmpTargetCompletedAt;
                        if (_cursor.isNull(8)) {
                            _tmpTargetCompletedAt = null;
                        } else {
                            _tmpTargetCompletedAt = _cursor.getString(8);
                        }
                        final int _tmpTargetDuplicate;
                        _tmpTargetDuplicate = _cursor.getInt(9);
                        // The constructor order puts topic fields first and parentId last, which
                        // differs from the cursor order read above.
                        _item = new ScheduleWithTopic(_tmpTargetTopicId,_tmpTargetTopicName,_tmpTargetTopicColor,_tmpTargetColor,_tmpTargetId,_tmpTargetName,_tmpTargetIsCompleted,_tmpTargetCompletedAt,_tmpTargetDuplicate,_tmpParentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the highest id in the table, or null when the table is empty.
    @Override
    public Object queryLastId(Continuation<? super Integer> $completion) {
        // ORDER BY id DESC LIMIT 1 takes the largest id present. Since rows are found by sorting,
        // deleted ids are not counted.
        final String _sql = "SELECT id FROM target ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        // The isNull check covers a stored NULL id. An empty table is handled by
                        // the else branch, since moveToFirst fails there.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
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

    // Hard-deletes every row whose id is in the array, in one transaction. Ids that do not exist
    // are ignored.
    @Override
    public Object deleteById(final int[] id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built per call because the number of placeholders follows the array
                // length. Three ids give "delete from target where id in (?,?,?)".
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("delete from target where id in (");
                final int _inputSize = id.length;
                // An empty array produces "in ()", which SQLite accepts as a list matching no row,
                // so nothing is deleted.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled fresh each time and never cached, since its shape
                // changes with the input size.
                final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
                int _argIndex = 1;
                // Each int id is widened to long for bindLong. Placeholders are numbered from 1 in
                // array order.
                for (long _item : id) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex ++;
                }
                db.beginTransaction();
                try {
                    // The affected-row count from executeUpdateDelete is discarded. The method
                    // returns Unit whether or not any id matched.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns an empty list because no column in this DAO needs a type converter. Every field maps
    // directly to an integer or text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
