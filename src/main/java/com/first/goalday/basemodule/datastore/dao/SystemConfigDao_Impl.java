/*
 * Stores and reads option/state string pairs in the `system_config` table through Room. The
 * constructor builds one insert, one delete and one update adapter over the shared database, and
 * the three suspending write methods each run one of them inside a transaction on a coroutine.
 * Both query methods build an `IN` clause with one placeholder per requested option. The
 * suspending query runs once and returns a list, while the LiveData query re-runs whenever the
 * table changes.
 */
package com.first.goalday.basemodule.datastore.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.first.goalday.basemodule.datastore.db.SystemConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemConfigDao_Impl implements SystemConfigDao {
  // Shared by all three adapters and every query, so all reads and writes go through the same
  // database and its invalidation tracker.
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE, so inserting a row that clashes with an existing unique or key value
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<SystemConfig> __insertionAdapterOfSystemConfig;

  // Matches rows only by `option`, so the `state` of the passed object plays no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<SystemConfig> __deletionAdapterOfSystemConfig;

  private final EntityDeletionOrUpdateAdapter<SystemConfig> __updateAdapterOfSystemConfig;

  public SystemConfigDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSystemConfig = new EntityInsertionAdapter<SystemConfig>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `system_config` (`option`,`state`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemConfig value) {
        // A null getter value is bound as SQL NULL rather than as a string; positions 1 and 2
        // follow the column order in the INSERT text.
        if (value.getOption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOption());
        }
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
      }
    };
    this.__deletionAdapterOfSystemConfig = new EntityDeletionOrUpdateAdapter<SystemConfig>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `system_config` WHERE `option` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemConfig value) {
        if (value.getOption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOption());
        }
      }
    };
    this.__updateAdapterOfSystemConfig = new EntityDeletionOrUpdateAdapter<SystemConfig>(__db) {
      @Override
      protected String createQuery() {
        // The first two placeholders set the new values and the third selects the row, so a row is
        // found by the object's current `option`; OR ABORT makes a constraint clash fail the
        // statement.
        return "UPDATE OR ABORT `system_config` SET `option` = ?,`state` = ? WHERE `option` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SystemConfig value) {
        if (value.getOption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOption());
        }
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
        // The key is bound a second time at position 3 for the WHERE clause; omitting this would
        // leave the WHERE placeholder unbound.
        if (value.getOption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOption());
        }
      }
    };
  }

  @Override
  public Object insert(final SystemConfig[] objs, Continuation<? super Unit> $completion) {
    // The `true` flag marks the work as transactional. The callable runs off the caller's thread
    // while the caller suspends until it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole array in one transaction makes the batch all-or-nothing: if any
        // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the batch back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSystemConfig.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SystemConfig[] objs, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once for each element of the array.
          __deletionAdapterOfSystemConfig.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SystemConfig[] objs, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element runs its own UPDATE keyed on its `option`, so an object whose key has no
          // row changes nothing.
          __updateAdapterOfSystemConfig.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryOptions(final String[] option,
      Continuation<? super List<SystemConfig>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For option = {"a","b"} this yields "SELECT * FROM system_config where option in(?,?)  " with
    // _argCount 2; the placeholder count always equals the array length.
    _stringBuilder.append("SELECT * FROM system_config where option in(");
    final int _inputSize = option.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the index runs from 1 to option.length.
    int _argIndex = 1;
    for (String _item : option) {
      // A null entry binds NULL, and `option IN (NULL)` never matches because comparisons with
      // NULL are not true, so null options return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SystemConfig>>() {
      @Override
      public List<SystemConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, and an exception is thrown if
          // either column is absent from the result.
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // The list is pre-sized to the row count, so no resizing happens while rows are added.
          final List<SystemConfig> _result = new ArrayList<SystemConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemConfig _item_1;
            final String _tmpOption;
            // NULL columns stay null in the built object rather than becoming empty strings.
            if (_cursor.isNull(_cursorIndexOfOption)) {
              _tmpOption = null;
            } else {
              _tmpOption = _cursor.getString(_cursorIndexOfOption);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item_1 = new SystemConfig(_tmpOption,_tmpState);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even
          // when reading throws; the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SystemConfig>> queryOptionsLiveData(final String... option) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM system_config where option in(");
    final int _inputSize = option.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : option) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable re-runs each time the invalidation tracker reports a change to `system_config`.
    // The `false` flag means it does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"system_config"}, false, new Callable<List<SystemConfig>>() {
      @Override
      public List<SystemConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<SystemConfig> _result = new ArrayList<SystemConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemConfig _item_1;
            final String _tmpOption;
            if (_cursor.isNull(_cursorIndexOfOption)) {
              _tmpOption = null;
            } else {
              _tmpOption = _cursor.getString(_cursorIndexOfOption);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item_1 = new SystemConfig(_tmpOption,_tmpState);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same bound statement is reused on every
          // re-run of this callable.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, since until then
      // any invalidation may query with it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because both columns map straight to strings without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
