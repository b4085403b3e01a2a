/*
 * Holds one sculpture record as an immutable protobuf message and converts it to and from the wire
 * format through the Wire library. Callers fill a Builder, whose build() refuses to proceed unless
 * every field except the two lists is set, and the message keeps the lists in immutable form. The
 * nested adapter writes tags 1 to 14 in declaration order and reads them back through a fresh
 * Builder. It keeps tags it does not recognise as raw unknown fields, so they are written back on
 * encode. newBuilder() and redact() copy a message back into a Builder to derive a changed one.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SculptureInfo extends Message<SculptureInfo, SculptureInfo.Builder> {
  /**
   * One adapter instance serves every SculptureInfo; both constructors hand it to Message, so
   * encoding any instance goes through ProtoAdapter_SculptureInfo.
   */
  public static final ProtoAdapter<SculptureInfo> ADAPTER = new ProtoAdapter_SculptureInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Long DEFAULT_WORSHIPCOUNT = 0L;

  public static final Integer DEFAULT_WORSHIPTASK = 0;

  public static final Integer DEFAULT_STARS = 0;

  public static final Integer DEFAULT_GAMES = 0;

  public static final Integer DEFAULT_SENTGIFT = 0;

  public static final Integer DEFAULT_TOTALGIFT = 0;

  public static final Integer DEFAULT_WORSHIPLIMIT = 0;

  public static final Integer DEFAULT_WORSHIPSTODAY = 0;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  /**
   * Required nested message at tag 1; non-null in any instance produced by Builder.build().
   */
  public final UserBasicInfo User;

  public final Integer Level;

  /**
   * The only field carried as uint64 (tag 3), hence Long where the other numbers are Integer.
   */
  public final Long WorshipCount;

  public final Integer WorshipTask;

  public final Integer Stars;

  public final Integer Games;

  /**
   * Repeated uint32 at tag 7, stored in immutable form and empty rather than null when no values
   * were sent.
   */
  public final List<Integer> AwardedLevels;

  public final SculptureDisplay Display;

  public final Integer SentGift;

  public final Integer TotalGift;

  /**
   * Repeated nested message at tag 11, kept immutable and possibly empty, like AwardedLevels.
   */
  public final List<UserTower> UserTowers;

  public final Integer WorshipLimit;

  public final Integer WorshipsToday;

  public final Integer ActivityId;

  /**
   * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public SculptureInfo(UserBasicInfo User, Integer Level, Long WorshipCount, Integer WorshipTask,
      Integer Stars, Integer Games, List<Integer> AwardedLevels, SculptureDisplay Display,
      Integer SentGift, Integer TotalGift, List<UserTower> UserTowers, Integer WorshipLimit,
      Integer WorshipsToday, Integer ActivityId) {
    this(User, Level, WorshipCount, WorshipTask, Stars, Games, AwardedLevels, Display, SentGift, TotalGift, UserTowers, WorshipLimit, WorshipsToday, ActivityId, ByteString.EMPTY);
  }

  /**
   * Assigns each argument directly except the two lists, which pass through
   * Internal.immutableCopyOf with their names for its error message. The constructor itself does
   * not check required fields for null; Builder.build() does that.
   */
  public SculptureInfo(UserBasicInfo User, Integer Level, Long WorshipCount, Integer WorshipTask,
      Integer Stars, Integer Games, List<Integer> AwardedLevels, SculptureDisplay Display,
      Integer SentGift, Integer TotalGift, List<UserTower> UserTowers, Integer WorshipLimit,
      Integer WorshipsToday, Integer ActivityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Level = Level;
    this.WorshipCount = WorshipCount;
    this.WorshipTask = WorshipTask;
    this.Stars = Stars;
    this.Games = Games;
    this.AwardedLevels = Internal.immutableCopyOf("AwardedLevels", AwardedLevels);
    this.Display = Display;
    this.SentGift = SentGift;
    this.TotalGift = TotalGift;
    this.UserTowers = Internal.immutableCopyOf("UserTowers", UserTowers);
    this.WorshipLimit = WorshipLimit;
    this.WorshipsToday = WorshipsToday;
    this.ActivityId = ActivityId;
  }

  @Override
  public Builder newBuilder() {
    // The fresh builder receives every field; the lists go through Internal.copyOf so the builder
    // holds mutable lists it can add to, while this message's lists stay untouched. Unknown fields
    // are carried over, so a rebuilt message re-encodes them.
    Builder builder = new Builder();
    builder.User = User;
    builder.Level = Level;
    builder.WorshipCount = WorshipCount;
    builder.WorshipTask = WorshipTask;
    builder.Stars = Stars;
    builder.Games = Games;
    builder.AwardedLevels = Internal.copyOf("AwardedLevels", AwardedLevels);
    builder.Display = Display;
    builder.SentGift = SentGift;
    builder.TotalGift = TotalGift;
    builder.UserTowers = Internal.copyOf("UserTowers", UserTowers);
    builder.WorshipLimit = WorshipLimit;
    builder.WorshipsToday = WorshipsToday;
    builder.ActivityId = ActivityId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each entry starts with ", " and the final replace swaps the first two characters for the
    // class prefix, e.g. ", U=u, L=3" becomes "SculptureInfo{U=u, L=3}". The User entry is always
    // appended, so the buffer always holds those two characters.
    StringBuilder builder = new StringBuilder();
    // The labels are single letters that repeat (four fields print as W), so fields are told apart
    // only by their fixed order in the output.
    builder.append(", U=").append(User);
    builder.append(", L=").append(Level);
    builder.append(", W=").append(WorshipCount);
    builder.append(", W=").append(WorshipTask);
    builder.append(", S=").append(Stars);
    builder.append(", G=").append(Games);
    // Lists are left out when empty; every other field is printed even if null.
    if (!AwardedLevels.isEmpty()) builder.append(", A=").append(AwardedLevels);
    builder.append(", D=").append(Display);
    builder.append(", S=").append(SentGift);
    builder.append(", T=").append(TotalGift);
    if (!UserTowers.isEmpty()) builder.append(", U=").append(UserTowers);
    builder.append(", W=").append(WorshipLimit);
    builder.append(", W=").append(WorshipsToday);
    builder.append(", A=").append(ActivityId);
    return builder.replace(0, 2, "SculptureInfo{").append('}').toString();
  }

  /**
   * Mutable staging object: public fields and chained setters collect values, and build()
   * validates them before creating the immutable message.
   */
  public static final class Builder extends Message.Builder<SculptureInfo, Builder> {
    public UserBasicInfo User;

    public Integer Level;

    public Long WorshipCount;

    public Integer WorshipTask;

    public Integer Stars;

    public Integer Games;

    public List<Integer> AwardedLevels;

    public SculptureDisplay Display;

    public Integer SentGift;

    public Integer TotalGift;

    public List<UserTower> UserTowers;

    public Integer WorshipLimit;

    public Integer WorshipsToday;

    public Integer ActivityId;

    public Builder(boolean useDefaults) {
      // Both lists start as empty mutable lists so decode() can append repeated values without a
      // null check; every other field stays null until set.
      AwardedLevels = Internal.newMutableList();
      UserTowers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBasicInfo User) {
      this.User = User;
      return this;
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder WorshipCount(Long WorshipCount) {
      this.WorshipCount = WorshipCount;
      return this;
    }

    public Builder WorshipTask(Integer WorshipTask) {
      this.WorshipTask = WorshipTask;
      return this;
    }

    public Builder Stars(Integer Stars) {
      this.Stars = Stars;
      return this;
    }

    public Builder Games(Integer Games) {
      this.Games = Games;
      return this;
    }

    public Builder AwardedLevels(List<Integer> AwardedLevels) {
      // A list containing a null element is rejected; otherwise the caller's list object itself is
      // kept, not a copy, until the constructor makes it immutable.
      Internal.checkElementsNotNull(AwardedLevels);
      this.AwardedLevels = AwardedLevels;
      return this;
    }

    public Builder Display(SculptureDisplay Display) {
      this.Display = Display;
      return this;
    }

    public Builder SentGift(Integer SentGift) {
      this.SentGift = SentGift;
      return this;
    }

    public Builder TotalGift(Integer TotalGift) {
      this.TotalGift = TotalGift;
      return this;
    }

    public Builder UserTowers(List<UserTower> UserTowers) {
      Internal.checkElementsNotNull(UserTowers);
      this.UserTowers = UserTowers;
      return this;
    }

    public Builder WorshipLimit(Integer WorshipLimit) {
      this.WorshipLimit = WorshipLimit;
      return this;
    }

    public Builder WorshipsToday(Integer WorshipsToday) {
      this.WorshipsToday = WorshipsToday;
      return this;
    }

    public Builder ActivityId(Integer ActivityId) {
      this.ActivityId = ActivityId;
      return this;
    }

    @Override
    public SculptureInfo build() {
      // All twelve non-list fields are required. If any is still null, build() throws instead of
      // returning, so a decoded payload that lacks, for example, tag 13 fails to decode.
      if (User == null
          || Level == null
          || WorshipCount == null
          || WorshipTask == null
          || Stars == null
          || Games == null
          || Display == null
          || SentGift == null
          || TotalGift == null
          || WorshipLimit == null
          || WorshipsToday == null
          || ActivityId == null) {
        // missingRequiredFields takes value and label pairs and reports the labels whose values
        // are null, using the same short labels as toString.
        throw Internal.missingRequiredFields(User, "U", Level, "L", WorshipCount, "W", WorshipTask, "W", Stars, "S", Games, "G", Display, "D", SentGift, "S", TotalGift, "T", WorshipLimit, "W", WorshipsToday, "W", ActivityId, "A");
      }
      // buildUnknownFields gathers whatever was added through addUnknownField during decoding or
      // through addUnknownFields in newBuilder.
      return new SculptureInfo(User, Level, WorshipCount, WorshipTask, Stars, Games, AwardedLevels, Display, SentGift, TotalGift, UserTowers, WorshipLimit, WorshipsToday, ActivityId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SculptureInfo extends ProtoAdapter<SculptureInfo> {
    ProtoAdapter_SculptureInfo() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed run of bytes when it is
      // embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, SculptureInfo.class);
    }

    @Override
    public int encodedSize(SculptureInfo value) {
      // Must add up exactly what encode() writes, field for field, plus the raw unknown bytes; a
      // field added to one method but not the other yields a wrong length prefix wherever this
      // message is nested.
      return UserBasicInfo.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Level)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.WorshipCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.WorshipTask)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Stars)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Games)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(7, value.AwardedLevels)
          + SculptureDisplay.ADAPTER.encodedSizeWithTag(8, value.Display)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.SentGift)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.TotalGift)
          + UserTower.ADAPTER.asRepeated().encodedSizeWithTag(11, value.UserTowers)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.WorshipLimit)
          + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.WorshipsToday)
          + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.ActivityId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SculptureInfo value) throws IOException {
      // Tags are written from 1 to 14 in order; every required field is non-null in a built
      // message, so each is written, while an empty list writes nothing.
      UserBasicInfo.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Level);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.WorshipCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.WorshipTask);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Stars);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Games);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.AwardedLevels);
      SculptureDisplay.ADAPTER.encodeWithTag(writer, 8, value.Display);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.SentGift);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.TotalGift);
      UserTower.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.UserTowers);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.WorshipLimit);
      ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.WorshipsToday);
      ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.ActivityId);
      // Unknown fields come last, as the raw bytes captured during decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SculptureInfo decode(ProtoReader reader) throws IOException {
      // Fields are filled as their tags arrive, in any order, and are only checked once the loop
      // ends.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBasicInfo.ADAPTER.decode(reader)); break;
          // A uint32 is read into a Java int, so values above Integer.MAX_VALUE come out negative,
          // e.g. 4294967295 reads as -1. If a scalar tag repeats, the later value replaces the
          // earlier one.
          case 2: builder.Level(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.WorshipCount(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.WorshipTask(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Stars(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.Games(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element, keeping wire order.
          case 7: builder.AwardedLevels.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.Display(SculptureDisplay.ADAPTER.decode(reader)); break;
          case 9: builder.SentGift(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.TotalGift(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.UserTowers.add(UserTower.ADAPTER.decode(reader)); break;
          case 12: builder.WorshipLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.WorshipsToday(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.ActivityId(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored as an unknown
          // field, so it survives a decode and encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back so the reader leaves exactly this
      // message's bytes.
      reader.endMessage(token);
      // build() throws here if any required tag never appeared in the input.
      return builder.build();
    }

    @Override
    public SculptureInfo redact(SculptureInfo value) {
      // Redaction keeps every scalar field and AwardedLevels as they are, passes User, Display and
      // each UserTower to their own adapters' redact, and drops unknown fields. The result goes
      // through build() again.
      Builder builder = value.newBuilder();
      builder.User = UserBasicInfo.ADAPTER.redact(builder.User);
      builder.Display = SculptureDisplay.ADAPTER.redact(builder.Display);
      Internal.redactElements(builder.UserTowers, UserTower.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
