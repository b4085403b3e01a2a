/*
 * Defines an immutable protobuf request with the same wire layout as its neighbour: a required
 * uint64 UserId (tag 1) and a required string SessionId (tag 2). Callers fill a Builder, and its
 * build() refuses to construct a message while either field is null. The adapter computes sizes,
 * writes the known fields and then any retained unknown bytes, and its decoder goes through
 * Builder and build(), so incoming bytes that lack either field raise an exception.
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

public final class ReqUserOpenAccTempApply extends Message<ReqUserOpenAccTempApply, ReqUserOpenAccTempApply.Builder> {
  public static final ProtoAdapter<ReqUserOpenAccTempApply> ADAPTER = new ProtoAdapter_ReqUserOpenAccTempApply();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long UserId;

  public ReqUserOpenAccTempApply(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqUserOpenAccTempApply(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
      this.SessionId = SessionId;

  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    // Copying the unknown fields lets a message edited through the builder still re-encode tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
          builder.append(", S=").append(SessionId);
    // Dropping the leading ", " before adding the prefix gives, for UserId 7 and SessionId "x",
    // ReqUserOpenAccTempApply{U=7, S=x}.
    return builder.replace(0, 2, "ReqUserOpenAccTempApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserOpenAccTempApply, Builder> {
    public Long UserId;

    public String SessionId;

    /**
     * The flag has no effect here; both constructors leave UserId and SessionId null, so decode
     * gets no defaults.
     */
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
    public ReqUserOpenAccTempApply build() {
      // Both fields must be set; otherwise Internal.missingRequiredFields throws, naming the
      // absent ones by the labels U and S.
      if (UserId == null || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
             SessionId, "S");
      }
      return new ReqUserOpenAccTempApply(UserId, SessionId, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserOpenAccTempApply extends ProtoAdapter<ReqUserOpenAccTempApply> {
    ProtoAdapter_ReqUserOpenAccTempApply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserOpenAccTempApply.class);
    }

    @Override
    public int encodedSize(ReqUserOpenAccTempApply value) {
      // This total has to equal the bytes encode writes: the tag 1 varint, the tag 2
      // length-prefixed string and the raw unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserOpenAccTempApply value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
          writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserOpenAccTempApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                      default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
                  }
      }
      // endMessage takes the token from beginMessage to close this message's bounds before build()
      // validates the result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserOpenAccTempApply redact(ReqUserOpenAccTempApply value) {
      // Redaction clears only the unknown fields and rebuilds, so the required check applies
      // again.
      Builder builder = value.newBuilder();
        builder.clearUnknownFields();

        return builder.build();
    }
  }
}
