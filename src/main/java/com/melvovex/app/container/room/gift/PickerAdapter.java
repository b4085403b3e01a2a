/*
 * Shows a generic picker list where each row has text, an optional icon taken from a resource id
 * or an image URL, and a selection marker driven by the item's state. Taps are only forwarded to
 * the listener with the tapped item. The adapter never changes item state itself, so the caller
 * must update the items and refresh the list. Every row gets a fixed height of 40dp, converted to
 * pixels when the first view is created.
 */
package com.melvovex.app.container.room.gift;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PickerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;

    /**
     * Filled once from the constructor; later changes to the caller's list are not seen.
     */
    private List<PickerItem<T>> items = new ArrayList<>();

    private OnItemClickListener listener;

    /**
     * Pixel height for every row, set in onCreateViewHolder; RecyclerView creates a holder before
     * binding it, so it is set before onBindViewHolder reads it.
     */
    private int iconSize;
    public PickerAdapter(Context context,  List<PickerItem<T>> data) {
        this.context = context;

        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.room_picker_item,parent,false);

        // Recomputed for every new holder, but the input is always 40dp, so the value doesn't
        // change.
        iconSize = ScreenUtils.dp2px(parent.getContext(),40.0);

        return new PickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PickerItem item = items.get(position);

        PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;

        // New params on each bind: width wraps content, height is the fixed row height, and
        // gravity is chosen below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, iconSize);

        //如果没有图标或者设置默认的图标
        if (TextUtils.isEmpty(item.getIcon()) && item.getIconRes() <= 0) {
            // With no URL and no positive resource id, the icon is hidden, the text is not bold,
            // and the row content is centred.
            pickerViewHolder.icon.setVisibility(View.GONE);
            pickerViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            layoutParams.gravity = Gravity.CENTER;
        } else {
            // With an icon, the row content is pinned left and centred vertically, and the text is
            // made bold.
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            // A positive resource id wins over a URL when both are present.
            if (item.getIconRes() > 0) {
                pickerViewHolder.icon.setImageResource(item.getIconRes());
            } else {
                ImageUtil.loadWithResourceSized(context, item.getIcon(),R.mipmap.default_pic,pickerViewHolder.icon);
            }
            pickerViewHolder.icon.setVisibility(View.VISIBLE);
            pickerViewHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pickerViewHolder.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        pickerViewHolder.layout.setLayoutParams(layoutParams);


        // State 1 shows the marker; any other value removes it from the layout.
        if (item.getState() == 1) {
            pickerViewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else{
            pickerViewHolder.selectIcon.setVisibility(View.GONE);
        }

        pickerViewHolder.textView.setText(item.getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PickerViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public ImageView selectIcon;
        public ImageView icon;
        public TextView textView;
        public View divider;

        public PickerViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            selectIcon = itemView.findViewById(R.id.select);
            icon = itemView.findViewById(com.dl7.tag.R.id.icon);
            textView = itemView.findViewById(2131232708);
            divider = itemView.findViewById(R.id.dividing);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(PickerItem item);
    }

}
