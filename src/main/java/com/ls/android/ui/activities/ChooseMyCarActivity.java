/*
 * Shows the user's cars by license number, marks the chosen one, and lets the user pick a car or
 * filter the list by license text. The car list and the current choice arrive as Parcelable
 * extras. initView must run before initData, because initData fills the adapter that initView
 * creates. Tapping a row posts the picked CarInfo on the default EventBus and closes the screen,
 * so callers get the result as an event and not through setResult. Searching filters the full list
 * in mLoveCarResult, and clearing the search box restores it.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ls.android.R;
import com.ls.android.libs.BaseActivity;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.LoveCarResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseMyCarActivity extends BaseActivity {
    @BindView(R.id.topBarLayout)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.search)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuickAdapter<LoveCarResult.CarInfo> myAdapter;
    private LoveCarResult mLoveCarResult;
    /**
     * The row whose license number matches this car gets the checked icon, and a null value means
     * no row is checked.
     */
    private LoveCarResult.CarInfo mCarInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_my_car);
        ButterKnife.bind(this);
        topBarLayout.setTitle("选择车辆");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> finish());
        initView();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLoveCarResult = bundle.getParcelable("mLoveCarResult");
            mCarInfo = bundle.getParcelable("mCarInfo");
            // When carList is empty the adapter gets a new empty list in place of the result's own
            // list.
            if (ListUtils.isEmpty(mLoveCarResult.carList())) {
                myAdapter.setNewData(new ArrayList<>());
            } else {
                myAdapter.setNewData(mLoveCarResult.carList());
            }
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = adapter();
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mCarInfo is updated and the list redrawn so convert moves the check mark before the
            // screen closes.
            mCarInfo = myAdapter.getData().get(position);
            myAdapter.notifyDataSetChanged();
            // The event is the CarInfo object itself, so subscribers must listen for
            // LoveCarResult.CarInfo.
            EventBus.getDefault().post(myAdapter.getData().get(position));
            finish();
        });
    }

    @OnClick(R.id.searchIv)
    public void searchClisk() {
        String search = searchEt.getText().toString().trim();
        // Because the text is trimmed, a blank query such as "  " counts as empty and leaves the
        // shown list unchanged.
        if (TextUtils.isEmpty(search))
            return;
        List<LoveCarResult.CarInfo> searchList = new ArrayList<>();
        for (LoveCarResult.CarInfo info : mLoveCarResult.carList()) {
            // Matching is a case-sensitive substring test on licenseNo. For example, the query
            // "12" matches both "A123" and "B812".
            if (info.licenseNo().contains(search)) {
                searchList.add(info);
            }
        }
        myAdapter.setNewData(searchList);
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchTextChange(CharSequence s) {
        // Runs on every edit but acts only when the box becomes blank, restoring the full list.
        // Non-empty text is not applied until the search icon is tapped.
        if (TextUtils.isEmpty(s.toString().trim())) {
            myAdapter.setNewData(mLoveCarResult.carList());
        }
    }

    private QuickAdapter<LoveCarResult.CarInfo> adapter() {
        return new QuickAdapter<LoveCarResult.CarInfo>(R.layout.item_choose_car, null) {
            @Override
            protected void convert(QuickHolder helper, LoveCarResult.CarInfo item) {
                // Rows are compared by license number and not by object identity, so a parcelled
                // copy of the chosen car still matches its row.
                if (mCarInfo != null) {
                    if (item.licenseNo().equals(mCarInfo.licenseNo())) {
                        helper.setText(R.id.state_icon, R.string.checked_icon);
                        helper.setTextColor(R.id.state_icon, ContextCompat.getColor(mContext, R.color.app_color_blue));
                    } else {
                        helper.setText(R.id.state_icon, R.string.unchecked_icon);
                        helper.setTextColor(R.id.state_icon, ContextCompat.getColor(mContext, R.color.font_gray_666));
                    }
                } else {
                    helper.setText(R.id.state_icon, R.string.unchecked_icon);
                    helper.setTextColor(R.id.state_icon, ContextCompat.getColor(mContext, R.color.font_gray_666));
                }
                helper.setText(R.id.carNo, item.licenseNo());
            }
        };
    }

    /**
     * Does nothing, because the top bar's back button set up in onCreate calls finish directly.
     */
    @Override
    public void back() {
    }
}
