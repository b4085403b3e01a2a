/*
 * Defines a ranking reply message and its three nested messages. Each one has an immutable value
 * class, a mutable Builder and a Wire ProtoAdapter that turns it into protobuf bytes and back.
 * Decoding runs through an adapter's decode, which fills a builder seeded with defaults and then
 * calls build, and build throws when a required field is missing. Encoding writes each set field
 * under its tag and then appends any unknown fields kept from decoding. RetRankList holds repeated
 * RankNode entries under tag 1, a required AtackNode, a required Total and an optional ExtraNode,
 * and its adapter hands each nested value to that type's ADAPTER.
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

/**
 * Every field is final and the list is held as an immutable copy, so a built instance never
 * changes. To alter a value, call newBuilder, edit the builder and build again.
 */
public final class RetRankList extends Message<RetRankList, RetRankList.Builder> {
  /**
   * This single adapter instance is passed to every constructor through super, so each RetRankList
   * encodes, decodes and redacts through ProtoAdapter_RetRankList.
   */
  public static final ProtoAdapter<RetRankList> ADAPTER = new ProtoAdapter_RetRankList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * This list is never null in a built message, because the builder starts with an empty list. An
   * empty list writes no bytes at all.
   */
  public final List<RankNode> List;

  public final AtackNode Atack;

  public final Integer Total;

  public final ExtraNode Extra;

  public RetRankList(List<RankNode> List, AtackNode Atack, Integer Total, ExtraNode Extra) {
    this(List, Atack, Total, Extra, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are kept as given, and encode appends them unchanged after the known
   * fields.
   */
  public RetRankList(List<RankNode> List, AtackNode Atack, Integer Total, ExtraNode Extra,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because the constructor stores a copy, later changes to the list that was passed in,
    // including the builder's own list, do not reach this message.
    this.List = Internal.immutableCopyOf("List", List);
    this.Atack = Atack;
    this.Total = Total;
    this.Extra = Extra;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy rather than the immutable field. That lets decode-style
    // appends and Internal.redactElements change the builder's list in place without touching this
    // message.
    builder.List = Internal.copyOf("List", List);
    builder.Atack = Atack;
    builder.Total = Total;
    builder.Extra = Extra;
    // Unknown fields carry over, so a message rebuilt from this builder still re-emits the tags
    // this code does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is prefixed with ", " and the first two characters are then replaced by the class
    // name. Example: an empty List, Atack a, Total 3 and a null Extra give "RetRankList{A=a,
    // T=3}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", A=").append(Atack);
    builder.append(", T=").append(Total);
    if (Extra != null) builder.append(", E=").append(Extra);
    return builder.replace(0, 2, "RetRankList{").append('}').toString();
  }

  /**
   * A single entry with required User, Value and Rank and optional Family, IsShowAtack and Score,
   * carried in RetRankList tag 2.
   */
  public static final class AtackNode extends Message<AtackNode, AtackNode.Builder> {
    public static final ProtoAdapter<AtackNode> ADAPTER = new ProtoAdapter_AtackNode();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_VALUE and DEFAULT_RANK are never put into a builder here. Since Value and Rank are
     * required, a payload lacking tag 2 or tag 3 fails in build.
     */
    public static final Integer DEFAULT_VALUE = 0;

    public static final Integer DEFAULT_RANK = 0;

    /**
     * Only Builder(true), which decode uses, applies this default and DEFAULT_SCORE. The
     * no-argument Builder leaves both null, so a hand-built node can omit tags 5 and 10 while a
     * decoded one always carries them.
     */
    public static final Boolean DEFAULT_ISSHOWATACK = false;

    public static final Float DEFAULT_SCORE = 0f;

    public final UserBase User;

    public final Integer Value;

    public final Integer Rank;

    public final FamilyBase Family;

    public final Boolean IsShowAtack;

    public final Float Score;

    public AtackNode(UserBase User, Integer Value, Integer Rank, FamilyBase Family,
        Boolean IsShowAtack, Float Score) {
      this(User, Value, Rank, Family, IsShowAtack, Score, ByteString.EMPTY);
    }

    public AtackNode(UserBase User, Integer Value, Integer Rank, FamilyBase Family,
        Boolean IsShowAtack, Float Score, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Value = Value;
      this.Rank = Rank;
      this.Family = Family;
      this.IsShowAtack = IsShowAtack;
      this.Score = Score;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Value = Value;
      builder.Rank = Rank;
      builder.Family = Family;
      builder.IsShowAtack = IsShowAtack;
      builder.Score = Score;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // U, V and R are appended without a null check because build guarantees them; the optional
      // parts are skipped when null.
      builder.append(", U=").append(User);
      builder.append(", V=").append(Value);
      builder.append(", R=").append(Rank);
      if (Family != null) builder.append(", F=").append(Family);
      if (IsShowAtack != null) builder.append(", I=").append(IsShowAtack);
      if (Score != null) builder.append(", S=").append(Score);
      return builder.replace(0, 2, "AtackNode{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED makes an enclosing adapter write this node as a length-prefixed field.
     */
    private static final class ProtoAdapter_AtackNode extends ProtoAdapter<AtackNode> {
      ProtoAdapter_AtackNode() {
        super(FieldEncoding.LENGTH_DELIMITED, AtackNode.class);
      }

      @Override
      public int encodedSize(AtackNode value) {
        // This sum must match, byte for byte, what encode writes, using the same null checks,
        // because the length prefix of a nested message is taken from it. Example: Value 5 costs 2
        // bytes (one key byte, one varint byte), Rank 300 costs 3, and Score under tag 10 costs 5
        // (one key byte plus four float bytes).
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Value)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Rank)
            + (value.Family != null ? FamilyBase.ADAPTER.encodedSizeWithTag(4, value.Family) : 0)
            + (value.IsShowAtack != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.IsShowAtack) : 0)
            + (value.Score != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.Score) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AtackNode value) throws IOException {
        // The three required fields are written without null checks, since build never yields a
        // node where they are null. Tags 6 to 9 have no field here.
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Value);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Rank);
        if (value.Family != null) FamilyBase.ADAPTER.encodeWithTag(writer, 4, value.Family);
        if (value.IsShowAtack != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.IsShowAtack);
        if (value.Score != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.Score);
        // Unknown fields always follow the known ones, so their original position among the known
        // tags is not kept.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AtackNode decode(ProtoReader reader) throws IOException {
        // Seeding defaults means IsShowAtack becomes false and Score becomes 0 when their tags are
        // absent. User, Value, Rank and Family stay null in that case.
        Builder builder = new Builder(true);
        // beginMessage confines the reader to this message's bytes. The token it returns must be
        // passed to endMessage to restore the outer limit, so the two calls stay paired.
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are used up. A singular tag seen twice
        // overwrites the earlier value through its setter; the two values are not merged.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Rank(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.Family(FamilyBase.ADAPTER.decode(reader)); break;
            case 5: builder.IsShowAtack(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.Score(ProtoAdapter.FLOAT.decode(reader)); break;
            // Any other tag, such as 6, is read with the raw adapter for its wire type and stored,
            // so re-encoding writes it back.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build throws here if tag 1, 2 or 3 never appeared in the input.
        return builder.build();
      }

      @Override
      public AtackNode redact(AtackNode value) {
        // newBuilder copies the fields into a fresh builder, so the node passed in is left
        // unchanged.
        Builder builder = value.newBuilder();
        // User is required and therefore redacted without a null check. Family is redacted only
        // when present, and the scalar fields pass through unchanged.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        if (builder.Family != null) builder.Family = FamilyBase.ADAPTER.redact(builder.Family);
        // Dropping unknown fields means a redacted node re-encodes only the modeled tags.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The public fields can be set directly or through the chained setters. Nothing is checked
     * until build.
     */
    public static final class Builder extends Message.Builder<AtackNode, Builder> {
      public UserBase User;

      public Integer Value;

      public Integer Rank;

      public FamilyBase Family;

      public Boolean IsShowAtack;

      public Float Score;

      /**
       * decode passes true; newBuilder and the no-argument constructor pass false.
       */
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          IsShowAtack = DEFAULT_ISSHOWATACK;
          Score = DEFAULT_SCORE;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Value(Integer Value) {
        this.Value = Value;
        return this;
      }

      public Builder Rank(Integer Rank) {
        this.Rank = Rank;
        return this;
      }

      public Builder Family(FamilyBase Family) {
        this.Family = Family;
        return this;
      }

      public Builder IsShowAtack(Boolean IsShowAtack) {
        this.IsShowAtack = IsShowAtack;
        return this;
      }

      public Builder Score(Float Score) {
        this.Score = Score;
        return this;
      }

      @Override
      public AtackNode build() {
        // All three fields are checked before construction, and the exception names each missing
        // one by its short label. Example: User set but Value and Rank null reports V and R.
        if (User == null
            || Value == null
            || Rank == null) {
          throw Internal.missingRequiredFields(User, "U",
              Value, "V",
              Rank, "R");
        }
        // buildUnknownFields joins everything added through addUnknownField or addUnknownFields
        // into one ByteString.
        return new AtackNode(User, Value, Rank, Family, IsShowAtack, Score, super.buildUnknownFields());
      }
    }
  }

  /**
   * Every field is optional, so build never throws. This message is carried in RetRankList tag 4.
   */
  public static final class ExtraNode extends Message<ExtraNode, ExtraNode.Builder> {
    public static final ProtoAdapter<ExtraNode> ADAPTER = new ProtoAdapter_ExtraNode();

    private static final long serialVersionUID = 0L;

    /**
     * The decoding builder applies this default together with DEFAULT_SUBRANKTYPE and
     * DEFAULT_RANKNAME. As a result, a decoded node always writes tags 1, 4 and 5 on re-encode,
     * even if the input had only tag 2. An empty title adds 2 bytes (key and zero length), and a
     * zero SubRankType adds 2 (key and one varint byte).
     */
    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_SUBRANKTYPE = 0;

    public static final String DEFAULT_RANKNAME = "";

    public final String title;

    public final UserBase User;

    public final FamilyBase Family;

    public final Integer SubRankType;

    public final String RankName;

    public ExtraNode(String title, UserBase User, FamilyBase Family, Integer SubRankType,
        String RankName) {
      this(title, User, Family, SubRankType, RankName, ByteString.EMPTY);
    }

    public ExtraNode(String title, UserBase User, FamilyBase Family, Integer SubRankType,
        String RankName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.title = title;
      this.User = User;
      this.Family = Family;
      this.SubRankType = SubRankType;
      this.RankName = RankName;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.title = title;
      builder.User = User;
      builder.Family = Family;
      builder.SubRankType = SubRankType;
      builder.RankName = RankName;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // If every field is null the StringBuilder is empty, replace clamps its end to the empty
      // length, and the result is just "ExtraNode{}".
      if (title != null) builder.append(", t=").append(title);
      if (User != null) builder.append(", U=").append(User);
      if (Family != null) builder.append(", F=").append(Family);
      if (SubRankType != null) builder.append(", S=").append(SubRankType);
      if (RankName != null) builder.append(", R=").append(RankName);
      return builder.replace(0, 2, "ExtraNode{").append('}').toString();
    }

    private static final class ProtoAdapter_ExtraNode extends ProtoAdapter<ExtraNode> {
      ProtoAdapter_ExtraNode() {
        super(FieldEncoding.LENGTH_DELIMITED, ExtraNode.class);
      }

      @Override
      public int encodedSize(ExtraNode value) {
        // Each term is zero for a null field, matching the null checks in encode one for one.
        return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
            + (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.User) : 0)
            + (value.Family != null ? FamilyBase.ADAPTER.encodedSizeWithTag(3, value.Family) : 0)
            + (value.SubRankType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.SubRankType) : 0)
            + (value.RankName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.RankName) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ExtraNode value) throws IOException {
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
        if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
        if (value.Family != null) FamilyBase.ADAPTER.encodeWithTag(writer, 3, value.Family);
        if (value.SubRankType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.SubRankType);
        if (value.RankName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.RankName);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ExtraNode decode(ProtoReader reader) throws IOException {
        // The defaults fill title, SubRankType and RankName; User and Family stay null when their
        // tags are absent.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 3: builder.Family(FamilyBase.ADAPTER.decode(reader)); break;
            case 4: builder.SubRankType(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.RankName(ProtoAdapter.STRING.decode(reader)); break;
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
      public ExtraNode redact(ExtraNode value) {
        Builder builder = value.newBuilder();
        // Both nested messages are optional here, so each is redacted only when present.
        if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
        if (builder.Family != null) builder.Family = FamilyBase.ADAPTER.redact(builder.Family);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<ExtraNode, Builder> {
      public String title;

      public UserBase User;

      public FamilyBase Family;

      public Integer SubRankType;

      public String RankName;

      public Builder(boolean withDefaults) {
        if (withDefaults) {
          title = DEFAULT_TITLE;
          SubRankType = DEFAULT_SUBRANKTYPE;
          RankName = DEFAULT_RANKNAME;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Family(FamilyBase Family) {
        this.Family = Family;
        return this;
      }

      public Builder SubRankType(Integer SubRankType) {
        this.SubRankType = SubRankType;
        return this;
      }

      public Builder RankName(String RankName) {
        this.RankName = RankName;
        return this;
      }

      @Override
      public ExtraNode build() {
        // There are no required fields, so this always succeeds.
        return new ExtraNode(title, User, Family, SubRankType, RankName, super.buildUnknownFields());
      }
    }
  }

  /**
   * A single ranked entry with required User, Value and Relation plus optional room, status,
   * family and score details. RetRankList holds any number of these under tag 1.
   */
  public static final class RankNode extends Message<RankNode, RankNode.Builder> {
    public static final ProtoAdapter<RankNode> ADAPTER = new ProtoAdapter_RankNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_VALUE = 0;

    public static final Integer DEFAULT_RELATION = 0;

    /**
     * RoomId travels as protobuf uint64 inside a signed Long, so a wire value at or above 2^63
     * reads back as a negative number.
     */
    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_ROOMTYPE = 0;

    public static final String DEFAULT_GAMENAME = "";

    /**
     * Status holds NotInRoom after decoding whenever tag 7 is absent or carries a number
     * RoomStatusType does not know.
     */
    public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

    public static final Float DEFAULT_SCORE = 0f;

    public final UserBase User;

    public final Integer Value;

    public final Integer Relation;

    public final Long RoomId;

    public final Integer RoomType;

    public final String GameName;

    public final RoomStatusType Status;

    public final FamilyBase Family;

    public final Float Score;

    public RankNode(UserBase User, Integer Value, Integer Relation, Long RoomId, Integer RoomType,
        String GameName, RoomStatusType Status, FamilyBase Family, Float Score) {
      this(User, Value, Relation, RoomId, RoomType, GameName, Status, Family, Score, ByteString.EMPTY);
    }

    public RankNode(UserBase User, Integer Value, Integer Relation, Long RoomId, Integer RoomType,
        String GameName, RoomStatusType Status, FamilyBase Family, Float Score,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Value = Value;
      this.Relation = Relation;
      this.RoomId = RoomId;
      this.RoomType = RoomType;
      this.GameName = GameName;
      this.Status = Status;
      this.Family = Family;
      this.Score = Score;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Value = Value;
      builder.Relation = Relation;
      builder.RoomId = RoomId;
      builder.RoomType = RoomType;
      builder.GameName = GameName;
      builder.Status = Status;
      builder.Family = Family;
      builder.Score = Score;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // User, Value and Relation are always appended and the others only when set. Several labels
      // share a letter, so the parts are told apart by position.
      builder.append(", U=").append(User);
      builder.append(", V=").append(Value);
      builder.append(", R=").append(Relation);
      if (RoomId != null) builder.append(", R=").append(RoomId);
      if (RoomType != null) builder.append(", R=").append(RoomType);
      if (GameName != null) builder.append(", G=").append(GameName);
      if (Status != null) builder.append(", S=").append(Status);
      if (Family != null) builder.append(", F=").append(Family);
      if (Score != null) builder.append(", S=").append(Score);
      return builder.replace(0, 2, "RankNode{").append('}').toString();
    }

    private static final class ProtoAdapter_RankNode extends ProtoAdapter<RankNode> {
      ProtoAdapter_RankNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RankNode.class);
      }

      @Override
      public int encodedSize(RankNode value) {
        // The sum must track encode exactly, because it sizes the nested length prefix. Example:
        // RoomId 0 costs 2 bytes, and a GameName of three ASCII characters costs 5 (key, length
        // byte, three bytes).
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Value)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Relation)
            + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.RoomId) : 0)
            + (value.RoomType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.RoomType) : 0)
            + (value.GameName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.GameName) : 0)
            + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(7, value.Status) : 0)
            + (value.Family != null ? FamilyBase.ADAPTER.encodedSizeWithTag(8, value.Family) : 0)
            + (value.Score != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.Score) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RankNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Value);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Relation);
        // UINT64 writes the Long's bits as unsigned, so a negative RoomId takes the full ten
        // varint bytes.
        if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.RoomId);
        if (value.RoomType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.RoomType);
        if (value.GameName != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.GameName);
        if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 7, value.Status);
        if (value.Family != null) FamilyBase.ADAPTER.encodeWithTag(writer, 8, value.Family);
        if (value.Score != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.Score);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RankNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Relation(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
            case 5: builder.RoomType(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.GameName(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number that RoomStatusType does not know does not fail the decode. The
            // exception carries the raw number, which is kept as an unknown varint under tag 7
            // while Status keeps its default. Re-encoding therefore writes both the default Status
            // and the raw number.
            case 7: {
              try {
                builder.Status(RoomStatusType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The value is widened to long because unknown varint fields are held as Long
                // values.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: builder.Family(FamilyBase.ADAPTER.decode(reader)); break;
            case 9: builder.Score(ProtoAdapter.FLOAT.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws when tag 1, 2 or 3 was missing from the input.
        return builder.build();
      }

      @Override
      public RankNode redact(RankNode value) {
        Builder builder = value.newBuilder();
        // User is required and redacted unconditionally; Family is redacted only when present.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        if (builder.Family != null) builder.Family = FamilyBase.ADAPTER.redact(builder.Family);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RankNode, Builder> {
      public UserBase User;

      public Integer Value;

      public Integer Relation;

      public Long RoomId;

      public Integer RoomType;

      /**
       * 游戏名称
       */
      public String GameName;

      /**
       * 在房间内状态
       */
      public RoomStatusType Status;

      public FamilyBase Family;

      public Float Score;

      /**
       * Defaults cover the five optional scalar and enum fields. Family has no default and stays
       * null.
       */
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          RoomId = DEFAULT_ROOMID;
          RoomType = DEFAULT_ROOMTYPE;
          GameName = DEFAULT_GAMENAME;
          Status = DEFAULT_STATUS;
          Score = DEFAULT_SCORE;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Value(Integer Value) {
        this.Value = Value;
        return this;
      }

      public Builder Relation(Integer Relation) {
        this.Relation = Relation;
        return this;
      }

      public Builder RoomId(Long RoomId) {
        this.RoomId = RoomId;
        return this;
      }

      public Builder RoomType(Integer RoomType) {
        this.RoomType = RoomType;
        return this;
      }

      public Builder GameName(String GameName) {
        this.GameName = GameName;
        return this;
      }

      public Builder Status(RoomStatusType Status) {
        this.Status = Status;
        return this;
      }

      public Builder Family(FamilyBase Family) {
        this.Family = Family;
        return this;
      }

      public Builder Score(Float Score) {
        this.Score = Score;
        return this;
      }

      @Override
      public RankNode build() {
        if (User == null
            || Value == null
            || Relation == null) {
          throw Internal.missingRequiredFields(User, "U",
              Value, "V",
              Relation, "R");
        }
        return new RankNode(User, Value, Relation, RoomId, RoomType, GameName, Status, Family, Score, super.buildUnknownFields());
      }
    }
  }

  /**
   * The list starts empty and mutable, which lets decode append entries to it directly.
   */
  public static final class Builder extends Message.Builder<RetRankList, Builder> {
    public List<RankNode> List;

    public AtackNode Atack;

    public Integer Total;

    public ExtraNode Extra;

    // This message has no optional defaults; the flag only mirrors the other builders.
    public Builder(boolean withDefaults) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects a list that contains a null element, then stores the reference as given until build
     * copies it. An unmodifiable list passed here would make later direct appends to the builder's
     * List fail.
     */
    public Builder List(List<RankNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Atack(AtackNode Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder Extra(ExtraNode Extra) {
      this.Extra = Extra;
      return this;
    }

    @Override
    public RetRankList build() {
      // Only Atack and Total are checked, and an empty List is allowed. Example: Atack set but
      // Total null reports T.
      if (Atack == null
          || Total == null) {
        throw Internal.missingRequiredFields(Atack, "A",
            Total, "T");
      }
      return new RetRankList(List, Atack, Total, Extra, super.buildUnknownFields());
    }
  }

  /**
   * Used by every RetRankList instance through ADAPTER. It delegates nested values to RankNode,
   * AtackNode and ExtraNode adapters.
   */
  private static final class ProtoAdapter_RetRankList extends ProtoAdapter<RetRankList> {
    ProtoAdapter_RetRankList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRankList.class);
    }

    @Override
    public int encodedSize(RetRankList value) {
      // asRepeated sizes each RankNode as its own tag-1 field with its own length prefix, and an
      // empty list adds 0. Total always counts, so a negative Total costs 11 bytes (key plus a
      // ten-byte varint).
      return RankNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + AtackNode.ADAPTER.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Total)
          + (value.Extra != null ? ExtraNode.ADAPTER.encodedSizeWithTag(4, value.Extra) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRankList value) throws IOException {
      // On the wire the order is list entries first, then Atack, Total, Extra and finally the
      // unknown bytes.
      RankNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      AtackNode.ADAPTER.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Total);
      if (value.Extra != null) ExtraNode.ADAPTER.encodeWithTag(writer, 4, value.Extra);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRankList decode(ProtoReader reader) throws IOException {
      // Here Builder(true) only prepares the empty list; Atack and Total get no defaults.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one RankNode appended in arrival order. Entries split around
          // other tags still form one list.
          case 1: builder.List.add(RankNode.ADAPTER.decode(reader)); break;
          case 2: builder.Atack(AtackNode.ADAPTER.decode(reader)); break;
          // A payload with no tag 3 leaves Total null, so build throws even though DEFAULT_TOTAL
          // exists.
          case 3: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Extra(ExtraNode.ADAPTER.decode(reader)); break;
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
    public RetRankList redact(RetRankList value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each entry of the builder's list in place, which works because
      // newBuilder handed over a mutable copy.
      Internal.redactElements(builder.List, RankNode.ADAPTER);
      // Atack is required in a built message, so it is redacted without a null check.
      builder.Atack = AtackNode.ADAPTER.redact(builder.Atack);
      if (builder.Extra != null) builder.Extra = ExtraNode.ADAPTER.redact(builder.Extra);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
