/*
 * Shows a list of gift events, each row with the gift image, a line naming sender, receiver, gift
 * and count, and a date. The data is copied once in the constructor and is not changed afterwards.
 * The text line comes from a format string resource and is rendered as HTML. The date is built
 * from the event time shifted by the server time offset.
 */
package com.melvovex.app.container.room.gift;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftAdapter2 extends RecyclerView.Adapter<RoomGiftAdapter2.GiftViewHolder> {

    private List<PushGift> gifts = new ArrayList<>();

    /**
     * A null list gives an empty adapter; otherwise the entries are copied, so later changes to
     * the caller's list are not shown.
     */
    public RoomGiftAdapter2(List<PushGift> gifts) {
        this.gifts.clear();
        if (gifts != null) {
            this.gifts.addAll(gifts);
        }
    }


    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_gift_list_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {

        PushGift pushGift = gifts.get(position);

        GiftMessage msg = pushGift.getGiftMessage();
        ImageUtil.loadWithResourceSized(holder.itemView.getContext(), msg.getUrl(), R.mipmap.gift_default, holder.icon);

        int giftNum = msg.getNumber();

        // Format arguments are passed in this order: sender name, receiver name, gift name, count.
        // The result goes through Html.fromHtml so markup in the resource is rendered.
        String giftName = holder.itemView.getResources().getString(R.string.room_gift_list_text, pushGift.getSender().getName(),
                pushGift.getReceiver().getName(), msg.getGiftName(), giftNum);
        Spanned span = Html.fromHtml(giftName);
        holder.content.setText(span);

        // The event time is multiplied by 1000, treating it as seconds: a time of 60 becomes 60000
        // ms before the server offset is applied.
        String dateString = CommonUtils.formatDateChineseYmd(pushGift.getTime() * 1000L, ServerTime.getOffset());

        holder.time.setText(dateString);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView content;
        private TextView time;

        public GiftViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.dl7.tag.R.id.icon);
            content = itemView.findViewById(me.kareluo.ui.R.id.content);
            time = itemView.findViewById(com.dl7.tag.R.id.time);
        }
    }
}
