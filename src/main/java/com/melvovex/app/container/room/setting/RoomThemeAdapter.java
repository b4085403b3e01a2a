/*
 * Shows RoomThemeInfo entries in the same room_skin_item grid used for skins, with a check mark on
 * the selected theme and a time-left label for themes that have not yet expired. Server time is
 * sampled when the adapter is built and again on each setThemes. Every bind measures expiry
 * against that stored value rather than the time at bind. A tap stores the theme id as the new
 * selection, rebinds every row and passes the id to ThemeClickListener.
 */
package com.melvovex.app.container.room.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.room.RoomThemeInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomThemeAdapter extends RecyclerView.Adapter<RoomThemeAdapter.ThemeViewHolder>{

    /**
     * Server time snapshot used as "now" when computing the time left. It changes only in the
     * constructor and in setThemes.
     */
    private long currentTime;
    private int selectedThemeId;
    private List<RoomThemeInfo> themes = new ArrayList<>();
    private ThemeClickListener listener;

    public interface ThemeClickListener {
          void onClick(int skinId);
    }

    public RoomThemeAdapter(int selectedThemeId, ThemeClickListener listener) {
        this.selectedThemeId = selectedThemeId;
        this.listener = listener;
        this.currentTime = ServerTime.getServerTime();
    }

    /**
     * Replaces the list in place and refreshes currentTime. It does not notify RecyclerView, so
     * the caller must trigger a rebind.
     */
    public void setThemes(List<RoomThemeInfo> themeInfos) {
        this.themes.clear();
        this.themes.addAll(themeInfos);
        this.currentTime = ServerTime.getServerTime();
    }

    @Override
    public RoomThemeAdapter.ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_skin_item,parent,false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomThemeAdapter.ThemeViewHolder holder, int position) {
        final RoomThemeInfo theme = themes.get(position);

        String url = theme.getSmallThemeBg();
        int themeId = theme.getId();

        // Only the icon, the check mark and the time label are used here. The other shared item
        // views are hidden because holders may be reused.
        holder.skinCarView.setVisibility(View.GONE);
        holder.cardLayout.setVisibility(View.GONE);
        holder.addNewView.setVisibility(View.GONE);
        holder.checkView.setVisibility(selectedThemeId == theme.getId() ? View.VISIBLE : View.GONE);
        ImageUtil.loadWithColorPlaceholder(holder.itemView.getContext(), url, holder.iconView);
        holder.luckBgView.setVisibility(View.GONE);
        holder.luckBgTimeView.setVisibility(View.GONE);

        // Time left is expireAt minus the stored server time. For example, expireAt 5000 and
        // currentTime 3000 give 2000, so the label is shown. An expireAt of 0, or one already
        // passed, hides it.
        long last = theme.getExpireAt() - currentTime;
        if (theme.getExpireAt() !=0 && last >0) {
            holder.luckBgTimeView.setText(CommonUtils.formatDaysCapped(last)+"天");
            holder.luckBgTimeView.setVisibility(View.VISIBLE);
        } else {
            holder.luckBgTimeView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every theme row is selectable. The id is stored before notifying so the check
                // mark moves when the rows rebind.
                selectedThemeId = theme.getId();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(selectedThemeId);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView, addNewView;
        private TextView luckBgTimeView, skinCarView;
        private View checkView, luckBgView;
        private LinearLayout cardLayout;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            // Same lookups as the skin holder, since both adapters inflate room_skin_item.
            iconView = (RoundedImageView) itemView.findViewById(R.id.iv_icon);  //小皮肤
            checkView = itemView.findViewById(com.dl7.tag.R.id.check);  //选中
            luckBgView = itemView.findViewById(R.id.luck_bg);  //时限皮肤背景
            luckBgTimeView = itemView.findViewById(R.id.luck_bg_time);  //时限天数
            addNewView = itemView.findViewById(R.id.add_new);  //添加
            cardLayout = itemView.findViewById(R.id.card_layout);
            skinCarView = itemView.findViewById(R.id.skin_car);
        }

    }

}
