/*
 * Defines an immutable Wire protobuf message that pairs a required unsigned 64-bit UserID at tag 1
 * with a required string Data at tag 2, along with its Builder and adapter. ADAPTER.decode walks
 * the tags into a Builder and calls build(), which rejects a payload missing either field. encode
 * writes UserID, then Data, then any retained unknown fields, and encodedSize counts those same
 * three parts.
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

public final class PushAwardCenterMessage extends Message<PushAwardCenterMessage, PushAwardCenterMessage.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PushAwardCenterMessage> ADAPTER = new ProtoAdapter_PushAwardCenterMessage();

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_DATA = "";

  /**
   * 用户id
   */
  public final Long UserID;

  /**
   * 字符串数据
   */
  public final String Data;

  public PushAwardCenterMessage(Long UserID, String Data) {
    this(UserID, Data, ByteString.EMPTY);
  }

  /**
   * Both constructors end here; the unknown fields are handed to the Message base, and newBuilder
   * and encode later read them back through unknownFields().
   */
  public PushAwardCenterMessage(Long UserID, String Data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserID = UserID;
    this.Data = Data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserID = UserID;
    builder.Data = Data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserID);
    // Data is appended without quotes, so UserID 7 with Data ok prints as
    // PushAwardCenterMessage{U=7, D=ok}.
    builder.append(", D=").append(Data);
    return builder.replace(0, 2, "PushAwardCenterMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushAwardCenterMessage, Builder> {
    public Long UserID;

    public String Data;

    public Builder() {
      this(false);
    }

    /**
     * setDefaults is ignored, so decode applies none of the DEFAULT_ constants and an absent field
     * stays null until build() rejects it.
     */
    public Builder(boolean setDefaults) {
    }

    /**
     * 用户id
     */
    public Builder UserID(Long UserID) {
      this.UserID = UserID;
      return this;
    }

    /**
     * 字符串数据
     */
    public Builder Data(String Data) {
      this.Data = Data;
      return this;
    }

    @Override
    public PushAwardCenterMessage build() {
      // Both fields are required, and the exception names each missing one by its label, U or D.
      if (UserID == null
           || Data == null) {
        throw Internal.missingRequiredFields(UserID, "U",
            Data, "D");
      }
      return new PushAwardCenterMessage(UserID, Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushAwardCenterMessage extends ProtoAdapter<PushAwardCenterMessage> {
    ProtoAdapter_PushAwardCenterMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PushAwardCenterMessage.class);
    }

    @Override
    public int encodedSize(PushAwardCenterMessage value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushAwardCenterMessage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushAwardCenterMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary; a repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserID(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Data(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded raw by their wire type and kept on the builder, so
          // encode writes them back after Data.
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
    public PushAwardCenterMessage redact(PushAwardCenterMessage value) {
      // Redaction keeps UserID and Data and drops only the unknown fields; build() still requires
      // both.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
