/*
 * Holds one immutable record of a user id, an update time and seven Integer settings, and converts
 * it to and from protobuf wire bytes with Wire. ADAPTER does the conversion. encodedSize and
 * encode write each non-null field under tags 1 to 9 and then any unknown fields. decode reads
 * tags into a Builder seeded with defaults and then calls build. newBuilder copies a record back
 * into a Builder for edits. Any field may be null, meaning absent on the wire, while a decoded
 * record has every field filled, with 0 where its tag was missing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PrivateSwitch extends Message<PrivateSwitch, PrivateSwitch.Builder> {
  /**
   * One shared adapter that the constructors hand to Message, so every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<PrivateSwitch> ADAPTER = new ProtoAdapter_PrivateSwitch();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are read only by Builder(true), which decode uses, so they are the
   * values a record gets for tags missing from the input.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_ISSHOWNEAR = 0;

  public static final Integer DEFAULT_ISSHOWLEVELDECORATE = 0;

  public static final Integer DEFAULT_ALLOWCOMMENT = 0;

  public static final Integer DEFAULT_ISACCCPTPK = 0;

  public static final Integer DEFAULT_ISALLOWSTANGEMSG = 0;

  public static final Long DEFAULT_UPDATETIME = 0L;

  public static final Integer DEFAULT_ISSHOWINCONTACT = 0;

  public static final Integer DEFAULT_RANDOMPKONLYMATCHSTAR = 0;

  /**
   * Null in any of these public final fields means the field was never set, and encode and
   * toString skip it.
   */
  public final Long UserId;

  public final Integer IsShowNear;

  public final Integer IsShowLevelDecorate;

  public final Integer AllowComment;

  public final Integer IsAcccptPk;

  public final Integer IsAllowStangeMsg;

  public final Long UpdateTime;

  public final Integer IsShowInContact;

  public final Integer RandomPkOnlyMatchStar;

  public PrivateSwitch(Long UserId, Integer IsShowNear, Integer IsShowLevelDecorate,
      Integer AllowComment, Integer IsAcccptPk, Integer IsAllowStangeMsg, Long UpdateTime,
      Integer IsShowInContact, Integer RandomPkOnlyMatchStar) {
    this(UserId, IsShowNear, IsShowLevelDecorate, AllowComment, IsAcccptPk, IsAllowStangeMsg, UpdateTime, IsShowInContact, RandomPkOnlyMatchStar, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no checks. unknownFields carries the bytes of tags that
   * decode did not recognise, so they survive a re-encode.
   */
  public PrivateSwitch(Long UserId, Integer IsShowNear, Integer IsShowLevelDecorate,
      Integer AllowComment, Integer IsAcccptPk, Integer IsAllowStangeMsg, Long UpdateTime,
      Integer IsShowInContact, Integer RandomPkOnlyMatchStar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.IsShowNear = IsShowNear;
    this.IsShowLevelDecorate = IsShowLevelDecorate;
    this.AllowComment = AllowComment;
    this.IsAcccptPk = IsAcccptPk;
    this.IsAllowStangeMsg = IsAllowStangeMsg;
    this.UpdateTime = UpdateTime;
    this.IsShowInContact = IsShowInContact;
    this.RandomPkOnlyMatchStar = RandomPkOnlyMatchStar;
  }

  @Override
  public Builder newBuilder() {
    // Starts from the no-defaults builder, so a null field stays null in the copy instead of
    // turning into a default.
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.IsShowNear = IsShowNear;
    builder.IsShowLevelDecorate = IsShowLevelDecorate;
    builder.AllowComment = AllowComment;
    builder.IsAcccptPk = IsAcccptPk;
    builder.IsAllowStangeMsg = IsAllowStangeMsg;
    builder.UpdateTime = UpdateTime;
    builder.IsShowInContact = IsShowInContact;
    builder.RandomPkOnlyMatchStar = RandomPkOnlyMatchStar;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name. If all fields are null the buffer is empty, replace clamps its
    // end to length 0, and the result is "PrivateSwitch{}". Labels are one letter, so several
    // fields print as "I=" and only their order tells them apart.
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (IsShowNear != null) builder.append(", I=").append(IsShowNear);
    if (IsShowLevelDecorate != null) builder.append(", I=").append(IsShowLevelDecorate);
    if (AllowComment != null) builder.append(", A=").append(AllowComment);
    if (IsAcccptPk != null) builder.append(", I=").append(IsAcccptPk);
    if (IsAllowStangeMsg != null) builder.append(", I=").append(IsAllowStangeMsg);
    if (UpdateTime != null) builder.append(", U=").append(UpdateTime);
    if (IsShowInContact != null) builder.append(", I=").append(IsShowInContact);
    if (RandomPkOnlyMatchStar != null) builder.append(", R=").append(RandomPkOnlyMatchStar);
    return builder.replace(0, 2, "PrivateSwitch{").append('}').toString();
  }

  private static final class ProtoAdapter_PrivateSwitch extends ProtoAdapter<PrivateSwitch> {
    ProtoAdapter_PrivateSwitch() {
      // LENGTH_DELIMITED because a nested message travels as a byte run prefixed by its length.
      super(FieldEncoding.LENGTH_DELIMITED, PrivateSwitch.class);
    }

    @Override
    public int encodedSize(PrivateSwitch value) {
      // Must match encode field for field, because a parent message writes this number as the
      // length prefix. Each present field costs a tag byte plus its varint: UserId 0 gives 1 + 1 =
      // 2 bytes, and a negative INT32 value takes 10 varint bytes. Unknown fields add their raw
      // length.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.IsShowNear != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.IsShowNear) : 0)
          + (value.IsShowLevelDecorate != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.IsShowLevelDecorate) : 0)
          + (value.AllowComment != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.AllowComment) : 0)
          + (value.IsAcccptPk != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.IsAcccptPk) : 0)
          + (value.IsAllowStangeMsg != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.IsAllowStangeMsg) : 0)
          + (value.UpdateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.UpdateTime) : 0)
          + (value.IsShowInContact != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.IsShowInContact) : 0)
          + (value.RandomPkOnlyMatchStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.RandomPkOnlyMatchStar) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrivateSwitch value) throws IOException {
      // Fields go out in tag order and nulls are skipped. A zero that is not null is still
      // written, so a decoded record re-encodes all nine tags.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.IsShowNear != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.IsShowNear);
      if (value.IsShowLevelDecorate != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.IsShowLevelDecorate);
      if (value.AllowComment != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AllowComment);
      if (value.IsAcccptPk != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.IsAcccptPk);
      if (value.IsAllowStangeMsg != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.IsAllowStangeMsg);
      if (value.UpdateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.UpdateTime);
      if (value.IsShowInContact != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.IsShowInContact);
      if (value.RandomPkOnlyMatchStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.RandomPkOnlyMatchStar);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrivateSwitch decode(ProtoReader reader) throws IOException {
      // Seeding with defaults means an empty input decodes to a record with every field 0, not
      // null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps the last
      // value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.IsShowNear(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.IsShowLevelDecorate(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.AllowComment(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.IsAcccptPk(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.IsAllowStangeMsg(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.UpdateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.IsShowInContact(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.RandomPkOnlyMatchStar(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read with the adapter for its wire type, so it is consumed and
            // kept as is.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token returns the reader to the enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PrivateSwitch redact(PrivateSwitch value) {
      // Drops only the unknown fields; all known fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining. build() passes the current references to a new record, so
   * later setter calls do not change an earlier record.
   */
  public static final class Builder extends Message.Builder<PrivateSwitch, Builder> {
    public Long UserId;

    public Integer IsShowNear;

    public Integer IsShowLevelDecorate;

    public Integer AllowComment;

    public Integer IsAcccptPk;

    public Integer IsAllowStangeMsg;

    public Long UpdateTime;

    public Integer IsShowInContact;

    public Integer RandomPkOnlyMatchStar;

    /**
     * When withDefaults is true, every field starts at its default value.
     */
    public Builder(boolean withDefaults) {
      // When false, every field stays null, which lets callers and newBuilder make records with
      // fields left out.
      if (withDefaults) {
        UserId = DEFAULT_USERID;
        IsShowNear = DEFAULT_ISSHOWNEAR;
        IsShowLevelDecorate = DEFAULT_ISSHOWLEVELDECORATE;
        AllowComment = DEFAULT_ALLOWCOMMENT;
        IsAcccptPk = DEFAULT_ISACCCPTPK;
        IsAllowStangeMsg = DEFAULT_ISALLOWSTANGEMSG;
        UpdateTime = DEFAULT_UPDATETIME;
        IsShowInContact = DEFAULT_ISSHOWINCONTACT;
        RandomPkOnlyMatchStar = DEFAULT_RANDOMPKONLYMATCHSTAR;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder IsShowNear(Integer IsShowNear) {
      this.IsShowNear = IsShowNear;
      return this;
    }

    public Builder IsShowLevelDecorate(Integer IsShowLevelDecorate) {
      this.IsShowLevelDecorate = IsShowLevelDecorate;
      return this;
    }

    public Builder AllowComment(Integer AllowComment) {
      this.AllowComment = AllowComment;
      return this;
    }

    public Builder IsAcccptPk(Integer IsAcccptPk) {
      this.IsAcccptPk = IsAcccptPk;
      return this;
    }

    public Builder IsAllowStangeMsg(Integer IsAllowStangeMsg) {
      this.IsAllowStangeMsg = IsAllowStangeMsg;
      return this;
    }

    public Builder UpdateTime(Long UpdateTime) {
      this.UpdateTime = UpdateTime;
      return this;
    }

    public Builder IsShowInContact(Integer IsShowInContact) {
      this.IsShowInContact = IsShowInContact;
      return this;
    }

    public Builder RandomPkOnlyMatchStar(Integer RandomPkOnlyMatchStar) {
      this.RandomPkOnlyMatchStar = RandomPkOnlyMatchStar;
      return this;
    }

    @Override
    public PrivateSwitch build() {
      // Performs no required-field check, so any mix of null fields builds. buildUnknownFields
      // packs what addUnknownField collected.
      return new PrivateSwitch(UserId, IsShowNear, IsShowLevelDecorate, AllowComment, IsAcccptPk, IsAllowStangeMsg, UpdateTime, IsShowInContact, RandomPkOnlyMatchStar, super.buildUnknownFields());
    }
  }
}
