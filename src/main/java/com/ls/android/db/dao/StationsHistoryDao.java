/*
 * Room DAO for station history: reads the newest entries or those matching a text, deletes by
 * text, and inserts rows, replacing any row with the same historyid.
 */
package com.ls.android.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ls.android.db.data.StationsHistory;

import java.util.List;

@Dao
public interface StationsHistoryDao {

    /**
     * LIMIT 0,2 skips no rows and keeps two, so at most the two latest by time come back.
     */
    @Query("SELECT * FROM stations_table ORDER BY time DESC LIMIT 0,2")
    List<StationsHistory> getHistory();

    @Query("SELECT * FROM stations_table WHERE history=:history")
    List<StationsHistory> getHistory(String history);

    @Query("DELETE FROM stations_table WHERE history=:history")
    void deleteHistoryByStr(String history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(StationsHistory stationsHistory);
}
