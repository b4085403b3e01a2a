/*
 * Displays a list of admins in a RecyclerView, each row showing an icon and a name, and forwards
 * clicks and long clicks to an optional listener. The adapter owns the list, which changes through
 * setAdmins, addAdmin and removeAdmin. None of these notifies the view, so callers must request a
 * refresh after each change.
 */
package com.melvovex.app.container.room.admin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class AdminListAdapter extends RecyclerView.Adapter<AdminListAdapter.AdminViewHolder> {

    private List<BaseInfo> admins = new ArrayList<>();

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show here.
     */
    public void setAdmins(List<BaseInfo> admins) {
        this.admins.clear();
        this.admins.addAll(admins);
    }

    public void addAdmin(BaseInfo admin) {
        this.admins.add(admin);
    }

    /**
     * Matches by uid and scans the whole list, so if several entries share a uid only the last one
     * is removed. A null argument throws.
     */
    public void removeAdmin(BaseInfo userInfo) {
        int removePos = -1;
        for (int i = 0; i < admins.size(); i++) {
            BaseInfo baseInfo = admins.get(i);
            if (userInfo.getUid() == baseInfo.getUid()) {
                removePos = i;
            }
        }

        if (removePos != -1) {
            admins.remove(removePos);
        }
    }

    private AdminItemListener listener;

    public void setListener(AdminItemListener listener) {
        this.listener = listener;
    }

    @Override
    public AdminViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_admin_list_item, parent, false);
        return new AdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdminViewHolder holder, int position) {
        // Listeners are set again on every bind so they capture the admin now shown at this
        // position, not one from a recycled row.
        final BaseInfo admin = admins.get(position);
        ImageUtil.loadIcon(holder.itemView.getContext(), admin.getIcon(), holder.icon);
        holder.name.setText(admin.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdminClick(admin);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onAdminLongClick(admin);
                }
                // Returning true consumes the long press, so a plain click is not also delivered.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public interface AdminItemListener {
        public void onAdminClick(BaseInfo userInfo);

        public void onAdminLongClick(BaseInfo userInfo);
    }

    public static class AdminViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public AdminViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
