/*
 * Holds the ViewHolder types for chat list rows. Each constructor caches the child views of one
 * row layout by resource id, so binding code can set them without repeated lookups. Most ids come
 * from the app's R class, but icon, title and time come from com.dl7.tag.R and content comes from
 * me.kareluo.ui.R. Many holders share the same set of views: timestamp, a progress bar on
 * seek_bar, the icon, an undelivered marker and error text.
 */
package com.melvovex.app.container.message.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dl7.tag.R;

public class ChatViewHolders {

    /**
     * Row for a game invite. Unlike the message holders, it has no progress, undelivered or error
     * views; it has only invite content, tags, icons, a two-button area and a divider.
     */
    public static class GameInviteHolder extends RecyclerView.ViewHolder {

        TextView timestamp;
        TextView titleText;
        TextView subtitleText;
        ImageView avatarView;
        TextView tagsView;

        ImageView attendView;
        ImageView leftIcon;
        ImageView rightIcon;
        TextView gameTags;
        TextView cancelButton;
        TextView confirmButton;
        View buttonLayout;
        View divider;
        ImageView imageView;
        TextView extraText;

        public GameInviteHolder(View view) {
            super(view);
            // findViewById returns null for an id that the inflated layout lacks, so a missing id
            // shows up only when binding code first touches that field.
            timestamp = view.findViewById(com.melvovex.app.R.id.timestamp);
            titleText = view.findViewById(com.melvovex.app.R.id.invite_title);
            subtitleText = view.findViewById(com.melvovex.app.R.id.invite_subtitle);
            avatarView = view.findViewById(com.melvovex.app.R.id.avatar);
            tagsView = view.findViewById(com.melvovex.app.R.id.tags_view);
            attendView = view.findViewById(com.melvovex.app.R.id.attend_view);
            leftIcon = view.findViewById(com.melvovex.app.R.id.left_icon);
            rightIcon = view.findViewById(com.melvovex.app.R.id.right_icon);
            gameTags = view.findViewById(com.melvovex.app.R.id.game_tags);
            cancelButton = view.findViewById(com.melvovex.app.R.id.cancel_button);
            confirmButton = view.findViewById(com.melvovex.app.R.id.confirm_button);
            buttonLayout = view.findViewById(com.melvovex.app.R.id.button_layout);
            divider = view.findViewById(com.melvovex.app.R.id.invite_divider);
            imageView = view.findViewById(com.melvovex.app.R.id.invite_image);
            extraText = view.findViewById(com.melvovex.app.R.id.invite_extra);
        }
    }

    /**
     * Row for a link message. clickItem is a separate tappable view, and the row has the shared
     * status views plus title, time, image and link title.
     */
    public static class LinkHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView titleText;
        TextView timestamp;
        TextView contentText;

        /**
         * clickItem is looked up by click_item, the same id used in ButtonMessageHolder and
         * RoomInviteHolder.
         */
        View clickItem;
        ImageView unDeliveredView;
        ProgressBar progressBar;
        TextView errorText;
        TextView linkTitle;
        TextView timeText;
        ImageView imageView;
        ImageView iconView;

        public LinkHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            clickItem = itemView.findViewById(com.melvovex.app.R.id.click_item);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            // progressBar is found by the seek_bar id, here and in every other holder that has
            // one.
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            // icon, title and time resolve from com.dl7.tag.R, content from me.kareluo.ui.R, and
            // all the other ids from the app's R.
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);

            titleText = itemView.findViewById(R.id.title);
            timeText = itemView.findViewById(R.id.time);
            imageView = itemView.findViewById(com.melvovex.app.R.id.image);
            contentText = itemView.findViewById(me.kareluo.ui.R.id.content);
            linkTitle = itemView.findViewById(com.melvovex.app.R.id.link_title);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Minimal row with only a content container and its text; it has no header, icon or status
     * views.
     */
    public static class MessageLayoutHolder extends RecyclerView.ViewHolder {
        View contentLayout;
        TextView messageText;

        public MessageLayoutHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(com.melvovex.app.R.id.msg_layout);
            messageText = itemView.findViewById(com.melvovex.app.R.id.msg);
        }
    }

    /**
     * Base row for text messages, with header, text, icon and the shared status views.
     * LeftMessageHolder reuses it unchanged.
     */
    public static class CommonMessageHolder extends RecyclerView.ViewHolder {
        TextView headerText, msgText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        ImageView unDeliveredView;
        TextView errorText;

        public CommonMessageHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            msgText = itemView.findViewById(com.melvovex.app.R.id.msg);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Adds no fields or behaviour, so it binds exactly as CommonMessageHolder does; it is only a
     * separate type that code can tell apart by class.
     */
    public static class LeftMessageHolder extends CommonMessageHolder {

        public LeftMessageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the same two ids as MessageLayoutHolder, msg_layout and msg, in the opposite order,
     * which does not change the result.
     */
    public static class PlainMessageHolder extends RecyclerView.ViewHolder {
        TextView msgText;
        View msgLayout;

        public PlainMessageHolder(View itemView) {
            super(itemView);
            msgLayout = itemView.findViewById(com.melvovex.app.R.id.msg_layout);
            msgText = itemView.findViewById(com.melvovex.app.R.id.msg);
        }
    }

    /**
     * Performs the same lookups as CommonMessageHolder, field for field, but is not a subclass of
     * it, so code typed against CommonMessageHolder does not accept it.
     */
    public static class SimpleMessageHolder extends RecyclerView.ViewHolder {
        TextView headerText, msgText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        ImageView unDeliveredView;
        TextView errorText;

        public SimpleMessageHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            msgText = itemView.findViewById(com.melvovex.app.R.id.msg);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Like the text holders, but without headerText; it keeps the message line and the shared
     * status views.
     */
    public static class StatusHolder extends RecyclerView.ViewHolder {
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        ImageView unDeliveredView;
        TextView msgText;
        TextView errorText;

        public StatusHolder(View itemView) {
            super(itemView);
            msgText = itemView.findViewById(com.melvovex.app.R.id.msg);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row for a voice message. Besides the shared status views, it keeps the length text, an
     * unread marker and two separate image views, one from voice_image_anim and one from
     * voice_normal_image.
     */
    public static class VoiceHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        RelativeLayout voiceLayout;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        TextView voiceLength;
        ImageView unreadIcon;

        ImageView voiceAnimImage;
        ImageView voiceNormalImage;
        ImageView unDeliveredView;
        TextView errorText;

        public VoiceHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            // The view with the voice_layout id must be a RelativeLayout or a subclass of it,
            // because this assignment casts to that type.
            voiceLayout = itemView.findViewById(com.melvovex.app.R.id.voice_layout);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            voiceLength = itemView.findViewById(com.melvovex.app.R.id.chat_tv_voice_len);
            unreadIcon = itemView.findViewById(com.melvovex.app.R.id.message_unread);
            voiceAnimImage = itemView.findViewById(com.melvovex.app.R.id.voice_image_anim);
            voiceNormalImage = itemView.findViewById(com.melvovex.app.R.id.voice_normal_image);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row for an image message: the shared status views plus one ImageView for the picture.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        ImageView imageView;
        ImageView unDeliveredView;
        TextView errorText;

        public ImageHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            imageView = itemView.findViewById(com.melvovex.app.R.id.image);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row for a video message; its only content view is the thumbnail, looked up by
     * video_thumbnail.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        ImageView unDeliveredView;
        ImageView videoThumbnail;
        TextView errorText;

        public VideoHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            videoThumbnail = itemView.findViewById(com.melvovex.app.R.id.video_thumbnail);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row for a topic message: message text, a topic image, a play icon and a description, plus
     * the shared status views. headerText is declared apart from the other fields but is bound
     * first.
     */
    public static class TopicHolder extends RecyclerView.ViewHolder {
        TextView timestamp;
        ProgressBar progressBar;
        ImageView iconView;
        TextView msgText;
        ImageView unDeliveredView;
        ImageView topicImage;
        ImageView playIcon;
        TextView topicDesc;
        TextView errorText;

        TextView headerText;

        public TopicHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            msgText = itemView.findViewById(com.melvovex.app.R.id.msg);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            topicImage = itemView.findViewById(com.melvovex.app.R.id.topic_image);
            playIcon = itemView.findViewById(com.melvovex.app.R.id.play_icon);
            topicDesc = itemView.findViewById(com.melvovex.app.R.id.topic_des);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * List row with icon, title, time, extra text and a divider, and none of the message status
     * views. Its icon, title and time ids come from com.dl7.tag.R.
     */
    public static class IconTitleHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView time;
        TextView extra;
        View divider;

        public IconTitleHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            extra = itemView.findViewById(com.melvovex.app.R.id.extra);
            divider = itemView.findViewById(com.melvovex.app.R.id.divider);
        }
    }

    /**
     * Row for a message with action buttons. buttonLayout holds the buttons, and
     * buttonResultLayout with buttonResult forms a separate area. Content, subtitle and detail
     * texts and clickItem sit alongside the shared status views.
     */
    public static class ButtonMessageHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView contentText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView unDeliveredView;
        TextView subtitleText;
        TextView detailText;
        TextView errorText;
        View buttonLayout;
        View clickItem;
        View buttonResultLayout;
        TextView buttonResult;
        TextView headerText;

        public ButtonMessageHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            clickItem = itemView.findViewById(com.melvovex.app.R.id.click_item);
            buttonLayout = itemView.findViewById(com.melvovex.app.R.id.button_layout);
            buttonResultLayout = itemView.findViewById(com.melvovex.app.R.id.button_result_layout);
            buttonResult = itemView.findViewById(com.melvovex.app.R.id.button_result);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            // content comes from me.kareluo.ui.R, as in LinkHolder and RoomInviteHolder.
            contentText = itemView.findViewById(me.kareluo.ui.R.id.content);
            detailText = itemView.findViewById(com.melvovex.app.R.id.detail);
            subtitleText = itemView.findViewById(com.melvovex.app.R.id.subtitle);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row for a room invite: a joinRoom text view, title, content and image, with clickItem as a
     * separate view. It has the shared status views but no header.
     */
    public static class RoomInviteHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleText;
        TextView contentText;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView unDeliveredView;
        TextView joinRoom;
        TextView errorText;
        View clickItem;
        ImageView imageView;

        public RoomInviteHolder(View itemView) {
            super(itemView);
            clickItem = itemView.findViewById(com.melvovex.app.R.id.click_item);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            joinRoom = itemView.findViewById(com.melvovex.app.R.id.join_room);

            titleText = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(com.melvovex.app.R.id.image);
            contentText = itemView.findViewById(me.kareluo.ui.R.id.content);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }
    }

    /**
     * Row whose body is built at bind time: contentLayout is filled with title and content pairs
     * through clearContent and addJsonItem.
     */
    public static class JsonContentHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        LinearLayoutCompat contentLayout;
        TextView timestamp;
        ProgressBar progressBar;
        ImageView unDeliveredView;
        TextView errorText;
        TextView headerText;

        public JsonContentHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(com.melvovex.app.R.id.header_text);
            // The view with the msg_content id must be a LinearLayoutCompat or a subclass of it,
            // or this assignment throws ClassCastException while the holder is being constructed.
            contentLayout = itemView.findViewById(com.melvovex.app.R.id.msg_content);
            timestamp = itemView.findViewById(com.melvovex.app.R.id.timestamp);
            progressBar = itemView.findViewById(com.melvovex.app.R.id.seek_bar);
            iconView = itemView.findViewById(R.id.icon);
            unDeliveredView = itemView.findViewById(com.melvovex.app.R.id.un_delivered);
            errorText = itemView.findViewById(com.melvovex.app.R.id.error);
        }

        /**
         * Removes every child of contentLayout. Call it before adding items on each bind, because
         * a recycled holder still holds the rows added for its previous item.
         */
        public void clearContent() {
            contentLayout.removeAllViews();
        }

        /**
         * Inflates one chat_item_json_content row, sets its title and content texts, and appends
         * it to contentLayout, so rows appear in call order. Calling it twice with the same pair
         * adds two rows.
         */
        public void addJsonItem(String title, String content) {
            // With a null root, the row's own layout_width and layout_height are ignored; addView
            // then gives it contentLayout's default layout params.
            View view = View.inflate(itemView.getContext(), com.melvovex.app.R.layout.chat_item_json_content, null);
            TextView titleTV = view.findViewById(R.id.title);
            TextView contentTV = view.findViewById(me.kareluo.ui.R.id.content);
            titleTV.setText(title);
            contentTV.setText(content);
            contentLayout.addView(view);
        }
    }
}
