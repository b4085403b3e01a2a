/*
 * Shows purchasable goods with a cover, price, coin amount and an optional tip image, and tracks
 * one selected item itself. A tap records that item as selected, informs the listener and redraws
 * every row, so the old highlight clears and the new one appears. Selection is matched by id
 * rather than by position, and one tip image URL applies to all rows.
 */
package com.melvovex.app.ui.charge;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeMoneyAdapter extends RecyclerView.Adapter<ChargeMoneyAdapter.MoneyViewHolder> {

    /**
     * Null until the first tap, so no row starts selected. setGoods does not clear it, so a new
     * list keeps the highlight on an item with the same id.
     */
    private GoodsInfo selectedGoods = null;
    private List<GoodsInfo> goods = new ArrayList<>();
    private OnMoneyClickListener listener;
    private String tipImageUrl;

    public ChargeMoneyAdapter(OnMoneyClickListener listener) {
        this.listener = listener;
    }

    public void setGoods(List<GoodsInfo> goods) {
        // Replaces the rows without notifying; the adapter must be refreshed for the new list to
        // appear.
        this.goods.clear();
        if (!goods.isEmpty()) {
            this.goods.addAll(goods);
        }
    }

    public void setTipImageUrl(String tipImageUrl) {
        this.tipImageUrl = tipImageUrl;
        // Every row shows the same tip, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.charge_list_item_money, parent, false);
        return new MoneyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargeMoneyAdapter.MoneyViewHolder holder, int position) {
        final GoodsInfo goodsInfo = goods.get(position);
        // Compared by id, so a different object for the same goods still counts as selected.
        if (selectedGoods != null && selectedGoods.getId() == goodsInfo.getId()) {
            holder.container.setSelected(true);
        } else {
            holder.container.setSelected(false);
        }
        ImageUtil.loadFallbackBitmap(holder.itemView.getContext(), goodsInfo.getUrl(), 0, holder.coverImage);
        double m = goodsInfo.getMoney();
        // Double concatenation: 12 shows as ￥12.0.
        holder.moneyText.setText("￥" + m);
        holder.coinText.setText(goodsInfo.getCoin() + "钻石");

        // An empty or null URL hides the tip. Otherwise the tip is shown and loaded on each bind,
        // so a recycled row never keeps a stale visibility.
        if (TextUtils.isEmpty(tipImageUrl)) {
            holder.tipImage.setVisibility(View.GONE);
        } else {
            holder.tipImage.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(holder.tipImage.getContext(), tipImageUrl, holder.tipImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the redraw so the rebind highlights this item. A full refresh is
                // used because only the selected item is kept, not its old position.
                selectedGoods = goodsInfo;

                if (listener != null) {
                    listener.onMoneyClick(goodsInfo);
                }
                notifyDataSetChanged();
            }
        });
    }

    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView moneyText, coinText;
        private LinearLayout container;
        private ImageView tipImage;

        public MoneyViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.charge_info);
            moneyText = (TextView) itemView.findViewById(R.id.money);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            coinText = (TextView) itemView.findViewById(R.id.money_huangzuan);
            tipImage = itemView.findViewById(R.id.iv_tip_img);
        }
    }

    public interface OnMoneyClickListener {
        void onMoneyClick(GoodsInfo info);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
