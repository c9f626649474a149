/*
 * Lists the user's feedback questions in a pull-to-refresh, load-more list driven by
 * FeedBackViewModel.ViewModel, with buttons to add a question or call customer service. Each
 * onResume signals the view model. Its success stream replaces the list and toggles an empty view,
 * loadMoreSuccess appends rows, and error shows a toast. The service phone number comes from the
 * injected CurrentConfigType's tel stream and is kept in a field for the call dialog. Tapping a
 * row opens QuestionDetailActivityActivity with that question.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.FeedbackResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.FeedBackViewModel;
import com.ls.android.widget.IconButton;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(FeedBackViewModel.ViewModel.class)
public class FeedBackActivity extends MVVMBaseActivity<FeedBackViewModel.ViewModel> implements
        HTLoadMoreListener, HTRefreshListener {

    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.add_button)
    IconButton addButton;
    @BindView(R.id.phone_button)
    IconButton phoneButton;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Filled by the application component's inject call in onCreate, which runs before
     * config.tel() is subscribed at the end of onCreate.
     */
    @Inject
    CurrentConfigType config;

    private QuickAdapter<FeedbackResult.Question> adapter;
    /**
     * Stays null until config.tel() emits; phoneClick uses whatever value is held at the moment of
     * the click.
     */
    private String tel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_);
        ((LSApplication) getApplicationContext()).component().inject(this);

        // Binding must follow setContentView, because the views are looked up in the window
        // content.
        ButterKnife.bind(this);
        topBar.setTitle("我的反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v-> back());
        // An icon glyph from string resources is placed before the label in the same text.
        SpannableString addText = new SpannableString(getResources().getString(R.string.add_icon) + "  添加提问 ");
        addButton.setText(addText);

        SpannableString submitText = new SpannableString(getResources().getString(R.string.phone_icon) + "  联系客服 ");
        phoneButton.setText(submitText);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; setNewData replaces it and addData extends it.
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.setOnLoadMoreListener(this);
        recycleView.setOnRefreshListener(this);


        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);
        config.tel()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onTel);
    }


    /**
     * The parameter shadows the config field; it is the latest tel value, stored for the dial
     * dialog.
     */
    private void onTel(String config) {
        tel = config;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Signals the view model on every onResume, including returns from the add-question and
        // detail screens.
        viewModel.inputs.resume();
    }

    private void onLoadMoreSuccess(List<FeedbackResult.Question> data) {
        // The flag is true only for a non-empty page of at least 20 items, so 20 or 25 give true
        // and 19 or null give false. The items are appended afterwards in either case.
        if (!ListUtils.isEmpty(data) && data.size() >= 20) {
            recycleView.setRefreshCompleted(true);
        } else {
            recycleView.setRefreshCompleted(false);
        }
        adapter.addData(data);
    }

    private void onError(String message) {
        Toasty.error(this, message).show();
        // After an error, the refresh indicator is ended with false; the list is left as it is.
        recycleView.setRefreshCompleted(false);
    }

    private void onSuccess(List<FeedbackResult.Question> data) {
        // The empty view is shown for a null or empty list and hidden otherwise.
        if (ListUtils.isEmpty(data)) {
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // This uses the same page-size rule as onLoadMoreSuccess: true only for 20 or more items.
        if (!ListUtils.isEmpty(data) && data.size() >= 20) {
            recycleView.setRefreshCompleted(true);
        } else {
            recycleView.setRefreshCompleted(false);
        }
        // Replaces the whole list with the first page.
        adapter.setNewData(data);
    }

    private QuickAdapter<FeedbackResult.Question> adapter(List<FeedbackResult.Question> list) {
        return new QuickAdapter<FeedbackResult.Question>(R.layout.rv_item_quertion, list) {


            @Override
            protected void convert(QuickHolder helper, FeedbackResult.Question item) {
                helper.setText(R.id.title, item.title());
                helper.setText(R.id.time, item.pubDate());
                helper.setText(R.id.status, FeedBackActivity.this.status(item.state()));
                // The click listener is set on every bind, so a recycled row always opens the item
                // it currently shows.
                helper.itemView.setOnClickListener(v-> {
                    FeedBackActivity.this.startQuestionDetail(item);
                });
            }
        };
    }

    @OnClick(R.id.add_button) void addClick() {
        startAddQuestion();
    }

    @OnClick(R.id.phone_button) void phoneClick() {
        // The dialog shows the tel value held now, and the positive button dials that same value.
        new MaterialDialog.Builder(this).title("客服电话")
                .content(tel)
                .positiveText("拨打")
                .onPositive((dialog, which) -> startTelActivity(tel))
                .negativeText(R.string.cancel)
                .show();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }
    @Override
    public void onRefresh() {
        viewModel.inputs.refresh();
    }

    private String status(String status) {
        // "01" maps to the in-progress label and any other value maps to the resolved label; state
        // must be non-null, because equals is called on it.
        return status.equals("01") ? "解决中" : "已解决";
    }

    private void startAddQuestion() {
        // "add" under "com.selmenix.type" tells AddQuestionActivity which mode to open in.
        // CLEAR_TOP removes the activities above an existing instance of it.
        Intent intent = new Intent(this, AddQuestionActivity.class)
                .putExtra("com.selmenix.type", "add")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startQuestionDetail(FeedbackResult.Question question) {
        Intent intent = new Intent(this, QuestionDetailActivityActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.question", question);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startTelActivity(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:" + phoneNumber));
        // NEW_TASK lets the dialer start in its own task.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }
}
