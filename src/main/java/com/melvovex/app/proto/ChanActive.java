/*
 * Holds a Wire protobuf message with eleven required scalar fields at tags 1 to 11 and a repeated
 * nested rule message at tag 12. Values are assembled in the nested Builder, whose build() rejects
 * any null scalar. The adapter sizes and writes fields in tag order, and decodes by filling a
 * Builder tag by tag before calling build(). So a byte stream missing any of tags 1 to 11 fails to
 * decode. The nested rule type follows the same builder and adapter pattern with two required
 * strings, and unknown tags are kept and re-emitted at both levels.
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

public final class ChanActive extends Message<ChanActive, ChanActive.Builder> {
  public static final ProtoAdapter<ChanActive> ADAPTER = new ProtoAdapter_ChanActive();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANID = 0;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_BACKGROUND = "";

  public static final Integer DEFAULT_BGHIGHT = 0;

  public static final Integer DEFAULT_BGWIDTH = 0;

  public static final Integer DEFAULT_START = 0;

  public static final Integer DEFAULT_STOP = 0;

  public static final Integer DEFAULT_AWARDSNUM = 0;

  public static final Integer DEFAULT_NEEDDAY = 0;

  public final Integer chanID;

  public final Integer ID;

  public final String Name;

  public final String Icon;

  public final String background;

  public final Integer BGHight;

  public final Integer BGWidth;

  public final Integer Start;

  public final Integer Stop;

  public final Integer AwardsNum;

  public final Integer NeedDay;

  /**
   * Keeps the order in which rules were decoded or supplied.
   */
  public final List<CARule> rules;

  public ChanActive(Integer chanID, Integer ID, String Name, String Icon, String background,
      Integer BGHight, Integer BGWidth, Integer Start, Integer Stop, Integer AwardsNum,
      Integer NeedDay, List<CARule> rules) {
    this(chanID, ID, Name, Icon, background, BGHight, BGWidth, Start, Stop, AwardsNum, NeedDay, rules, ByteString.EMPTY);
  }

  public ChanActive(Integer chanID, Integer ID, String Name, String Icon, String background,
      Integer BGHight, Integer BGWidth, Integer Start, Integer Stop, Integer AwardsNum,
      Integer NeedDay, List<CARule> rules, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chanID = chanID;
    this.ID = ID;
    this.Name = Name;
    this.Icon = Icon;
    this.background = background;
    this.BGHight = BGHight;
    this.BGWidth = BGWidth;
    this.Start = Start;
    this.Stop = Stop;
    this.AwardsNum = AwardsNum;
    this.NeedDay = NeedDay;
    // Unlike the scalar fields, the list goes through Internal.immutableCopyOf, while newBuilder
    // uses Internal.copyOf so a builder gets a list it can add to.
    this.rules = Internal.immutableCopyOf("rules", rules);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chanID = chanID;
    builder.ID = ID;
    builder.Name = Name;
    builder.Icon = Icon;
    builder.background = background;
    builder.BGHight = BGHight;
    builder.BGWidth = BGWidth;
    builder.Start = Start;
    builder.Stop = Stop;
    builder.AwardsNum = AwardsNum;
    builder.NeedDay = NeedDay;
    // Gives the builder its own mutable list, so adding or replacing rules there does not reach
    // this message.
    builder.rules = Internal.copyOf("rules", rules);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every scalar field is appended even when null, but rules appear only when non-empty. The
    // leading ", " is then replaced by the class prefix.
    builder.append(", c=").append(chanID);
    builder.append(", I=").append(ID);
    builder.append(", N=").append(Name);
    builder.append(", I=").append(Icon);
    builder.append(", b=").append(background);
    builder.append(", B=").append(BGHight);
    builder.append(", B=").append(BGWidth);
    builder.append(", S=").append(Start);
    builder.append(", S=").append(Stop);
    builder.append(", A=").append(AwardsNum);
    builder.append(", N=").append(NeedDay);
    if (!rules.isEmpty()) builder.append(", r=").append(rules);
    return builder.replace(0, 2, "ChanActive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChanActive, Builder> {
    public Integer chanID;

    public Integer ID;

    public String Name;

    public String Icon;

    public String background;

    public Integer BGHight;

    public Integer BGWidth;

    public Integer Start;

    public Integer Stop;

    public Integer AwardsNum;

    public Integer NeedDay;

    public List<CARule> rules;

    /**
     * The withDefaults flag is not read. Scalar fields stay null, and only rules becomes an empty
     * mutable list that decode appends to.
     */
    public Builder(boolean withDefaults) {
      rules = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder chanID(Integer chanID) {
      this.chanID = chanID;
      return this;
    }

    public Builder ID(Integer ID) {
      this.ID = ID;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder background(String background) {
      this.background = background;
      return this;
    }

    public Builder BGHight(Integer BGHight) {
      this.BGHight = BGHight;
      return this;
    }

    public Builder BGWidth(Integer BGWidth) {
      this.BGWidth = BGWidth;
      return this;
    }

    public Builder Start(Integer Start) {
      this.Start = Start;
      return this;
    }

    public Builder Stop(Integer Stop) {
      this.Stop = Stop;
      return this;
    }

    public Builder AwardsNum(Integer AwardsNum) {
      this.AwardsNum = AwardsNum;
      return this;
    }

    public Builder NeedDay(Integer NeedDay) {
      this.NeedDay = NeedDay;
      return this;
    }

    /**
     * Each element is checked for null before the list is stored. The list is kept by reference,
     * so later edits by the caller show up in this builder.
     */
    public Builder rules(List<CARule> rules) {
      Internal.checkElementsNotNull(rules);
      this.rules = rules;
      return this;
    }

    @Override
    public ChanActive build() {
      // All eleven scalars are required, while rules may be empty. For example, a builder with
      // only chanID set throws the exception that Internal.missingRequiredFields builds from the
      // null values and their labels.
      if (chanID == null
          || ID == null
          || Name == null
          || Icon == null
          || background == null
          || BGHight == null
          || BGWidth == null
          || Start == null
          || Stop == null
          || AwardsNum == null
          || NeedDay == null) {
        throw Internal.missingRequiredFields(chanID, "c",
            ID, "I",
            Name, "N",
            Icon, "I",
            background, "b",
            BGHight, "B",
            BGWidth, "B",
            Start, "S",
            Stop, "S",
            AwardsNum, "A",
            NeedDay, "N");
      }
      return new ChanActive(chanID, ID, Name, Icon, background, BGHight, BGWidth, Start, Stop, AwardsNum, NeedDay, rules, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChanActive extends ProtoAdapter<ChanActive> {
    ProtoAdapter_ChanActive() {
      super(FieldEncoding.LENGTH_DELIMITED, ChanActive.class);
    }

    @Override
    public int encodedSize(ChanActive value) {
      // Example: chanID 5 at tag 1 costs one tag byte and one varint byte, 2. Name "abc" at tag 3
      // costs 1+1+3 = 5. Start of -1 costs 1+10 = 11, because a negative int32 is sign-extended to
      // ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.chanID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ID)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.background)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.BGHight)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.BGWidth)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Start)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.Stop)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.AwardsNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.NeedDay)
          + CARule.ADAPTER.asRepeated().encodedSizeWithTag(12, value.rules)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChanActive value) throws IOException {
      // Fields are written in tag order 1 to 12, then the unknown bytes. encodedSize must list the
      // same fields, or the size would not match the bytes written.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chanID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ID);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.background);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.BGHight);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.BGWidth);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Start);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.Stop);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.AwardsNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.NeedDay);
      CARule.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.rules);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChanActive decode(ProtoReader reader) throws IOException {
      // The scalars start null here, so an absent tag shows up as a build() failure after the loop
      // rather than as a default value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.chanID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ID(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.background(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.BGHight(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.BGWidth(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Start(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.Stop(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.AwardsNum(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.NeedDay(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-12 occurrence is one length-delimited rule, decoded by its own adapter and
          // appended. Repeats therefore accumulate instead of overwriting.
          case 12: builder.rules.add(CARule.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read in its raw encoding and stored, so it is written back on
            // the next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage with the same token; the reader checks there that
      // the message ended where expected.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChanActive redact(ChanActive value) {
      Builder builder = value.newBuilder();
      // Each rule is replaced by its redacted form, which drops only that rule's unknown fields,
      // and then this message's own unknown fields are cleared.
      Internal.redactElements(builder.rules, CARule.ADAPTER);
      builder.clearUnknownFields();
      // build() still checks the required fields, which all carry over from the original value.
      return builder.build();
    }
  }

  /**
   * Two-string nested message used as the element type of rules. Both strings are required, and it
   * follows the same builder and adapter pattern as the outer class.
   */
  public static final class CARule extends Message<CARule, CARule.Builder> {
    public static final ProtoAdapter<CARule> ADAPTER = new ProtoAdapter_CARule();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DEC = "";

    public final String Name;

    public final String Dec;

    public CARule(String Name, String Dec) {
      this(Name, Dec, ByteString.EMPTY);
    }

    public CARule(String Name, String Dec, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Name = Name;
      this.Dec = Dec;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Name = Name;
      builder.Dec = Dec;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", N=").append(Name);
      builder.append(", D=").append(Dec);
      return builder.replace(0, 2, "CARule{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CARule, Builder> {
      public String Name;

      public String Dec;

      /**
       * No field gets a default value here, so a decoded rule missing tag 1 or 2 fails in build().
       */
      public Builder(boolean withDefaults) {
      }

      public Builder() {
        this(false);
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Dec(String Dec) {
        this.Dec = Dec;
        return this;
      }

      @Override
      public CARule build() {
        if (Name == null
            || Dec == null) {
          throw Internal.missingRequiredFields(Name, "N",
              Dec, "D");
        }
        return new CARule(Name, Dec, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CARule extends ProtoAdapter<CARule> {
      ProtoAdapter_CARule() {
        super(FieldEncoding.LENGTH_DELIMITED, CARule.class);
      }

      @Override
      public int encodedSize(CARule value) {
        // Example: Name "ab" and Dec "" give (1+1+2)+(1+1+0) = 6 bytes before unknown fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Dec)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CARule value) throws IOException {
        // Written in the same tag order that encodedSize counts, followed by any unknown bytes
        // kept from decoding.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Dec);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CARule decode(ProtoReader reader) throws IOException {
        // The decode loop keeps the last value for a repeated tag and stores unknown tags raw, the
        // same way as the outer adapter.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Dec(ProtoAdapter.STRING.decode(reader)); break;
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
      public CARule redact(CARule value) {
        // Keeps both strings and drops only unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
