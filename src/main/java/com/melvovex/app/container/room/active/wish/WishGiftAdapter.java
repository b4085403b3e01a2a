/*
 * Cell adapter for wish-gift picker pages of the emoticon keyboard library. Each cell shows a
 * gift's name, picture, optional marker icon and total value, highlights the selected item and
 * reports taps to the page's click listener. getView inflates a cell once and caches its views in
 * a ViewHolder stored as the view's tag; bindView then fills the cell from the PickerItem at that
 * position.
 */
package com.melvovex.app.container.room.active.wish;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

public class WishGiftAdapter extends EmoticonsAdapter<PickerItem<WishGiftInfo>> {
    public WishGiftAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        // A null itemView means a new cell is inflated and its views looked up once; otherwise the
        // holder kept in the tag is reused.
        ViewHolder viewHolder = null;
        if (itemView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout parameters of the item layout's root are
            // not resolved against the grid.
            itemView = mInflater.inflate(getItemLayout(), null);
            viewHolder.rootView = itemView;
            viewHolder.nameView = itemView.findViewById(2131232708);
            viewHolder.countIcon = itemView.findViewById(R.id.count_icon);
            viewHolder.valueView = itemView.findViewById(2131231372);
            viewHolder.giftIcon = itemView.findViewById(R.id.icon);
            viewHolder.luckIcon = itemView.findViewById(R.id.luck_gift);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        bindView(position, viewHolder);
        return itemView;
    }

    protected void bindView(int position, ViewHolder viewHolder) {
        // The payload is cast to WishGiftInfo; the raw PickerItem type makes this an unchecked
        // cast.
        final PickerItem item = mData.get(position);
        WishGiftInfo wishGiftInfo = (WishGiftInfo)item.getT();
        GiftInfo giftInfo = wishGiftInfo.getGiftInfo();
        String name = giftInfo.getName();
        viewHolder.nameView.setText(name);

        // State 1 marks the selected item and gets the highlight background; any other state
        // clears the background with resource 0, so a reused cell does not keep an earlier
        // highlight.
        if (item.getState() == 1) {
            viewHolder.rootView.setBackgroundResource(R.drawable.room_wish_gift_picker_item_bg_shape);
        } else {
            viewHolder.rootView.setBackgroundResource(0);
        }
        ImageUtil.loadWithDefault(viewHolder.giftIcon.getContext(), giftInfo.getUrl(), viewHolder.giftIcon);

        // A new listener is set on every bind, so a recycled cell reports the item now at this
        // position rather than the one it first showed.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    // Passes the item itself with the big-image click type; the listener decides
                    // what choosing it means.
                    mOnEmoticonClickListener.onEmoticonClick(item, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });

        // With an icon URL the marker is loaded into luckIcon and shown; without one it is hidden
        // with GONE, which also clears a marker left over from reuse.
        if (!TextUtils.isEmpty(giftInfo.getIconUrl())) {
            ImageUtil.loadWithSizeAndPlaceholder(viewHolder.giftIcon.getContext(), giftInfo.getIconUrl(), 0, 0, viewHolder.luckIcon);
            viewHolder.luckIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.luckIcon.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the number into text; setText with an int would
        // be read as a resource id.
        viewHolder.valueView.setText("" + wishGiftInfo.getTotalValue());
        viewHolder.countIcon.setImageResource(R.mipmap.room_wish_icon);
    }

    /**
     * Subclasses can override this to use another cell layout, as long as it has the same view
     * ids.
     */
    public int getItemLayout() {
        return R.layout.wish_gift_item;
    }

    public static class ViewHolder {
        public View rootView;
        private TextView nameView;
        private ImageView countIcon;
        private TextView valueView;
        private ImageView giftIcon;
        private ImageView luckIcon;
    }
}
