/*
 * Shows goods as rows with a cover image and a whole-number price, and reports a tapped item to
 * the listener. It keeps no selection state.
 */
package com.melvovex.app.ui.charge;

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

public class ChargeInfoAdapter extends RecyclerView.Adapter<ChargeInfoAdapter.ChargeInfoViewHolder> {


    private List<GoodsInfo> goods = new ArrayList<>();
    private OnChargeItemClickListener listener;

    public ChargeInfoAdapter(OnChargeItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ChargeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.charge_list_item, parent, false);
        return new ChargeInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargeInfoViewHolder holder, int position) {
        final GoodsInfo goodsInfo = goods.get(position);
        ImageUtil.loadFallbackBitmap(holder.itemView.getContext(), goodsInfo.getUrl(), 0, holder.coverImage);
        // The int cast truncates toward zero: 6.99 shows as ￥6 and 30.0 as ￥30, unlike the decimal
        // form used by the other charge adapters.
        int m = (int) goodsInfo.getMoney();
        holder.moneyText.setText("￥" + m);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(goodsInfo);
                }
            }
        });
    }

    /**
     * Looks up the cover and price views once per holder, so binding skips repeated findViewById
     * calls.
     */
    public class ChargeInfoViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView moneyText;

        public ChargeInfoViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.charge_info);
            moneyText = (TextView) itemView.findViewById(R.id.money);
        }
    }

    public interface OnChargeItemClickListener {
        void onItemClick(GoodsInfo info);
    }

    @Override
    public int getItemCount() {
        // The row count follows the goods list; with an empty list nothing is drawn.
        return goods.size();
    }
}
