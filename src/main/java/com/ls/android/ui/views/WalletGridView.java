/*
 * Compound view that shows a value above a title, with an icon on each side of the title.
 * Construction inflates its own layout into itself and binds the four child views. Callers set the
 * texts, choose which title icon is visible, and register listeners. Clicks on the icons reach
 * bound handlers that forward them to those listeners if present.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;

public class WalletGridView extends LinearLayout {
  /**
   * These fields stay null until ButterKnife.bind(this) in init() fills them, so every setter
   * below relies on init() having run.
   */
  @BindView(R.id.value)
  TextView value;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.title_right_icontextview)
  IconTextView titleRightIcontextview;
  @BindView(R.id.title_left_icontextview)
  IconTextView titleLeftIcontextview;

  /**
   * Optional click callbacks; while one is null, clicks on that icon are ignored.
   */
  private OnClickListener leftIcontextviewListener;
  private OnClickListener rightIcontextviewListener;

  public WalletGridView(final Context context) {
    super(context);
    // Each constructor ends in init(), so every instance inflates and binds its children no matter
    // how it is created.
    init();
  }

  public WalletGridView(final Context context, final @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WalletGridView(final Context context, final @Nullable AttributeSet attrs,
      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Vertical and centred, so the inflated children stack in the middle of this view.
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER);
    // Inflating with this as root attaches the layout's children to this view, which must happen
    // before bind() because bind() looks the ids up among those children.
    inflate(getContext(), R.layout.view_wallet_grid, this);
    ButterKnife.bind(this);
  }

  public void setValue(final String value) {
    this.value.setText(value);
  }

  public void setTitle(final String title) {
    this.title.setText(title);
  }

  /**
   * When ishow is true, makes the right icon visible and the left one INVISIBLE; when false,
   * makes the right icon INVISIBLE. Unlike GONE, INVISIBLE keeps the
   * hidden icon's space in the layout.
   */
  public void setTitleRightIcontextviewShow(final boolean ishow) {
    titleRightIcontextview.setVisibility(ishow ? View.VISIBLE : View.INVISIBLE);
    if (ishow) {
      titleLeftIcontextview.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Mirrors the right-icon setter: showing the left icon hides the right one, while hiding it
   * leaves the right icon as it was, so both can end up invisible.
   */
  public void setTitleLeftIcontextviewShow(final boolean ishow) {
      titleLeftIcontextview.setVisibility(ishow ? View.VISIBLE : View.INVISIBLE);
      if (ishow) {
        titleRightIcontextview.setVisibility(View.INVISIBLE);
      }
  }

  /**
   * The listener is only stored, not set on the icon view; clicks reach it through
   * leftIcontextviewOnClick.
   */
  public void setOnTitleLeftIcontextviewListener(final OnClickListener listener) {
    leftIcontextviewListener = listener;
  }

  public void setOnTitleRightIcontextviewListener(final OnClickListener listener) {
    rightIcontextviewListener = listener;
  }

  @OnClick(R.id.title_left_icontextview)
  void leftIcontextviewOnClick() {
    // Passes the icon view itself to the listener, so one listener can tell which icon was
    // clicked.
    if (leftIcontextviewListener != null) {
      leftIcontextviewListener.onClick(titleLeftIcontextview);
    }
  }

  @OnClick(R.id.title_right_icontextview)
  void rightIcontextviewOnClick() {
    if (rightIcontextviewListener != null) {
      rightIcontextviewListener.onClick(titleRightIcontextview);
    }
  }
}
