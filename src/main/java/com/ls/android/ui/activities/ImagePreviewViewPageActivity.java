/*
 * Shows a list of image URLs that is read once in onCreate and never changed. The adapter builds a
 * fresh image view for each page the pager asks for. The counter is kept in step by the
 * page-change listener and by one explicit call for the first page.
 */
package com.ls.android.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the image URLs in the "com.selmenix.images" extra, with a "n/total"
 * counter. Tapping an image closes the preview.
 */
public class ImagePreviewViewPageActivity extends AppCompatActivity {
  private ViewPager viewPager;
  private TextView indexTextView;

  private List<String> images;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_preview_view_page);
    viewPager = (ViewPager) findViewById(R.id.view_page);
    indexTextView = (TextView) findViewById(R.id.index_text_view);

    ArrayList<String> extra = getIntent().getStringArrayListExtra("com.selmenix.images");
    // A missing extra becomes an empty list, so getCount is 0, no page is built and the counter
    // stays blank.
    images = extra == null ? new ArrayList<>() : extra;

    viewPager.setAdapter(new ImagePagerAdapter());
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        showIndex(position);
      }
    });
    // ViewPager does not report the initial page through onPageSelected, so the counter for page 0
    // is set by hand.
    showIndex(0);
  }

  private void showIndex(int position) {
    // position is zero-based. For example, position 2 of 5 images shows "3/5".
    indexTextView.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
  }

  private class ImagePagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Each page object is the image view itself, as returned by instantiateItem.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
      imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
      String url = images.get(position);
      // A null URL becomes an empty Uri and shows no image, because Uri.parse would throw on null.
      imageView.setImageURI(url == null ? Uri.EMPTY : Uri.parse(url));
      imageView.setOnClickListener(v -> finish());
      container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The pager destroys pages outside its offscreen range, and removing the view keeps the
      // container from growing.
      container.removeView((View) object);
    }
  }
}
