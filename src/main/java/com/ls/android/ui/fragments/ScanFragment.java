/*
 * Builds the scan screen. It inflates the scan layout, binds the QR reader, frame, tip and icon
 * views, sets the top bar title and wires the back button.
 */
package com.ls.android.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.qrcode.QRCodeReaderView;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScanFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qrdecoderview)
    QRCodeReaderView qrdecoderview;
    @BindView(R.id.scaning_image_view)
    ImageView scaningImageView;
    @BindView(R.id.scan_frame_layout)
    FrameLayout scanFrameLayout;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.torch_icon)
    IconButton torchIcon;
    @BindView(R.id.keyboy_icon)
    IconButton keyboyIcon;
    @BindView(R.id.scan_relative_layout)
    RelativeLayout scanRelativeLayout;
    @Override
    protected View onCreateView() {
        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_scan, null);
        ButterKnife.bind(this,view);
        // The title joins fixed text with the charge string resource, so it follows that
        // resource's wording.
        topbar.setTitle("扫码"+getString(R.string.charge));
        // The back button pops this fragment off the stack.
        topbar.addLeftBackImageButton().setOnClickListener(view1 -> popBackStack());
        return view;
    }
}
