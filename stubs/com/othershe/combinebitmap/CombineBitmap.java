// Stand-in for com.othershe.combinebitmap.CombineBitmap of CombineBitmap (othershe): loads several images (through Glide) and shows them combined in one ImageView.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    /** The settings of one combined image. */
    public static class Builder {

        private final Context context;
        private ILayoutManager layoutManager = new WechatLayoutManager();
        private int size;
        private int gap;
        private int gapColor;
        private int placeholder;
        private String[] urls = new String[0];
        private ImageView imageView;

        Builder(Context context) {
            this.context = context;
            gap = dp(1);
        }

        private int dp(float value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** The side of the combined image, in dp. */
        public Builder setSize(int size) {
            this.size = dp(size);
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        /** Shown while loading, and in place of an image that fails to load. */
        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** Starts the loads; the combined image is set on the ImageView when all have ended. */
        public void build() {
            final int count = Math.min(urls.length, 9);
            if (count == 0 || size <= 0) {
                return;
            }
            if (imageView != null && placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            // This stub always sizes cells by the WeChat grid's column count, even when another
            // layout manager is set, unlike the library, which sizes cells by the layout manager
            // in use.
            final int columns = WechatLayoutManager.columns(count);
            final int subSize = (size - (columns + 1) * gap) / columns;
            final Bitmap[] bitmaps = new Bitmap[count];
            final int[] pending = {count};
            for (int i = 0; i < count; i++) {
                final int index = i;
                Glide.with(context).asBitmap().load(urls[i]).into(new CustomTarget<Bitmap>(subSize, subSize) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmaps[index] = resource;
                        done();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (placeholder != 0) {
                            bitmaps[index] = BitmapFactory.decodeResource(context.getResources(), placeholder);
                        }
                        done();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholderDrawable) {
                    }

                    private void done() {
                        if (--pending[0] == 0 && imageView != null) {
                            imageView.setImageBitmap(layoutManager.combineBitmap(size, subSize, gap, gapColor, bitmaps));
                        }
                    }
                });
            }
        }
    }
}
