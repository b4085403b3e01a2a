/*
 * Defines an immutable protobuf request with two required fields, a uint64 UserId under tag 1 and
 * a string SessionId under tag 2. Messages are built through Builder, whose build() rejects a null
 * field. The nested adapter encodes a message to bytes, and it decodes bytes by filling a Builder
 * and calling build(), so decoded messages face the same check. Tags the adapter does not
 * recognise are kept as unknown fields and written back after the known ones.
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

public final class ReqUserOpenAccInfo extends Message<ReqUserOpenAccInfo, ReqUserOpenAccInfo.Builder> {
  public static final ProtoAdapter<ReqUserOpenAccInfo> ADAPTER = new ProtoAdapter_ReqUserOpenAccInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long UserId;

  public ReqUserOpenAccInfo(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqUserOpenAccInfo(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
      this.SessionId = SessionId;

  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
          builder.append(", S=").append(SessionId);
    // Every append starts with ", ", so replace(0, 2, ...) swaps the first separator for the class
    // prefix; UserId 5 with SessionId "ab" yields ReqUserOpenAccInfo{U=5, S=ab}.
    return builder.replace(0, 2, "ReqUserOpenAccInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserOpenAccInfo, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqUserOpenAccInfo build() {
      // A field still null, whether never set or missing from decoded bytes, makes build() throw
      // through Internal.missingRequiredFields, labelled U and S.
      if (UserId == null || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
             SessionId, "S");
      }
      return new ReqUserOpenAccInfo(UserId, SessionId, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserOpenAccInfo extends ProtoAdapter<ReqUserOpenAccInfo> {
    ProtoAdapter_ReqUserOpenAccInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserOpenAccInfo.class);
    }

    @Override
    public int encodedSize(ReqUserOpenAccInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserOpenAccInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
          writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserOpenAccInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice keeps its last
      // value, since the setters only assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                      default: {
            // For an unrecognised tag, its wire type selects a raw adapter that reads the value so
            // it can be stored and re-emitted unchanged.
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
    public ReqUserOpenAccInfo redact(ReqUserOpenAccInfo value) {
      // Only unknown fields are dropped; UserId and SessionId stay, and build() re-runs the
      // required-field check.
      Builder builder = value.newBuilder();
        builder.clearUnknownFields();

        return builder.build();
    }
  }
}
