/*
 * Holds a reply whose only field is a required unsigned 64-bit user id at tag 1. Decoding feeds
 * that tag into the builder and keeps every other tag as unknown bytes. build throws when the id
 * never arrived, so such a payload cannot be decoded. Encoding writes the id first and the
 * retained unknown bytes after it.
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

public final class RetBindVerify extends Message<RetBindVerify, RetBindVerify.Builder> {
  public static final ProtoAdapter<RetBindVerify> ADAPTER = new ProtoAdapter_RetBindVerify();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 用户ID
   */
  public final Long Userid;

  public RetBindVerify(Long Userid) {
    this(Userid, ByteString.EMPTY);
  }

  public RetBindVerify(Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the builder checks for a missing id; this constructor stores the value as given.
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    return builder.replace(0, 2, "RetBindVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBindVerify, Builder> {
    public Long Userid;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public RetBindVerify build() {
      if (Userid == null) {
        // The missing id is reported under the label U.
        throw Internal.missingRequiredFields(Userid, "U");
      }
      return new RetBindVerify(Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBindVerify extends ProtoAdapter<RetBindVerify> {
    ProtoAdapter_RetBindVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBindVerify.class);
    }

    @Override
    public int encodedSize(RetBindVerify value) {
      // UINT64 treats the Java long as unsigned: an id of 1 costs one tag byte plus one varint
      // byte, while any negative long, meaning a value above Long.MAX_VALUE when read as unsigned,
      // takes the full 10 varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBindVerify value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBindVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded value keeps all 64 bits, so ids above Long.MAX_VALUE arrive as negative
          // Longs and re-encode to the same bytes.
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBindVerify redact(RetBindVerify value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
