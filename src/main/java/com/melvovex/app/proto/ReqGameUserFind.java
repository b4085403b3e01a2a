/*
 * Defines a Wire protobuf query message with five optional fields: a nested GameGroupValue at tag
 * 1, an int32 at tag 2, a repeated GameGroupValue list at tag 3, a string at tag 4 and an int64 at
 * tag 5. Builder collects values, and build() never rejects missing ones. The adapter's decode
 * fills a defaults-on Builder, appending each tag-3 entry to its list, and then builds. Instances
 * hold an immutable copy of the list, while newBuilder hands back a mutable copy, so edits go
 * through the builder and a new build().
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

public final class ReqGameUserFind extends Message<ReqGameUserFind, ReqGameUserFind.Builder> {
  public static final ProtoAdapter<ReqGameUserFind> ADAPTER = new ProtoAdapter_ReqGameUserFind();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_READID = "";

  public static final Long DEFAULT_LIMIT = 0L;

  public final GameGroupValue SexFilter;

  public final Integer ChannelId;

  public final List<GameGroupValue> Filter;

  public final String ReadId;

  public final Long Limit;

  public ReqGameUserFind(GameGroupValue SexFilter, Integer ChannelId, List<GameGroupValue> Filter, String ReadId, Long Limit) {
    this(SexFilter, ChannelId, Filter, ReadId, Limit, ByteString.EMPTY);
  }

  public ReqGameUserFind(GameGroupValue SexFilter, Integer ChannelId, List<GameGroupValue> Filter, String ReadId, Long Limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SexFilter = SexFilter;
    this.ChannelId = ChannelId;
    // The immutable copy keeps the message's list apart from the builder's mutable one, so later
    // changes to that builder list do not reach an already built message.
    this.Filter = Internal.immutableCopyOf("Filter", Filter);
    this.ReadId = ReadId;
    this.Limit = Limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SexFilter = SexFilter;
    builder.ChannelId = ChannelId;
    builder.Filter = Internal.copyOf("Filter", Filter);
    builder.ReadId = ReadId;
    builder.Limit = Limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SexFilter != null) {
      builder.append(", S=").append(SexFilter);
    }
    if (ChannelId != null) {
      builder.append(", C=").append(ChannelId);
    }
    // An empty Filter is left out, while null checks guard the other four fields; with ChannelId 3
    // and nothing else set, the text is ReqGameUserFind{C=3}.
    if (!Filter.isEmpty()) {
      builder.append(", F=").append(Filter);
    }
    if (ReadId != null) {
      builder.append(", R=").append(ReadId);
    }
    if (Limit != null) {
      builder.append(", L=").append(Limit);
    }
    return builder.replace(0, 2, "ReqGameUserFind{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ReqGameUserFind, Builder> {
    public GameGroupValue SexFilter;

    public List<GameGroupValue> Filter;

    public Integer ChannelId;

    public String ReadId;

    public Long Limit;

    public Builder(boolean setDefaults) {
      // The list is created on both paths so decode can append to it directly; ChannelId, ReadId
      // and Limit get 0, "" and 0 only on the decode path, and SexFilter stays null.
      this.Filter = Internal.newMutableList();
      if (setDefaults) {
        this.ChannelId = DEFAULT_CHANNELID;
        this.ReadId = DEFAULT_READID;
        this.Limit = DEFAULT_LIMIT;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SexFilter(GameGroupValue SexFilter) {
      this.SexFilter = SexFilter;
      return this;
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder Filter(List<GameGroupValue> Filter) {
      // Rejects a list that contains null elements, but the list itself is stored as given, so the
      // caller still shares it until build().
      Internal.checkElementsNotNull(Filter);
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

    @Override
    public ReqGameUserFind build() {
      return new ReqGameUserFind(SexFilter, ChannelId, Filter, ReadId, Limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameUserFind extends ProtoAdapter<ReqGameUserFind> {
    ProtoAdapter_ReqGameUserFind() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameUserFind.class);
    }

    @Override
    public int encodedSize(ReqGameUserFind value) {
      // Each optional term adds zero when null; the repeated adapter sums one tag-3 record per
      // element, so an empty list adds nothing.
      return (value.SexFilter != null ? GameGroupValue.ADAPTER.encodedSizeWithTag(1, value.SexFilter) : 0)
          + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ChannelId) : 0)
          + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Filter)
          + (value.ReadId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ReadId) : 0)
          + (value.Limit != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.Limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameUserFind value) throws IOException {
      if (value.SexFilter != null) {
        GameGroupValue.ADAPTER.encodeWithTag(writer, 1, value.SexFilter);
      }
      if (value.ChannelId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ChannelId);
      }
      // Elements are written as separate tag-3 records in list order; two filters produce two
      // consecutive records, and decode's appends rebuild the same order.
      GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Filter);
      if (value.ReadId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ReadId);
      }
      if (value.Limit != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Limit);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameUserFind decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SexFilter(GameGroupValue.ADAPTER.decode(reader)); break;
          case 2: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          // Appends straight to the builder's list without the element check done by Filter(); a
          // repeated tag adds one entry per occurrence.
          case 3: builder.Filter.add(GameGroupValue.ADAPTER.decode(reader)); break;
          case 4: builder.ReadId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Limit(ProtoAdapter.INT64.decode(reader)); break;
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
    public ReqGameUserFind redact(ReqGameUserFind value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into nested messages: SexFilter and every Filter element are replaced by
      // their own redacted forms before unknown fields are cleared.
      if (builder.SexFilter != null) builder.SexFilter = GameGroupValue.ADAPTER.redact(builder.SexFilter);
      Internal.redactElements(builder.Filter, GameGroupValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
