/*
 * Backs a two-page swipe view of charging stations: each page is a vertical list that is inflated
 * once, cached by page, and added back whenever the pager recreates it. Both pages bind the same
 * station list object, which sortDistance and sortScore reorder in place, so a reorder shows up in
 * whatever adapter holds that list. setData re-sorts through the adapter field, which points at
 * the adapter of the page built most recently. Row binding fills station text, pile counts, a
 * halved rating, an operator label looked up in stored preferences and a tag strip, and a row tap
 * opens the station detail screen.
 */
package com.ls.android.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.android.R;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.ui.activities.StationDetailActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationPageAdapter extends PagerAdapter {
    /**
     * Cache of built page views keyed by page, filled in getPageView; a page is inflated at most
     * once per adapter instance, even after destroyItem detaches it.
     */
    private Map<ContentPage, View> mPageMap = new HashMap<>();
    private Activity activity;
    /**
     * Held by reference from the caller, not copied; sorting reorders this very list, so the
     * caller sees the new order too.
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations;
    /**
     * Stays null when the constructor gets no location; every distance() call in sorting and
     * binding receives this value as is.
     */
    private LatLng mCurrLoc;
    /**
     * Reassigned each time getPageView inflates a page, so it refers to the adapter of the last
     * page built; setData acts only on that one.
     */
    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean> adapter;
    private final StationPageAdapter.Delegate delegate;


    /**
     * Re-sorts the shared station list in place and hands it to the current adapter: 0 orders by
     * distance, any other value by score. Does nothing until a page has been built, since the
     * adapter field is null before then.
     */
    public void setData(int i) {
        if (adapter != null) {
            if (i == 0) {
                adapter.setNewData(sortDistance(stations));
            } else {
                adapter.setNewData(sortScore(stations));
            }
        }
    }

    /**
     * Lets the host react to page selection; setPrimaryItem calls it on every primary-item update,
     * passing this adapter and the page position.
     */
    public interface Delegate {
        void stationPagerAdapterSetPrimaryPage(StationPageAdapter mNearbyMapPagerAdapter, int position);

    }

    /**
     * The location is reduced to a LatLng once here; delegate must be non-null because
     * setPrimaryItem calls it without a check.
     */
    public StationPageAdapter(Activity activity, List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations, final StationPageAdapter.Delegate delegate, AMapLocation mCurrLoc) {
        this.delegate = delegate;
        this.activity = activity;
        this.stations = stations;
        if (mCurrLoc != null)
            this.mCurrLoc = new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude());
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can call setPrimaryItem repeatedly for the same page, so the delegate may be
        // told about the same position more than once.
        delegate.stationPagerAdapterSetPrimaryPage(this, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two ContentPage values; getPage would map any other
        // position to Item1.
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ContentPage page = StationPageAdapter.ContentPage.getPage(position);
        // Returns the cached view when there is one, so a page destroyed and recreated keeps its
        // list and adapter instead of being inflated again.
        View view = getPageView(page);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // destroyItem removed this view from the container, which is what lets the cached view be
        // added again here.
        container.addView(view, params);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in mPageMap for reuse.
        container.removeView((View) object);
    }

    private View getPageView(ContentPage page) {
        View view = mPageMap.get(page);
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated without a parent; the full-size layout params are supplied when
            // instantiateItem adds it to the pager.
            FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_recycle_view, null);
            RecyclerView mRecyclerView = (RecyclerView) layout.findViewById(R.id.recycle_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Sorts the shared list by distance in place and builds a new adapter over it,
            // replacing the adapter field; every page starts in distance order.
            adapter = adapter(sortDistance(stations));
            mRecyclerView.setAdapter(adapter);

            if (page == ContentPage.Item1) {
            } else if (page == ContentPage.Item2) {
            }
            view = layout;
            mPageMap.put(page, view);
        }
        return view;
    }

    /**
     * Builds the row adapter for the station lists; convert runs for each bound row and resets
     * every view it may change, because rows are recycled.
     */
    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean> adapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations) {
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean>(R.layout.rv_item_station, stations) {
            @Override
            protected void convert(QuickHolder helper, ChargeStationResult.ChcGroupListBean.ChcListBean item) {
                helper.setText(R.id.title_text_view, item.stationName());
                helper.setText(R.id.address_text_view, item.stationAddr());
                // Total pile count is dc plus ac, turned into text before formatting, e.g. 3 fast
                // and 5 slow piles give 8.
                helper.setText(R.id.piles_total_text_view, StationPageAdapter.this.activity.getString(R.string.station_pile_num, (item.dcNums() + item.acNums()) + ""));
                // The pile block shows only when at least one kind of pile exists; inside it, each
                // kind's line is shown with total and free counts or hidden and cleared, so a
                // recycled row keeps no old counts.
                if (item.dcNums() > 0 || item.acNums() > 0) {
                    helper.setVisible(R.id.pile_linear_layout, true);
                    if (item.dcNums() > 0) {
                        helper.setVisible(R.id.piles_quick_text_view, true);
                        helper.setText(R.id.piles_quick_text_view, StationPageAdapter.this.activity.getString(R.string.station_pile_quick, item.dcNums() + "", item.dcFreeNums() + ""));
                    } else {
                        helper.setVisible(R.id.piles_quick_text_view, false);
                        helper.setText(R.id.piles_quick_text_view, "");
                    }

                    if (item.acNums() > 0) {
                        helper.setVisible(R.id.piles_slow_text_view, true);
                        helper.setText(R.id.piles_slow_text_view, StationPageAdapter.this.activity.getString(R.string.station_pile_slow, item.acNums() + "", item.acFreeNums() + ""));
                    } else {
                        helper.setVisible(R.id.piles_slow_text_view, false);
                        helper.setText(R.id.piles_slow_text_view, "");
                    }
                } else {
                    helper.setVisible(R.id.pile_linear_layout, false);
                }
                // The rating defaults to 10 and takes the halved score only when it is below 10,
                // so it never exceeds 10; a score of 7 becomes the text "3.5" before
                // TypeConversionUtils.toFloat parses it.
                float evaScore = 10;
                if (TypeConversionUtils.toFloat("" + item.evaScore() / 2.0) < 10) {
                    evaScore = TypeConversionUtils.toFloat("" + item.evaScore() / 2.0);
                }
                helper.setRating(R.id.ratingBar, evaScore);
                // Uses the same mCurrLoc as the sorts, so the shown distance is the value the
                // distance sort compared.
                helper.setText(R.id.distance_text_view, StationPageAdapter.this.activity.getString(R.string.distance, item.distance(StationPageAdapter.this.mCurrLoc)));
                helper.setText(R.id.price_text_view,item.chargePrice());
                helper.setText(R.id.tel_text_view, "服务电话：" + StringUtils.nullStrToEmpty(item.serviceTel()));
                helper.setText(R.id.time_text_view, "营业时间：" + StringUtils.nullStrToEmpty(item.busiTime()));
                // Operator list stored in preferences as a JSON array string; the label falls back
                // to the station's own operName when no entry matches.
                String jsonArray = PreferenceUtil.getStr(StationPageAdapter.this.activity, "com.selmenix.operators");
                String aflias = "运营商："+StringUtils.nullStrToEmpty(item.operName());
                try {
                    // Gson returns null for a null input string, and the check below then keeps
                    // the default label.
                    List<Object> list = new Gson().fromJson(jsonArray, List.class);
                    if (list != null && list.size() > 0) {
                        for (Object oper : list) {
                            if (oper != null) {
                                // Each element is turned back into text and parsed again as a
                                // string-to-string map, so operId, operAlias and operName can be
                                // read by key.
                                Map<String, String> map = new Gson().fromJson(oper+"", new TypeToken<Map<String, String>>() {
                                }.getType());
                                if (map != null&&map.get("operId") != null)
                                    if (map.get("operId").equals(item.operId()+"")) {
                                        if(!TextUtils.isEmpty(map.get("operAlias"))){
                                            aflias = "运营商："+map.get("operAlias");
                                        }else if(!TextUtils.isEmpty(map.get("operName"))){
                                            aflias = "运营商："+map.get("operName");
                                        }
                                        // Stops at the first id match, even when that entry has
                                        // neither alias nor name.
                                        break;
                                    }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or lookup error is only logged; the label keeps whatever value it
                    // held when the error occurred.
                    Log.e("e",e.getMessage()+"");
                }

                helper.setText(R.id.operator_text_view, aflias);
                // The cost block is hidden on every row.
                helper.getView(R.id.cost_layout).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.pile_linear_layout, R.color.qmui_config_color_white);
                // The listener captures this row's item, so a tap opens the detail screen for the
                // station bound to this row most recently.
                helper.itemView.setOnClickListener(v -> startDetail(item.stationId()));

                // The tag list is set up when the station has tags and cleared otherwise.
                RecyclerView tagRecycleView = helper.getView(R.id.tag_recycle_view);
                if(!ListUtils.isEmpty(item.tagList())){
                    tagRecycleView.setLayoutManager(new LinearLayoutManager(StationPageAdapter.this.activity,LinearLayoutManager.HORIZONTAL,false));
                    tagRecycleView.setAdapter(tagAdapter(item.tagList()));
                } else {
                    tagRecycleView.setAdapter(null);
                }
            }
        };
    }

    /**
     * Builds the small adapter that shows one tag name per tag of a station, used inside each
     * row's horizontal tag strip.
     */
    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagAdapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> list){
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean>(R.layout.rv_item_tag, list) {
            @Override
            protected void convert(QuickHolder helper, ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean item) {
                helper.setText(R.id.tagName,item.tagName());
            }
        };
    }

    /**
     * Bubble sort, ascending by distance from mCurrLoc, in place, returning the same list. Each
     * outer pass moves the largest remaining distance to the end, and only strictly greater
     * neighbours swap, so equal distances keep their order; e.g. 5, 2, 8 become 2, 5, 8 after one
     * swap and later passes change nothing.
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> sortDistance(List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations) {
        for (int i = 0; i < stations.size(); i++) {
            for (int j = 0; j < stations.size() - i - 1; j++) {
                if (stations.get(j).distance(mCurrLoc) > stations.get(j + 1).distance(mCurrLoc)) {
                    ChargeStationResult.ChcGroupListBean.ChcListBean cChcListBean = stations.get(j);
                    stations.set(j, stations.get(j + 1));
                    stations.set(j + 1, cChcListBean);
                }
            }
        }
        return stations;
    }

    /**
     * Sorts ascending by score, then by distance, and then reverses, so the highest score comes
     * first; works in place and returns the same list.
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> sortScore(List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations) {
        Collections.sort(stations, (o1, o2) -> {
            // Scores are compared exactly, and only equal scores fall to the distance tie-break.
            int c = Float.compare(o1.evaScore() == 0 ? 0 : (float) o1.evaScore(), o2.evaScore() == 0 ? 0 : (float) o2.evaScore());
            if (c == 0) {
                // Distances are compared exactly too. After the reverse, equally scored
                // stations appear farthest first.
                c = Double.compare(o1.distance(mCurrLoc), o2.distance(mCurrLoc));
            }
            return c;
        });
        //倒序
        Collections.reverse(stations);
        return stations;
    }

    /**
     * Opens the detail screen for stationId; with CLEAR_TOP, if a detail screen is already in the
     * task, the activities above it are finished before it receives this launch.
     */
    private void startDetail(int stationId) {
        Intent intent = new Intent(activity, StationDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.selmenix.id", stationId);
        activity.startActivity(intent);
        TransitionUtils.transition(activity, TransitionUtils.slideInFromRight());
    }

    /**
     * Page identities for the pager; position follows declaration order and SIZE matches getCount.
     */
    public enum ContentPage {
        Item1(0),
        Item2(1);

        public static final int SIZE = 2;

        private final int position;

        private ContentPage(int pos) {
            this.position = pos;
        }

        /**
         * Any position other than 0 or 1, negatives included, maps to Item1.
         */
        public static StationPageAdapter.ContentPage getPage(int position) {
            switch (position) {
                case 0:
                    return ContentPage.Item1;
                case 1:
                    return ContentPage.Item2;

                default:
                    return ContentPage.Item1;
            }
        }

        public int getPosition() {
            return position;
        }
    }

}
