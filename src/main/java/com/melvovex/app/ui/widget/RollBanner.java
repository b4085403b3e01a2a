/*
 * Cycles a list of image URLs through a ViewPager whose pages are built by the inner BannerAdapter
 * from the shared urls list. setImagesUrl replaces the list and rebuilds every page. The roll task
 * is posted when the view is attached and reposts itself every interval, so it runs as one
 * self-renewing chain until detach. A tap on a page reports that page's index to the listener
 * given to setOnItemClickListener.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner that turns to the next image every ROLL_INTERVAL_MS while attached, wrapping to
 * the first, and reports which image was tapped.
 */
public class RollBanner extends ViewPager {

    private static final long ROLL_INTERVAL_MS = 3000;

    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Advances one page and wraps: with three images on page 2, (2 + 1) % 3 = 0 goes back to the
     * first; with zero or one image it only waits.
     */
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % urls.size());
            }
            // Reposts even when there is nothing to turn, so images set later start rolling
            // without a new post.
            postDelayed(this, ROLL_INTERVAL_MS);
        }
    };

    public RollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new BannerAdapter());
    }

    public void setImagesUrl(List<String> imagesUrl) {
        urls.clear();
        urls.addAll(imagesUrl);
        // Every page is rebuilt because getItemPosition always answers POSITION_NONE;
        // setCurrentItem(0) then starts the new list from its first image.
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drops any pending run first, so that attaching again never starts a second chain that
        // would turn pages twice as fast.
        removeCallbacks(roll);
        postDelayed(roll, ROLL_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so that no runs are left posted for a detached view.
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadWithGlideDefault(container.getContext(), urls.get(position), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is the index captured when this page was built; since every
                        // page is rebuilt for a new list, it matches the urls in use.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page stale on each change, so destroyItem and instantiateItem
            // rebuild all of them from the new urls.
            return POSITION_NONE;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
