/*
 * Defines a Wire protocol-buffer message with 23 scalar fields on tags 1–23 and a repeated list of
 * nested ShowCorner entries on tag 24, plus the ShowCornerType enum those entries carry. Callers
 * assemble a QiuqiuInfo through its Builder. Builder.build() rejects a message whose six fields on
 * tags 1–6 are null, while tags 7–23 may stay null and are then left off the wire. Each private
 * ProtoAdapter sizes, writes, reads and redacts one message type. Decoding fills a Builder(true)
 * tag by tag and keeps unrecognised tags as unknown fields, and encoding writes those fields back
 * after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Immutable message object whose fields are public and final. Changing one means calling
 * newBuilder(), setting the field and calling build() again, which repeats the required-field
 * check.
 */
public final class QiuqiuInfo extends Message<QiuqiuInfo, QiuqiuInfo.Builder> {
  /**
   * The constructor hands this adapter to Message, so it does the serialization for every
   * QiuqiuInfo instance.
   */
  public static final ProtoAdapter<QiuqiuInfo> ADAPTER = new ProtoAdapter_QiuqiuInfo();

  private static final long serialVersionUID = 0L;

  /**
   * No code in this file reads these DEFAULT_ constants; Builder(true) assigns its own literals,
   * so editing a constant here changes neither decoding nor the builders.
   */
  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final Integer DEFAULT_SEX = 0;

  public static final Integer DEFAULT_INVITETODAY = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_REGISTED = 0;

  public static final Integer DEFAULT_DOUBLEATTENTION = 0;

  public static final Integer DEFAULT_BOBLEVEL = 0;

  public static final Integer DEFAULT_BOBMAXLEVEL = 0;

  public static final Integer DEFAULT_BOBSCORE = 0;

  public static final Integer DEFAULT_BOBMAXSCORE = 0;

  public static final Integer DEFAULT_TLIFELEVEL = 0;

  public static final Integer DEFAULT_TLIFEMEDAL = 0;

  public static final Integer DEFAULT_MVPNUM = 0;

  public static final Integer DEFAULT_SHOWS = 0;

  public static final Integer DEFAULT_AUTHTYPE = 0;

  public static final Integer DEFAULT_NOBLELEVEL = 0;

  public static final Integer DEFAULT_FOLLOWNUM = 0;

  public static final Integer DEFAULT_FANSNUM = 0;

  public static final Integer DEFAULT_LOCATION = 0;

  public static final Integer DEFAULT_QQID = 0;

  /**
   * OpenId through InviteToday (tags 1–6) are required: build() throws if any is null, and encode
   * and toString write them without a null check.
   */
  public final String OpenId;

  public final String NickName;

  public final String Icon;

  public final String Signature;

  public final Integer Sex;

  public final Integer InviteToday;

  /**
   * RoomId is the only Long field and travels as UINT64. A negative Long still encodes, but as a
   * ten-byte varint.
   */
  public final Long RoomId;

  public final Integer Registed;

  public final Integer DoubleAttention;

  public final Integer BobLevel;

  public final Integer BobMaxLevel;

  public final Integer BobScore;

  public final Integer BobMaxScore;

  public final Integer TLifeLevel;

  public final Integer TLifeMedal;

  public final Integer MvpNum;

  public final Integer Shows;

  public final Integer AuthType;

  public final Integer NobleLevel;

  public final Integer FollowNum;

  public final Integer FansNum;

  public final Integer Location;

  public final Integer QQId;

  /**
   * The tag-24 entries in order of arrival; toString, encodedSize and encode call methods on this
   * list without checking it for null.
   */
  public final List<ShowCorner> ShowCornerList;

  public QiuqiuInfo(String OpenId, String NickName, String Icon, String Signature, Integer Sex,
      Integer InviteToday, Long RoomId, Integer Registed, Integer DoubleAttention,
      Integer BobLevel, Integer BobMaxLevel, Integer BobScore, Integer BobMaxScore,
      Integer TLifeLevel, Integer TLifeMedal, Integer MvpNum, Integer Shows, Integer AuthType,
      Integer NobleLevel, Integer FollowNum, Integer FansNum, Integer Location, Integer QQId,
      List<ShowCorner> ShowCornerList) {
    // Convenience form that starts with no unknown fields.
    this(OpenId, NickName, Icon, Signature, Sex, InviteToday, RoomId, Registed, DoubleAttention,
        BobLevel, BobMaxLevel, BobScore, BobMaxScore, TLifeLevel, TLifeMedal, MvpNum, Shows, AuthType, NobleLevel, FollowNum, FansNum, Location, QQId, ShowCornerList, ByteString.EMPTY);
  }

  public QiuqiuInfo(String OpenId, String NickName, String Icon, String Signature, Integer Sex,
      Integer InviteToday, Long RoomId, Integer Registed, Integer DoubleAttention,
      Integer BobLevel, Integer BobMaxLevel, Integer BobScore, Integer BobMaxScore,
      Integer TLifeLevel, Integer TLifeMedal, Integer MvpNum, Integer Shows, Integer AuthType,
      Integer NobleLevel, Integer FollowNum, Integer FansNum, Integer Location, Integer QQId,
      List<ShowCorner> ShowCornerList, ByteString unknownFields) {
    // Neither constructor checks the required fields; only Builder.build() does, so a direct call
    // can produce an instance with null required values.
    super(ADAPTER, unknownFields);
    this.OpenId = OpenId;
    this.NickName = NickName;
    this.Icon = Icon;
    this.Signature = Signature;
    this.Sex = Sex;
    this.InviteToday = InviteToday;
    this.RoomId = RoomId;
    this.Registed = Registed;
    this.DoubleAttention = DoubleAttention;
    this.BobLevel = BobLevel;
    this.BobMaxLevel = BobMaxLevel;
    this.BobScore = BobScore;
    this.BobMaxScore = BobMaxScore;
    this.TLifeLevel = TLifeLevel;
    this.TLifeMedal = TLifeMedal;
    this.MvpNum = MvpNum;
    this.Shows = Shows;
    this.AuthType = AuthType;
    this.NobleLevel = NobleLevel;
    this.FollowNum = FollowNum;
    this.FansNum = FansNum;
    this.Location = Location;
    this.QQId = QQId;
    // The list the caller passes is wrapped by Internal.immutableCopyOf, and the message keeps the
    // returned list rather than the argument.
    this.ShowCornerList = Internal.immutableCopyOf("ShowCornerList", ShowCornerList);
  }

  @Override
  public Builder newBuilder() {
    // Builder() is used rather than Builder(true), so each null optional field stays null in the
    // builder instead of turning into 0.
    Builder builder = new Builder();
    builder.OpenId = OpenId;
    builder.NickName = NickName;
    builder.Icon = Icon;
    builder.Signature = Signature;
    builder.Sex = Sex;
    builder.InviteToday = InviteToday;
    builder.RoomId = RoomId;
    builder.Registed = Registed;
    builder.DoubleAttention = DoubleAttention;
    builder.BobLevel = BobLevel;
    builder.BobMaxLevel = BobMaxLevel;
    builder.BobScore = BobScore;
    builder.BobMaxScore = BobMaxScore;
    builder.TLifeLevel = TLifeLevel;
    builder.TLifeMedal = TLifeMedal;
    builder.MvpNum = MvpNum;
    builder.Shows = Shows;
    builder.AuthType = AuthType;
    builder.NobleLevel = NobleLevel;
    builder.FollowNum = FollowNum;
    builder.FansNum = FansNum;
    builder.Location = Location;
    builder.QQId = QQId;
    // The list goes through Internal.copyOf before the builder gets it, because the builder's
    // decode path and setters treat its list as mutable.
    builder.ShowCornerList = Internal.copyOf("ShowCornerList", ShowCornerList);
    // Carrying unknown fields over means a message rebuilt from this builder re-encodes the tags
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every entry starts with ", "; the final replace(0, 2, ...) swaps the first separator for the
    // class prefix.
    StringBuilder builder = new StringBuilder();
    // The six required fields are appended unconditionally, so the buffer always holds at least
    // two characters before the replace.
    builder.append(", O=").append(OpenId);
    builder.append(", N=").append(NickName);
    builder.append(", I=").append(Icon);
    builder.append(", S=").append(Signature);
    builder.append(", S=").append(Sex);
    builder.append(", I=").append(InviteToday);
    // Optional fields appear only when non-null. A message with only the required fields set
    // prints six entries.
    if (RoomId != null) builder.append(", R=").append(RoomId);
    if (Registed != null) builder.append(", R=").append(Registed);
    if (DoubleAttention != null) builder.append(", D=").append(DoubleAttention);
    if (BobLevel != null) builder.append(", B=").append(BobLevel);
    if (BobMaxLevel != null) builder.append(", B=").append(BobMaxLevel);
    if (BobScore != null) builder.append(", B=").append(BobScore);
    if (BobMaxScore != null) builder.append(", B=").append(BobMaxScore);
    if (TLifeLevel != null) builder.append(", T=").append(TLifeLevel);
    if (TLifeMedal != null) builder.append(", T=").append(TLifeMedal);
    if (MvpNum != null) builder.append(", M=").append(MvpNum);
    if (Shows != null) builder.append(", S=").append(Shows);
    if (AuthType != null) builder.append(", A=").append(AuthType);
    if (NobleLevel != null) builder.append(", N=").append(NobleLevel);
    if (FollowNum != null) builder.append(", F=").append(FollowNum);
    if (FansNum != null) builder.append(", F=").append(FansNum);
    if (Location != null) builder.append(", L=").append(Location);
    if (QQId != null) builder.append(", Q=").append(QQId);
    // The list is printed only when it has elements, using each ShowCorner's own toString.
    if (!ShowCornerList.isEmpty()) builder.append(", S=").append(ShowCornerList);
    // Example: with OpenId "a" the buffer begins ", O=a"; replacing characters 0–1 gives
    // "QiuqiuInfo{O=a", and the closing brace is appended last.
    return builder.replace(0, 2, "QiuqiuInfo{").append('}').toString();
  }

  /**
   * Wire adapter for QiuqiuInfo. encodedSize and encode must list the same fields with the same
   * tags and adapters, and decode must map those tags back, or sizes and round trips will
   * disagree.
   */
  private static final class ProtoAdapter_QiuqiuInfo extends ProtoAdapter<QiuqiuInfo> {
    ProtoAdapter_QiuqiuInfo() {
      // LENGTH_DELIMITED means a QiuqiuInfo nested in another message is written with a
      // byte-length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, QiuqiuInfo.class);
    }

    @Override
    public int encodedSize(QiuqiuInfo value) {
      // Sums the key and value bytes of every field that encode will write; a field keeps a
      // one-byte key only up to tag 15. Example: OpenId "abc" costs 1 key + 1 length + 3 = 5
      // bytes, BobScore 300 costs 1 + 2 = 3, and MvpNum 5 on tag 16 costs 2 + 1 = 3. An empty
      // ShowCornerList adds 0, and unknownFields().size() is added because encode writes those
      // bytes too.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.OpenId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Signature)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.InviteToday)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.RoomId) : 0)
          + (value.Registed != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.Registed) : 0)
          + (value.DoubleAttention != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.DoubleAttention) : 0)
          + (value.BobLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.BobLevel) : 0)
          + (value.BobMaxLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.BobMaxLevel) : 0)
          + (value.BobScore != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.BobScore) : 0)
          + (value.BobMaxScore != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.BobMaxScore) : 0)
          + (value.TLifeLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.TLifeLevel) : 0)
          + (value.TLifeMedal != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.TLifeMedal) : 0)
          + (value.MvpNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.MvpNum) : 0)
          + (value.Shows != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.Shows) : 0)
          + (value.AuthType != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.AuthType) : 0)
          + (value.NobleLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.NobleLevel) : 0)
          + (value.FollowNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.FollowNum) : 0)
          + (value.FansNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.FansNum) : 0)
          + (value.Location != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.Location) : 0)
          + (value.QQId != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.QQId) : 0)
          + ShowCorner.ADAPTER.asRepeated().encodedSizeWithTag(24, value.ShowCornerList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QiuqiuInfo value) throws IOException {
      // Required fields are written unguarded; build() has already ensured they are non-null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OpenId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Signature);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.InviteToday);
      // Null optional fields are skipped, so a field that was never set takes no bytes on the
      // wire.
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.RoomId);
      if (value.Registed != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Registed);
      if (value.DoubleAttention != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.DoubleAttention);
      if (value.BobLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.BobLevel);
      if (value.BobMaxLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.BobMaxLevel);
      if (value.BobScore != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.BobScore);
      if (value.BobMaxScore != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.BobMaxScore);
      if (value.TLifeLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.TLifeLevel);
      if (value.TLifeMedal != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.TLifeMedal);
      if (value.MvpNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.MvpNum);
      if (value.Shows != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.Shows);
      if (value.AuthType != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.AuthType);
      if (value.NobleLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.NobleLevel);
      if (value.FollowNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 20, value.FollowNum);
      if (value.FansNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.FansNum);
      if (value.Location != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.Location);
      if (value.QQId != null) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.QQId);
      // Each list element is written as its own tag-24 record in list order, each carrying a
      // length prefix.
      ShowCorner.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.ShowCornerList);
      // Unknown fields always go last, after every known tag, whatever their tag numbers.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QiuqiuInfo decode(ProtoReader reader) throws IOException {
      // Builder(true) sets tags 7–23 to 0 and leaves tags 1–6 null. A decoded message therefore
      // never has null optional fields, and input missing any of tags 1–6 makes build() throw.
      // Example: input without tag 21 decodes to FansNum 0, and re-encoding it adds 3 bytes for
      // that field.
      Builder builder = new Builder(true);
      // beginMessage and endMessage must pair up: the token marks where this message's bytes end,
      // so nested decoding does not read past its own record.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. When a scalar tag repeats, its
      // setter runs again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.OpenId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Signature(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.InviteToday(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.Registed(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.DoubleAttention(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.BobLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.BobMaxLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.BobScore(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.BobMaxScore(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.TLifeLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.TLifeMedal(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.MvpNum(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.Shows(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.AuthType(ProtoAdapter.INT32.decode(reader)); break;
          case 19: builder.NobleLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.FollowNum(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.FansNum(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.Location(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.QQId(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-24 record decodes one ShowCorner and appends it, so list order follows the
          // input order.
          case 24: builder.ShowCornerList.add(ShowCorner.ADAPTER.decode(reader)); break;
          // Tags not listed above are read raw using the wire encoding peeked from the key, then
          // kept with that encoding so encode can write them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Required-field validation happens here, so malformed input surfaces as build()'s exception
      // rather than as a read error.
      return builder.build();
    }

    @Override
    public QiuqiuInfo redact(QiuqiuInfo value) {
      // Redaction starts from a builder copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Each list element is replaced by its own adapter's redacted form; no scalar field of
      // QiuqiuInfo is cleared here.
      Internal.redactElements(builder.ShowCornerList, ShowCorner.ADAPTER);
      // Unknown fields are dropped, so the redacted message encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message stored in QiuqiuInfo's tag-24 list. All five of its fields are optional and
   * build() enforces none of them.
   */
  public static final class ShowCorner extends Message<ShowCorner, ShowCorner.Builder> {
    /**
     * ProtoAdapter_ShowCorner is a separate class from QiuqiuInfo's adapter; QiuqiuInfo sizes,
     * writes, reads and redacts its list entries through this instance.
     */
    public static final ProtoAdapter<ShowCorner> ADAPTER = new ProtoAdapter_ShowCorner();

    private static final long serialVersionUID = 0L;

    public static final ShowCornerType DEFAULT_TYPE = ShowCornerType.ShowCornerType_None;

    public static final Integer DEFAULT_VALUE = 0;

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_BG = "";

    public final ShowCornerType Type;

    public final Integer Value;

    public final String Icon;

    public final String Text;

    public final String bg;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public ShowCorner(ShowCornerType Type, Integer Value, String Icon, String Text, String bg) {
      this(Type, Value, Icon, Text, bg, ByteString.EMPTY);
    }

    public ShowCorner(ShowCornerType Type, Integer Value, String Icon, String Text, String bg,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Type = Type;
      this.Value = Value;
      this.Icon = Icon;
      this.Text = Text;
      this.bg = bg;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Type = Type;
      builder.Value = Value;
      builder.Icon = Icon;
      builder.Text = Text;
      builder.bg = bg;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is conditional here, so the buffer can be empty.
      if (Type != null) builder.append(", T=").append(Type);
      if (Value != null) builder.append(", V=").append(Value);
      if (Icon != null) builder.append(", I=").append(Icon);
      if (Text != null) builder.append(", T=").append(Text);
      if (bg != null) builder.append(", b=").append(bg);
      // Example: with all fields null the buffer is empty, StringBuilder.replace clamps the end
      // index and the result is "ShowCorner{}"; with only Value 7 it is "ShowCorner{V=7}".
      return builder.replace(0, 2, "ShowCorner{").append('}').toString();
    }

    /**
     * Mutable holder whose setters return this for chaining; it is not thread-safe and is meant to
     * be used by one caller at a time.
     */
    public static final class Builder extends Message.Builder<ShowCorner, Builder> {
      public ShowCornerType Type;

      public Integer Value;

      public String Icon;

      public String Text;

      public String bg;

      /**
       * @param withDefaults when true, every field starts at its default value
       */
      public Builder(boolean withDefaults) {
        // With defaults, all five fields become non-null, so a decoded ShowCorner writes every
        // field when it is encoded again.
        if (withDefaults) {
          Type = ShowCornerType.ShowCornerType_None;
          Value = 0;
          Icon = "";
          Text = "";
          bg = "";
        }
      }

      /**
       * Leaves every field null, so a ShowCorner built from it encodes to just its unknown fields,
       * which is zero bytes when there are none.
       */
      public Builder() {
        this(false);
      }

      public Builder Type(ShowCornerType Type) {
        this.Type = Type;
        return this;
      }

      public Builder Value(Integer Value) {
        this.Value = Value;
        return this;
      }

      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      public Builder Text(String Text) {
        this.Text = Text;
        return this;
      }

      public Builder bg(String bg) {
        this.bg = bg;
        return this;
      }

      @Override
      public ShowCorner build() {
        // No field is required, so build() never throws for missing values.
        return new ShowCorner(Type, Value, Icon, Text, bg, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for ShowCorner; encodedSize and encode must stay in step field for field.
     */
    private static final class ProtoAdapter_ShowCorner extends ProtoAdapter<ShowCorner> {
      ProtoAdapter_ShowCorner() {
        super(FieldEncoding.LENGTH_DELIMITED, ShowCorner.class);
      }

      @Override
      public int encodedSize(ShowCorner value) {
        // Example: Type ShowCornerType_Show plus Text "hi" gives (1 + 1) + (1 + 1 + 2) = 6 bytes,
        // since the enum is written as a varint of its getValue().
        return (value.Type != null ? ShowCornerType.ADAPTER.encodedSizeWithTag(1, value.Type) : 0)
            + (value.Value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Value) : 0)
            + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) : 0)
            + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Text) : 0)
            + (value.bg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.bg) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ShowCorner value) throws IOException {
        // Null fields are skipped, so a ShowCorner made with Builder() can encode to zero bytes.
        if (value.Type != null) ShowCornerType.ADAPTER.encodeWithTag(writer, 1, value.Type);
        if (value.Value != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Value);
        if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
        if (value.Text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Text);
        if (value.bg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.bg);
        // Unknown fields are appended after the five known tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ShowCorner decode(ProtoReader reader) throws IOException {
        // Starting from defaults means a tag missing from the input leaves that field at its
        // default instead of null.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The enum needs its own handling: its number may have no matching constant.
            case 1: {
              try {
                // ShowCornerType.ADAPTER throws EnumConstantNotFoundException when the number read
                // has no matching constant.
                builder.Type(ShowCornerType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unrecognised number is kept as a raw varint unknown field under tag 1, and
                // Type stays at its default, ShowCornerType_None.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.bg(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the range opened by beginMessage, so the caller resumes reading right after this
        // entry.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ShowCorner redact(ShowCorner value) {
        // Only unknown fields are dropped; all five known fields are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Type carried by each ShowCorner entry. The number passed to each constructor is the value sent
   * on the wire, so changing one breaks compatibility with data that is already encoded.
   */
  public enum ShowCornerType implements WireEnum {
    ShowCornerType_None(0),

    ShowCornerType_Show(1),

    ShowCornerType_Noble(2),

    ShowCornerType_Level(3),

    ShowCornerType_Auth(4),

    ShowCornerType_Loc(5);

    /**
     * The adapter used by ShowCorner for tag 1; it writes getValue() as a varint.
     */
    public static final ProtoAdapter<ShowCornerType> ADAPTER = ProtoAdapter.newEnumAdapter(ShowCornerType.class);

    /**
     * These int constants repeat the constructor arguments, so a number that changes in one place
     * must change in the other.
     */
    public static final int ShowCornerType_None_VALUE = 0;

    public static final int ShowCornerType_Show_VALUE = 1;

    public static final int ShowCornerType_Noble_VALUE = 2;

    public static final int ShowCornerType_Level_VALUE = 3;

    public static final int ShowCornerType_Auth_VALUE = 4;

    public static final int ShowCornerType_Loc_VALUE = 5;

    private final int value;

    private ShowCornerType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to a constant, for example 3 to ShowCornerType_Level.
     */
    public static ShowCornerType fromValue(int value) {
      switch (value) {
        case 0: return ShowCornerType_None;
        case 1: return ShowCornerType_Show;
        case 2: return ShowCornerType_Noble;
        case 3: return ShowCornerType_Level;
        case 4: return ShowCornerType_Auth;
        case 5: return ShowCornerType_Loc;
        // Any number outside 0–5 gives null rather than an exception.
        default: return null;
      }
    }
  }

  /**
   * Mutable builder for QiuqiuInfo. build() is the only step that validates the six required
   * fields.
   */
  public static final class Builder extends Message.Builder<QiuqiuInfo, Builder> {
    public String OpenId;

    public String NickName;

    public String Icon;

    public String Signature;

    public Integer Sex;

    public Integer InviteToday;

    public Long RoomId;

    public Integer Registed;

    public Integer DoubleAttention;

    public Integer BobLevel;

    public Integer BobMaxLevel;

    public Integer BobScore;

    public Integer BobMaxScore;

    public Integer TLifeLevel;

    public Integer TLifeMedal;

    public Integer MvpNum;

    public Integer Shows;

    public Integer AuthType;

    public Integer NobleLevel;

    public Integer FollowNum;

    public Integer FansNum;

    public Integer Location;

    public Integer QQId;

    /**
     * Starts as a new mutable list so decode can append to it directly.
     */
    public List<ShowCorner> ShowCornerList;

    /**
     * @param withDefaults when true, the optional fields start at their default values
     */
    public Builder(boolean withDefaults) {
      // The list is created whichever constructor runs, so add() works right away on a new
      // builder.
      ShowCornerList = Internal.newMutableList();
      // Only tags 7–23 get defaults; the required fields stay null so a missing one is still
      // reported by build().
      if (withDefaults) {
        RoomId = 0L;
        Registed = 0;
        DoubleAttention = 0;
        BobLevel = 0;
        BobMaxLevel = 0;
        BobScore = 0;
        BobMaxScore = 0;
        TLifeLevel = 0;
        TLifeMedal = 0;
        MvpNum = 0;
        Shows = 0;
        AuthType = 0;
        NobleLevel = 0;
        FollowNum = 0;
        FansNum = 0;
        Location = 0;
        QQId = 0;
      }
    }

    /**
     * Leaves all scalar fields null; every required field must then be set before build().
     */
    public Builder() {
      this(false);
    }

    public Builder OpenId(String OpenId) {
      this.OpenId = OpenId;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder Signature(String Signature) {
      this.Signature = Signature;
      return this;
    }

    public Builder Sex(Integer Sex) {
      this.Sex = Sex;
      return this;
    }

    public Builder InviteToday(Integer InviteToday) {
      this.InviteToday = InviteToday;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Registed(Integer Registed) {
      this.Registed = Registed;
      return this;
    }

    public Builder DoubleAttention(Integer DoubleAttention) {
      this.DoubleAttention = DoubleAttention;
      return this;
    }

    public Builder BobLevel(Integer BobLevel) {
      this.BobLevel = BobLevel;
      return this;
    }

    public Builder BobMaxLevel(Integer BobMaxLevel) {
      this.BobMaxLevel = BobMaxLevel;
      return this;
    }

    public Builder BobScore(Integer BobScore) {
      this.BobScore = BobScore;
      return this;
    }

    public Builder BobMaxScore(Integer BobMaxScore) {
      this.BobMaxScore = BobMaxScore;
      return this;
    }

    public Builder TLifeLevel(Integer TLifeLevel) {
      this.TLifeLevel = TLifeLevel;
      return this;
    }

    public Builder TLifeMedal(Integer TLifeMedal) {
      this.TLifeMedal = TLifeMedal;
      return this;
    }

    public Builder MvpNum(Integer MvpNum) {
      this.MvpNum = MvpNum;
      return this;
    }

    public Builder Shows(Integer Shows) {
      this.Shows = Shows;
      return this;
    }

    public Builder AuthType(Integer AuthType) {
      this.AuthType = AuthType;
      return this;
    }

    public Builder NobleLevel(Integer NobleLevel) {
      this.NobleLevel = NobleLevel;
      return this;
    }

    public Builder FollowNum(Integer FollowNum) {
      this.FollowNum = FollowNum;
      return this;
    }

    public Builder FansNum(Integer FansNum) {
      this.FansNum = FansNum;
      return this;
    }

    public Builder Location(Integer Location) {
      this.Location = Location;
      return this;
    }

    public Builder QQId(Integer QQId) {
      this.QQId = QQId;
      return this;
    }

    /**
     * Every element is checked for null before the list is stored.
     */
    public Builder ShowCornerList(List<ShowCorner> ShowCornerList) {
      Internal.checkElementsNotNull(ShowCornerList);
      // The caller's list object itself is stored, so changes the caller makes to it before
      // build() show up in this builder.
      this.ShowCornerList = ShowCornerList;
      return this;
    }

    @Override
    public QiuqiuInfo build() {
      // Only the six required fields are checked; optional fields may be null.
      if (OpenId == null
          || NickName == null
          || Icon == null
          || Signature == null
          || Sex == null
          || InviteToday == null) {
        // Each value is paired with its label so the resulting exception can name the null ones,
        // for example when only Sex is missing.
        throw Internal.missingRequiredFields(OpenId, "O",
            NickName, "N",
            Icon, "I",
            Signature, "S",
            Sex, "S",
            InviteToday, "I");
      }
      // Unknown fields gathered while decoding or through newBuilder() are attached to the new
      // message here.
      return new QiuqiuInfo(OpenId, NickName, Icon, Signature, Sex, InviteToday, RoomId, Registed, DoubleAttention, BobLevel, BobMaxLevel, BobScore, BobMaxScore, TLifeLevel, TLifeMedal, MvpNum, Shows, AuthType, NobleLevel, FollowNum, FansNum, Location, QQId, ShowCornerList, super.buildUnknownFields());
    }
  }
}
