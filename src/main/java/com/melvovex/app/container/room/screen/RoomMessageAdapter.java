/*
 * Keeps a newest-first list of chat-room messages for a RecyclerView, picks a layout and view
 * holder from each message's type code, and binds text, avatars, labels, gift and game images, red
 * packets and link text into it. Messages reach the list directly through addMessage, or are
 * buffered by addTempMessage and moved over in one batch by mergeTempMessageToList; both routes
 * insert at index 0. A tips-type entry is only kept at the top and is replaced or dropped when
 * newer messages arrive. Taps on avatars, names, links and items are forwarded to one
 * OnMessageClickListener, which release clears together with both lists.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.span.ColorClickableSpan;
import com.melvovex.app.container.room.span.SpannableUtils;
import com.melvovex.app.container.room.span.TouchMovementMethod;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.view.span.RectSpan;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.config.zipdata.EmotionDataParser;
import com.melvovex.app.manager.config.zipdata.JuggleryDataParser;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.OperationNotice;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.proto.GameType;
import com.melvovex.app.proto.LinkText;
import com.melvovex.app.proto.PushScreenNotice;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;
import com.keyboard.userdef.KeyboardUtils;
import com.widget.text.span.ClickableTextSpan;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * messageList is the single source for getItemCount, getItemViewType and onBindViewHolder, so
 * every change to it must be followed by a matching notify call for the RecyclerView to stay in
 * step.
 */
public class RoomMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public, static and not final, so the cap is shared by every adapter instance and can be
     * changed at run time; it bounds both the buffer and the visible list after a merge.
     */
    public static int MAX_MESSAGE_COUNT = 200;


    /**
     * Visible messages, newest at index 0; positions handed to RecyclerView are indexes into this
     * list.
     */
    private List<RoomMessage> messageList = new ArrayList<>();
    /**
     * Pending messages, newest at index 0, touched only by the synchronized addTempMessage and
     * mergeTempMessageToList (and by release).
     */
    private List<RoomMessage> tempMessageList = new ArrayList<>();


    /**
     * One listener for the whole adapter; every click handler reads it at tap time, so setting it
     * later still affects rows already bound.
     */
    private OnMessageClickListener listener;
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }


    /**
     * Null-safe: a null message is never a tips message.
     */
    private boolean isTipsMessage(RoomMessage data) {
        return data != null && data.getType() == TYPE_TIPS;
    }

    /**
     * True only when the list is non-empty and its first entry has type TYPE_TIPS; an empty list
     * yields false because null is passed on.
     */
    private boolean hasTipsAtTop() {
        if (isTipsMessage(messageList.isEmpty() ? null : messageList.get(0))) {
            return true;
        }
        return false;
    }

    /**
     * Membership uses List.contains, so it relies on RoomMessage.equals; an empty list returns
     * false without searching.
     */
    boolean containsMessage(RoomMessage msg) {
        if (messageList.size() > 0) {
            return messageList.contains(msg);
        }
        return false;
    }


    /**
     * Inserts a single message at the top. isUpdate chooses whether RecyclerView is told now; pass
     * false only when a full refresh follows.
     */
    public void addMessage(RoomMessage msg, boolean isUpdate) {
        if (hasTipsAtTop()) {
            // A tips entry at the top is overwritten in place, without the duplicate check the
            // other branch makes, so the list size stays the same and only row 0 changes.
            messageList.set(0, msg);
            if (isUpdate)
                notifyItemChanged(0);
        } else {
            // Duplicates, judged by equals, are skipped; otherwise the list grows by one at index
            // 0.
            if (!messageList.contains(msg)) {
                messageList.add(0, msg);
                if (isUpdate)
                    notifyItemInserted(0);
            }
        }
    }

    /**
     * index must lie in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException before any
     * notify happens.
     */
    public void removeMessage(int index, boolean isUpdate) {
        messageList.remove(index);
        if (isUpdate)
            notifyItemRemoved(index);
    }

    /**
     * Buffers incoming messages newest-first until mergeTempMessageToList runs. Tips messages are
     * never buffered. When the buffer already holds more than MAX_MESSAGE_COUNT entries, the oldest
     * one at the end is dropped first, so the buffer holds at most MAX_MESSAGE_COUNT + 1.
     */
    public synchronized void addTempMessage(RoomMessage msg) {
        if (isTipsMessage(msg)) return;
        if (tempMessageList.size() > MAX_MESSAGE_COUNT) {
            tempMessageList.remove(tempMessageList.size() - 1);
        }
        tempMessageList.add(0, msg);
    }

    /**
     * Moves the whole buffer to the top of the visible list in one step. Synchronized with
     * addTempMessage so nothing is added between the copy and the clear. A tips entry at the top
     * is dropped first so it never ends up under the new messages. The list is then cut back to
     * MAX_MESSAGE_COUNT by dropping the oldest entries at the end: with a cap of 200, 150 shown plus
     * 80 buffered leaves 200. notifyDataSetChanged covers the combined insert and trim.
     */
    public synchronized void mergeTempMessageToList() {
        if (tempMessageList.isEmpty()) {
            return;
        }

        if (hasTipsAtTop()) {
            RoomMessage msg = messageList.remove(0);
            LogUtil.info("RoomMessageAdapter", "mergeTempMessageToList------mMessageList.remove(0) =" + msg);
        }
        messageList.addAll(0, tempMessageList);
        tempMessageList.clear();
        int size = messageList.size();
        if (size > MAX_MESSAGE_COUNT) {
            List<RoomMessage> subList = messageList.subList(MAX_MESSAGE_COUNT, size);
            subList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the caller's elements, copied into this adapter's own
     * ArrayList; a null list empties it and returns.
     */
    public void setMessageList(List<RoomMessage> list) {
        if (list == null) {
            messageList.clear();

            return;
        }

        messageList.clear();
        messageList.addAll(list);
        // Only a tips entry at index 0 of the new list is removed; tips entries further down are
        // kept.
        if (hasTipsAtTop()) {
            messageList.remove(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the first entry whose getId() equals msg.getId() under ==, swaps msg in and refreshes
     * that row; without a match nothing changes.
     */
    public void updateMessage(RoomMessage msg) {
        int size = messageList.size();
        for (int i = 0; i < size; i++) {
            if (messageList.get(i).getId() == msg.getId()) {
                messageList.set(i, msg);
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Empties both lists and drops the listener so click handlers already bound find it null and
     * do nothing.
     */
    public void release() {
        messageList.clear();
        tempMessageList.clear();
        listener = null;
    }


    /**
     * View type codes returned by getItemViewType straight from RoomMessage.getType();
     * onCreateViewHolder only builds a holder for these ten values.
     */
    private static final int TYPE_NOTICE = 100;
    private static final int TYPE_TIPS = 101;
    private static final int TYPE_NORMAL = 102;
    private static final int TYPE_GIFT = 103;
    private static final int TYPE_PUSH = 104;
    private static final int TYPE_OPERATE = 105;
    private static final int TYPE_RED_PACKET = 106;
    private static final int TYPE_LINK_TEXT = 107;
    private static final int TYPE_LIKES = 108;
    private static final int TYPE_NEBULA_TEXT = 109;


    /**
     * Inflates with a null parent, so the layout file's root layout params are not applied;
     * BaseMessageViewHolder sets the item's layout params itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for any type code not listed below, and onBindViewHolder returns early for a
        // null holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_NOTICE) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_notice_layout, null);
            viewHolder = new NoticeViewHolder(itemView);
        } else if (viewType == TYPE_NORMAL) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_normal_layout, null);
            viewHolder = new NormalViewHolder(itemView);
        } else if (viewType == TYPE_TIPS) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_tips_layout, null);
            viewHolder = new TipsViewHolder(itemView);
        } else if (viewType == TYPE_GIFT) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_gift_layout, null);
            viewHolder = new GiftViewHolder(itemView);
        } else if (viewType == TYPE_OPERATE) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_operate_layout, null);
            viewHolder = new OperateViewHolder(itemView);
        } else if (viewType == TYPE_PUSH) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_push_gift_layout, null);
            viewHolder = new PushGiftViewHolder(itemView);
        } else if (viewType == TYPE_RED_PACKET) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_red_packet_layout, null);
            viewHolder = new RedPacketViewHolder(itemView);
        } else if (viewType == TYPE_LINK_TEXT) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_link_text_layout, null);
            viewHolder = new LinkTextViewHolder(itemView);
        } else if (viewType == TYPE_LIKES) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_piaxi_text_layout, null);
            viewHolder = new LikesViewHolder(itemView);
        } else if (viewType == TYPE_NEBULA_TEXT) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_message_nebula_layout, null);
            viewHolder = new NebulaViewHolder(itemView);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(null == viewHolder) {
            return;
        }
        // The type is read again here so the cast below matches the holder made for the same code
        // in onCreateViewHolder.
        int roomMessageType = getItemViewType(position);
        final RoomMessage roomMessage = messageList.get(position);

        LogUtil.debug("RoomMessageAdapter", "position=" + position + ",roomMessageType= " + roomMessageType + ",content=" + roomMessage.getMessage());
        if (roomMessageType == TYPE_NOTICE) {
            NoticeViewHolder noticeViewHolder = (NoticeViewHolder) viewHolder;
            noticeViewHolder.messageText.setText(roomMessage.getMessage());
        } else if (roomMessageType == TYPE_NORMAL) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
            final BaseInfo baseInfo = roomMessage.getBaseInfo();

            boolean isTopc = roomMessage.isTopc();

            if (baseInfo != null) {
                int color = Color.WHITE;
                // Level colour is a hex string without '#'; Color.parseColor throws
                // IllegalArgumentException if it is not a valid colour. With no level or an empty
                // rgb the text stays white.
                if (baseInfo.getLevel() != null && !TextUtils.isEmpty(baseInfo.getLevel().getRgb())) {
                    color = Color.parseColor("#" + baseInfo.getLevel().getRgb());
                }
                if(baseInfo.getUid() == 0l){
                    normalViewHolder.avatarView.setVisibility(View.GONE);
                }else{
                    normalViewHolder.avatarView.setVisibility(View.VISIBLE);
                }

                normalViewHolder.messageText.setTextColor(color);

                normalViewHolder.avatarView.setVisibility(View.VISIBLE);
                ImageUtil.loadAvatar(normalViewHolder.avatarView.getContext(), baseInfo.getIcon(), R.mipmap.default_pic, normalViewHolder.avatarView);
                normalViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onUserClick(baseInfo);
                        }
                    }
                });
                // Vip 气泡
                if (baseInfo.getViplevInfo()!=null && baseInfo.getViplevInfo().getBubble()!=null && !TextUtils.isEmpty(baseInfo.getViplevInfo().getBubble().getUrl())) {

                    int itemWidth = UIUtil.getScreenWidth(normalViewHolder.itemContainer.getContext());
                    // 计算屏宽比例
                    int lr = itemWidth >= 1080 ? itemWidth * 17 / 1080 : 18360 / itemWidth;
                    // The side padding in dp comes from screen width: at 1440 px wide, 1440 * 17 /
                    // 1080 = 22; below 1080, 18360 / width is used, so 720 px gives 25. Integer
                    // division drops the fraction in both cases. 18360 is 17 * 1080.
                    int w = UiUtils.dp2px(normalViewHolder.itemContainer.getContext(), lr);
                    int h = UiUtils.dp2px(normalViewHolder.itemContainer.getContext(), 8);
                    normalViewHolder.vipBubbleLayout.setPadding(w,h,w,h);

                    ImageUtil.loadBackground(normalViewHolder.itemContainer.getContext(), baseInfo.getViplevInfo().getBubble().getUrl(), normalViewHolder.itemContainer);
                } else {
                    // Rows without a bubble URL get the default background back, which is needed
                    // because a reused holder may still carry a bubble image from an earlier row.
                    normalViewHolder.itemContainer.setBackgroundResource(R.drawable.room_screen_message_bg);
                }

                // Stays 0 in the topc branch, where no labels are drawn.
                int labelsWidth = 0;

                // Topc messages show the message alone, with no sender name and no labels.
                if(isTopc){
                    String msg = roomMessage.getMessage();
                    KeyboardUtils.spannableEmoticonFilter(normalViewHolder.messageText,msg);
                    normalViewHolder.labelsLayout.hideAll();
                }else{
                    // Regular messages are prefixed with the sender name, e.g. name "Ann" and
                    // message "hi" give "Ann: hi".
                    String msg = baseInfo.getName() + ": " + roomMessage.getMessage();

                    // updateLabels returns the labels' size as {width, height}; a width of 0 means
                    // no labels are shown.
                    int[] wh = normalViewHolder.labelsLayout.updateLabels(baseInfo, roomMessage.getStarStampInfo(), false);
                    labelsWidth = wh[0];
                    int labelsHeight = wh[1];

                    if(labelsWidth > 0) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(" ");
                        // The text becomes a placeholder space, then " " plus the message, e.g. "
                        // Ann: hi"; only the first character (0 to 1) carries a RectSpan sized to
                        // the labels' width and height, so the name follows that placeholder.
                        RectSpan span = new RectSpan(new Rect(0, 0, labelsWidth, labelsHeight));

                        spannableStringBuilder.append(" " + msg);
                        spannableStringBuilder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        KeyboardUtils.spannableEmoticonFilter(normalViewHolder.messageText, spannableStringBuilder);
                    }else {
                        KeyboardUtils.spannableEmoticonFilter(normalViewHolder.messageText, msg);
                    }
                }
                normalViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onUserClick(baseInfo);
                        }

                    }
                });

                normalViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onMessageClick(roomMessage);
                        }
                    }
                });

                normalViewHolder.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onMessageLongClick(roomMessage);
                        }
                        return true;
                    }
                });
            } else {
                // Without sender info the row shows plain white text, hides the avatar and labels,
                // and binds no click handlers.
                normalViewHolder.messageText.setTextColor(Color.WHITE);
                normalViewHolder.messageText.setText(roomMessage.getMessage());
                normalViewHolder.avatarView.setVisibility(View.GONE);
                normalViewHolder.labelsLayout.hideAll();
            }
        }else if(roomMessageType==TYPE_GIFT){
            GiftViewHolder gviewholder=(GiftViewHolder)viewHolder;

            Object extend = roomMessage.getExtend();
            if (extend != null) {
                if (extend instanceof PushGift) {
                    PushGift push = (PushGift) extend;
                    final GiftMessage giftInfo = push.getGiftMessage();
                    final BaseInfo sender = push.getSender();
                    final BaseInfo receiver = push.getReceiver();

                    // Visibility is set back to VISIBLE because a recycled holder may have been
                    // hidden by the GONE branches below.
                    gviewholder.itemView.setVisibility(View.VISIBLE);
                    gviewholder.senderText.setText(sender.getName());
                    gviewholder.receiverText.setText(receiver.getName());
                    gviewholder.giftNumberText.setText(giftInfo.getNumber() + "");

                    ImageUtil.loadImage(gviewholder.giftIcon.getContext(), giftInfo.getUrl(), gviewholder.giftIcon);

                    // The avatar is hidden for uid 0, yet the avatar image is still loaded below.
                    if(sender.getUid() == 0l){
                        gviewholder.avatarView.setVisibility(View.GONE);
                    }else{
                        gviewholder.avatarView.setVisibility(View.VISIBLE);
                    }
                    ImageUtil.loadAvatar(gviewholder.avatarView.getContext(), sender.getIcon(), R.mipmap.default_pic, gviewholder.avatarView);

                    // Only the avatar's click area opens the sender; a tap anywhere else on the
                    // row reports a gift click.
                    gviewholder.iconClickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onUserClick(sender);
                            }
                        }
                    });

                    gviewholder.itemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onGiftClick();
                            }
                        }
                    });
                }else {
                    // Rows whose extend is missing or not a PushGift are hidden instead of showing
                    // stale data.
                    gviewholder.itemView.setVisibility(View.GONE);
                }
            } else {
                gviewholder.itemView.setVisibility(View.GONE);
            }

        }else if (roomMessageType == TYPE_TIPS) {
            TipsViewHolder tipsViewHolder = (TipsViewHolder) viewHolder;
            // Both containers are reset on every bind since holders are reused; the UserBase case
            // below switches them over.
            tipsViewHolder.itemContainer.setVisibility(View.VISIBLE);
            tipsViewHolder.secondaryContainer.setVisibility(View.GONE);
            if (roomMessage.getExtend() != null) {
                // A Boolean extend, whatever its value, only hides the name.
                if (roomMessage.getExtend() instanceof Boolean) {
                    tipsViewHolder.nameText.setVisibility(View.GONE);
                } else if(roomMessage.getExtend() instanceof UserBase){
                    final BaseInfo baseInfo1 = roomMessage.getBaseInfo();
                    final UserBase userBase = (UserBase) roomMessage.getExtend();
                    tipsViewHolder.itemContainer.setVisibility(View.GONE);
                    tipsViewHolder.secondaryContainer.setVisibility(View.VISIBLE);

                    String name = baseInfo1.getName();
                    // Names longer than 8 characters are cut to 7 plus "...": "ABCDEFGHIJ" becomes
                    // "ABCDEFG..."; a name of exactly 8 is kept.
                    if (name.length() > 8) {
                        name = name.substring(0, 7) + "...";
                    }

                    String followedName = ((UserBase) roomMessage.getExtend()).NickName;
                    if (followedName.length() > 8) {
                        followedName = followedName.substring(0, 7) + "...";
                    }

                    // A TextView only sends taps to clickable spans when it has a movement method
                    // such as LinkMovementMethod.
                    tipsViewHolder.detailText.setMovementMethod(LinkMovementMethod.getInstance());
                    tipsViewHolder.detailText.setText(buildNameSpannable(name, followedName, name + " 踩着 " + followedName + " 的小尾巴加入了派对", baseInfo1, ModelConverter.toBaseInfo(userBase)));
                    // A transparent highlight color means tapping a clickable name leaves no
                    // highlight box.
                    tipsViewHolder.detailText.setHighlightColor(Color.TRANSPARENT);
                }
            } else {
                final BaseInfo baseInfo = roomMessage.getBaseInfo();
                if (baseInfo != null) {
                    tipsViewHolder.nameText.setVisibility(View.VISIBLE);
                    tipsViewHolder.nameText.setText(baseInfo.getName());
                    tipsViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUserClick(baseInfo);
                            }
                        }
                    });
                }
            }


            // The message text is set for every tips row, whichever of the branches above ran.
            tipsViewHolder.messageText.setText(roomMessage.getMessage());

        } else if(roomMessageType == TYPE_OPERATE){
            OperateViewHolder operateViewHolder = (OperateViewHolder) viewHolder;
            Object extend = roomMessage.getExtend();
            if (extend != null) {
                if (extend instanceof OperationNotice) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    final OperationNotice opNot = (OperationNotice) extend;
                    // Icon size is half of the notice's width and height values, converted from dp
                    // to pixels; the same numbers size the icon view and its text placeholder
                    // below.
                    final int iconWidth = ViewUtils.dpToPx(opNot.getIconWidth()/2);
                    final int iconHeight = ViewUtils.dpToPx(opNot.getIconHeight()/2);

                    if (!TextUtils.isEmpty(opNot.getIconUrl())) {
                        // FrameLayout params with a 1.5 dp top margin place the icon inside its
                        // frame parent.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconWidth, iconHeight);
                        layoutParams.topMargin = UiUtils.dp2px(operateViewHolder.messageIcon.getContext(), 1.5);
                        operateViewHolder.messageIcon.setLayoutParams(layoutParams);
                        operateViewHolder.messageIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadImageWithSize(operateViewHolder.messageIcon.getContext(), opNot.getIconUrl(), operateViewHolder.messageIcon, iconWidth, iconHeight);
                    } else {
                        operateViewHolder.messageIcon.setVisibility(View.GONE);
                    }

                    /* 派对通知消息中带nickName和activityUrl
                       Uid非0可点击跳转页面*/
                    if (roomMessage.getExtend1() != null) {
                        // extend1 is cast to PushScreenNotice with no type check, so any other
                        // non-null type would throw ClassCastException here.
                        PushScreenNotice pushScreenNotice = (PushScreenNotice) roomMessage.getExtend1();
                        // The position of "%s" in the template is where the nickname starts after
                        // formatting: "Hi %s joined" gives 3, and with nickname "Bob" the text "Hi
                        // Bob joined" has the name at 3 to 6.
                        int sIndex = pushScreenNotice.NoticeNew.indexOf("%s");
                        if (sIndex > -1) {
                            // A fresh BaseInfo with only the pushed uid stands for the user in the
                            // nickname's click span.
                            appendClickableText(spannableStringBuilder,
                                    pushScreenNotice.NickName,
                                    String.format(pushScreenNotice.NoticeNew, pushScreenNotice.NickName),
                                    sIndex,
                                    BaseInfo.createEmpty(pushScreenNotice.Uid),
                                    pushScreenNotice.activityUrl,
                                    operateViewHolder.linkLayout.getContext());
                        } else {
                            // Without a placeholder the template is shown as is, with no clickable
                            // spans.
                            spannableStringBuilder.append(pushScreenNotice.NoticeNew);
                        }

                        // The link row and its fixed icon appear only when an activity name is
                        // given; event 18 is tracked on every such bind, including rebinding when
                        // scrolled back into view.
                        if (!TextUtils.isEmpty(pushScreenNotice.activityName)) {
                            operateViewHolder.linkLayout.setVisibility(View.VISIBLE);
                            ImageUtil.loadResource(operateViewHolder.linkIcon.getContext(), R.mipmap.room_message_link_icon_new, operateViewHolder.linkIcon);
                            operateViewHolder.linkDesText.setText(pushScreenNotice.activityName);
                            EventTracker.INSTANCE.trackWithId(18);
                        } else {
                            operateViewHolder.linkLayout.setVisibility(View.GONE);
                        }
                        // A tap anywhere on the container sends activityUrl to the listener, which
                        // may be null or empty.
                        operateViewHolder.containerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != listener) {
                                    listener.onLinkClick(pushScreenNotice.activityUrl);
                                }
                            }
                        });
                    } else {
                        // Plain notices show their message text with no spans.
                        spannableStringBuilder.append(opNot.getMessage());
                        // Clears any container click handler left by an earlier push-notice row on
                        // this reused holder.
                        operateViewHolder.containerView.setOnClickListener(null);
                        if (!TextUtils.isEmpty(opNot.getLink())) {
                            operateViewHolder.linkLayout.setVisibility(View.VISIBLE);
                            operateViewHolder.linkDesText.setText(opNot.getLinkDes());
                        } else {
                            operateViewHolder.linkLayout.setVisibility(View.GONE);
                        }

                        // getLinkIcon() must not be null here, since isEmpty() is called on it
                        // directly.
                        if (!opNot.getLinkIcon().isEmpty()) {
                            operateViewHolder.linkIcon.setVisibility(View.VISIBLE);
                            ImageUtil.loadImageWithPlaceholder(operateViewHolder.linkIcon.getContext(), opNot.getLinkIcon(), R.mipmap.room_message_link_icon, operateViewHolder.linkIcon);
                        } else {
                            operateViewHolder.linkIcon.setVisibility(View.GONE);
                        }
                        operateViewHolder.linkLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onLinkClick(opNot.getLink());
                                }
                            }
                        });
                    }

                    // Only when the icon is shown and there is text: a space is inserted at 0 with
                    // a RectSpan as wide as the icon plus 4 dp and as tall as the icon, so the
                    // text follows that placeholder.
                    if (operateViewHolder.messageIcon.getVisibility() == View.VISIBLE && spannableStringBuilder.length() > 0) {
                        RectSpan span = new RectSpan(new Rect(0, 0, iconWidth + UiUtils.dp2px(operateViewHolder.messageIcon.getContext(), 4), iconHeight));
                        spannableStringBuilder.insert(0, " ");
                        spannableStringBuilder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    // Needed for the ClickableTextSpan ranges added by appendClickableText to
                    // react to taps; the transparent highlight avoids a tint box on tap.
                    operateViewHolder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                    operateViewHolder.messageText.setText(spannableStringBuilder);
                    operateViewHolder.messageText.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // Operate rows without an OperationNotice are hidden; nothing resets
                    // visibility to VISIBLE in the branch above.
                    operateViewHolder.itemView.setVisibility(View.GONE);
                }
            } else {
                operateViewHolder.itemView.setVisibility(View.GONE);
            }
        } else if(roomMessageType == TYPE_PUSH){
            // Shares the name colour rule with normal messages: level rgb with '#' prefixed,
            // otherwise white.
            PushGiftViewHolder pushGiftViewHolder = (PushGiftViewHolder) viewHolder;
            final BaseInfo baseInfo = roomMessage.getBaseInfo();
            if (baseInfo != null) {
                int color = Color.WHITE;
                if (baseInfo.getLevel() != null && !TextUtils.isEmpty(baseInfo.getLevel().getRgb())) {
                    color = Color.parseColor("#" + baseInfo.getLevel().getRgb());
                }
                pushGiftViewHolder.nameText.setTextColor(color);
                pushGiftViewHolder.nameText.setText(baseInfo.getName()+": ");

                pushGiftViewHolder.avatarView.setVisibility(View.VISIBLE);
                ImageUtil.loadAvatar(pushGiftViewHolder.avatarView.getContext(), baseInfo.getIcon(), R.mipmap.default_pic, pushGiftViewHolder.avatarView);
                pushGiftViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onUserClick(baseInfo);
                        }
                    }
                });

                // The returned label size is not used here, unlike in the normal branch.
                pushGiftViewHolder.labelsLayout.updateLabels(baseInfo, roomMessage.getStarStampInfo(), false);

                Object extend = roomMessage.getExtend();
                // Other extend types, or none, leave the gift image and game views as they were
                // last bound.
                if (extend != null) {
                    if (extend instanceof PushGift) {
                        PushGift push = (PushGift) extend;
                        bindGiftInfo(pushGiftViewHolder, push);

                    } else if (extend instanceof PushGame){
                        PushGame game = (PushGame) extend;
                        bindGameInfo(pushGiftViewHolder, game);

                    }
                }

                // A tap anywhere on the row reports the sender; the avatar handler above does the
                // same.
                pushGiftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onUserClick(baseInfo);
                        }
                    }
                });
            } else {
                // Without sender info the name, avatar and labels are hidden and no click handlers
                // are bound.
                pushGiftViewHolder.nameText.setVisibility(View.GONE);
                pushGiftViewHolder.avatarView.setVisibility(View.GONE);
                pushGiftViewHolder.labelsLayout.hideAll();
            }

        }else if (roomMessageType == TYPE_RED_PACKET) {
            RedPacketViewHolder redPacketViewHolder = (RedPacketViewHolder) viewHolder;
            Object extend = roomMessage.getExtend();
            if (extend != null) {
                if (extend instanceof RedPackage) {
                    final RedPackage redPackage = (RedPackage) extend;
                    final BaseInfo sender = redPackage.getSender();

                    // Set back to VISIBLE because a recycled holder may have been hidden by the
                    // non-RedPackage branch.
                    redPacketViewHolder.itemView.setVisibility(View.VISIBLE);
                    redPacketViewHolder.messageText.setText(redPackage.getContent());

                    // The checks run in order: already taken by this user wins over status, then
                    // status 1, then status 2 or 3; each of these hides the sender's name and dims
                    // the icon to 0.6 alpha.
                    if(redPackage.isGet()){
                        redPacketViewHolder.sendNameText.setVisibility(View.GONE);
                        redPacketViewHolder.descriptionText.setText("已领取");
                        ViewCompat.setAlpha(redPacketViewHolder.redPacketIcon, 0.6f);
                    } else if(redPackage.getStatus() == 1){
                        redPacketViewHolder.sendNameText.setVisibility(View.GONE);
                        redPacketViewHolder.descriptionText.setText("已领完");
                        ViewCompat.setAlpha(redPacketViewHolder.redPacketIcon, 0.6f);
                    }else if(redPackage.getStatus() == 2 || redPackage.getStatus() == 3){
                        redPacketViewHolder.sendNameText.setVisibility(View.GONE);
                        redPacketViewHolder.descriptionText.setText("已过期");
                        ViewCompat.setAlpha(redPacketViewHolder.redPacketIcon, 0.6f) ;
                    }else{
                        redPacketViewHolder.sendNameText.setVisibility(View.VISIBLE);
                        redPacketViewHolder.sendNameText.setText(sender.getName());
                        redPacketViewHolder.descriptionText.setText("发了一个红包");
                        ViewCompat.setAlpha(redPacketViewHolder.redPacketIcon, 1.0f) ;
                    }



                    // The sender's avatar is loaded in every state, so getSender() must not be
                    // null.
                    ImageUtil.loadAvatar(redPacketViewHolder.avatarView.getContext(), sender.getIcon(), R.mipmap.default_pic, redPacketViewHolder.avatarView);

                    redPacketViewHolder.iconClickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onUserClick(sender);
                            }
                        }
                    });

                    redPacketViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onRedPacketClick(redPackage);
                            }
                        }
                    });
                } else {
                    redPacketViewHolder.itemView.setVisibility(View.GONE);
                }
            }

        } else if (roomMessageType == TYPE_LINK_TEXT) {
            LinkTextViewHolder linkTextViewHolder = (LinkTextViewHolder) viewHolder;
            Object extend = roomMessage.getExtend();
            // The instanceof test already fails for null, so the null check adds no case.
            if (extend != null && extend instanceof LinkText) {
                final LinkText linkTextData = (LinkText) extend;
                List<LinkText.Node> linkTextList = linkTextData.List;
                if (!linkTextList.isEmpty()) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    for(final LinkText.Node linkTextNode: linkTextList){
                        ColorClickableSpan span = null;
                        // Only nodes with TextType 2 and a positive Id become clickable; all other
                        // nodes are appended with a null span.
                        if (linkTextNode.TextType.intValue() == 2 && linkTextNode.Id > 0) {
                            // Default colour is the view's own text colour, used when the node has
                            // no colour or one that cannot be parsed.
                            int color = linkTextViewHolder.messageText.getTextColors().getDefaultColor();
                            if (!TextUtils.isEmpty(linkTextNode.Color)) {
                                // Color.parseColor throws IllegalArgumentException on text like
                                // "red1" or a missing '#', which is caught here so the default
                                // colour stays.
                                try{
                                    color = Color.parseColor(linkTextNode.Color);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            span = new ColorClickableSpan(color) {
                                @Override
                                public void onClick(View widget) {
                                    if (listener != null) {
                                        listener.onUserIdClick(linkTextNode.Id);
                                    }
                                }
                            };
                        }
                        // Nodes are joined in list order with no separator, so any spacing has to
                        // come from the node texts.
                        ssb.append(SpannableUtils.createSpannable(linkTextNode.Text, span));
                    }
                    linkTextViewHolder.messageText.setText(ssb);

                    // A new TouchMovementMethod is made on every bind and set after the text.
                    TouchMovementMethod touch = new TouchMovementMethod(linkTextViewHolder.messageText.getContext());
                    linkTextViewHolder.messageText.setMovementMethod(touch);
                }
            }
        }
    }

    /**
     * Shows the single-image view and hides the game layout, then loads the gift's image from a
     * local path looked up by gift id.
     */
    private void bindGiftInfo(PushGiftViewHolder pushGiftViewHolder, PushGift push){
        pushGiftViewHolder.pushGiftImage.setVisibility(View.VISIBLE);
        pushGiftViewHolder.pushGameLayout.setVisibility(View.GONE);

        GiftMessage gift = push.getGiftMessage();
        String imageUrl = "file://" + EmotionDataParser.getInstance().getEmotion(gift.getGiftId()).getImagePath();
        ImageUtil.loadImage(pushGiftViewHolder.pushGiftImage.getContext(), imageUrl, pushGiftViewHolder.pushGiftImage);
    }

    /**
     * Turns a game result string into image indexes and shows either one result image or three
     * images over a background; if no result can be parsed, both views are hidden.
     */
    private void bindGameInfo(PushGiftViewHolder pushGiftViewHolder, PushGame push){
        int[] resultIndex = null;
        // These four games carry a single integer result, e.g. "2" gives {2}.
        if (push.getGameId() == GameType.GT_Caiquan.getValue() || push.getGameId() == GameType.GT_Touzi.getValue() ||
                push.getGameId() == GameType.GT_Yingbi.getValue() || push.getGameId() == GameType.GT_Maixu.getValue()) {
            try{
                resultIndex = new int[]{Integer.parseInt(push.getResult())};
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        } else if (push.getGameId() == GameType.GT_Laohuji2.getValue()) {
            try{
                String[] idx =  push.getResult().split(",");
                resultIndex = new int[]{Integer.parseInt(idx[0]), Integer.parseInt(idx[1]),Integer.parseInt(idx[2])};
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }

        // Null means an unknown game id or a result that failed to parse; both result views are
        // hidden.
        if (resultIndex == null) {
            pushGiftViewHolder.pushGiftImage.setVisibility(View.GONE);
            pushGiftViewHolder.pushGameLayout.setVisibility(View.GONE);
            return;
        }



        // Looks up image data for the game id; info must not be null, as both branches below use
        // it.
        JuggleryDataParser.JuggleryInfo info = JuggleryDataParser.getInstance().getJuggleryInfo(push.getGameId());

        // The three-image layout needs three indexes and multi-result data; any other combination
        // falls to the single-image branch.
        if (resultIndex.length == 3 && info instanceof JuggleryDataParser.RoomGameMultiInfo) {
            pushGiftViewHolder.pushGiftImage.setVisibility(View.GONE);
            pushGiftViewHolder.pushGameLayout.setVisibility(View.VISIBLE);

            JuggleryDataParser.RoomGameMultiInfo multiInfo = (JuggleryDataParser.RoomGameMultiInfo) info;
            int nums = multiInfo.getResultItems().size();
            // The data must hold exactly three result items to match the three image slots;
            // otherwise nothing is shown.
            if (nums != 3) {
                pushGiftViewHolder.pushGiftImage.setVisibility(View.GONE);
                pushGiftViewHolder.pushGameLayout.setVisibility(View.GONE);
                return;
            }


            // Slot i shows image resultIndex[i] of result item i in the i-th child of
            // pushGameCover, which must be an ImageView; each index must be within that item's
            // image list.
            for (int i = 0; i < nums; i++) {
                JuggleryDataParser.MultiResultItem item = multiInfo.getResultItems().get(i);

                ImageView imageView = (ImageView) pushGiftViewHolder.pushGameCover.getChildAt(i);

                String bg = multiInfo.getBackgroundUrl();
                String gameImg = item.getImageUrls().get(resultIndex[i]);

                ImageUtil.loadImage(pushGiftViewHolder.pushGiftImage.getContext(), gameImg, imageView);
                // The same background URL is loaded into the same view on each of the three
                // passes.
                ImageUtil.loadImage(pushGiftViewHolder.pushGameBg.getContext(), bg, pushGiftViewHolder.pushGameBg);
            }
        } else {
            pushGiftViewHolder.pushGiftImage.setVisibility(View.VISIBLE);
            pushGiftViewHolder.pushGameLayout.setVisibility(View.GONE);
            // Only the first index is used here, so a three-part result with single-image data
            // shows just its first image.
            String imageUrl = info.getResultImages().get(resultIndex[0]);
            ImageUtil.loadImage(pushGiftViewHolder.pushGiftImage.getContext(), imageUrl, pushGiftViewHolder.pushGiftImage);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * The message's own type code is returned, so it must be one of the TYPE_ constants for
     * onCreateViewHolder to build a holder.
     */
    @Override
    public int getItemViewType(int position) {
        return messageList.get(position).getType();
    }


    /**
     * Callbacks invoked from the bind code: onUserClick from avatars, names and rows, onGiftClick
     * from gift rows, onLinkClick from operate notices, onUserIdClick from link-text spans,
     * onRedPacketClick from red-packet rows, and onMessageClick and onMessageLongClick from normal
     * rows.
     */
    public interface OnMessageClickListener {
        void onGiftClick();

        void onUserClick(BaseInfo baseInfo);

        void onLinkClick(String url);

        void onMessageLongClick(RoomMessage msg);

        void onUserIdClick(long uid);

        void onRedPacketClick(RedPackage data);

        void onMessageClick(RoomMessage roomMessage);
    }


    /**
     * Marks the first occurrence of each name in text as bold, white and clickable; a name not
     * found adds no spans. With text "Ann met Bo", name "Ann" spans 0 to 3 and name1 "Bo" spans 8
     * to 10. The span handlers call listener without a null check.
     */
    public SpannableString buildNameSpannable(String name, String name1, String text, final BaseInfo baseInfo, final BaseInfo baseInfo1){
        SpannableString spannableString = new SpannableString(text);
        // indexOf finds the first match only, so if name1 contains name, or both names are equal,
        // the spans can overlap.
        int index = text.indexOf(name, 0);
        if(index > -1){
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableTextSpan() {
                @Override
                public void onClick(View view) {
                    listener.onUserClick(baseInfo);
                }
            }, index, index + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), index, index + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // An empty second name is skipped; name itself is not checked, and an empty name would
        // match at index 0 with zero length.
        if(!TextUtils.isEmpty(name1)){
            int index1 = text.indexOf(name1, 0);
            if(index1 > -1){
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index1, index1 + name1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ClickableTextSpan() {
                    @Override
                    public void onClick(View view) {
                        listener.onUserClick(baseInfo1);
                    }
                }, index1, index1 + name1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), index1, index1 + name1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Appends noticeNew and styles it with offsets measured inside noticeNew, so the builder must
     * be empty on entry, as it is in onBindViewHolder; nickName must sit at sIndex in noticeNew.
     */
    public void appendClickableText(SpannableStringBuilder spannableStringBuilder, String nickName, String noticeNew,
                                    int sIndex, BaseInfo baseInfo, String activityUrl, Context context){
        // With sIndex -1 only plain text is added.
        spannableStringBuilder.append(noticeNew);
        if (sIndex > -1) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), sIndex, sIndex + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new ClickableTextSpan() {
                @Override
                public void onClick(View view) {
                    // The nickname span reports a user only for uid above 0; a tap on uid 0 does
                    // nothing.
                    if(baseInfo.getUid() > 0){
                        listener.onUserClick(baseInfo);
                    }
                }
            }, sIndex, sIndex + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Everything after the nickname to the end of the text opens activityUrl; e.g. in "Hi
            // Bob joined" with sIndex 3, offsets 6 to 13.
            spannableStringBuilder.setSpan(new ClickableTextSpan() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(activityUrl)) {
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activityUrl));
                        // The VIEW intent is limited to this app's own package, so only its own
                        // activities can handle the URL; any exception while starting it is caught
                        // and ignored.
                        intent.setPackage("com.melvovex.app");
                        context.startActivity(intent);
                        EventTracker.INSTANCE.trackWithIds(1, 18);
                    } catch (Exception e){
                    }
                }
            }, sIndex + nickName.length(), noticeNew.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Both the nickname and the text after it are drawn in white; text before sIndex keeps
            // the view's colour.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), sIndex, sIndex + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), sIndex + nickName.length(), noticeNew.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * Holds the single text view of a notice row; its text is the message as is.
     */
    private class NoticeViewHolder extends BaseMessageViewHolder {

        TextView messageText;


        public NoticeViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.message);
        }
    }

    /**
     * Views of a normal chat row; labelsLayout reports its size so the message text can make room
     * for it.
     */
    private static class NormalViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        TextView messageText;
        ImageView avatarView;




        FrameLayout vipBubbleLayout;
        LabelsLayout labelsLayout;


        public NormalViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            messageText = itemView.findViewById(R.id.message);
            avatarView = itemView.findViewById(R.id.avatar);
            vipBubbleLayout = itemView.findViewById(R.id.vip_bbg);
            labelsLayout = itemView.findViewById(R.id.labels);
        }
    }

    /**
     * The two containers are alternatives: the first shows name and message, the second the
     * two-name sentence in detailText.
     */
    public class TipsViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        TextView nameText;
        TextView messageText;
        TextView detailText;
        View secondaryContainer;

        public TipsViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            secondaryContainer = itemView.findViewById(R.id.item_container1);
            nameText = itemView.findViewById(R.id.name);
            messageText = itemView.findViewById(R.id.message);
            detailText = itemView.findViewById(R.id.message1);
        }
    }

    /**
     * Views of a gift row; iconClickView is the avatar's tap area, kept apart from the row
     * container.
     */
    private  class GiftViewHolder extends BaseMessageViewHolder{
        View itemContainer;
        ImageView avatarView;
        TextView  senderText;
        TextView  receiverText;
        ImageView giftIcon;
        TextView  giftNumberText;
        View iconClickView;

        public GiftViewHolder(View itemView){
            super(itemView);
            itemContainer=itemView.findViewById(R.id.item_container);
            avatarView=itemView.findViewById(R.id.avatar);
            senderText=itemView.findViewById(R.id.sender);
            receiverText=itemView.findViewById(R.id.receiver);
            giftIcon=itemView.findViewById(R.id.gift_icon);
            giftNumberText=itemView.findViewById(R.id.gift_number);
            iconClickView = itemView.findViewById(R.id.icon_click_view);
        }

    }

    /**
     * Views of an operate notice row; messageIcon sits in a FrameLayout and shares that area with
     * messageText.
     */
    private static class OperateViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        View containerView;
        View linkLayout;
        ImageView messageIcon;
        TextView messageText;
        ImageView linkIcon;
        TextView linkDesText;

        public OperateViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            // This id comes from the keyboard library's R class rather than the app's own.
            containerView = itemView.findViewById(com.keyboard.view.R.id.container);
            linkLayout = itemView.findViewById(R.id.link_layout);
            messageIcon = itemView.findViewById(R.id.message_icon);
            messageText = itemView.findViewById(R.id.message);
            linkIcon = itemView.findViewById(R.id.link_icon);
            linkDesText = itemView.findViewById(R.id.link_des);
        }
    }

    /**
     * One holder serves both gift pushes and game results; bindGiftInfo and bindGameInfo switch
     * between the single image and the game layout.
     */
    private static class PushGiftViewHolder extends BaseMessageViewHolder {

        TextView nameText;
        ImageView avatarView;
        ImageView pushGiftImage;
        FrameLayout pushGameLayout;
        LinearLayout pushGameCover;
        ImageView pushGameBg;
        ImageView pushGame1;
        ImageView pushGame2;
        ImageView pushGame3;
        LabelsLayout labelsLayout;

        public PushGiftViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            avatarView = itemView.findViewById(R.id.avatar);
            pushGiftImage = itemView.findViewById(R.id.push_gift);
            pushGameLayout = itemView.findViewById(R.id.push_game_layout);
            // bindGameInfo reads this container's first three children as ImageViews by index, not
            // the pushGame1 to pushGame3 fields.
            pushGameCover = itemView.findViewById(R.id.push_game_cover);
            pushGameBg = itemView.findViewById(R.id.push_game_bg);
            pushGame1 = itemView.findViewById(R.id.push_game1);
            pushGame2 = itemView.findViewById(R.id.push_game2);
            pushGame3 = itemView.findViewById(R.id.push_game3);
            labelsLayout = itemView.findViewById(R.id.labels);
        }
    }

    /**
     * Views of a red-packet row; sendNameText is hidden for every state but the open one.
     */
    private class RedPacketViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        ImageView avatarView;
        ImageView redPacketIcon;
        TextView messageText;
        TextView sendNameText;
        TextView descriptionText;
        View iconClickView;


        public RedPacketViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            avatarView = itemView.findViewById(R.id.avatar);
            redPacketIcon = itemView.findViewById(R.id.red_packet_icon);
            messageText = itemView.findViewById(R.id.msg);
            sendNameText = itemView.findViewById(R.id.sendName);
            descriptionText = itemView.findViewById(R.id.des);
            iconClickView = itemView.findViewById(R.id.icon_click_view);
        }
    }

    /**
     * Holds the text view that link-text nodes are written into with their clickable spans.
     */
    public class LinkTextViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        TextView messageText;

        public LinkTextViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            messageText = itemView.findViewById(R.id.message);
        }
    }

    /**
     * Finds the likes container for TYPE_LIKES rows.
     */
    public class LikesViewHolder extends BaseMessageViewHolder {
        LinearLayout likesLayout;
        public LikesViewHolder(View itemView) {
            super(itemView);
            likesLayout = itemView.findViewById(R.id.likes);
        }
    }

    /**
     * Base of every holder here; fixes each row's width when the holder is created.
     */
    private static class BaseMessageViewHolder extends RecyclerView.ViewHolder{

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
            // Row width is 59/80 of the screen width, e.g. 1080 px gives 63720 / 80 = 796 px after
            // integer division; height wraps the content.
            int screenWidth = UiUtils.getScreenWidth(itemView.getContext()) * 59 / 80;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(screenWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Views of a nebula row; the description uses a custom font set once when the holder is made,
     * so it lasts through reuse.
     */
    private static class NebulaViewHolder extends BaseMessageViewHolder {
        View itemContainer;
        TextView messageText;
        TextView descriptionText;


        public NebulaViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            messageText = itemView.findViewById(R.id.message);
            descriptionText = itemView.findViewById(R.id.des);

            // The typeface comes from FontManager once per holder instead of on every bind.
            Typeface fontType = FontManager.getInstance().getFuturaFont(itemView.getContext());
            descriptionText.setTypeface(fontType);
        }
    }
}
