/*
 * Models a push message with a required unsigned 64-bit user id and a required text description,
 * encoded as protobuf fields 1 and 2 by the nested Wire adapter. Messages come from a Builder
 * whose build() throws when either field is missing. Decode fills a Builder from the wire and
 * calls the same build(), so incomplete input fails there too. Unknown fields pass through decode,
 * newBuilder and encode, and redact() drops only them.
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

public final class PushPKCreateFail extends Message<PushPKCreateFail, PushPKCreateFail.Builder> {
  public static final ProtoAdapter<PushPKCreateFail> ADAPTER = new ProtoAdapter_PushPKCreateFail();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder never substitutes these defaults; an unset UserId or Desc still makes build()
   * throw.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_DESC = "";

  public final Long UserId;

  public final String Desc;

  public PushPKCreateFail(Long UserId, String Desc) {
    this(UserId, Desc, ByteString.EMPTY);
  }

  public PushPKCreateFail(Long UserId, String Desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Desc = Desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Desc = Desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both parts start with ", " and the first two characters become the class name and brace, so
    // UserId 7 and Desc "x" give "PushPKCreateFail{U=7, D=x}".
    builder.append(", U=").append(UserId);
    builder.append(", D=").append(Desc);
    return builder.replace(0, 2, "PushPKCreateFail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPKCreateFail, Builder> {
    public Long UserId;

    public String Desc;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    @Override
    public PushPKCreateFail build() {
      // Both fields are required; missingRequiredFields returns an exception naming the labels of
      // the null ones, which is then thrown.
      if (UserId == null
          || Desc == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            Desc, "D");
      }
      return new PushPKCreateFail(UserId, Desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPKCreateFail extends ProtoAdapter<PushPKCreateFail> {
    ProtoAdapter_PushPKCreateFail() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPKCreateFail.class);
    }

    @Override
    public int encodedSize(PushPKCreateFail value) {
      // UINT64 reads the Long as unsigned, so a negative id encodes as a ten-byte varint; this
      // total must equal what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPKCreateFail value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPKCreateFail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public PushPKCreateFail redact(PushPKCreateFail value) {
      // Neither declared field changes; only unknown fields are removed before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
