/*
 * Holds the same header-plus-guns logic as RecyclerViewAdapter: an optional station-detail row at
 * position 0 followed by one row per gun. Whether the header exists depends only on
 * chargeStationDetailResult being non-null. That choice drives getItemCount, getItemViewType and
 * the gun index used in onBindViewHolder. Display strings and click listeners are stored first and
 * copied into holders when those holders are created or bound.
 */
package com.ls.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ls.android.R;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.ChargeStationDetailResult;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_TYPE = 1;
    private static final int BONTOM_TYPE = 2;
    private Context context;
    /**
     * Gun rows in display order; the constructor substitutes a new ArrayList for an empty
     * argument.
     */
    private List<ChargeStationDetailResult.Gun> slideshowBeanList;
    private ChargeStationDetailResult chargeStationDetailResult;
    private TypeOneHolder.HeadViewClickListener headViewClickListener;
    private TypeTwoHolder.ItemViewClickListener itemViewClickListener;
    private String distance;
    private String chargingNum;
    private String lastChargingTime;

    public RecyclerViewOneAdapter(Context context, List<ChargeStationDetailResult.Gun> slideshowBeenList,
                               ChargeStationDetailResult chargeStationDetailResult) {
        this.context = context;
        if (ListUtils.isEmpty(slideshowBeenList)) {
            this.slideshowBeanList = new ArrayList<>();
        } else {
            this.slideshowBeanList = slideshowBeenList;
        }
        this.chargeStationDetailResult = chargeStationDetailResult;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Stays null only for a view type outside the two constants, which getItemViewType never
        // produces.
        TypeAbstractViewHolder viewHolder = null;
        switch (viewType) {
            case HEADER_TYPE:
                View viewOne = inflater.inflate(R.layout.fragment_station_detail, parent, false);
                viewHolder = new TypeOneHolder(viewOne, chargeStationDetailResult, context);
                // A header holder created before setHeadViewClickListener or setDistance is called
                // keeps none of those values; only non-empty strings are copied.
                if (headViewClickListener != null) {
                    ((TypeOneHolder) viewHolder).setHeadViewClickListener(headViewClickListener);
                }
                if (!TextUtils.isEmpty(distance)) {
                    ((TypeOneHolder) viewHolder).setDistance(distance);
                }
                if (!TextUtils.isEmpty(chargingNum)) {
                    ((TypeOneHolder) viewHolder).setChargingNum(chargingNum);
                }
                if (!TextUtils.isEmpty(lastChargingTime)) {
                    ((TypeOneHolder) viewHolder).setLastChargingTime(lastChargingTime);
                }
                break;

            case BONTOM_TYPE:

                View viewTwo = inflater.inflate(R.layout.rv_item_gun_soc, parent, false);
                viewHolder = new TypeTwoHolder(viewTwo);
                // Each gun holder gets the listener present when it was created, so holders
                // recycled from before a listener change keep the old one.
                if (itemViewClickListener != null) {
                    ((TypeTwoHolder) viewHolder).setItemViewClickListener(itemViewClickListener);
                }

                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header's charging count and last charging time are pushed on each bind, so a later
        // setChargingNum followed by a notify reaches an existing header.
        if (getItemViewType(position) == HEADER_TYPE) {
            if (!TextUtils.isEmpty(chargingNum)) {
                ((TypeOneHolder) holder).setChargingNum(chargingNum);
            }
            if (!TextUtils.isEmpty(lastChargingTime)) {
                ((TypeOneHolder) holder).setLastChargingTime(lastChargingTime);
            }
            ((TypeAbstractViewHolder) holder).bindModel(chargeStationDetailResult, context);
        } else {
            // Without a header, guns start at position 0
            int index = chargeStationDetailResult == null ? position : position - 1;
            ((TypeAbstractViewHolder) holder).bindModel(slideshowBeanList.get(index), context);
        }
    }

    @Override
    public int getItemCount() {
        // Example: a detail with an empty gun list gives a count of 1, just the header; with
        // neither, the count is 0.
        return chargeStationDetailResult == null ? slideshowBeanList.size() : slideshowBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a gun row whenever the detail is null.
        return chargeStationDetailResult != null && position == 0 ? HEADER_TYPE : BONTOM_TYPE;
    }

    public void setHeadViewClickListener(TypeOneHolder.HeadViewClickListener headViewClickListener) {
        this.headViewClickListener = headViewClickListener;
    }

    /**
     * Switching between a null and a non-null detail changes the item count by one but notifies
     * nothing, so a notify call must follow.
     */
    public void setChargeStationDetailResult(ChargeStationDetailResult chargeStationDetailResult) {
        this.chargeStationDetailResult = chargeStationDetailResult;
    }

    /**
     * Unlike the constructor, this stores the argument directly and triggers a full rebind.
     */
    public void setSlideshowBeanList(List<ChargeStationDetailResult.Gun> slideshowBeanList) {
        this.slideshowBeanList = slideshowBeanList;
        notifyDataSetChanged();
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getChargingNum() {
        return chargingNum;
    }

    public void setChargingNum(String chargingNum) {
        this.chargingNum = chargingNum;
    }

    public String getLastChargingTime() {
        return lastChargingTime;
    }

    public void setLastChargingTime(String lastChargingTime) {
        this.lastChargingTime = lastChargingTime;
    }

    public void setItemViewClickListener(TypeTwoHolder.ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }
}
