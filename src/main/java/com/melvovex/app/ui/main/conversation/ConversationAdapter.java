/*
 * Shows conversation rows in a RecyclerView through ListAdapter, which diffs submitted lists by
 * room id and by Conversation.isSame. When showFooter is set, a footer row is appended after the
 * items: getItemCount and getItemViewType add it, createConversationHolder inflates a footer
 * holder for it, and bindConversation leaves it unbound. Row binding resets the title style and
 * official badge first, because holders are recycled. It then fills the avatar, preview, unread
 * badge, time and status. Clicks and long clicks go to the ConversationAdapterListener.
 */
package com.melvovex.app.ui.main.conversation;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseViewHolder;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.userdef.KeyboardUtils;

public class ConversationAdapter extends ListAdapter<Conversation, RecyclerView.ViewHolder> {

    private ConversationAdapterListener clickListener;

    /**
     * Changing this does not notify the RecyclerView by itself, so the footer appears or
     * disappears only once the adapter is refreshed.
     */
    private boolean showFooter = false;

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public ConversationAdapter() {

        // areItemsTheSame matches rows by room id, and areContentsTheSame compares content with Conversation.isSame.
        super(new DiffUtil.ItemCallback<Conversation>() {

            @Override
            public boolean areItemsTheSame(Conversation oldItem, Conversation newItem) {
                return oldItem.getRoomId().equals(newItem.getRoomId());
            }

            @Override
            public boolean areContentsTheSame(Conversation oldItem, Conversation newItem) {
                return Conversation.isSame(oldItem, newItem);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createConversationHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindConversation((BaseViewHolder) holder, position);
    }

    /**
     * Example: 10 conversations with the footer give 11 rows, and the footer sits at position 10.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + (showFooter ? 1 : 0);
    }

    // the last row is the footer while showFooter is set
    @Override
    public int getItemViewType(int position) {
        // Only the last position gets MAX_VALUE - 1 and every other row gets MAX_VALUE;
        // createConversationHolder depends on these exact two values.
        if (showFooter) {
            if (position == getItemCount() - 1) {
                return Integer.MAX_VALUE - 1;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The footer type inflates the footer layout, and any other type inflates a conversation row.
     */
    public BaseViewHolder createConversationHolder(ViewGroup parent, int viewType) {

        if (viewType == Integer.MAX_VALUE -1) {
            View loadmoreview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_footer_view, parent, false);
            return new FooterViewHolder(loadmoreview);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_conversation_list_item, parent, false);
            return new ConversationViewHolder(view);
        }
    }

    public void bindConversation(BaseViewHolder baseViewHolder, int position) {
        // The footer holder's position is past the end of the list, so it must return before
        // getItem(position) is called.
        if (!(baseViewHolder instanceof ConversationViewHolder)) {
            return;
        }
        ConversationViewHolder holder = (ConversationViewHolder) baseViewHolder;
        final Conversation conversation = getItem(position);
        // Color, text, typeface and the official badge are reset first, because a recycled holder
        // may still carry an official user's highlighting.
        holder.titleView.setTextColor(holder.titleView.getResources().getColor(R.color.normal_text_color));
        holder.titleView.setText(conversation.getName());
        holder.titleView.setTypeface(Typeface.DEFAULT);

        holder.officialBadge.setVisibility(View.GONE);
        String message = conversation.getMessage();
        // Group rows load a combined avatar from the group preview and prefix the preview with the
        // sender's name and a full-width colon, but only when both the name and the message are
        // non-empty.
        if (conversation.getType() == ChatType.Group.getValue()) {

            ChatGroupInfo chatGroupInfo = conversation.getGroupInfo();
            BaseInfo baseInfo = conversation.getBaseInfo();
            if (chatGroupInfo != null){
                ImageUtil.loadCombinedBitmap(holder.context, holder.avatarView, chatGroupInfo.getPreview());

            }
            if (baseInfo != null && !TextUtils.isEmpty(baseInfo.getName()) && !TextUtils.isEmpty(conversation.getMessage())) {
                message = baseInfo.getName() + "：" + conversation.getMessage();
            }

        } else {

            // One-to-one rows highlight official users with a colored bold title and the badge,
            // and load the avatar center-cropped.
            BaseInfo baseInfo = conversation.getBaseInfo();
            if (baseInfo != null) {
                if (OfficialUsers.isOfficialUser(baseInfo.getUid())) {
                    holder.titleView.setTextColor(holder.titleView.getResources().getColor(R.color.yellow_main));
                    holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.officialBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.officialBadge.setVisibility(View.GONE);
                }
            } else {
                holder.officialBadge.setVisibility(View.GONE);
            }
            ImageUtil.loadCenterCropped(holder.context, conversation.getAvatar(), holder.avatarView);
        }

        // Silenced rows show the count as text and pass -1 to the badge with offset 5. Unsilenced
        // rows pass the real count with offset -2. A count of 0 sets 0 in both cases.
        if (conversation.isSilence()) {
            holder.silenceIcon.setVisibility(View.VISIBLE);
            if (conversation.getMessageCount() > 0) {
                holder.silenceCountView.setVisibility(View.VISIBLE);
                holder.silenceCountView.setText(String.format("[%1d条]", conversation.getMessageCount()));

                holder.unreadBadge.setOffset(5, 5, true);
                holder.unreadBadge.setBadgeNumber(-1);
            } else {
                holder.silenceCountView.setVisibility(View.GONE);
                holder.unreadBadge.setBadgeNumber(0);
            }
        } else {
            holder.silenceIcon.setVisibility(View.GONE);
            holder.silenceCountView.setVisibility(View.GONE);

            if (conversation.getMessageCount() > 0) {
                holder.unreadBadge.setBadgeNumber(conversation.getMessageCount());
                holder.unreadBadge.setOffset(-2, -2, true);
            } else {
                holder.unreadBadge.setBadgeNumber(0);
            }
        }

        if (conversation.getOrderTime()!=0) {
            holder.itemView.setBackgroundColor(UiUtils.getThemeColorAttr(holder.itemView.getContext(), R.attr.color_list_bg));
        } else {
            holder.itemView.setBackgroundColor(UiUtils.getThemeColorAttr(holder.itemView.getContext(), R.attr.color_list_bg));
        }

        // Writes the preview through the emoticon filter; a draft overwrites it further down.
        KeyboardUtils.spannableEmoticonFilter(holder.messageView,message);

        // The time is shown only when positive and is formatted by DateUtils.formatDateSmart.
        if (conversation.getTime() > 0) {

            String time = DateUtils.formatDateSmart(conversation.getTime());
            holder.timeView.setText(time);
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        // Without a draft, a message that is delivered but not acked gets one status label, one
        // that is acked and delivered hides the status, and every other case gets another label. A
        // draft takes precedence over all of these.
        if (TextUtils.isEmpty(conversation.getDraft())) {
            if (!conversation.isAcked() && conversation.isDelivered()) {
                holder.statusView.setText("[发送中]");
                holder.statusView.setVisibility(View.VISIBLE);
            }
            else if (conversation.isAcked() && conversation.isDelivered()){
                holder.statusView.setVisibility(View.GONE);
            } else {
                holder.statusView.setText("[失败]");
                holder.statusView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.statusView.setText("[草稿]");
            holder.statusView.setVisibility(View.VISIBLE);
            KeyboardUtils.spannableEmoticonFilter(holder.messageView, conversation.getDraft());
        }

        // Both listeners capture this row's Conversation and do nothing when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.openConversation(conversation);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != clickListener) {
                    clickListener.onConversationLongClick(conversation);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    public void setClickListener(ConversationAdapterListener clickListener) {
        this.clickListener = clickListener;
    }

    static public interface ConversationAdapterListener {

        void openConversation(Conversation conversation);

        void onConversationLongClick(Conversation conversation);
    }

    /**
     * Looks up the row's views once per holder so binding does no further lookups.
     */
    public static class ConversationViewHolder extends BaseViewHolder {

        TextView titleView;
        TextView messageView;
        TextView timeView;
        TextView officialBadge;
        ImageView avatarView;
        TextView statusView;
        TextView silenceCountView;
        ImageView silenceIcon;
        BadgeView unreadBadge;


        public ConversationViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.user_nick_name);
            officialBadge = itemView.findViewById(R.id.guanfang);
            messageView = itemView.findViewById(R.id.message);
            avatarView = itemView.findViewById(R.id.icon);
            timeView = itemView.findViewById(R.id.timestamp);
            statusView = itemView.findViewById(R.id.status);
            silenceCountView = itemView.findViewById(R.id.silence_count);
            silenceIcon = itemView.findViewById(R.id.silence);

            // The unread badge is attached to the avatar view through BadgeUtils.
            unreadBadge = BadgeUtils.createBadge(avatarView);
        }
    }

    /**
     * Has no bound fields; bindConversation returns before touching it.
     */
    public static class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
