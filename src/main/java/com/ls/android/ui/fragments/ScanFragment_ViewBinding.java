/*
 * Links a ScanFragment to its scan layout. The constructor resolves eight views by id and stores
 * them in the fragment's fields, and unbind clears all eight and releases the fragment.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.libs.qrcode.QRCodeReaderView;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which unbind uses to detect a second
   * call.
   */
  private ScanFragment target;

  @UiThread
  public ScanFragment_ViewBinding(ScanFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under its id, or it throws with the field
    // name in the message. QRCodeReaderView and the two IconButton fields are project widgets, so
    // their layout entries must use these exact classes.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.qrdecoderview = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrdecoderview'", QRCodeReaderView.class);
    target.scaningImageView = Utils.findRequiredViewAsType(source, R.id.scaning_image_view, "field 'scaningImageView'", ImageView.class);
    target.scanFrameLayout = Utils.findRequiredViewAsType(source, R.id.scan_frame_layout, "field 'scanFrameLayout'", FrameLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.torchIcon = Utils.findRequiredViewAsType(source, R.id.torch_icon, "field 'torchIcon'", IconButton.class);
    target.keyboyIcon = Utils.findRequiredViewAsType(source, R.id.keyboy_icon, "field 'keyboyIcon'", IconButton.class);
    target.scanRelativeLayout = Utils.findRequiredViewAsType(source, R.id.scan_relative_layout, "field 'scanRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws instead of
    // nulling the fields again.
    this.target = null;

    target.topbar = null;
    target.qrdecoderview = null;
    target.scaningImageView = null;
    target.scanFrameLayout = null;
    target.tip = null;
    target.torchIcon = null;
    target.keyboyIcon = null;
    target.scanRelativeLayout = null;
  }
}
