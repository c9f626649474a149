/*
 * Extends BaseViewHolder with setters for Fresco image views, rating bars, radio buttons and
 * spanned text. Each setter looks up the view by id, casts it to the expected type, and returns
 * the holder for chaining.
 */
package com.ls.android.ui.adapters;

import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.widget.IconTextView;

public class QuickHolder extends BaseViewHolder {

  public QuickHolder(View view) {
    super(view);
  }

  /**
   * A null URI string is passed to the String overload as an empty string instead of going through
   * Uri.parse.
   */
  public BaseViewHolder setFrescoNet(int viewId, String uriString) {
    SimpleDraweeView simpleDraweeView = getView(viewId);
    if (uriString == null) {
      simpleDraweeView.setImageURI("");
    } else {
      simpleDraweeView.setImageURI(Uri.parse(uriString));
    }
    // The return type is BaseViewHolder, so chaining into another QuickHolder-only setter needs a
    // cast.
    return this;
  }

  public BaseViewHolder setFrescoSDCard(int viewId, String path) {
    SimpleDraweeView simpleDraweeView = getView(viewId);
    if (path == null) {
      simpleDraweeView.setImageURI("");
    } else {
      // BoxingFrescoLoader turns the local file path into a Fresco URI instead of the path being
      // parsed directly.
      simpleDraweeView.setImageURI(BoxingFrescoLoader.createSDCardUri(path));
    }
    return this;
  }

  public BaseViewHolder setFrescoRes(int viewId, int imageResResId) {
    SimpleDraweeView simpleDraweeView = getView(viewId);
    simpleDraweeView.setImageURI(BoxingFrescoLoader.createResUri(imageResResId));
    return this;
  }

  @Override
  public BaseViewHolder setRating(@IdRes int viewId, float rating) {
    SimpleRatingBar simpleRatingBar = getView(viewId);
    simpleRatingBar.setRating(rating);
    return this;
  }

  public BaseViewHolder setRadioButton(int viewId, boolean checked) {
    RadioButton radioButton = getView(viewId);
    radioButton.setChecked(checked);
    return this;
  }

  public BaseViewHolder setSpanText(@IdRes int viewId, SpannableString charSequence) {
    IconTextView iconTextView = getView(viewId);
    iconTextView.setText(charSequence);
    return this;
  }

  public BaseViewHolder setSpanText(@IdRes int viewId, Pair<SpannableString, Integer> ep) {
    IconTextView iconTextView = getView(viewId);
    iconTextView.setText(ep.first);
    // ep.second is a color resource id, resolved against the view's context before it is applied.
    iconTextView.setTextColor(ContextCompat.getColor(iconTextView.getContext(), ep.second));
    return this;
  }
}
