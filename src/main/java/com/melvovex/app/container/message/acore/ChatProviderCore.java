/*
 * Exposes a per-user SQLite chat store through a ContentProvider, where every URI starts with a
 * numeric user id followed by a table name, and the static builders produce those paths. Each
 * entry point passes the URI to resolveTarget. That method uses the static UriMatcher to pick a
 * table and getDbHelper to fetch, or lazily create, the ChatDbHelper cached for that user id. A
 * target lacking a match, a table, a database or a positive id is ignored. Inserts use SQL
 * REPLACE, so a row with an existing primary key is overwritten; insert and bulkInsert notify
 * observers whenever the target resolves, delete and update only when rows changed. ChatDbHelper
 * creates and upgrades the schema by walking a fixed list of TableSchema objects, one per table,
 * each holding its own CREATE statement.
 */
package com.melvovex.app.container.message.acore;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.util.ArrayList;

/**
 * Serves every request under the ChatProviderCore authority. query, insert, bulkInsert and delete
 * are synchronized on the provider instance, which is the same monitor getDbHelper locks.
 */
public class ChatProviderCore extends ContentProvider {

    /**
     * Value resolveState returns for any message that isn't a delivered but unacknowledged
     * outgoing one; it has no initializer, so it is 0.
     */
    public static int STATE_DEFAULT;

    /**
     * Returned by resolveState only for a sent message that is delivered but not yet acked.
     */
    public static int STATE_PENDING = 1;

    /**
     * Maps each path pattern to the integer code that resolveTarget switches on; a URI no pattern
     * fits gets NO_MATCH, which is -1.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Holds one helper per user id, created on demand in getDbHelper; nothing in this class
     * removes entries, so a helper stays cached for the provider's lifetime.
     */
    private LongSparseArray<ChatDbHelper> dbHelpers = new LongSparseArray<>();

    static {
        // Every pattern begins with # for the user id, so only an all-digit first segment matches.
        // A trailing slash in a pattern adds no segment, so conversationUri's path, which has no
        // trailing slash, still matches code 0.
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/Conversation/", 0);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/message/", 1);
        // These three forms give the message item shapes: room id alone, room id plus type, and
        // room id, type and message id as buildMessageUri lays them out. All three land on the
        // message table, like code 1.
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/message/*/", 13);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/message/*/#", 13);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/message/*/#/#", 13);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageTipBody/", 2);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageTextBody/", 3);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageImageBody/", 4);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageAudioBody/", 5);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageVideoBody/", 6);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageTopicBody/", 7);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageHyperlinkBody/", 8);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageCheckBoxBody/", 9);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/ChatUserInfo/", 10);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/ChatInteraction/", 11);
        // A conversation URI with a room id gets its own code, but resolveTarget sends it to the
        // same Conversation table as code 0.
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/Conversation/*", 12);
        // Group and private-info item URIs carry a trailing numeric id that resolveTarget doesn't
        // read; only the caller's selection narrows the rows.
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/Group_table/#", 16);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/Group_table/", 15);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/GroupUser/", 17);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/ChatPrivateInfo/", 18);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/ChatPrivateInfo/#", 20);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/Group_table/#", 16);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageUnKonwBody/", 19);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageModalBody/", 21);
        URI_MATCHER.addURI("com.melvovex.app.manager.chat.ChatProviderCore", "#/MessageInviteGameBody/", 22);
    }

    /**
     * 解析state
     */
    static int resolveState(ChatMessage message) {
        // Anything not outgoing, or already acked, is default. Example: a Send message with
        // isAcked false and isDelivered true yields STATE_PENDING (1); once acked, the same
        // message yields 0, and a Send message neither acked nor delivered also yields 0.
        if (message.getDirect() != MessageDirection.Send.getValue()
                || message.isAcked()) {
            return STATE_DEFAULT;
        }
        if (message.isDelivered()) {
            //等待状态
            return STATE_PENDING;
        }
        return STATE_DEFAULT;
    }

    /**
     * Builds the path userId/Conversation, matched as code 0; for example, user 42 gives the path
     * 42/Conversation.
     */
    static Uri conversationUri(long userId) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/Conversation");
    }

    /**
     * Builds the path userId/Group_table/groupId, matched as code 16. The group id only makes the
     * notify URI more specific; it doesn't filter queries.
     */
    static Uri groupTableUri(long userId, long groupId) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/Group_table/" + groupId);
    }

    /**
     * Builds the path userId/ChatPrivateInfo/uid, matched as code 20, which resolves to the
     * ChatPrivateInfo table.
     */
    static Uri chatPrivateInfoUri(long userId, long uid) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/ChatPrivateInfo/" + uid);
    }

    /**
     * Builds the path userId/Conversation/roomId, matched as code 12. roomId is concatenated
     * unencoded, so it must be a single segment for the * pattern to match.
     */
    static Uri conversationItemUri(long userId, String roomId) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/Conversation/" + roomId);
    }

    /**
     * Builds the path userId/message, matched as code 1, which addresses the whole message table.
     */
    static Uri messageUri(long userId) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message");
    }

    /**
     * Builds the path userId/message/roomId, matched as code 13. A roomId containing a slash
     * produces extra segments and may match a different pattern or none.
     */
    static Uri messageItemUri(long userId, String roomId) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message/" + roomId);
    }

    /**
     * Reads the fifth segment of a buildMessageUri path: 7/message/r1/3/99 gives 99. A non-message
     * path, too few segments or non-numeric text ends in the catch or the fall-through and returns
     * null.
     */
    static Long parseMessageId(Uri uri) {
        try {
            if ("message".equals(uri.getPathSegments().get(1))) {
                String id = uri.getPathSegments().get(4);
                if (!TextUtils.isEmpty(id)) {
                    return Long.parseLong(id);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reads the fourth segment, the type, from the same layout: 7/message/r1/3/99 gives 3. It
     * returns null for non-message paths or on any parse failure.
     */
    static Integer parseMessageType(Uri uri) {
        try {
            if ("message".equals(uri.getPathSegments().get(1))) {
                String type = uri.getPathSegments().get(3);
                if (!TextUtils.isEmpty(type)) {
                    return Integer.parseInt(type);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Puts the type before the message id, the order that parseMessageType and parseMessageId
     * index as segments 3 and 4; swapping them here would make both parsers read each other's
     * value.
     */
    static Uri buildMessageUri(long userId, String roomId, long msgId, int type) {
        return Uri.parse("content://com.melvovex.app.manager.chat.ChatProviderCore/" + userId + "/message/" + roomId + "/" + type + "/" + msgId);
    }

    /**
     * Returns the cached helper for the user id, or creates and caches one. The lock keeps two
     * concurrent callers from creating two helpers for one id. Constructing a SQLiteOpenHelper
     * doesn't open the file; that happens when resolveTarget calls getReadableDatabase.
     */
    private ChatDbHelper getDbHelper(long userId) {
        synchronized (this) {
            ChatDbHelper dbHelper = dbHelpers.get(userId);
            if (dbHelper == null) {
                dbHelper = new ChatDbHelper(getContext(), userId);
                dbHelpers.put(userId, dbHelper);
            }
            return dbHelper;
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        // Stays null when the URI doesn't resolve to a valid target, so callers get null rather
        // than an empty cursor and must check for it.
        Cursor retCursor = null;
        UriTarget target = resolveTarget(uri);
        if (target.isValid()) {
            // Projection, selection, arguments and sort order pass straight through, with no
            // grouping, having or limit.
            retCursor = target.database.query(target.tableName, projection,
                    selection, selectionArgs, null, null, sortOrder, null);
        }
        return retCursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Uri ret = null;
        UriTarget target = resolveTarget(uri);
        if (target.isValid()) {
            // REPLACE removes any row sharing the new row's primary key before inserting.
            // Inserting a Conversation row whose ROOM_ID already exists therefore overwrites it,
            // and a GroupUser row overwrites the one with the same group and user pair.
            target.database.replace(target.tableName, null, values);
            // Returns the request URI itself, not a URI naming the new row; a null result means
            // the URI didn't resolve.
            ret = uri;
            // Notifies observers of this URI, and observers of its ancestors if they registered
            // for descendants.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return ret;
    }

    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        int ret = 0;
        UriTarget target = resolveTarget(uri);
        if (target.isValid()) {
            // All rows go through one transaction and produce one change notification, instead of
            // the one notification per row that repeated insert calls would give.
            target.database.beginTransaction();
            try {
                target.database.setTransactionSuccessful();

                // A null array throws here, after which the finally block still ends the
                // transaction. An empty array writes nothing, returns 0 and still notifies.
                for (ContentValues value : values) {
                    target.database.replace(target.tableName, null, value);
                }
            } finally {
                target.database.endTransaction();
            }
            // Counts the rows supplied, not rows that replace reports as written.
            ret = values.length;
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return ret;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int ret = 0;
        UriTarget target = resolveTarget(uri);
        if (target.isValid()) {
            // A null selection deletes every row of that table in the user's database. The
            // notification below fires only when at least one row was removed.
            ret = target.database.delete(target.tableName, selection, selectionArgs);
            if (ret > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return ret;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // Resolves the URI and notifies on change the same way delete does, and a null selection
        // updates every row. This method isn't declared synchronized, but getDbHelper still locks
        // while looking up the helper.
        int ret = 0;
        UriTarget target = resolveTarget(uri);
        if (target.isValid()) {
            ret = target.database.update(target.tableName, values, selection, selectionArgs);
            if (ret > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return ret;
    }

    private UriTarget resolveTarget(Uri uri) {
        // For every registered code, this reads the first segment as the user id, opens that
        // user's database and names the table. An unknown code leaves the target empty, so isValid
        // fails. The database is opened before validity is checked, so a leading segment of 0
        // still creates that helper and opens its file.
        int code = URI_MATCHER.match(uri);
        UriTarget target = new UriTarget();
        target.matchCode = code;
        switch (code) {
            // The conversation list URI and the single conversation URI share this table; the room
            // id segment is never turned into a WHERE clause.
            case 0:
            case 12:
                // The # pattern guarantees digits, but a number beyond the long range makes
                // parseLong throw NumberFormatException out of the calling method. The field
                // receives the leading user id segment.
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                // getReadableDatabase normally returns the same writable database, which lets
                // insert, delete and update write through this handle. It throws SQLiteException
                // if the file can't be opened.
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_CONVERSATION;
                break;
            case 2:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_TIP_BODY;
                break;
            case 3:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_TEXT_BODY;
                break;
            case 4:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_IMAGE_BODY;
                break;
            case 5:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_AUDIO_BODY;
                break;
            case 6:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_VIDEO_BODY;
                break;
            case 7:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_TOPIC_BODY;
                break;
            case 8:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_HYPERLINK_BODY;
                break;
            case 9:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_CHECK_BOX_BODY;
                break;
            case 10:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_CHAT_USER_INFO;
                break;
            case 11:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_CHAT_INTERACATION;
                break;
            // Message item URIs address the whole message table; the room id, type and message id
            // segments don't filter anything.
            case 13:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE;
                break;
            // The group item URI and the group list URI resolve identically; the trailing group id
            // is not read.
            case 16:
            case 15:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_GROUP;
                break;
            case 17:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_GROUP_USER;
                break;
            // The private-info list URI and the item URI share the table; the uid segment is not
            // read.
            case 18:
            case 20:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_CHAT_PRIVATE_INFO;
                break;
            case 19:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_UNKONW_BODY;
                break;
            // The bare message URI uses the same table as code 13, so both forms reach the same
            // rows.
            case 1:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE;
                break;
            case 21:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_MODAL_BODY;
                break;
            case 22:
                target.conversationId = Long.parseLong(uri.getPathSegments().get(0));
                target.database = getDbHelper(target.conversationId).getReadableDatabase();
                target.tableName = ChatDbHelper.TABLE_MESSAGE_INVITE_GAME_BODY;
                break;
            // Leaves every target field at its default, which isValid rejects.
            default:
                break;
        }
        return target;
    }

    /**
     * Does no database work at start-up; each user's helper and database are created by the first
     * request that names that user id.
     */
    @Override
    public boolean onCreate() {
        return false;
    }

    /**
     * The base implementation runs each operation in order through this provider's insert, update
     * and delete. No transaction is opened here, so if one operation throws, the earlier ones stay
     * applied.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        return super.applyBatch(operations);
    }

    /**
     * Carries the result of resolveTarget: which table, in which user's database, a request
     * addresses.
     */
    private static class UriTarget {

        String tableName = null;

        SQLiteDatabase database = null;

        /**
         * Holds the leading numeric path segment; 0 means it was never set, which fails isValid.
         */
        long conversationId = 0;

        /**
         * Stays at NO_MATCH (-1) unless the matcher recognized the URI.
         */
        int matchCode = UriMatcher.NO_MATCH;

        /**
         * All four conditions must hold: a matched code of at least 0, a table name, a database
         * and an id above zero. A new pattern added without a matching case in resolveTarget
         * leaves the table null and fails here.
         */
        private boolean isValid() {
            return matchCode >= 0 && tableName != null && database != null
                    && conversationId > 0;
        }
    }

    /**
     * Opens one user's chat database and owns the schema list. It is an inner class, so each
     * instance keeps a reference to the provider that created it.
     */
    private class ChatDbHelper extends SQLiteOpenHelper {

        /**
         * Each constant must equal the table name written in the matching CREATE statement below,
         * because resolveTarget hands it to SQLite as the table to read and write.
         */
        static final String TABLE_CONVERSATION = "Conversation";

        static final String TABLE_MESSAGE = "message";

        static final String TABLE_MESSAGE_TIP_BODY = "MessageTipBody";

        static final String TABLE_MESSAGE_TEXT_BODY = "MessageTextBody";

        static final String TABLE_MESSAGE_IMAGE_BODY = "MessageImageBody";

        static final String TABLE_MESSAGE_AUDIO_BODY = "MessageAudioBody";

        static final String TABLE_MESSAGE_VIDEO_BODY = "MessageVideoBody";

        static final String TABLE_MESSAGE_TOPIC_BODY = "MessageTopicBody";

        static final String TABLE_MESSAGE_HYPERLINK_BODY = "MessageHyperlinkBody";

        static final String TABLE_MESSAGE_CHECK_BOX_BODY = "MessageCheckBoxBody";

        /**
         * This spelling must stay identical in three places: this constant, the URI pattern for
         * code 19 and the CREATE statement in MessageUnknownBodyTable.
         */
        static final String TABLE_MESSAGE_UNKONW_BODY = "MessageUnKonwBody";

        static final String TABLE_CHAT_USER_INFO = "ChatUserInfo";

        static final String TABLE_CHAT_INTERACATION = "ChatInteraction";

        /**
         * GroupTable and the URI pattern both use this name; GroupTable builds its CREATE
         * statement from the constant, so a rename here renames the created table too.
         */
        static final String TABLE_GROUP = "Group_table";

        static final String TABLE_GROUP_USER = "GroupUser";

        static final String TABLE_CHAT_PRIVATE_INFO = "ChatPrivateInfo";

        static final String TABLE_MESSAGE_MODAL_BODY = "MessageModalBody";

        static final String TABLE_MESSAGE_INVITE_GAME_BODY = "MessageInviteGameBody";

        /**
         * Holds one schema per constant above. onCreate and onUpgrade walk the list in this order,
         * so a table left out of it would never be created even if a URI mapped to it.
         */
        private TableSchema[] tableSchemas = new TableSchema[]{
                new ConversationTable(),
                new MessageTable(),
                new MessageTipBodyTable(),
                new MessageTextBodyTable(),
                new MessageImageBodyTable(),
                new MessageAudioBodyTable(),
                new MessageVideoBodyTable(),
                new MessageTopicBodyTable(),
                new MessageHyperlinkBodyTable(),
                new MessageCheckBoxBodyTable(),
                new ChatUserInfoTable(),
                new ChatInteractionTable(),
                new MessageUnknownBodyTable(),
                new GroupTable(),
                new GroupUserTable(),
                new ChatPrivateInfoTable(),
                new MessageModalBodyTable(),
                new MessageInviteGameBodyTable()
        };

        public ChatDbHelper(Context context, long userId) {
            // Every user gets the same file name, chat.db, and version 1. The Context given to
            // SQLiteOpenHelper is a MessageDbHelper built from the context and user id, so any
            // per-user separation of the file comes through that object rather than through the
            // name.
            super(new MessageDbHelper(context, userId), "chat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper calls this only when the file has no schema version yet. Each
            // CREATE TABLE IF NOT EXISTS then runs in list order.
            for (TableSchema tableSchema : tableSchemas) {
                tableSchema.createTable(db);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // SQLiteOpenHelper calls this when the stored version is lower than the constructor's
            // version, and runs it inside its own transaction, so an uncaught exception from any
            // schema rolls back the whole upgrade. Every schema gets the same old and new numbers
            // and decides for itself whether to act.
            for (TableSchema tableSchema : tableSchemas) {
                tableSchema.upgradeTable(db, oldVersion, newVersion);
            }
        }
    }

    /**
     * Defines one table: createTable for a fresh database, upgradeTable for a version change. The
     * CREATE statements all use IF NOT EXISTS, so running one again on an existing table does
     * nothing.
     */
    private interface TableSchema {
        void createTable(SQLiteDatabase db);

        void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /**
     * ROOM_ID is the primary key, so insert's REPLACE keeps at most one row per room and
     * overwrites that row on a repeat insert.
     */
    static class ConversationTable implements TableSchema {

        /**
         * Columns declared NOT NULL without a default, such as MESSAGE_COUNT or TIME, must be
         * present in every insert's ContentValues, or the insert fails.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS Conversation ("
                + "ROOM_ID TEXT PRIMARY KEY NOT NULL,"
                + "MESSAGE_TYPE INTEGER NOT NULL ,"
                + "TALK_WITH INTEGER NOT NULL ,"
                + "FROM_ID INTEGER NOT NULL ,"
                + "TO_ID INTEGER NOT NULL ,"
                + "AVATAR TEXT,"
                + "NAME TEXT,"
                + "MESSAGE_COUNT INTEGER NOT NULL ,"
                + "TYPE INTEGER NOT NULL ,"
                + "MESSAGE TEXT,"
                + "DRAFT TEXT,"
                + "TIME INTEGER NOT NULL ,"
                + "IS_DELIVERED INTEGER NOT NULL ,"
                + "IS_ACKED INTEGER NOT NULL ,"
                + "DAO_USER_INFO_ID INTEGER);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            //暂时没升级
        }
    }

    static class MessageTable implements TableSchema {

        /**
         * _id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid: a REPLACE with an existing
         * _id overwrites that message, and a row without _id gets a new id. Every NOT NULL column
         * except _id must be supplied.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS message ("
                + "_id INTEGER PRIMARY KEY NOT NULL ,"
                + "ROOM_ID  TEXT,"
                + "TALK_ID INTEGER NOT NULL ,"
                + "FROM_ID INTEGER NOT NULL ,"
                + "TO_ID INTEGER NOT NULL ,"
                + "TYPE INTEGER NOT NULL ,"
                + "TIME INTEGER NOT NULL ,"
                + "DIRECT INTEGER NOT NULL ,"
                + "IS_DELIVERED INTEGER NOT NULL ,"
                + "IS_ACKED INTEGER NOT NULL ,"
                + "IS_UNREAD INTEGER NOT NULL ,"
                + "ERROR TEXT,"
                + "BODY_ID INTEGER);";

        @Override
        public void createTable(SQLiteDatabase db) {
            LogUtil.log("chat", "create db");
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Declares nothing of its own; the body tables extend it, while the other tables implement
     * TableSchema directly.
     */
    static abstract class MessageBodyTable implements TableSchema {
    }

    static class MessageModalBodyTable extends MessageBodyTable {

        /**
         * JUMP_URL is part of the fresh schema, the same column that the ALTER in upgradeTable
         * adds.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageModalBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TEXT  TEXT,"
                + "MODAL_ID TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs the IF NOT EXISTS create first, so the table exists before the ALTER. A table
            // created just now already has JUMP_URL, so the ALTER fails on the duplicate column
            // and the catch drops and recreates it empty.
            db.execSQL(createSql);
            // Acts only when the new version is exactly 6 and the old one is 5 or below: 4 to 6
            // runs it, while 5 to 7 and 6 to 7 don't.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageModalBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    // Dropping and recreating discards every row in this table; this is the
                    // fallback for any ALTER failure.
                    db.execSQL("drop table if exists MessageModalBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageTipBodyTable extends MessageBodyTable {

        /**
         * Fresh tables include JUMP_URL; DES and EXT_INFO are nullable text.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageTipBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TEXT  TEXT,"
                + "DES TEXT ,"
                + "EXT_INFO TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No create runs first here, so a missing table makes the ALTER throw and the catch
            // then creates it. An existing table gains JUMP_URL with an empty-string default and
            // keeps its rows.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageTipBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageTipBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageTextBodyTable extends MessageBodyTable {

        /**
         * Holds just the optional jump URL and the text, both nullable.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageTextBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TEXT TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Follows the same rule as MessageTipBody: a failed ALTER on this table drops its rows
            // and recreates it.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageTextBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageTextBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageImageBodyTable extends MessageBodyTable {

        /**
         * The six width and height columns are NOT NULL with no default, so every image row must
         * supply all of them.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageImageBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "LOCAL_PATH TEXT,"
                + "ORIGIN_URL TEXT,"
                + "ORIGIN_WIDTH INTEGER NOT NULL ,"
                + "ORIGIN_HEIGHT INTEGER NOT NULL ,"
                + "MEDIAN_URL TEXT,"
                + "MEDIAN_WIDTH INTEGER NOT NULL ,"
                + "MEDIAN_HEIGHT INTEGER NOT NULL ,"
                + "THUMBNAIL_URL TEXT,"
                + "THUMBNAIL_WIDTH INTEGER NOT NULL ,"
                + "THUMBNAIL_HEIGHT INTEGER NOT NULL);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a 5-or-below to 6 move, an existing table gains JUMP_URL; if the ALTER fails, the
            // table is rebuilt empty.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageImageBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageImageBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageAudioBodyTable extends MessageBodyTable {

        /**
         * SECS is NOT NULL with no default, so an audio row without it fails to insert.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageAudioBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "LOCAL_PATH TEXT,"
                + "URL TEXT,"
                + "SECS INTEGER NOT NULL);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Follows the same upgrade window and drop-on-failure fallback as the other body
            // tables.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageAudioBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageAudioBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageVideoBodyTable extends MessageBodyTable {

        /**
         * SECS must be supplied; the paths and URLs may be null.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageVideoBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL TEXT,"
                + "SECS INTEGER NOT NULL ,"
                + "LOCAL_PATH TEXT,"
                + "URL TEXT,"
                + "THUMBNAIL_URL TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Follows the same upgrade window and drop-on-failure fallback as the other body
            // tables.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageVideoBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageVideoBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageTopicBodyTable extends MessageBodyTable {

        /**
         * TYPE is NOT NULL with no default. ID is a nullable text column, separate from the _id
         * key.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageTopicBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL TEXT,"
                + "TYPE INTEGER NOT NULL ,"
                + "ID TEXT,"
                + "CONTENT TEXT,"
                + "IMG_URL TEXT,"
                + "DES TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Follows the same upgrade window and drop-on-failure fallback as the other body
            // tables.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageTopicBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageTopicBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageHyperlinkBodyTable extends MessageBodyTable {

        /**
         * TYPE is required; the title, link, image, text and extra info may be null.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageHyperlinkBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TYPE INTEGER NOT NULL ,"
                + "TITLE TEXT,"
                + "LINK TEXT,"
                + "IMG_URL TEXT,"
                + "TEXT TEXT,"
                + "EXT_INFO TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Follows the same upgrade window and drop-on-failure fallback as the other body
            // tables.
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageHyperlinkBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageHyperlinkBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class MessageCheckBoxBodyTable extends MessageBodyTable {

        /**
         * RESULT is NOT NULL with no default, so every checkbox row must carry it.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageCheckBoxBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TEXT TEXT,"
                + "CONFIRM TEXT,"
                + "CANCEL TEXT,"
                + "EXT_INFO TEXT,"
                + "RESULT INTEGER NOT NULL);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs on every version change, whatever the numbers, and clears all checkbox rows
            // each time before recreating the table.
            db.execSQL("drop table if exists MessageCheckBoxBody");
            db.execSQL(createSql);
        }
    }

    static class MessageUnknownBodyTable extends MessageBodyTable {

        /**
         * DATA and NATIVE_DATA are BLOB columns, so values are stored as raw bytes; TYPE is
         * required.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageUnKonwBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "TYPE INTEGER NOT NULL ,"
                + "DATA BLOB  ,"
                + "NATIVE_DATA BLOB);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Creates the table first, so on a 5-or-below to 6 move a freshly created table hits
            // the duplicate-column ALTER failure and is recreated empty.
            db.execSQL(createSql);
            if (oldVersion <= 5 && newVersion == 6) {
                try {
                    String alter = "alter table MessageUnKonwBody add JUMP_URL varchar(200) default ''";
                    db.execSQL(alter);
                } catch (Exception e) {
                    db.execSQL("drop table if exists MessageUnKonwBody");
                    db.execSQL(createSql);
                }
            }
        }
    }

    static class ChatUserInfoTable implements TableSchema {

        /**
         * _id is an INTEGER PRIMARY KEY, so REPLACE keeps one row per id; TIME is required.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS ChatUserInfo ("
                + "_id INTEGER PRIMARY KEY NOT NULL ,"
                + "ICON TEXT,"
                + "NAME TEXT,"
                + "TIME INTEGER NOT NULL,"
                + "MARK TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    static class ChatInteractionTable implements TableSchema {

        /**
         * TYPE is the primary key, so the table holds at most one row per interaction type and
         * REPLACE overwrites it.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS ChatInteraction ("
                + "TYPE INTEGER PRIMARY KEY NOT NULL ,"
                + "TOTAL INTEGER NOT NULL ,"
                + "TIME INTEGER NOT NULL ,"
                + "DES TEXT,"
                + "USER_HEY_ID INTEGER NOT NULL ,"
                + "USER_ID INTEGER NOT NULL ,"
                + "USER_ICON TEXT,"
                + "USER_NAME TEXT);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    static class GroupTable implements TableSchema {

        /**
         * GROUP_ID is the primary key; most other columns have defaults, so an insert can omit
         * them.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS " + ChatDbHelper.TABLE_GROUP + " ("
                + "GROUP_ID INTEGER PRIMARY KEY NOT NULL ,"
                + "OWNER_ID INTEGER DEFAULT 0 ,"
                + "ICON TEXT,"
                + "NAME TEXT,"
                + "TOPIC TEXT ,"
                + "MEM_COUNT INTEGER ,"
                + "SILENCE INTEGER DEFAULT 0,"
                + "ORDER_TIME INTEGER DEFAULT 0,"
                + "CREATE_TIME INTEGER DEFAULT 0,"
                + "UPDATE_TIME INTEGER DEFAULT 0,"
                + "CONFIRM_BY_MASTER INTEGER DEFAULT 0,"
                + "PREVIEW TEXT  DEFAULT \"\" ,"
                + "EXTRA TEXT  DEFAULT \"\" ,"
                + "EXTRA1 TEXT  DEFAULT \"\" ,"
                + "EXTRA2 TEXT  DEFAULT \"\" ,"
                + "EXTRA3 TEXT  DEFAULT \"\" ,"
                + "EXTRA4 TEXT  DEFAULT \"\" ,"
                + "EXTRA5 TEXT  DEFAULT \"\" ,"
                + "EXTRA6 TEXT  DEFAULT \"\" ,"
                + "EXTRA7 TEXT  DEFAULT \"\" ,"
                + "EXTRA8 TEXT  DEFAULT \"\" ,"
                + "EXTRA9 TEXT DEFAULT \"\" );";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only creates the table if it is missing; it never changes the columns of an existing
            // group table.
            db.execSQL(createSql);
        }
    }

    static class GroupUserTable implements TableSchema {

        /**
         * The composite key on GROUP_ID and USER_ID allows one row per group and user pair, and
         * REPLACE overwrites that pair's row.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS " + ChatDbHelper.TABLE_GROUP_USER + " ("
                + "GROUP_ID INTEGER  DEFAULT 0,"
                + "USER_ID INTEGER DEFAULT 0 ,"
                + "USER_POST INTEGER DEFAULT 0,"
                + "USER_JOIN_TIME INTEGER DEFAULT 0,"
                + "NAME TEXT DEFAULT \"\" ,"
                + "EXTRA TEXT  DEFAULT \"\" ,"
                + "EXTRA1 TEXT  DEFAULT \"\" ,"
                + "EXTRA2 TEXT  DEFAULT \"\" ,"
                + "EXTRA3 TEXT  DEFAULT \"\" ,"
                + "EXTRA4 TEXT  DEFAULT \"\" ,"
                + "EXTRA5 TEXT  DEFAULT \"\" ,"
                + "EXTRA6 TEXT  DEFAULT \"\" ,"
                + "EXTRA7 TEXT  DEFAULT \"\" ,"
                + "EXTRA8 TEXT  DEFAULT \"\" ,"
                + "EXTRA9 TEXT  DEFAULT \"\" ,"
                + "PRIMARY KEY(GROUP_ID,USER_ID));";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only creates the table when missing and leaves existing rows and columns untouched.
            db.execSQL(createSql);
        }
    }

    static class ChatPrivateInfoTable implements TableSchema {

        /**
         * UID is the primary key, so each uid has one row; the remaining columns have defaults.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS " + ChatDbHelper.TABLE_CHAT_PRIVATE_INFO + " ("
                + "UID INTEGER PRIMARY KEY NOT NULL ,"
                + "SILENCE INTEGER DEFAULT 0,"
                + "ORDER_TIME INTEGER DEFAULT 0,"
                + "EXTRA TEXT  DEFAULT \"\" ,"
                + "EXTRA1 TEXT  DEFAULT \"\" ,"
                + "EXTRA2 TEXT  DEFAULT \"\" ,"
                + "EXTRA3 TEXT  DEFAULT \"\" ,"
                + "EXTRA4 TEXT  DEFAULT \"\" ,"
                + "EXTRA5 TEXT  DEFAULT \"\" ,"
                + "EXTRA6 TEXT  DEFAULT \"\" ,"
                + "EXTRA7 TEXT  DEFAULT \"\" ,"
                + "EXTRA8 TEXT  DEFAULT \"\" ,"
                + "EXTRA9 TEXT DEFAULT \"\" );";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only creates the table when missing; it doesn't alter an existing one.
            db.execSQL(createSql);
        }
    }


    static class MessageInviteGameBodyTable extends MessageBodyTable {

        /**
         * INVITE is a required BLOB; IS_READ is a nullable integer.
         */
        private String createSql = "CREATE TABLE IF NOT EXISTS MessageInviteGameBody ("
                + "_id INTEGER PRIMARY KEY ,"
                + "JUMP_URL  TEXT,"
                + "IS_READ  INTEGER,"
                + "INVITE  BLOB NOT NULL);";

        @Override
        public void createTable(SQLiteDatabase db) {
            db.execSQL(createSql);
        }

        @Override
        public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs on every version change and discards all invite rows before recreating the
            // table.
            db.execSQL("drop table if exists MessageInviteGameBody");
            db.execSQL(createSql);
        }
    }
}
