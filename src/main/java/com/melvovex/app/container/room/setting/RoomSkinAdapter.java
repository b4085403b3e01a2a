/*
 * Binds a list of RoomSkinInfo entries to grid rows built from room_skin_item and reports taps
 * through SkinClickListener. Callers fill the list with setSkins and can move the selection with
 * setSelectedSkinId. onBindViewHolder picks one of three row layouts from the skin id and the row
 * position, and shows the check mark only on the row whose id equals selectedSkinId. A tap on an
 * ordinary row updates that shared selection itself, rebinds every row and then calls onSkinClick.
 * Rows with id -100, and id -200 at position 0, call onDefaultClick instead.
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
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomSkinAdapter extends RecyclerView.Adapter<RoomSkinAdapter.SkinViewHolder>{
    /**
     * Id of the row that shows the check mark. It is written by the constructor, by
     * setSelectedSkinId and by row taps, and is compared with each skin id at bind time.
     */
    private int selectedSkinId;
    /**
     * Owned by the adapter: setSkins copies the caller's entries into this list, so later changes
     * to the caller's list are not seen here.
     */
    private List<RoomSkinInfo> skins = new ArrayList<>();
    private SkinClickListener listener;

    public interface SkinClickListener {
        void onSkinClick(int skinId);
        void onDefaultClick(boolean isDefault);
    }

    public RoomSkinAdapter(int selectedSkinId, SkinClickListener listener) {
        this.selectedSkinId = selectedSkinId;
        this.listener = listener;
    }

    /**
     * Replaces the contents in place but does not notify RecyclerView, so the caller has to
     * trigger a refresh afterwards. A null argument throws from addAll.
     */
    public void setSkins(List<RoomSkinInfo> skinInfos) {
        this.skins.clear();
        this.skins.addAll(skinInfos);
    }

    /**
     * Only stores the id. Rows read it on their next bind, so the check mark moves only after a
     * refresh.
     */
    public void setSelectedSkinId(int selectedSkinId) {
        this.selectedSkinId = selectedSkinId;
    }

    @Override
    public SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_skin_item,parent,false);
        return new SkinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SkinViewHolder holder, int position) {
        final RoomSkinInfo skin = skins.get(position);

        String url = skin.getSmall();
        int skinId = skin.getId();

        // Holders are recycled, so each branch sets visibility explicitly instead of relying on
        // the inflated defaults. Id -100 shows addNewView and the icon, and a tap reports
        // onDefaultClick(false).
        if (skinId == -100) {
            holder.addNewView.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.GONE);
            holder.luckBgView.setVisibility(View.GONE);
            holder.luckBgTimeView.setVisibility(View.GONE);
            ImageUtil.loadWithColorPlaceholder(holder.itemView.getContext(), url, holder.iconView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDefaultClick(false);
                    }
                }
            });
        } else  if (skinId == -200 && position == 0) {
            // Reached only for id -200 at position 0. A -200 entry at any other position falls
            // through to the ordinary branch below and becomes selectable there.
            holder.cardLayout.setVisibility(View.VISIBLE);
            holder.addNewView.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.GONE);
            holder.luckBgView.setVisibility(View.GONE);
            holder.luckBgTimeView.setVisibility(View.GONE);

            holder.skinCarView.setVisibility(View.VISIBLE);
            holder.skinCarView.setText(skin.getName());
            ImageUtil.loadWithColorPlaceholder(holder.itemView.getContext(), url, holder.iconView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDefaultClick(true);
                    }
                }
            });
        } else {
            holder.skinCarView.setVisibility(View.GONE);
            holder.cardLayout.setVisibility(View.GONE);
            holder.addNewView.setVisibility(View.GONE);
            // The check mark follows selectedSkinId. For example, with selectedSkinId 1500, only
            // the row whose id is 1500 shows it.
            holder.checkView.setVisibility(selectedSkinId == skin.getId() ? View.VISIBLE : View.GONE);
            ImageUtil.loadWithColorPlaceholder(holder.itemView.getContext(), url, holder.iconView);
            // Ids from 1000 up to, but not including, 2109999999 get the luck_bg layer. For
            // example, 1500 qualifies, while 999 and 2109999999 do not.
            if (skinId >= 1000 && skinId < 2109999999) {
                holder.luckBgView.setVisibility(View.VISIBLE);

                // The day label appears only when getLastTime is positive, and the formatted value
                // gets the 天 suffix. Zero or a negative value hides the label.
                if (skin.getLastTime() > 0) {
                    holder.luckBgTimeView.setText(CommonUtils.formatDaysCapped(skin.getLastTime())+"天");
                    holder.luckBgTimeView.setVisibility(View.VISIBLE);
                } else {
                    holder.luckBgTimeView.setVisibility(View.GONE);
                }
            } else {
                holder.luckBgView.setVisibility(View.GONE);
                holder.luckBgTimeView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows with bigType 6 ignore taps: the selection does not change and no
                    // callback is made.
                    if (skin.getBigType() == 6) {
                        return;
                    }
                    // The selection is set before notifying, so the rebind of every row moves the
                    // check mark. The listener then receives the new id.
                    selectedSkinId = skin.getId();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSkinClick(selectedSkinId);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    public class SkinViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView, addNewView;
        private TextView luckBgTimeView, skinCarView;
        private View checkView, luckBgView;
        private LinearLayout cardLayout;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // The room_skin_item layout must hold a RoundedImageView here, because the cast fails
            // otherwise. The check view's id comes from another library's R class.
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
