/*
 * Binds one charging-gun row: QR number, display name, power, a status label, a circular progress
 * ring and a time line. The gun's business-status code drives what is shown. Code "03" shows the
 * battery percentage on the ring and the elapsed time in minutes, while "08" shows the time since
 * lastUpTime; any other code fills the ring and shows a status label. statusName and status map
 * the same codes to a label and a colour resource. Taps on the row go to an optional
 * ItemViewClickListener.
 */
package com.ls.android.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TimeUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.ui.views.QMUIProgressBarCustom;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TypeTwoHolder extends TypeAbstractViewHolder {
    @BindView(R.id.gunId)
    TextView gunIdTv;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.power)
    TextView powerTv;
    @BindView(R.id.status)
    TextView statusTv;
    @BindView(R.id.circleProgressBar)
    QMUIProgressBarCustom circleProgressBar;
    @BindView(R.id.soc_tv)
    TextView socTv;
    @BindView(R.id.ldtime_tv)
    TextView ldtimeTv;
    @BindView(R.id.gun_item_view_ll)
    LinearLayout gunItemViewLl;
    /**
     * Checked for null at click time, so it may be set before or after bindModel.
     */
    private ItemViewClickListener itemViewClickListener;


    public TypeTwoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindModel(ChargeStationDetailResult.Gun item, Context context) {
        gunIdTv.setText("编号:" + StringUtils.nullStrToEmpty(item.qrCode()));
        nameTv.setText(StringUtils.nullStrToEmpty(item.displayGunName()));

        // Only code "03" with a positive ldTime shows the time line, and every other case hides it
        // first. The value is treated as minutes: "135" gives "15" minutes, and because 135 ≥ 60
        // the text becomes 2 hours followed by that, while "45" yields minutes only.
        if ("03".equals(item.gunBusiStatus()) && !TextUtils.isEmpty(item.ldTime())
                && TypeConversionUtils.toLong(item.ldTime()) > 0) {
            String str = "";
            if (TypeConversionUtils.toLong(item.ldTime()) > 0) {
                str = TypeConversionUtils.toLong(item.ldTime()) % 60 + "分钟";
            }

            if (TypeConversionUtils.toLong(item.ldTime()) >= 60) {
                str = TypeConversionUtils.toLong(item.ldTime()) / 60 + "小时" + str;
            }
            ldtimeTv.setText(str);
            ldtimeTv.setVisibility(View.VISIBLE);
        } else {
            ldtimeTv.setVisibility(View.GONE);
        }

        // This runs after the block above, so for "08" the hidden time line is shown again with
        // the elapsed time. PeriodType.seconds() makes getSeconds return the whole gap in seconds.
        // A lastUpTime that does not match the pattern makes DateTime.parse throw, and nothing
        // here catches it.
        if ("08".equals(item.gunBusiStatus()) && !TextUtils.isEmpty(item.lastUpTime())) {
            DateTimeFormatter simpleDtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime beginDate = DateTime.parse(item.lastUpTime(), simpleDtf);
            DateTime endDate = DateTime.now();
            Period p = new Period(beginDate, endDate, PeriodType.seconds());
            int seconds = p.getSeconds();
            String str = TimeUtils.getTimeCNInputSecond(seconds + "");
            ldtimeTv.setText(str);
            ldtimeTv.setVisibility(View.VISIBLE);
        }

        powerTv.setText("功率:" + StringUtils.nullStrToEmpty(item.power()) + "kW");

        // The extra status view appears only for code "02".
        if ("02".equals(item.gunBusiStatus())) {
            statusTv.setVisibility(View.VISIBLE);
        } else {
            statusTv.setVisibility(View.GONE);
        }
        // status returns a colour resource id, which ContextCompat turns into a colour for the
        // ring.
        circleProgressBar.setProgressBarColor(ContextCompat.getColor(context, status(item.gunBusiStatus())));
        // Codes "02", "03" and "04" use dark text; every other code, including null, greys out the
        // name, number and power.
        if ("02".equals(item.gunBusiStatus()) || "03".equals(item.gunBusiStatus())
                || "04".equals(item.gunBusiStatus())) {
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.font_black_333333));
            gunIdTv.setTextColor(ContextCompat.getColor(context, R.color.font_gray_666));
            powerTv.setTextColor(ContextCompat.getColor(context, R.color.font_gray_666));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));
            gunIdTv.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));
            powerTv.setTextColor(ContextCompat.getColor(context, R.color.gray_cccccc));
        }


        // For code "03" with a positive SOC, the ring shows that percentage and the "%" sign is
        // drawn at 8sp. "56" becomes "56%" with a smaller "%" and progress 56. Otherwise the ring
        // is full, and the status label is shown in the status colour.
        if ("03".equals(item.gunBusiStatus()) && !TextUtils.isEmpty(item.soc())
                && TypeConversionUtils.doubletoInt(item.soc()) > 0) {
            socTv.setTextColor(ContextCompat.getColor(context, R.color.font_gray_666));
            String str = item.soc() + "%";
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new AbsoluteSizeSpan(
                            QMUIDisplayHelper.sp2px(context, 8)), str.indexOf("%"),
                    str.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            socTv.setText(spannableString);
            circleProgressBar.setProgress(TypeConversionUtils.doubletoInt(item.soc()));
        } else {
            circleProgressBar.setProgress(100);
            socTv.setText(statusName(item.gunBusiStatus()));
            socTv.setTextColor(ContextCompat.getColor(context, status(item.gunBusiStatus())));
        }

        // The handler captures this bind's gun, so a recycled row reports the gun from its latest
        // bindModel call.
        gunItemViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClickListener != null) {
                    itemViewClickListener.itemClickListener(item);
                }
            }
        });
    }

    /**
     * Maps a status code to its display label: "01" and "02" share one label, an empty or null
     * code gives an empty string, and any code not listed gets the default label.
     */
    public String statusName(String busiCode) {
        String busiStatus = "";
        if (TextUtils.isEmpty(busiCode)) {
            busiStatus = "";
        } else {
            switch (busiCode) {
                case "01":
                case "02":
                    busiStatus = "空闲";
                    break;
                case "03":
                    busiStatus = "充电中";
                    break;
                case "04":
                    busiStatus = "已预约";
                    break;
                case "05":
                    busiStatus = "离线";
                    break;
                case "06":
                    busiStatus = "故障";
                    break;
                case "07":
                    busiStatus = "检修";
                    break;
                case "08":
                    busiStatus = "占用";
                    break;
                case "09":
                    busiStatus = "不可用";
                    break;
                default:
                    busiStatus = "未启用";
                    break;
            }
        }
        return busiStatus;
    }

    /**
     * Maps a status code to a colour resource. An empty code gives gray_9, "03" and "04" share
     * orange, and any unlisted code gets gray_cccccc, which is the same grey used for the inactive
     * text.
     */
    public int status(String busiCode) {
        int busiStatus;
        if (TextUtils.isEmpty(busiCode)) {
            busiStatus = R.color.qmui_config_color_gray_9;
        } else {
            switch (busiCode) {
                case "02":
                    busiStatus = R.color.qmui_config_color_blue;
                    break;
                case "03":
                    busiStatus = R.color.orange_ff9802;
                    break;
                case "04":
                    busiStatus = R.color.orange_ff9802;
                    break;
                case "08":
                    busiStatus = R.color.red_fb4e25;
                    break;
                default:
                    busiStatus = R.color.gray_cccccc;
                    break;
            }
        }
        return busiStatus;
    }

    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    /**
     * Receives the gun whose row was tapped; despite the parameter name, the argument is the gun
     * model, not an index.
     */
    public interface ItemViewClickListener {
        void itemClickListener(ChargeStationDetailResult.Gun position);
    }
}
