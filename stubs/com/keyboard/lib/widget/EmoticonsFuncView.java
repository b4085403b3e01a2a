// Stand-in for com.keyboard.lib.widget.EmoticonsFuncView of XhsEmoticonsKeyboard (w446108264): the pager of emoticon pages; tells its listener which page of which set shows.
package com.keyboard.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {

    /** Told of page moves: within a set (playBy), to a set shown anew (emoticonSetChanged then playTo). */
    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    protected PageSetAdapter mPageSetAdapter;
    protected int mCurrentPagePosition;
    private OnEmoticonsPageViewListener mOnEmoticonsPageViewListener;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
                mCurrentPagePosition = position;
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        mPageSetAdapter = adapter;
        mCurrentPagePosition = -1;
        if (adapter != null && adapter.getCount() > 0) {
            checkPageChange(getCurrentItem());
            mCurrentPagePosition = getCurrentItem();
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mOnEmoticonsPageViewListener = listener;
    }

    /** Shows the first page of the set. */
    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (mPageSetAdapter != null) {
            setCurrentItem(mPageSetAdapter.getPageSetStartPosition(pageSetEntity));
        }
    }

    private void checkPageChange(int position) {
        if (mPageSetAdapter == null || mOnEmoticonsPageViewListener == null) {
            return;
        }
        int end = 0;
        for (PageSetEntity set : mPageSetAdapter.getPageSetEntityList()) {
            int start = end;
            end += set.getPageCount();
            if (position < end) {
                boolean sameSet = mCurrentPagePosition >= start && mCurrentPagePosition < end;
                if (sameSet) {
                    mOnEmoticonsPageViewListener.playBy(mCurrentPagePosition - start, position - start, set);
                } else {
                    mOnEmoticonsPageViewListener.emoticonSetChanged(set);
                    mOnEmoticonsPageViewListener.playTo(position - start, set);
                }
                return;
            }
        }
    }
}
