/*
 * Holds a request carrying a 64-bit user id and a session string, and converts it to and from
 * protobuf bytes. Callers set both values on the Builder and call build, which will not produce an
 * instance while either value is null. The nested adapter, exposed as ADAPTER, writes field 1 as
 * an unsigned varint and field 2 as a length-prefixed string. Its decode loop fills a Builder and
 * finishes with build, so decoded input goes through the same null check. Unrecognized tags are
 * kept as unknown fields, so re-encoding a decoded message writes them out again.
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

public final class ReqVipInfo extends Message<ReqVipInfo, ReqVipInfo.Builder> {
  public static final ProtoAdapter<ReqVipInfo> ADAPTER = new ProtoAdapter_ReqVipInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long UserId;

  public final String SessionId;

  public ReqVipInfo(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqVipInfo(Long UserId, String SessionId, ByteString unknownFields) {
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
    // Every field is appended with a leading ", " and replace(0, 2, ...) then swaps the first one
    // for the class name, so UserId 7 and SessionId "x" print as ReqVipInfo{U=7, S=x}.
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqVipInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqVipInfo, Builder> {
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
    public ReqVipInfo build() {
      // Both fields are required, so bytes lacking tag 1 or tag 2 fail here; build does not
      // substitute DEFAULT_USERID or DEFAULT_SESSIONID.
      if (UserId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U", SessionId, "S");
      }
      return new ReqVipInfo(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqVipInfo extends ProtoAdapter<ReqVipInfo> {
    ProtoAdapter_ReqVipInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqVipInfo.class);
    }

    @Override
    public int encodedSize(ReqVipInfo value) {
      // This must count exactly the bytes encode writes. For UserId 300 and SessionId "abc", tag
      // byte 8 plus varint AC 02 gives 3 bytes, and tag byte 18 plus length byte 3 plus three
      // characters gives 5, so the total is 8 plus any unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqVipInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqVipInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag that appears twice goes
      // through the setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire type and stored, and encode's
          // writeBytes appends it again.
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
    public ReqVipInfo redact(ReqVipInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
