/*
 * Concrete Room database that builds the SQLite open helper for stations_table, using a
 * RoomOpenHelper delegate at version 1 to create, drop and check the schema. Room calls
 * createOpenHelper while the database is built. The delegate's callbacks then run when the file is
 * first created, each time it is opened, and after migration. clearAllTables empties the table,
 * the invalidation tracker watches stations_table, and stationsHistoryDao lazily creates one DAO
 * bound to this database.
 */
package com.ls.android.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ls.android.db.dao.StationsHistoryDao;
import com.ls.android.db.dao.StationsHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class LsDatabase_Impl extends LsDatabase {
  private volatile StationsHistoryDao _stationsHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match the StationsHistory entity and the TableInfo built in
        // validateMigration. Because historyid is the primary key, REPLACE inserts overwrite rows
        // by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stations_table` (`historyid` TEXT NOT NULL, `time` INTEGER NOT NULL, `history` TEXT, PRIMARY KEY(`historyid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is compared by RoomOpenHelper on later opens with the hash
        // passed to it at the end of this delegate, so the two literals must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"458c2f66d5a3b1319dcfbaebe4611023\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stations_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of stations_table and compares it with the table on disk. That
        // shape covers column types, NOT NULL flags, and historyid at primary key position 1. Any
        // difference throws instead of opening a mismatched table, for example history declared
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStationsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsStationsTable.put("historyid", new TableInfo.Column("historyid", "TEXT", true, 1));
        _columnsStationsTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsStationsTable.put("history", new TableInfo.Column("history", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationsTable = new TableInfo("stations_table", _columnsStationsTable, _foreignKeysStationsTable, _indicesStationsTable);
        final TableInfo _existingStationsTable = TableInfo.read(_db, "stations_table");
        if (! _infoStationsTable.equals(_existingStationsTable)) {
          throw new IllegalStateException("Migration didn't properly handle stations_table(com.ls.android.db.data.StationsHistory).\n"
                  + " Expected:\n" + _infoStationsTable + "\n"
                  + " Found:\n" + _existingStationsTable);
        }
      }
    }, "458c2f66d5a3b1319dcfbaebe4611023");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder in LsDatabase decides the SQLite
    // implementation, and the name is the file name given there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Clearing is rejected on the main thread, so it must be called from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stations_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, then VACUUM shrinks the file.
      // VACUUM is skipped while an outer transaction is still open, because it cannot run inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only stations_table is tracked, so observers hear only about writes to that table.
    return new InvalidationTracker(this, "stations_table");
  }

  @Override
  public StationsHistoryDao stationsHistoryDao() {
    if (_stationsHistoryDao != null) {
      return _stationsHistoryDao;
    } else {
      // Double-checked under this instance's lock so that concurrent callers share one
      // StationsHistoryDao_Impl.
      synchronized(this) {
        if(_stationsHistoryDao == null) {
          _stationsHistoryDao = new StationsHistoryDao_Impl(this);
        }
        return _stationsHistoryDao;
      }
    }
  }
}
