/*
 * Fills the header card of a charging-station detail list with the station's name, rating,
 * address, images, tags, price, phone, opening hours, operator, a recent-charging summary and a
 * tab strip of DC and AC gun counts. The constructor binds the views and builds the tabs once from
 * the station passed to it; bindModel then writes the station fields each time it runs. Distance,
 * charging count and last charging time are not read from the station model, so the owner must set
 * them through their setters before bindModel reads them. User actions go out through a
 * HeadViewClickListener that the owner sets.
 */
package com.ls.android.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.List;
import java.util.Map;

public class TypeOneHolder extends TypeAbstractViewHolder {
    @BindView(R.id.pile_linear_layout)
    LinearLayout pileLinearLayout;
    @BindView(R.id.image_view)
    SimpleDraweeView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.online_linear_layout)
    LinearLayout onlineLinearLayout;
    @BindView(R.id.open_linear_layout)
    LinearLayout openLinearLayout;
    @BindView(R.id.bus_linear_layout)
    LinearLayout busLinearLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance_icon)
    IconTextView distanceIcon;
    @BindView(R.id.distance_text_view)
    TextView distanceTextView;
    @BindView(R.id.distance_linear_layout)
    LinearLayout distanceLinearLayout;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.price_text_view)
    TextView priceTextView;
    @BindView(R.id.tel_text_view)
    TextView telTextView;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.operator_text_view)
    TextView operatorTextView;
    @BindView(R.id.image_num)
    TextView imageNum;
    @BindView(R.id.tag_recycle_view)
    RecyclerView tagRecycleView;
    @BindView(R.id.chargingNumTv)
    TextView chargingNumTv;
    @BindView(R.id.lastChargingTimeTv)
    TextView lastChargingTimeTv;
    @BindView(R.id.record_ll)
    LinearLayout recordLl;
    @BindView(R.id.gunTypeSegment)
    QMUITabSegment gunTypeSegment;
    /**
     * Rebuilt on each bindModel call that has a non-empty tag list; otherwise the adapter from an
     * earlier bind stays attached.
     */
    private QuickAdapter<ChargeStationDetailResult.TagListBean> tagAdapter;
    private HeadViewClickListener headViewClickListener;
    /**
     * Values pushed in by the owner through setters; bindModel only reads them, so setting one
     * after binding has no effect until the next bindModel call.
     */
    private String distance;
    private String chargingNum;
    private String lastChargingTime;

    /**
     * Views must be bound before initTabs touches gunTypeSegment. The tab labels fill the total
     * and free counts into string resources, so a station with 4 DC guns and 1 free one gets its
     * counts as "4" and "1".
     */
    public TypeOneHolder(View itemView, ChargeStationDetailResult station, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        pileLinearLayout.setBackgroundResource(R.color.qmui_config_color_white);
        // A tab is added only when its gun count is above zero, so the index a listener receives
        // depends on which tabs exist.
        initTabs(context, context.getString(R.string.station_pile_quick,
                station.dcNums() + "", station.dcFreeNums() + ""),
                context.getString(R.string.station_pile_slow,
                        station.acNums() + "", station.acFreeNums() + ""),
                station.dcNums() > 0, station.acNums() > 0);
    }

    /**
     * When station is null, every station field is skipped, but the record row's click handler and
     * the charging-count and last-time views are still updated from the holder's own fields.
     */
    @Override
    public void bindModel(final ChargeStationDetailResult station, Context context) {
        if (station != null) {
            // The horizontal layout manager and a new adapter are set only for a non-empty tag
            // list; an empty or null list leaves the RecyclerView as it was.
            if (!ListUtils.isEmpty(station.tagList())) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                tagRecycleView.setLayoutManager(layoutManager);

                tagAdapter = tagAdapter(station.tagList());
                tagRecycleView.setAdapter(tagAdapter);
            }

            title.setText(station.stationName());
            ratingBar.setVisibility(View.VISIBLE);
            // The score is halved to fit the rating bar, for example 9 becomes 4.5. The value goes
            // through a string so that TypeConversionUtils can parse it to a float.
            ratingBar.setRating(TypeConversionUtils.toFloat(station.evaScore() / 2.0 + ""));
            address.setText(station.stationAddr());

            // Only the first image is shown; the label gives the total image count. The click
            // lambda uses headViewClickListener without a null check, so the listener has to be
            // set before the user taps the image.
            if (!ListUtils.isEmpty(station.imgList())) {
                imageView.setImageURI(station.imgList().get(0).stationImgUrl());
                imageNum.setText(station.imgList().size() + "张");
                imageView.setOnClickListener(view -> headViewClickListener.imagePreviewListener(station));
            }

            distanceTextView.setText(StringUtils.nullStrToEmpty(distance));
            priceTextView.setText(station.chargePrice());

            telTextView.setText("服务电话：" + StringUtils.nullStrToEmpty(station.serviceTel()));
            // The operator list comes from a JSON string cached in preferences. If it is missing
            // or unparsable, the label keeps the station's own operName.
            String operatesJson = PreferenceUtil.getStr(context, "com.selmenix.operators");
            String operatstr = "运营商：" + StringUtils.nullStrToEmpty(station.operName());
            // Look up the station's operator in the cached operator list
            try {
                // Each element is turned back into a string and parsed as a string map. The first
                // entry whose operId equals the station's operId wins, and any later matches are
                // ignored.
                List<Object> listData = new Gson().fromJson(operatesJson, List.class);
                if (listData != null && listData.size() > 0) {
                    for (Object obj : listData) {
                        if (obj != null) {
                            java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {
                            }.getType();
                            Map<String, String> map = new Gson().fromJson(obj + "", type);
                            if (map != null && map.get("operId") != null &&
                                    map.get("operId").equals(station.operId())) {
                                // The alias takes priority over the operator name. If both are
                                // empty, the default label built from station.operName() is kept,
                                // and the loop still stops at this match.
                                if (!TextUtils.isEmpty(map.get("operAlias"))) {
                                    operatstr = "运营商：" + map.get("operAlias") + "";
                                } else if (!TextUtils.isEmpty(map.get("operName"))) {
                                    operatstr = "运营商：" + map.get("operName") + "";
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parsing failure is only logged, and operatstr falls back to its default
                // value.
                Log.e("e", e.getMessage() + "");
            }

            operatorTextView.setText(operatstr);
            timeTextView.setText("营业时间:" + StringUtils.nullStrToEmpty(station.busiTime()));

            // Like the image click, this handler calls the listener without a null check when the
            // distance row is tapped.
            distanceLinearLayout.setOnClickListener(view -> headViewClickListener.naviClickListener(station));
        }

        // This handler checks for a null listener at click time, so the listener may be set after
        // bindModel.
        recordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headViewClickListener != null) {
                    headViewClickListener.recordClickListener(station);
                }
            }
        });
        // With chargingNum "12" the text is the prefix, then "12", then the suffix. The span runs
        // from the prefix length to the end of the number, so only the count is coloured blue. An
        // empty or null count hides the whole record row.
        if (!TextUtils.isEmpty(chargingNum)) {
            recordLl.setVisibility(View.VISIBLE);
            String preStr = "7天内成功充电";
            String str = preStr + chargingNum + "次";
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan("", preStr.length(), (preStr + chargingNum).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_2196F3)),
                    preStr.length(), (preStr + chargingNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chargingNumTv.setText(spannableString);
        } else {
            recordLl.setVisibility(View.GONE);
        }

        // An empty value does not clear the view, so it keeps whatever text it already had.
        if (!TextUtils.isEmpty(lastChargingTime)) {
            lastChargingTimeTv.setText(lastChargingTime);
        }

    }

    /**
     * reset() clears tabs from any earlier call before new ones are added, which keeps the strip
     * from holding duplicate tabs.
     */
    private void initTabs(Context context, String str, String str2, boolean showDc, boolean showAc) {
        gunTypeSegment.setMode(QMUITabSegment.MODE_FIXED);
        gunTypeSegment.reset();
        gunTypeSegment.setHasIndicator(true);
        gunTypeSegment.setIndicatorWidthAdjustContent(true);
        gunTypeSegment.setIndicatorPosition(false);

        QMUITabSegment.Tab tab = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(context, R.mipmap.dt_kc),
                null,
                str, false
        );
        tab.setTextColor(ContextCompat.getColor(context, R.color.font_gray_666),
                ContextCompat.getColor(context, R.color.blue_2196F3));

        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(context, R.mipmap.dt_mc),
                null,
                str2, false
        );
        tab2.setTextColor(ContextCompat.getColor(context, R.color.font_gray_666),
                ContextCompat.getColor(context, R.color.blue_2196F3));

        if (showDc) {
            gunTypeSegment.addTab(tab);
        }

        if (showAc) {
            gunTypeSegment.addTab(tab2);
        }

        // The index is the position among the tabs actually added. When a station has no DC guns,
        // index 0 is the AC tab.
        gunTypeSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                if (headViewClickListener != null) {
                    headViewClickListener.tabClickListener(index);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

        // Selects the first added tab. notifyDataChanged then makes the segment draw the tabs
        // added above.
        gunTypeSegment.selectTab(0);
        gunTypeSegment.notifyDataChanged();
    }

    public void setHeadViewClickListener(HeadViewClickListener headViewClickListener) {
        this.headViewClickListener = headViewClickListener;
    }

    /**
     * Builds a list adapter that writes each tag's name into the rv_item_tag layout.
     */
    private QuickAdapter<ChargeStationDetailResult.TagListBean> tagAdapter(List<ChargeStationDetailResult.TagListBean> list) {
        return new QuickAdapter<ChargeStationDetailResult.TagListBean>(R.layout.rv_item_tag, list) {
            @Override
            protected void convert(QuickHolder holder, ChargeStationDetailResult.TagListBean content) {
                holder.setText(R.id.tagName, content.tagName());
            }
        };
    }

    /**
     * Callbacks for header interactions. The station passed to them is the one given to the
     * bindModel call that set up the handler.
     */
    public interface HeadViewClickListener {
        void imagePreviewListener(ChargeStationDetailResult station);

        void tabClickListener(int position);

        void naviClickListener(ChargeStationDetailResult station);

        void recordClickListener(ChargeStationDetailResult station);
    }

    /**
     * Read by bindModel; a null distance is shown as empty text.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getChargingNum() {
        return chargingNum;
    }

    /**
     * A non-empty value makes bindModel show the record row with this count.
     */
    public void setChargingNum(String chargingNum) {
        this.chargingNum = chargingNum;
    }

    public String getLastChargingTime() {
        return lastChargingTime;
    }

    /**
     * Shown as-is by bindModel only when non-empty.
     */
    public void setLastChargingTime(String lastChargingTime) {
        this.lastChargingTime = lastChargingTime;
    }
}
