/*
 * Holds a request carrying one optional channel string and converts it to and from protobuf bytes
 * with Wire. The Builder gathers the value and build never rejects input. The nested adapter
 * writes field 1 only when it is non-null and keeps unknown tags from a decode for re-encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetRemoteVer extends Message<ReqGetRemoteVer, ReqGetRemoteVer.Builder> {
  public static final ProtoAdapter<ReqGetRemoteVer> ADAPTER = new ProtoAdapter_ReqGetRemoteVer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNELID = "";

  public final String ChannelId;

  public ReqGetRemoteVer(String ChannelId) {
    this(ChannelId, ByteString.EMPTY);
  }

  public ReqGetRemoteVer(String ChannelId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With ChannelId null nothing is appended, and replace(0, 2, ...) on the empty buffer just
    // inserts the prefix, giving ReqGetRemoteVer{}; with "ab" the result is ReqGetRemoteVer{C=ab}.
    if (ChannelId != null) builder.append(", C=").append(ChannelId);
    return builder.replace(0, 2, "ReqGetRemoteVer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetRemoteVer, Builder> {
    public String ChannelId;

    /**
     * When {@code z} is set, fields start from their proto defaults (used while decoding).
     */
    public Builder(boolean z) {
      if (z) {
        ChannelId = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder ChannelId(String ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    /**
     * There is no required-field check, so a no-argument Builder that is never set yields a
     * message whose ChannelId is null.
     */
    @Override
    public ReqGetRemoteVer build() {
      return new ReqGetRemoteVer(ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetRemoteVer extends ProtoAdapter<ReqGetRemoteVer> {
    ProtoAdapter_ReqGetRemoteVer() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetRemoteVer.class);
    }

    @Override
    public int encodedSize(ReqGetRemoteVer value) {
      // A null ChannelId adds nothing, matching encode, which skips the field; the two methods
      // must stay in step.
      int size = 0;
      if (value.ChannelId != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ChannelId);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetRemoteVer value) throws IOException {
      if (value.ChannelId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ChannelId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetRemoteVer decode(ProtoReader reader) throws IOException {
      // Builder(true) starts ChannelId at the empty string, so input without tag 1 decodes to ""
      // rather than null, and re-encoding that message writes tag 1 with an empty string, which is
      // two bytes.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.ChannelId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqGetRemoteVer redact(ReqGetRemoteVer value) {
      // Only the unknown fields are removed; ChannelId is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
