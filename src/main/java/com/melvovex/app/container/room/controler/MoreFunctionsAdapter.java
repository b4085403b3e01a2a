/*
 * Renders PickerItem tiles for the more-panel grid, reusing views through a ViewHolder kept in the
 * view's tag. A tile shows a remote icon when the item has an icon URL, and the item's drawable
 * resource otherwise. It shows a corner badge when the item's state is 1 and passes the item to
 * the click listener on tap. Tile height is fitted to the page: the measured height of the grid's
 * parent divided by the page's line count, clamped between the base size and 1.6 times that size.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

import java.util.ArrayList;

public class MoreFunctionsAdapter extends EmoticonsAdapter<PickerItem> {

    public MoreFunctionsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);

        // Base tile height, taken from the big emoticon dimension. The maximum is later derived as
        // 1.6 times this value.
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = 1.6;
    }

    /**
     * Replaces all items and redraws. A null list leaves the current data unchanged.
     */
    public void update(ArrayList<PickerItem> gifts2) {
        if (gifts2 != null) {
            mData.clear();
            mData.addAll(gifts2);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Positions serve as ids while hasStableIds reports true, so ids follow list order rather than
     * the items themselves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.room_more_function_item, null);
            viewHolder.rootView = convertView.findViewById(R.id.ly_root);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.cornerView = (ImageView) convertView.findViewById(R.id.cornor);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PickerItem item = mData.get(position);
        if (item != null) {
            // Stores the position under a keyed tag so it coexists with the ViewHolder held in the
            // plain tag.
            convertView.setTag(R.id.adapter_position, position);
            viewHolder.iconView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getIcon())) {
                ImageUtil.loadWithGlideDefault(viewHolder.iconView.getContext(), item.getIcon(), viewHolder.iconView);
            } else {
                // Clears any image left by a recycled view before the resource is shown as the
                // background.
                viewHolder.iconView.setImageDrawable(null);
                viewHolder.iconView.setBackgroundResource(item.getIconRes());
            }
            viewHolder.textView.setText(item.getText());

            if (item.getState() == 1) {
                viewHolder.cornerView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cornerView.setVisibility(View.GONE);
            }
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(item, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });
        // Max and min are fixed on the first bind and reused after that. Example: a base of 100 px
        // gives a max of 160. A 400 px parent with 2 lines gives 200, capped at 160. An unmeasured
        // 0 px parent gives 0, raised to 100.
        mItemHeightMax = mItemHeightMax != 0 ? mItemHeightMax : (int) (mItemHeight * mItemHeightMaxRatio);
        mItemHeightMin = mItemHeightMin != 0 ? mItemHeightMin : mItemHeight;
        final int itemHeight = Math.min(((View) (parent.getParent())).getMeasuredHeight() / mEmoticonPageEntity.getLine(), mItemHeightMax);
        int adaptiveItemHeight = Math.max(itemHeight, mItemHeightMin);
        viewHolder.rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adaptiveItemHeight));
        return convertView;
    }

    class ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView textView;
        public ImageView cornerView;
    }
}
