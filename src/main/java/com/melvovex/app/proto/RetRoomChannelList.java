/*
 * Returns channel listings in groups. The outer message holds a repeated list of ChannelGroup
 * entries as field 1, and each ChannelGroup holds a repeated list of channel-info messages plus a
 * required name and total. Both levels follow the same pattern: immutable fields, a Builder whose
 * mutable list the decode loop appends to, and an adapter whose decode ends in build(). The outer
 * decode calls ChannelGroup.ADAPTER.decode for each tag-1 entry, so one group lacking its name or
 * total makes parsing of the whole outer message fail. Unknown tags at either level are retained
 * and re-emitted.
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

/**
 * 频道列表返回数据
 */
public final class RetRoomChannelList extends Message<RetRoomChannelList, RetRoomChannelList.Builder> {
  public static final ProtoAdapter<RetRoomChannelList> ADAPTER = new ProtoAdapter_RetRoomChannelList();

  private static final long serialVersionUID = 0L;

  public final List<ChannelGroup> list;

  public RetRoomChannelList(List<ChannelGroup> list) {
    this(list, ByteString.EMPTY);
  }

  public RetRoomChannelList(List<ChannelGroup> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so later changes to the caller's list cannot alter the message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The mutable copy lets the builder be edited, for example by redact, without touching this
    // message.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and replace() clamps its end to the zero length,
    // giving "RetRoomChannelList{}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetRoomChannelList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChannelList, Builder> {
    public List<ChannelGroup> list;

    public Builder(boolean useDefaults) {
      // The list starts empty and mutable so decode can add to it; with no required fields, an
      // input with no tag 1 decodes to an empty list.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<ChannelGroup> list) {
      // A null list or a null group is rejected before it is stored.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetRoomChannelList build() {
      // Nothing is required at this level, so build() never throws here, although building each
      // group could already have thrown.
      return new RetRoomChannelList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChannelList extends ProtoAdapter<RetRoomChannelList> {
    ProtoAdapter_RetRoomChannelList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChannelList.class);
    }

    @Override
    public int encodedSize(RetRoomChannelList value) {
      // Each group is counted with its own tag and length prefix; an empty list contributes 0
      // bytes.
      return ChannelGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChannelList value) throws IOException {
      ChannelGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChannelList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one fully decoded group, keeping the wire order.
          case 1: builder.list.add(ChannelGroup.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomChannelList redact(RetRoomChannelList value) {
      Builder builder = value.newBuilder();
      // Each group in the builder's copied list is replaced in place by its redacted form, so the
      // original message's list stays untouched.
      Internal.redactElements(builder.list, ChannelGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One named group of channels; total is a separate required int that this code never derives
   * from or checks against the size of channelList.
   */
  public static final class ChannelGroup extends Message<ChannelGroup, ChannelGroup.Builder> {
    public static final ProtoAdapter<ChannelGroup> ADAPTER = new ProtoAdapter_ChannelGroup();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUPNAME = "";

    public static final Integer DEFAULT_TOTAL = 0;

    public final List<RoomChannelInfo> channelList;

    public final String groupName;

    public final Integer total;

    public ChannelGroup(List<RoomChannelInfo> channelList, String groupName, Integer total) {
      this(channelList, groupName, total, ByteString.EMPTY);
    }

    public ChannelGroup(List<RoomChannelInfo> channelList, String groupName, Integer total,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is copied into an immutable list; the name and total are stored as given.
      this.channelList = Internal.immutableCopyOf("channelList", channelList);
      this.groupName = groupName;
      this.total = total;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.channelList = Internal.copyOf("channelList", channelList);
      builder.groupName = groupName;
      builder.total = total;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!channelList.isEmpty()) builder.append(", c=").append(channelList);
      // g and t always print because build() requires them, while an empty channelList is left
      // out, e.g. "ChannelGroup{g=Hot, t=0}".
      builder.append(", g=").append(groupName);
      builder.append(", t=").append(total);
      return builder.replace(0, 2, "ChannelGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChannelGroup, Builder> {
      public List<RoomChannelInfo> channelList;

      public String groupName;

      public Integer total;

      public Builder(boolean useDefaults) {
        // Starting with an empty mutable list lets decode append channels without a null check.
        channelList = Internal.newMutableList();
      }

      public Builder() {
        this(false);
      }

      public Builder channelList(List<RoomChannelInfo> channelList) {
        Internal.checkElementsNotNull(channelList);
        this.channelList = channelList;
        return this;
      }

      public Builder groupName(String groupName) {
        this.groupName = groupName;
        return this;
      }

      public Builder total(Integer total) {
        this.total = total;
        return this;
      }

      @Override
      public ChannelGroup build() {
        // Both fields must be present; the exception names each missing one by its short label,
        // "g" or "t".
        if (groupName == null
            || total == null) {
          throw Internal.missingRequiredFields(groupName, "g",
              total, "t");
        }
        return new ChannelGroup(channelList, groupName, total, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ChannelGroup extends ProtoAdapter<ChannelGroup> {
      ProtoAdapter_ChannelGroup() {
        super(FieldEncoding.LENGTH_DELIMITED, ChannelGroup.class);
      }

      @Override
      public int encodedSize(ChannelGroup value) {
        // Worked size: groupName "ab" takes 4 bytes (key, length, two chars) and total 7 takes 2,
        // so a group with no channels and no unknown fields encodes in 6 bytes.
        return RoomChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.channelList)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChannelGroup value) throws IOException {
        RoomChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.channelList);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChannelGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one channel, keeping wire order.
            case 1: builder.channelList.add(RoomChannelInfo.ADAPTER.decode(reader)); break;
            case 2: builder.groupName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.total(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ChannelGroup redact(ChannelGroup value) {
        Builder builder = value.newBuilder();
        // The channels in the builder's list are redacted in place, and unknown fields are then
        // cleared before rebuilding.
        Internal.redactElements(builder.channelList, RoomChannelInfo.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
