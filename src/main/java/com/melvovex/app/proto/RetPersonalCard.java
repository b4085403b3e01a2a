/*
 * Defines a Wire protobuf message for a personal card response, together with its nested Function
 * and PersonalCardGame messages and the PersonalCardGameType enum. Each message is immutable:
 * values are gathered in its Builder, checked and copied in build(), and turned to and from bytes
 * by a private ProtoAdapter held in the static ADAPTER field. Decoding starts a Builder with
 * string and enum defaults, fills it tag by tag, keeps unrecognized tags as unknown fields and
 * finishes with build(). Encoding writes known fields in tag order and then the kept unknown
 * bytes. newBuilder() copies a message back into a Builder, and redact() uses that copy to produce
 * a version with nested messages redacted and unknown fields dropped.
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
 * Top-level message. Builder.build() requires User, RelationType and Intimacy, and any other field
 * may be null or empty. toString() and the adapter treat GameList and Functions as lists that are
 * present, even when empty.
 */
public final class RetPersonalCard extends Message<RetPersonalCard, RetPersonalCard.Builder> {
  /**
   * A single adapter is shared by all instances and passed to Message's constructor, so it must be
   * initialized before any instance is created; its position as the first static field ensures
   * this.
   */
  public static final ProtoAdapter<RetPersonalCard> ADAPTER = new ProtoAdapter_RetPersonalCard();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for RelationType. Builder(true) doesn't assign it, so a decoded message that
   * lacks tag 2 fails in build() instead of taking this value.
   */
  public static final Integer DEFAULT_RELATIONTYPE = 0;

  /**
   * Like DEFAULT_RELATIONTYPE, this is not applied by Builder(true), so tag 3 must be present in
   * decoded input.
   */
  public static final Integer DEFAULT_INTIMACY = 0;

  /**
   * Matches the empty string that Builder(true) assigns before decoding, so a decoded card without
   * tag 5 has LoverPic "" rather than null.
   */
  public static final String DEFAULT_LOVERPIC = "";

  public static final String DEFAULT_VIPICON = "";

  /**
   * Required field under tag 1; build() throws when it is null.
   */
  public final UserInfo User;

  public final Integer RelationType;

  public final Integer Intimacy;

  /**
   * Optional nested message under tag 4; it is skipped in encoding, sizing, redaction and
   * toString() when null.
   */
  public final UserBase Lover;

  public final String LoverPic;

  /**
   * Repeated field under tag 6, held as an immutable copy; each element is encoded as its own
   * tag-6 record.
   */
  public final List<GameNode> GameList;

  public final RetWishGiftBubble WishGift;

  public final String VipIcon;

  public final PersonalCardGame Game;

  public final List<Function> Functions;

  public RetPersonalCard(UserInfo User, Integer RelationType, Integer Intimacy, UserBase Lover,
      String LoverPic, List<GameNode> GameList, RetWishGiftBubble WishGift, String VipIcon,
      PersonalCardGame Game, List<Function> Functions) {
    // Convenience constructor for messages built in code, which carry no unknown fields.
    this(User, RelationType, Intimacy, Lover, LoverPic, GameList, WishGift, VipIcon, Game, Functions, ByteString.EMPTY);
  }

  public RetPersonalCard(UserInfo User, Integer RelationType, Integer Intimacy, UserBase Lover,
      String LoverPic, List<GameNode> GameList, RetWishGiftBubble WishGift, String VipIcon,
      PersonalCardGame Game, List<Function> Functions, ByteString unknownFields) {
    // Hands the adapter and the raw unknown-field bytes to Message, which later returns them from
    // unknownFields() for encode() and newBuilder().
    super(ADAPTER, unknownFields);
    this.User = User;
    this.RelationType = RelationType;
    this.Intimacy = Intimacy;
    this.Lover = Lover;
    this.LoverPic = LoverPic;
    // Copies the list into an immutable one, so later changes to a Builder's list or to a list the
    // caller passed in don't reach this message.
    this.GameList = Internal.immutableCopyOf("GameList", GameList);
    this.WishGift = WishGift;
    this.VipIcon = VipIcon;
    this.Game = Game;
    this.Functions = Internal.immutableCopyOf("Functions", Functions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.RelationType = RelationType;
    builder.Intimacy = Intimacy;
    builder.Lover = Lover;
    builder.LoverPic = LoverPic;
    // Mutable copies let the returned Builder be changed, for example by redact() replacing
    // elements in place, without touching this message.
    builder.GameList = Internal.copyOf("GameList", GameList);
    builder.WishGift = WishGift;
    builder.VipIcon = VipIcon;
    builder.Game = Game;
    builder.Functions = Internal.copyOf("Functions", Functions);
    // Carries the unknown fields over, so a message rebuilt from this Builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the first two characters are swapped for the class prefix at
    // the end. For example, R 1 and I 5 with only User set among the rest gives
    // "RetPersonalCard{U=..., R=1, I=5}". The required parts are always appended, so the buffer is
    // never empty here.
    builder.append(", U=");
    builder.append(User);
    builder.append(", R=");
    builder.append(RelationType);
    builder.append(", I=");
    builder.append(Intimacy);
    if (Lover != null) {
      builder.append(", L=");
      builder.append(Lover);
    }
    if (LoverPic != null) {
      builder.append(", L=");
      builder.append(LoverPic);
    }
    // Empty lists are left out, just like null optional fields.
    if (!GameList.isEmpty()) {
      builder.append(", G=");
      builder.append(GameList);
    }
    if (WishGift != null) {
      builder.append(", W=");
      builder.append(WishGift);
    }
    if (VipIcon != null) {
      builder.append(", V=");
      builder.append(VipIcon);
    }
    if (Game != null) {
      builder.append(", G=");
      builder.append(Game);
    }
    if (!Functions.isEmpty()) {
      builder.append(", F=");
      builder.append(Functions);
    }
    return builder.replace(0, 2, "RetPersonalCard{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; build()
   * validates them and copies them into a message.
   */
  public static final class Builder extends Message.Builder<RetPersonalCard, Builder> {
    public UserInfo User;

    public Integer RelationType;

    public Integer Intimacy;

    public UserBase Lover;

    public String LoverPic;

    /**
     * Starts as an empty mutable list so decode() can add elements one tag at a time.
     */
    public List<GameNode> GameList = Internal.newMutableList();

    public RetWishGiftBubble WishGift;

    public String VipIcon;

    public PersonalCardGame Game;

    public List<Function> Functions = Internal.newMutableList();

    public Builder() {
    }

    /**
     * decode() passes true, so absent string fields come out as "" rather than null. The required
     * fields stay null and must come from the input.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        LoverPic = "";
        VipIcon = "";
      }
    }

    public Builder User(UserInfo User) {
      this.User = User;
      return this;
    }

    public Builder RelationType(Integer RelationType) {
      this.RelationType = RelationType;
      return this;
    }

    public Builder Intimacy(Integer Intimacy) {
      this.Intimacy = Intimacy;
      return this;
    }

    public Builder Lover(UserBase Lover) {
      this.Lover = Lover;
      return this;
    }

    public Builder LoverPic(String LoverPic) {
      this.LoverPic = LoverPic;
      return this;
    }

    /**
     * Checks the elements for null, then keeps the caller's list itself rather than a copy.
     * Changes the caller makes to that list before build() therefore appear in the built message;
     * the copy is made in the constructor.
     */
    public Builder GameList(List<GameNode> GameList) {
      Internal.checkElementsNotNull(GameList);
      this.GameList = GameList;
      return this;
    }

    public Builder WishGift(RetWishGiftBubble WishGift) {
      this.WishGift = WishGift;
      return this;
    }

    public Builder VipIcon(String VipIcon) {
      this.VipIcon = VipIcon;
      return this;
    }

    public Builder Game(PersonalCardGame Game) {
      this.Game = Game;
      return this;
    }

    public Builder Functions(List<Function> Functions) {
      Internal.checkElementsNotNull(Functions);
      this.Functions = Functions;
      return this;
    }

    @Override
    public RetPersonalCard build() {
      if (User == null
          || RelationType == null
          || Intimacy == null) {
        throw Internal.missingRequiredFields(User, "U", RelationType, "R", Intimacy, "I");
      }
      // buildUnknownFields() gathers the fields recorded by addUnknownField() during decode or
      // copied in by newBuilder().
      return new RetPersonalCard(User, RelationType, Intimacy, Lover, LoverPic, GameList, WishGift, VipIcon, Game, Functions, super.buildUnknownFields());
    }
  }

  /**
   * All three message adapters use LENGTH_DELIMITED, because a nested message is written as a
   * length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_RetPersonalCard extends ProtoAdapter<RetPersonalCard> {
    ProtoAdapter_RetPersonalCard() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPersonalCard.class);
    }

    @Override
    public int encodedSize(RetPersonalCard value) {
      // Must add up to exactly the bytes encode() writes, since an enclosing length prefix is
      // computed from it. Each optional term is zero when its field is null, mirroring the null
      // checks in encode().
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RelationType)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Intimacy)
          + (value.Lover != null ? UserBase.ADAPTER.encodedSizeWithTag(4, value.Lover) : 0)
          + (value.LoverPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.LoverPic) : 0)
          + GameNode.ADAPTER.asRepeated().encodedSizeWithTag(6, value.GameList)
          + (value.WishGift != null ? RetWishGiftBubble.ADAPTER.encodedSizeWithTag(7, value.WishGift) : 0)
          + (value.VipIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.VipIcon) : 0)
          + (value.Game != null ? PersonalCardGame.ADAPTER.encodedSizeWithTag(9, value.Game) : 0)
          + Function.ADAPTER.asRepeated().encodedSizeWithTag(10, value.Functions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPersonalCard value) throws IOException {
      // Fields are written in ascending tag order, with the three required ones written
      // unconditionally.
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RelationType);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Intimacy);
      if (value.Lover != null) {
        UserBase.ADAPTER.encodeWithTag(writer, 4, value.Lover);
      }
      if (value.LoverPic != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.LoverPic);
      }
      // Writes one tag-6 entry per list element; an empty list writes nothing.
      GameNode.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.GameList);
      if (value.WishGift != null) {
        RetWishGiftBubble.ADAPTER.encodeWithTag(writer, 7, value.WishGift);
      }
      if (value.VipIcon != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.VipIcon);
      }
      if (value.Game != null) {
        PersonalCardGame.ADAPTER.encodeWithTag(writer, 9, value.Game);
      }
      Function.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.Functions);
      // Unknown fields are appended after all known ones. If unknown tags were interleaved in the
      // input, the output tag order can differ from it.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPersonalCard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage() reads the length prefix and returns a token that endMessage() checks, so
      // the loop stops at this message's end rather than at the end of the stream.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. A singular tag that appears
      // twice keeps its last value, while the repeated tags 6 and 10 append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.RelationType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Intimacy(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Lover(UserBase.ADAPTER.decode(reader)); break;
          case 5: builder.LoverPic(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.GameList.add(GameNode.ADAPTER.decode(reader)); break;
          case 7: builder.WishGift(RetWishGiftBubble.ADAPTER.decode(reader)); break;
          case 8: builder.VipIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.Game(PersonalCardGame.ADAPTER.decode(reader)); break;
          case 10: builder.Functions.add(Function.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and kept, so
          // fields this class doesn't know survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 was absent from the input, since Builder(true) leaves those fields
      // null.
      return builder.build();
    }

    @Override
    public RetPersonalCard redact(RetPersonalCard value) {
      // Works on a Builder copy so the original message stays unchanged.
      Builder builder = value.newBuilder();
      // User is redacted without a null check because build() has already required it.
      builder.User = UserInfo.ADAPTER.redact(builder.User);
      if (builder.Lover != null) builder.Lover = UserBase.ADAPTER.redact(builder.Lover);
      // Replaces each list element in place with its redacted form; the list is the mutable copy
      // from newBuilder().
      Internal.redactElements(builder.GameList, GameNode.ADAPTER);
      if (builder.WishGift != null) builder.WishGift = RetWishGiftBubble.ADAPTER.redact(builder.WishGift);
      if (builder.Game != null) builder.Game = PersonalCardGame.ADAPTER.redact(builder.Game);
      Internal.redactElements(builder.Functions, Function.ADAPTER);
      // Drops unknown fields so nothing unparsed is carried into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with four optional fields under tags 1 to 4. Its build() has no required-field
   * check, so an empty Builder yields a Function with all fields null.
   */
  public static final class Function extends Message<Function, Function.Builder> {
    public static final ProtoAdapter<Function> ADAPTER = new ProtoAdapter_Function();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_URL = "";

    public final Integer Id;

    public final String Name;

    public final String Desc;

    public final String Url;

    public Function(Integer Id, String Name, String Desc, String Url) {
      this(Id, Name, Desc, Url, ByteString.EMPTY);
    }

    public Function(Integer Id, String Name, String Desc, String Url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.Desc = Desc;
      this.Url = Url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.Desc = Desc;
      builder.Url = Url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Id != null) {
        builder.append(", I=");
        builder.append(Id);
      }
      if (Name != null) {
        builder.append(", N=");
        builder.append(Name);
      }
      if (Desc != null) {
        builder.append(", D=");
        builder.append(Desc);
      }
      if (Url != null) {
        builder.append(", U=");
        builder.append(Url);
      }
      // If all four fields are null the buffer is empty, and StringBuilder.replace clamps its end
      // to the length, so the result is "Function{}".
      return builder.replace(0, 2, "Function{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Function, Builder> {
      public Integer Id;

      public String Name;

      public String Desc;

      public String Url;

      public Builder() {
      }

      /**
       * decode() passes true, so a decoded Function has every field non-null: Id is 0 and each
       * string is empty for any tag not present.
       */
      public Builder(boolean setDefaults) {
        if (setDefaults) {
          Id = 0;
          Name = "";
          Desc = "";
          Url = "";
        }
      }

      public Builder Id(Integer Id) {
        this.Id = Id;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Desc(String Desc) {
        this.Desc = Desc;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      @Override
      public Function build() {
        return new Function(Id, Name, Desc, Url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Function extends ProtoAdapter<Function> {
      ProtoAdapter_Function() {
        super(FieldEncoding.LENGTH_DELIMITED, Function.class);
      }

      @Override
      public int encodedSize(Function value) {
        // Any non-null field is counted, even 0 or "". A Function decoded without tag 2 therefore
        // re-encodes with Name "" under tag 2, which adds two bytes: one key byte and a zero
        // length.
        return (value.Id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id) : 0)
            + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0)
            + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc) : 0)
            + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Function value) throws IOException {
        if (value.Id != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
        }
        if (value.Name != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        }
        if (value.Desc != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
        }
        if (value.Url != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Function decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
      public Function redact(Function value) {
        // Function's fields get no redaction, so only its unknown fields are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message with six optional fields; Type is an enum under tag 5 and QiuqiuInfo_ is a
   * nested message under tag 6.
   */
  public static final class PersonalCardGame extends Message<PersonalCardGame, PersonalCardGame.Builder> {
    public static final ProtoAdapter<PersonalCardGame> ADAPTER = new ProtoAdapter_PersonalCardGame();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the Type that Builder(true) assigns, so a decoded PersonalCardGame without tag 5
     * reports PersonalCardGameType_Nothing.
     */
    public static final PersonalCardGameType DEFAULT_TYPE = PersonalCardGameType.PersonalCardGameType_Nothing;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_IDDESC = "";

    public static final String DEFAULT_PERSONALBACKGROUD = "";

    public final String Name;

    public final String Icon;

    public final String IdDesc;

    public final String PersonalBackgroud;

    public final PersonalCardGameType Type;

    public final QiuqiuInfo QiuqiuInfo_;

    public PersonalCardGame(String Name, String Icon, String IdDesc, String PersonalBackgroud,
        PersonalCardGameType Type, QiuqiuInfo QiuqiuInfo_) {
      this(Name, Icon, IdDesc, PersonalBackgroud, Type, QiuqiuInfo_, ByteString.EMPTY);
    }

    public PersonalCardGame(String Name, String Icon, String IdDesc, String PersonalBackgroud,
        PersonalCardGameType Type, QiuqiuInfo QiuqiuInfo_, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Name = Name;
      this.Icon = Icon;
      this.IdDesc = IdDesc;
      this.PersonalBackgroud = PersonalBackgroud;
      this.Type = Type;
      this.QiuqiuInfo_ = QiuqiuInfo_;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Name = Name;
      builder.Icon = Icon;
      builder.IdDesc = IdDesc;
      builder.PersonalBackgroud = PersonalBackgroud;
      builder.Type = Type;
      builder.QiuqiuInfo_ = QiuqiuInfo_;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Name != null) {
        builder.append(", N=");
        builder.append(Name);
      }
      if (Icon != null) {
        builder.append(", I=");
        builder.append(Icon);
      }
      if (IdDesc != null) {
        builder.append(", I=");
        builder.append(IdDesc);
      }
      if (PersonalBackgroud != null) {
        builder.append(", P=");
        builder.append(PersonalBackgroud);
      }
      if (Type != null) {
        builder.append(", T=");
        builder.append(Type);
      }
      if (QiuqiuInfo_ != null) {
        builder.append(", Q=");
        builder.append(QiuqiuInfo_);
      }
      return builder.replace(0, 2, "PersonalCardGame{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PersonalCardGame, Builder> {
      public String Name;

      public String Icon;

      public String IdDesc;

      public String PersonalBackgroud;

      public PersonalCardGameType Type;

      public QiuqiuInfo QiuqiuInfo_;

      public Builder() {
      }

      public Builder(boolean setDefaults) {
        if (setDefaults) {
          Name = "";
          Icon = "";
          IdDesc = "";
          PersonalBackgroud = "";
          // Only Type gets a non-string default. QiuqiuInfo_ stays null, so a decoded game without
          // tag 6 has no nested info.
          Type = PersonalCardGameType.PersonalCardGameType_Nothing;
        }
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      public Builder IdDesc(String IdDesc) {
        this.IdDesc = IdDesc;
        return this;
      }

      public Builder PersonalBackgroud(String PersonalBackgroud) {
        this.PersonalBackgroud = PersonalBackgroud;
        return this;
      }

      public Builder Type(PersonalCardGameType Type) {
        this.Type = Type;
        return this;
      }

      public Builder QiuqiuInfo_(QiuqiuInfo QiuqiuInfo_) {
        this.QiuqiuInfo_ = QiuqiuInfo_;
        return this;
      }

      @Override
      public PersonalCardGame build() {
        return new PersonalCardGame(Name, Icon, IdDesc, PersonalBackgroud, Type, QiuqiuInfo_, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PersonalCardGame extends ProtoAdapter<PersonalCardGame> {
      ProtoAdapter_PersonalCardGame() {
        super(FieldEncoding.LENGTH_DELIMITED, PersonalCardGame.class);
      }

      @Override
      public int encodedSize(PersonalCardGame value) {
        return (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name) : 0)
            + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon) : 0)
            + (value.IdDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.IdDesc) : 0)
            + (value.PersonalBackgroud != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.PersonalBackgroud) : 0)
            + (value.Type != null ? PersonalCardGameType.ADAPTER.encodedSizeWithTag(5, value.Type) : 0)
            + (value.QiuqiuInfo_ != null ? QiuqiuInfo.ADAPTER.encodedSizeWithTag(6, value.QiuqiuInfo_) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PersonalCardGame value) throws IOException {
        if (value.Name != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
        }
        if (value.Icon != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
        }
        if (value.IdDesc != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.IdDesc);
        }
        if (value.PersonalBackgroud != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.PersonalBackgroud);
        }
        if (value.Type != null) {
          // Type is written as the number from getValue(); for example,
          // PersonalCardGameType_Qiuqiu becomes varint 1.
          PersonalCardGameType.ADAPTER.encodeWithTag(writer, 5, value.Type);
        }
        if (value.QiuqiuInfo_ != null) {
          QiuqiuInfo.ADAPTER.encodeWithTag(writer, 6, value.QiuqiuInfo_);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PersonalCardGame decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.IdDesc(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.PersonalBackgroud(ProtoAdapter.STRING.decode(reader)); break;
            // A number with no enum constant is kept as an unknown varint instead of failing the
            // decode. For example, tag 5 with value 7 leaves Type at the
            // PersonalCardGameType_Nothing default from Builder(true) and stores 7 among the
            // unknown fields.
            case 5: {
              try {
                builder.Type(PersonalCardGameType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.QiuqiuInfo_(QiuqiuInfo.ADAPTER.decode(reader)); break;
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
      public PersonalCardGame redact(PersonalCardGame value) {
        Builder builder = value.newBuilder();
        // Only the nested QiuqiuInfo_ is redacted; the string fields and Type are kept as they
        // are.
        if (builder.QiuqiuInfo_ != null) builder.QiuqiuInfo_ = QiuqiuInfo.ADAPTER.redact(builder.QiuqiuInfo_);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Enum whose constants each carry their wire number, which getValue() returns and ADAPTER uses.
   */
  public enum PersonalCardGameType implements WireEnum {
    PersonalCardGameType_Nothing(0),

    PersonalCardGameType_Qiuqiu(1);

    public static final int PersonalCardGameType_Nothing_VALUE = 0;

    public static final int PersonalCardGameType_Qiuqiu_VALUE = 1;

    /**
     * The runtime enum adapter maps numbers through fromValue(). A null result makes it throw
     * EnumConstantNotFoundException, which PersonalCardGame's decoder catches.
     */
    public static final ProtoAdapter<PersonalCardGameType> ADAPTER = ProtoAdapter.newEnumAdapter(PersonalCardGameType.class);

    private final int value;

    private PersonalCardGameType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant and returns null, rather than throwing, for any number
     * other than 0 and 1.
     */
    public static PersonalCardGameType fromValue(int value) {
      switch (value) {
        case 0: return PersonalCardGameType_Nothing;
        case 1: return PersonalCardGameType_Qiuqiu;
        default: return null;
      }
    }
  }
}
