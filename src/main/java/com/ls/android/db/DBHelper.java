package com.ls.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.ls.android.libs.utils.FileUtils;
import com.ls.android.models.AllCityBean;

import java.io.IOException;
import java.sql.SQLException;

/**
 * OrmLite helper over the area database bundled in assets. LauncherActivity copies it, and the
 * two map style files, to the app's folder on external storage when they are missing.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "city.db";
    private static final int DB_VERSION = 1;

    private static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/com.ls.android/";
    public static final String APP_DB_PATH = APP_DIR + DB_NAME;
    public static final String APP_MAP_STYLE_PATH = APP_DIR + "style.data";
    public static final String APP_MAP_STYLE_EXTRA_PATH = APP_DIR + "style_extra.data";

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, APP_DB_PATH, null, DB_VERSION);
    }

    public static synchronized DBHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Copies the bundled database over the file at APP_DB_PATH.
     */
    public static void copyDataBase(Context context) throws IOException {
        FileUtils.copyDataToSD(context, DB_NAME, APP_DB_PATH);
    }

    /**
     * Runs only when the file at APP_DB_PATH holds no database yet; the table then stays empty.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, AllCityBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
