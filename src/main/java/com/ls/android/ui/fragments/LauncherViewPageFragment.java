/*
 * onCreateView inflates the layout, binds the pager and gives it an adapter that builds every page
 * in code from PAGES. The enter button is added only to the page at the last index, so it moves if
 * PAGES grows. enter writes the preference before it starts the main activity, and then finishes
 * the current activity so that Back does not return to the guide.
 */
package com.ls.android.ui.fragments;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Guide pages shown on the first open. The button on the last page marks the guide as seen
 * ("firstOpenApp" false) and opens the main screen.
 */
public class LauncherViewPageFragment extends BaseFragment {
    /**
     * Drawable ids in page order; both getCount and the last-page test read the length of this
     * array.
     */
    private static final int[] PAGES = {R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3};

    @BindView(R.id.view_page)
    QMUIViewPager viewPage;

    @Override
    protected View onCreateView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_launcher_view_page, null);
        ButterKnife.bind(this, layout);
        viewPage.setAdapter(new GuideAdapter());
        return layout;
    }

    private void enter() {
        PreferenceUtil.save(getActivity(), "firstOpenApp", false);
        ApplicationUtils.startMainActivity(getActivity());
        getActivity().finish();
    }

    /**
     * Each page is built in code for its position, and the page view itself serves as the key
     * object, which is why isViewFromObject compares by identity.
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(PAGES[position]);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Example: with three images, only position 2 gets the button.
            if (position == PAGES.length - 1) {
                Button button = new Button(container.getContext());
                button.setId(R.id.guide_enter_button);
                button.setText("立即体验");
                button.setOnClickListener(v -> enter());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // 48 dp converted to pixels; at density 2.0 the bottom margin is 96 px.
                params.bottomMargin = (int) (48 * container.getResources().getDisplayMetrics().density);
                page.addView(button, params);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same page view that instantiateItem added and returned as its key
            // object.
            container.removeView((View) object);
        }
    }
}
