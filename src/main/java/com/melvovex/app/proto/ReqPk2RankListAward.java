/*
 * Defines an immutable request to claim a rank list reward, carrying a session string, a user id
 * and a season id, plus unrecognised fields kept as raw bytes. The nested Builder collects the
 * three values and its build throws if any is null. newBuilder copies an instance back into a
 * Builder. The private adapter writes tags 1 to 3 in order, decodes them in any order into a
 * Builder, and carries unknown tags through unchanged.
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
 * 领取榜单奖励
 */
public final class ReqPk2RankListAward extends Message<ReqPk2RankListAward, ReqPk2RankListAward.Builder> {
  public static final ProtoAdapter<ReqPk2RankListAward> ADAPTER = new ProtoAdapter_ReqPk2RankListAward();

  private static final long serialVersionUID = 0L;

  /**
   * Build and decode here never read these defaults; a field absent from the wire stays null and
   * build throws.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  /**
   * 赛季id
   */
  public static final Long DEFAULT_SEASONID = 0L;

  public final String SessionId;

  public final Long User;

  public final Long SeasonId;

  /**
   * Convenience form with no unknown fields attached.
   */
  public ReqPk2RankListAward(String SessionId, Long User, Long SeasonId) {
    this(SessionId, User, SeasonId, ByteString.EMPTY);
  }

  /**
   * No null checks here; only Builder.build requires all three fields.
   */
  public ReqPk2RankListAward(String SessionId, Long User, Long SeasonId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.SeasonId = SeasonId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.SeasonId = SeasonId;
    // Copying unknown fields keeps unrecognised tags across a rebuild and re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With SessionId "abc", User 7 and SeasonId 3, the leading ", " is replaced below and the
    // result is "ReqPk2RankListAward{S=abc, U=7, S=3}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", S=").append(SeasonId);
    return builder.replace(0, 2, "ReqPk2RankListAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2RankListAward, Builder> {
    public String SessionId;

    public Long User;

    public Long SeasonId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SeasonId(Long SeasonId) {
      this.SeasonId = SeasonId;
      return this;
    }

    @Override
    public ReqPk2RankListAward build() {
      // Any null field throws through missingRequiredFields with each value paired with its label.
      if (SessionId == null
          || User == null
          || SeasonId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            SeasonId, "S");
      }
      return new ReqPk2RankListAward(SessionId, User, SeasonId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2RankListAward extends ProtoAdapter<ReqPk2RankListAward> {
    ProtoAdapter_ReqPk2RankListAward() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2RankListAward.class);
    }

    @Override
    public int encodedSize(ReqPk2RankListAward value) {
      // Must match encode field for field so a length prefix agrees with the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.SeasonId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2RankListAward value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      // INT64 and UINT64 both write the Long as a 64-bit varint, so a negative SeasonId or User
      // takes ten bytes either way.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.SeasonId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2RankListAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag overwrites the earlier value, and -1 marks
      // the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SeasonId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unknown tag is stored with its wire encoding so encode can append it again.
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
    public ReqPk2RankListAward redact(ReqPk2RankListAward value) {
      // Keeps the three fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
