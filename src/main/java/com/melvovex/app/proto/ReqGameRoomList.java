/*
 * Models a room list request with a channel id, a repeated GameGroupValue filter, a read id
 * string, a limit and an optional sex filter group. Every field is optional, so build never
 * rejects input. build copies the filter list into an immutable message, and ADAPTER encodes only
 * the non-null scalars and messages, followed by the unknown-field bytes. decode starts from a
 * Builder whose scalars already hold zero or empty defaults. A decoded message therefore has
 * non-null ChannelId, ReadId and Limit even when those tags were absent, while one built by hand
 * keeps them null.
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
 * 房间列表
 */
public final class ReqGameRoomList extends Message<ReqGameRoomList, ReqGameRoomList.Builder> {
  public static final ProtoAdapter<ReqGameRoomList> ADAPTER = new ProtoAdapter_ReqGameRoomList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_READID = "";

  public static final Long DEFAULT_LIMIT = 0L;

  /**
   * 频道ID
   */
  public final Integer ChannelId;

  /**
   * 过滤节点
   */
  public final List<GameGroupValue> Filter;

  public final String ReadId;

  public final Long Limit;

  public final GameGroupValue SexFilter;

  public ReqGameRoomList(Integer ChannelId, List<GameGroupValue> Filter, String ReadId, Long Limit,
      GameGroupValue SexFilter) {
    this(ChannelId, Filter, ReadId, Limit, SexFilter, ByteString.EMPTY);
  }

  public ReqGameRoomList(Integer ChannelId, List<GameGroupValue> Filter, String ReadId, Long Limit,
      GameGroupValue SexFilter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
    // Stored as an immutable copy, so later changes to the builder's list do not reach this
    // message.
    this.Filter = Internal.immutableCopyOf("Filter", Filter);
    this.ReadId = ReadId;
    this.Limit = Limit;
    this.SexFilter = SexFilter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    // The builder gets a mutable copy, so edits to it leave this message's immutable list
    // untouched.
    builder.Filter = Internal.copyOf("Filter", Filter);
    builder.ReadId = ReadId;
    builder.Limit = Limit;
    builder.SexFilter = SexFilter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ChannelId != null) builder.append(", C=").append(ChannelId);
    // An empty Filter is left out, just as null scalars are.
    if (!Filter.isEmpty()) builder.append(", F=").append(Filter);
    if (ReadId != null) builder.append(", R=").append(ReadId);
    if (Limit != null) builder.append(", L=").append(Limit);
    if (SexFilter != null) builder.append(", S=").append(SexFilter);
    // If every scalar is null and Filter is empty, the buffer is empty; replace clamps its end to
    // the length, giving "ReqGameRoomList{}".
    return builder.replace(0, 2, "ReqGameRoomList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameRoomList, Builder> {
    public Integer ChannelId;

    public List<GameGroupValue> Filter;

    public String ReadId;

    public Long Limit;

    public GameGroupValue SexFilter;

    /**
     * When {@code z} is set, the optional scalar fields start at their defaults (used while decoding).
     */
    public Builder(boolean z) {
      // The list is created here in both cases so decode can call Filter.add directly.
      Filter = Internal.newMutableList();
      if (z) {
        ChannelId = 0;
        ReadId = "";
        Limit = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 频道ID
     */
    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    /**
     * 过滤节点
     */
    public Builder Filter(List<GameGroupValue> Filter) {
      Internal.checkElementsNotNull(Filter);
      // The caller's list is kept by reference until build, where the message takes its own
      // immutable copy.
      this.Filter = Filter;
      return this;
    }

    public Builder ReadId(String ReadId) {
      this.ReadId = ReadId;
      return this;
    }

    public Builder Limit(Long Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder SexFilter(GameGroupValue SexFilter) {
      this.SexFilter = SexFilter;
      return this;
    }

    @Override
    public ReqGameRoomList build() {
      return new ReqGameRoomList(ChannelId, Filter, ReadId, Limit, SexFilter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameRoomList extends ProtoAdapter<ReqGameRoomList> {
    ProtoAdapter_ReqGameRoomList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameRoomList.class);
    }

    @Override
    public int encodedSize(ReqGameRoomList value) {
      // Null fields add nothing, but after decode ChannelId 0, ReadId "" and Limit 0 are non-null
      // and are counted and written. A message decoded from empty bytes therefore re-encodes as
      // six bytes, two each for tags 1, 3 and 4.
      return (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId) : 0)
          + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Filter)
          + (value.ReadId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ReadId) : 0)
          + (value.Limit != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Limit) : 0)
          + (value.SexFilter != null ? GameGroupValue.ADAPTER.encodedSizeWithTag(5, value.SexFilter) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameRoomList value) throws IOException {
      if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      // The repeated adapter writes one tag-2 entry per element and nothing for an empty list.
      GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Filter);
      if (value.ReadId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ReadId);
      if (value.Limit != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Limit);
      if (value.SexFilter != null) GameGroupValue.ADAPTER.encodeWithTag(writer, 5, value.SexFilter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameRoomList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 occurrence appends, so elements keep their wire order; the other tags
          // overwrite, and the last occurrence wins.
          case 2: builder.Filter.add(GameGroupValue.ADAPTER.decode(reader)); break;
          case 3: builder.ReadId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Limit(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.SexFilter(GameGroupValue.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by wire type and kept for encode to emit again.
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
    public ReqGameRoomList redact(ReqGameRoomList value) {
      Builder builder = value.newBuilder();
      // Each filter element, and the sex filter when present, is replaced by its adapter's
      // redacted form before unknown fields are dropped.
      Internal.redactElements(builder.Filter, GameGroupValue.ADAPTER);
      if (builder.SexFilter != null) builder.SexFilter = GameGroupValue.ADAPTER.redact(builder.SexFilter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
