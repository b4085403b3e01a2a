/*
 * Models a protobuf message on the Wire runtime with four required fields: two int64 values, a
 * bool and a string under tags 1 to 4. Instances are immutable and are made through the Builder,
 * whose build rejects any null field; newBuilder copies an instance back into a Builder for edits.
 * ADAPTER decodes into a Builder and finishes with build, so input missing any of the four tags
 * fails. encodedSize must follow the same tags and adapters as encode for the computed size to
 * match the written bytes, and unknown tags are kept and re-emitted after the known ones.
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

public final class RetTreasureEntrance extends Message<RetTreasureEntrance, RetTreasureEntrance.Builder> {
  public static final ProtoAdapter<RetTreasureEntrance> ADAPTER = new ProtoAdapter_RetTreasureEntrance();

  public static final Long DEFAULT_ACTIVEID = 0L;

  public static final Boolean DEFAULT_ISSHOW = false;

  public static final String DEFAULT_TREASUREICON = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  private static final long serialVersionUID = 0L;

  public final Long ActiveId;

  public final Boolean IsShow;

  public final String TreasureIcon;

  public final Long StartTime;

  public RetTreasureEntrance(Long ActiveId, Boolean IsShow, String TreasureIcon, Long StartTime) {
    this(ActiveId, IsShow, TreasureIcon, StartTime, ByteString.EMPTY);
  }

  /**
   * Assigns the arguments without checks, so an instance made directly can carry nulls that build
   * would reject.
   */
  public RetTreasureEntrance(Long ActiveId, Boolean IsShow, String TreasureIcon, Long StartTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ActiveId = ActiveId;
    this.IsShow = IsShow;
    this.TreasureIcon = TreasureIcon;
    this.StartTime = StartTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActiveId = ActiveId;
    builder.IsShow = IsShow;
    builder.TreasureIcon = TreasureIcon;
    builder.StartTime = StartTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part is prefixed with a comma and space that the final replace strips from the front;
    // with ActiveId 7, IsShow true, TreasureIcon x and StartTime 0 the output is
    // RetTreasureEntrance{A=7, I=true, T=x, S=0}.
    StringBuilder builder = new StringBuilder();
    builder.append(", A=");
    builder.append(ActiveId);
    builder.append(", I=");
    builder.append(IsShow);
    builder.append(", T=");
    builder.append(TreasureIcon);
    builder.append(", S=");
    builder.append(StartTime);
    return builder.replace(0, 2, "RetTreasureEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTreasureEntrance, Builder> {
    public Long ActiveId;

    public Boolean IsShow;

    public String TreasureIcon;

    public Long StartTime;

    public Builder(boolean ignored) {}

    public Builder() {
      this(false);
    }

    public Builder ActiveId(Long ActiveId) {
      this.ActiveId = ActiveId;
      return this;
    }

    public Builder IsShow(Boolean IsShow) {
      this.IsShow = IsShow;
      return this;
    }

    public Builder TreasureIcon(String TreasureIcon) {
      this.TreasureIcon = TreasureIcon;
      return this;
    }

    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    @Override
    public RetTreasureEntrance build() {
      // All four fields are required, so leaving any one unset aborts the build.
      if (ActiveId == null
          || IsShow == null
          || TreasureIcon == null
          || StartTime == null) {
        throw Internal.missingRequiredFields(ActiveId, "A",
            IsShow, "I",
            TreasureIcon, "T",
            StartTime, "S");
      }
      return new RetTreasureEntrance(ActiveId, IsShow, TreasureIcon, StartTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTreasureEntrance extends ProtoAdapter<RetTreasureEntrance> {
    ProtoAdapter_RetTreasureEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTreasureEntrance.class);
    }

    @Override
    public int encodedSize(RetTreasureEntrance value) {
      // Each int64 field costs one key byte plus a varint: an ActiveId of 300 takes 3 bytes, while
      // a negative StartTime takes 11 because negative int64 varints use ten bytes. IsShow always
      // costs 2 bytes, and the unknown bytes are added last.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ActiveId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsShow)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.TreasureIcon)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.StartTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTreasureEntrance value) throws IOException {
      // Fields are written in tag order, followed by any unknown bytes preserved from decoding.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ActiveId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsShow);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.TreasureIcon);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.StartTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTreasureEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through its setter, so the last occurrence
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ActiveId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.IsShow(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.TreasureIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build applies the required-field check, so a payload lacking any of tags 1 to 4 makes
      // decode throw.
      return builder.build();
    }

    @Override
    public RetTreasureEntrance redact(RetTreasureEntrance value) {
      // Only the unknown bytes are cleared; all four required values stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
