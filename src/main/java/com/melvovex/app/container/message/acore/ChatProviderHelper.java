/*
 * Maps chat data between model objects and per-user content-provider tables: messages, typed
 * message bodies, conversations, user and group info, group members and interaction records. Every
 * call reaches the provider through the application context's ContentResolver, with the user id as
 * the first URI path segment, which keeps each account's rows apart. A message row holds only a
 * TYPE code and a BODY_ID. The type code picks the table that stores the payload, so inserts write
 * the body before the row and reads resolve the body through the same code. Conversation reads in
 * turn pull user or group info, so a single conversation query can issue several nested queries.
 */
package com.melvovex.app.container.message.acore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.melvovex.app.acore.api.MessageUtil;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageGroupAcceptBody;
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
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.InviteInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A package-private static helper with no state of its own. The URI builders below delegate to
 * ChatProviderCore, while most other methods build their table URI inline from the same authority
 * and the user id.
 */
class ChatProviderHelper {

    /**
     * URI of a user's whole conversation table, used for list queries and bulk inserts.
     */
    static Uri getConversationsUri(long userId) {
        return ChatProviderCore.conversationUri(userId);
    }


    static Uri getGroupInfoUri(long userId, long targetId) {
        return ChatProviderCore.groupTableUri(userId, targetId);
    }

    static Uri getSingleInfoUri(long userId, long targetId) {
        return ChatProviderCore.chatPrivateInfoUri(userId, targetId);
    }


    /**
     * Single-conversation URI. Queries and deletes made against it still add a ROOM_ID filter.
     */
    static Uri getConversationUri(long userId, String roomId) {
        return ChatProviderCore.conversationItemUri(userId, roomId);
    }


    /**
     * URI covering all message rows of one room, used by deleteRoomMessages.
     */
    static Uri getRoomUri(long userId, String roomId) {
        return ChatProviderCore.messageItemUri(userId, roomId);
    }


    static Long parseIdFromUri(Uri uri) {
        return ChatProviderCore.parseMessageId(uri);
    }


    static Integer parseTypeFromUri(Uri uri) {
        return ChatProviderCore.parseMessageType(uri);
    }

    /**
     * The state is part of the message URI, so callers derive it with
     * ChatProviderCore.resolveState from the same message, as deleteMessage and insertMessageRow
     * do.
     */
    static Uri getMessageUri(long userId, String roomId, long id, int state) {
        return ChatProviderCore.buildMessageUri(userId, roomId, id, state);
    }


    /**
     * Deletes one message and its body. The message is read first because the type, body id and
     * room all come from the stored row, and the body row is removed before the message row.
     * Returns the number of message rows deleted, or 0 when no message has that id; body deletions
     * are not counted.
     */
    static int deleteMessage(long userId, long id) {
        ChatMessage message = queryMessage(userId, Long.valueOf(id), null);
        if (message != null) {
            // getBodyRef returns null for type codes it has no table for, and then only the
            // message row is deleted.
            BodyRef bodyRef = getBodyRef(userId, message);
            if (bodyRef != null) {
                HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(bodyRef.bodyUri,
                        "_id=?", new String[]{String.valueOf(bodyRef.bodyId)});
            }
            // Rebuilds the URI insertMessageRow used, from the stored room and the resolved state.
            Uri uri = getMessageUri(userId, message.getRoomId(), id, ChatProviderCore.resolveState(message));
            return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(uri, "_id =?", new String[]{String.valueOf(id)});
        }
        return 0;
    }


    /**
     * Removes only a message's body row and leaves the message row in place. Returns the number of
     * body rows deleted, or 0 for a null message or a type code without a body table.
     */
    static int deleteBody(long userId, ChatMessage message) {
        if (message != null) {
            BodyRef bodyRef = getBodyRef(userId, message);
            if (bodyRef != null) {
                return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(bodyRef.bodyUri,
                        "_id=?", new String[]{String.valueOf(bodyRef.bodyId)});

            }
        }
        return 0;
    }


    /**
     * Clears a room. Every message of the room is loaded first, bodies included through
     * readMessage, so that each body row can be deleted one by one. All message rows with that
     * ROOM_ID are then removed in one call, whose count is returned.
     */
    static int deleteRoomMessages(long userId, String roomId) {
        Uri uri = getRoomUri(userId, roomId);
        List<ChatMessage> datas = queryMessages(userId, null, roomId);

        for (ChatMessage chatMessage : datas) {
            deleteBody(userId, chatMessage);
        }
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(uri, "ROOM_ID =?", new String[]{roomId});
    }


    /**
     * Stores a message together with its body. The body goes first so that its id can be written
     * into the message row's BODY_ID; a message without a body gets BODY_ID 0, which readMessage
     * treats as having no body. Only the message-row URI is returned, and the result of the body
     * insert is dropped.
     */
    static Uri insertMessage(long userId, ChatMessage message) {

        AbsBody body = message.getBody();
        if (body != null) {
            // For a type code that insertBodyByType does not handle, nothing is written here, but
            // the body id is still recorded on the message row.
            insertBodyByType(userId, message.getType(), body);
        }

        return insertMessageRow(userId, message, body != null ? body.getBodyId() : 0);
    }

    /**
     * Maps a message type code to the table that holds its payload and pairs that table with the
     * message's body id. Several codes share a table; for example, 8, 10, 14, 18 and 20 all use
     * MessageHyperlinkBody. Codes not listed leave uri null, so the method returns null and
     * callers skip the body delete.
     */
    private static BodyRef getBodyRef(long userId, ChatMessage message) {
        int type = message.getType();
        Uri uri = null;
        switch (type) {
            case 0: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTipBody");
                break;
            }
            case 1: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
                break;
            }
            case 9: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
                break;
            }
            case 15:{
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
                break;
            }
            case 16: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
                break;
            }
            case 2: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageImageBody");
                break;
            }
            case 3: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageAudioBody");
                break;
            }
            case 4: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageVideoBody");
                break;
            }
            case 11: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageCheckBoxBody");
                break;
            }

            case 8: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
                break;
            }
            case 14: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
                break;
            }
            case 20: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
                break;
            }
            case 10: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
                break;
            }
            case 18: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
                break;
            }
            case 19: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageInviteGameBody");
                break;
            }

            case 7: {
                uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTopicBody");
                break;
            }
        }
        if (uri != null) {
            return new BodyRef(message.getBodyId(), uri);
        }
        return null;
    }


    /**
     * Writes a tip body with its own body id as _id, so the row can later be found through the
     * BODY_ID kept on the message.
     */
    private static Uri insertTipBody(long userId, MessageTipBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTipBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TEXT", body.getText());
        values.put("DES", body.getDes());
        values.put("EXT_INFO", body.getExtInfo());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Reads one tip body by id. Columns are read by position, so the projection order must match
     * the getter indexes, from 1 for JUMP_URL to 4 for EXT_INFO. Returns null when the cursor is
     * null or no row matches, and the finally block closes any cursor that was obtained.
     */
    static MessageTipBody queryTipBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTipBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TEXT", "DES", "EXT_INFO"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageTipBody body = new MessageTipBody();
                    // The id comes from the argument, not from column 0 of the row.
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setText(cursor.getString(2));
                    body.setDes(cursor.getString(3));
                    body.setExtInfo(cursor.getString(4));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Dispatches a body insert on the message type code. The cast must match the code: a type 2
     * message whose body is not a MessageImageBody throws ClassCastException here. Codes 12 and 13
     * share the unknown-body table, which also keeps the code in its own TYPE column. Any code not
     * listed writes nothing and returns null.
     */
    private static Uri insertBodyByType(long userId, int type, AbsBody body) {
        switch (type) {
            case 0: {
                return insertTipBody(userId, (MessageTipBody) body);
            }
            case 1: {
                return insertTextBody(userId, (MessageTextBody) body);
            }
            case 9: {
                return insertTextBody(userId, (MessageTextBody) body);
            }
            case 15: {
                return insertTextBody(userId, (MessageTextBody) body);
            }
            case 2: {
                return insertImageBody(userId, (MessageImageBody) body);
            }
            case 3: {
                return insertAudioBody(userId, (MessageAudioBody) body);
            }
            case 4: {
                return insertVideoBody(userId, (MessageVideoBody) body);
            }
            case 11: {
                return insertCheckBoxBody(userId, (MessageCheckBoxBody) body);
            }
            case 12:
            case 13: {
                return insertUnknownBody(userId, (MessageUnKnowBody) body);
            }
            case 8: {
                return insertHyperlinkBody(userId, (MessageHyperlinkBody) body);
            }
            case 10: {
                return insertHyperlinkBody(userId, (MessageHyperlinkBody) body);
            }
            case 14: {
                return insertHyperlinkBody(userId, (MessageHyperlinkBody) body);
            }
            case 18: {
                return insertHyperlinkBody(userId, (MessageHyperlinkBody) body);
            }
            case 20: {
                return insertHyperlinkBody(userId, (MessageHyperlinkBody) body);
            }
            // Code 16 is written to the modal-body table.
            case 16: {
                return insertModalBody(userId, (MessageModalBody) body);
            }
            case 7: {
                return insertTopicBody(userId, (MessageTopicBody) body);
            }
            case 19: {
                return insertInviteBody(userId, (MessageInviteBody) body);
            }
        }
        return null;
    }

    /**
     * Writes all three image renditions, origin, median and thumbnail, each as a URL with a width
     * and a height. queryImageBody reads them back at indexes 3 to 11 in the same order.
     */
    private static Uri insertImageBody(long userId, MessageImageBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageImageBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("LOCAL_PATH", body.getLocalPath());
        values.put("ORIGIN_URL", body.getOriginUrl());
        values.put("ORIGIN_WIDTH", body.getOriginWidth());
        values.put("ORIGIN_HEIGHT", body.getOriginHeight());
        values.put("MEDIAN_URL", body.getMedianUrl());
        values.put("MEDIAN_WIDTH", body.getMedianWidth());
        values.put("MEDIAN_HEIGHT", body.getMedianHeight());
        values.put("THUMBNAIL_URL", body.getThumbnailUrl());
        values.put("THUMBNAIL_WIDTH", body.getThumbnailWidth());
        values.put("THUMBNAIL_HEIGHT", body.getThumbnailHeight());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Column positions follow the projection: 3 to 5 hold the origin rendition, 6 to 8 the median
     * and 9 to 11 the thumbnail. Returns null when no row matches.
     */
    static MessageImageBody queryImageBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageImageBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "LOCAL_PATH", "ORIGIN_URL", "ORIGIN_WIDTH", "ORIGIN_HEIGHT",
                        "MEDIAN_URL", "MEDIAN_WIDTH", "MEDIAN_HEIGHT", "THUMBNAIL_URL", "THUMBNAIL_WIDTH", "THUMBNAIL_HEIGHT"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageImageBody body = new MessageImageBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setLocalPath(cursor.getString(2));
                    body.setOriginUrl(cursor.getString(3));
                    body.setOriginWidth(cursor.getInt(4));
                    body.setOriginHeight(cursor.getInt(5));
                    body.setMedianUrl(cursor.getString(6));
                    body.setMedianWidth(cursor.getInt(7));
                    body.setMedianHeight(cursor.getInt(8));
                    body.setThumbnailUrl(cursor.getString(9));
                    body.setThumbnailWidth(cursor.getInt(10));
                    body.setThumbnailHeight(cursor.getInt(11));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * An audio body keeps both a local path and a remote URL, plus its length in SECS.
     */
    private static Uri insertAudioBody(long userId, MessageAudioBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageAudioBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("LOCAL_PATH", body.getLocalPath());
        values.put("URL", body.getUrl());
        values.put("SECS", body.getSecs());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Same lookup pattern as the other body queries; SECS is read as an int at index 4.
     */
    static MessageAudioBody queryAudioBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageAudioBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "LOCAL_PATH", "URL", "SECS"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageAudioBody body = new MessageAudioBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setLocalPath(cursor.getString(2));
                    body.setUrl(cursor.getString(3));
                    body.setSecs(cursor.getInt(4));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * The video column order differs from the audio one: SECS comes right after JUMP_URL, and
     * queryVideoBody mirrors that in its projection.
     */
    private static Uri insertVideoBody(long userId, MessageVideoBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageVideoBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("SECS", body.getSecs());
        values.put("LOCAL_PATH", body.getLocalPath());
        values.put("URL", body.getUrl());
        values.put("THUMBNAIL_URL", body.getThumbnailUrl());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Reads the video body back at indexes 1 to 5, in the order the insert used. Returns null when
     * no row exists.
     */
    static MessageVideoBody queryVideoBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageVideoBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "SECS", "LOCAL_PATH", "URL", "THUMBNAIL_URL"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageVideoBody body = new MessageVideoBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setSecs(cursor.getInt(2));
                    body.setLocalPath(cursor.getString(3));
                    body.setUrl(cursor.getString(4));
                    body.setThumbnailUrl(cursor.getString(5));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * The topic's own TYPE and ID are kept apart from the message type and the body _id, and ID is
     * a string column.
     */
    private static Uri insertTopicBody(long userId, MessageTopicBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTopicBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TYPE", body.getType());
        values.put("ID", body.getId());
        values.put("CONTENT", body.getContent());
        values.put("IMG_URL", body.getImageUrl());
        values.put("DES", body.getDes());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * Rebuilds a topic body. The image URL is mapped to and from the IMG_URL column in both
     * directions.
     */
    static MessageTopicBody queryTopicBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTopicBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TYPE", "ID", "CONTENT", "IMG_URL", "DES"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageTopicBody body = new MessageTopicBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setType(cursor.getInt(2));
                    body.setId(cursor.getString(3));
                    body.setContent(cursor.getString(4));
                    body.setImageUrl(cursor.getString(5));
                    body.setDes(cursor.getString(6));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * Rebuilds a body from the unknown-body table, which serves codes 12 and 13. The stored TYPE
     * picks the subclass: 12 builds a MessageTextLinkBody and 13 a MessageGroupAcceptBody, each
     * from the DATA blob. Any other stored type, or no matching row, yields a plain
     * MessageUnKnowBody built with -1. Returns null only when the cursor itself is null.
     */
    static MessageUnKnowBody queryUnknownBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageUnKonwBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TYPE", "DATA", "NATIVE_DATA"},
                "_id=?", new String[]{String.valueOf(bodyId)}, null);
        if (cursor != null) {
            // These values are set inside the try but used after the cursor is closed, so they are
            // declared outside it.
            MessageUnKnowBody messageUnKnowBody = null;
            int type = -1;
            String jumpUrl = null;
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    jumpUrl = cursor.getString(1);
                    type = cursor.getInt(2);
                    switch (type) {
                        case 12: {
                            messageUnKnowBody = new MessageTextLinkBody(cursor.getBlob(3));
                            break;
                        }
                        case 13: {
                            messageUnKnowBody = new MessageGroupAcceptBody(cursor.getBlob(3));
                            break;
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The blob was read before the close, so parsing runs without the cursor. An exception
            // from parse is swallowed, and the body is returned as it was constructed.
            MessageUnKnowBody body;
            if (messageUnKnowBody == null) {
                body = new MessageUnKnowBody(-1, null, null);
            } else {
                body = messageUnKnowBody;
                try {
                    messageUnKnowBody.parse();
                } catch (Exception e) {
                }
            }
            // Even the fallback body gets the requested id and whatever JUMP_URL was read; that
            // value stays null when no row matched.
            body.setBodyId(bodyId);
            body.setJumpUrl(jumpUrl);
            return body;
        }
        return null;
    }


    /**
     * TYPE here is the hyperlink's own kind, stored next to the title, link, image URL, text and
     * extra info.
     */
    private static Uri insertHyperlinkBody(long userId, MessageHyperlinkBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TYPE", body.getType());
        values.put("TITLE", body.getTitle());
        values.put("LINK", body.getLink());
        values.put("IMG_URL", body.getImgUrl());
        values.put("TEXT", body.getText());
        values.put("EXT_INFO", body.getExtInfo());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * Rebuilds a hyperlink body by column position. A NULL EXT_INFO becomes an empty string, so
     * callers never see null there, though the other string fields may still be null.
     */
    static MessageHyperlinkBody queryHyperlinkBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageHyperlinkBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TYPE", "TITLE", "LINK", "IMG_URL", "TEXT", "EXT_INFO"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageHyperlinkBody body = new MessageHyperlinkBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setType(cursor.getInt(2));
                    body.setTitle(cursor.getString(3));
                    body.setLink(cursor.getString(4));
                    body.setImgUrl(cursor.getString(5));
                    body.setText(cursor.getString(6));
                    String extInfo = cursor.getString(7);
                    body.setExtInfo(extInfo == null ? "" : extInfo);
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * A text body stores only JUMP_URL and TEXT. Codes 1, 9 and 15 all land here.
     */
    private static Uri insertTextBody(long userId, MessageTextBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TEXT", body.getText());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * The modal's title is kept in the TEXT column, and the modal id is written as its decimal
     * string. queryModalBody reads that id back with getInt.
     */
    private static Uri insertModalBody(long userId, MessageModalBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageModalBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TEXT", body.getTitle());
        values.put("MODAL_ID", String.valueOf(body.getModalId()));
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Shared reader for the text-body table; the message's type code, not this row, tells apart
     * the codes that share it.
     */
    static MessageTextBody queryTextBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageTextBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TEXT"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageTextBody body = new MessageTextBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setText(cursor.getString(2));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * Maps TEXT back to the title and MODAL_ID to an int. Returns null when no row exists.
     */
    static MessageModalBody queryModalBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageModalBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TEXT", "MODAL_ID"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageModalBody body = new MessageModalBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setTitle(cursor.getString(2));
                    body.setModalId(cursor.getInt(3));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * RESULT stores the check-box outcome as an int, which queryCheckBoxBody reads back at index
     * 6.
     */
    private static Uri insertCheckBoxBody(long userId, MessageCheckBoxBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageCheckBoxBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TEXT", body.getText());
        values.put("CONFIRM", body.getConfirm());
        values.put("CANCEL", body.getCancel());
        values.put("EXT_INFO", body.getExtInfo());
        values.put("RESULT", body.getResult());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * The invite info is stored as the bytes returned by encode(), so getInviteInfo must not be
     * null. queryInviteBody decodes the same blob with MessageUtil.decodeMessage.
     */
    private static Uri insertInviteBody(long userId, MessageInviteBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageInviteGameBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("IS_READ", body.getIsRead());
        values.put("INVITE", body.getInviteInfo().encode());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * DATA and NATIVE_DATA take the two value forms of the body, and TYPE keeps the message code
     * given to insertBodyByType, 12 or 13. queryUnknownBody switches on that TYPE and reads DATA
     * from the same table.
     */
    private static Uri insertUnknownBody(long userId, MessageUnKnowBody body) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageUnKonwBody");
        ContentValues values = new ContentValues();
        values.put("_id", body.getBodyId());
        values.put("JUMP_URL", body.getJumpUrl());
        values.put("TYPE", body.getType());
        values.put("DATA", body.getValues());
        values.put("NATIVE_DATA", body.getNativeValues());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Public, unlike most readers here. Columns 2 to 6 fill the text, the confirm and cancel
     * labels, the extra info and the int result.
     */
    public static MessageCheckBoxBody queryCheckBoxBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageCheckBoxBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "TEXT", "CONFIRM", "CANCEL", "EXT_INFO", "RESULT"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);
        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageCheckBoxBody body = new MessageCheckBoxBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setText(cursor.getString(2));
                    body.setConfirm(cursor.getString(3));
                    body.setCancel(cursor.getString(4));
                    body.setExtInfo(cursor.getString(5));
                    body.setResult(cursor.getInt(6));
                    return body;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Decoding the INVITE blob into InviteInfo can throw IOException; the exception is printed and
     * the method falls through to null. It also returns null for a null cursor or no matching row,
     * and the finally block closes the cursor in each of these cases.
     */
    public static MessageInviteBody queryInviteBody(long userId, long bodyId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/MessageInviteGameBody");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "JUMP_URL", "IS_READ", "INVITE"},
                "_id= ?", new String[]{String.valueOf(bodyId)}, null);

        try {
            if (cursor != null) {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    MessageInviteBody body = new MessageInviteBody();
                    body.setBodyId(bodyId);
                    body.setJumpUrl(cursor.getString(1));
                    body.setIsRead(cursor.getInt(2));
                    body.setInviteInfo(MessageUtil.decodeMessage(InviteInfo.class, cursor.getBlob(3)));
                    return body;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Writes the message row under the URI built from the room, the message id and the resolved
     * state. Boolean flags are stored as 1 or 0, and BODY_ID links to the body row that was just
     * inserted, or is 0 when there is none.
     */
    private static Uri insertMessageRow(long userId, ChatMessage message, long bodyId) {
        int state = ChatProviderCore.resolveState(message);
        Uri uri = getMessageUri(userId, message.getRoomId(), message.getMessageId(), state);

        ContentValues values = new ContentValues();
        values.put("_id", message.getMessageId());
        values.put("ROOM_ID", message.getRoomId());
        values.put("TALK_ID", message.getTalkId());
        values.put("FROM_ID", message.getFromId());
        values.put("TO_ID", message.getToId());
        values.put("TYPE", message.getType());
        values.put("TIME", message.getTime());
        values.put("DIRECT", message.getDirect());
        values.put("IS_DELIVERED", message.isDelivered() ? 1 : 0);
        values.put("IS_ACKED", message.isAcked() ? 1 : 0);
        values.put("IS_UNREAD", message.isUnread() ? 1 : 0);
        values.put("ERROR", message.getError());
        values.put("BODY_ID", bodyId);

        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * Removes only the conversation row. The room's messages stay unless deleteRoomMessages is
     * also called.
     */
    static int deleteConversation(long userId, String roomId) {
        Uri uri = getConversationUri(userId, roomId);
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(uri, "ROOM_ID =?", new String[]{roomId});
    }


    /**
     * Builds one ContentValues per conversation and hands the array to bulkInsert, returning the
     * provider's count. TALK_WITH and TYPE are written as a fixed 0. DAO_USER_INFO_ID takes the
     * base-info uid, or the group id when base info is null, so each item needs at least one of
     * the two. An empty list sends an empty array.
     */
    static int bulkInsertConversations(long userId, List<Conversation> conversationList) {
        Uri uri = getConversationsUri(userId);
        ContentValues[] values = new ContentValues[conversationList.size()];
        for (int i = 0; i < values.length; i++) {
            Conversation conversation = conversationList.get(i);
            ContentValues value = new ContentValues();
            value.put("ROOM_ID", conversation.getRoomId());
            value.put("MESSAGE_TYPE", conversation.getType());
            value.put("TALK_WITH", 0);
            value.put("FROM_ID", conversation.getFromId());
            value.put("TO_ID", conversation.getToId());
            value.put("AVATAR", conversation.getAvatar());
            value.put("NAME", conversation.getName());
            value.put("MESSAGE_COUNT", conversation.getMessageCount());
            value.put("TYPE", 0);
            value.put("MESSAGE", conversation.getMessage());
            value.put("DRAFT", conversation.getDraft());
            value.put("TIME", conversation.getTime());
            value.put("IS_DELIVERED", conversation.isDelivered() ? 1 : 0);
            value.put("IS_ACKED", conversation.isAcked() ? 1 : 0);
            value.put("DAO_USER_INFO_ID", conversation.getBaseInfo() == null ? conversation.getGroupInfo().getGroupId() : conversation.getBaseInfo().getUid());
            values[i] = value;
        }
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().bulkInsert(uri, values);

    }

    /**
     * Single-row variant of bulkInsertConversations with the same columns, except that
     * DAO_USER_INFO_ID checks group info first. It takes the group id when group info is set and
     * otherwise the base-info uid. readConversation later reads that id back as a user or a group,
     * according to MESSAGE_TYPE.
     */
    static Uri insertConversation(long userId, Conversation conversation) {
        Uri uri = getConversationUri(userId, conversation.getRoomId());

        ContentValues value = new ContentValues();
        value.put("ROOM_ID", conversation.getRoomId());
        value.put("MESSAGE_TYPE", conversation.getType());
        value.put("TALK_WITH", 0);
        value.put("FROM_ID", conversation.getFromId());
        value.put("TO_ID", conversation.getToId());
        value.put("AVATAR", conversation.getAvatar());
        value.put("NAME", conversation.getName());
        value.put("MESSAGE_COUNT", conversation.getMessageCount());
        value.put("TYPE", 0);
        value.put("MESSAGE", conversation.getMessage());
        value.put("DRAFT", conversation.getDraft());
        value.put("TIME", conversation.getTime());
        value.put("IS_DELIVERED", conversation.isDelivered() ? 1 : 0);
        value.put("IS_ACKED", conversation.isAcked() ? 1 : 0);
        value.put("DAO_USER_INFO_ID", conversation.getGroupInfo() != null ? conversation.getGroupInfo().getGroupId() : conversation.getBaseInfo().getUid());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, value);
    }


    /**
     * Stores a user's icon, name and mark keyed by uid, and stamps TIME with the current
     * wall-clock millis. The insert's result is ignored, and true is returned whatever the
     * provider did.
     */
    static boolean saveUserInfo(long userId, BaseInfo info) {

        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatUserInfo");
        ContentValues values = new ContentValues();
        values.put("_id", info.getUid());
        values.put("ICON", info.getIcon());
        values.put("NAME", info.getName());
        values.put("TIME", System.currentTimeMillis());
        values.put("MARK", info.getMark());
        HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);

        return true;
    }

    /**
     * Deletes every interaction row of the user; the null selection matches all rows.
     */
    static int deleteAllInteractions(long userId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatInteraction");
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(uri, null, null);
    }

    /**
     * Returns 0 without calling the provider for a null or empty list. Each item's base info must
     * not be null, since four columns come from it. The returned count is whatever the provider's
     * bulkInsert reports.
     */
    static int bulkInsertInteractions(long userId, List<ChatInteraction> datas) {
        if (datas == null || datas.isEmpty()) {
            return 0;
        }
        ContentValues[] values = new ContentValues[datas.size()];
        for (int i = 0; i < values.length; i++) {
            ChatInteraction item = datas.get(i);

            ContentValues value = new ContentValues();
            value.put("TYPE", item.getType());
            value.put("TOTAL", item.getTotal());
            value.put("TIME", item.getTime());
            value.put("DES", item.getDes());
            value.put("USER_HEY_ID", item.getBaserInfo().getHyId());
            value.put("USER_ID", item.getBaserInfo().getUid());
            value.put("USER_ICON", item.getBaserInfo().getIcon());
            value.put("USER_NAME", item.getBaserInfo().getName());
            values[i] = value;
        }
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatInteraction");

        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().bulkInsert(uri, values);
    }

    /**
     * Uses the same column mapping as bulkInsertInteractions for a single item. The insert's
     * result is ignored and true is returned.
     */
    static boolean insertInteraction(long userId, ChatInteraction item) {

        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatInteraction");
        ContentValues value = new ContentValues();
        value.put("TYPE", item.getType());
        value.put("TOTAL", item.getTotal());
        value.put("TIME", item.getTime());
        value.put("DES", item.getDes());
        value.put("USER_HEY_ID", item.getBaserInfo().getHyId());
        value.put("USER_ID", item.getBaserInfo().getUid());
        value.put("USER_ICON", item.getBaserInfo().getIcon());
        value.put("USER_NAME", item.getBaserInfo().getName());
        HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, value);
        return true;
    }

    /**
     * Lists interactions oldest first, by TIME ASC. Columns are read by position in projection
     * order, and a BaseInfo is rebuilt from the four USER_ columns. Returns an empty list, not
     * null, when the cursor is null.
     */
    static List<ChatInteraction> queryInteractions(long userId) {
        List<ChatInteraction> datas = new ArrayList<>();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatInteraction");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"TYPE", "TOTAL", "TIME", "DES", "USER_HEY_ID", "USER_ID", "USER_ICON", "USER_NAME"},
                null,
                null,
                "TIME ASC");

        if (cursor != null) {
            try {
                cursor.getCount();
                while (cursor.moveToNext()) {
                    ChatInteraction item = new ChatInteraction();
                    item.setType(cursor.getInt(0));
                    item.setTotal(cursor.getInt(1));
                    item.setTime(cursor.getLong(2));
                    item.setDes(cursor.getString(3));
                    BaseInfo info = new BaseInfo();
                    info.setHyId(cursor.getLong(4));
                    info.setUid(cursor.getLong(5));
                    info.setIcon(cursor.getString(6));
                    info.setName(cursor.getString(7));
                    item.setBaserInfo(info);
                    datas.add(item);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return datas;
    }

    /**
     * Looks up a stored user by uid, reading columns by name rather than by position. When no row
     * is found and isSingle is true, it returns a placeholder holding the uid and empty icon, name
     * and mark. Callers such as readConversation and the group-owner lookup therefore get a
     * non-null value; with isSingle false the result is null.
     */
    static BaseInfo queryUserInfo(long userId, long uid, boolean isSingle) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatUserInfo");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"_id", "ICON", "NAME", "TIME", "MARK"},
                "_id= ?", new String[]{String.valueOf(uid)}, null);
        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    BaseInfo info = new BaseInfo();
                    info.setUid(cursor.getLong(cursor.getColumnIndex("_id")));
                    info.setIcon(cursor.getString(cursor.getColumnIndex("ICON")));
                    info.setName(cursor.getString(cursor.getColumnIndex("NAME")));
                    info.setMark(cursor.getString(cursor.getColumnIndex("MARK")));
                    return info;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (isSingle) {
            BaseInfo info = new BaseInfo();
            info.setUid(uid);
            info.setIcon("");
            info.setName("");
            info.setMark("");
            return info;
        }
        return null;
    }

    /**
     * Reads a body from the table that matches the message type code, mirroring insertBodyByType.
     * Codes 12 and 13, and any code not listed, fall into default, which reads the unknown-body
     * table and yields a placeholder when no row exists there. So this method returns null only
     * when a typed lookup misses or a cursor is null.
     */
    private static AbsBody queryBodyByType(long userId, int type, long bodyId) {
        AbsBody body = null;
        switch (type) {
            case 0: {
                body = queryTipBody(userId, bodyId);
                break;
            }
            case 1: {
                body = queryTextBody(userId, bodyId);
                break;
            }
            case 9: {
                body = queryTextBody(userId, bodyId);
                break;
            }
            case 15: {
                body = queryTextBody(userId, bodyId);
                break;
            }
            case 2: {
                body = queryImageBody(userId, bodyId);
                break;
            }
            case 3: {
                body = queryAudioBody(userId, bodyId);
                break;
            }
            case 4: {
                body = queryVideoBody(userId, bodyId);
                break;
            }
            case 7: {
                body = queryTopicBody(userId, bodyId);
                break;
            }
            case 8: {
                body = queryHyperlinkBody(userId, bodyId);
                break;
            }
            case 10: {
                body = queryHyperlinkBody(userId, bodyId);
                break;
            }
            case 14: {
                body = queryHyperlinkBody(userId, bodyId);
                break;
            }
            case 18: {
                body = queryHyperlinkBody(userId, bodyId);
                break;
            }
            case 20: {
                body = queryHyperlinkBody(userId, bodyId);
                break;
            }
            case 16: {
                body = queryModalBody(userId, bodyId);
                break;
            }
            case 11: {
                body = queryCheckBoxBody(userId, bodyId);
                break;
            }
            case 19: {
                body = queryInviteBody(userId, bodyId);
                break;
            }
            default: {
                body = queryUnknownBody(userId, bodyId);
            }
        }
        return body;
    }

    /**
     * Collects messages that were delivered but not yet acknowledged: IS_ACKED equal to 0 and
     * IS_DELIVERED anything other than 0. Each row becomes a ChatMessage with its body loaded, so
     * one call can issue one body query per message. Returns an empty list when the cursor is
     * null.
     */
    static List<ChatMessage> queryUnackedMessages(long userId) {
        List<ChatMessage> datas = new ArrayList<>();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri, messageColumns(),
                "IS_ACKED=? AND IS_DELIVERED<>?", new String[]{"0", "0"}, null);

        if (cursor != null) {
            try {
                cursor.getCount();
                while (cursor.moveToNext()) {
                    ChatMessage message = readMessage(userId, cursor);
                    datas.add(message);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }


        return datas;
    }


    /**
     * Finds one message by id, by talk id, or by both, building the WHERE clause only from the
     * non-null arguments. With _id 7 and talkId null, the selection is "_id=?" with args ["7"];
     * with both set, it is "_id=? AND TALK_ID=?". With both null the selection is empty, so the
     * first row returned by the provider comes back. Returns null when no row matches.
     */
    static ChatMessage queryMessage(long userId, Long _id, Long talkId) {
        List<String> keys = new ArrayList<>();
        List<String> vals = new ArrayList<>();

        if (_id != null) {
            keys.add("_id");
            vals.add(String.valueOf(_id));
        }

        if (talkId != null) {
            keys.add("TALK_ID");
            vals.add(String.valueOf(talkId));
        }

        StringBuilder where = new StringBuilder();
        String[] args = new String[keys.size()];
        // AND is added after every key except the last, and args is filled in the same order so
        // that each placeholder lines up with its value.
        for (int i = 0; i < keys.size(); i++) {
            where.append(keys.get(i)).append("=?");
            if (i < keys.size() - 1) {
                where.append(" AND ");
            }
            args[i] = vals.get(i);
        }

        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message");

        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri, messageColumns(),
                where.toString(), args, null);
        try {
            cursor.getCount();
            if (cursor.moveToNext()) {
                return readMessage(userId, cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * The unpaged form: every matching message, newest first.
     */
    static List<ChatMessage> queryMessages(long userId, Integer type, String roomId) {
        return queryMessagesPaged(userId, type, roomId, null, null);
    }


    /**
     * Lists messages newest first, filtered by room and by type when these are given; an empty or
     * null roomId and a null type drop those filters. LIMIT and OFFSET are appended to the
     * sort-order argument, so they reach the SQL as trailing text after "TIME Desc". Example:
     * limit 20, offset 40, roomId "r" and type null give the selection "ROOM_ID=?" and the order
     * "TIME Desc  LIMIT 20 OFFSET 40".
     */
    static List<ChatMessage> queryMessagesPaged(long userId, Integer type, String roomId, Integer limit, Integer offset) {
        StringBuilder pageSql = new StringBuilder();
        if (limit != null) {
            pageSql.append(" LIMIT ").append(limit);
        }
        if (offset != null) {
            pageSql.append(" OFFSET ").append(offset);
        }

        List<String> keys = new ArrayList<>();
        List<String> vals = new ArrayList<>();

        if (!TextUtils.isEmpty(roomId)) {
            keys.add("ROOM_ID");
            vals.add(roomId);
        }
        if (type != null) {
            keys.add("TYPE");
            vals.add(String.valueOf(type));
        }

        StringBuilder where = new StringBuilder();
        String[] args = new String[keys.size()];
        for (int i = 0; i < keys.size(); i++) {
            where.append(keys.get(i)).append("=?");
            if (i < keys.size() - 1) {
                where.append(" AND ");
            }
            args[i] = vals.get(i);
        }

        List<ChatMessage> datas = new ArrayList<>();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message");

        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                messageColumns(),
                where.toString(),
                args,
                "TIME Desc " + pageSql.toString());
        try {
            cursor.getCount();
            while (cursor.moveToNext()) {
                ChatMessage message = readMessage(userId, cursor);
                datas.add(message);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return datas;
    }


    /**
     * The strict lookup: returns null when the group has no stored row.
     */
    static ChatGroupInfo queryGroupInfo(long userId, long groupId) {
        return queryGroupInfoOrDefault(userId, groupId, false);
    }

    /**
     * Reads one private-chat settings row. The uid in the result is the argument, not the UID
     * column. SILENCE is stored as an int, and any nonzero value means silenced. Returns null when
     * no row exists.
     */
    static ChatSingleInfo querySingleInfo(long userId, long targetId) {
        Uri uri = getSingleInfoUri(userId, targetId);
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                new String[]{"UID", "SILENCE", "ORDER_TIME",},
                "UID=?",
                new String[]{String.valueOf(targetId)},
                null);
        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    long uId = targetId;
                    boolean silence = cursor.getInt(1) == 0 ? false : true;
                    long orderTime = cursor.getLong(2);
                    return new ChatSingleInfo(uId, silence, orderTime);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return null;
    }

    /**
     * Writes the silence flag as 1 or 0, together with the order time; querySingleInfo reads both
     * back.
     */
    static Uri insertSingleInfo(long userId, ChatSingleInfo info) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatPrivateInfo");
        ContentValues values = new ContentValues();
        values.put("UID", info.getUid());
        values.put("SILENCE", info.isSilence() ? 1 : 0);
        values.put("ORDER_TIME", info.getOrderTime());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }

    /**
     * Reads a group's info row by position, in the order of groupInfoColumns. The owner comes from
     * queryUserInfo with isSingle true, so a stored group gets a non-null owner even when that
     * user has no row. When no row exists and autoCreate is true, an empty group is returned
     * without being stored: blank strings, no owner, and zero counts and times. Otherwise the
     * result is null.
     */
    static ChatGroupInfo queryGroupInfoOrDefault(long userId, long groupId, boolean autoCreate) {
        Uri uri = getGroupInfoUri(userId, groupId);
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                groupInfoColumns(),
                "GROUP_ID=?",
                new String[]{String.valueOf(groupId)},
                null);
        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    long gId = groupId;
                    String name = cursor.getString(1);
                    String icon = cursor.getString(2);
                    String topic = cursor.getString(3);
                    // Column 4 holds the owner uid. The owner's details are fetched with a second
                    // query while this cursor is still open.
                    BaseInfo ownerInfo = queryUserInfo(userId, cursor.getLong(4), true);
                    long count1 = cursor.getLong(5);
                    boolean silence = cursor.getInt(6) == 0 ? false : true;
                    long orderTime = cursor.getLong(7);
                    long createTime = cursor.getLong(8);
                    long updateTime = cursor.getLong(9);
                    boolean confirmByMaster = cursor.getInt(10) == 0 ? false : true;
                    String previewStr = cursor.getString(11);
                    // PREVIEW holds the lines joined by newlines. A stored value of hi, a newline,
                    // then yo becomes the list [hi, yo], and an empty stored string becomes a
                    // one-element list that holds an empty string.
                    ArrayList<String> previews = new ArrayList<>(Arrays.asList(previewStr.split("\n")));

                    return new ChatGroupInfo(gId, name, icon, previews, topic, ownerInfo, count1, silence, orderTime, createTime, updateTime, confirmByMaster);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (autoCreate) {
            return new ChatGroupInfo(groupId, "", "", new ArrayList<String>(), "", null, 0L, false, 0L, 0L, 0L, false);
        }

        return null;
    }

    /**
     * Writes group info. An absent owner is stored as OWNER_ID 0, and the preview list is joined
     * with newline separators. Example: [a, b, c] is stored as a, newline, b, newline, c, with no
     * trailing newline, and queryGroupInfoOrDefault splits it back into the same three items as
     * long as no item contains a newline itself.
     */
    static Uri insertGroupInfo(long userId, ChatGroupInfo info) {
        Uri uri = getGroupInfoUri(userId, info.getGroupId());
        ContentValues values = new ContentValues();
        values.put("GROUP_ID", info.getGroupId());
        values.put("NAME", info.getName());
        values.put("ICON", info.getIcon());
        values.put("TOPIC", info.getTopic());
        values.put("OWNER_ID", info.getOwnerInfo() != null ? info.getOwnerInfo().getUid() : 0L);
        values.put("MEM_COUNT", info.getCount());
        values.put("SILENCE", info.isSilence() ? 1 : 0);
        values.put("ORDER_TIME", info.getOrderTime());
        values.put("CREATE_TIME", info.getCreateTime());
        values.put("UPDATE_TIME", info.getUpdateTime());
        values.put("CONFIRM_BY_MASTER", info.isConfirmByMaster() ? 1 : 0);
        int n = info.getPreview().size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(info.getPreview().get(i));
            if (i < n - 1) {
                sb.append("\n");
            }
        }

        values.put("PREVIEW", sb.toString());
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().insert(uri, values);
    }


    /**
     * Adds one membership row linking the group and the member uid, with the member's post and
     * join time. member.getInfo() must not be null.
     */
    static Uri insertGroupMember(long userId, long groupId, ChatGroupMember.Member member) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/GroupUser");
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("GROUP_ID", groupId);
        values.put("USER_ID", member.getInfo().getUid());
        values.put("USER_POST", member.getPost());
        values.put("USER_JOIN_TIME", member.getJoinTime());
        return resolver.insert(uri, values);
    }


    /**
     * Replaces a group's member list in two steps. First, every existing row of the group gets
     * USER_POST set to MEMBER_POST_KICK_ERROR, marking them all. Then the given members are
     * written through bulkInsert with their own posts, and members missing from the new list keep
     * the mark. Returns the bulk-insert count, or 0 when the member list is null.
     */
    static int replaceGroupMembers(long userId, ChatGroupMember group) {
        ContentResolver resolver = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver();
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/GroupUser");
        ContentValues upvalues = new ContentValues();
        // The marking update runs even when the new member list is null or empty.
        upvalues.put("USER_POST", ChatGroupMember.Member.MEMBER_POST_KICK_ERROR);
        resolver.update(uri, upvalues, "GROUP_ID=?", new String[]{String.valueOf(group.getGroupId())});

        int n = 0;
        List<ChatGroupMember.Member> members = group.getMembers();
        if (members != null) {
            ContentValues[] values = new ContentValues[members.size()];

            for (int i = 0; i < members.size(); i++) {
                ChatGroupMember.Member member = members.get(i);
                ContentValues value = new ContentValues();
                value.put("GROUP_ID", group.getGroupId());
                value.put("USER_ID", member.getInfo().getUid());
                value.put("USER_POST", member.getPost());
                value.put("USER_JOIN_TIME", member.getJoinTime());
                values[i] = value;
            }

            n = resolver.bulkInsert(uri, values);
        }
        return n;
    }


    /**
     * Finds one membership row by group and member ids, whatever its post, reading columns by
     * name. The returned member's BaseInfo carries only the uid, and the name comes from the
     * membership row's NAME column. Returns null when no row exists.
     */
    static ChatGroupMember.Member queryGroupMember(long userId, long groupId, long memberId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/GroupUser");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                groupMemberColumns(),
                "GROUP_ID=? AND USER_ID=?",
                new String[]{String.valueOf(groupId), String.valueOf(memberId)},
                null);
        if (cursor != null) {
            try {

                if (cursor.moveToNext()) {
                    long uid = cursor.getLong(cursor.getColumnIndex("USER_ID"));
                    int post = cursor.getInt(cursor.getColumnIndex("USER_POST"));
                    String name = cursor.getString(cursor.getColumnIndex("NAME"));
                    long joinTime = cursor.getLong(cursor.getColumnIndex("USER_JOIN_TIME"));
                    BaseInfo info = new BaseInfo();
                    info.setUid(uid);
                    return new ChatGroupMember.Member(info, post, name, joinTime);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;

    }

    /**
     * Lists a group's members, most recent join first, leaving out rows whose USER_POST is -1.
     * Returns a ChatGroupMember with an empty list when nothing matches, and null only when the
     * cursor is null.
     */
    static ChatGroupMember queryGroupMembers(long userId, long groupId) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/GroupUser");
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                groupMemberColumns(),
                "GROUP_ID=? AND USER_POST<>?",
                new String[]{String.valueOf(groupId), "-1"},
                "USER_JOIN_TIME desc");
        if (cursor != null) {
            try {
                List<ChatGroupMember.Member> datas = new ArrayList<>();
                cursor.getCount();
                while (cursor.moveToNext()) {
                    long uid = cursor.getLong(cursor.getColumnIndex("USER_ID"));
                    int post = cursor.getInt(cursor.getColumnIndex("USER_POST"));
                    String name = cursor.getString(cursor.getColumnIndex("NAME"));
                    long joinTime = cursor.getLong(cursor.getColumnIndex("USER_JOIN_TIME"));
                    BaseInfo info = new BaseInfo();
                    info.setUid(uid);
                    ChatGroupMember.Member member = new ChatGroupMember.Member(info, post, name, joinTime);
                    datas.add(member);
                }
                return new ChatGroupMember(groupId, datas);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }


    /**
     * Projection for group info. queryGroupInfoOrDefault reads by these positions, from GROUP_ID
     * at 0 to PREVIEW at 11, so the order here and the reader's indexes must change together.
     */
    private static String[] groupInfoColumns() {
        return new String[]{
                "GROUP_ID",
                "NAME",
                "ICON",
                "TOPIC",
                "OWNER_ID",
                "MEM_COUNT",
                "SILENCE",
                "ORDER_TIME",
                "CREATE_TIME",
                "UPDATE_TIME",
                "CONFIRM_BY_MASTER",
                "PREVIEW"
        };
    }

    /**
     * Projection for membership rows. The readers look columns up by name, so they do not depend
     * on this order.
     */
    private static String[] groupMemberColumns() {
        return new String[]{
                "GROUP_ID",
                "USER_ID",
                "USER_POST",
                "NAME",
                "USER_JOIN_TIME"
        };
    }


    /**
     * Lists conversations whose MESSAGE_COUNT is above 0, with no sort order given. Each row goes
     * through readConversation, which issues a user or group lookup for every conversation.
     */
    static List<Conversation> queryConversationsWithMessages(long userId) {
        List<Conversation> datas = new ArrayList<>();
        Uri uri = getConversationsUri(userId);
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                conversationColumns(),
                "MESSAGE_COUNT > ?",
                new String[]{"0"},
                null);

        if (cursor != null) {
            try {
                cursor.getCount();
                while (cursor.moveToNext()) {
                    Conversation conversation = readConversation(userId, cursor);
                    datas.add(conversation);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return datas;
    }


    /**
     * Lists every conversation, latest TIME first and, among equal times, by NAME descending.
     */
    static List<Conversation> queryAllConversations(long userId) {
        List<Conversation> datas = new ArrayList<>();
        Uri uri = getConversationsUri(userId);
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                conversationColumns(),
                null,
                null,
                "TIME desc,NAME desc");
        if (cursor != null) {
            try {
                cursor.getCount();
                while (cursor.moveToNext()) {
                    Conversation conversation = readConversation(userId, cursor);
                    datas.add(conversation);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return datas;
    }


    /**
     * Deletes the interactions of one TYPE and returns the provider's count.
     */
    static int deleteInteractionsByType(long userId, int type) {
        Uri uri = Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatInteraction");
        return HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().delete(uri,
                "TYPE =?",
                new String[]{String.valueOf(type)});

    }


    /**
     * Reads one conversation by room id, or returns null when none is stored.
     */
    static Conversation queryConversation(long userId, String roomId) {
        Uri uri = getConversationUri(userId, roomId);
        Cursor cursor = HyApplicationProxy.getInstance().getApplicationContext().getContentResolver().query(uri,
                conversationColumns(),
                "ROOM_ID = ?",
                new String[]{roomId},
                null);
        if (cursor != null) {
            try {
                cursor.getCount();
                if (cursor.moveToNext()) {
                    return readConversation(userId, cursor);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Projection shared by the conversation reads. readConversation looks columns up by name, so
     * it does not depend on this order.
     */
    private static String[] conversationColumns() {
        return new String[]{
                "ROOM_ID",
                "MESSAGE_TYPE",
                "TALK_WITH",
                "FROM_ID",
                "TO_ID",
                "AVATAR",
                "NAME",
                "MESSAGE_COUNT",
                "TYPE",
                "MESSAGE",
                "DRAFT",
                "TIME",
                "IS_DELIVERED",
                "IS_ACKED",
                "DAO_USER_INFO_ID"
        };
    }

    /**
     * Builds a Conversation from a row by column name. MESSAGE_TYPE decides how DAO_USER_INFO_ID
     * is read: for a single chat it is a uid and user info is loaded, otherwise it is a group id
     * and group info is loaded. Both lookups pass the flag that returns a placeholder instead of
     * null, so whichever one is set is non-null. TALK_WITH and TYPE are not read back.
     */
    private static Conversation readConversation(long userId, Cursor cursor) {
        Conversation conversation = new Conversation();
        conversation.setAcked(cursor.getInt(cursor.getColumnIndex("IS_ACKED")) == 0 ? false : true);
        conversation.setAvatar(cursor.getString(cursor.getColumnIndex("AVATAR")));
        conversation.setDelivered(cursor.getInt(cursor.getColumnIndex("IS_DELIVERED")) == 0 ? false : true);
        conversation.setDraft(cursor.getString(cursor.getColumnIndex("DRAFT")));
        conversation.setFromId(cursor.getLong(cursor.getColumnIndex("FROM_ID")));
        conversation.setToId(cursor.getLong(cursor.getColumnIndex("TO_ID")));
        int type = cursor.getInt(cursor.getColumnIndex("MESSAGE_TYPE"));
        conversation.setType(type);
        conversation.setMessageCount(cursor.getInt(cursor.getColumnIndex("MESSAGE_COUNT")));
        conversation.setName(cursor.getString(cursor.getColumnIndex("NAME")));
        conversation.setRoomId(cursor.getString(cursor.getColumnIndex("ROOM_ID")));
        conversation.setMessage(cursor.getString(cursor.getColumnIndex("MESSAGE")));
        conversation.setTime(cursor.getLong(cursor.getColumnIndex("TIME")));

        if (type == ChatType.Single.getValue()) {
            conversation.setBaseInfo(queryUserInfo(userId, cursor.getLong(cursor.getColumnIndex("DAO_USER_INFO_ID")), true));
        } else {
            conversation.setGroupInfo(queryGroupInfoOrDefault(userId, cursor.getLong(cursor.getColumnIndex("DAO_USER_INFO_ID")), true));
        }
        return conversation;
    }

    /**
     * Projection for message reads. readMessage uses these positions directly (_id at 0, TYPE at
     * 5, BODY_ID at 12), so reordering this list breaks it.
     */
    private static String[] messageColumns() {
        return new String[]{
                "_id",
                "ROOM_ID",
                "TALK_ID",
                "FROM_ID",
                "TO_ID",
                "TYPE",
                "TIME",
                "DIRECT",
                "IS_DELIVERED",
                "IS_ACKED",
                "IS_UNREAD",
                "ERROR",
                "BODY_ID"
        };
    }

    /**
     * Turns a message row into a ChatMessage, loading its body first. A BODY_ID of 0 means no body
     * is looked up. When the body is a MessageUnKnowBody or a subclass, its getType value replaces
     * the row's TYPE. The body id is set on the message only when a body was found.
     */
    private static ChatMessage readMessage(long userId, Cursor cursor) {
        ChatMessage message = new ChatMessage();
        long bodyId = cursor.getLong(12);
        int type = cursor.getInt(5);
        AbsBody body = bodyId != 0 ? queryBodyByType(userId, type, bodyId) : null;
        if (body != null) {
            message.setBodyId(bodyId);
            message.setBody(body);
            if (body instanceof MessageUnKnowBody) {
                type = ((MessageUnKnowBody) body).getType();
            }
        } else {
            // Without a body, the stored TYPE is discarded and the message reports -1.
            type = -1;
        }
        String roomId = cursor.getString(1);
        message.setMessageId(cursor.getLong(0));
        message.setRoomId(roomId);
        message.setTalkId(cursor.getLong(2));
        message.setFromId(cursor.getLong(3));
        message.setToId(cursor.getLong(4));
        message.setType(type);
        message.setTime(cursor.getLong(6));
        message.setDirect(cursor.getInt(7));
        message.setDelivered(cursor.getInt(8) == 0 ? false : true);
        message.setAcked(cursor.getInt(9) == 0 ? false : true);
        message.setUnread(cursor.getInt(10) == 0 ? false : true);
        message.setError(cursor.getString(11));

        // Single-chat room ids contain a colon, group room ids do not
        if (roomId.contains(":")) {
            message.setChatType(ChatType.Single.getValue());
        } else {
            message.setChatType(ChatType.Group.getValue());
        }
        return message;
    }

    /**
     * Pairs a body id with the URI of the table holding it, so that deleteMessage and deleteBody
     * can each issue a single delete with "_id=?".
     */
    private static class BodyRef {

        long bodyId;
        Uri bodyUri;

        BodyRef(long id, Uri uri) {
            bodyId = id;
            bodyUri = uri;
        }
    }

}
