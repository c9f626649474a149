package com.ls.android.ui.activities;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.ls.android.R;
import com.ls.android.libs.BaseFragmentActivity;
import com.ls.android.ui.fragments.HomeFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Hosts HomeFragment in container R.id.cyc and asks for confirmation before leaving on Back.
 */
public class MainActivity extends BaseFragmentActivity {

    private HomeFragment fragment;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The fragment is added only on first creation. After a restore, the fragment manager
        // re-adds HomeFragment itself, and a second add would stack a duplicate, so the fragment
        // field is looked up by its tag instead.
        if (savedInstanceState == null) {
            fragment = new HomeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(getContextViewId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commit();
        } else {
            fragment = (HomeFragment) getSupportFragmentManager()
                    .findFragmentByTag(HomeFragment.class.getSimpleName());
        }
    }

    /**
     * This does nothing while the fragment is null, for example if no restored fragment was found
     * by its tag.
     */
    public void setCurrentItem(int currentItem) {
        if (fragment != null) {
            fragment.setCurrentItem(currentItem);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the dialog and returns true, so the default back handling never runs.
        // Only the confirm action finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("退出APP")
                    .setMessage("是否离开？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
