/*
 * Converts server protocol messages into the app's chat models, holding no state of its own.
 * fromPrivateChat reads the TalkMessage inside a RetChatPrivate and fromGroupPush reads the
 * TalkMessage2 inside a PushGroupMessage. Each first fills the common header: direction, room,
 * ids, time, and the delivered and acked flags. It then switches on the talk type to one
 * create…Body helper, which copies the matching proto field into a body or returns null when that
 * field is absent. The caller's selfId becomes both the message id and the body id, and a numeric
 * type code records the body kind; createInteraction separately turns a HuDongNode into a
 * ChatInteraction.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageModalBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageTextLinkBody;
import com.melvovex.app.container.message.model.MessageTipBody;
import com.melvovex.app.container.message.model.MessageTopicBody;
import com.melvovex.app.container.message.model.MessageUnKnowBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.proto.ArchiveModalInfo;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.CheckBoxInfo;
import com.melvovex.app.proto.HuDongNode;
import com.melvovex.app.proto.HuDongType;
import com.melvovex.app.proto.HyperlinkInfo;
import com.melvovex.app.proto.InviteInfo;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.PushGroupMessage;
import com.melvovex.app.proto.RetChatPrivate;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkMessage2;
import com.melvovex.app.proto.TalkType;
import com.melvovex.app.proto.TalkType2;
import com.melvovex.app.proto.TipInfo;
import com.melvovex.app.proto.TopicInfo;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.proto.VideoInfo;
import com.squareup.wire.Wire;

/**
 * Maps proto messages (PushGroupMessage, RetChatPrivate, HuDongNode) to ChatMessage and ChatInteraction models.
 */
public class ChatMessageMapper {

    /**
     * 消息提示：m.Text
     */
    private static MessageTipBody createTipBodyFromText(TalkMessage m) {
        // Only Text is copied, so a tip built this way has no Des, ExtInfo or JumpUrl set; it
        // backs the TT_None case, which shares type code 0 with TT_Tip.
        String text = m.Text;
        // Returns null when Text is absent. fromPrivateChat and fromGroupPush check for this.
        if (text == null) {
            return null;
        }
        MessageTipBody tipBody = new MessageTipBody();
        tipBody.setText(text);
        return tipBody;
    }

    /**
     * 消息提示：m.Tip.Text m.Tip.Des m.Tip.ExtInfo
     */
    private static MessageTipBody createTipBody(TalkMessage m) {
        // Returns null when Tip is absent. Text, Des and ExtInfo are copied as they are and may be
        // null, while JumpUrl gets a default below.
        TipInfo tip = m.Tip;
        if (tip == null) {
            return null;
        }
        MessageTipBody tipBody = new MessageTipBody();
        tipBody.setText(tip.Text);
        tipBody.setDes(tip.Des);
        tipBody.setExtInfo(tip.ExtInfo);
        // Wire.get returns its first argument unless that is null, in which case it returns the
        // second, so an absent JumpUrl is stored as "" and never as null.
        tipBody.setJumpUrl(Wire.get(tip.JumpUrl, ""));
        return tipBody;
    }

    /**
     * 消息提示：m.Text
     */
    private static MessageTipBody createTipBodyFromText(TalkMessage2 m) {
        // Same mapping as the TalkMessage overload, read from the group message type;
        // fromGroupPush uses it for TT2_None.
        String text = m.Text;
        if (text == null) {
            return null;
        }
        MessageTipBody tipBody = new MessageTipBody();
        tipBody.setText(text);
        return tipBody;
    }

    /**
     * 消息提示：m.Tip.Text m.Tip.Des m.Tip.ExtInfo
     */
    private static MessageTipBody createTipBody(TalkMessage2 m) {
        // Same mapping as the TalkMessage overload; fromGroupPush uses it for TT2_Tip, which also
        // gets type code 0.
        TipInfo tip = m.Tip;
        if (tip == null) {
            return null;
        }
        MessageTipBody tipBody = new MessageTipBody();
        tipBody.setText(tip.Text);
        tipBody.setDes(tip.Des);
        tipBody.setExtInfo(tip.ExtInfo);
        tipBody.setJumpUrl(Wire.get(tip.JumpUrl, ""));
        return tipBody;
    }

    /**
     * 文本消息 m.Text
     */
    private static MessageTextBody createTextBody(TalkMessage m) {
        // One text body serves several talk types; the caller tells them apart only by the type
        // code it sets: 1 for TT_Text, 9 for TT_OMJson and 15 for TT_html.
        String text = m.Text;
        if (text == null) {
            return null;
        }
        MessageTextBody textBody = new MessageTextBody();
        textBody.setText(text);
        return textBody;
    }

    /**
     * Group counterpart of createTextBody, used for TT2_Text (code 1) and TT2_OMJson (code 9).
     */
    private static MessageTextBody createTextBody(TalkMessage2 m) {
        String text = m.Text;
        if (text == null) {
            return null;
        }
        MessageTextBody textBody = new MessageTextBody();
        textBody.setText(text);
        return textBody;
    }

    /**
     * 图片消息 m.Photo
     */
    private static MessageImageBody createImageBody(TalkMessage m) {
        // Returns null when Photo is absent; otherwise the three image sizes are flattened into
        // separate fields of one body.
        PhotoInfo image = m.Photo;
        if (image == null) {
            return null;
        }
        // Each size carries a Url plus the With and Hight values, copied unchanged into the
        // matching width and height setters.
        PhotoInfo.PhotoBase origin = image.Origin;
        PhotoInfo.PhotoBase median = image.Median;
        PhotoInfo.PhotoBase thumbnail = image.Thumbnail;

        MessageImageBody imageBody = new MessageImageBody();

        imageBody.setOriginUrl(origin.Url);
        imageBody.setOriginWidth(origin.With);
        imageBody.setOriginHeight(origin.Hight);

        imageBody.setMedianUrl(median.Url);
        imageBody.setMedianWidth(median.With);
        imageBody.setMedianHeight(median.Hight);

        imageBody.setThumbnailUrl(thumbnail.Url);
        imageBody.setThumbnailWidth(thumbnail.With);
        imageBody.setThumbnailHeight(thumbnail.Hight);

        return imageBody;
    }

    /**
     * Group counterpart; the OriginUrl it sets is what fromGroupPush compares against a stored
     * message to decide whether to keep that message's local path.
     */
    private static MessageImageBody createImageBody(TalkMessage2 m) {
        PhotoInfo image = m.Photo;
        if (image == null) {
            return null;
        }
        PhotoInfo.PhotoBase origin = image.Origin;
        PhotoInfo.PhotoBase median = image.Median;
        PhotoInfo.PhotoBase thumbnail = image.Thumbnail;

        MessageImageBody imageBody = new MessageImageBody();

        imageBody.setOriginUrl(origin.Url);
        imageBody.setOriginWidth(origin.With);
        imageBody.setOriginHeight(origin.Hight);

        imageBody.setMedianUrl(median.Url);
        imageBody.setMedianWidth(median.With);
        imageBody.setMedianHeight(median.Hight);

        imageBody.setThumbnailUrl(thumbnail.Url);
        imageBody.setThumbnailWidth(thumbnail.With);
        imageBody.setThumbnailHeight(thumbnail.Hight);

        return imageBody;
    }

    /**
     * 语音消息 m.Audience
     */
    private static MessageAudioBody createAudioBody(TalkMessage m) {
        // Returns null when Audience is absent; only the url and the length in Secs are carried
        // over.
        AudienceInfo audio = m.Audience;
        if (audio == null) {
            return null;
        }
        MessageAudioBody audioBody = new MessageAudioBody();
        audioBody.setUrl(audio.Url);
        audioBody.setSecs(audio.Secs);
        return audioBody;
    }

    /**
     * Group counterpart of createAudioBody with the same two fields.
     */
    private static MessageAudioBody createAudioBody(TalkMessage2 m) {
        AudienceInfo audio = m.Audience;
        if (audio == null) {
            return null;
        }
        MessageAudioBody audioBody = new MessageAudioBody();
        audioBody.setUrl(audio.Url);
        audioBody.setSecs(audio.Secs);
        return audioBody;
    }

    /**
     * 视频消息 m.Video
     */
    private static MessageVideoBody createVideoBody(TalkMessage m) {
        // The proto's Thumbnail string goes into thumbnailUrl; for group videos that value, not
        // the video Url, is the key fromGroupPush matches when reusing a stored local path.
        VideoInfo video = m.Video;
        if (video == null) {
            return null;
        }
        MessageVideoBody videoBody = new MessageVideoBody();
        videoBody.setUrl(video.Url);
        videoBody.setSecs(video.Secs);
        videoBody.setThumbnailUrl(video.Thumbnail);
        return videoBody;
    }

    /**
     * Group counterpart of createVideoBody with the same field mapping.
     */
    private static MessageVideoBody createVideoBody(TalkMessage2 m) {
        VideoInfo video = m.Video;
        if (video == null) {
            return null;
        }
        MessageVideoBody videoBody = new MessageVideoBody();
        videoBody.setUrl(video.Url);
        videoBody.setSecs(video.Secs);
        videoBody.setThumbnailUrl(video.Thumbnail);
        return videoBody;
    }

    /**
     * 超链接消息 m.Hyperlink
     */
    private static MessageHyperlinkBody createHyperlinkBody(TalkMessage m) {
        // Serves TT_Hyperlink (code 8), TT_HyperlinkPlus (code 14) and TT_HyperlinkShare (code
        // 10). Title, ImgUrl, Link and JumpUrl fall back to "" when absent, while Text and ExtInfo
        // pass through as they are.
        HyperlinkInfo link = m.Hyperlink;
        if (link == null) {
            return null;
        }
        MessageHyperlinkBody linkBody = new MessageHyperlinkBody();
        // The proto enum is stored as its integer value, so the body holds a plain int rather than
        // the Wire enum.
        linkBody.setType(link.Type.getValue());
        linkBody.setTitle(Wire.get(link.Title, ""));
        linkBody.setImgUrl(Wire.get(link.ImgUrl, ""));
        linkBody.setLink(Wire.get(link.Link, ""));
        linkBody.setText(link.Text);
        linkBody.setExtInfo(link.ExtInfo);
        linkBody.setJumpUrl(Wire.get(link.JumpUrl, ""));
        return linkBody;
    }

    /**
     * Field for field the same mapping as createHyperlinkBody; within this class it is called only
     * for TT_HyperlinkPlus2, which gets type code 18.
     */
    private static MessageHyperlinkBody createHyperlinkBody2(TalkMessage m) {
        HyperlinkInfo link = m.Hyperlink;
        if (link == null) {
            return null;
        }
        MessageHyperlinkBody linkBody = new MessageHyperlinkBody();
        linkBody.setType(link.Type.getValue());
        linkBody.setTitle(Wire.get(link.Title, ""));
        linkBody.setImgUrl(Wire.get(link.ImgUrl, ""));
        linkBody.setLink(Wire.get(link.Link, ""));
        linkBody.setText(link.Text);
        linkBody.setExtInfo(link.ExtInfo);
        linkBody.setJumpUrl(Wire.get(link.JumpUrl, ""));
        return linkBody;
    }

    /**
     * The proto InviteInfo object itself is stored on the body instead of being copied field by
     * field. The read flag starts at 0 for every newly mapped invite.
     */
    private static MessageInviteBody createInviteBody(TalkMessage m) {
        InviteInfo inviteinfo = m.Invite;
        if (inviteinfo == null) {
            return null;
        }
        MessageInviteBody inviteBody = new MessageInviteBody();
        inviteBody.setInviteInfo(inviteinfo);
        inviteBody.setIsRead(0);
        return inviteBody;
    }

    /**
     * Same field mapping as createHyperlinkBody, used only for TT_SHARE_URL, which gets type code
     * 20.
     */
    private static MessageHyperlinkBody createShareUrlBody(TalkMessage m) {
        HyperlinkInfo link = m.Hyperlink;
        if (link == null) {
            return null;
        }

        MessageHyperlinkBody linkBody = new MessageHyperlinkBody();
        linkBody.setType(link.Type.getValue());
        linkBody.setTitle(Wire.get(link.Title, ""));
        linkBody.setImgUrl(Wire.get(link.ImgUrl, ""));
        linkBody.setLink(Wire.get(link.Link, ""));
        linkBody.setText(link.Text);
        linkBody.setExtInfo(link.ExtInfo);
        linkBody.setJumpUrl(Wire.get(link.JumpUrl, ""));
        return linkBody;
    }

    /**
     * Unlike the TalkMessage overloads, Title, ImgUrl and Link are passed through without
     * Wire.get, so an absent value stays null on the body; only JumpUrl defaults to "". It is used
     * for TT2_Hyperlink (8) and TT2_HyperlinkShare (10).
     */
    private static MessageHyperlinkBody createHyperlinkBody(TalkMessage2 m) {
        HyperlinkInfo link = m.Hyperlink;
        if (link == null) {
            return null;
        }
        MessageHyperlinkBody linkBody = new MessageHyperlinkBody();
        linkBody.setType(link.Type.getValue());
        linkBody.setTitle(link.Title);
        linkBody.setImgUrl(link.ImgUrl);
        linkBody.setLink(link.Link);
        linkBody.setText(link.Text);
        linkBody.setExtInfo(link.ExtInfo);
        linkBody.setJumpUrl(Wire.get(link.JumpUrl, ""));
        return linkBody;
    }

    /**
     * 话题消息 m.topic
     */
    private static MessageTopicBody createTopicBody(TalkMessage m) {
        // Returns null when topic is absent; the proto's lowercase fields map one to one, and only
        // JumpUrl gets a "" default.
        TopicInfo topic = m.topic;
        if (topic == null) {
            return null;
        }
        MessageTopicBody topicBody = new MessageTopicBody();
        topicBody.setType(topic.type);
        topicBody.setId(topic.id);
        topicBody.setContent(topic.content);
        topicBody.setImageUrl(topic.imgUrl);
        topicBody.setDes(topic.des);
        topicBody.setJumpUrl(Wire.get(topic.JumpUrl, ""));
        return topicBody;
    }

    /**
     * Group counterpart of createTopicBody, producing a body for type code 7.
     */
    private static MessageTopicBody createTopicBody(TalkMessage2 m) {
        TopicInfo topic = m.topic;
        if (topic == null) {
            return null;
        }
        MessageTopicBody topicBody = new MessageTopicBody();
        topicBody.setType(topic.type);
        topicBody.setId(topic.id);
        topicBody.setContent(topic.content);
        topicBody.setImageUrl(topic.imgUrl);
        topicBody.setDes(topic.des);
        topicBody.setJumpUrl(Wire.get(topic.JumpUrl, ""));
        return topicBody;
    }

    /**
     * 消息超链标识
     */
    private static MessageTextLinkBody createTextLinkBody(TalkMessage2 m) {
        // Returns null when LinkText_ is absent. encode() serializes that Wire message to bytes,
        // which the body receives as they are, so none of its fields are read here.
        if (m.LinkText_ == null) {
            return null;
        }
        return new MessageTextLinkBody(m.LinkText_.encode());
    }

    /**
     * 带有选择框消息 Checkbox
     */
    private static MessageCheckBoxBody createCheckBoxBody(TalkMessage m) {
        // Returns null when Checkbox is absent. Text, Confirm, Cancel and ExtInfo are copied, and
        // the result field is reset as shown below.
        CheckBoxInfo checkbox = m.Checkbox;
        if (checkbox == null) {
            return null;
        }
        MessageCheckBoxBody checkBoxBody = new MessageCheckBoxBody();
        checkBoxBody.setText(checkbox.Text);
        checkBoxBody.setConfirm(checkbox.Confirm);
        checkBoxBody.setCancel(checkbox.Cancel);
        checkBoxBody.setExtInfo(checkbox.ExtInfo);
        // Every freshly mapped checkbox starts with result 0, whatever the proto carried.
        checkBoxBody.setResult(0);
        checkBoxBody.setJumpUrl(Wire.get(checkbox.JumpUrl, ""));
        return checkBoxBody;
    }

    /**
     * 卡片消息 Archive
     */
    private static MessageModalBody createModalBody(TalkMessage m) {
        // Returns null when Modal is absent; only ModalId, Title and a defaulted JumpUrl are kept,
        // and fromPrivateChat tags the message with code 16.
        ArchiveModalInfo archive = m.Modal;
        if (archive == null) {

            return null;
        }
        MessageModalBody archiveBody = new MessageModalBody();
        archiveBody.setModalId(archive.ModalId);
        archiveBody.setTitle(archive.Title);
        archiveBody.setJumpUrl(Wire.get(archive.JumpUrl, ""));
        return archiveBody;
    }

    /**
     * Group counterpart of createCheckBoxBody, with the same reset of result to 0.
     */
    private static MessageCheckBoxBody createCheckBoxBody(TalkMessage2 m) {
        CheckBoxInfo checkbox = m.Checkbox;
        if (checkbox == null) {
            return null;
        }
        MessageCheckBoxBody checkBoxBody = new MessageCheckBoxBody();
        checkBoxBody.setText(checkbox.Text);
        checkBoxBody.setConfirm(checkbox.Confirm);
        checkBoxBody.setCancel(checkbox.Cancel);
        checkBoxBody.setExtInfo(checkbox.ExtInfo);
        checkBoxBody.setResult(0);
        checkBoxBody.setJumpUrl(Wire.get(checkbox.JumpUrl, ""));
        return checkBoxBody;
    }

    /**
     * Maps a HuDongNode to a ChatInteraction using only the first entry of its user list. That
     * entry supplies both the base info and the nickname used in the description, so the list
     * needs at least one element or get(0) throws.
     */
    public static ChatInteraction createInteraction(HuDongNode m) {
        UserBase user = m.user.get(0);
        // The enum is reduced to its int so it can be compared against each HuDongType value in
        // the description chain.
        int type = m.t.getValue();
        String userName = user.NickName;
        ChatInteraction interaction = new ChatInteraction();
        interaction.setBaserInfo(ModelConverter.toBaseInfo(user));
        interaction.setTotal(m.Total);
        interaction.setType(type);
        // Time is in seconds and is scaled to milliseconds. Because 1000L is a long, the product
        // is computed in long, so 1200 seconds becomes 1200000 without int overflow.
        interaction.setTime(m.Time.intValue() * 1000L);
        // The type is tested in order: gift, like, fans, praise, comment, moment-or-comment like,
        // moment-or-comment comment, @. Any other type gets the generic text. For the last three,
        // SubT picks the wording; a like with SubT 1 names the moment, with 2 the comment, and any
        // other value a plain like.
        interaction.setDes(type == HuDongType.HuDongGift.getValue() ? ("收到" + userName + "的新礼物")
                : (type == HuDongType.HuDongLike.getValue() ? ("收到" + userName + "的新喜欢")
                : (type == HuDongType.HuDongFans.getValue() ? (userName + "关注了你")
                : (type == HuDongType.HuDongPraise.getValue() ? (userName + "赞了你的动态")
                : (type == HuDongType.HuDongComment.getValue() ? "收到了新评论"
                : (type == HuDongType.HuDongMomComLike.getValue() ? (m.SubT == 1 ? (userName + "赞了你的动态") : (m.SubT == 2 ? (userName + "赞了你的评论") : (userName + "给你点赞")))
                : ((type == HuDongType.HuDongMomComCom.getValue()) ? (m.SubT == 1 ? (userName + "评论了你的动态") : (userName + "回复了你的评论"))
                : ((type == HuDongType.HuDongAt.getValue()) ? (m.SubT == 1 ? (userName + "动态里@了你") : (userName + "评论里@了你"))
                : "收到新消息"))))))));
        return interaction;
    }

    /**
     * Passes a null stored message, so image and video bodies built through this overload never
     * take over a local path.
     */
    static ChatMessage fromGroupPush(long selfId, boolean isTalking, PushGroupMessage m) {
        return fromGroupPush(selfId, isTalking, m, null);
    }

    /**
     * Builds a group ChatMessage. The sender becomes fromId and the group id becomes toId. The
     * room id is the group id in decimal, so GroupId 42 gives room "42".
     */
    static ChatMessage fromGroupPush(long selfId, boolean isTalking, PushGroupMessage m, ChatMessage dbData) {
        long groupId = m.GroupId;
        TalkMessage2 msg = m.Msg;
        // isTalking marks the message as sent by this side; it also decides unread below, so a
        // sent message is never unread.
        int direct = MessageDirection.Receive.getValue();
        if (isTalking) {
            direct = MessageDirection.Send.getValue();
        }

        String roomId = String.valueOf(m.GroupId);

        ChatMessage<AbsBody> chatMessage = new ChatMessage<AbsBody>();
        chatMessage.setDirect(direct);
        chatMessage.setUnread(!isTalking);
        // selfId is reused as the body id in every case below, tying each body to this message.
        chatMessage.setMessageId(selfId);
        chatMessage.setRoomId(roomId);
        chatMessage.setFromId(m.SenderId);
        chatMessage.setToId(groupId);
        chatMessage.setTalkId(m.MsgId);
        // Time is stored exactly as the push carries it, with no scaling, whereas fromPrivateChat
        // multiplies its seconds by 1000.
        chatMessage.setTime(m.Time);
        // Both flags are set to true for every message this method returns.
        chatMessage.setDelivered(true);
        chatMessage.setAcked(true);
        // TalkType2.fromValue returns null for a number with no matching constant. Such a number
        // yields null before the switch, so default only sees constants that have no case here.
        TalkType2 type = TalkType2.fromValue(msg.Type);
        if (type == null) {
            return null;
        }

        // Each case builds one body, stamps selfId on it, attaches it and sets a type code: 0 tip,
        // 1 text, 2 photo, 3 audio, 4 video, 7 topic, 8 hyperlink, 9 OMJson, 10 share, 11
        // checkbox.
        switch (type) {
            case TT2_None: {
                // As in fromPrivateChat, every body is null-checked. When the type's field is
                // absent, the message is still returned, with no body and no type set.
                MessageTipBody body = createTipBodyFromText(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(0);
                }
            }
            break;
            // TT2_Tip and TT2_None both end up as type 0; they differ only in which proto field
            // feeds the tip body.
            case TT2_Tip: {
                MessageTipBody body = createTipBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(0);
                }
            }
            break;
            case TT2_Text: {
                MessageTextBody body = createTextBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(1);
                }
            }
            break;
            case TT2_Photo: {
                MessageImageBody body = createImageBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(2);
                    // Reuse local path from the stored message
                    if (dbData != null && dbData.getBody() != null && dbData.getBody() instanceof MessageImageBody) {
                        MessageImageBody oldBody = (MessageImageBody) dbData.getBody();
                        // The stored local path carries over only when the origin URL is
                        // unchanged, for example the same URL in the push and in dbData; a
                        // different URL leaves localPath unset. The instanceof check above guards
                        // the cast when the stored message held another body kind.
                        if (body.getOriginUrl().equals(oldBody.getOriginUrl())) {
                            body.setLocalPath(oldBody.getLocalPath());
                        }
                    }
                }
            }
            break;
            case TT2_Audience: {
                MessageAudioBody body = createAudioBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(3);
                }
            }
            break;
            case TT2_Video: {
                MessageVideoBody body = createVideoBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(4);
                    // Reuse local path from the stored message
                    if (dbData != null && dbData.getBody() != null && dbData.getBody() instanceof MessageVideoBody) {
                        MessageVideoBody oldBody = (MessageVideoBody) dbData.getBody();
                        // Videos match on the thumbnail URL, so a stored local path is kept
                        // whenever the thumbnail string is equal, even if the video Url differs.
                        if (body.getThumbnailUrl().equals(oldBody.getThumbnailUrl())) {
                            body.setLocalPath(oldBody.getLocalPath());
                        }
                    }
                }
            }
            break;
            case TT2_Topic: {
                MessageTopicBody body = createTopicBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(7);
                }
            }
            break;
            // This uses the TalkMessage2 overload, so a missing Title, ImgUrl or Link reaches the
            // body as null, not "".
            case TT2_Hyperlink: {
                MessageHyperlinkBody body = createHyperlinkBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(8);
                }
            }
            break;
            // Built exactly like TT2_Hyperlink; only the type code 10 marks it as a share.
            case TT2_HyperlinkShare: {
                MessageHyperlinkBody body = createHyperlinkBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(10);
                }
            }
            break;
            // The Text field is kept as a plain text body with code 9; nothing here parses it.
            case TT2_OMJson: {
                MessageTextBody body = createTextBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(9);
                }
            }
            break;
            // This case has no braces, so the local name body stays in scope for every later case
            // in the switch. A new case added after it must use another name or wrap itself in
            // braces.
            case TT2_Check:
                MessageCheckBoxBody body = createCheckBoxBody(msg);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(11);
                }
                break;

            // The type code comes from the body's own getType instead of a fixed number, so
            // whatever that class reports is what the message carries.
            case TT2_LinkText:
                MessageUnKnowBody unKnowBody = createTextLinkBody(msg);
                if (unKnowBody != null) {
                    unKnowBody.setBodyId(selfId);
                    unKnowBody.setBodyId(unKnowBody.getBodyId());
                    chatMessage.setBody(unKnowBody);
                    chatMessage.setType(unKnowBody.getType());
                }
                break;
            // A TalkType2 constant with no case here yields no message at all, unlike a handled
            // type whose field is merely absent, which still returns a message without a body.
            default:
                return null;
        }

        return chatMessage;
    }

    /**
     * Builds a private-chat ChatMessage from a server reply. FromId is always stored as fromId and
     * ToId as toId, and the direction depends on whether the logged-in user is the sender.
     */
    static ChatMessage fromPrivateChat(long selfId, long loginUserId, RetChatPrivate rcp) {
        TalkMessage m = rcp.Msg;
        long friendId = rcp.FromId;
        long userId = rcp.ToId;
        // A zero ToId is replaced by the logged-in user, e.g. ToId 0 with loginUserId 7 gives toId
        // 7; this runs before the room key is built, so the key never sees 0.
        if (userId == 0)
            userId = loginUserId;
        int direct = MessageDirection.Receive.getValue();
        // With loginUserId 7, FromId 7 gives Send and FromId 9 gives Receive; in the Send case
        // friendId actually holds the logged-in user's own id.
        if (loginUserId == rcp.FromId) {
            direct = MessageDirection.Send.getValue();
        }

        // The room key is computed from the sender and the already substituted receiver, so both
        // ids feed MessageManager.conversationKey.
        String roomId = MessageManager.conversationKey(friendId, userId);

        ChatMessage<AbsBody> chatMessage = new ChatMessage<AbsBody>();
        chatMessage.setDirect(direct);
        // Unread is set to true whatever the direction, whereas fromGroupPush clears it for
        // messages this side sent.
        chatMessage.setUnread(true);
        chatMessage.setMessageId(selfId);
        chatMessage.setRoomId(roomId);
        chatMessage.setFromId(friendId);
        chatMessage.setToId(userId);
        chatMessage.setTalkId(rcp.TalkId);
        // Seconds become milliseconds; the long multiplier keeps values above 2147483 seconds from
        // overflowing int, so 1200 becomes 1200000.
        chatMessage.setTime(rcp.Time.intValue() * 1000L);
        chatMessage.setDelivered(true);
        chatMessage.setAcked(true);

        // The Wire enum is switched on directly, with no conversion from an int as in
        // fromGroupPush. Codes: 0 tip, 1 text, 2 photo, 3 audio, 4 video, 7 topic, 8/14/10/18/20
        // link kinds, 9 OMJson, 11 checkbox, 15 html, 16 modal, 19 invite.
        TalkType type = m.Type;
        switch (type) {
            case TT_None: {
                MessageTipBody body = createTipBodyFromText(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(0);
                }
            }
            break;
            case TT_Tip: {
                MessageTipBody body = createTipBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(0);
                }
            }
            break;
            case TT_Text: {
                MessageTextBody body = createTextBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(1);
                }
            }
            break;
            // There is no stored-message parameter here, so a private photo body never gets a
            // reused local path.
            case TT_Photo: {
                MessageImageBody body = createImageBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(2);
                }
            }
            break;
            case TT_Audience: {
                MessageAudioBody body = createAudioBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(3);
                }
            }
            break;
            case TT_Video: {
                MessageVideoBody body = createVideoBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(4);
                }
            }
            break;
            case TT_Topic: {
                MessageTopicBody body = createTopicBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(7);
                }
            }
            break;
            case TT_Hyperlink: {
                MessageHyperlinkBody body = createHyperlinkBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(8);
                }
            }
            break;
            // Same builder as TT_Hyperlink; type code 14 is the only thing that distinguishes it.
            case TT_HyperlinkPlus: {
                MessageHyperlinkBody body = createHyperlinkBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(14);
                }
            }
            break;
            case TT_HyperlinkShare: {
                MessageHyperlinkBody body = createHyperlinkBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(10);
                }
            }
            break;
            case TT_OMJson: {
                MessageTextBody body = createTextBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(9);
                }
            }
            break;
            case TT_Check: {
                MessageCheckBoxBody body = createCheckBoxBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(11);
                }
            }
            break;
            // The modal body carries only an id, a title and a jump url, tagged with code 16.
            case TT_Modal: {
                MessageModalBody body = createModalBody(m);

                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(16);

                }

            }
            break;
            // HTML content is kept in a plain text body with code 15; it is not parsed or
            // sanitised here.
            case TT_html: {
                MessageTextBody body = createTextBody(m);
                if (body != null) {
                    body.setBodyId(selfId);
                    chatMessage.setBodyId(body.getBodyId());
                    chatMessage.setBody(body);
                    chatMessage.setType(15);
                }
            }
            break;

            // Unbraced case, so hyperlinkModelBody stays visible to the later cases; it is the
            // only caller of createHyperlinkBody2.
            case TT_HyperlinkPlus2:
                MessageHyperlinkBody hyperlinkModelBody = createHyperlinkBody2(m);
                if (hyperlinkModelBody != null) {
                    hyperlinkModelBody.setBodyId(selfId);
                    chatMessage.setBodyId(hyperlinkModelBody.getBodyId());
                    chatMessage.setBody(hyperlinkModelBody);
                    chatMessage.setType(18);
                }
                break;

            // Also unbraced, so inviteBody shares the switch scope; the invite body arrives with
            // its read flag at 0 and type code 19.
            case TT_InviteInfo:
                MessageInviteBody inviteBody = createInviteBody(m);
                if (inviteBody != null) {
                    inviteBody.setBodyId(selfId);
                    chatMessage.setBodyId(inviteBody.getBodyId());
                    chatMessage.setBody(inviteBody);
                    chatMessage.setType(19);
                }
                break;
            // Here the break sits inside the braces, which still ends the switch before the
            // default.
            case TT_SHARE_URL:{
                MessageHyperlinkBody shareUrl = createShareUrlBody(m);
                if (shareUrl != null) {
                    shareUrl.setBodyId(selfId);
                    chatMessage.setBodyId(shareUrl.getBodyId());
                    chatMessage.setBody(shareUrl);
                    chatMessage.setType(20);
                }
                break;
            }
            // A TalkType with no case yields null, so callers get no message at all for those
            // types.
            default:
                return null;
        }
        return chatMessage;
    }
}
