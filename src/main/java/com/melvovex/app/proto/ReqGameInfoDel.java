/*
 * Defines a one-field request message that carries a required int32 channel id, together with its
 * builder and its Wire protobuf adapter. Callers make instances with the Builder, whose build()
 * rejects a missing id. Instances can also be decoded through ADAPTER, which fills a Builder tag
 * by tag and then calls the same build(). Encoding writes field 1 and then any unknown fields kept
 * from decoding, so a decode-then-encode round trip preserves fields this class does not
 * recognise.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqGameInfoDel extends Message<ReqGameInfoDel, ReqGameInfoDel.Builder> {
  /**
   * Shared singleton codec, handed to the Message base in the constructor, so encoding and
   * serialization of every instance go through it.
   */
  public static final ProtoAdapter<ReqGameInfoDel> ADAPTER = new ProtoAdapter_ReqGameInfoDel();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public final Integer ChannelId;

  public ReqGameInfoDel(Integer ChannelId) {
    this(ChannelId, ByteString.EMPTY);
  }

  /**
   * Stores unknown fields exactly as given: the decode path passes the bytes the builder
   * collected, and the one-argument constructor passes EMPTY.
   */
  public ReqGameInfoDel(Integer ChannelId, ByteString unknownFields) {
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
    builder.append(", C=").append(ChannelId);
    // The text always starts with ", C=", so replacing its first two characters swaps that leading
    // separator for the class prefix: ChannelId 7 gives ReqGameInfoDel{C=7}.
    return builder.replace(0, 2, "ReqGameInfoDel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameInfoDel, Builder> {
    public Integer ChannelId;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    @Override
    public ReqGameInfoDel build() {
      if (ChannelId == null) {
        throw Internal.missingRequiredFields(ChannelId, "C");
      }
      return new ReqGameInfoDel(ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameInfoDel extends ProtoAdapter<ReqGameInfoDel> {
    ProtoAdapter_ReqGameInfoDel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameInfoDel.class);
    }

    @Override
    public int encodedSize(ReqGameInfoDel value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameInfoDel value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameInfoDel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, and any other tag falls to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire type and kept, so encode can
            // write it back unchanged after field 1.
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
    public ReqGameInfoDel redact(ReqGameInfoDel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
