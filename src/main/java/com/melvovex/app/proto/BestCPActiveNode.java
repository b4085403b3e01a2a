/*
 * Defines an immutable protobuf message for an activity entry. It holds eleven required scalar
 * fields (id, name, images, background size, start and stop values, rule URL, Qiu and title) and a
 * repeated list of BestCPActiveGiftNode gifts. Messages are made through the Builder or decoded by
 * the adapter, and both paths finish in build(), which checks the eleven scalars but accepts an
 * empty gift list. The adapter writes tags 1 to 11 for the scalars and one tag-12 record per gift.
 * It delegates each gift to BestCPActiveGiftNode.ADAPTER, and redact() likewise redacts each gift
 * through that adapter.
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

public final class BestCPActiveNode extends Message<BestCPActiveNode, BestCPActiveNode.Builder> {
  /**
   * Adapter instance shared by all constructors; gifts inside the message are handled by the gift
   * class's own adapter.
   */
  public static final ProtoAdapter<BestCPActiveNode> ADAPTER = new ProtoAdapter_BestCPActiveNode();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_BACKGROUND = "";

  public static final Integer DEFAULT_BGWIDTH = 0;

  public static final Integer DEFAULT_BGHIGHT = 0;

  public static final Integer DEFAULT_STARTTIME = 0;

  public static final Integer DEFAULT_STOPTIME = 0;

  public static final String DEFAULT_RULEURL = "";

  public static final Integer DEFAULT_QIU = 0;

  public static final String DEFAULT_TITLE = "";

  public final Long Id;

  public final String Name;

  public final String Icon;

  public final String BackGround;

  public final Integer BGWidth;

  public final Integer BGHight;

  public final Integer StartTime;

  public final Integer StopTime;

  /**
   * 活动规则url
   */
  public final String RuleUrl;

  public final Integer Qiu;

  public final String Title;

  /**
   * Repeated field: zero or more gift messages, kept in the order they were added or decoded.
   */
  public final List<BestCPActiveGiftNode> Gift;

  public BestCPActiveNode(Long Id, String Name, String Icon, String BackGround, Integer BGWidth,
      Integer BGHight, Integer StartTime, Integer StopTime, String RuleUrl, Integer Qiu,
      String Title, List<BestCPActiveGiftNode> Gift) {
    // Delegates with ByteString.EMPTY, so the message starts with no unknown fields.
    this(Id, Name, Icon, BackGround, BGWidth, BGHight, StartTime, StopTime, RuleUrl, Qiu, Title, Gift, ByteString.EMPTY);
  }

  public BestCPActiveNode(Long Id, String Name, String Icon, String BackGround, Integer BGWidth,
      Integer BGHight, Integer StartTime, Integer StopTime, String RuleUrl, Integer Qiu,
      String Title, List<BestCPActiveGiftNode> Gift, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
    this.Icon = Icon;
    this.BackGround = BackGround;
    this.BGWidth = BGWidth;
    this.BGHight = BGHight;
    this.StartTime = StartTime;
    this.StopTime = StopTime;
    this.RuleUrl = RuleUrl;
    this.Qiu = Qiu;
    this.Title = Title;
    // The gift list goes through Internal.immutableCopyOf, so the message holds its list
    // separately from the list it was given.
    this.Gift = Internal.immutableCopyOf("Gift", Gift);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.Icon = Icon;
    builder.BackGround = BackGround;
    builder.BGWidth = BGWidth;
    builder.BGHight = BGHight;
    builder.StartTime = StartTime;
    builder.StopTime = StopTime;
    builder.RuleUrl = RuleUrl;
    builder.Qiu = Qiu;
    builder.Title = Title;
    // The builder receives its list from Internal.copyOf rather than sharing the message's list;
    // redact() depends on this builder list accepting element replacement.
    builder.Gift = Internal.copyOf("Gift", Gift);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    builder.append(", N=").append(Name);
    builder.append(", I=").append(Icon);
    builder.append(", B=").append(BackGround);
    builder.append(", B=").append(BGWidth);
    builder.append(", B=").append(BGHight);
    builder.append(", S=").append(StartTime);
    builder.append(", S=").append(StopTime);
    builder.append(", R=").append(RuleUrl);
    builder.append(", Q=").append(Qiu);
    builder.append(", T=").append(Title);
    // An empty gift list is left out of the text, so a message without gifts prints only the
    // eleven scalar labels.
    if (!Gift.isEmpty()) builder.append(", G=").append(Gift);
    // Labels follow ", " and the first two characters become the class prefix; with Id 1, Name "n"
    // and no gifts the text begins BestCPActiveNode{I=1, N=n, and ends with the title and a
    // closing brace.
    return builder.replace(0, 2, "BestCPActiveNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BestCPActiveNode, Builder> {
    public Long Id;

    public String Name;

    public String Icon;

    public String BackGround;

    public Integer BGWidth;

    public Integer BGHight;

    public Integer StartTime;

    public Integer StopTime;

    public String RuleUrl;

    public Integer Qiu;

    public String Title;

    /**
     * Starts as a mutable list created in the constructor, so decode() can append gifts one at a
     * time without first setting a list.
     */
    public List<BestCPActiveGiftNode> Gift;

    public Builder(boolean z) {
      // Both constructors reach this line, so every builder begins with an empty, appendable gift
      // list.
      Gift = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Long Id) {
      this.Id = Id;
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

    public Builder BackGround(String BackGround) {
      this.BackGround = BackGround;
      return this;
    }

    public Builder BGWidth(Integer BGWidth) {
      this.BGWidth = BGWidth;
      return this;
    }

    public Builder BGHight(Integer BGHight) {
      this.BGHight = BGHight;
      return this;
    }

    public Builder StartTime(Integer StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder StopTime(Integer StopTime) {
      this.StopTime = StopTime;
      return this;
    }

    /**
     * 活动规则url
     */
    public Builder RuleUrl(String RuleUrl) {
      this.RuleUrl = RuleUrl;
      return this;
    }

    public Builder Qiu(Integer Qiu) {
      this.Qiu = Qiu;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Gift(List<BestCPActiveGiftNode> Gift) {
      // A list that contains a null element is rejected here, before it can reach encoding.
      Internal.checkElementsNotNull(Gift);
      // The caller's list is stored by reference, so changes the caller makes to it before build()
      // are included in the message.
      this.Gift = Gift;
      return this;
    }

    @Override
    public BestCPActiveNode build() {
      // Only the eleven scalar fields are required; Gift is not checked, so a message may carry no
      // gifts at all.
      if (Id == null
          || Name == null
          || Icon == null
          || BackGround == null
          || BGWidth == null
          || BGHight == null
          || StartTime == null
          || StopTime == null
          || RuleUrl == null
          || Qiu == null
          || Title == null) {
        // The exception lists unset fields by short labels, several of which share a letter (I, B,
        // S), so the label alone may not identify the field.
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N",
            Icon, "I",
            BackGround, "B",
            BGWidth, "B",
            BGHight, "B",
            StartTime, "S",
            StopTime, "S",
            RuleUrl, "R",
            Qiu, "Q",
            Title, "T");
      }
      // Passes the builder's gift list to the constructor, which copies it, so the builder can be
      // reused after build() without affecting the message.
      return new BestCPActiveNode(Id, Name, Icon, BackGround, BGWidth, BGHight, StartTime, StopTime, RuleUrl, Qiu, Title, Gift, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BestCPActiveNode extends ProtoAdapter<BestCPActiveNode> {
    ProtoAdapter_BestCPActiveNode() {
      super(FieldEncoding.LENGTH_DELIMITED, BestCPActiveNode.class);
    }

    @Override
    public int encodedSize(BestCPActiveNode value) {
      // Must equal what encode() writes: each scalar's tag and value, then for tag 12 each gift's
      // tag, length prefix and full encoded size including its own unknown fields, then the
      // unknown bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.BackGround)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.BGWidth)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.BGHight)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.StartTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.StopTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.RuleUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.Qiu)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.Title)
          + BestCPActiveGiftNode.ADAPTER.asRepeated().encodedSizeWithTag(12, value.Gift)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BestCPActiveNode value) throws IOException {
      // Scalars go out in tag order; Id uses a 64-bit varint, while the other integer fields use
      // INT32 varints.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.BackGround);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.BGWidth);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.BGHight);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.StartTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.StopTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.RuleUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.Qiu);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.Title);
      // Each gift is written as its own length-delimited tag-12 record; an empty list writes
      // nothing for this tag.
      BestCPActiveGiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.Gift);
      // The outer message's unknown bytes follow the gift records.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BestCPActiveNode decode(ProtoReader reader) throws IOException {
      // Each scalar tag overwrites its builder field, while tag 12 adds to the list instead of
      // replacing it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message's bytes; tags may arrive in
      // any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.BackGround(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.BGWidth(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.BGHight(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.StartTime(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.StopTime(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.RuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.Qiu(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          // One tag-12 record holds one complete gift, decoded by the gift adapter; gift decoding
          // calls its own build(), so a gift missing a required field makes this whole decode
          // fail.
          case 12: builder.Gift.add(BestCPActiveGiftNode.ADAPTER.decode(reader)); break;
          // Tags other than 1 to 12 are read with the raw adapter for their wire type and kept as
          // unknown fields of this message.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // After endMessage(), build() enforces the eleven required scalars; a decoded message with
      // no tag-12 records gets an empty gift list.
      return builder.build();
    }

    @Override
    public BestCPActiveNode redact(BestCPActiveNode value) {
      Builder builder = value.newBuilder();
      // Replaces each gift in the builder's list with the gift adapter's redacted form, which
      // strips each gift's unknown fields.
      Internal.redactElements(builder.Gift, BestCPActiveGiftNode.ADAPTER);
      // Then drops the outer message's unknown fields; all scalar values are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
