/*
 * Binds gift picker tiles: a name, the gift image, an optional luck badge, an experience icon for
 * type 5 gifts, a price with its currency icon and a highlighted background for the selected tile.
 * The tile and its experience icon report the same PickerItem to the click listener, told apart by
 * its state. The icon sets CLICK_TYPE_GIFT_EXP before dispatch and the tile sets 0. Because state
 * also drives the highlight, a click changes how the tile draws on its next bind.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

public class RoomGiftAdapter extends EmoticonsAdapter<PickerItem<GiftInfo>> {


    /**
     * Marker stored in the item's state to flag an experience-icon tap. It lies outside the values
     * 0 and 1 that bindView draws from.
     */
    public static int CLICK_TYPE_GIFT_EXP = -100;

    public RoomGiftAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(getItemLayout(), null);
            viewHolder.itemView = convertView;
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.name);
            viewHolder.coinIconView = (ImageView) convertView.findViewById(R.id.count_icon);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.count);
            viewHolder.giftIconView = (ImageView) convertView.findViewById(com.dl7.tag.R.id.icon);
            viewHolder.expIconView = (ImageView) convertView.findViewById(R.id.gift_exp);
            viewHolder.luckIconView = (ImageView) convertView.findViewById(R.id.luck_gift);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(position, viewHolder);
        return convertView;
    }

    protected void bindView(final int position, final ViewHolder viewHolder) {

        final PickerItem<GiftInfo> pickerItem = mData.get(position);
        GiftInfo giftInfo = pickerItem.getT();
        String giftName = giftInfo.getName();
        // Type 2 gifts append their count. Example: name A with gift number 3 reads "A ×3".
        if (giftInfo.getGiftType() == 2) {
            giftName = giftInfo.getName() + " ×" + giftInfo.getGiftNum();
        }
        viewHolder.expIconView.setVisibility(giftInfo.getGiftType() == 5 ? View.VISIBLE : View.GONE);
        viewHolder.expIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    // State is set before dispatch so the listener can tell which part was tapped.
                    pickerItem.setState(CLICK_TYPE_GIFT_EXP);
                    mOnEmoticonClickListener.onEmoticonClick(pickerItem, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });
        viewHolder.nameText.setText(giftName);
        // State 1 draws the selection background, and resource 0 removes any background left from
        // a recycled view.
        if (pickerItem.getState() == 1) {
            viewHolder.itemView.setBackgroundResource(R.drawable.room_gift_picker_item_bg_shape);
        } else {
            viewHolder.itemView.setBackgroundResource(0);
        }

        ImageUtil.loadWithDefault(viewHolder.giftIconView.getContext(), giftInfo.getUrl(), viewHolder.giftIconView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    pickerItem.setState(0);
                    mOnEmoticonClickListener.onEmoticonClick(pickerItem, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });

        // The luck badge appears only when the gift has a non-empty icon URL.
        if (!TextUtils.isEmpty(giftInfo.getIconUrl())) {
            ImageUtil.loadWithSizeAndPlaceholder(viewHolder.giftIconView.getContext(), giftInfo.getIconUrl(), 0, 0, viewHolder.luckIconView);
            viewHolder.luckIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.luckIconView.setVisibility(View.GONE);
        }
        // 红钻自定义礼物价格显示
        if (giftInfo.getRedCoin() == 0) {
            // Example: red coin 0, diamond type and price 50 show the coin icon and "50". Red coin
            // 20 shows the red diamond icon and "20" whatever the price.
            if (giftInfo.getType() == GiftInfo.GIFT_INFO_TYPE_DIAMOND) {
                viewHolder.coinIconView.setImageResource(R.mipmap.coin);
            } else if (giftInfo.getType() == GiftInfo.GIFT_INFO_TYPE_GOLD_COIN) {
                viewHolder.coinIconView.setImageResource(R.mipmap.gold_coin);
            }
            // Appending an empty string passes text, because an int argument to setText is read as
            // a string resource id.
            viewHolder.priceText.setText(giftInfo.getPrice() + "");
        } else {
            viewHolder.coinIconView.setImageResource(R.mipmap.icon_red_diamond);
            viewHolder.priceText.setText(giftInfo.getRedCoin() + "");
        }
    }

    public int getItemLayout() {
        return R.layout.gift_item2;
    }

    public static class ViewHolder {
        public View itemView;
        private TextView nameText;
        private TextView priceText;
        private ImageView coinIconView;
        private ImageView giftIconView;
        private ImageView expIconView;
        private ImageView luckIconView;
    }

}
