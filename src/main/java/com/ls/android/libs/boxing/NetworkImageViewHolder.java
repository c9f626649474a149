/*
 * Banner page holder. createView builds one SimpleDraweeView stretched with FIT_XY, and updateUI
 * points that same view at each page's URL.
 */
package com.ls.android.libs.boxing;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 描述：轮播图的一页，用 Fresco 按地址加载网络图片
 */
public class NetworkImageViewHolder implements Holder<String> {

    private final Context context;
    /**
     * Set by createView; updateUI dereferences it, so createView must run first on each holder.
     */
    private SimpleDraweeView imageView;

    public NetworkImageViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        // Falls back to the constructor's context when the banner passes null.
        imageView = new SimpleDraweeView(context != null ? context : this.context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String url) {
        // 空地址不加载，保留空白页
        imageView.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }
}
