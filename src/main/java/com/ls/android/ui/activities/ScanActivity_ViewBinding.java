/*
 * ButterKnife binding for ScanActivity. The constructor finds each required view by id, casts it
 * and assigns it to the activity's field. For the four clickable views it also keeps the view and
 * installs a debouncing listener that calls the matching activity method. unbind undoes all of
 * this once, nulling the fields and removing the listeners.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.libs.qrcode.QRCodeReaderView;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131297233;

  private View view2131296688;

  private View view2131297039;

  private View view2131296887;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Binds against the activity's whole window when no other root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this field when the id is absent from the
    // layout.
    target.scaningImageView = Utils.findRequiredViewAsType(source, R.id.scaning_image_view, "field 'scaningImageView'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    view = Utils.findRequiredView(source, R.id.torch_icon, "field 'torchIcon' and method 'torchClick'");
    target.torchIcon = Utils.castView(view, R.id.torch_icon, "field 'torchIcon'", IconButton.class);
    view2131297233 = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a double tap toggles the torch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.torchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboy_icon, "field 'keyboyIcon' and method 'keybodyClick'");
    target.keyboyIcon = Utils.castView(view, R.id.keyboy_icon, "field 'keyboyIcon'", IconButton.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keybodyClick();
      }
    });
    target.noEditText = Utils.findRequiredViewAsType(source, R.id.no, "field 'noEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_icon, "field 'scanIcon' and method 'scanClick'");
    target.scanIcon = Utils.castView(view, R.id.scan_icon, "field 'scanIcon'", IconButton.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'okIcon' and method 'submitClick'");
    target.okIcon = Utils.castView(view, R.id.ok, "field 'okIcon'", IconButton.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.codeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.code_relative_layout, "field 'codeRelativeLayout'", RelativeLayout.class);
    target.scanRelativeLayout = Utils.findRequiredViewAsType(source, R.id.scan_relative_layout, "field 'scanRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scaningImageView = null;
    target.topbar = null;
    target.qrCodeReaderView = null;
    target.torchIcon = null;
    target.keyboyIcon = null;
    target.noEditText = null;
    target.scanIcon = null;
    target.okIcon = null;
    target.codeRelativeLayout = null;
    target.scanRelativeLayout = null;

    // Removes each click listener so the views no longer call back into the activity.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
