/*
 * Reads the @RequiresActivityViewModel annotation in onCreate(), builds that view model class
 * reflectively with the Environment from the app component, and then forwards intents, activity
 * results, resume, pause and destroy to it. The view model sees this activity as its view from
 * onResume until onPause. A loading tip dialog is built on create and dismissed on destroy if it
 * is still showing.
 */
package com.ls.android.libs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.ls.android.ApplicationComponent;
import com.ls.android.LSApplication;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.ui.data.ActivityResult;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * An activity with the view model named by its @RequiresActivityViewModel, created with the
 * app's Environment, plus a loading dialog (tipDialog) for its requests.
 */
public abstract class MVVMBaseActivity<ViewModelType extends ActivityViewModel> extends BaseActivity {
  protected ViewModelType viewModel;
  protected QMUITipDialog tipDialog;

  protected ApplicationComponent component() {
    return ((LSApplication) getApplication()).component();
  }

  @CallSuper
  @Override
  protected void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before intent() and before any other use of viewModel; a subclass's onCreate can
    // use viewModel after calling super.
    assignViewModel(savedInstanceState);
    this.viewModel.intent(getIntent());
    this.tipDialog = new QMUITipDialog.Builder(this)
      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
      .setTipWord("加载中")
      .create();
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    this.viewModel.intent(intent);
  }

  @CallSuper
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    this.viewModel.activityResult(ActivityResult.create(requestCode, resultCode, intent));
  }

  @CallSuper
  @Override
  protected void onResume() {
    super.onResume();
    this.viewModel.onResume(this);
  }

  @CallSuper
  @Override
  protected void onPause() {
    // The view model drops its view before super.onPause() emits the PAUSE event.
    this.viewModel.onPause();
    super.onPause();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    if (this.tipDialog.isShowing()) {
      this.tipDialog.dismiss();
    }
    // super.onDestroy() emits DESTROY first, so streams bound with the view model's
    // bindToLifecycle() end before the view model completes its view subject.
    super.onDestroy();
    this.viewModel.onDestroy();
  }

  @SuppressWarnings("unchecked")
  private void assignViewModel(final @Nullable Bundle savedInstanceState) {
    final RequiresActivityViewModel annotation = getClass().getAnnotation(RequiresActivityViewModel.class);
    if (annotation == null) {
      throw new IllegalStateException(getClass().getName() + " has no @RequiresActivityViewModel");
    }
    final Environment environment = ((LSApplication) getApplication()).component().environment();
    try {
      // Needs a public constructor taking exactly an Environment; a missing constructor, or one
      // that throws, surfaces as a RuntimeException naming the class.
      this.viewModel = (ViewModelType) annotation.value().getConstructor(Environment.class).newInstance(environment);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Could not create " + annotation.value().getName(), e);
    }
    this.viewModel.onCreate(this, savedInstanceState);
  }
}
