// Stand-in for com.dl7.tag.TagLayout of the TagLayout library (dl7): a flow layout of TagViews with single or multiple choice.
package com.dl7.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {

    private int tagMode;
    private int horizontalInterval;
    private int verticalInterval;
    private float radius;
    private float tagRadius;
    private int checkMaxCount;
    private TagView.OnTagCheckListener tagCheckListener;
    private TagView.OnTagClickListener tagClickListener;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
        // This stub reads only the choice mode from XML, while the library's TagLayout also takes
        // its intervals, colours, border and radius from layout attributes.
        tagMode = a.getInt(R.styleable.TagLayout_tag_layout_mode, TagView.MODE_NORMAL);
        a.recycle();
        horizontalInterval = dp(5);
        verticalInterval = dp(5);
        tagRadius = dp(5);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = maxWidth == Integer.MAX_VALUE ? maxWidth : maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalInterval + w > innerWidth) {
                totalHeight += lineHeight + (firstLine ? 0 : verticalInterval);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalInterval : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : verticalInterval);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalInterval;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalInterval;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** Adds a tag showing the text, in this layout's choice mode. */
    public void addTag(String text) {
        TagView tag = new TagView(getContext());
        tag.setTextLazy(text);
        tag.setRadiusLazy((int) tagRadius);
        tag.setTagModeLazy(tagMode);
        addView(tag);
    }

    /** Adds a tag styled by the caller. */
    public void addTagView(TagView tagView) {
        addView(tagView);
    }

    /** Removes every tag. */
    public void cleanTags() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof TagView) {
                removeViewAt(i);
            }
        }
    }

    /** The texts of the checked tags, in order. */
    public List<String> getCheckedTags() {
        List<String> checked = new ArrayList<>();
        for (TagView tag : tags()) {
            if (tag.isChecked()) {
                checked.add(tag.getText());
            }
        }
        return checked;
    }

    /** Checks the tags at the given positions. */
    public void setCheckTag(int... positions) {
        List<TagView> tags = tags();
        for (int position : positions) {
            if (position >= 0 && position < tags.size()) {
                TagView tag = tags.get(position);
                if (!tag.isChecked()) {
                    if (isSingleChoice(tag)) {
                        uncheckOthers(tag);
                    }
                    tag.setChecked(true);
                }
            }
        }
    }

    private List<TagView> tags() {
        List<TagView> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TagView) {
                tags.add((TagView) getChildAt(i));
            }
        }
        return tags;
    }

    int indexOfTag(TagView tag) {
        return tags().indexOf(tag);
    }

    private boolean isSingleChoice(TagView tag) {
        return tagMode == TagView.MODE_SINGLE_CHOICE || tag.getTagMode() == TagView.MODE_SINGLE_CHOICE;
    }

    private void uncheckOthers(TagView tag) {
        for (TagView other : tags()) {
            if (other != tag && other.isChecked()) {
                other.setChecked(false);
            }
        }
    }

    /** Whether a tap may give the tag the new state: a multiple choice stops at the check limit. */
    boolean canCheck(TagView tag, boolean newState) {
        if (!newState || isSingleChoice(tag) || checkMaxCount <= 0) {
            return true;
        }
        return getCheckedTags().size() < checkMaxCount;
    }

    void onTagChecked(TagView tag, int position, boolean isChecked) {
        if (isChecked && isSingleChoice(tag)) {
            uncheckOthers(tag);
        }
        if (tagCheckListener != null) {
            tagCheckListener.onTagCheck(position, tag.getText(), isChecked);
        }
    }

    void onTagClicked(TagView tag, int position) {
        if (tagClickListener != null) {
            tagClickListener.onTagClick(position, tag.getText(), tag.getTagMode());
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof TagView && tagMode != TagView.MODE_NORMAL
                && ((TagView) child).getTagMode() == TagView.MODE_NORMAL) {
            ((TagView) child).setTagModeLazy(tagMode);
        }
    }

    public void setTagCheckListener(TagView.OnTagCheckListener listener) {
        this.tagCheckListener = listener;
    }

    public void setTagClickListener(TagView.OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public void setCheckMaxCount(int checkMaxCount) {
        this.checkMaxCount = checkMaxCount;
    }

    public void setTagRadius(float tagRadius) {
        this.tagRadius = tagRadius;
    }

    /** Rounds the corners of the layout (its background and what it shows). */
    public void setRadius(float radius) {
        this.radius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), TagLayout.this.radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    public void setVerticalInterval(int verticalInterval) {
        this.verticalInterval = verticalInterval;
        requestLayout();
    }

    public void setHorizontalInterval(int horizontalInterval) {
        this.horizontalInterval = horizontalInterval;
        requestLayout();
    }
}
