package com.ls.android.libs.qualifiers;

import com.ls.android.libs.ActivityViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that MVVMBaseActivity creates for the annotated activity.
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresActivityViewModel {
  Class<? extends ActivityViewModel> value();
}
