/*
 * Defines an immutable protobuf request holding a session string and two unsigned 64-bit counts,
 * along with its Builder and the Wire adapter that turns it to and from bytes. Values reach build
 * either from a caller filling a Builder or from ADAPTER.decode reading tags 1 to 3. In both cases
 * build rejects any missing field. Encoding writes the three fields in tag order and then replays
 * any unknown fields kept from decoding, so unrecognised tags survive a round trip.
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

/**
 * 获取相关状态
 */
public final class ReqGetUserSysStatus extends Message<ReqGetUserSysStatus, ReqGetUserSysStatus.Builder> {
  public static final ProtoAdapter<ReqGetUserSysStatus> ADAPTER = new ProtoAdapter_ReqGetUserSysStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final String SessionId;

  public final Long Atack;

  public final Long Bear;

  public ReqGetUserSysStatus(String SessionId, Long Atack, Long Bear) {
    this(SessionId, Atack, Bear, ByteString.EMPTY);
  }

  public ReqGetUserSysStatus(String SessionId, Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    builder.Bear = Bear;
    // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes any
    // tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    // Each field is appended behind a leading comma, then replace(0, 2, ...) swaps the first ", "
    // for the class prefix; for SessionId "s", Atack 5 and Bear 7 this yields
    // ReqGetUserSysStatus{S=s, A=5, B=7}.
    return builder.replace(0, 2, "ReqGetUserSysStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserSysStatus, Builder> {
    public String SessionId;

    public Long Atack;

    public Long Bear;

    /**
     * The flag is ignored because no field has a decode-time default, so decode passing true and
     * Builder() passing false start from the same null state.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqGetUserSysStatus build() {
      // All three fields are required, so a null in any of them, including one absent from decoded
      // input, stops the build with the exception Internal.missingRequiredFields creates.
      if (SessionId == null
          || Atack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A",
            Bear, "B");
      }
      return new ReqGetUserSysStatus(SessionId, Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserSysStatus extends ProtoAdapter<ReqGetUserSysStatus> {
    ProtoAdapter_ReqGetUserSysStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserSysStatus.class);
    }

    @Override
    public int encodedSize(ReqGetUserSysStatus value) {
      // Must stay equal to what encode writes: for SessionId "ab", Atack 5 and Bear 300 it is 4
      // bytes for the string (key, length, two bytes), 2 and 3 bytes for the varints, 9 in all
      // before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserSysStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserSysStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag simply overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are read by their wire type and kept in the builder, so encode can
          // write them back unchanged after the known fields.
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
    public ReqGetUserSysStatus redact(ReqGetUserSysStatus value) {
      // Only unknown fields are stripped; the known fields are copied as they are and build
      // re-checks that they are present.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
