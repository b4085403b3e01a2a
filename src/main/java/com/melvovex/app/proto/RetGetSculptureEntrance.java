/*
 * Carries an entrance response of two uint32 and five string fields, all optional. A Builder
 * collects them and build() never rejects input. The nested adapter writes only the non-null
 * fields with tags 1–7, then any preserved unknown bytes. decode() starts from a Builder
 * pre-filled with zero and empty-string defaults, so a decoded instance has no null fields. An
 * instance built with the no-argument Builder keeps null for whatever was not set, and those
 * fields are left out of the encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetSculptureEntrance extends Message<RetGetSculptureEntrance, RetGetSculptureEntrance.Builder> {
  public static final ProtoAdapter<RetGetSculptureEntrance> ADAPTER = new ProtoAdapter_RetGetSculptureEntrance();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_ACTIVITYNAME = "";

  public static final String DEFAULT_GIFT = "";

  public static final String DEFAULT_WELCOMETITLE = "";

  public static final String DEFAULT_WELCOMEDESC = "";

  /**
   * UINT32 decodes into a Java Integer, so wire values above 2147483647 show up here as negative
   * numbers; the same applies to ActivityId.
   */
  public final Integer Level;

  public final Integer ActivityId;

  public final String Icon;

  public final String ActivityName;

  public final String Gift;

  public final String WelcomeTitle;

  public final String WelcomeDesc;

  public RetGetSculptureEntrance(Integer Level, Integer ActivityId, String Icon, String ActivityName, String Gift, String WelcomeTitle, String WelcomeDesc) {
    this(Level, ActivityId, Icon, ActivityName, Gift, WelcomeTitle, WelcomeDesc, ByteString.EMPTY);
  }

  /**
   * No field is checked, so any of them may be null when built directly or through Builder().
   */
  public RetGetSculptureEntrance(Integer Level, Integer ActivityId, String Icon, String ActivityName, String Gift, String WelcomeTitle, String WelcomeDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Level = Level;
    this.ActivityId = ActivityId;
    this.Icon = Icon;
    this.ActivityName = ActivityName;
    this.Gift = Gift;
    this.WelcomeTitle = WelcomeTitle;
    this.WelcomeDesc = WelcomeDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Level = Level;
    builder.ActivityId = ActivityId;
    builder.Icon = Icon;
    builder.ActivityName = ActivityName;
    builder.Gift = Gift;
    builder.WelcomeTitle = WelcomeTitle;
    builder.WelcomeDesc = WelcomeDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed. "A=" labels both ActivityId and ActivityName, and "W="
    // labels both welcome strings, so order tells them apart. With every field null the buffer is
    // empty; replace(0, 2, …) then simply inserts the prefix, giving "RetGetSculptureEntrance{}".
    // A decoded empty payload instead prints every field, e.g. "L=0, A=0, I=, …".
    StringBuilder builder = new StringBuilder();
    if (Level != null) {
      builder.append(", L=");
      builder.append(Level);
    }
    if (ActivityId != null) {
      builder.append(", A=");
      builder.append(ActivityId);
    }
    if (Icon != null) {
      builder.append(", I=");
      builder.append(Icon);
    }
    if (ActivityName != null) {
      builder.append(", A=");
      builder.append(ActivityName);
    }
    if (Gift != null) {
      builder.append(", G=");
      builder.append(Gift);
    }
    if (WelcomeTitle != null) {
      builder.append(", W=");
      builder.append(WelcomeTitle);
    }
    if (WelcomeDesc != null) {
      builder.append(", W=");
      builder.append(WelcomeDesc);
    }
    return builder.replace(0, 2, "RetGetSculptureEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSculptureEntrance, Builder> {
    public Integer Level;

    public Integer ActivityId;

    public String Icon;

    public String ActivityName;

    public String Gift;

    public String WelcomeTitle;

    public String WelcomeDesc;

    // When decoding, fields start from their proto3 defaults
    public Builder(boolean z) {
      if (z) {
        Level = 0;
        ActivityId = 0;
        Icon = "";
        ActivityName = "";
        Gift = "";
        WelcomeTitle = "";
        WelcomeDesc = "";
      }
    }

    /**
     * Leaves every field null, unlike the decoding path, so unset fields here are omitted when
     * encoded.
     */
    public Builder() {
      this(false);
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder ActivityId(Integer ActivityId) {
      this.ActivityId = ActivityId;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder ActivityName(String ActivityName) {
      this.ActivityName = ActivityName;
      return this;
    }

    public Builder Gift(String Gift) {
      this.Gift = Gift;
      return this;
    }

    public Builder WelcomeTitle(String WelcomeTitle) {
      this.WelcomeTitle = WelcomeTitle;
      return this;
    }

    public Builder WelcomeDesc(String WelcomeDesc) {
      this.WelcomeDesc = WelcomeDesc;
      return this;
    }

    @Override
    public RetGetSculptureEntrance build() {
      // No required fields, so this never throws for missing values.
      return new RetGetSculptureEntrance(Level, ActivityId, Icon, ActivityName, Gift, WelcomeTitle, WelcomeDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSculptureEntrance extends ProtoAdapter<RetGetSculptureEntrance> {
    ProtoAdapter_RetGetSculptureEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSculptureEntrance.class);
    }

    @Override
    public int encodedSize(RetGetSculptureEntrance value) {
      // Each null check mirrors one in encode(); the size and the written bytes must agree, or
      // length prefixes would be wrong.
      return (value.Level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Level) : 0)
          + (value.ActivityId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ActivityId) : 0)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) : 0)
          + (value.ActivityName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ActivityName) : 0)
          + (value.Gift != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Gift) : 0)
          + (value.WelcomeTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.WelcomeTitle) : 0)
          + (value.WelcomeDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.WelcomeDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSculptureEntrance value) throws IOException {
      if (value.Level != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Level);
      }
      if (value.ActivityId != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ActivityId);
      }
      if (value.Icon != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      }
      if (value.ActivityName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ActivityName);
      }
      if (value.Gift != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Gift);
      }
      if (value.WelcomeTitle != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.WelcomeTitle);
      }
      if (value.WelcomeDesc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.WelcomeDesc);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSculptureEntrance decode(ProtoReader reader) throws IOException {
      // Tags missing from the payload leave the pre-filled defaults in place. A repeated tag
      // replaces the earlier value, so the last one wins. Unknown tags are kept raw for
      // re-encoding.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Level(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ActivityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ActivityName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Gift(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.WelcomeTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.WelcomeDesc(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGetSculptureEntrance redact(RetGetSculptureEntrance value) {
      // No field of this type is redacted, so the only change is dropping unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
