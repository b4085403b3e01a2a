/*
 * Models one community thread as an immutable Wire protobuf message and converts it to and from
 * wire bytes. Values are gathered in the nested Builder, whose build() insists on id, type, name,
 * icon and desc before calling the full constructor. newBuilder() goes the other way, copying a
 * message into a fresh Builder. The private adapter held in ADAPTER writes fields by tag number
 * and sizes them by the same rules. It decodes by filling a Builder that starts from proto
 * defaults, keeping unrecognised tags as unknown fields that are written back out on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CommunityThread extends Message<CommunityThread, CommunityThread.Builder> {
  public static final ProtoAdapter<CommunityThread> ADAPTER = new ProtoAdapter_CommunityThread();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final ThreadType DEFAULT_TYPE = ThreadType.ThreadTypeChat;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_GROUPID = "";

  /**
   * Chains to DEFAULT_ID, so it is 0L; DEFAULT_UNREADMESSAGECOUNT chains on to this and is 0L as
   * well.
   */
  public static final Long DEFAULT_LASTMESSAGEID = CommunityThread.DEFAULT_ID;

  public static final String DEFAULT_LASTMESSAGE = "";

  public static final Long DEFAULT_UNREADMESSAGECOUNT = CommunityThread.DEFAULT_LASTMESSAGEID;

  /**
   * Thread ID
   */
  public final Long id;

  /**
   * Thread type
   */
  public final ThreadType type;

  /**
   * Thread name
   */
  public final String name;

  /**
   * Thread icon
   */
  public final String icon;

  /**
   * Thread desc
   */
  public final String desc;

  public final String url;

  /**
   * Thread GroupID
   */
  public final String groupId;

  /**
   * Thread SubTopicsIds
   */
  public final List<Long> subTopicIds;

  /**
   * Thread last message ID
   */
  public final Long lastMessageId;

  /**
   * Thread Last Message
   */
  public final String lastMessage;

  /**
   * Thread Last UnReadMessageCount
   */
  public final Long unreadMessageCount;

  public CommunityThread(Long id, ThreadType type, String name, String icon, String desc, String url,
      String groupId, List<Long> subTopicIds, Long lastMessageId, String lastMessage,
      Long unreadMessageCount) {
    this(id, type, name, icon, desc, url, groupId, subTopicIds, lastMessageId, lastMessage,
        unreadMessageCount, ByteString.EMPTY);
  }

  public CommunityThread(Long id, ThreadType type, String name, String icon, String desc, String url,
      String groupId, List<Long> subTopicIds, Long lastMessageId, String lastMessage,
      Long unreadMessageCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.name = name;
    this.icon = icon;
    this.desc = desc;
    this.url = url;
    this.groupId = groupId;
    // Stores an immutable copy, so later changes to the list handed in, or to a Builder's list, do
    // not reach this message.
    this.subTopicIds = Internal.immutableCopyOf("subTopicIds", subTopicIds);
    this.lastMessageId = lastMessageId;
    this.lastMessage = lastMessage;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.name = name;
    builder.icon = icon;
    builder.desc = desc;
    builder.url = url;
    builder.groupId = groupId;
    // Gives the builder its own mutable copy, so adding topic IDs to it leaves this message's list
    // untouched.
    builder.subTopicIds = Internal.copyOf("subTopicIds", subTopicIds);
    builder.lastMessageId = lastMessageId;
    builder.lastMessage = lastMessage;
    builder.unreadMessageCount = unreadMessageCount;
    // Carries unknown fields over, so a decoded message that is rebuilt still re-encodes those
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and this first one is always present, so the replace at the end
    // swaps that leading ", " for the class prefix; for id 5 the result begins
    // "CommunityThread{i=5, t=".
    builder.append(", i=").append(id);
    builder.append(", t=").append(type);
    builder.append(", n=").append(name);
    builder.append(", i=").append(icon);
    builder.append(", d=").append(desc);
    if (url != null) {
      builder.append(", u=").append(url);
    }
    if (groupId != null) {
      builder.append(", g=").append(groupId);
    }
    if (!subTopicIds.isEmpty()) {
      builder.append(", s=").append(subTopicIds);
    }
    if (lastMessageId != null) {
      builder.append(", l=").append(lastMessageId);
    }
    if (lastMessage != null) {
      builder.append(", l=").append(lastMessage);
    }
    if (unreadMessageCount != null) {
      builder.append(", u=").append(unreadMessageCount);
    }
    return builder.replace(0, 2, "CommunityThread{").append('}').toString();
  }

  /**
   * Mutable staging area for a CommunityThread; the setters return this so calls can be chained
   * before build().
   */
  public static final class Builder extends Message.Builder<CommunityThread, Builder> {
    public Long id;

    public ThreadType type;

    public String name;

    public String icon;

    public String desc;

    public String url;

    public String groupId;

    public List<Long> subTopicIds;

    public Long lastMessageId;

    public String lastMessage;

    public Long unreadMessageCount;

    /**
     * When {@code withDefaults} is set, the optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      // The list starts empty rather than null, so decode can append to it directly and build()
      // always has a list to copy.
      subTopicIds = Internal.newMutableList();
      // Only the optional fields get defaults; the required ones stay null so build() can tell
      // whether the input lacked them.
      if (withDefaults) {
        url = "";
        groupId = "";
        lastMessageId = 0L;
        lastMessage = "";
        unreadMessageCount = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * Thread ID
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * Thread type
     */
    public Builder type(ThreadType type) {
      this.type = type;
      return this;
    }

    /**
     * Thread name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Thread icon
     */
    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Thread desc
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Thread GroupID
     */
    public Builder groupId(String groupId) {
      this.groupId = groupId;
      return this;
    }

    /**
     * Thread SubTopicsIds
     */
    public Builder subTopicIds(List<Long> subTopicIds) {
      // Rejects lists holding null elements; the list itself is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(subTopicIds);
      this.subTopicIds = subTopicIds;
      return this;
    }

    /**
     * Thread last message ID
     */
    public Builder lastMessageId(Long lastMessageId) {
      this.lastMessageId = lastMessageId;
      return this;
    }

    /**
     * Thread Last Message
     */
    public Builder lastMessage(String lastMessage) {
      this.lastMessage = lastMessage;
      return this;
    }

    /**
     * Thread Last UnReadMessageCount
     */
    public Builder unreadMessageCount(Long unreadMessageCount) {
      this.unreadMessageCount = unreadMessageCount;
      return this;
    }

    @Override
    public CommunityThread build() {
      // Id, type, name, icon and desc are required; if any is null the exception built by
      // Internal.missingRequiredFields is thrown, pairing each value with its label.
      if (id == null
          || type == null
          || name == null
          || icon == null
          || desc == null) {
        throw Internal.missingRequiredFields(id, "i",
            type, "t",
            name, "n",
            icon, "i",
            desc, "d");
      }
      return new CommunityThread(id, type, name, icon, desc, url, groupId, subTopicIds, lastMessageId, lastMessage, unreadMessageCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommunityThread extends ProtoAdapter<CommunityThread> {
    ProtoAdapter_CommunityThread() {
      super(FieldEncoding.LENGTH_DELIMITED, CommunityThread.class);
    }

    /**
     * Must mirror encode() field for field, including the null checks, because an enclosing
     * message uses this size as the length prefix of these bytes.
     */
    @Override
    public int encodedSize(CommunityThread value) {
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          + ThreadType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.url) : 0)
          + (value.groupId != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.groupId) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(10, value.subTopicIds)
          + (value.lastMessageId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.lastMessageId) : 0)
          + (value.lastMessage != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.lastMessage) : 0)
          + (value.unreadMessageCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.unreadMessageCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommunityThread value) throws IOException {
      // Required fields are written every time; the optional ones below are skipped only when
      // null, so a field holding "" or 0 is still written.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      ThreadType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc);
      if (value.url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url);
      }
      if (value.groupId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.groupId);
      }
      // Each topic ID is written as its own tag-10 entry; an empty list writes nothing.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 10, value.subTopicIds);
      if (value.lastMessageId != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.lastMessageId);
      }
      if (value.lastMessage != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.lastMessage);
      }
      if (value.unreadMessageCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.unreadMessageCount);
      }
      // Unknown fields go last, already encoded, so tags with no case here, such as 7 and 8,
      // survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommunityThread decode(ProtoReader reader) throws IOException {
      // Starting from defaults means absent optional fields decode as "" or 0L; input carrying
      // only tags 1 to 5 re-encodes with five extra two-byte entries for tags 6, 9, 11, 12 and 13,
      // 10 bytes longer than it came in.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message; a repeated tag for a single
      // field overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.type(ThreadType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.groupId(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.subTopicIds.add(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.lastMessageId(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.lastMessage(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.unreadMessageCount(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag is read raw using its wire encoding and stored as an unknown field for
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message begun with beginMessage so the reader resumes after it; build() then
      // enforces the required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommunityThread redact(CommunityThread value) {
      // Redaction here only drops unknown fields; every declared field is kept, and build() still
      // checks the required ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
