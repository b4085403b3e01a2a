/*
 * Represents an immutable request naming a session id and a user id, both mandatory, and converts
 * it to and from protobuf bytes through Wire. Construction through the Builder throws unless both
 * values are set. decode reads tag 1 as the session id and tag 2 as the user id into that Builder,
 * then calls build, so incomplete input raises instead of returning a message. encode writes the
 * two fields in tag order and then copies any unknown-field bytes collected while decoding.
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

public final class ReqRecommendUserList extends Message<ReqRecommendUserList, ReqRecommendUserList.Builder> {
  public static final ProtoAdapter<ReqRecommendUserList> ADAPTER = new ProtoAdapter_ReqRecommendUserList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long Userid;

  public ReqRecommendUserList(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without checking for null; only Builder.build rejects missing
   * fields.
   */
  public ReqRecommendUserList(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    // Carries the unknown fields across so that encoding a rebuilt message keeps them.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No null checks, so a missing value is printed as "null".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    return builder.replace(0, 2, "ReqRecommendUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRecommendUserList, Builder> {
    public String SessionId;

    public Long Userid;

    /**
     * All fields are required, so no defaults are preset.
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

    /**
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqRecommendUserList build() {
      // Both fields are required; the exception comes from Internal.missingRequiredFields,
      // labelled "S" and "U".
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S", Userid, "U");
      }
      return new ReqRecommendUserList(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRecommendUserList extends ProtoAdapter<ReqRecommendUserList> {
    ProtoAdapter_ReqRecommendUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRecommendUserList.class);
    }

    @Override
    public int encodedSize(ReqRecommendUserList value) {
      // Must match encode exactly. For example, Userid 300 under tag 2 costs one key byte plus a
      // two-byte unsigned varint; the string costs a key byte, a length varint and its UTF-8
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRecommendUserList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRecommendUserList decode(ProtoReader reader) throws IOException {
      // Passing true presets nothing for this type, so an absent session id or user id stays null
      // until build throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag reports -1; if a tag repeats, the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is decoded raw by its wire encoding and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRecommendUserList redact(ReqRecommendUserList value) {
      // Strips only the unknown fields; both required values are copied, so the rebuild succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
