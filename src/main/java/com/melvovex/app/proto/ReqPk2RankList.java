/*
 * Defines an immutable request for a page of a rank list: a session string, a user id, a rank type
 * and sub-type, and an offset and count, plus any unrecognised fields kept as raw bytes. Instances
 * come from the nested Builder, whose build rejects any of the six fields left null, and
 * newBuilder copies an instance back into a Builder. The private adapter writes the fields as tags
 * 1 to 6 in order and reads them back into a Builder in any order. Unknown tags pass through
 * decoding so they are re-encoded unchanged.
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
 * 获取排行榜
 */
public final class ReqPk2RankList extends Message<ReqPk2RankList, ReqPk2RankList.Builder> {
  /**
   * Single shared adapter handed to the superclass by every instance; size, encoding and decoding
   * all go through it.
   */
  public static final ProtoAdapter<ReqPk2RankList> ADAPTER = new ProtoAdapter_ReqPk2RankList();

  private static final long serialVersionUID = 0L;

  /**
   * Build and decode here never read these default constants, so a field absent from the wire
   * stays null and makes build throw instead of taking its default.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  public static final Integer DEFAULT_RANKTYPE = 0;

  public static final Integer DEFAULT_SUBRANKTYPE = 0;

  /**
   * 获取的位置偏移
   */
  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * 获取的数量
   */
  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long User;

  public final Integer RankType;

  public final Integer SubRankType;

  public final Integer Offset;

  public final Integer Count;

  /**
   * Convenience form with no unknown fields, so encoding emits only the six tagged fields.
   */
  public ReqPk2RankList(String SessionId, Long User, Integer RankType, Integer SubRankType,
      Integer Offset, Integer Count) {
    this(SessionId, User, RankType, SubRankType, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given with no null checks; only Builder.build enforces that all six are
   * present.
   */
  public ReqPk2RankList(String SessionId, Long User, Integer RankType, Integer SubRankType,
      Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.RankType = RankType;
    this.SubRankType = SubRankType;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.RankType = RankType;
    builder.SubRankType = SubRankType;
    builder.Offset = Offset;
    builder.Count = Count;
    // Carrying unknown fields over means a decode, rebuild and encode cycle keeps tags this class
    // does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so the first two characters can later be swapped for the class
    // name; with SessionId "abc" and User 7 the output begins "ReqPk2RankList{S=abc, U=7".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", R=").append(RankType);
    builder.append(", S=").append(SubRankType);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqPk2RankList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2RankList, Builder> {
    public String SessionId;

    public Long User;

    public Integer RankType;

    public Integer SubRankType;

    public Integer Offset;

    public Integer Count;

    /**
     * The flag is ignored; both constructors leave every field null.
     */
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

    public Builder RankType(Integer RankType) {
      this.RankType = RankType;
      return this;
    }

    public Builder SubRankType(Integer SubRankType) {
      this.SubRankType = SubRankType;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqPk2RankList build() {
      // A missing field throws through missingRequiredFields, which receives each value paired
      // with its label.
      if (SessionId == null
          || User == null
          || RankType == null
          || SubRankType == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            RankType, "R",
            SubRankType, "S",
            Offset, "O",
            Count, "C");
      }
      return new ReqPk2RankList(SessionId, User, RankType, SubRankType, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2RankList extends ProtoAdapter<ReqPk2RankList> {
    ProtoAdapter_ReqPk2RankList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2RankList.class);
    }

    @Override
    public int encodedSize(ReqPk2RankList value) {
      // The size is the sum of each tagged field's encoding plus the raw unknown bytes, and it
      // must stay in step with encode for a length prefix to match the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.RankType)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.SubRankType)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2RankList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // User goes out as an unsigned 64-bit varint while the four Integer fields use INT32, where
      // a negative value takes ten bytes on the wire.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RankType);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.SubRankType);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
      // Unknown bytes are appended after all known tags, so their original position among the
      // known fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2RankList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; a repeated tag overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RankType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.SubRankType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read with the adapter for its wire encoding and stored with that
            // encoding so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must pair with the token from beginMessage to restore the reader's outer limit
      // before build validates the fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPk2RankList redact(ReqPk2RankList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
