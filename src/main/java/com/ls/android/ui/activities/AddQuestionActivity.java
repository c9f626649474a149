/*
 * Lets the user post a question: pick a type from a horizontal row of chips, enter a title and
 * content, attach up to three square-cropped images, and submit. Every edit is pushed into the
 * view model's inputs. The activity reacts to four outputs (errors, the loaded type list,
 * submit-button enablement and success), each observed on the UI thread and bound to the
 * lifecycle. When the starting intent carries the id extra, that id is sent as faqId and the title
 * is fixed from the name extra. The images list is shared by the image adapter, the delete icons,
 * the picker result and the view model.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.boxing.BoxingFrescoLoader;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.QuestionTypeResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.AddQuestionViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RequiresActivityViewModel(AddQuestionViewModel.ViewModel.class)
public class AddQuestionActivity extends MVVMBaseActivity<AddQuestionViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tips)
    RecyclerView tips;
    @BindView(R.id.images)
    RecyclerView imagesRecyclerView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.title1)
    TextView title1TextView;
    @BindView(R.id.content)
    TextView contentTextView;
    @BindView(R.id.submit_button)
    Button submitButton;

    private QuickAdapter<QuestionTypeResult.FAQ> adapter;
    private QuickAdapter<String> imageAdapter;
    /**
     * Holds the type list from the view model; setCurrentItem replaces its entries with new copies
     * rather than editing them, then hands the list back to the adapter.
     */
    private List<QuestionTypeResult.FAQ> types;
    /**
     * Holds image paths in pick order; its size gates the picker in defImageView.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addquestion_);
        ButterKnife.bind(this);
        topBar.setTitle("提问");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        tips.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only the id extra decides this branch; if the name extra is null, the title shows as
        // empty but is still disabled.
        if (getIntent() != null && getIntent().getStringExtra("com.selmenix.id") != null) {
            viewModel.inputs.faqId(getIntent().getStringExtra("com.selmenix.id"));
            // An empty list is sent here first; the call at the end of onCreate then sends the
            // shared images list, which is still empty at that point.
            viewModel.inputs.image(new ArrayList<>());
            titleTextView.setText(getIntent().getStringExtra("com.selmenix.name"));
            titleTextView.setEnabled(false);
        }
        adapter = adapter(new ArrayList<>());
        tips.setAdapter(adapter);
        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = imageAdapter(new ArrayList<>());
        // The add-picture tile is a footer, so it stays after all image items as images are added.
        imageAdapter.addFooterView(defImageView());
        imagesRecyclerView.setAdapter(imageAdapter);
        // Tapping a type chip makes it the only selected one and sends its id to the view model.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setCurrentItem(position);
        });
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Each output is composed with bindToLifecycle so the subscription ends with the activity,
        // and with observeForUI so the handler runs where views may be touched.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.typeSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onTypeSuccess);
        viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        // Hands the view model the same list object that onActivityResult later appends to.
        viewModel.inputs.image(images);
    }

    /**
     * The progress dialog opened in submitClick is closed on both success and error.
     */
    private void onSuccess(String success) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, "操作成功！");
        finish();
    }

    private void onError(String string) {
        tipDialog.dismiss();
        Toasty.error(this, string).show();
    }

    private void setSubmitButtonIsEnabled(Boolean enable) {
        submitButton.setEnabled(enable);
    }

    @OnTextChanged(R.id.title)
    void onTilteTextChanged(@NonNull CharSequence title) {
        viewModel.inputs.title(title.toString());
    }

    @OnTextChanged(R.id.content)
    void onContentTextChanged(@NonNull CharSequence content) {
        viewModel.inputs.content(content.toString());
    }


    @OnClick(R.id.submit_button)
    void submitClick(){
        // The dialog is shown before submitting so that it is already up when success or error
        // arrives to dismiss it.
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for the picture request code are handled; when the result list is empty,
        // nothing is added.
        if (requestCode == ActivityRequestCodes.PICTURE_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(intent);
            if (!ListUtils.isEmpty(medias)) {
                // Only the first media item is used, since the picker runs in single-image mode.
                images.add(medias.get(0).getPath());
                imageAdapter.setNewData(images);
                viewModel.inputs.image(images);
            }
        }
    }

    private void onTypeSuccess(List<QuestionTypeResult.FAQ> types) {
        this.types = types;
        adapter.setNewData(types);
        // Selects the first type at once, so a type id reaches the view model as soon as the types
        // load.
        setCurrentItem(0);
    }

    private QuickAdapter<QuestionTypeResult.FAQ> adapter(@Nullable List<QuestionTypeResult.FAQ> data) {
        return new QuickAdapter<QuestionTypeResult.FAQ>(R.layout.rv_item_question_type, data) {
            @Override
            protected void convert(QuickHolder helper, QuestionTypeResult.FAQ item) {
                helper.setText(R.id.title, item.typeName());
                // Selected chips get white text on the pressed background and others get gray text
                // on the plain one; the look depends only on isSelect, so the list must be handed
                // back to the adapter after any selection change.
                if(item.isSelect()){
                    helper.setTextColor(R.id.title, ContextCompat.getColor(AddQuestionActivity.this, R.color.qmui_config_color_white));
                    helper.setBackgroundRes(R.id.title, R.drawable.money_button_bg_press);
                } else {
                    helper.setTextColor(R.id.title, ContextCompat.getColor(AddQuestionActivity.this, R.color.qmui_config_color_gray_6));
                    helper.setBackgroundRes(R.id.title, R.drawable.money_button_bg);
                }
            }
        };
    }

    private void cleanSelectAdapter() {
        for(int i = 0;i < adapter.getData().size();i++) {
            // Entries are rebuilt with isSelect false instead of being edited in place.
            types.set(i, QuestionTypeResult.FAQ.create(types.get(i).typeName(), types.get(i).typeId(), false));
        }
    }

    private void setCurrentItem(int position){
        cleanSelectAdapter();
        // After cleanSelectAdapter every flag is false, so this toggle always sets the chosen one
        // to true; with three types, tapping position 2 leaves the flags false, false, true.
        types.set(position, QuestionTypeResult.FAQ.create(types.get(position).typeName(), types.get(position).typeId(), !types.get(position).isSelect()));
        adapter.setNewData(types);
        viewModel.inputs.typeId(types.get(position).typeId());
        // The type label and the chip row become visible once a type has been chosen.
        title1TextView.setVisibility(View.VISIBLE);
        tips.setVisibility(View.VISIBLE);
    }



    private QuickAdapter<String> imageAdapter(@Nullable List<String> data) {
        return new QuickAdapter<String>(R.layout.rv_item_image, data) {
            @Override
            protected void convert(QuickHolder helper, String item) {
                helper.setFrescoSDCard(R.id.image, item);
                helper.setVisible(R.id.delete_icon, true);
                helper.setOnClickListener(R.id.delete_icon, v -> {
                    // The holder's layout position is used as the index into images; removing
                    // index 1 of three paths leaves the first and the third.
                    images.remove(helper.getLayoutPosition());
                    imageAdapter.setNewData(images);
                });
            }
        };
    }

    private View defImageView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.rv_item_image, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        SimpleDraweeView imageView = view.findViewById(R.id.image);
        imageView.setImageURI(BoxingFrescoLoader.createResUri(R.mipmap.addpic_icon));
        view.setOnClickListener(v -> {
            // More than two images means three are already attached: with 0, 1 or 2 images the
            // picker opens, and with 3 a warning is shown.
            if(images.size() > 2) {
                Toasty.warning(this, "最多只能上传三张图片").show();
            } else {
                final String cacheDir = BoxingFileHelper.getCacheDir(this);
                // Without a cache directory there is nowhere to write the crop, so a storage
                // message is shown and the picker is not opened.
                if (TextUtils.isEmpty(cacheDir)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Crop output goes to a file URI under the cache directory, named by the current
                // millisecond count (for example 123456789.png), so each pick writes a new file.
                final Uri destUri = new Uri.Builder()
                        .scheme("file")
                        .appendPath(cacheDir)
                        .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                        .build();
                BoxingCropOption boxingCropOption = new BoxingCropOption(destUri);
                // A 1:1 aspect ratio makes every crop square.
                boxingCropOption.aspectRatio(1.0f, 1.0f);
                BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.mipmap.ic_boxing_camera_white).withCropOption(boxingCropOption).withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
                // The result comes back in onActivityResult under PICTURE_CODE.
                Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, ActivityRequestCodes.PICTURE_CODE);
            }
        });
        return view;
    }

}
