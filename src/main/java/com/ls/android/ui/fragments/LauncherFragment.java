/*
 * Shows a launch screen with a Lottie animation and, when a stored image URL exists, a tappable
 * banner. onCreateView inflates and binds the layout with ButterKnife. onViewCreated then reads
 * two stored strings, loads the banner with Glide and points its click at a web view page. When
 * the animation ends, the main activity is started and the host activity finishes, so the launcher
 * does not stay on the back stack.
 */
package com.ls.android.ui.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.PreferenceUtil;

public class LauncherFragment extends BaseFragment {



    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(R.id.banner_iv)
    ImageView bannerIv;

    @Override
    protected View onCreateView() {

        // The layout is inflated with a null parent, so its root's layout params are not resolved
        // against any container.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.activity_loading,null);
        ButterKnife.bind(this,layout);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String imgUrl = PreferenceUtil.getStr(getActivity(), "com.selmenix.app_launcher_img_url");
        final String contentUrl = PreferenceUtil.getStr(getActivity(), "com.selmenix.app_launcher_content_url");
        // With no stored image URL, the banner is neither loaded, made visible nor given a click
        // listener.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getActivity()).load(imgUrl).into(bannerIv);
            bannerIv.setVisibility(View.VISIBLE);
            bannerIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty content URL makes the tap do nothing, while the banner still shows.
                    if (!TextUtils.isEmpty(contentUrl)) {
                        ApplicationUtils.startWebViewActivity(getActivity(),contentUrl,"广告");
                    }
                }
            });
        }


        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end event navigates, so a cancelled animation does not start the main
                // activity.
                ApplicationUtils.startMainActivity(getActivity());
                getActivity().finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
