/*
 * Shows goods as price and coin rows, with one position drawn using the selected background. The
 * list and the selected position are both set from outside. A tap reports the goods and its
 * position to the listener, and the adapter itself never changes the selection on a tap.
 */
package com.melvovex.app.ui.charge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class ChargeGoodsAdapter extends RecyclerView.Adapter<ChargeGoodsAdapter.GoodsViewHolder> {
    /**
     * setGoods copies the given items into this list, so later changes to the caller's list do not
     * appear here.
     */
    private List<GoodsInfo> goods = new ArrayList<>();
    private OnGoodsClickListener listener;
    private int selectedPosition = 0;

    public ChargeGoodsAdapter(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public void setGoods(List<GoodsInfo> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
        // Selection returns to the first item on each new list. Neither setter calls notify, so
        // the change appears only once the adapter is refreshed.
        selectedPosition = 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.charge_dialog_list_item, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargeGoodsAdapter.GoodsViewHolder holder, int position) {
        final GoodsInfo goodsInfo = goods.get(position);
        // Only the row at selectedPosition gets the selected background; an out-of-range position
        // matches no row, so none is highlighted.
        if (position == selectedPosition) {
            holder.rootLayout.setBackgroundResource(R.drawable.pay_select_bg);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.pay_unselect_bg);
        }

        double m = goodsInfo.getMoney();
        // Money is concatenated as a double, so 6 shows as ￥6.0 and 6.5 as ￥6.5.
        holder.moneyText.setText("￥" + m);
        holder.coinText.setText(goodsInfo.getCoin() + "钻石");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured when this row was bound.
                    listener.onGoodsClick(goodsInfo, position);
                }
            }
        });
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyText;
        private TextView coinText;
        private LinearLayout rootLayout;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.money);
            coinText = (TextView) itemView.findViewById(R.id.money_huangzuan);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.root_bg);
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsInfo goods, int position);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
