/*
 * Shows search hits in a RecyclerView, one area name per row, and passes the tapped entry to a
 * listener. The listener type comes from CityInfoShowAdapter, so one handler can serve both lists.
 * The constructor copies the results and treats null as an empty list.
 */
package com.ls.android.ui.adapters.city;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.android.R;
import com.ls.android.libs.gaode.utils.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain list of matching entries for a name search, one name per row.
 */
public class CityInfoResultAdapter extends RecyclerView.Adapter<CityInfoResultAdapter.Holder> {
    private final Context context;
    /**
     * This is a private copy, so later changes to the caller's list do not show until a new
     * adapter is made.
     */
    private final List<CityModel.QueryCityListBean> results = new ArrayList<>();
    /**
     * This may be set or replaced at any time, since the rows read it only when tapped.
     */
    private CityInfoShowAdapter.OnCityClickListener onCityClickListener;

    public CityInfoResultAdapter(Context context, List<CityModel.QueryCityListBean> results) {
        this.context = context;
        if (results != null) {
            this.results.addAll(results);
        }
    }

    public void setOnCityClickListener(CityInfoShowAdapter.OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_result_listview, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CityModel.QueryCityListBean city = results.get(position);
        holder.name.setText(city.getAreaName());
        // Each bind replaces the row's listener, so a recycled row reports the entry now shown in
        // it rather than an earlier one.
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            name = (TextView) itemView.findViewById(R.id.tv_item_result_listview_name);
        }
    }
}
