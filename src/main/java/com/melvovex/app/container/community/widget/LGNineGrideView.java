/*
 * Lays out picture cells in a grid. setUrls keeps at most nine picture urls, drops all old
 * children and creates one ImageView per url through the ImageLoader, which also starts loading
 * each picture. onMeasure and onLayout then give every cell a third of the content width, using
 * two columns for exactly four pictures and three otherwise. They rely on the children matching
 * the urls list one to one, as setUrls builds them.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.moment.content.PictureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures of a moment: square cells, three to a row (four pictures go two to
 * a row). Cells are made and filled by the ImageLoader, NineGridImageFactory unless set.
 */
public class LGNineGrideView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }

    public interface ImageLoader {
        ImageView createImageView(Context context, Drawable placeholderImg);

        void displayImage(Context context, String url, ImageView imageView);
    }

    private static final int MAX_COUNT = 9;

    private final List<String> urls = new ArrayList<>();
    private ImageLoader imageLoader = NineGridImageFactory.getInstance();
    private OnItemClickListener onItemClickListener;
    private final int spacing;
    /**
     * One drawable instance, passed to every cell that the loader creates.
     */
    private final Drawable placeholder = new ColorDrawable(Color.parseColor("#E6E6E6"));

    public LGNineGrideView(Context context) {
        this(context, null);
    }

    public LGNineGrideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = ScreenUtils.dp2px(context, 4.0);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setUrls(List<PictureInfo> pics) {
        urls.clear();
        if (pics != null) {
            // Pictures after the ninth are ignored, and a null list clears the grid.
            for (int i = 0; i < pics.size() && i < MAX_COUNT; i++) {
                urls.add(pics.get(i).getUrl());
            }
        }
        // Children are rebuilt on every call rather than reused, so each cell's click position
        // matches its new index.
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            final int pos = i;
            ImageView imageView = imageLoader.createImageView(getContext(), placeholder);
            // pos is captured for each cell, so a click reports that cell's index. The listener is
            // read at click time, so one set after setUrls is still used.
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos, v);
                }
            });
            addView(imageView);
            imageLoader.displayImage(getContext(), urls.get(i), imageView);
        }
        requestLayout();
    }

    private int columns() {
        // Four pictures make a 2x2 block; any other count fills rows of three.
        return urls.size() == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        // Cells keep a third of the content width even with two columns. The height counts the
        // cell rows plus the gaps between them. Example: width 300, no padding and spacing 8 give
        // a cell of (300 - 16) / 3 = 94; five pictures need (5 + 2) / 3 = 2 rows, so the height is
        // 2 * 94 + 8 = 196.
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3;
        int rows = (count + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, getPaddingTop() + getPaddingBottom() + rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Uses the same cell formula as onMeasure, but from the laid-out width, so cells match
        // their measured size. Row and column come from dividing the index by the column count;
        // for example, index 4 of five pictures lands at row 1, column 1.
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3;
        for (int i = 0; i < count; i++) {
            int row = i / columns();
            int column = i % columns();
            int left = getPaddingLeft() + column * (cell + spacing);
            int top = getPaddingTop() + row * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
