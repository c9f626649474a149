/*
 * Implements StationsHistoryDao over the given RoomDatabase with explicitly bound SQLite
 * statements. The constructor prepares an insertion adapter and a shared delete statement once,
 * and insertHistory and deleteHistoryByStr run these inside a transaction. Each getHistory
 * acquires a pooled query, maps cursor rows into StationsHistory objects, and releases the cursor
 * and query in finally.
 */
package com.ls.android.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ls.android.db.data.StationsHistory;

import java.util.ArrayList;
import java.util.List;

public class StationsHistoryDao_Impl implements StationsHistoryDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; it holds the compiled INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStationsHistory;

  /**
   * One compiled DELETE shared across calls. It must be released after each acquire so that the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByStr;

  public StationsHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStationsHistory = new EntityInsertionAdapter<StationsHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stations_table`(`historyid`,`time`,`history`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationsHistory value) {
        // Null fields are bound as SQL NULL. A null id breaks the historyid NOT NULL constraint
        // and fails the insert, while a null history is stored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Parameter indexes 1 to 3 follow the column order in createQuery, so reordering one
        // without the other would swap values.
        stmt.bindLong(2, value.getTime());
        if (value.getHistory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHistory());
        }
      }
    };
    this.__preparedStmtOfDeleteHistoryByStr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stations_table WHERE history=?";
        return _query;
      }
    };
  }

  @Override
  public void insertHistory(StationsHistory user) {
    // The transaction makes the insert atomic and lets Room notify observers of stations_table
    // once it ends.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationsHistory.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryByStr(String history) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByStr.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, but history=NULL is never true in SQL, so no row is deleted.
      // The same holds for getHistory(String) with null.
      if (history == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, history);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the statement returns to the shared slot
      // even when executeUpdateDelete throws.
      __preparedStmtOfDeleteHistoryByStr.release(_stmt);
    }
  }

  @Override
  public List<StationsHistory> getHistory() {
    final String _sql = "SELECT * FROM stations_table ORDER BY time DESC LIMIT 0,2";
    // The query takes zero bound arguments, and the pooled object must be released in finally to
    // return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name so that the loop does not depend on the column
      // order of SELECT *. A missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("historyid");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      // Capacity is the cursor's row count, at most 2 because of the LIMIT.
      final List<StationsHistory> _result = new ArrayList<StationsHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationsHistory _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpHistory;
        // A NULL history comes back as null and is passed unchanged to the constructor.
        _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        _item = new StationsHistory(_tmpId,_tmpTime,_tmpHistory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StationsHistory> getHistory(String history) {
    final String _sql = "SELECT * FROM stations_table WHERE history=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (history == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, history);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("historyid");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      // Sized to the number of rows matching the text; with no match the list is empty rather than
      // null.
      final List<StationsHistory> _result = new ArrayList<StationsHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationsHistory _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpHistory;
        _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        _item = new StationsHistory(_tmpId,_tmpTime,_tmpHistory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
