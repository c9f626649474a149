/*
 * Builds the whole city picker in code: a header with cancel, a search box, a current-city row,
 * and a list with a scrollable letter index along its end edge. setCities stores a sorted copy of
 * the cities. buildRows, rerun after every search edit, turns that copy into mRows, inserting a
 * letter heading before each new first letter plus an index entry that scrolls to it. Taps on a
 * city row or the current-city row go to the bound delegate's onChooseCity, and cancel goes to
 * onCancel.
 */
package com.ls.android.libs.gaode.city;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ls.android.libs.gaode.utils.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 描述：城市选择界面：当前城市、搜索框（名称、拼音或简拼）、按拼音首字母分组的城市列表和右侧字母索引。
 */
public class CityChooseWidget extends LinearLayout {

    /**
     * Sorted copy of the cities from setCities; both find and buildRows read it.
     */
    private final List<CityModel> mCities = new ArrayList<>();
    /** 列表行：String 为字母标题，CityModel 为城市 */
    private final List<Object> mRows = new ArrayList<>();
    /**
     * Shows the name given to setCurrCity; that name is resolved to a city only when the row is
     * tapped.
     */
    private final TextView mCurrCityTv;
    private final EditText mSearchEt;
    private final ListView mListView;
    private final LinearLayout mLetterBar;
    private final CityAdapter mAdapter = new CityAdapter();
    private ICityChoose.IDelegate mDelegate;
    /**
     * Last name passed to setCurrCity, possibly null.
     */
    private String mCurrCity;

    public CityChooseWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        TextView cancel = text(context, "取消", 16);
        cancel.setOnClickListener(v -> {
            // Taps made before bindDelegate are ignored.
            if (mDelegate != null) mDelegate.onCancel();
        });
        TextView title = text(context, "选择城市", 18);
        title.setGravity(Gravity.CENTER);
        header.addView(cancel);
        // Zero width with weight 1 lets the title fill the space left after cancel, so its text
        // centres in that space.
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(header);

        mSearchEt = new EditText(context);
        mSearchEt.setHint("输入城市名或拼音");
        mSearchEt.setSingleLine();
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds after every edit; buildRows reads the current text itself.
                buildRows();
            }
        });
        addView(mSearchEt);

        mCurrCityTv = text(context, "", 16);
        mCurrCityTv.setOnClickListener(v -> {
            // If no city matches the current name, find returns null and the tap does nothing.
            CityModel city = find(mCurrCity);
            if (city != null && mDelegate != null) mDelegate.onChooseCity(city);
        });
        addView(mCurrCityTv);

        FrameLayout body = new FrameLayout(context);
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mRows, which holds headings as well as cities, so only CityModel
            // rows are passed on.
            Object row = mRows.get(position);
            if (row instanceof CityModel && mDelegate != null) mDelegate.onChooseCity((CityModel) row);
        });
        body.addView(mListView);
        mLetterBar = new LinearLayout(context);
        mLetterBar.setOrientation(VERTICAL);
        ScrollView letterScroll = new ScrollView(context);
        letterScroll.addView(mLetterBar);
        // The letter index overlays the list at the end edge; the ScrollView lets a long index
        // scroll independently of the list.
        body.addView(letterScroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // Zero height with weight 1 makes the list area take whatever height is left below the
        // header, search box and current-city row.
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void bindDelegate(ICityChoose.IDelegate delegate) {
        this.mDelegate = delegate;
    }

    public void setCities(List<CityModel> cities) {
        // Entries are copied into mCities, so changing the caller's list afterwards does not
        // change the rows.
        mCities.clear();
        mCities.addAll(cities);
        // Sorts by key(): lowercase pinyin, or jianpin when pinyin is empty. Cities with neither
        // get an empty key, sort first, and fall under "#".
        Collections.sort(mCities, (a, b) -> key(a).compareTo(key(b)));
        buildRows();
    }

    public void setCurrCity(String cityName) {
        mCurrCity = cityName;
        // A null name displays as an empty current-city label.
        mCurrCityTv.setText("当前城市：" + (cityName == null ? "" : cityName));
    }

    /**
     * 名称相同或以之开头（例如 "兰州" 对应 "兰州市"）的第一个城市
     */
    private CityModel find(String name) {
        // An empty or null name never matches.
        if (TextUtils.isEmpty(name)) return null;
        // A pass for exact names runs first, so an exact match wins over a prefix match that
        // appears earlier in the list.
        for (CityModel city : mCities) {
            if (name.equals(city.getCity())) return city;
        }
        for (CityModel city : mCities) {
            // The prefix test runs both ways and the first hit in sorted order wins, so a short
            // list entry can match a longer name.
            if (city.getCity() != null && (city.getCity().startsWith(name) || name.startsWith(city.getCity()))) return city;
        }
        return null;
    }

    private static String key(CityModel city) {
        // Locale.ROOT keeps lowercasing independent of the device language.
        String key = !TextUtils.isEmpty(city.getPinyin()) ? city.getPinyin() : city.getJianpin();
        return key == null ? "" : key.toLowerCase(Locale.ROOT);
    }

    private static String letter(CityModel city) {
        String key = key(city);
        // For example, "lanzhou" gives "L"; an empty key, or one starting with a digit, gives "#".
        return key.isEmpty() || !Character.isLetter(key.charAt(0)) ? "#" : key.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    private void buildRows() {
        // Trimmed and lowercased once here; an empty query shows every city.
        String query = mSearchEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        mRows.clear();
        // The index is rebuilt together with the rows so each entry's captured position matches
        // its heading.
        mLetterBar.removeAllViews();
        String last = null;
        for (CityModel city : mCities) {
            if (!query.isEmpty() && !matches(city, query)) continue;
            String letter = letter(city);
            // mCities is sorted by key, so cities sharing a first letter are adjacent and each
            // letter run gets one heading.
            if (!letter.equals(last)) {
                last = letter;
                // The heading's own index, taken before it is added; for example, with rows [A,
                // 安庆, 安阳], heading B is captured as 3.
                final int position = mRows.size();
                mRows.add(letter);
                TextView index = text(getContext(), letter, 12);
                // setSelection scrolls the list so this heading sits at the top.
                index.setOnClickListener(v -> mListView.setSelection(position));
                mLetterBar.addView(index);
            }
            mRows.add(city);
        }
        mAdapter.notifyDataSetChanged();
    }

    private static boolean matches(CityModel city, String query) {
        // The name matches anywhere in the text, while pinyin and jianpin match only as a
        // case-insensitive prefix; e.g. "lz" matches jianpin "LZ" but not a pinyin like "lanzhou".
        return (city.getCity() != null && city.getCity().contains(query))
                || (city.getPinyin() != null && city.getPinyin().toLowerCase(Locale.ROOT).startsWith(query))
                || (city.getJianpin() != null && city.getJianpin().toLowerCase(Locale.ROOT).startsWith(query));
    }

    private static TextView text(Context context, String text, int sp) {
        TextView tv = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.DKGRAY);
        tv.setText(text);
        return tv;
    }

    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types: headings are 0 and cities are 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only city rows are clickable; headings do not respond to taps.
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Both row types are plain TextViews, so any recycled view is reused and its text and
            // background are reset below.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : text(parent.getContext(), "", 16);
            Object row = mRows.get(position);
            if (row instanceof String) {
                tv.setText((String) row);
                tv.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            } else {
                tv.setText(((CityModel) row).getCity());
                tv.setBackgroundColor(Color.WHITE);
            }
            return tv;
        }
    }
}
