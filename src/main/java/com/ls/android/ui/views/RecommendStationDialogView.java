/*
 * Shows a vertical list of recommended charging stations inside a dialog. Construction inflates
 * the layout, binds the RecyclerView through ButterKnife and attaches an adapter that starts
 * empty. Callers then push rows with setRecommendStationList and register an
 * OnItemInfoClickListener. Each row is built in the adapter's convert method: a title with
 * coloured badge icons for the station's flags and a green, smaller free-count suffix, an icon
 * line for distance, duration and price, and the address. Row taps and guide-icon taps go to
 * whatever listener is set when the tap happens, so the listener can be set before or after data
 * arrives.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.utils.ScreenUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.RecommendStationsResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐桩的自定义DialogView
 */

public class RecommendStationDialogView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in init and null until then, so initRecycleView has to run after
     * binding.
     */
    @BindView(R.id.recycle_view)
    RecyclerView tagRecycleView;

    private Context context;
    /**
     * Created once in initRecycleView and reused; setRecommendStationList only swaps its data.
     */
    private QuickAdapter<RecommendStationsResult.RecommendStation> adapter; //适配器

    /**
     * Every constructor stores the context and runs init, so the view works whether it is built in
     * code or inflated from XML.
     */
    public RecommendStationDialogView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public RecommendStationDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public RecommendStationDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void initRecycleView(Context context) {
        // Vertical list that is not reversed. The adapter starts on an empty ArrayList so the
        // RecyclerView has an adapter before any data arrives.
        tagRecycleView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        adapter = adapter(new ArrayList());
        tagRecycleView.setAdapter(adapter);
    }

    private void init(Context context) {
        // Adds 10 dp of top padding, converted to pixels for the current screen.
        setPadding(0, ScreenUtils.dp2px(10, getContext()), 0, 0);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // Inflates the dialog layout into this view itself, which must happen before
        // ButterKnife.bind can find recycle_view.
        inflate(getContext(), R.layout.dialog_recommend_station, this);
        ButterKnife.bind(this);
        initRecycleView(context);
    }

    /**
     * 设置推荐站数据
     *
     * @param dataList 数据
     */
    public void setRecommendStationList(List<RecommendStationsResult.RecommendStation> dataList) {
        if (adapter != null) {
            // setNewData replaces the whole list rather than appending to it.
            adapter.setNewData(dataList);
        }
    }

    /**
     * Callback for row taps: onItemClick fires for the whole row and onGuideClick for the guide
     * icon. Both receive the tapped view and its station.
     */
    public interface OnItemInfoClickListener {
        void onItemClick(View view, RecommendStationsResult.RecommendStation station);

        void onGuideClick(View view, RecommendStationsResult.RecommendStation station);
    }

    //item里info的点击事件回调
    private OnItemInfoClickListener onItemInfoClickListener;

    /**
     * 设置item的点击事件
     *
     * @param onItemInfoClickListener 点击事件
     */
    public void setOnItemInfoClickListener(OnItemInfoClickListener onItemInfoClickListener) {
        this.onItemInfoClickListener = onItemInfoClickListener;
    }

    /**
     * 设置adapter
     *
     * @param list 数据
     * @return 适配器
     */
    private QuickAdapter<RecommendStationsResult.RecommendStation> adapter(List<RecommendStationsResult.RecommendStation> list) {
        return new QuickAdapter<RecommendStationsResult.RecommendStation>(R.layout.rv_item_recommend_station, list) {

            @Override
            protected void convert(QuickHolder holder, RecommendStationsResult.RecommendStation item) {
                //最近，最快，最省的标签，先设置样式
                int alignMiddleIconLength = QMUIDisplayHelper.dp2px(getContext(), 32);
                // Badge icons are 32 dp by 16 dp drawables with a 4 dp rounding value, coloured
                // per flag.
                int alignMiddleIconHeigh = QMUIDisplayHelper.dp2px(getContext(), 16);
                // Default title with no badges: the station name followed by "(空闲:n)". The free
                // count goes through nullStrToEmpty with "0" as its fallback. The flag text is
                // cleared first because rows are recycled.
                SpannableString spanStationTitle = new SpannableString(item.stationName() + "(空闲:" + StringUtils.nullStrToEmpty(item.freeNums(), "0") + ")");
                holder.setText(R.id.station_flag_tv, "");
                if (!TextUtils.isEmpty(item.flag())) {
                    // flag is a comma-separated list. fastest and cheapest get their own colours,
                    // and any other entry gets the blue 最近 badge.
                    String[] split = item.flag().split(",");
                    String showInfo = "";
                    if (split != null && split.length > 0) {
                        for (String str : split) {
                            // Every badge label is four characters (space, two characters, space),
                            // so this prefix has the right length whatever the flags are. Its
                            // characters are later covered by image spans.
                            showInfo += " 最近 ";                        }
                    }

                    spanStationTitle = new SpannableString(showInfo + item.stationName() + "(空闲:" + StringUtils.nullStrToEmpty(item.freeNums(), "0") + ")");

                    if (split != null && split.length > 0) {
                        String infoS = "";
                        String infoE = "";
                        // Walks the flags again and places each coloured badge over its
                        // four-character slot. Example: flags "fastest,cheapest" give spans over
                        // 0–4 (green) and 4–8 (orange), and infoE ends as " 最快  最省 ".
                        for (String string : split) {
                            Drawable iconDrawable;
                            if ("fastest".equals(string)) {
                                iconDrawable = QMUIDrawableHelper.createDrawableWithSize(getResources(), alignMiddleIconLength, alignMiddleIconHeigh, QMUIDisplayHelper.dp2px(getContext(), 4), ContextCompat.getColor(getContext(), R.color.app_color_green_FF27B226));
                                infoE = infoS + " 最快 ";
                            } else if ("cheapest".equals(string)) {
                                iconDrawable = QMUIDrawableHelper.createDrawableWithSize(getResources(), alignMiddleIconLength, alignMiddleIconHeigh, QMUIDisplayHelper.dp2px(getContext(), 4), ContextCompat.getColor(getContext(), R.color.app_color_orange_FFFF9802));
                                infoE = infoS + " 最省 ";
                            } else {
                                iconDrawable = QMUIDrawableHelper.createDrawableWithSize(getResources(), alignMiddleIconLength, alignMiddleIconHeigh, QMUIDisplayHelper.dp2px(getContext(), 4), ContextCompat.getColor(getContext(), R.color.app_color_blue_FF2196F3));
                                infoE = infoS + " 最近 ";
                            }
                            setBgSpan(spanStationTitle, iconDrawable, infoS.length(), infoE.length());
                            infoS = infoE;
                        }
                        // The flag text view receives the joined labels, in the same order as the
                        // badges.
                        holder.setText(R.id.station_flag_tv, infoE);
                    }
                }
                // The free-count suffix is found by its length from the end, so it stays right
                // whether or not a badge prefix was added. Example: name "A", no free count and
                // flags "fastest" give the title " 最近 A(空闲:0)" of length 11; the suffix length is
                // 6, so freeStart is 5.
                int freeStart = spanStationTitle.length() - ("(空闲:" + StringUtils.nullStrToEmpty(item.freeNums(), "0") + ")").length();
                spanStationTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1AAD19")), freeStart, spanStationTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStationTitle.setSpan(new RelativeSizeSpan(0.8f), freeStart, spanStationTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setSpanText(R.id.station_title_tv, spanStationTitle);

                // Second line: plan icon, distance, time icon, duration, consumption icon and
                // price. There is one space after each icon and two spaces between groups, and
                // each value passes through nullStrToEmpty.
                SpannableString spanText = new SpannableString(getResources().getString(R.string.plan_icon) + " " + StringUtils.nullStrToEmpty(item.distance()) + "  " + getResources().getString(R.string.time_icon) + " " + StringUtils.nullStrToEmpty(item.duration()) + "  " + getResources().getString(R.string.consumption_icon) + " " + StringUtils.nullStrToEmpty(item.price()));
                // Colours only the first icon blue.
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2196F3")), 0, getResources().getString(R.string.plan_icon).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The green span starts one character before the time icon, on the second
                // separating space, and ends right after the icon. Example: with a one-character
                // plan icon and distance "2km", the prefix "P 2km  " has length 7, so the span
                // covers indices 6 to 8.
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF27B226")), (getResources().getString(R.string.plan_icon) + " " + StringUtils.nullStrToEmpty(item.distance()) + "  ").length() - 1, (getResources().getString(R.string.plan_icon) + " " + StringUtils.nullStrToEmpty(item.distance()) + "  " + getResources().getString(R.string.time_icon) + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The orange span follows the same rule for the consumption icon.
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9802")), (getResources().getString(R.string.plan_icon) + " " + StringUtils.nullStrToEmpty(item.distance()) + "  " + getResources().getString(R.string.time_icon) + " " + StringUtils.nullStrToEmpty(item.duration()) + "  ").length() - 1, (getResources().getString(R.string.plan_icon) + " " + StringUtils.nullStrToEmpty(item.distance()) + "  " + getResources().getString(R.string.time_icon) + " " + StringUtils.nullStrToEmpty(item.duration()) + "  " + getResources().getString(R.string.consumption_icon) + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setSpanText(R.id.info_icontextview, spanText);


                holder.setText(R.id.address_tv, item.stationAddr());

                // Hides the divider on the last row only, by comparing the holder's adapter
                // position with the current data size.
                holder.setVisible(R.id.line_tv, !(holder.getAdapterPosition() == adapter.getData().size() - 1));

                // Listeners are attached again on every bind, so a recycled row reports its
                // current item. The listener field is read when the tap happens.
                holder.getView(R.id.guide_icon).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemInfoClickListener) {
                            onItemInfoClickListener.onGuideClick(v, item);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemInfoClickListener) {
                            onItemInfoClickListener.onItemClick(v, item);
                        }
                    }
                });

            }
        };
    }

    /**
     * Gives the drawable bounds before wrapping it, because an ImageSpan draws its drawable at its
     * bounds and a new Drawable has empty bounds.
     */
    private void setBgSpan(SpannableString spanStationTitle, Drawable iconDrawable, int infoS, int infoE) {
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }
        ImageSpan alignMiddleImageSpan = new QMUIAlignMiddleImageSpan(iconDrawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 2);
        // Inclusive start and exclusive end, so the icon covers the characters from infoS up to
        // infoE minus one.
        spanStationTitle.setSpan(alignMiddleImageSpan, infoS, infoE, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
