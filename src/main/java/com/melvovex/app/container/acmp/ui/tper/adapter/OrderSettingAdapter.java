/*
 * Shows one row per HyTopPlayerOrderSettingEntity with an on/off switch, a price line, a label
 * area and up to three attribute chips. getCount() picks the row mode and getLevel() the switch
 * state. Toggling the switch rewrites the entity's level in place, so getEntities returns the list
 * with the user's changes. Taps on the price line or label area go to OnSettingListener. The chips
 * come from matching getTagIds() against getOptions().
 */
package com.melvovex.app.container.acmp.ui.tper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerOrderSettingEntity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HyBaseActivity activity;
    private List<HyTopPlayerOrderSettingEntity> entities = new ArrayList<>();

    public OrderSettingAdapter(HyBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, then redraws every row.
     */
    public void setEntities(List<HyTopPlayerOrderSettingEntity> entities) {
        if (this.entities != null) {
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_player_order_setting_item, parent, false);
        return new SettingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (entities == null) {
            return;
        }
        final HyTopPlayerOrderSettingEntity entity = entities.get(position);
        final SettingViewHolder viewHolder = (SettingViewHolder) holder;
        viewHolder.switchItem.setTitle(entity.getTitle());
        // getSlot() is shown with the 钻 suffix, so 30 becomes "30钻".
        viewHolder.priceItem.setContent(entity.getSlot() + "钻");

        // 状态 2：已被平台下架，开关始终关闭并提示原因
        viewHolder.switchItem.setOnCheckedChangeListener(null);
        // The listener was cleared just above so that setChecked on a recycled holder does not run
        // the previous row's handler. In this mode every check is turned back off, and a tip
        // dialog names the removed title. The cast needs the row's context to be an
        // AppCompatActivity.
        if (entity.getCount() == 2) {
            viewHolder.switchItem.setChecked(false);
            viewHolder.priceItem.setVisibility(View.GONE);
            viewHolder.labelLayout.setVisibility(View.GONE);
            viewHolder.switchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    viewHolder.switchItem.setChecked(false);

                    TipDialog tip = new TipDialog();
                    tip.setContent(String.format("由于用户举报，平台已将你的%s陪玩下架。", entity.getTitle()));
                    tip.show(((AppCompatActivity) viewHolder.switchItem.getContext()).getSupportFragmentManager());

                }
            });
        } else if (entity.getCount() == 1) {

            viewHolder.switchItem.setChecked(entity.getLevel() == 1);
            if (entity.getLevel() == 1) {
                viewHolder.priceItem.setVisibility(View.VISIBLE);
                viewHolder.labelLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.priceItem.setVisibility(View.GONE);
                viewHolder.labelLayout.setVisibility(View.GONE);
            }
            viewHolder.switchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Switching off only asks first, and the level stays unchanged until "关闭" sets
                    // it to 2 and hides the two areas. "取消" turns the switch back on, which
                    // re-enters this listener with isChecked true and sets level 1 again.
                    // Switching on applies level 1 at once, with no dialog.
                    if (!isChecked) {

                        CommonDialogs.showCenterTwoButtonDialog(viewHolder.switchItem.getContext(), (CharSequence) "关闭后，你将不再具有此游戏陪玩资格，是否确认关闭？", "关闭", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                entity.setLevel(2);

                                viewHolder.priceItem.setVisibility(View.GONE);
                                viewHolder.labelLayout.setVisibility(View.GONE);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewHolder.switchItem.setChecked(true);

                            }
                        });
                    } else {
                        entity.setLevel(1);
                        viewHolder.priceItem.setVisibility(View.VISIBLE);
                        viewHolder.labelLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        // Both clicks pass the row's entity and do nothing while no listener is set.
        viewHolder.priceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAttributeClick(entity);
                }
            }
        });

        viewHolder.labelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddAttributeClick(entity);
                }
            }
        });

        // Chips follow the order of tagIds, each taking the value of the first option with a
        // matching id. Ids with no match are skipped, and a null option list stops the scan. For
        // example tagIds [5, 2] with options (2, "A") and (5, "B") gives ["B", "A"].
        List<String> attributes = new ArrayList<>();
        List<Integer> tagIds = entity.getTagIds();
        for (int tagId : tagIds) {
            List<IDValue> options = entity.getOptions();
            if (options == null) {
                break;
            }
            for (int i = 0, size = options.size(); i < size; i++) {

                if (tagId == options.get(i).getId()) {
                    attributes.add(options.get(i).getValue());
                    break;
                }
            }
        }
        bindAttributes(viewHolder.itemView, attributes);
    }

    @Override
    public int getItemCount() {
        if (entities != null) {
            return entities.size();
        }
        return 0;
    }

    private void bindAttributes(View itemView, List<String> attrs) {
        ViewGroup attrLayout = itemView.findViewById(R.id.attr_layout);
        // attr_layout needs at least three TextView children; entries after the third are not
        // shown.
        for (int i = 0; i < 3; i++) {
            TextView attrView = (TextView) attrLayout.getChildAt(i);
            if (i < attrs.size()) {
                attrView.setVisibility(View.VISIBLE);
                attrView.setText(attrs.get(i));
                attrView.setSelected(true);
            } else {
                attrView.setVisibility(View.GONE);
            }
        }

        View addAttrView = itemView.findViewById(R.id.attr_add);
        // The add button appears only while fewer than three chips are shown. With no chips it
        // sits flush left; otherwise a 10 dp left margin separates it from the last chip. The cast
        // needs the button's parent to be a LinearLayout.
        if (attrs.size() < 3) {
            addAttrView.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) addAttrView.getLayoutParams();
            if (attrs.isEmpty()) {
                lp.setMargins(0, 0, 0, 0);
            } else {
                lp.setMargins(UiUtils.dp2px(itemView.getContext(), 10.0), 0, 0, 0);
            }
        } else {
            addAttrView.setVisibility(View.GONE);
        }
    }


    public class SettingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the inherited itemView.
         */
        private View itemView;
        private SettingItem switchItem;
        private SettingItem priceItem;
        private FrameLayout labelLayout;

        public SettingViewHolder(View v) {
            super(v);
            itemView = v;
            switchItem = v.findViewById(R.id.game_switch);
            priceItem = v.findViewById(R.id.game_price);
            labelLayout = v.findViewById(R.id.game_label);
        }
    }

    private OnSettingListener listener;

    public void setListener(OnSettingListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, including any levels changed by the switches.
     */
    public List<HyTopPlayerOrderSettingEntity> getEntities() {
        return entities;
    }

    public interface OnSettingListener {
        void onAttributeClick(HyTopPlayerOrderSettingEntity entity);

        void onAddAttributeClick(HyTopPlayerOrderSettingEntity entity);

    }
}
