/*
 * Room entity for one row of stations_table, keyed by the string column historyid. Room builds
 * rows through the three-argument constructor; the @Ignore one is for new rows and makes up a key.
 */
package com.ls.android.db.data;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.UUID;

/**
 * A station search text and when it was searched (epoch milliseconds).
 */
@Entity(tableName = "stations_table")
public class StationsHistory {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "historyid")
    private String id;

    @ColumnInfo(name = "time")
    private long time;

    @ColumnInfo(name = "history")
    private String history;

    public StationsHistory(@NonNull String id, long time, String history) {
        this.id = id;
        this.time = time;
        this.history = history;
    }

    /**
     * A new row with a fresh random id.
     */
    @Ignore
    public StationsHistory(long time, String history) {
        // Because each row gets a random UUID as key, searching the same text twice stores two
        // rows, not one.
        this(UUID.randomUUID().toString(), time, history);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getHistory() {
        return history;
    }
}
