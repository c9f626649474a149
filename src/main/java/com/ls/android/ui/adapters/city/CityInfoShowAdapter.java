package com.ls.android.ui.adapters.city;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ls.android.R;
import com.ls.android.libs.gaode.utils.CityModel;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Alphabetical list of entries grouped by the first letter of their pinyin. The first row of each
 * letter shows the letter as a header; getLetterPosition finds that row for the side letter bar.
 */
public class CityInfoShowAdapter extends RecyclerView.Adapter<CityInfoShowAdapter.Holder> {
    private final Context context;
    private final List<CityModel.QueryCityListBean> cities;
    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(CityModel.QueryCityListBean cityModel);
    }

    public CityInfoShowAdapter(Context context, List<CityModel.QueryCityListBean> cities) {
        this.context = context;
        this.cities = new ArrayList<>(cities);
        // Stable sort: entries keep their given order inside one letter, and "#" goes last.
        Collections.sort(this.cities, (a, b) -> sortKey(letterOf(a)).compareTo(sortKey(letterOf(b))));
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Position of the first entry under the letter, or -1 when no entry has it.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < cities.size(); i++) {
            if (letterOf(cities.get(i)).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_city_listview, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CityModel.QueryCityListBean city = cities.get(position);
        String letter = letterOf(city);
        boolean header = position == 0 || !letter.equals(letterOf(cities.get(position - 1)));
        holder.letter.setVisibility(header ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.name.setText(city.getAreaName());
        if (TextUtils.isEmpty(city.getImg())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(city.getImg()).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Upper-case first letter of the pinyin with any tone mark removed, or "#" when it is not A-Z.
     */
    static String letterOf(CityModel.QueryCityListBean city) {
        String pinyin = city.getPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String first = Normalizer.normalize(pinyin.substring(0, 1), Normalizer.Form.NFD)
                .substring(0, 1).toUpperCase();
        char c = first.charAt(0);
        return c >= 'A' && c <= 'Z' ? first : "#";
    }

    private static String sortKey(String letter) {
        return "#".equals(letter) ? "{" : letter;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView name;
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            letter = (TextView) itemView.findViewById(R.id.tv_item_city_listview_letter);
            name = (TextView) itemView.findViewById(R.id.tv_item_city_listview_name);
            image = (ImageView) itemView.findViewById(R.id.iv_item_city_listview_img);
        }
    }
}
