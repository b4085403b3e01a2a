/*
 * Defines a request message with a required uint64 user id and an optional bool flag, plus its
 * builder and Wire protobuf adapter. The flag is the only field allowed to be null: encodedSize,
 * encode and toString each skip it when it is null, while build() checks only the user id. A
 * message decoded from bytes never has a null flag, because the decoding builder starts it at
 * false. A message built by hand keeps null until the flag is set.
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

public final class ReqGameInfoList extends Message<ReqGameInfoList, ReqGameInfoList.Builder> {
  public static final ProtoAdapter<ReqGameInfoList> ADAPTER = new ProtoAdapter_ReqGameInfoList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Boolean DEFAULT_ISSAVE = false;

  public final Long UserId;

  public final Boolean IsSave;

  public ReqGameInfoList(Long UserId, Boolean IsSave) {
    this(UserId, IsSave, ByteString.EMPTY);
  }

  public ReqGameInfoList(Long UserId, Boolean IsSave, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.IsSave = IsSave;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.IsSave = IsSave;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // A null IsSave is left out of the text, so a hand-built message with UserId 9 prints
    // ReqGameInfoList{U=9}.
    if (IsSave != null) builder.append(", I=").append(IsSave);
    return builder.replace(0, 2, "ReqGameInfoList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameInfoList, Builder> {
    public Long UserId;

    public Boolean IsSave;

    public Builder(boolean forDecoding) {
      // Decoded messages default IsSave to false when the field is absent.
      if (forDecoding) {
        IsSave = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder IsSave(Boolean IsSave) {
      this.IsSave = IsSave;
      return this;
    }

    @Override
    public ReqGameInfoList build() {
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqGameInfoList(UserId, IsSave, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameInfoList extends ProtoAdapter<ReqGameInfoList> {
    ProtoAdapter_ReqGameInfoList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameInfoList.class);
    }

    @Override
    public int encodedSize(ReqGameInfoList value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + (value.IsSave != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsSave) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameInfoList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      // Skipping null here matches encodedSize, which counts nothing for a null flag.
      if (value.IsSave != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsSave);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameInfoList decode(ProtoReader reader) throws IOException {
      // The true argument presets IsSave, so re-encoding a decoded message always emits field 2,
      // even when the input bytes lacked it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.IsSave(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqGameInfoList redact(ReqGameInfoList value) {
      // Redaction keeps the user id and the flag and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
