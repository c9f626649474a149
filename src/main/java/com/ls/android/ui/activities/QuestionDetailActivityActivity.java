/*
 * Takes a FeedbackResult.Question from the intent and shows its title and state at once. It then
 * hands the question's id to the view model. Each success output carries the full detail, which
 * fills the title, status, text, images, replies and bottom bar. A submit success shows a toast
 * and loads again, and errors end the refresh and show a toast. Loads are started through
 * inputs.resume from onResume, pull-to-refresh and a successful submit. All outputs are bound to
 * the lifecycle and observed on the UI thread.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.FeedbackResult;
import com.ls.android.models.Question;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.QuestionDetailActivityViewModel;
import com.ls.android.widget.IconButton;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * One feedback question with its replies. While it is still open ("01") the bottom bar lets the
 * user ask a follow-up or mark it solved.
 */
@RequiresActivityViewModel(QuestionDetailActivityViewModel.ViewModel.class)
public class QuestionDetailActivityActivity extends MVVMBaseActivity<QuestionDetailActivityViewModel.ViewModel>
        implements HTRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.status)
    TextView statusTextView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.add_button)
    IconButton addButton;
    @BindView(R.id.submit_button)
    IconButton submitButton;
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.bottom)
    LinearLayout bottom;

    /**
     * This view is not among the ButterKnife bindings and is looked up by hand, so onSuccess
     * checks it for null.
     */
    private TextView contentTextView;
    private QuickAdapter<Question.Item> adapter;
    /**
     * The question from the intent; when the extra is absent it stays null, no id is sent and the
     * add button does nothing.
     */
    private FeedbackResult.Question question;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail_);
        ButterKnife.bind(this);
        contentTextView = (TextView) findViewById(R.id.content);
        topBar.setTitle("问题详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        addButton.setText(new SpannableString(getResources().getString(R.string.add_icon) + "  继续提问 "));
        submitButton.setText("问题已解决");
        // The bar stays hidden until a loaded detail reports state "01".
        bottom.setVisibility(View.GONE);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; replies arrive through onSuccess.
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(this);

        question = getIntent().getParcelableExtra("com.selmenix.question");
        if (question != null) {
            titleTextView.setText(question.title());
            statusTextView.setText(status(question.state()));
        }

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.submitSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSubmitSuccess);

        if (question != null) {
            // The id is sent only when a question came with the intent.
            viewModel.inputs.id(question.faqId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after a follow-up was added on the screen opened from here.
        viewModel.inputs.resume();
    }

    private void onSuccess(Question detail) {
        recycleView.setRefreshCompleted(false);
        titleTextView.setText(detail.title());
        statusTextView.setText(status(detail.state()));
        if (contentTextView != null) {
            contentTextView.setText(detail.content());
        }
        // The thumbnails are cleared first so a reload does not add them a second time.
        LinearLayout images = (LinearLayout) findViewById(R.id.images);
        images.removeAllViews();
        if (!ListUtils.isEmpty(detail.faqImageList())) {
            for (Question.Avatar image : detail.faqImageList()) {
                addImage(images, image.imageUrl());
            }
        }
        // Only "01" shows the bar; any other state, null included, hides it.
        bottom.setVisibility("01".equals(detail.state()) ? View.VISIBLE : View.GONE);
        // A null or empty reply list becomes a new empty list, so the adapter is never given null.
        adapter.setNewData(ListUtils.isEmpty(detail.replyList()) ? new ArrayList<>() : detail.replyList());
    }

    private void onSubmitSuccess(String message) {
        // An empty or null message falls back to the default text.
        ToastUtils.toastSuccessMessage(this, TextUtils.isEmpty(message) ? "问题已解决" : message);
        // Reloads so the status and bottom bar show the solved state.
        viewModel.inputs.resume();
    }

    private void onError(String message) {
        recycleView.setRefreshCompleted(false);
        Toasty.error(this, message).show();
    }

    private String status(String state) {
        // Any state other than "01", null included, reads as solved.
        return "01".equals(state) ? "解决中" : "已解决";
    }

    private QuickAdapter<Question.Item> adapter(List<Question.Item> list) {
        return new QuickAdapter<Question.Item>(R.layout.rv_item_question_reply, list) {
            @Override
            protected void convert(QuickHolder helper, Question.Item item) {
                helper.setText(R.id.name, item.custNickName());
                helper.setText(R.id.time, item.pubDate());
                helper.setText(R.id.content, item.content());
                // Rows are recycled, so the image strip is rebuilt on every bind.
                LinearLayout images = helper.getView(R.id.images_layout);
                images.removeAllViews();
                if (!ListUtils.isEmpty(item.replyImageList())) {
                    for (Question.Item.Image image : item.replyImageList()) {
                        addImage(images, image.imageUrl());
                    }
                }
                // A reply without images hides its strip completely.
                images.setVisibility(images.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };
    }

    private void addImage(LinearLayout images, String url) {
        // 64 dp in pixels. For example, density 3.0 gives 192 px, and the right margin is 192 / 8
        // = 24 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        SimpleDraweeView imageView = new SimpleDraweeView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 8;
        imageView.setImageURI(url == null ? Uri.EMPTY : Uri.parse(url));
        images.addView(imageView, params);
    }

    @OnClick(R.id.add_button)
    void addClick() {
        // Without a question there is no id or title to pass on.
        if (question == null) {
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TOP makes an AddQuestionActivity already in the task come to the
        // front, closing the activities above it, instead of stacking a second one.
        Intent intent = new Intent(this, AddQuestionActivity.class)
                .putExtra("com.selmenix.id", question.faqId())
                .putExtra("com.selmenix.name", question.title())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The slide animation is applied right after the start so it replaces the default
        // transition.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.submit_button)
    void submitClick() {
        // The view model builds the request; its result comes back through submitSuccess or
        // errors.
        viewModel.inputs.submitClick();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same reload input as onResume.
        viewModel.inputs.resume();
    }
}
