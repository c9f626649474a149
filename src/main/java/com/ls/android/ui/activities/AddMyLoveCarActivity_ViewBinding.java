/*
 * Binds the views and click handlers of AddMyLoveCarActivity and releases them again. The
 * constructor looks up each required view under the given root and assigns it to the activity's
 * fields. It then wires the submit and car type areas to confirmOnClick and carTypeClick through
 * debounced listeners. unbind reverses this by clearing those fields and listeners, and may run
 * only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.parkingwang.vehiclekeyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddMyLoveCarActivity_ViewBinding implements Unbinder {

    @UiThread
    public AddMyLoveCarActivity_ViewBinding(AddMyLoveCarActivity target) {
        // Uses the window's decor view as the root, so every ID is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMyLoveCarActivity_ViewBinding(final AddMyLoveCarActivity target, View source) {
        this.target = target;
        // Each lookup throws if the ID is missing or the view has another type; the quoted text
        // names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
        target.lockTypeButton = Utils.findRequiredViewAsType(source, R.id.lock_type, "field 'lockTypeButton'", Button.class);
        target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'modelNameTv'", TextView.class);
        target.carTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.car_type_title_tv,"field 'carTypeTitleTv'", TextView.class);
        target.carLicenseTitleTv = Utils.findRequiredViewAsType(source, R.id.car_license_title_tv,"field 'carLicenseTitleTv'", TextView.class);
        target.carImgIv = Utils.findRequiredViewAsType(source, R.id.car_img_iv,"field 'carImgIv'", ImageView.class);
        View view;
        // Kept in a field so unbind can remove the listener later.
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'confirmOnClick'");
        submitButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so one quick double tap does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirmOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.car_type_ll, "method 'carTypeClick'");
        carTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.carTypeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMyLoveCarActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.mInputView = null;
        target.lockTypeButton = null;
        target.modelNameTv = null;
        target.carTypeTitleTv = null;
        target.carLicenseTitleTv = null;
        target.carImgIv = null;
        // Removing the listeners stops the views from holding references to the activity after
        // unbinding.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        carTypeView.setOnClickListener(null);
        carTypeView = null;
    }
    /**
     * Set to null by unbind; the null check at the start of unbind relies on this.
     */
    private AddMyLoveCarActivity target;
    private View submitButtonView;
    private View carTypeView;
}
