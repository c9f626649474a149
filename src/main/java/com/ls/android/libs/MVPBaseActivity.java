/*
 * Base activity that reaches the app's dependency component. The cast fails unless the Application
 * is LSApplication.
 */
package com.ls.android.libs;

import com.ls.android.ApplicationComponent;
import com.ls.android.LSApplication;

public abstract class MVPBaseActivity extends BaseFragmentActivity {
  protected ApplicationComponent component() {
    return ((LSApplication) this.getApplication()).component();
  }
}
