/*
 * Builds its screen in code: a black frame holding a full-size pager, with a counter label on top.
 * onCreate keeps only the ImageInfo elements of the extra, finishes at once if none remain, and
 * clamps the start index before building any views. The pager adapter creates one ImageView per
 * page on demand, loads that page's preview URL with Glide and removes the view when the pager
 * drops it. Page selections keep the counter in step.
 */
package com.ixvera.picture.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of pictures. Extras: {@link #IMAGE_INFO}, a Serializable
 * {@code List<ImageInfo>} (the full-size URL or local path is shown, else the thumbnail), and
 * {@link #CURRENT_ITEM}, the index to open at. A tap closes it; "i/n" shows the position.
 */
public class ImagePreviewActivity extends Activity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private final List<ImageInfo> imageInfo = new ArrayList<>();
    private TextView tvPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(IMAGE_INFO);
        // Elements of any other type are skipped, so a wrong extra yields an empty list rather
        // than a cast failure.
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o instanceof ImageInfo) {
                    imageInfo.add((ImageInfo) o);
                }
            }
        }
        // Finishing before setContentView means nothing is shown for a missing or empty list.
        if (imageInfo.isEmpty()) {
            finish();
            return;
        }
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        // The start index is clamped into range: 5 with three pictures opens at index 2, and -1
        // opens at index 0.
        current = Math.max(0, Math.min(current, imageInfo.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager viewPager = new ViewPager(this);
        // The framework saves and restores a view's state only when it has an id.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tvPager = new TextView(this);
        tvPager.setTextColor(Color.WHITE);
        tvPager.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        root.addView(tvPager, lp);
        setContentView(root);

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Opening at index 0 reports no page change, so the label is also set directly on the next
        // line.
        viewPager.setCurrentItem(current, false);
        showPosition(current);
    }

    private void showPosition(int position) {
        // Positions count from one: index 0 of four pictures reads "1/4".
        tvPager.setText((position + 1) + "/" + imageInfo.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap on a picture closes the preview.
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide refuses a load for a destroyed activity, so a page built during teardown stays
            // blank.
            if (!isDestroyed()) {
                Glide.with(ImagePreviewActivity.this).load(imageInfo.get(position).previewUrl()).into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A page that comes back is built anew by instantiateItem, so removing its view is
            // enough.
            container.removeView((View) object);
        }
    }
}
