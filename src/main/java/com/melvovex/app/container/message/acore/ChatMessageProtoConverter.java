/*
 * Maps each UI message body onto the matching proto message builder for sending. Each method fills
 * an inner proto info (photo, audience, video, hyperlink, checkbox or invite) from the body's
 * getters, builds it, and attaches it to a new outer builder along with the talk type. The V2
 * methods repeat the V1 logic field for field, so a change to one form's field mapping usually has
 * to be made in the other too.
 */
package com.melvovex.app.container.message.acore;

import android.text.TextUtils;

import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.CheckBoxInfo;
import com.melvovex.app.proto.HLinkType;
import com.melvovex.app.proto.HyperlinkInfo;
import com.melvovex.app.proto.InviteInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkMessage2;
import com.melvovex.app.proto.TalkType;
import com.melvovex.app.proto.TalkType2;
import com.melvovex.app.proto.VideoInfo;

/**
 * Turns UI message bodies into outgoing proto builders. Each method returns the builder unbuilt,
 * so the caller can still set other fields before build(). Methods without a V2 suffix fill
 * TalkMessage and pass a TalkType enum. V2 methods fill TalkMessage2, whose Type takes the enum's
 * int from getValue().
 */
class ChatMessageProtoConverter {

    /**
     * Only the type and the text are set; every other field stays at the builder default.
     */
    public static TalkMessage.Builder toTextMessage(MessageTextBody body) {
        TalkMessage.Builder builder = new TalkMessage.Builder();
        builder.Type(TalkType.TT_Text);
        builder.Text(body.getText());
        return builder;
    }

    /**
     * Origin, median and thumbnail each take their width, height and URL from the body. With and
     * Hight are the proto's own setter names.
     */
    public static TalkMessage.Builder toImageMessage(MessageImageBody body) {
        // The outer builder is created first, but it gets the photo and type only after all three
        // sizes are built.
        TalkMessage.Builder builder = new TalkMessage.Builder();
        PhotoInfo.PhotoBase.Builder origin = new PhotoInfo.PhotoBase.Builder();
        // Width and height are copied as the body holds them; nothing here checks or scales them.
        origin.With(body.getOriginWidth());
        origin.Hight(body.getOriginHeight());
        // Size is always sent as 0 for all three images and is never read from the body.
        origin.Size(0L);
        origin.Url(body.getOriginUrl());
        PhotoInfo.PhotoBase.Builder median = new PhotoInfo.PhotoBase.Builder();
        median.With(body.getMedianWidth());
        median.Hight(body.getMedianHeight());
        median.Size(0L);
        median.Url(body.getMedianUrl());
        PhotoInfo.PhotoBase.Builder thumbnail = new PhotoInfo.PhotoBase.Builder();
        thumbnail.With(body.getThumbnailWidth());
        thumbnail.Hight(body.getThumbnailHeight());
        thumbnail.Size(0L);
        thumbnail.Url(body.getThumbnailUrl());
        PhotoInfo.Builder photo = new PhotoInfo.Builder();
        // Every image carries the same fixed name.
        photo.Name("android");
        // Each size is built into an immutable PhotoBase before being attached, so later changes
        // to the size builders have no effect on the photo.
        photo.Origin(origin.build());
        photo.Median(median.build());
        photo.Thumbnail(thumbnail.build());
        builder.Photo(photo.build());
        builder.Type(TalkType.TT_Photo);
        return builder;
    }

    /**
     * Only URL and seconds come from the body. Name and size are fixed constants ("android-voice",
     * 1) for every voice message.
     */
    public static TalkMessage.Builder toAudioMessage(MessageAudioBody body) {
        AudienceInfo.Builder audienceBuilder = new AudienceInfo.Builder();
        // Url may be empty here if the upload has not run; MessageManager fills it before a
        // message is stored as pending.
        audienceBuilder.Url(body.getUrl());
        audienceBuilder.Secs(body.getSecs());
        audienceBuilder.Name("android-voice");
        audienceBuilder.Size(1L);
        TalkMessage.Builder builder = new TalkMessage.Builder();
        builder.Type(TalkType.TT_Audience);
        builder.Audience(audienceBuilder.build());
        return builder;
    }

    /**
     * The video info takes its URL, seconds and thumbnail from the body, and TT_Video marks the
     * outer message.
     */
    public static TalkMessage.Builder toVideoMessage(MessageVideoBody body) {
        VideoInfo.Builder videoBuilder = new VideoInfo.Builder();
        // A null or empty thumbnail URL is sent as "", so Thumbnail is never null here. Url gets
        // no such guard.
        videoBuilder.Thumbnail(TextUtils.isEmpty(body.getThumbnailUrl()) ? "" : body.getThumbnailUrl());
        videoBuilder.Url(body.getUrl());
        videoBuilder.Secs(body.getSecs());
        // Uses the same fixed name and size as a voice message.
        videoBuilder.Name("android-voice");
        videoBuilder.Size(1L);
        TalkMessage.Builder builder = new TalkMessage.Builder();
        builder.Type(TalkType.TT_Video);
        builder.Video(videoBuilder.build());
        return builder;
    }

    /**
     * Sends link type HLT_URL with TT_HyperlinkShare. toHyperlinkPlusMessage differs only by
     * HLT_SHARE_URL with TT_HyperlinkPlus, and toShareUrlMessage only by TT_SHARE_URL.
     */
    public static TalkMessage.Builder toHyperlinkMessage(MessageHyperlinkBody body) {
        // builder1 is the inner hyperlink info and builder2 the outer talk message. The same
        // naming is used in the checkbox, invite and share-URL methods.
        HyperlinkInfo.Builder builder1 = new HyperlinkInfo.Builder();
        builder1.Type(HLinkType.HLT_URL);
        builder1.Title(body.getTitle());
        builder1.Text(body.getText());
        builder1.ImgUrl(body.getImgUrl());
        builder1.Link(body.getLink());
        // ExtInfo is passed through unchanged. Bodies built by MessageManager.linkMessage carry ""
        // here.
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage.Builder builder2 = new TalkMessage.Builder();
        builder2.Type(TalkType.TT_HyperlinkShare);
        builder2.Hyperlink(builder1.build());
        return builder2;
    }

    /**
     * The inner type and outer type change together. Sending HLT_SHARE_URL with TT_HyperlinkShare
     * would take the toHyperlinkMessage path only halfway.
     */
    public static TalkMessage.Builder toHyperlinkPlusMessage(MessageHyperlinkBody body) {
        HyperlinkInfo.Builder builder1 = new HyperlinkInfo.Builder();
        builder1.Type(HLinkType.HLT_SHARE_URL);
        builder1.Title(body.getTitle());
        builder1.Text(body.getText());
        builder1.ImgUrl(body.getImgUrl());
        builder1.Link(body.getLink());
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage.Builder builder2 = new TalkMessage.Builder();
        builder2.Type(TalkType.TT_HyperlinkPlus);
        builder2.Hyperlink(builder1.build());
        return builder2;
    }


    /**
     * Carries the prompt text, the confirm and cancel labels and ext info, sent with TT_Check.
     */
    public static TalkMessage.Builder toCheckBoxMessage(MessageCheckBoxBody body) {
        CheckBoxInfo.Builder builder1 = new CheckBoxInfo.Builder();
        builder1.Text(body.getText());
        // Confirm and cancel are copied as they are; nothing here supplies a default label.
        builder1.Confirm(body.getConfirm());
        builder1.Cancel(body.getCancel());
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage.Builder builder2 = new TalkMessage.Builder();
        builder2.Type(TalkType.TT_Check);
        builder2.Checkbox(builder1.build());
        return builder2;
    }

    /**
     * TalkMessage2 stores its type as an int, so the enum is converted with getValue() rather than
     * passed directly.
     */
    public static TalkMessage2.Builder toTextMessageV2(MessageTextBody body) {
        TalkMessage2.Builder builder = new TalkMessage2.Builder();
        builder.Type(TalkType2.TT2_Text.getValue());
        builder.Text(body.getText());
        return builder;
    }

    /**
     * Same field mapping as toImageMessage: fixed size 0, the name "android" and three sizes from
     * the body. Only the outer builder and the int type differ.
     */
    public static TalkMessage2.Builder toImageMessageV2(MessageImageBody body) {
        TalkMessage2.Builder builder = new TalkMessage2.Builder();
        PhotoInfo.PhotoBase.Builder origin = new PhotoInfo.PhotoBase.Builder();
        origin.With(body.getOriginWidth());
        origin.Hight(body.getOriginHeight());
        origin.Size(0L);
        origin.Url(body.getOriginUrl());
        PhotoInfo.PhotoBase.Builder median = new PhotoInfo.PhotoBase.Builder();
        median.With(body.getMedianWidth());
        median.Hight(body.getMedianHeight());
        median.Size(0L);
        median.Url(body.getMedianUrl());
        PhotoInfo.PhotoBase.Builder thumbnail = new PhotoInfo.PhotoBase.Builder();
        thumbnail.With(body.getThumbnailWidth());
        thumbnail.Hight(body.getThumbnailHeight());
        thumbnail.Size(0L);
        thumbnail.Url(body.getThumbnailUrl());
        PhotoInfo.Builder photo = new PhotoInfo.Builder();
        photo.Name("android");
        photo.Origin(origin.build());
        photo.Median(median.build());
        photo.Thumbnail(thumbnail.build());
        builder.Photo(photo.build());
        builder.Type(TalkType2.TT2_Photo.getValue());
        return builder;
    }

    /**
     * Same fixed name "android-voice" and size 1 as toAudioMessage, with the TT2_Audience int as
     * type.
     */
    public static TalkMessage2.Builder toAudioMessageV2(MessageAudioBody body) {
        AudienceInfo.Builder audienceBuilder = new AudienceInfo.Builder();
        audienceBuilder.Url(body.getUrl());
        audienceBuilder.Secs(body.getSecs());
        audienceBuilder.Name("android-voice");
        audienceBuilder.Size(1L);
        TalkMessage2.Builder builder = new TalkMessage2.Builder();
        builder.Type(TalkType2.TT2_Audience.getValue());
        builder.Audience(audienceBuilder.build());
        return builder;
    }

    /**
     * Same thumbnail guard and fixed name and size as toVideoMessage.
     */
    public static TalkMessage2.Builder toVideoMessageV2(MessageVideoBody body) {
        VideoInfo.Builder videoBuilder = new VideoInfo.Builder();
        videoBuilder.Thumbnail(TextUtils.isEmpty(body.getThumbnailUrl()) ? "" : body.getThumbnailUrl());
        videoBuilder.Url(body.getUrl());
        videoBuilder.Secs(body.getSecs());
        videoBuilder.Name("android-voice");
        videoBuilder.Size(1L);
        TalkMessage2.Builder builder = new TalkMessage2.Builder();
        builder.Type(TalkType2.TT2_Video.getValue());
        builder.Video(videoBuilder.build());
        return builder;
    }

    /**
     * Pairs HLT_URL with TT2_HyperlinkShare. No V2 form exists for hyperlink-plus, invite or
     * share-URL messages.
     */
    public static TalkMessage2.Builder toHyperlinkMessageV2(MessageHyperlinkBody body) {
        HyperlinkInfo.Builder builder1 = new HyperlinkInfo.Builder();
        builder1.Type(HLinkType.HLT_URL);
        builder1.Title(body.getTitle());
        builder1.Text(body.getText());
        builder1.ImgUrl(body.getImgUrl());
        builder1.Link(body.getLink());
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage2.Builder builder2 = new TalkMessage2.Builder();
        builder2.Type(TalkType2.TT2_HyperlinkShare.getValue());
        builder2.Hyperlink(builder1.build());
        return builder2;
    }


    /**
     * Mirror of toCheckBoxMessage with the TT2_Check int as type.
     */
    public static TalkMessage2.Builder toCheckBoxMessageV2(MessageCheckBoxBody body) {
        CheckBoxInfo.Builder builder1 = new CheckBoxInfo.Builder();
        builder1.Text(body.getText());
        builder1.Confirm(body.getConfirm());
        builder1.Cancel(body.getCancel());
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage2.Builder builder2 = new TalkMessage2.Builder();
        builder2.Type(TalkType2.TT2_Check.getValue());
        builder2.Checkbox(builder1.build());
        return builder2;
    }

    /**
     * Copies the body's InviteInfo field by field into a fresh builder. body.getInviteInfo() must
     * be non-null, or the first field read throws a NullPointerException. Only the eleven fields
     * listed here reach the message, so a field added to InviteInfo must also be copied here.
     */
    public static TalkMessage.Builder toInviteMessage(MessageInviteBody body) {
        // InviteInfo fields are read directly as public fields rather than through getters.
        InviteInfo data = body.getInviteInfo();
        InviteInfo.Builder builder1 = new InviteInfo.Builder();
        builder1.Game(data.Game);
        builder1.Modes(data.Modes);
        builder1.Levels(data.Levels);
        builder1.Text(data.Text);
        builder1.HyId(data.HyId);
        builder1.NickName(data.NickName);
        builder1.Sex(data.Sex);
        builder1.Icon(data.Icon);
        builder1.HasAtten(data.HasAtten);
        // PlayerTags and Buttons are handed over as the same references the body holds.
        builder1.PlayerTags(data.PlayerTags);
        builder1.Buttons(data.Buttons);
        TalkMessage.Builder builder2 = new TalkMessage.Builder();
        builder2.Type(TalkType.TT_InviteInfo);
        builder2.Invite(builder1.build());
        return builder2;
    }


    /**
     * Uses the same HLT_URL link type as toHyperlinkMessage. Only the outer type TT_SHARE_URL
     * differs.
     */
    public static TalkMessage.Builder toShareUrlMessage(MessageHyperlinkBody body) {
        // Carries the same inner link fields as the other hyperlink methods.
        // MessageManager.sendShareUrl creates the matching body with message type 20.
        HyperlinkInfo.Builder builder1 = new HyperlinkInfo.Builder();
        builder1.Type(HLinkType.HLT_URL);
        builder1.Title(body.getTitle());
        builder1.Text(body.getText());
        builder1.ImgUrl(body.getImgUrl());
        builder1.Link(body.getLink());
        builder1.ExtInfo(body.getExtInfo());
        TalkMessage.Builder builder2 = new TalkMessage.Builder();
        builder2.Type(TalkType.TT_SHARE_URL);
        builder2.Hyperlink(builder1.build());
        return builder2;
    }

}
