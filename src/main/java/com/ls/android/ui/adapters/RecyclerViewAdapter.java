/*
 * Lists a charging station's guns, optionally topped by a header that shows the station detail.
 * When chargeStationDetailResult is non-null, position 0 is a TypeOneHolder bound to the detail
 * and each later position p shows gun p − 1; otherwise every position is a gun. Click listeners
 * and the distance, charging-count and last-charging-time strings are stored on the adapter. They
 * are handed to holders as those holders are created or bound.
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

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These two view types are the only values getItemViewType returns, so the switch in
   * onCreateViewHolder covers every case it receives.
   */
  private static final int HEADER_TYPE = 1;
  private static final int BONTOM_TYPE = 2;
  private Context context;
  private List<ChargeStationDetailResult.Gun> slideshowBeanList;
  private ChargeStationDetailResult chargeStationDetailResult;
  private TypeOneHolder.HeadViewClickListener headViewClickListener;
  private TypeTwoHolder.ItemViewClickListener itemViewClickListener;
  private String distance;
  private String chargingNum;
  private String lastChargingTime;

  public RecyclerViewAdapter(Context context, List<ChargeStationDetailResult.Gun> slideshowBeenList,
      ChargeStationDetailResult chargeStationDetailResult) {
    this.context = context;
    // An empty incoming list is replaced by a fresh ArrayList owned by the adapter.
    if (ListUtils.isEmpty(slideshowBeenList)) {
      this.slideshowBeanList = new ArrayList<>();
    } else {
      this.slideshowBeanList = slideshowBeenList;
    }
    this.chargeStationDetailResult = chargeStationDetailResult;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(context);
    TypeAbstractViewHolder viewHolder = null;
    switch (viewType) {
      case HEADER_TYPE:
        View viewOne = inflater.inflate(R.layout.fragment_station_detail, parent, false);
        viewHolder = new TypeOneHolder(viewOne, chargeStationDetailResult, context);
        // Listeners and distance are passed only here, at creation, and empty strings are skipped.
        // Setting them after the header holder exists does not reach that holder.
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
        if (itemViewClickListener != null) {
          ((TypeTwoHolder) viewHolder).setItemViewClickListener(itemViewClickListener);
        }

        break;
    }
    return viewHolder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Charging count and last charging time are re-applied on every bind, unlike distance.
    // Changing them and then notifying refreshes an existing header.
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

  @Override public int getItemCount() {
    // Example: three guns plus a detail give 4 items, and position 2 binds gun index 1; with no
    // detail the count is 3 and position 2 binds index 2.
    return chargeStationDetailResult == null ? slideshowBeanList.size()
        : slideshowBeanList.size() + 1;
  }

  @Override public int getItemViewType(int position) {
    return chargeStationDetailResult != null && position == 0 ? HEADER_TYPE : BONTOM_TYPE;
  }

  public void setHeadViewClickListener(TypeOneHolder.HeadViewClickListener headViewClickListener) {
    this.headViewClickListener = headViewClickListener;
  }

  /**
   * Adds or removes the header row and shifts every gun position by one, but sends no
   * notification, so the caller must notify the adapter afterwards.
   */
  public void setChargeStationDetailResult(ChargeStationDetailResult chargeStationDetailResult) {
    this.chargeStationDetailResult = chargeStationDetailResult;
  }

  /**
   * The list is stored as given, without the empty check the constructor applies, and the whole
   * list is redrawn.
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

  public void setItemViewClickListener(
      TypeTwoHolder.ItemViewClickListener itemViewClickListener) {
    this.itemViewClickListener = itemViewClickListener;
  }
}
