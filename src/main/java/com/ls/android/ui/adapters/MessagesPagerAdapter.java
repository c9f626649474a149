/*
 * Gives a view pager the three message pages and tells an optional delegate which page becomes
 * primary. getItem builds a new fragment for a position and passes that position to it. TITLES
 * supplies both the tab labels and the page count.
 */
package com.ls.android.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ls.android.ui.fragments.MessageActivityFragment;
import com.ls.android.ui.fragments.MessageIllegalFragment;
import com.ls.android.ui.fragments.MessageNoticeFragment;

/**
 * The three message pages in tab order: 公告, 活动, 服务.
 */
public class MessagesPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array length fixes getCount at 3, so positions 0 to 2 are the only valid ones for
     * getPageTitle.
     */
    private static final String[] TITLES = {"公告", "活动", "服务"};
    private final Delegate delegate;

    public interface Delegate {
        void messagesPagerAdapterSetPrimaryPage(@NonNull MessagesPagerAdapter adapter, int position);
    }

    public MessagesPagerAdapter(FragmentManager fm, Delegate delegate) {
        super(fm);
        this.delegate = delegate;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MessageNoticeFragment.newInstance(position);
            case 1:
                return MessageActivityFragment.newInstance(position);
            // With three pages, only position 2 reaches this branch, though any other position
            // would too.
            default:
                return MessageIllegalFragment.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs first, so the fragment's primary state is updated before the delegate hears
        // of it. The pager may call this more than once for the same page, so the delegate should
        // tolerate repeats.
        super.setPrimaryItem(container, position, object);
        // A null delegate is allowed and simply gets no notice.
        if (delegate != null) {
            delegate.messagesPagerAdapterSetPrimaryPage(this, position);
        }
    }
}
