/*
 * Connects RepairActivity's annotated fields and handlers to the views of its layout, and undoes
 * that in unbind. The constructor looks up each view by id and throws if one is missing or has the
 * wrong type. It then attaches click listeners to the QR label and the submit button and a text
 * watcher to the description box, keeping those views so unbind can detach them. unbind clears
 * every bound field and listener and may run only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RepairActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RepairActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  private View qrCodeView;
  private View descView;
  private TextWatcher descTextWatcher;
  private View submitView;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The description names both the field and the handler, so an error about a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.qrCode_text_view, "field 'qrCodeTextView' and method 'onViewClicked'");
    target.qrCodeTextView = Utils.castView(view, R.id.qrCode_text_view, "field 'qrCodeTextView'", TextView.class);
    qrCodeView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap on the label opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stationNameTextView = Utils.findRequiredViewAsType(source, R.id.station_name_text_view, "field 'stationNameTextView'", TextView.class);
    target.pileNameTextView = Utils.findRequiredViewAsType(source, R.id.pile_name_text_view, "field 'pileNameTextView'", TextView.class);
    target.pileCodeTextView = Utils.findRequiredViewAsType(source, R.id.pile_code_text_view, "field 'pileCodeTextView'", TextView.class);
    target.codeRecyclerView = Utils.findRequiredViewAsType(source, R.id.code_recycler_view, "field 'codeRecyclerView'", RecyclerView.class);
    target.pileLinearLayout = Utils.findRequiredViewAsType(source, R.id.pile_linear_layout, "field 'pileLinearLayout'", LinearLayout.class);
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imagesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.desc, "field 'descEditText' and method 'onDescTextChanged'");
    target.descEditText = Utils.castView(view, R.id.desc, "field 'descEditText'", EditText.class);
    descView = view;
    // Only onTextChanged forwards anything; it passes the full current text, p0, to
    // onDescTextChanged.
    descTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDescTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descTextWatcher);
    target.descFrameLayout = Utils.findRequiredViewAsType(source, R.id.desc_frame_layout, "field 'descFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    submitView = view;
    // Debounced like the QR label, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked();
      }
    });
    target.imagesFrameLayout = Utils.findRequiredViewAsType(source, R.id.images_frame_layout, "field 'imagesFrameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qrCodeTextView = null;
    target.stationNameTextView = null;
    target.pileNameTextView = null;
    target.pileCodeTextView = null;
    target.codeRecyclerView = null;
    target.pileLinearLayout = null;
    target.imagesRecyclerView = null;
    target.descEditText = null;
    target.descFrameLayout = null;
    target.submitButton = null;
    target.imagesFrameLayout = null;

    // Each listener is detached from the view it was put on; removing the text watcher needs the
    // same instance that was added.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    ((TextView) descView).removeTextChangedListener(descTextWatcher);
    descTextWatcher = null;
    descView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
