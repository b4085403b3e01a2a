/*
 * Shows a list of people as a multi-select picker, each row with an avatar, an optional tag label
 * and a selection marker. Selection is kept in a map keyed by uid, shared by the constructor, row
 * taps, selectAll, isAllSelected and getSelectedUsers. Every change to that map is followed by
 * notifyDataSetChanged, so each row rereads its selected state from the map when rebound. A row
 * tap flips that row's user and then hands the listener a fresh list of everyone selected.
 */
package com.melvovex.app.container.room.gift;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once from the constructor's data and never replaced afterwards.
     */
    private List<PickerItem<BaseInfo>> items = new ArrayList<>();

    //见 setUserSelected
    private Map<Long ,BaseInfo> selectedUsers = new HashMap<>();

    private OnSelectionChangeListener listener;

    /**
     * With empty data nothing starts selected; otherwise the first item's user is put in the map.
     */
    public MemberPickerAdapter(boolean hasAll, List<PickerItem<BaseInfo>> data) {
        items.clear();
        items.addAll(data);
        selectedUsers.clear();

        if (!data.isEmpty()) {
            //默认选中第一个
            setUserSelected(true ,data.get(0).getT());
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.gift_member_picker_seats_item_layout, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MemberViewHolder pickerViewHolder = (MemberViewHolder) holder;

        final PickerItem<BaseInfo> item = items.get(position);
        final BaseInfo info = item.getT();
        // Selection is derived from the map on every bind rather than stored in the item.
        boolean selected = selectedUsers.containsKey(info.getUid());
        // INVISIBLE rather than GONE keeps the marker's space, so rows don't shift when toggled.
        pickerViewHolder.selectIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A null or empty tag text removes the label from the layout entirely.
        if (TextUtils.isEmpty(item.getText())) {
            pickerViewHolder.tagView.setVisibility(View.GONE);
        } else {
            pickerViewHolder.tagView.setVisibility(View.VISIBLE);
            pickerViewHolder.tagView.setText(item.getText());
        }


        ImageUtil.loadWithResourceSized(pickerViewHolder.icon.getContext(), info.getIcon(), R.mipmap.default_pic, pickerViewHolder.icon);

        pickerViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag captured at bind time stays current because every path that changes the
                // map calls notifyDataSetChanged, which rebinds this row.
                setUserSelected(!selected,info);

                if (listener != null) {
                    // The listener receives a new list built from the map after the toggle.
                    listener.onSelectionChanged(getSelectedUsers());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public boolean isAllSelected() {
        // Compares counts only: for example, three items with three distinct uids all selected
        // gives true, but if two items share a uid, selecting all leaves two map entries against
        // three items and gives false.
        return items.size() == selectedUsers.size();
    }

    /**
     * Does not call the listener, so callers that need the new selection must read it with
     * getSelectedUsers.
     */
    public void selectAll(boolean select) {
        if(select) {
            for (PickerItem<BaseInfo> info : items) {
                BaseInfo innerInfo = info.getT();
                selectedUsers.put(innerInfo.getUid(), innerInfo);
            }
        }else{
            selectedUsers.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 用 uid 作为key 记录选中的用户
     */
    public void setUserSelected(boolean selected ,BaseInfo user) {
        // A null user changes nothing and triggers no refresh.
        if (user == null) {
            return;
        }
        if (selected) {
            selectedUsers.put(user.getUid() ,user);
        } else {
            selectedUsers.remove(user.getUid());
        }

        // The whole list is rebound because only the user, not its row position, is known here.
        notifyDataSetChanged();
    }

    public List<BaseInfo> getSelectedUsers() {
        // A new list on each call, so changing it does not change the selection.
        List<BaseInfo> result = new ArrayList<>();
        for (BaseInfo baseInfo : selectedUsers.values()) {
            result.add(baseInfo);
        }
        return result;
    }


    public interface OnSelectionChangeListener {

        void onSelectionChanged(List<BaseInfo> selectedUsers);
    }

    private class MemberViewHolder extends RecyclerView.ViewHolder {


        public View layout;
        public ImageView selectIcon;
        public ImageView icon;
        public TextView tagView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            selectIcon = itemView.findViewById(R.id.select);
            icon = itemView.findViewById(com.dl7.tag.R.id.icon);
            tagView = itemView.findViewById(R.id.tag);
        }
    }

}
