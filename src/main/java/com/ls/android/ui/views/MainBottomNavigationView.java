/*
 * A bottom tab bar with home, charge, lab, order and mine tabs plus a scan button, inflated from
 * view_main_bottom_custom. Tapping a tab runs clean to paint every tab in the normal color, paints
 * the tapped tab in the select color and reports a position to the OnTabSelectListener.
 * setCurrentItem repaints the same way from code without notifying anyone. The scan button goes to
 * its own click listener, and a badge text view shows a count capped by a digit limit.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;

public class MainBottomNavigationView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.home_main_icon)
    IconTextView homeMainIcon;
    @BindView(R.id.charge_icon)
    IconTextView chargeIcon;
    @BindView(R.id.order_icon)
    IconTextView orderIcon;
    @BindView(R.id.mine_icon)
    IconTextView mineIcon;
    @BindView(R.id.home_main_text_view)
    TextView homeMainTextView;
    @BindView(R.id.charge_text_view)
    TextView chargeTextView;
    @BindView(R.id.mine_text_view)
    TextView mineTextView;
    private int normalColor;
    private int selectColor;
    private OnTabSelectListener mListener;
    @BindView(R.id.signCount)
    TextView mSignCountTextView;
    @BindView(R.id.order_text_view)
    TextView orderTextView;
    @BindView(R.id.charge_linear_layout)
    LinearLayout chargeLinearLayout;
    @BindView(R.id.home_main_linear_layout)
    LinearLayout homeMainLinearLayout;
    @BindView(R.id.order_linear_layout)
    LinearLayout orderLinearLayout;

    /**
     * Static, so it is shared by every instance. init adds currentItemCut to it when the home
     * branch runs, and the order tab reports this value as its position.
     */
    public static int ORDER_CURRENT_ITEM = 1;
    /**
     * Offset added to tab positions. It is 0 unless the home branch runs, in which case positions
     * shift up by one so that home can take 0.
     */
    private int currentItemCut = 0;
    private int mSignCountMarginRight = 0;
    private int mSignCountMarginTop = 0;
    /**
     * Maximum number of digits the badge shows before it switches to the capped form built in
     * getNumberDigitsFormattingValue.
     */
    private int mSignCountDigits = 2;
    @BindView(R.id.lab_icon)
    IconTextView labIcon;
    @BindView(R.id.lab_text_view)
    TextView labTextView;
    @BindView(R.id.lab_linear_layout)
    LinearLayout labLinearLayout;
    @BindView(R.id.mine_linear_layout)
    LinearLayout mineLinearLayout;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;

    public MainBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_main_bottom_custom, this);
        ButterKnife.bind(this);
        // The two string literals differ, so equals returns false and this block is skipped;
        // currentItemCut stays 0 and ORDER_CURRENT_ITEM stays unchanged.
        if ("flavora".equals("flavorb")) {
            homeMainLinearLayout.setVisibility(VISIBLE);
            currentItemCut = 1;
            ORDER_CURRENT_ITEM += currentItemCut;
        }
        // Both colors come from theme attributes, so they follow the activity theme.
        normalColor = QMUIResHelper.getAttrColor(getContext(), R.attr.qmui_config_color_gray_6);
        selectColor = QMUIResHelper.getAttrColor(getContext(), R.attr.app_primary_color);
        // The same literal comparison applies, so the charge tab is highlighted as the initial
        // selection.
        if ("flavora".equals("flavorb")) {
            homeMainIcon.setTextColor(selectColor);
            homeMainTextView.setTextColor(selectColor);
        } else {
            chargeIcon.setTextColor(selectColor);
            chargeTextView.setTextColor(selectColor);
        }
        // This runs after ButterKnife.bind, so this plain listener replaces the debounced one the
        // binding put on scanLl, and scan taps reach onClick directly.
        scanLl.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.lab_linear_layout, R.id.charge_linear_layout, R.id.order_linear_layout, R.id.mine_linear_layout,
              R.id.scan_ll, R.id.home_main_linear_layout})
    public void onClick(View view) {
        // With currentItemCut 0 and ORDER_CURRENT_ITEM 1, charge reports 0, lab 1, order 1, mine 2
        // and home 0. Each tab branch clears all colors first, so only one tab stays highlighted.
        switch (view.getId()) {
            case R.id.home_main_linear_layout:
                clean();
                homeMainIcon.setTextColor(selectColor);
                homeMainTextView.setTextColor(selectColor);
                if (mListener != null) {
                    mListener.onTabSelect(0);
                }
                break;
            case R.id.charge_linear_layout:
                clean();
                chargeIcon.setTextColor(selectColor);
                chargeTextView.setTextColor(selectColor);
                if (mListener != null) {
                    mListener.onTabSelect(0 + currentItemCut);
                }
                break;
            case R.id.lab_linear_layout:
                clean();
                labIcon.setTextColor(selectColor);
                labTextView.setTextColor(selectColor);
                if (mListener != null) {
                    mListener.onTabSelect(1 + currentItemCut);
                }
                break;
            case R.id.order_linear_layout:
                clean();
                orderIcon.setTextColor(selectColor);
                orderTextView.setTextColor(selectColor);
                if (mListener != null) {
                    mListener.onTabSelect(ORDER_CURRENT_ITEM);
                }
                break;
            case R.id.mine_linear_layout:
                clean();
                mineIcon.setTextColor(selectColor);
                mineTextView.setTextColor(selectColor);
                if (mListener != null) {
                    mListener.onTabSelect(2 + currentItemCut);
                }
                break;
            case R.id.scan_ll:
                // Forwards to the listener passed to setOnScanClickListener; no tab color changes
                // and mListener is not told.
                onScanClickListener.onClick(view);
                break;
            default:
                break;
        }
    }

    private OnClickListener onScanClickListener;

    public void setOnScanClickListener(OnClickListener clickListener) {
        this.onScanClickListener = clickListener;
    }

    /**
     * Resets all five icon and label pairs, including hidden ones, so the highlight that follows
     * leaves exactly one tab colored.
     */
    private void clean() {
        homeMainIcon.setTextColor(normalColor);
        chargeIcon.setTextColor(normalColor);
        labIcon.setTextColor(normalColor);
        orderIcon.setTextColor(normalColor);
        mineIcon.setTextColor(normalColor);
        homeMainTextView.setTextColor(normalColor);
        chargeTextView.setTextColor(normalColor);
        labTextView.setTextColor(normalColor);
        orderTextView.setTextColor(normalColor);
        mineTextView.setTextColor(normalColor);
    }

    /**
     * Highlights a tab without calling mListener, so it can mirror a selection made elsewhere. In
     * the branch that runs, 0 is charge, 1 is order and 2 is mine; any other value leaves the
     * colors as they are.
     */
    public void setCurrentItem(int currentItem) {
        if ("flavora".equals("flavorb")) {
            switch (currentItem) {
                case 0:
                    clean();
                    homeMainIcon.setTextColor(selectColor);
                    homeMainTextView.setTextColor(selectColor);
                    break;
                case 1:
                    clean();
                    chargeIcon.setTextColor(selectColor);
                    chargeTextView.setTextColor(selectColor);
                    break;
                case 2:
                    clean();
                    orderIcon.setTextColor(selectColor);
                    orderTextView.setTextColor(selectColor);
                    break;
                case 3:
                    clean();
                    mineIcon.setTextColor(selectColor);
                    mineTextView.setTextColor(selectColor);
                    break;
                default:
                    break;
            }
        } else {
            switch (currentItem) {
                case 0:
                    clean();
                    chargeIcon.setTextColor(selectColor);
                    chargeTextView.setTextColor(selectColor);
                    break;
                case 1:
                    clean();
                    orderIcon.setTextColor(selectColor);
                    orderTextView.setTextColor(selectColor);
                    break;
                case 2:
                    clean();
                    mineIcon.setTextColor(selectColor);
                    mineTextView.setTextColor(selectColor);
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * The badge view is set during binding and is null only after unbind, which this check
     * tolerates.
     */
    public void showSignCountView(int count) {
        if (mSignCountTextView != null) {
            mSignCountTextView.setVisibility(VISIBLE);
            mSignCountTextView.setText(getNumberDigitsFormattingValue(count));

        }
    }

    public void hideSignCountView() {
        if (mSignCountTextView != null) {
            mSignCountTextView.setVisibility(GONE);
        }
    }

    /**
     * When the count has more digits than allowed, builds mSignCountDigits nines followed by a
     * plus sign. With the limit of 2, a count reported as 3 digits gives 99+, while 42 stays 42. A
     * limit of 0 or less yields just +.
     */
    private String getNumberDigitsFormattingValue(int count) {
        String countDigitsFormattingValue;
        if (QMUILangHelper.getNumberDigits(count) > mSignCountDigits) {
            countDigitsFormattingValue = "";
            for (int i = 1; i <= mSignCountDigits; i++) {
                countDigitsFormattingValue += "9";
            }
            countDigitsFormattingValue += "+";
        } else {
            countDigitsFormattingValue = String.valueOf(count);
        }
        return countDigitsFormattingValue;
    }

    /**
     * This view only ever calls onTabSelect, even when the current tab is tapped again.
     */
    public interface OnTabSelectListener {

        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    /**
     * Takes effect on the next showSignCountView call; a badge already on screen is not
     * reformatted.
     */
    public void setSignCountDigits(int digits) {
        this.mSignCountDigits = digits;
    }

}
