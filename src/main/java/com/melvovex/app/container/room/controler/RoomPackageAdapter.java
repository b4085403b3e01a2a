/*
 * Shows the package (owned item) picker as a grid of cells, using the big emoticon size for the
 * cell height. getView inflates a cell once, keeps its child views in a ViewHolder stored as the
 * view's tag, and reuses that holder for recycled views. For every position, new or recycled, it
 * then calls bindView. bindView reads the PickerItem at that position and fills in the name, the
 * selection background, the icon, one price, the gift count and the status text. A click hands
 * that same PickerItem to the shared click listener as a big-image click with the delete flag set
 * to false.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NumberUtils;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.util.ImageLoader;
import com.keyboard.lib.adpater.EmoticonsAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.userdef.Constants;

public class RoomPackageAdapter extends EmoticonsAdapter<PickerItem<PackageInfo>> {
    protected final double DEF_HEIGHTMAXTATIO = 1.6;

    /**
     * 使用大表情的尺寸作为条目高度
     */
    public RoomPackageAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onCustomEntityClickListener) {
        super(context, emoticonPageEntity, onCustomEntityClickListener);
        // getDimension returns pixels as a float, and the int cast drops the fraction, so the cell
        // height is a whole pixel count.
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = 1.6;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A null convertView means there is no recycled cell, so the layout is inflated with no
        // parent and its child views are looked up once. Otherwise the holder is taken back from
        // the recycled view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(getItemLayout(), null);
            viewHolder.rootView = view;
            viewHolder.nameText = view.findViewById(R.id.name);
            viewHolder.giftNumText = view.findViewById(R.id.gift_num);
            viewHolder.iconImage = view.findViewById(com.dl7.tag.R.id.icon);
            viewHolder.priceIcon = view.findViewById(R.id.price_icon);
            viewHolder.priceText = view.findViewById(R.id.price);
            viewHolder.statusDesText = view.findViewById(R.id.status_des);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for recycled views too, so bindView sets every optional view to either
        // VISIBLE or GONE and never leaves state from an earlier item.
        bindView(position, viewHolder);
        return view;
    }

    /**
     * 绑定数据
     */
    protected void bindView(int position, final ViewHolder holder) {
        final PickerItem<PackageInfo> item = mData.get(position);
        PackageInfo info = item.getT();
        holder.nameText.setText(info.getName());
        // A state of 1 draws the selected background. Any other value clears it with resource 0,
        // which a recycled cell needs after showing a selected item.
        if(item.getState() == 1){
            holder.rootView.setBackgroundResource(R.drawable.room_gift_picker_item_bg_shape);
        }else{
            holder.rootView.setBackgroundResource(0);
        }

        // The icon comes from the item's URL through ImageLoader, using the ImageView's own
        // context.
        ImageLoader.loadImage(holder.iconImage.getContext(), info.getUrl(), holder.iconImage);

        // A new listener is attached on every bind and captures this position's item, so a
        // recycled cell reports the item it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(item, Constants.EMOTICON_CLICK_BIGIMAGE, false);
                }
            }
        });

        // Only one price is shown. A nonzero red coin amount wins outright. Otherwise the first
        // positive value among coin, gold and new coin is used, in that order, and if none is
        // positive the icon is hidden and "免费" is shown. For example, redCoin 0, coin 0 and gold
        // 50 shows the gold icon with 50 formatted by NumberUtils.
        if (info.getRedCoin() == 0) {
            if (info.getCoin() > 0) {
                holder.priceIcon.setVisibility(View.VISIBLE);
                holder.priceIcon.setImageResource(R.mipmap.coin);
                holder.priceText.setText(NumberUtils.formatCount(info.getCoin()));
            } else if (info.getGold() > 0) {
                holder.priceIcon.setVisibility(View.VISIBLE);
                holder.priceIcon.setImageResource(R.mipmap.gold_coin);
                holder.priceText.setText(NumberUtils.formatCount(info.getGold()));
            } else if (info.getNewCoin() > 0) {
                holder.priceIcon.setVisibility(View.VISIBLE);
                holder.priceIcon.setImageResource(R.mipmap.newcoin_36x36);
                holder.priceText.setText(NumberUtils.formatCount(info.getNewCoin()));
            } else {
                holder.priceIcon.setVisibility(View.GONE);
                holder.priceText.setText("免费");
            }
        } else {
            holder.priceIcon.setVisibility(View.VISIBLE);
            holder.priceIcon.setImageResource(R.mipmap.icon_red_diamond);
            holder.priceText.setText(NumberUtils.formatCount(info.getRedCoin()));
        }

        // The gift count shows only when it is positive; zero or less hides the view.
        if (info.getGiftNum() > 0) {
            holder.giftNumText.setVisibility(View.VISIBLE);
            holder.giftNumText.setText(NumberUtils.formatCount(info.getGiftNum()));
        } else {
            holder.giftNumText.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so both hide the status line.
        if(TextUtils.isEmpty(info.getStatusDes())){
            holder.statusDesText.setVisibility(View.GONE);
        }else {
            holder.statusDesText.setVisibility(View.VISIBLE);
            holder.statusDesText.setText(info.getStatusDes());
        }
    }

    /**
     * Holds the cell's child views so findViewById runs only when a cell is first inflated. It is
     * kept in the root view's tag.
     */
    public static class ViewHolder {
        public View rootView;
        private TextView nameText;
        private TextView giftNumText;
        private ImageView iconImage;
        private ImageView priceIcon;
        private TextView priceText;
        private TextView statusDesText;
    }

    /**
     * 条目布局
     */
    public int getItemLayout() {
        return R.layout.package_item;
    }
}
