/*
 * Lets the user rate a station and write a comment, with a grid of tag chips that toggle on tap
 * and append their text to the comment. onCreate binds the views, injects the config, and routes
 * UI events into the view model's inputs (content, rating, commentClick). It also subscribes to
 * the view model's error, button-enabled and success outputs. The tags come from the config's
 * evaluation options and live in the types list, which both options() and the click listener edit.
 * A submit shows the progress dialog, which the success or error handler later dismisses; success
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.PileType;
import com.ls.android.viewmodels.AddStationCommentViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(AddStationCommentViewModel.ViewModel.class)
public class AddStationCommentActivity extends MVVMBaseActivity<AddStationCommentViewModel.ViewModel> implements SimpleRatingBar.OnRatingBarChangeListener {

  @Inject
  CurrentConfigType currentConfig;

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.ratingBar)
  SimpleRatingBar ratingBar;
  @BindView(R.id.recycle_view)
  RecyclerView recycleView;
  @BindView(R.id.content_edit_text)
  EditText contentEditText;
  @BindView(R.id.comment_button)
  QMUIAlphaButton commentButton;

  /**
   * Backing list for the tag grid. Selection is toggled by replacing an entry with a new PileType,
   * not by changing it in place.
   */
  private List<PileType> types = new ArrayList<>();
  private QuickAdapter<PileType> adapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_addstationcomment_);
    // Views must be bound before the top bar and grid are touched below. Injection must come
    // before the currentConfig subscription at the end of this method.
    ButterKnife.bind(this);
    ((LSApplication) this.getApplicationContext()).component().inject(this);
    topBar.setTitle("发布评论");
    topBar.addLeftBackImageButton().setOnClickListener(view -> {
      back();
    });

    recycleView.setLayoutManager(new GridLayoutManager(this, 2));
    // Starts empty; the grid fills only when the evaluation options reach options().
    adapter = adapter(new ArrayList<>());
    recycleView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // Tapping a chip swaps it for a copy with the opposite select flag and reloads the grid from
      // types.
      types.set(position, PileType.create(types.get(position).type(), !types.get(position).select()));
      adapter.setNewData(types);
      if (types.get(position).select()) {
        // Example: selecting "Fast" while the text is "Good" gives "Good Fast". Nothing is added
        // when the text already contains the tag, and deselecting leaves the text as it is.
        // Setting the text also fires textChanged, so the view model sees the appended tags. The
        // lambda's adapter parameter shadows the field, hence this.adapter.
        if (!contentEditText.getText().toString().contains(this.adapter.getData().get(position).type())) {
          contentEditText.setText(contentEditText.getText().toString() + " " + this.adapter.getData().get(position).type());
        }
      }
    });
    ratingBar.setOnRatingBarChangeListener(this);

    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);
    viewModel.outputs.setCommentButtonIsEnabled()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSetCommentButtonIsEnabled);
    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
    currentConfig.evaOption()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::options);
  }

  /**
   * Appends each option to types as unselected, so every emission of evaOption adds to the
   * existing entries rather than replacing them.
   */
  private void options(String[] options) {
    for (String o : options) {
      types.add(PileType.create(o, false));
    }
    this.adapter.setNewData(types);
  }

  /**
   * Closes the dialog shown in commentClick, then reports RESULT_OK with an empty intent before
   * finishing.
   */
  private void onSuccess(String msg) {
    tipDialog.dismiss();
    ToastUtils.toastSuccessMessage(this, msg);
    Intent intent = new Intent();
    setResult(RESULT_OK, intent);
    finish();
  }

  private void onError(String error) {
    tipDialog.dismiss();
    ToastUtils.toastError(this, error);
  }

  private void onSetCommentButtonIsEnabled(Boolean enabled) {
    this.commentButton.setEnabled(enabled);
  }

  /**
   * Hides the soft keyboard when leaving the screen, but only if it is still open.
   */
  @Override protected void onStop() {
    super.onStop();
    if (QMUIKeyboardHelper.isKeyboardVisible(AddStationCommentActivity.this)) {
      QMUIKeyboardHelper.hideKeyboard(contentEditText);// 关闭软键盘
    }
  }

  @OnClick(R.id.comment_button)
  void commentClick() {
    // The dialog stays up until onSuccess or onError dismisses it.
    tipDialog.show();
    viewModel.inputs.commentClick();
  }

  @OnTextChanged(R.id.content_edit_text)
  void textChanged(CharSequence editable) {
    // Also fires for programmatic edits, such as tags appended by the grid click listener.
    viewModel.inputs.content(editable.toString());
  }

  @Override public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating,
      boolean fromUser) {
    // Forwarded whether or not the user made the change.
    viewModel.inputs.rating(rating);
  }

  /**
   * Selected chips show white text on the pressed background; unselected chips show gray text on
   * the normal background.
   */
  private QuickAdapter<PileType> adapter(List<PileType> data) {
    return new QuickAdapter<PileType>(R.layout.rv_item_money, data) {
      @Override protected void convert(QuickHolder helper, final PileType item) {
        helper.setText(R.id.money, item.type());
        if (item.select()) {
          helper.setTextColor(R.id.money, ContextCompat.getColor(AddStationCommentActivity.this, R.color.qmui_config_color_white));
          helper.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
        } else {
          helper.setTextColor(R.id.money, ContextCompat.getColor(AddStationCommentActivity.this, R.color.qmui_config_color_gray_6));
          helper.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
        }
      }
    };
  }
}
