// Stand-in for com.keyboard.lib.adpater.EmoticonsAdapter of XhsEmoticonsKeyboard (w446108264): the cells of one emoticon page (a delete button last when the page has one).
package com.keyboard.lib.adpater;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.keyboard.lib.data.EmoticonEntity;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

import java.util.ArrayList;

public class EmoticonsAdapter<T> extends BaseAdapter {

    protected final double DEF_HEIGHTMAXTATIO = 2;

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final ArrayList<T> mData = new ArrayList<>();
    protected final EmoticonPageEntity mEmoticonPageEntity;
    protected final EmoticonClickListener mOnEmoticonClickListener;
    protected double mItemHeightMaxRatio;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    protected int mItemHeight;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mEmoticonPageEntity = emoticonPageEntity;
        this.mOnEmoticonClickListener = onEmoticonClickListener;
        this.mItemHeightMaxRatio = DEF_HEIGHTMAXTATIO;
        this.mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        if (emoticonPageEntity != null && emoticonPageEntity.getEmoticonList() != null) {
            mData.addAll(emoticonPageEntity.getEmoticonList());
        }
    }

    private boolean hasDelBtn() {
        return mEmoticonPageEntity != null && mEmoticonPageEntity.getDelBtnStatus().isShow();
    }

    /** Whether the cell at the position is the delete button. */
    protected boolean isDelBtn(int position) {
        return hasDelBtn() && position == mData.size();
    }

    @Override
    public int getCount() {
        return mData.size() + (hasDelBtn() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Fits the cell's height to the page: the page height shared by the lines, within the item's min and max. */
    protected void updateHeight(View view, ViewGroup parent) {
        mItemHeightMax = mItemHeightMax != 0 ? mItemHeightMax : (int) (mItemHeight * mItemHeightMaxRatio);
        mItemHeightMin = mItemHeightMin != 0 ? mItemHeightMin : mItemHeight;
        int line = mEmoticonPageEntity != null ? Math.max(mEmoticonPageEntity.getLine(), 1) : 1;
        int parentHeight = parent.getParent() instanceof View ? ((View) parent.getParent()).getMeasuredHeight() : 0;
        int itemHeight = parentHeight > 0 ? Math.min(parentHeight / line, mItemHeightMax) : mItemHeight;
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(itemHeight, mItemHeightMin)));
    }

    /** A cell showing the emoticon's text (emoji are text the platform draws), or the delete mark. */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each cell here is a text view that shows the content string and handles its own clicks.
        // The library's adapter instead inflates an image cell and leaves drawing and click
        // handling to a display listener set on it.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        updateHeight(cell, parent);
        final boolean isDelBtn = isDelBtn(position);
        final Object item = getItem(position);
        if (isDelBtn) {
            cell.setText("\u232B");
        } else if (item instanceof EmoticonEntity) {
            cell.setText(((EmoticonEntity) item).getContent());
        } else {
            cell.setText(String.valueOf(item));
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(item, Constants.EMOTICON_CLICK_TEXT, isDelBtn);
                }
            }
        });
        return cell;
    }
}
