/*
 * Defines a two-field request (a 64-bit user id and a session id string) and its Wire encoding as
 * tags 1 and 2. Instances come from the Builder, whose build throws when either field is null, or
 * from the adapter's decode, which reads tags into a Builder and calls that build at the end. Tags
 * other than 1 and 2 are kept as unknown fields and written back after the known ones.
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

public final class ReqRoomBGList extends Message<ReqRoomBGList, ReqRoomBGList.Builder> {
  public static final ProtoAdapter<ReqRoomBGList> ADAPTER = new ProtoAdapter_ReqRoomBGList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Build rejects unset fields instead of using these defaults.
   */
  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户 ID
   */
  public final Long Userid;

  /**
   * 会话ID
   */
  public final String SessionId;

  public ReqRoomBGList(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not model; the shorter constructor
   * passes ByteString.EMPTY.
   */
  public ReqRoomBGList(Long Userid, String SessionId, ByteString unknownFields) {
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
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    // Userid 9 with SessionId "k" prints ReqRoomBGList{U=9, S=k}.
    return builder.replace(0, 2, "ReqRoomBGList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomBGList, Builder> {
    public Long Userid;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户 ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqRoomBGList build() {
      // Both fields are required; a builder with only Userid set throws, naming S.
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S");
      }
      return new ReqRoomBGList(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomBGList extends ProtoAdapter<ReqRoomBGList> {
    ProtoAdapter_ReqRoomBGList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomBGList.class);
    }

    @Override
    public int encodedSize(ReqRoomBGList value) {
      // Userid 128 needs a two-byte varint, so with SessionId "k" the size is (1 + 2) + (1 + 1 +
      // 1) = 6, plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomBGList value) throws IOException {
      // Written in the tag order decode expects; encodedSize must stay in step if a field is
      // added.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomBGList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag reports -1; if a tag appears twice, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage before build validates the two fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomBGList redact(ReqRoomBGList value) {
      // Keeps Userid and SessionId and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
