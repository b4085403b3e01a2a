/*
 * Holds an immutable setting of an integer type T and a Boolean Disturb flag, both required, and
 * converts it to and from protobuf bytes with the Wire library. Builder gathers the two values,
 * and build() throws if either is null. Because decode also ends in build(), the input bytes must
 * contain both fields. ADAPTER writes T as int32 field 1 and Disturb as bool field 2, followed by
 * unknown fields kept from decoding, and redact removes those.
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

public final class ReqMsgNoDisturbSetting extends Message<ReqMsgNoDisturbSetting, ReqMsgNoDisturbSetting.Builder> {
  public static final ProtoAdapter<ReqMsgNoDisturbSetting> ADAPTER = new ProtoAdapter_ReqMsgNoDisturbSetting();

  private static final long serialVersionUID = 0L;

  /**
   * Builder and decode never apply these defaults, so a missing field is not filled with them.
   */
  public static final Integer DEFAULT_T = 0;

  public static final Boolean DEFAULT_DISTURB = false;

  public final Integer T;

  public final Boolean Disturb;

  public ReqMsgNoDisturbSetting(Integer T, Boolean Disturb) {
    this(T, Disturb, ByteString.EMPTY);
  }

  public ReqMsgNoDisturbSetting(Integer T, Boolean Disturb, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.T = T;
    this.Disturb = Disturb;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.T = T;
    builder.Disturb = Disturb;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(T);
    builder.append(", D=").append(Disturb);
    // Prints for example ReqMsgNoDisturbSetting{T=1, D=true}.
    return builder.replace(0, 2, "ReqMsgNoDisturbSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMsgNoDisturbSetting, Builder> {
    public Integer T;

    public Boolean Disturb;

    public Builder() {
      this(false);
    }

    /**
     * Both fields start null regardless of the wire flag, which is why bytes lacking tag 1 or 2
     * fail in build().
     */
    public Builder(boolean wire) {
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    public Builder Disturb(Boolean Disturb) {
      this.Disturb = Disturb;
      return this;
    }

    @Override
    public ReqMsgNoDisturbSetting build() {
      // missingRequiredFields names each missing field as T or D, and the exception it returns is
      // thrown.
      if (T == null
          || Disturb == null) {
        throw Internal.missingRequiredFields(T, "T",
            Disturb, "D");
      }
      return new ReqMsgNoDisturbSetting(T, Disturb, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMsgNoDisturbSetting extends ProtoAdapter<ReqMsgNoDisturbSetting> {
    ProtoAdapter_ReqMsgNoDisturbSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMsgNoDisturbSetting.class);
    }

    @Override
    public int encodedSize(ReqMsgNoDisturbSetting value) {
      // Counts what encode writes: T=1 and Disturb=true each take a key byte plus a one-byte
      // value, 4 bytes in all. A negative T is written by INT32 as a ten-byte varint, making that
      // field 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.T)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Disturb)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMsgNoDisturbSetting value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.T);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Disturb);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMsgNoDisturbSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags 1 and 2 set the fields, with later occurrences replacing earlier ones; other tags are
      // kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Disturb(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqMsgNoDisturbSetting redact(ReqMsgNoDisturbSetting value) {
      // Rebuilds with both fields unchanged and the unknown fields cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
