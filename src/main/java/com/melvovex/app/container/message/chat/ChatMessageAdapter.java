/*
 * Renders a chat conversation in a RecyclerView from an in-memory list of messages, which callers
 * change through the upsert, append, prepend and remove methods; each of these posts its own
 * change notification when it alters the list. A row's view type is the message's direction value
 * plus its body type. onCreateViewHolder maps that sum to a send or receive layout and a holder
 * class, and onBindViewHolder passes the holder, the message and the message before it to a
 * per-type binder. Binders fill avatar, sender name, timestamp, delivery state and body content as
 * each row type needs, and pass most user actions to the optional ChatItemListener; image, video
 * and some modal taps open screens directly. Voice rows share one SoundPlayer instance and a
 * per-message isPlaying flag, and playAudio rebinds the whole list whenever playback starts or
 * ends.
 */
package com.melvovex.app.container.message.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.container.glory.GloryDetailActivity;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageModalBody;
import com.melvovex.app.container.message.model.MessageNoticeLinkBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageTextLinkBody;
import com.melvovex.app.container.message.model.MessageTipBody;
import com.melvovex.app.container.message.model.MessageTopicBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.container.room.span.ColorClickableSpan;
import com.melvovex.app.container.room.span.SpannableUtils;
import com.melvovex.app.container.room.span.TouchMovementMethod;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.HLinkType;
import com.melvovex.app.proto.InviteInfo;
import com.melvovex.app.proto.LinkText;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;
import com.keyboard.userdef.KeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two dispatch chains in onCreateViewHolder and onBindViewHolder test the same
 * direction-plus-offset sums, and each bind casts the holder to the class created for that sum. A
 * new offset must therefore be added to both chains together, or the cast throws
 * ClassCastException at bind time.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept from construction and used by the binders for image loading and for starting the
     * preview and detail screens from click handlers. The tip, text-link and notice-link binders
     * shadow it with the text view's own context.
     */
    private Context context;
    /**
     * Backing list in display order. A list index equals the adapter position because
     * getRealPosition returns its argument unchanged. Entries may be null: the lookup loops and
     * playAudio skip null entries, and binding returns early for them.
     */
    private List<com.melvovex.app.container.message.model.ChatMessage> messages = new ArrayList<>();
    /**
     * Optional receiver of user actions. Every handler reads this field when the click happens,
     * not at bind time, so a listener set after binding still receives clicks from rows already on
     * screen.
     */
    private ChatItemListener listener;
    /**
     * Index of the message most recently passed to playAudio; it stays -1 until the first clip
     * starts.
     */
    private int playingPosition = -1;

    public ChatMessageAdapter(Context c) {
        this.context = c;
    }

    /**
     * Can be called at any time, including with null, which makes every listener callback in bound
     * rows do nothing.
     */
    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the entry whose message id equals the given message's id, or appends the message
     * when no entry matches; null input is ignored. A replacement redraws only that row through
     * notifyItemChanged, which works because list index and adapter position are the same number,
     * while an append refreshes the whole list. Of the list mutators, only this method takes the
     * adapter's lock.
     */
    public synchronized void upsertMessage(final com.melvovex.app.container.message.model.ChatMessage message) {
        if (message == null) {
            return;
        }
        int pos = -1;
        // Scanning from the end finds the newest match first. If the same id appeared twice, only
        // the later copy would be replaced. Null entries are skipped.
        for (int i = messages.size() - 1; i >= 0; i--) {
            com.melvovex.app.container.message.model.ChatMessage item = messages.get(i);
            if (item != null && item.getMessageId() == message.getMessageId()) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            messages.set(pos, message);
            notifyItemChanged(pos);
        } else {
            messages.add(message);
            // New messages go at the tail without any sorting by time, and onBindViewHolder
            // compares each row only with the row just before it in this list order.
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the batch after the current tail in its given order, with no duplicate-id check against
     * entries already held, then refreshes every row.
     */
    public void appendMessages(List<com.melvovex.app.container.message.model.ChatMessage<AbsBody>> msgs) {
        messages.addAll(msgs);
        notifyDataSetChanged();
    }

    /**
     * Inserts the batch at the head, so the batch's first element becomes row 0 and its order is
     * kept ahead of the existing entries. Every row is refreshed because all existing positions
     * shift by the batch size.
     */
    public void prependMessages(List<com.melvovex.app.container.message.model.ChatMessage<AbsBody>> msgs) {
        messages.addAll(0, msgs);
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry whose id matches, scanning from the end. An unknown id leaves the
     * list unchanged and posts no notification.
     */
    public void removeMessageById(long messageId) {
        int pos = -1;
        for (int i = messages.size() - 1; i >= 0; i--) {
            com.melvovex.app.container.message.model.ChatMessage item = messages.get(i);
            if (item != null && item.getMessageId() == messageId) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            messages.remove(pos);
            // A full refresh is used after the single removal, so the row that followed the
            // removed one is rebound against its new predecessor and its timestamp header is
            // recomputed.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Resolves the list index, then encodes direction and body type as their sum; a null entry or
     * a body type of -1 yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        position = getRealPosition(position);

        com.melvovex.app.container.message.model.ChatMessage message = messages.get(position);
        if (message == null || message.getType() == -1) {
            return 0;
        }

        // For example, a received message with body type 3 yields
        // MessageDirection.Receive.getValue() + 3, which onCreateViewHolder turns into a voice row
        // with the receive layout and a VoiceHolder.
        return message.getDirect() + message.getType();
    }

    /**
     * Inflates the send or receive layout for the view type produced by getItemViewType, and pairs
     * it with the holder class whose fields the matching binder reads. Any sum not listed,
     * including Send plus 18, gets the unknown receive layout with a StatusHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Offset -1 is the unknown-message row, and both directions use StatusHolder, the holder
        // bindUnknownItem expects.
        if (viewType == MessageDirection.Send.getValue() - 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_unknown_send, null);
            viewHolder = new ChatViewHolders.StatusHolder(v);
        } else if (viewType == MessageDirection.Receive.getValue() - 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_unknown_receive, null);
            viewHolder = new ChatViewHolders.StatusHolder(v);
        } else if (viewType == MessageDirection.Send.getValue() + 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_tip_send, null);
            viewHolder = new ChatViewHolders.PlainMessageHolder(v);
        } else if (viewType == MessageDirection.Receive.getValue() + 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_tip_receive, null);
            viewHolder = new ChatViewHolders.PlainMessageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 1)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_send, null);
            viewHolder = new ChatViewHolders.CommonMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 1)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_receive, null);
            viewHolder = new ChatViewHolders.CommonMessageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 3)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_voice_send, null);
            viewHolder = new ChatViewHolders.VoiceHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 3)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_voice_receive, null);
            viewHolder = new ChatViewHolders.VoiceHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 2)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_image_send, null);
            viewHolder = new ChatViewHolders.ImageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 2)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_image_receive, null);
            viewHolder = new ChatViewHolders.ImageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 4)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_video_send, null);
            viewHolder = new ChatViewHolders.VideoHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 4)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_video_receive, null);
            viewHolder = new ChatViewHolders.VideoHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 7)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_topic_send, null);
            viewHolder = new ChatViewHolders.TopicHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 7)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_topic_receive, null);
            viewHolder = new ChatViewHolders.TopicHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 8)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_send, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 8)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_receive, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 10)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_share_send, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 10)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_share_receive, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 14)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_share_send, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 14)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink_share_receive, null);
            viewHolder = new ChatViewHolders.LinkHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 9)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_json_send, null);
            viewHolder = new ChatViewHolders.JsonContentHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 9)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_json_receive, null);
            viewHolder = new ChatViewHolders.JsonContentHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 11)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_checkbox_send, null);
            viewHolder = new ChatViewHolders.ButtonMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 11)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_checkbox_receive, null);
            viewHolder = new ChatViewHolders.ButtonMessageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 12)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_link_send, null);
            viewHolder = new ChatViewHolders.MessageLayoutHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 12)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_link_receive, null);
            viewHolder = new ChatViewHolders.MessageLayoutHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 17)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_msg_notice_link_send, null);
            viewHolder = new ChatViewHolders.CommonMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 17)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_msg_notice_link_receive, null);
            viewHolder = new ChatViewHolders.CommonMessageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 15)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_html_text_send, null);
            viewHolder = new ChatViewHolders.LeftMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 15)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_html_text_receive, null);
            viewHolder = new ChatViewHolders.LeftMessageHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 16)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_send, null);
            viewHolder = new ChatViewHolders.SimpleMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 16)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_text_receive, null);
            viewHolder = new ChatViewHolders.SimpleMessageHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 18)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_hyperlink2_receive, null);
            viewHolder = new ChatViewHolders.IconTitleHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 20)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_share_room_send, null);
            viewHolder = new ChatViewHolders.RoomInviteHolder(v);
        } else if (viewType == (MessageDirection.Receive.getValue() + 20)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_share_room_receive, null);
            viewHolder = new ChatViewHolders.RoomInviteHolder(v);
        } else if (viewType == (MessageDirection.Send.getValue() + 19)
                || viewType == (MessageDirection.Receive.getValue() + 19)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_invite_playmate_list_item, null);
            viewHolder = new ChatViewHolders.GameInviteHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_unknown_receive, null);
            viewHolder = new ChatViewHolders.StatusHolder(v);
        }
        return viewHolder;
    }

    /**
     * Looks up the message at this position and the message before it, then dispatches on the same
     * view-type chain as onCreateViewHolder. A null message or a null predecessor returns without
     * touching the holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;

        int viewType = getItemViewType(position);
        final int realPos = getRealPosition(position);
        final com.melvovex.app.container.message.model.ChatMessage message = messages.get(realPos);

        if (message == null) {
            return;
        }

        // For row 0 the message is compared with itself, so isTimeGapLarge sees equal times and no
        // timestamp header is drawn above the first row.
        final com.melvovex.app.container.message.model.ChatMessage previousMessage = realPos > 0 ? messages.get(realPos - 1) : message;
        if (previousMessage == null) return;

        // Each branch casts the holder to the class created for this view type. The boolean is
        // true for Send sums and false for Receive sums, and binders use it to choose sender-name,
        // delivery-state and caption handling.
        if (viewType == MessageDirection.Send.getValue() - 1
                || viewType == MessageDirection.Receive.getValue() - 1) {
            bindUnknownItem((ChatViewHolders.StatusHolder) holder, message, previousMessage);
        } else if (viewType == MessageDirection.Send.getValue() + 0) {
            bindTipItem((ChatViewHolders.PlainMessageHolder) holder, message, true);
        } else if (viewType == MessageDirection.Receive.getValue() + 0) {
            bindTipItem((ChatViewHolders.PlainMessageHolder) holder, message, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 1)) {
            bindTextItem((ChatViewHolders.CommonMessageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 1)) {
            bindTextItem((ChatViewHolders.CommonMessageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 16)) {
            bindModalItem((ChatViewHolders.SimpleMessageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 16)) {
            bindModalItem((ChatViewHolders.SimpleMessageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 3)) {
            bindAudioItem((ChatViewHolders.VoiceHolder) holder, message, previousMessage, realPos, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 3)) {
            bindAudioItem((ChatViewHolders.VoiceHolder) holder, message, previousMessage, realPos, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 2)) {
            bindImageItem((ChatViewHolders.ImageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 2)) {
            bindImageItem((ChatViewHolders.ImageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 4)) {
            bindVideoItem((ChatViewHolders.VideoHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 4)) {
            bindVideoItem((ChatViewHolders.VideoHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 7)) {
            bindTopicItem((ChatViewHolders.TopicHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 7)) {
            bindTopicItem((ChatViewHolders.TopicHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 8)) {
            bindHyperlinkItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 8)) {
            bindHyperlinkItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 14)) {
            bindHyperlinkItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 14)) {
            bindHyperlinkItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 10)) {
            bindHyperlinkShareItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 10)) {
            bindHyperlinkShareItem((ChatViewHolders.LinkHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 9)) {
            bindJsonItem((ChatViewHolders.JsonContentHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 9)) {
            bindJsonItem((ChatViewHolders.JsonContentHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 11)) {
            bindCheckBoxItem((ChatViewHolders.ButtonMessageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 11)) {
            bindCheckBoxItem((ChatViewHolders.ButtonMessageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 12)) {
            bindTextLinkItem((ChatViewHolders.MessageLayoutHolder) holder, message, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 12)) {
            bindTextLinkItem((ChatViewHolders.MessageLayoutHolder) holder, message, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 17)) {
            bindNoticeLinkItem((ChatViewHolders.CommonMessageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 17)) {
            bindNoticeLinkItem((ChatViewHolders.CommonMessageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 15)) {
            bindHtmlTextItem((ChatViewHolders.LeftMessageHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 15)) {
            bindHtmlTextItem((ChatViewHolders.LeftMessageHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Receive.getValue() + 18)) {
            bindHyperlink2Item((ChatViewHolders.IconTitleHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 20)) {
            bindShareRoomItem((ChatViewHolders.RoomInviteHolder) holder, message, previousMessage, true);
        } else if (viewType == (MessageDirection.Receive.getValue() + 20)) {
            bindShareRoomItem((ChatViewHolders.RoomInviteHolder) holder, message, previousMessage, false);
        } else if (viewType == (MessageDirection.Send.getValue() + 19)
                || viewType == (MessageDirection.Receive.getValue() + 19)) {
            bindInviteItem((ChatViewHolders.GameInviteHolder) holder, message, previousMessage, false);
        } else {
            bindUnknownItem((ChatViewHolders.StatusHolder) holder, message, previousMessage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Shows a system tip as text, optionally followed by a clickable description span in a fixed
     * highlight colour that reports the body to onTipClick. A null body or empty text hides the
     * message layout and returns before any handler is attached.
     */
    private void bindTipItem(ChatViewHolders.PlainMessageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageTipBody> message, boolean isAbsRight) {
        final MessageTipBody body = message.getBody();
        if (body == null || TextUtils.isEmpty(body.getText())) {
            holder.msgLayout.setVisibility(View.GONE);
            return;
        }
        holder.msgLayout.setVisibility(View.VISIBLE);

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(body.getText());

        holder.msgText.setBackgroundDrawable(holder.msgText.getResources().getDrawable(R.drawable.chat_time_shape_bg));
        Context context = holder.msgText.getContext();
        // For text T and description D the view shows T, a full-width comma, then D, and only D
        // carries the clickable span. An empty description leaves just T.
        if (!TextUtils.isEmpty(body.getDes())) {
            ssBuilder.append("，");

            ssBuilder.append(SpannableUtils.createSpannable(body.getDes(), new ColorClickableSpan(Color.parseColor("#F8DA06")) {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onTipClick(body);
                    }
                }
            }));
        }

        holder.msgText.setText(ssBuilder);

        // A movement method is needed for the ColorClickableSpan to receive taps. A new
        // TouchMovementMethod is built from the text view's context on every bind.
        TouchMovementMethod moveM = new TouchMovementMethod(context);
        holder.msgText.setMovementMethod(moveM);
        // Returning true marks the long press as handled, even when no listener is set.
        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }


    /**
     * Draws a row for a message type this adapter does not recognise: avatar, optional timestamp
     * and a fixed label. All delivery indicators are hidden whatever the direction, and the
     * message body is never read.
     */
    private void bindUnknownItem(ChatViewHolders.StatusHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageTextBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage) {
        final BaseInfo info = getSenderInfo(message);
        // The timestamp view is always filled with the formatted time, but it is shown only when
        // isTimeGapLarge reports a large enough gap from the previous row. Every binder with a
        // timestamp follows this pattern.
        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);
        KeyboardUtils.spannableEmoticonFilter(holder.msgText, "未知消息");

        holder.unDeliveredView.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }

    /**
     * Binds a plain text row: sender name for received group messages, avatar, timestamp header
     * and emoticon-filtered text. Sent messages also get their delivery state and a retry control.
     */
    private void bindTextItem(ChatViewHolders.CommonMessageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageTextBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageTextBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        // The name header appears only when all three conditions hold: the name is not empty, the
        // message was received, and the chat is a group chat. A sent message or a one-to-one
        // message hides it.
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        KeyboardUtils.spannableEmoticonFilter(holder.msgText, body.getText());
        // Delivery state for sent messages: an unacked message shows the spinner, an acked but
        // undelivered one shows the retry view and the error text, and an acked and delivered one
        // shows neither. For example, acked true and delivered false gives spinner GONE, retry
        // VISIBLE and error VISIBLE.
        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            // The error text is replaced only when the message carries one, so an empty error
            // leaves whatever text the view already had.
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            // Tapping retry swaps the retry view for the spinner at once, before the listener
            // resends, so the row shows progress until a later bind redraws it from the message's
            // ack state. Without a listener the tap changes nothing.
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.unDeliveredView.setVisibility(View.GONE);

                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.errorText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });

    }

    /**
     * Binds the received-only icon-and-title card: remote image, title, extra text and a tap
     * target that reports the body to onHyperlinkClick. No avatar, name or delivery state is
     * shown, and the time view is filled but then set to GONE.
     */
    private void bindHyperlink2Item(ChatViewHolders.IconTitleHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageHyperlinkBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, final boolean isSend) {
        final MessageHyperlinkBody body = message.getBody();
        ImageUtil.loadWithGlideDefault(context, body.getImgUrl(), holder.icon);
        isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.time.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.time.setVisibility(View.GONE);
        holder.title.setText(body.getTitle());

        holder.extra.setText(body.getText());
        // Taps are taken only on the holder's divider view, not on the whole row.
        holder.divider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHyperlinkClick(body);
                }
            }
        });
    }

    /**
     * Binds a modal notice row whose title may contain a fixed marker phrase; only that phrase is
     * tinted and made clickable. Name header, avatar and timestamp follow the shared rules.
     */
    private void bindModalItem(ChatViewHolders.SimpleMessageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageModalBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageModalBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        // indexOf returns -1 when the title lacks the marker text, and then no span is set. If the
        // marker sits at index 10, the span covers 10 to 14, because the marker is 4 characters long.
        int start = body.getTitle().indexOf("查看详情");
        int end = start + "查看详情".length();

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(body.getTitle());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffc811"));
        if (start >= 0) {
        ssBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With no jump URL, the tap opens the detail screen directly with the modal id and
                // the signed-in user's id, without going through the listener. Otherwise
                // onModalClick decides, and nothing happens if no listener is set.
                if (TextUtils.isEmpty(body.getJumpUrl())) {
                    GloryDetailActivity.start(context, body.getModalId(), LoginManager2.getInstance().getUid());
                } else if (listener != null) {
                    listener.onModalClick(body);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod routes taps to the ClickableSpan. setMovementMethod also makes the
        // text view clickable, so setClickable(false) must come after it to take effect.
        holder.msgText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.msgText.setClickable(false);

        holder.msgText.setText(ssBuilder);

        // Modal rows hide all delivery indicators even when sent, and no retry handler is
        // attached.
        holder.unDeliveredView.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);

        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }

    /**
     * Binds a voice row: duration label, bubble width scaled by duration, play animation driven by
     * the message's isPlaying flag, unread icon for received clips, and delivery state for sent
     * clips. Tapping the bubble starts playback through playAudio, using the list index captured
     * at bind time.
     */
    private void bindAudioItem(ChatViewHolders.VoiceHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageAudioBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, final int position, boolean isSend) {
        final MessageAudioBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        // The duration is shown as whole seconds followed by a double-quote mark, so 12 seconds
        // reads as 12 and a double quote.
        holder.voiceLength.setText(body.getSecs() + "\"");

        int secs = body.getSecs();
        // Both width bounds come from the application's resources, not the row's context.
        int maxWidth = HyApplicationProxy.getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.chat_list_item_max_width);
        int minWidth = HyApplicationProxy.getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.chat_list_item_min_width);

        // Bubble width grows with the clip length, scaled over 60 seconds.
        int radix = (maxWidth - minWidth) / 60 * secs;
        // Integer division happens before the multiplication. With a maximum of 600 px and a
        // minimum of 120 px, (600 - 120) / 60 gives 8 px per second, so a 30-second clip is 120 +
        // 240 = 360 px wide and a 0-second clip is exactly the minimum.
        holder.voiceLayout.getLayoutParams().width = radix + minWidth;

        // The animation is started or stopped on every bind, because a recycled holder may still
        // be animating from another row. The cast requires voiceAnimImage's background to be an
        // AnimationDrawable.
        if (message.isPlaying) {
            holder.voiceNormalImage.setVisibility(View.GONE);
            holder.voiceAnimImage.setVisibility(View.VISIBLE);

            AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceAnimImage.getBackground();
            animationDrawable.start();
        } else {
            holder.voiceNormalImage.setVisibility(View.VISIBLE);
            holder.voiceAnimImage.setVisibility(View.GONE);

            AnimationDrawable animationDrawable = (AnimationDrawable) holder.voiceAnimImage.getBackground();
            animationDrawable.stop();
        }

        if (isSend) {
            // Same delivery rules as bindTextItem, but tapping retry here calls the listener
            // without first switching the row to its spinner. Image, video, topic, card, JSON and
            // check-box rows behave the same way.
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            // Sent clips keep the unread icon INVISIBLE, which still reserves its space in the
            // layout, unlike GONE.
            holder.unreadIcon.setVisibility(View.INVISIBLE);
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            // Received clips show the unread icon until playAudio clears the message's unread
            // flag.
            holder.unreadIcon.setVisibility(message.isUnread() ? View.VISIBLE : View.INVISIBLE);
        }
        // A tap on the clip that is already playing is ignored, so playback cannot be restarted or
        // stopped from its own bubble. A tap on any other clip stops the current one inside
        // playAudio.
        holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!message.isPlaying) {
                    boolean isUnRead = message.isUnread();
                    playAudio(position, isUnRead);
                }
            }
        });
        holder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Binds an image row sized from the body's original dimensions. It loads the local file when
     * one exists and a remote thumbnail otherwise, and a tap opens the preview for whichever
     * source was used.
     */
    private void bindImageItem(ChatViewHolders.ImageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageImageBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageImageBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        // The original width and height set only the aspect ratio; applyImageSize scales the
        // longer side to a fixed dimension.
        float width = body.getOriginWidth();
        float height = body.getOriginHeight();
        applyImageSize(holder.imageView.getContext(), holder, width, height);

        // The local path is used only when isFileValid confirms a non-empty regular file; any
        // other path falls back to the remote URLs.
        if (isFileValid(body.getLocalPath())) {
            ImageUtil.loadWithGlideDefault(context, body.getLocalPath(), holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first argument to PreviewMediaActivity.start is 0 for image rows and 1
                    // in bindVideoItem.
                    PreviewMediaActivity.start(context, 0, body.getLocalPath(), 0);
                }
            });
        } else {
            // Both the thumbnail URL and the medium URL are passed to ImageUtil, and the preview
            // opens the medium URL.
            ImageUtil.loadWithThumbnail(context, body.getThumbnailUrl(), body.getMedianUrl(), holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreviewMediaActivity.start(context, 0, body.getMedianUrl(), 0);
                }
            });
        }

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Binds a video row that shows only a thumbnail, taken from the local file when it is valid
     * and from the remote thumbnail URL otherwise. A tap opens the preview with mode argument 1.
     */
    private void bindVideoItem(ChatViewHolders.VideoHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageVideoBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageVideoBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        if (isFileValid(body.getLocalPath())) {
            // The local file is loaded through Glide with disk caching off, a cross-fade
            // transition, a centre fit and a fixed 150 by 150 pixel request size.
            GlideHelper.getManager(context).load(body.getLocalPath())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .fitCenter()
                    .override(150, 150)
                    .into(holder.videoThumbnail);
            holder.videoThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreviewMediaActivity.start(context, 1, body.getLocalPath(), 0);
                }
            });
        } else {
            ImageUtil.loadWithGlideDefault(context, body.getThumbnailUrl(), holder.videoThumbnail);
            holder.videoThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remote rows preview the video URL, not the thumbnail URL that the row
                    // displays.
                    PreviewMediaActivity.start(context, 1, body.getUrl(), 0);
                }
            });
        }

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
        }
        holder.videoThumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Returns true only for a non-empty path that names an existing regular file of at least one
     * byte. A directory, a missing file and a zero-length file all give false.
     */
    private boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.isFile() && file.exists() && file.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Binds a reply-to-post row: the reply text, the post's image with a play icon when the body
     * type is 2, and a fixed caption that differs between sent and received rows. Tapping the
     * image passes the post id to onLinkIdClick.
     */
    private void bindTopicItem(ChatViewHolders.TopicHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageTopicBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageTopicBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        KeyboardUtils.spannableEmoticonFilter(holder.msgText, body.getContent());
        ImageUtil.loadWithResource(context, body.getImageUrl(), R.mipmap.default_image, holder.topicImage);
        if (body.getType() == 2) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
        }
        if (isSend) {
            holder.topicDesc.setText("你回复了对方的动态");
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.topicDesc.setText("回复了你的动态");
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.topicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The body id is kept as a string and parsed to a long at click time, so it
                    // must be a decimal number; otherwise Long.parseLong throws
                    // NumberFormatException.
                    listener.onLinkIdClick(Long.parseLong(body.getId()));
                }
            }
        });
        holder.topicImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Binds a link card with an optional title and send time, an optional image, HTML-rendered
     * text and an action label chosen by link type. Tap and long press on clickItem report the
     * body and the message.
     */
    private void bindHyperlinkItem(ChatViewHolders.LinkHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageHyperlinkBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageHyperlinkBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        final String title = body.getTitle();
        // Title and the secondary time line appear or hide together. The time, formatted by
        // formatDateFromSeconds from the message time, is shown only when a title exists.
        if (!TextUtils.isEmpty(title)) {
            holder.titleText.setText(title);
            holder.titleText.setVisibility(View.VISIBLE);

            holder.timeText.setText(DateUtils.formatDateFromSeconds(message.getTime()));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.GONE);
        }

        final String imgUrl = body.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUtil.loadWithResource(context, imgUrl, R.mipmap.default_image, holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        final String text = body.getText();
        if (!TextUtils.isEmpty(text)) {
            // The text is parsed as HTML with the one-argument fromHtml, so markup in the body is
            // rendered rather than shown literally.
            holder.contentText.setText(Html.fromHtml(text));
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        // The label is fixed per link type; any type not listed gets the label in the final
        // branch.
        if (body.getType() == HLinkType.HLT_Duanwei.getValue()) {
            holder.linkTitle.setText("点击查看段位");
        } else if (body.getType() == HLinkType.HLT_ActiveHyid.getValue()) {
            holder.linkTitle.setText("点击领取靓号");
        } else if (body.getType() == HLinkType.HLT_ActiveGuanming.getValue()) {
            holder.linkTitle.setText("点击填写你想要的冠名");
        } else if (body.getType() == HLinkType.HLT_RecvLoveMsg.getValue()) {
            holder.linkTitle.setText("去我的主页查看");
        } else if (body.getType() == HLinkType.HLT_InvitedUser.getValue()) {
            holder.linkTitle.setText("点击查看");
        } else {
            holder.linkTitle.setText("查看详情");
        }

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.clickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHyperlinkClick(body);
                }
            }
        });
        holder.clickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Binds a shared-room card: avatar, timestamp, optional title, image and HTML text, with both
     * the join button and the card itself reporting the body to onHyperlinkClick. Unlike most
     * binders, it never shows a sender-name header.
     */
    private void bindShareRoomItem(ChatViewHolders.RoomInviteHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageHyperlinkBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageHyperlinkBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        final String title = body.getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.titleText.setText(title);
            holder.titleText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        final String imgUrl = body.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUtil.loadWithResource(context, imgUrl, R.mipmap.default_image, holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        final String text = body.getText();
        if (!TextUtils.isEmpty(text)) {
            holder.contentText.setText(Html.fromHtml(text));
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        // The join button and clickItem fire the same callback with the same body, so the listener
        // cannot tell which one was tapped.
        holder.joinRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHyperlinkClick(body);
                }
            }
        });

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.clickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHyperlinkClick(body);
                }
            }
        });
        holder.clickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }


    /**
     * Binds an invitation card from the body's InviteInfo: inviter avatar, text and nickname,
     * joined mode and level tags, game images, gender badge, age, follow view, and reply buttons
     * whose state follows the body's read value. No avatar click and no delivery state are bound.
     */
    private void bindInviteItem(ChatViewHolders.GameInviteHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageInviteBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageInviteBody body = message.getBody();
        getSenderInfo(message);
        final InviteInfo invite = body.getInviteInfo();

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        ImageUtil.loadWithResourceSized(context, invite.Icon, R.mipmap.default_pic, holder.avatarView);
        holder.titleText.setText(invite.Text);
        holder.subtitleText.setText(invite.NickName);

        // Modes are joined with a middle dot between items and none after the last: [A, B, C]
        // gives A·B·C, a single mode gives just that mode, and an empty list gives an empty
        // string.
        StringBuffer modesBuffer = new StringBuffer();
        for (int i = 0, size = invite.Modes.size(); i < size; i++) {
            modesBuffer.append(invite.Modes.get(i));
            if (i != size - 1) {
                modesBuffer.append("·");
            }
        }
        holder.tagsView.setText(modesBuffer.toString());

        // The follow view is hidden when HasAtten is null or true and shown only when it is
        // explicitly false. INVISIBLE keeps its space in the layout.
        if (invite.HasAtten == null || invite.HasAtten) {
            holder.attendView.setVisibility(View.INVISIBLE);
        } else {
            holder.attendView.setVisibility(View.VISIBLE);
        }

        // Levels are joined the same way with a spaced bar, so [X, Y] gives X | Y.
        StringBuffer level = new StringBuffer();
        for (int i = 0, size = invite.Levels.size(); i < size; i++) {
            level.append(invite.Levels.get(i));
            if (i != size - 1) {
                level.append(" | ");
            }
        }
        holder.gameTags.setText(level.toString());
        ImageUtil.loadWithResource(context, invite.Game.Logo, R.mipmap.default_image, holder.leftIcon);
        ImageUtil.loadWithResourceSized(context, invite.Game.Icon, R.mipmap.default_image, holder.rightIcon);

        // Sex 1 gets a rounded badge in one fill colour with the white_male icon, and 0 gets one
        // in another colour with the white_female icon; any other value hides the badge. The
        // corner radius is 6 dp converted to pixels.
        if (invite.Sex == 1) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 6.0));
            gradientDrawable.setColor(Color.parseColor("#30ace9"));
            holder.divider.setBackgroundDrawable(gradientDrawable);
            holder.imageView.setImageResource(R.mipmap.white_male);
            holder.divider.setVisibility(View.VISIBLE);
        } else if (invite.Sex == 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 6.0));
            gradientDrawable.setColor(Color.parseColor("#FE7A85"));
            holder.divider.setBackgroundDrawable(gradientDrawable);
            holder.imageView.setImageResource(R.mipmap.white_female);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        holder.extraText.setText(invite.Age + "");

        // Reply buttons appear only when the invite carries at least one button entry. Only the
        // list's presence matters; its entries are not read.
        if (invite.Buttons == null || invite.Buttons.isEmpty()) {
            holder.buttonLayout.setVisibility(View.GONE);
        } else {
            holder.buttonLayout.setVisibility(View.VISIBLE);

            // On the first bind of a holder, the layout's own button labels are saved as view
            // tags, so later binds can restore them after a read state has replaced a label. The
            // tags are set once per holder and never updated.
            if (holder.confirmButton.getTag() == null) {
                holder.confirmButton.setTag(holder.confirmButton.getText());
                holder.cancelButton.setTag(holder.cancelButton.getText());
            }
            // Read value 1 shows only the confirm button, with a fixed label and no click handler.
            // Value 2 shows only the cancel button, with a fixed label and a second grey
            // background. Any other value shows both buttons with their saved labels and wires
            // them to onInviteReply with 1 or 2.
            if (body.getIsRead() == 1) {
                holder.cancelButton.setVisibility(View.GONE);
                holder.confirmButton.setVisibility(View.VISIBLE);
                holder.confirmButton.setText("已约玩");
                holder.confirmButton.setOnClickListener(null);
                holder.cancelButton.setBackgroundResource(R.drawable.invite_playmate_list_item_btn_gray_bg);
            } else if (body.getIsRead() == 2) {
                holder.confirmButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setText("已忽略");
                holder.cancelButton.setOnClickListener(null);
                holder.cancelButton.setBackgroundResource(R.drawable.invite_playmate_list_item_btn_gray_bg2);
            } else {
                holder.confirmButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.confirmButton.setText((CharSequence) holder.confirmButton.getTag());
                holder.cancelButton.setText((CharSequence) holder.cancelButton.getTag());
                holder.cancelButton.setBackgroundResource(R.drawable.invite_playmate_list_item_btn_gray_bg);
                holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onInviteReply(message, 1);
                        }
                    }
                });
                holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onInviteReply(message, 2);
                        }
                    }
                });
            }

        }
        // The follow view passes the message and the invite's UserId to onInviteUserClick.
        holder.attendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInviteUserClick(message, invite.UserId);
                }
            }
        });
    }

    /**
     * Binds a shared link card that differs from bindHyperlinkItem in three ways: the time line is
     * always hidden, the text is set as plain text without HTML parsing, and the action label is
     * fixed.
     */
    private void bindHyperlinkShareItem(ChatViewHolders.LinkHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageHyperlinkBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageHyperlinkBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.timeText.setText(DateUtils.formatDateFromSeconds(message.getTime()));
        holder.timeText.setVisibility(View.GONE);

        final String title = body.getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.titleText.setText(title);
            holder.titleText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        final String imgUrl = body.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUtil.loadWithResource(context, imgUrl, R.mipmap.default_image, holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        final String text = body.getText();
        if (!TextUtils.isEmpty(text)) {
            holder.contentText.setText(text);
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        holder.linkTitle.setText("点击查看详情");

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.clickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A NumberFormatException thrown by the listener is caught and its stack trace
                    // printed, so the tap ends quietly; any other exception still propagates.
                    try {
                        listener.onHyperlinkClick(body);
                    } catch (NumberFormatException nu) {
                        nu.printStackTrace();
                    }
                }
            }
        });
        holder.clickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
    }

    /**
     * Binds a row whose text body holds a JSON array of objects, each shown as a title and content
     * pair in the holder. Header, avatar, timestamp and delivery state follow the shared rules.
     */
    private void bindJsonItem(ChatViewHolders.JsonContentHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageTextBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageTextBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        holder.clearContent();
        String json = body.getText();
        if (!TextUtils.isEmpty(json)) {
            try {
                // For [{"title":"A","content":"B"},{"title":"C"}], two pairs are added: A with B,
                // and C with an empty string, because optString returns an empty string for a
                // missing key. Text that is not an array adds nothing. If a later element is not
                // an object, getJSONObject throws, the stack trace is printed, and the pairs added
                // before it stay.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject cJ = jsonArray.getJSONObject(i);
                    holder.addJsonItem(cJ.optString("title"), cJ.optString("content"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }


    /**
     * Binds a question row with confirm and cancel choices. A result of 1 or 2 replaces the
     * choices with a result line naming the chosen label and a matching icon. Any other result
     * shows the choices, each hidden when its label is empty. The confirm view reports true and
     * the cancel view reports false to onCheckBoxAnswer.
     */
    private void bindCheckBoxItem(ChatViewHolders.ButtonMessageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageCheckBoxBody> message, com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageCheckBoxBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        holder.contentText.setText(body.getText());
        final String confirm = body.getConfirm();
        final String cancel = body.getCancel();
        final int result = body.getResult();
        if (result == 1) {
            holder.buttonLayout.setVisibility(View.GONE);
            holder.buttonResultLayout.setVisibility(View.VISIBLE);
            // The result line is a fixed prefix followed by the chosen label. Java string
            // concatenation turns a null label into the text null.
            holder.buttonResult.setText("你已经" + confirm);
            holder.buttonResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_check_box_confirm, 0, 0, 0);
        } else if (result == 2) {
            holder.buttonLayout.setVisibility(View.GONE);
            holder.buttonResultLayout.setVisibility(View.VISIBLE);
            holder.buttonResult.setText("你已经" + cancel);
            holder.buttonResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chat_check_box_cancel, 0, 0, 0);
        } else {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.buttonResultLayout.setVisibility(View.GONE);
            holder.subtitleText.setText(confirm);
            holder.detailText.setText(cancel);

            if (TextUtils.isEmpty(confirm)) {
                holder.subtitleText.setVisibility(View.GONE);
            } else {
                holder.subtitleText.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(cancel)) {
                holder.detailText.setVisibility(View.GONE);
            } else {
                holder.detailText.setVisibility(View.VISIBLE);
            }
        }
        holder.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckBoxAnswer(message, true);
                }
            }
        });

        holder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckBoxAnswer(message, false);
                }
            }
        });

        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.errorText.setVisibility(View.GONE);
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.clickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }


    /**
     * Builds a system line from the body's LinkText nodes, joining each node's text in order and
     * making nodes of text type 2 with a positive id clickable. No avatar, timestamp or delivery
     * state is bound. A missing body or message hides the content layout.
     */
    private void bindTextLinkItem(ChatViewHolders.MessageLayoutHolder holder, final ChatMessage<MessageTextLinkBody> message, boolean isSend) {
        final MessageTextLinkBody body = message.getBody();
        if (body == null || body.getMessgae() == null) {
            holder.contentLayout.setVisibility(View.GONE);
            return;
        }

        List<LinkText.Node> nodes = body.getMessgae().List;
        holder.contentLayout.setVisibility(View.VISIBLE);

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        holder.messageText.setBackgroundDrawable(holder.messageText.getResources().getDrawable(R.drawable.chat_time_shape_bg));
        Context context = holder.messageText.getContext();

        // An empty node list leaves the builder empty, so the text view is cleared.
        if (!nodes.isEmpty()) {
            for (LinkText.Node node : nodes) {
                // Nodes of text type 2 with a positive id are clickable links.
                if (node.TextType == 2 && node.Id > 0) {
                    // The node's colour string goes through Color.parseColor. If parsing fails,
                    // the stack trace is printed and the text view's default colour is kept, so a
                    // bad colour never drops the node.
                    int color = holder.messageText.getTextColors().getDefaultColor();
                    if (!TextUtils.isEmpty(node.Color)) {
                        try {
                            color = Color.parseColor(node.Color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    ssBuilder.append(SpannableUtils.createSpannable(node.Text, new ColorClickableSpan(color) {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onLinkIdClick(node.Id);
                            }
                        }
                    }));
                } else {
                    // Nodes that are not links are appended with a null span, which keeps their
                    // text in sequence.
                    ssBuilder.append(SpannableUtils.createSpannable(node.Text, null));
                }
            }
        }
        holder.messageText.setText(ssBuilder);
        // The custom movement method lets ColorClickableSpan taps reach onLinkIdClick.
        TouchMovementMethod moveM = new TouchMovementMethod(context);
        holder.messageText.setMovementMethod(moveM);

        holder.messageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }

    /**
     * Binds a notice from LinkText nodes. It works like bindTextLinkItem but adds avatar, name
     * header, timestamp and delivery state, plus a third node kind: a node with a jump URL links
     * to onJumpUrlClick.
     */
    private void bindNoticeLinkItem(final ChatViewHolders.CommonMessageHolder holder, final com.melvovex.app.container.message.model.ChatMessage<MessageNoticeLinkBody> message, final com.melvovex.app.container.message.model.ChatMessage lastMessage, boolean isSend) {
        final MessageNoticeLinkBody body = message.getBody();
        final BaseInfo info = getSenderInfo(message);
        final int chatType = message.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(message.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(message.getTime()));

        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);

        List<LinkText.Node> nodes = body.getMessgae().List;

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        holder.msgText.setBackgroundDrawable(holder.msgText.getResources().getDrawable(R.drawable.chat_time_shape_bg));
        Context context = holder.msgText.getContext();

        if (!nodes.isEmpty()) {
            for (LinkText.Node node : nodes) {
                // A jump url takes precedence over an id link.
                if (!TextUtils.isEmpty(node.JumpUrl)) {
                    int color = holder.msgText.getTextColors().getDefaultColor();
                    if (!TextUtils.isEmpty(node.Color)) {
                        try {
                            color = Color.parseColor(node.Color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ssBuilder.append(SpannableUtils.createSpannable(node.Text, new ColorClickableSpan(color) {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onJumpUrlClick(node.JumpUrl);
                            }
                        }
                    }));
                } else if (node.TextType == 2 && node.Id > 0) {
                    int color = holder.msgText.getTextColors().getDefaultColor();
                    if (!TextUtils.isEmpty(node.Color)) {
                        try {
                            color = Color.parseColor(node.Color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ssBuilder.append(SpannableUtils.createSpannable(node.Text, new ColorClickableSpan(color) {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onLinkIdClick(node.Id);
                            }
                        }
                    }));
                } else {
                    ssBuilder.append(SpannableUtils.createSpannable(node.Text, null));
                }
            }
        }
        // The built spans reach the text view only through the emoticon filter call. The movement
        // method is then set so the clickable spans respond to taps.
        KeyboardUtils.spannableEmoticonFilter(holder.msgText, ssBuilder);
        TouchMovementMethod moveM = new TouchMovementMethod(context);
        holder.msgText.setMovementMethod(moveM);
        if (isSend) {
            holder.progressBar.setVisibility(message.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = message.isAcked() && !message.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(message.getError())) {
                holder.errorText.setText(message.getError());
            }
            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.unDeliveredView.setVisibility(View.GONE);

                        listener.onMessageResend(message);
                    }
                }
            });
        } else {
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.errorText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, message);
                }
                return true;
            }
        });
    }

    /**
     * Binds a text row whose body is HTML, rendering its markup and making links inside it
     * tappable through LinkMovementMethod. Name, avatar, timestamp and delivery handling match
     * bindTextItem, including the spinner shown on retry.
     */
    private void bindHtmlTextItem(final ChatViewHolders.LeftMessageHolder holder, final ChatMessage<MessageTextBody> cm, ChatMessage lastMessage, boolean isSend) {
        final MessageTextBody body = cm.getBody();
        final BaseInfo info = getSenderInfo(cm);
        final int chatType = cm.getChatType();

        String userName = info.getName();
        if (!TextUtils.isEmpty(userName) && !isSend && chatType == ChatType.Group.getValue()) {
            holder.headerText.setText(userName);
            holder.headerText.setVisibility(View.VISIBLE);
        } else {
            holder.headerText.setVisibility(View.GONE);
        }

        final boolean showTime = isTimeGapLarge(cm.getTime(), lastMessage.getTime());
        holder.timestamp.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.timestamp.setText(DateUtils.formatDateSmart(cm.getTime()));
        holder.iconView.setVisibility(View.VISIBLE);
        String url = info.getIcon();
        ImageUtil.loadWithResourceSized(context, url, R.mipmap.default_pic, holder.iconView);
        Spanned spanned;
        // From Android N onward, the two-argument fromHtml is used with flags 0, the legacy mode.
        // Older versions use the one-argument form, which has no flags parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(body.getText(), 0);
        } else {
            spanned = Html.fromHtml(body.getText());
        }

        holder.msgText.setText(spanned);
        holder.msgText.setMovementMethod(LinkMovementMethod.getInstance());

        if (isSend) {
            holder.progressBar.setVisibility(cm.isAcked() ? View.GONE : View.VISIBLE);
            final boolean showUnDelivered = cm.isAcked() && !cm.isDelivered();
            holder.unDeliveredView.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            holder.errorText.setVisibility(showUnDelivered ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(cm.getError())) {
                holder.errorText.setText(cm.getError());
            }

            holder.unDeliveredView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.unDeliveredView.setVisibility(View.GONE);

                        listener.onMessageResend(cm);
                    }
                }
            });
        } else {
            holder.unDeliveredView.setVisibility(View.GONE);
            holder.errorText.setVisibility(View.GONE);


            holder.progressBar.setVisibility(View.GONE);
        }

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(info);
                }
            }
        });
        holder.msgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.msgText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onMessageLongClick(v, cm);
                }
                return true;
            }
        });
    }

    /**
     * Uses the group member's profile when the message carries a member, and the message owner
     * otherwise. Every binder that reads a name or an icon dereferences the result, so one of the
     * two must be present.
     */
    private BaseInfo getSenderInfo(com.melvovex.app.container.message.model.ChatMessage cm) {
        BaseInfo info;
        if (cm.getMember() != null) {
            info = cm.getMember().getInfo();
        } else {
            info = cm.getOwner();
        }
        return info;
    }

    /**
     * Sizes the image view so its longer side equals the chat image size dimension and the shorter
     * side keeps the original ratio, truncated to whole pixels. With a 300 px maximum, 600 by 1200
     * is taller than wide, so the height is 300, the scale is 0.25 and the width is 150; 800 by
     * 400 gives width 300 and height 150. Equal sides take the width branch and become square.
     * Zero dimensions produce NaN, and casting NaN to int yields 0.
     */
    private void applyImageSize(Context context, ChatViewHolders.ImageHolder holder, float realWidth, float realHeight) {
        float max = context.getResources().getDimension(R.dimen.chat_list_item_image_size);
        int imageWidth, imageHeight;
        if (realHeight > realWidth) {
            imageHeight = (int) max;
            float x = imageHeight / realHeight;
            imageWidth = (int) (x * realWidth);
        } else {
            imageWidth = (int) max;
            float x = imageWidth / realWidth;
            imageHeight = (int) (x * realHeight);
        }
        holder.imageView.getLayoutParams().width = imageWidth;
        holder.imageView.getLayoutParams().height = imageHeight;
    }

    /**
     * Starts the clip at a list index and stops any other clip first. It clears isPlaying on every
     * message, releases the shared player if it is playing, and plays the local file when it
     * exists and is non-empty, otherwise the remote URL. It then marks this message as playing and
     * read. Each change ends with notifyDataSetChanged, so bindAudioItem starts or stops the
     * matching animations.
     */
    private void playAudio(final int position, boolean isUnread) {
        // reset before playing
        for (com.melvovex.app.container.message.model.ChatMessage prevMsg : messages) {
            if (prevMsg != null) {
                prevMsg.isPlaying = false;
            }
        }
        if (SoundPlayer.getInstance().isPlaying()) {
            SoundPlayer.getInstance().release();
        }
        playingPosition = position;
        final com.melvovex.app.container.message.model.ChatMessage message = messages.get(position);
        // A null entry returns after the reset and release, so every clip shows as stopped and
        // nothing plays.
        if (message == null) return;

        // The cast requires the message at this index to still hold an audio body, as it did when
        // the row was bound.
        MessageAudioBody body = (MessageAudioBody) message.getBody();
        // play audio
        String localPath = body.getLocalPath();
        if (!TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            if (file.exists() && file.length() > 0) {
                SoundPlayer.getInstance().play(localPath);
            } else {
                SoundPlayer.getInstance().play(body.getUrl());
            }
        } else {
            SoundPlayer.getInstance().play(body.getUrl());
        }
        // The callback is set after play has been called and replaces whatever callback the shared
        // player held. onComplete simply runs the error path, so finishing and failing both clear
        // the playing flag, clear unread, persist the change and rebind.
        SoundPlayer.getInstance().setListener(new SoundPlayer.PlayerCallback() {
            @Override
            public void onComplete() {
                onError();
            }

            @Override
            public void onError() {
                message.isPlaying = false;
                if (message.isUnread()) {
                    message.setUnread(false);
                    MessageManager.getInstance().persistMessageAsync(message);
                }
                notifyDataSetChanged();
            }
        });
        // state
        message.isPlaying = true;
        // Unread is cleared and persisted when playback starts. The callback's check then finds it
        // already false, so each play persists the message only once.
        if (message.isUnread()) {
            message.setUnread(false);
            MessageManager.getInstance().persistMessageAsync(message);
        }
        notifyDataSetChanged();
    }

    // Times are in milliseconds; a gap of more than two minutes shows a timestamp.
    private static boolean isTimeGapLarge(long time1, long time2) {
        // Equal times, including row 0 compared with itself, never show a timestamp.
        if (time1 == time2) return false;
        // Both values are truncated to whole seconds before subtracting, and the gap must exceed
        // 120 seconds. 200000 and 60000 give 200 - 60 = 140, which is true; 120999 and 0 give 120,
        // which is false. A message older than its predecessor gives a negative gap and no
        // timestamp.
        return time1 / 1000 - time2 / 1000 > 60 * 2;
    }

    /**
     * Maps an adapter position to a list index by returning it unchanged, so every lookup and
     * every notifyItemChanged call treats the two as the same number.
     */
    public int getRealPosition(int position) {
        return position;
    }

    /**
     * Callbacks for user actions on rows. Each call site checks that a listener is set, and every
     * call comes from a view click or long-click handler.
     */
    public interface ChatItemListener {

        /**
         * Fired by long presses on the main content view of every row type except the icon-title
         * and invite cards; the adapter always reports the press as handled.
         */
        void onMessageLongClick(View v, ChatMessage cm);

        /**
         * Receives the profile chosen by getSenderInfo for the tapped avatar.
         */
        void onAvatarClick(BaseInfo info);

        /**
         * Fired from hyperlink, share, shared-room and icon-title cards. Share cards catch a
         * NumberFormatException thrown from here.
         */
        void onHyperlinkClick(MessageHyperlinkBody body);

        /**
         * Called only when the modal body has a non-empty jump URL; otherwise the adapter opens
         * the detail screen itself.
         */
        void onModalClick(MessageModalBody body);

        /**
         * Receives a LinkText node's JumpUrl from notice-link rows.
         */
        void onJumpUrlClick(String jumpUrl);

        /**
         * The result is 1 from the confirm button and 2 from the cancel button.
         */
        void onInviteReply(ChatMessage<MessageInviteBody> cm, int result);
        /**
         * The uid is the inviter's UserId from the invite info.
         */
        void onInviteUserClick(ChatMessage<MessageInviteBody> cm, long uid);

        /**
         * The result is true from the confirm choice and false from the cancel choice.
         */
        void onCheckBoxAnswer(ChatMessage<MessageCheckBoxBody> cm, boolean result);

        /**
         * Receives either a LinkText node id or a topic body id parsed from its string form.
         */
        void onLinkIdClick(long linkId);

        /**
         * Receives the tip body when its description span is tapped.
         */
        void onTipClick(MessageTipBody body);

        void onTextClick(String s);

        /**
         * Fired from the retry view of sent rows. Text, notice-link and HTML rows first switch the
         * row to its spinner, while the other row types call it directly.
         */
        void onMessageResend(com.melvovex.app.container.message.model.ChatMessage cm);
    }
}
