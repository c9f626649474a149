/*
 * Base fragment that reaches the app's dependency component through its context. getContext is
 * null while the fragment is detached, so call it only while attached.
 */
package com.ls.android.libs;

import com.ls.android.ApplicationComponent;
import com.ls.android.LSApplication;

public abstract class MVPBaseFragment extends BaseFragment {
  protected ApplicationComponent getComponent() {
    return ((LSApplication) this.getContext().getApplicationContext()).component();
  }
}
