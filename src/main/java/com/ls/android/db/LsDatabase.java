/*
 * Defines the Room database whose only entity is StationsHistory, at schema version 1, and hands
 * out one shared instance through getInstance, from which callers reach the StationsHistoryDao.
 */
package com.ls.android.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.ls.android.db.dao.StationsHistoryDao;
import com.ls.android.db.data.StationsHistory;

@Database(entities = {StationsHistory.class}, version = 1, exportSchema = false)
public abstract class LsDatabase extends RoomDatabase {

    private static volatile LsDatabase INSTANCE;

    public abstract StationsHistoryDao stationsHistoryDao();

    public static LsDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LsDatabase.class) {
                // Checked again under the class lock so that two threads passing the first null
                // test build only one database. The volatile field lets other threads see the
                // finished instance.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            LsDatabase.class, "selmenix_xdt.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
