/*
 * Room's concrete database for schema version 7, covering five tables: target_topic, target,
 * system_config, note and record_frequency. createOpenHelper attaches a RoomOpenHelper delegate
 * that creates, drops and validates those tables and passes lifecycle events on to registered
 * callbacks, while getAutoMigrations supplies the one-step upgrades Room chains before validating.
 * The invalidation tracker watches the same five tables, so the table list here, the CREATE
 * statements and the validation shapes have to change together. Each DAO accessor creates its
 * implementation lazily, once per database, and shares it across threads. clearAllTables empties
 * every table in one transaction, then checkpoints and vacuums the file.
 */
package com.first.goalday.basemodule.datastore;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.first.goalday.basemodule.datastore.dao.NoteDao;
import com.first.goalday.basemodule.datastore.dao.NoteDao_Impl;
import com.first.goalday.basemodule.datastore.dao.RecordFrequencyDao;
import com.first.goalday.basemodule.datastore.dao.RecordFrequencyDao_Impl;
import com.first.goalday.basemodule.datastore.dao.SystemConfigDao;
import com.first.goalday.basemodule.datastore.dao.SystemConfigDao_Impl;
import com.first.goalday.basemodule.datastore.dao.TargetDao;
import com.first.goalday.basemodule.datastore.dao.TargetDao_Impl;
import com.first.goalday.basemodule.datastore.dao.TargetTopicDao;
import com.first.goalday.basemodule.datastore.dao.TargetTopicDao_Impl;
import com.first.goalday.basemodule.datastore.dao.flow.NoteFlowDao;
import com.first.goalday.basemodule.datastore.dao.flow.NoteFlowDao_Impl;
import com.first.goalday.basemodule.datastore.dao.flow.TargetTopicFlowDao;
import com.first.goalday.basemodule.datastore.dao.flow.TargetTopicFlowDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile makes that write, done
  // under the lock, visible to threads that read the field on the unlocked fast path.
  private volatile TargetTopicDao _targetTopicDao;

  private volatile TargetDao _targetDao;

  private volatile SystemConfigDao _systemConfigDao;

  private volatile NoteDao _noteDao;

  private volatile TargetTopicFlowDao _targetTopicFlowDao;

  private volatile NoteFlowDao _noteFlowDao;

  private volatile RecordFrequencyDao _recordFrequencyDao;

  // Builds the SQLite open helper from the configuration Room's builder supplies; the returned
  // helper calls into the delegate below when the file is created, upgraded or opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version this class expects; the two trailing strings are the identity hashes
    // RoomOpenHelper compares with the stored row in room_master_table to decide whether the
    // file's schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fresh installs get the version-7 tables directly. Column names, types, nullability,
        // primary keys and defaults here must match the TableInfo built in onValidateSchema, which
        // also checks databases that reached version 7 through migrations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `target_topic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `linkToSchedule` INTEGER NOT NULL DEFAULT 1, `status` INTEGER NOT NULL DEFAULT 0, `updateAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `target` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetTopicId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `color` TEXT DEFAULT '', `sort` INTEGER NOT NULL DEFAULT 0, `completedAt` TEXT, `isCompleted` INTEGER NOT NULL DEFAULT 0, `duplicate` INTEGER NOT NULL DEFAULT 0, `parentId` INTEGER NOT NULL DEFAULT 0, `isDelete` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_config` (`option` TEXT NOT NULL, `state` TEXT NOT NULL DEFAULT '1', PRIMARY KEY(`option`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `writeAt` TEXT NOT NULL, `content` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_frequency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target_id` INTEGER NOT NULL DEFAULT 0, `repeat_start` TEXT DEFAULT '0', `repeat_end` TEXT DEFAULT '0', `repeat_type` INTEGER DEFAULT null)");
        // room_master_table keeps a single row with id 42, and INSERT OR REPLACE overwrites it
        // rather than adding a second row; the stored hash must equal the identity hash passed
        // after the delegate, or the identity check fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '456b798fa847db8507f9914d958d3ddc')");
      }

      // Drops every entity table but leaves room_master_table; Room calls this on a destructive
      // migration, and the callbacks are then told that the data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `target_topic`");
        _db.execSQL("DROP TABLE IF EXISTS `target`");
        _db.execSQL("DROP TABLE IF EXISTS `system_config`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `record_frequency`");
        // The null check guards each callback loop; callbacks are invoked by index in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once a new file's tables exist; it only forwards to callbacks and seeds no rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised on this connection,
        // so that callbacks below already see change tracking active.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before any migration runs; none of the five tables here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work after migrations; schema validation follows.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against its expected shape and returns at the first mismatch, so
      // only one table's difference is reported; Room turns a false result into an exception
      // carrying the Expected and Found text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTargetTopic = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the single key column, 0 otherwise), default as SQL text, and the source of the
        // definition.
        _columnsTargetTopic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetTopic.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as SQL text, so "1" here pairs with DEFAULT 1 in the CREATE
        // statement above.
        _columnsTargetTopic.put("linkToSchedule", new TableInfo.Column("linkToSchedule", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetTopic.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetTopic.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTargetTopic = new TableInfo("target_topic", _columnsTargetTopic, _foreignKeysTargetTopic, _indicesTargetTopic);
        // TableInfo.read collects the live columns, foreign keys and indices; equals compares them
        // with the expected sets, so an extra, missing or retyped column fails validation.
        final TableInfo _existingTargetTopic = TableInfo.read(_db, "target_topic");
        if (!_infoTargetTopic.equals(_existingTargetTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "target_topic(com.first.goalday.basemodule.datastore.db.TargetTopic).\n"
                  + " Expected:\n" + _infoTargetTopic + "\n"
                  + " Found:\n" + _existingTargetTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsTarget = new HashMap<String, TableInfo.Column>(10);
        _columnsTarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("targetTopicId", new TableInfo.Column("targetTopicId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // A quoted default such as "''" is the SQL empty-string literal, while an unquoted "0" is
        // a numeric default; name is required but color may be NULL.
        _columnsTarget.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("color", new TableInfo.Column("color", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("completedAt", new TableInfo.Column("completedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("duplicate", new TableInfo.Column("duplicate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTarget = new TableInfo("target", _columnsTarget, _foreignKeysTarget, _indicesTarget);
        final TableInfo _existingTarget = TableInfo.read(_db, "target");
        if (!_infoTarget.equals(_existingTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "target(com.first.goalday.basemodule.datastore.db.TargetEntity).\n"
                  + " Expected:\n" + _infoTarget + "\n"
                  + " Found:\n" + _existingTarget);
        }
        // option is the sole primary key, so each option name appears at most once; state must be
        // present and defaults to the text '1'.
        final HashMap<String, TableInfo.Column> _columnsSystemConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsSystemConfig.put("option", new TableInfo.Column("option", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemConfig.put("state", new TableInfo.Column("state", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemConfig = new TableInfo("system_config", _columnsSystemConfig, _foreignKeysSystemConfig, _indicesSystemConfig);
        final TableInfo _existingSystemConfig = TableInfo.read(_db, "system_config");
        if (!_infoSystemConfig.equals(_existingSystemConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "system_config(com.first.goalday.basemodule.datastore.db.SystemConfig).\n"
                  + " Expected:\n" + _infoSystemConfig + "\n"
                  + " Found:\n" + _existingSystemConfig);
        }
        // note has no defaults: a row must always supply both writeAt and content.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(3);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("writeAt", new TableInfo.Column("writeAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.first.goalday.basemodule.datastore.db.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsRecordFrequency = new HashMap<String, TableInfo.Column>(5);
        _columnsRecordFrequency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordFrequency.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // repeat_start and repeat_end are nullable text defaulting to '0'; repeat_type is nullable
        // and its default is the literal null.
        _columnsRecordFrequency.put("repeat_start", new TableInfo.Column("repeat_start", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordFrequency.put("repeat_end", new TableInfo.Column("repeat_end", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordFrequency.put("repeat_type", new TableInfo.Column("repeat_type", "INTEGER", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordFrequency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordFrequency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordFrequency = new TableInfo("record_frequency", _columnsRecordFrequency, _foreignKeysRecordFrequency, _indicesRecordFrequency);
        final TableInfo _existingRecordFrequency = TableInfo.read(_db, "record_frequency");
        if (!_infoRecordFrequency.equals(_existingRecordFrequency)) {
          return new RoomOpenHelper.ValidationResult(false, "record_frequency(com.first.goalday.basemodule.datastore.db.RecordFrequency).\n"
                  + " Expected:\n" + _infoRecordFrequency + "\n"
                  + " Found:\n" + _existingRecordFrequency);
        }
        // Reaching this point means all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "456b798fa847db8507f9914d958d3ddc", "85369fe14bdfd6306447b4b91116a357");
    // The file name comes from the configuration, where a null name gives an in-memory database;
    // the factory chosen on the builder creates the real helper around the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of the five named tables notify observable queries; both maps are empty
    // because the schema has no views and no FTS shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "target_topic","target","system_config","note","record_frequency");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; assertNotMainThread throws there unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `target_topic`");
      _db.execSQL("DELETE FROM `target`");
      _db.execSQL("DELETE FROM `system_config`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `record_frequency`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failed delete still rolls back and releases the
      // transaction; the full checkpoint then moves write-ahead-log contents into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this method is called from within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, so Room can
  // check them against the converters registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TargetTopicDao.class, TargetTopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetDao.class, TargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemConfigDao.class, SystemConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetTopicFlowDao.class, TargetTopicFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteFlowDao.class, NoteFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordFrequencyDao.class, RecordFrequencyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // None of the auto-migrations needs a spec class, so the set is empty and getAutoMigrations
  // ignores its map argument.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Each migration covers one version step, and Room chains them by start and end version: a
  // version-5 file runs 5 to 6, then 6 to 7, and only then is validated.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the null check
  // is repeated under the lock so that two threads racing on first use still get the same
  // instance.
  @Override
  public TargetTopicDao targetTopicDao() {
    if (_targetTopicDao != null) {
      return _targetTopicDao;
    } else {
      synchronized(this) {
        if(_targetTopicDao == null) {
          _targetTopicDao = new TargetTopicDao_Impl(this);
        }
        return _targetTopicDao;
      }
    }
  }

  // Same lazy single-instance pattern, holding one TargetDao_Impl per database.
  @Override
  public TargetDao targetDao() {
    if (_targetDao != null) {
      return _targetDao;
    } else {
      synchronized(this) {
        if(_targetDao == null) {
          _targetDao = new TargetDao_Impl(this);
        }
        return _targetDao;
      }
    }
  }

  // Same pattern for the system_config DAO; the lock is the database object, shared with every
  // other accessor.
  @Override
  public SystemConfigDao systemConfigDao() {
    if (_systemConfigDao != null) {
      return _systemConfigDao;
    } else {
      synchronized(this) {
        if(_systemConfigDao == null) {
          _systemConfigDao = new SystemConfigDao_Impl(this);
        }
        return _systemConfigDao;
      }
    }
  }

  // Same pattern; the first call constructs NoteDao_Impl and later calls return that object.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Same lazy pattern for the flow-based topic DAO.
  @Override
  public TargetTopicFlowDao targetTopicFlowDao() {
    if (_targetTopicFlowDao != null) {
      return _targetTopicFlowDao;
    } else {
      synchronized(this) {
        if(_targetTopicFlowDao == null) {
          _targetTopicFlowDao = new TargetTopicFlowDao_Impl(this);
        }
        return _targetTopicFlowDao;
      }
    }
  }

  // Same lazy pattern for the flow-based note DAO.
  @Override
  public NoteFlowDao noteFlowDao() {
    if (_noteFlowDao != null) {
      return _noteFlowDao;
    } else {
      synchronized(this) {
        if(_noteFlowDao == null) {
          _noteFlowDao = new NoteFlowDao_Impl(this);
        }
        return _noteFlowDao;
      }
    }
  }

  // Same lazy pattern, so every caller shares one RecordFrequencyDao_Impl per database.
  @Override
  public RecordFrequencyDao recordFrequencyDao() {
    if (_recordFrequencyDao != null) {
      return _recordFrequencyDao;
    } else {
      synchronized(this) {
        if(_recordFrequencyDao == null) {
          _recordFrequencyDao = new RecordFrequencyDao_Impl(this);
        }
        return _recordFrequencyDao;
      }
    }
  }
}
