/*
 * Holds a request with a user id and a session id, both required. The field order is reversed from
 * ReqDoAttention: Userid is field 1 as uint64 and SessionId is field 2 as string. Builder.build
 * throws when either is missing, and the adapter's decode relies on that, so a payload lacking tag
 * 1 or 2 fails to decode. Unknown fields are carried through decode and encode, and they are
 * dropped only by redact.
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

public final class ReqDressTypeList extends Message<ReqDressTypeList, ReqDressTypeList.Builder> {
  public static final ProtoAdapter<ReqDressTypeList> ADAPTER = new ProtoAdapter_ReqDressTypeList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * UerId
   */
  public final Long Userid;

  /**
   * 会话Id
   */
  public final String SessionId;

  public ReqDressTypeList(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  /**
   * The values are stored as given; only Builder.build checks for null.
   */
  public ReqDressTypeList(Long Userid, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both values always print, e.g. "ReqDressTypeList{U=7, S=abc}".
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqDressTypeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDressTypeList, Builder> {
    public Long Userid;

    public String SessionId;

    /**
     * Nothing is seeded, because both fields are required and have no default applied before
     * decoding.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * UerId
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 会话Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqDressTypeList build() {
      // The exception names the missing fields by the labels U and S.
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S");
      }
      return new ReqDressTypeList(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDressTypeList extends ProtoAdapter<ReqDressTypeList> {
    ProtoAdapter_ReqDressTypeList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDressTypeList.class);
    }

    @Override
    public int encodedSize(ReqDressTypeList value) {
      // UINT64 writes the user id as an unsigned varint, so a negative Long takes the full ten
      // bytes, while 7 takes one.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDressTypeList value) throws IOException {
      // Writes follow the field numbers, user id first, then the session id and the unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDressTypeList decode(ProtoReader reader) throws IOException {
      // The builder starts with both fields null, so any tag missing from the payload stays null
      // until build checks it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one on the wire wins.
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared.
      return builder.build();
    }

    @Override
    public ReqDressTypeList redact(ReqDressTypeList value) {
      // Only the unknown fields are removed; both required fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
