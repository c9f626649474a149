/*
 * Shows saved station-search strings from the local database in a list, with a delete button on
 * each row and a clear-all text. Nothing loads by itself: callers invoke histories, which reads
 * every stored entry on an I/O thread and hands the strings to the adapter on the main thread.
 * Deleting one entry, or clearing all, removes it from the database, reads the whole history again
 * and replaces the list, then calls the optional delete listener. Row taps go through the
 * adapter's item-click listener, set with setOnItemClickListener.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.db.LsDatabase;
import com.ls.android.db.data.StationsHistory;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHistoryView extends LinearLayout {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.clean_search_info_tv)
    TextView cleanSearchInfoTv;
    private QuickAdapter<String> adapter;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public QuickAdapter<String> getAdapter() {
        return adapter;
    }

    public void setAdapter(QuickAdapter<String> adapter) {
        this.adapter = adapter;
    }


    public SearchHistoryView(Context context) {
        super(context);
        init();
    }

    public SearchHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        inflate(getContext(), R.layout.view_search_history, this);
        ButterKnife.bind(this);

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);


        cleanSearchInfoTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing runs one delete per entry, so each entry triggers its own database
                // read, list refresh and listener call.
                if (adapter != null && !ListUtils.isEmpty(adapter.getData())) {
                    List<String> data = adapter.getData();
                    for (String hisStr : data) {
                        delete(hisStr);
                    }
                }
            }
        });
    }


    private QuickAdapter<String> adapter(List<String> list) {
        return new QuickAdapter<String>(R.layout.rv_item_search_history, list) {
            @Override
            protected void convert(QuickHolder helper, String item) {
                helper.setText(R.id.title, item);
                // The delete icon removes the entry whose text is shown in this row.
                helper.setOnClickListener(R.id.delete, v -> SearchHistoryView.this.delete(item));
            }
        };
    }


    public void histories() {
        // The empty string only starts the chain. Because of subscribeOn, the query runs on the
        // I/O scheduler and the result is delivered on the main thread.
        Observable.just("").subscribeOn(Schedulers.io())
                .switchMap(this::query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    for (String string : list){
                        Log.e("SearchHistoryView","history:"+string);
                    }
                    adapter.setNewData(list);
                });
    }

    private void delete(String str) {
        Observable.just(str).subscribeOn(Schedulers.io())
                .switchMap(ignored -> {
                    // The DAO delete runs blocking inside the stream on the I/O thread. The
                    // history is then read again, so the list shows what the database now holds.
                    LsDatabase.getInstance(getContext()).stationsHistoryDao().deleteHistoryByStr(str);
                    return Observable.just("");
                })
                .switchMap(this::query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    adapter.setNewData(result);
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDelete();
                    }
                });
    }

    private Observable<List<String>> query(String cityName) {
        // Reads the history synchronously and maps each record to its text. The call blocks, so it
        // is only reached from the I/O streams in histories and delete.
        List<StationsHistory> histories = LsDatabase.getInstance(getContext()).stationsHistoryDao().getHistory();
        List<String> list = new ArrayList<>();
        for (StationsHistory stationsHistory : histories) {
            list.add(stationsHistory.getHistory());
        }
        return Observable.just(list);
    }

    /**
     * 子项点击事件
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Delegates to the adapter created in init, so it can be called any time after
        // construction.
        adapter.setOnItemClickListener(listener);
    }

    /**
     * 删除项点击事件
     */
    public void setOnItemDeleteListener(OnItemDeleteClickListener listener) {
        this.onItemDeleteClickListener = listener;
    }

    /**
     * Abstract class with an empty default, so callers override onItemDelete only.
     */
    public static abstract class OnItemDeleteClickListener {
        public void onItemDelete() {
        }
    }


}
