package com.ls.android.libs;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.ls.android.libs.utils.TransitionUtils;

/**
 * Hosts a stack of fragments in a full-screen container whose id is getContextViewId(). Back pops
 * the top fragment; popping the last one closes the activity.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

  @IdRes
  protected abstract int getContextViewId();

  @Override
  protected void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final FrameLayout container = new FrameLayout(this);
    container.setId(getContextViewId());
    setContentView(container);
  }

  /**
   * Shows the fragment on top of the stack.
   */
  public void startFragment(final @NonNull Fragment fragment) {
    final String tag = fragment.getClass().getSimpleName();
    getSupportFragmentManager()
      .beginTransaction()
      .replace(getContextViewId(), fragment, tag)
      .addToBackStack(tag)
      .commit();
  }

  public @Nullable Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(getContextViewId());
  }

  public void popBackStack() {
    final FragmentManager manager = getSupportFragmentManager();
    if (manager.getBackStackEntryCount() <= 1) {
      finish();
      TransitionUtils.transition(this, exitTransition());
    } else if (!manager.isStateSaved()) {
      manager.popBackStack();
    }
  }

  @Override
  public void onBackPressed() {
    popBackStack();
  }
}
