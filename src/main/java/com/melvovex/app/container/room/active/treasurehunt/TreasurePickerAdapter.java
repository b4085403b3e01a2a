/*
 * Reuses PickerAdapter with a different look: before each bind it sets the selected icon, the text
 * colour and the divider colour, then lets the base class bind the item.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.gift.PickerAdapter;
import com.melvovex.app.model.room.PickerItem;

import java.util.List;

public class TreasurePickerAdapter<T> extends PickerAdapter<T> {
    public TreasurePickerAdapter(Context ctx, List<PickerItem<T>> datas) {
        super(ctx, datas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the base adapter created every holder as a PickerViewHolder.
        PickerViewHolder pickerViewHolder = (PickerViewHolder)holder;
        // Styling is set before super.onBindViewHolder, so anything the base bind sets on these
        // views afterwards takes precedence.
        pickerViewHolder.selectIcon.setImageResource(R.mipmap.room_treasure_picker_selected_icon);
        pickerViewHolder.textView.setTextColor(Color.parseColor("#757DFA"));
        pickerViewHolder.divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        super.onBindViewHolder(holder, position);
    }

}
