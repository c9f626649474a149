// Replacement for Boxing's picker screen: asks the system for an image (ACTION_GET_CONTENT),
// stores it as a file (centre-cropped to the configured ratio into the crop destination when a
// crop option is set) and returns it as an ImageMedia in the result that Boxing.getResult reads.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The system content picker is used, where the library shows its own grid of device images
        // with a camera tile when needCamera is set; the camera and placeholder settings have no
        // effect here.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = resultCode == RESULT_OK && data != null && data.getData() != null ? store(data.getData()) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<BaseMedia> medias = new ArrayList<>();
            medias.add(new ImageMedia(path));
            setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, medias));
        }
        finish();
    }

    private String store(Uri uri) {
        BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        BoxingCropOption crop = config == null ? null : config.getCropOption();
        try {
            if (crop != null) {
                Bitmap source;
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    source = BitmapFactory.decodeStream(in);
                }
                if (source == null) return null;
                // The crop is automatic and centred, where the library hands cropping to the crop
                // engine registered with it.
                Bitmap cropped = centreCrop(source, crop.getAspectRatio());
                File dest = new File(crop.getDestination().getPath());
                try (OutputStream out = new FileOutputStream(dest)) {
                    cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return dest.getAbsolutePath();
            }
            if ("file".equals(uri.getScheme())) return uri.getPath();
            String dir = BoxingFileHelper.getCacheDir(this);
            if (dir == null) return null;
            File dest = new File(dir, System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(dest)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return dest.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static Bitmap centreCrop(Bitmap source, float ratio) {
        if (ratio <= 0) return source;
        int w = source.getWidth(), h = source.getHeight();
        int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(cw / ratio));
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }
}
