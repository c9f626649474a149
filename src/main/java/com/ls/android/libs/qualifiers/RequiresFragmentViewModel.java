package com.ls.android.libs.qualifiers;

import com.ls.android.libs.FragmentViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class that MVVMBaseFragment creates for the annotated fragment.
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresFragmentViewModel {
  Class<? extends FragmentViewModel> value();
}
