/*
 * Shows a list of places, one inflated row per place with its name. The constructor copies the
 * given list and treats null as empty. getView reuses a recycled row when one is offered.
 */
package com.ls.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;
import com.ls.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for place search results: one row per place, showing its name.
 */
public class SearchResultAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is a private copy, so later changes to the caller's list do not show here.
     */
    private final List<Poi> pois = new ArrayList<>();

    public SearchResultAdapter(Context context, List<Poi> pois) {
        this.context = context;
        if (pois != null) {
            this.pois.addAll(pois);
        }
    }

    @Override
    public int getCount() {
        return pois.size();
    }

    @Override
    public Poi getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled one. A reused row has its name
        // replaced, so no earlier text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.poi_name_tv);
        name.setText(getItem(position).getName());
        return convertView;
    }
}
