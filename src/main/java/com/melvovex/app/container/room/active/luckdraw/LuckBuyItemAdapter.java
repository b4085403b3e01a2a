/*
 * Grid adapter for the purchase options. Each cell shows an item's ticket count with a fixed
 * suffix and its price, and the cell at selectedIndex gets the checked background. setSelected
 * changes that index and redraws the grid.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.luckdraw.LuckBuyItemInfo;

import java.util.List;

public class LuckBuyItemAdapter extends BaseAdapter {
    private Context context;
    private List<LuckBuyItemInfo> items;
    /**
     * Defaults to 0, so the first cell is highlighted until setSelected is called.
     */
    private int selectedIndex;

    public LuckBuyItemAdapter(Context context, List<LuckBuyItemInfo> datas) {
        this.context = context;
        this.items = datas;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, not the item's own id; e.g. the third cell reports
        // 2.
        return items != null ? position : 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the passed-in view is not reused, so no text or
        // background carries over between cells.
        View convertView = View.inflate(context,R.layout.luck_buy_item,null);
        LinearLayout layout = convertView.findViewById(me.kareluo.ui.R.id.content);
        LinearLayout chooseCoinLayout = convertView.findViewById(R.id.choose_coin_layout);
        TextView coinCount = convertView.findViewById(R.id.coin_count);
        TextView chooseCoin = convertView.findViewById(R.id.choose_coin);
        coinCount.setText(items.get(position).getLotteryCount()+"张");
        chooseCoin.setText(""+items.get(position).getPrice());
        if(selectedIndex == position){
            layout.setBackgroundResource(R.drawable.luck_buy_check);
        }else{
            layout.setBackgroundResource(R.drawable.luck_buy_uncheck);
        }
        return convertView;
    }

    public void setSelected(int i) {
        selectedIndex = i;
        notifyDataSetChanged();
    }
}
