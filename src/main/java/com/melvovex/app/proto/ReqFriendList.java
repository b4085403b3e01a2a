/*
 * Wraps a session string and a Long phone value as a two-field protobuf request, both required,
 * and reads and writes it with a Wire ProtoAdapter. Builder collects the two values, and build()
 * throws when either is null. decode assembles a Builder from the stream and calls that build().
 * encode writes field 1, then field 2, then any unknown fields kept from an earlier decode.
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

public final class ReqFriendList extends Message<ReqFriendList, ReqFriendList.Builder> {
  public static final ProtoAdapter<ReqFriendList> ADAPTER = new ProtoAdapter_ReqFriendList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  public final String SessionId;

  public final Long Phone;

  /**
   * Uses empty unknown fields, so encode writes only fields 1 and 2.
   */
  public ReqFriendList(String SessionId, Long Phone) {
    this(SessionId, Phone, ByteString.EMPTY);
  }

  public ReqFriendList(String SessionId, Long Phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Phone = Phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Phone = Phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    // The constructors do not run the build() null checks, so a null Phone passed directly prints
    // as "P=null".
    builder.append(", P=").append(Phone);
    return builder.replace(0, 2, "ReqFriendList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFriendList, Builder> {
    public String SessionId;

    public Long Phone;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    @Override
    public ReqFriendList build() {
      // For example, with SessionId set and Phone null, the exception names only "P".
      if (SessionId == null
          || Phone == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Phone, "P");
      }
      return new ReqFriendList(SessionId, Phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFriendList extends ProtoAdapter<ReqFriendList> {
    ProtoAdapter_ReqFriendList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFriendList.class);
    }

    @Override
    public int encodedSize(ReqFriendList value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFriendList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFriendList decode(ProtoReader reader) throws IOException {
      // Both fields start null here and stay so unless tags 1 and 2 appear in the input, in which
      // case build() below throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown field's value by its wire type so the reader advances past it, and
            // keeps it for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqFriendList redact(ReqFriendList value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the only change; SessionId and Phone are copied through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
