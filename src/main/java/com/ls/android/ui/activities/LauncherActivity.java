/*
 * Launch screen that first copies a bundled database and two map-style data files to their fixed
 * paths when they are not already there. It then shows either the paged LauncherViewPageFragment
 * or the plain LauncherFragment, chosen by the stored "firstOpenApp" preference. A failed copy is
 * logged and does not stop startup.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.ls.android.R;
import com.ls.android.db.DBHelper;
import com.ls.android.libs.BaseFragmentActivity;
import com.ls.android.libs.utils.FileUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.ui.fragments.LauncherFragment;
import com.ls.android.ui.fragments.LauncherViewPageFragment;

import java.io.File;
import java.io.IOException;

public class LauncherActivity extends BaseFragmentActivity {

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before a fragment is chosen, so on a normal run the fragments start with the files
        // already in place.
        loadDB();
        // A true value selects the paged fragment, and false selects LauncherFragment.
        boolean firstOpen = PreferenceUtil.getBoolan(this, "firstOpenApp");
        if (firstOpen){
            startFragment(new LauncherViewPageFragment());
        }else{
            startFragment(new LauncherFragment());
        }
    }


    /**
     * Each of the three files is handled the same way: skipped if it exists, otherwise created
     * empty and then filled by a copy. Existence alone decides, so the content of an existing file
     * is never re-checked.
     */
    public void loadDB() {
        File f = new File(DBHelper.APP_DB_PATH);
        if (!f.exists()) {
            try {
                FileUtils.createOrReplaceFile(f);
                DBHelper.copyDataBase(getApplicationContext());
                Log.d("LoadingAct" , "load database is successful……");
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("LoadingAct","load database is fail……");
                // Deleting the file after a failed copy lets the next launch try again, because
                // the existence check would otherwise skip it.
                f.delete();
            }

        } else {
            Log.d("LoadingAct","the db is open");
        }


        File f_map = new File(DBHelper.APP_MAP_STYLE_PATH);
        if (!f_map.exists()) {
            try {
                FileUtils.createOrReplaceFile(f_map);
                FileUtils.copyDataToSD(getApplicationContext(),"style.data",DBHelper.APP_MAP_STYLE_PATH );
                Log.d("LoadingAct" , "load mapstyle is successful……");
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("LoadingAct","load mapstyle is fail……");
                f_map.delete();
            }

        } else {
            Log.d("LoadingAct","the mapstyle is open");
        }

        File f_map_extra = new File(DBHelper.APP_MAP_STYLE_EXTRA_PATH);
        if (!f_map_extra.exists()) {
            try {
                FileUtils.createOrReplaceFile(f_map_extra);
                FileUtils.copyDataToSD(getApplicationContext(),"style_extra.data",DBHelper.APP_MAP_STYLE_EXTRA_PATH );
                Log.d("LoadingAct" , "load mapextrastyle is successful……");
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("LoadingAct","load mapstyle is fail……");
            }

        } else {
            Log.d("LoadingAct","the mapstyle is open");
        }


    }
}
