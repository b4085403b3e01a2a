/*
 * Lists goods in a RecyclerView. Each row shows an icon loaded from a URL, the money amount as a
 * whole number, and a black or green coin badge. Tapping a row passes its GoodsInfo to the
 * listener. setGoods copies the given items into a list the adapter owns, and the row count and
 * bindings are read from that copy.
 */
package com.melvovex.app.ui.charge.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {

    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsInfo goods);
    }

    private OnGoodsClickListener listener;
    private List<GoodsInfo> goods = new ArrayList<>();
    /**
     * Fixed at construction, so one adapter always shows the same coin badge on every row.
     */
    private boolean black = false;

    public GoodsAdapter(OnGoodsClickListener listener, boolean black) {
        this.listener = listener;
        this.black = black;
    }

    /**
     * setGoods does not notify the adapter, so the new items appear only once the RecyclerView is
     * told the data changed.
     */
    public void setGoods(List<GoodsInfo> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns only GoodsViewHolder.
        bindGoods((GoodsViewHolder) holder, position);
    }



    public GoodsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exchange_black_coin_list_item, parent, false));
    }

    public void bindGoods(GoodsAdapter.GoodsViewHolder holder, final int position) {
        // Captured as final, so the click listener reports the item bound at this position.
        final GoodsInfo info = goods.get(position);

        ImageUtil.loadFallbackBitmap(holder.itemView.getContext(), info.getUrl(), 0, holder.icon);
        // The cast truncates the fraction; for example, a money value of 9.9 is shown as 9.
        int  money = (int)info.getMoney();
        holder.moneyText.setText(""+money);
        // Only the left compound drawable is set, and the other three sides are cleared with 0.
        if (black)
            holder.moneyText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.black_coin_small, 0, 0, 0);
        else
            holder.moneyText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.green_coin_small, 0, 0, 0);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGoodsClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView moneyText;
        public GoodsViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.exchange_info);
            moneyText = view.findViewById(R.id.money);
        }
    }
}
