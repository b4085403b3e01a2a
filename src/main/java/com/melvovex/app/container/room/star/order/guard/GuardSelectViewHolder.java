/*
 * Binds a GuardSelectItem to a ranking row that also has a choose button, and reports picks
 * through OnSelectListener. The choose state is set first, from the item's selected uid list and
 * its selectable flag. The rest follows the plain ranking row, plus a type 0 case that shows the
 * user's signature instead of a value and never shows a medal. The holder only reports a pick and
 * changes its own icon; it reads the selected list but never writes it, so the owner has to supply
 * new items for the change to last. Tapping the avatar opens the account screen.
 */
package com.melvovex.app.container.room.star.order.guard;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.star.StampView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

public class GuardSelectViewHolder extends RecyclerListAdapter.BaseViewHolder<GuardSelectItem> {
    private ImageView genderIcon, avatarView, levelIconView, rankIconView ,chooseView;
    private TextView levelNameView, stampNameView, giftTipView, giftNumView, rankTextView;
    private View selectEnableView;
    private StampView stampView;
    /**
     * May be null; clicks then do nothing and the icon stays as it is.
     */
    private OnSelectListener listener;

    public GuardSelectViewHolder(ViewGroup parent , OnSelectListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.daemon_order_select_adpater_item, parent, false));
        genderIcon = itemView.findViewById(R.id.user_gender);
        levelNameView = itemView.findViewById(R.id.user_name_by_level);
        stampNameView = itemView.findViewById(R.id.user_name_by_stamp);
        avatarView = itemView.findViewById(R.id.user_icon);
        levelIconView = itemView.findViewById(R.id.level_icon);
        giftTipView = itemView.findViewById(R.id.gift_tip_text);
        giftNumView = itemView.findViewById(R.id.gift_num);
        stampView = itemView.findViewById(R.id.stamp_view);
        rankTextView = itemView.findViewById(R.id.rank_text_t);
        rankIconView = itemView.findViewById(R.id.top_user_icon);
        selectEnableView = itemView.findViewById(R.id.select_enable);
        chooseView = itemView.findViewById(R.id.choose);
        this.listener = listener;
    }

    @Override
    public void bind(final GuardSelectItem item, int position) {
        final GuardOrderItem order = item.getItem();
        // Disabled views do not deliver clicks, so this runs only when the branch below enabled
        // chooseView, which needs the user not yet selected and the item selectable.
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid already in the list is ignored. The uid is not added here, so the list
                // stays as the owner passed it in.
                if(item.getSelectedUids().contains(order.getUser().getUid())){
                    //已被选
                }else{
                    if(listener!=null){
                        // The icon switches before the callback, so the row shows the pick at
                        // once, ahead of any rebind.
                        chooseView.setImageResource(R.mipmap.selectd_succ);
                        listener.onSelect(order.getUser());
                    }
                }
            }
        });
        // Three states: already selected shows the filled icon and disables the button; unselected
        // and selectable hides the overlay and enables the button; unselected and not selectable
        // shows the selectEnableView overlay and disables the button.
        if (item.getSelectedUids().contains(order.getUser().getUid())) {
            chooseView.setImageResource(R.mipmap.selectd_succ);
            chooseView.setEnabled(false);
        } else {
            chooseView.setImageResource(R.mipmap.select_un);
            if (item.isSelectable()) {
                selectEnableView.setVisibility(View.GONE);
                chooseView.setEnabled(true);
            } else {
                selectEnableView.setVisibility(View.VISIBLE);
                chooseView.setEnabled(false);
            }
        }
        // Types 1 to 3 and type 4 match the plain ranking row, and type 0 is added here. Any other
        // value leaves these views as the previous bind left them.
        switch (order.getType()) {
            case 1:
            case 2:
            case 3:
                giftTipView.setText("礼物：");
                giftNumView.setText(CommonUtils.formatCount(order.getValue()) + "钻石");
                stampView.setVisibility(View.GONE);
                stampNameView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(order.getUser().getLevel().getName())) {
                    levelIconView.setVisibility(View.GONE);
                } else {
                    levelIconView.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), order.getUser().getLevel().getIcon(), levelIconView);
                }
                levelNameView.setVisibility(View.VISIBLE);
                levelNameView.setText(order.getUser().getName());
                break;
            case 4:
                giftTipView.setText("守护值：");
                giftNumView.setText(CommonUtils.formatCount(order.getValue()));
                stampView.setVisibility(View.VISIBLE);
                levelIconView.setVisibility(View.GONE);
                levelNameView.setVisibility(View.GONE);
                stampNameView.setVisibility(View.VISIBLE);
                stampNameView.setText(order.getUser().getName());
                stampView.setStamp(order.getStamp());

                break;
            // The label is replaced at once by the user's signature, or, when that is empty, by a
            // fixed line saying the user was too busy on the mic to write one. giftNumView and
            // stampNameView are not set in this case.
            case 0:
                giftTipView.setText("礼物：");
                if (TextUtils.isEmpty(order.getUser().getSign())) {
                    giftTipView.setText("这家伙忙着连麦，个签都忘了…");
                } else {
                    giftTipView.setText(order.getUser().getSign());
                }
                stampView.setVisibility(View.GONE);
                levelIconView.setVisibility(View.GONE);
                levelNameView.setVisibility(View.VISIBLE);
                levelNameView.setText(order.getUser().getName());
                break;
        }
        // Type 0 rows always get the plain rank with no medal, e.g. a type 0 row with rank 1 still
        // shows "1" in the normal colour.
        if (order.getType() == 0) {
            rankIconView.setImageResource(0);
            rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_normal_color));
            rankTextView.setText(String.valueOf(order.getRank()));
        }else{
            switch (order.getRank()) {
                case 1:
                    rankIconView.setImageResource(R.mipmap.guard_rank_first);
                    rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_first_color));
                    rankTextView.setText(String.valueOf(order.getRank()));
                    break;
                case 2:
                    rankIconView.setImageResource(R.mipmap.guard_rank_second);
                    rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_second_color));
                    rankTextView.setText(String.valueOf(order.getRank()));
                    break;
                case 3:
                    rankIconView.setImageResource(R.mipmap.guard_rank_thrid);
                    rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_third_color));
                    rankTextView.setText(String.valueOf(order.getRank()));
                    break;
                default:
                    rankIconView.setImageResource(0);
                    rankTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.guard_order_rank_normal_color));
                    rankTextView.setText(String.valueOf(order.getRank()));
                    break;
            }
        }

        // Sex 0 is the girl icon and 1 the boy icon; anything else clears it.
        if (order.getUser().getSex() == 0) {
            genderIcon.setImageResource(R.mipmap.circle_girl);
        } else if (order.getUser().getSex() == 1) {
            genderIcon.setImageResource(R.mipmap.circle_boy);
        } else {
            genderIcon.setImageResource(0);
        }

        ImageUtil.loadWithErrorLog(itemView.getContext(), order.getUser().getIcon(), avatarView);

        // Here only the avatar opens the account screen; the row itself gets no click listener.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyAccountActivity.start(itemView.getContext(), order.getUser());
            }
        });
    }

    /**
     * Package-private callback that the owner passes to the constructor; onSelect receives the
     * user of the picked row.
     */
    interface OnSelectListener{
        void onSelect(BaseInfo info);
    }
}
