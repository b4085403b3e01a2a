/*
 * Immutable protobuf message, built on the Wire library, holding an activity id, an icon string, a
 * two-value status, two tip strings and two 64-bit times under tags 1 to 7. Values are gathered in
 * Builder, and its build() throws if any field is unset. ProtoAdapter_PushWishGiftActivity turns
 * instances into wire bytes and back, and keeps bytes for tags it does not map in unknownFields so
 * they are written out again on re-encode. newBuilder() copies an instance back into a Builder,
 * which is how redact() and any edit of an existing message work.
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

import okio.ByteString;

public final class PushWishGiftActivity extends Message<PushWishGiftActivity, PushWishGiftActivity.Builder> {
  /**
   * Every instance receives this adapter through super(), and all encoding, decoding and size
   * queries for this message go through it.
   */
  public static final ProtoAdapter<PushWishGiftActivity> ADAPTER = new ProtoAdapter_PushWishGiftActivity();

  private static final long serialVersionUID = 0L;

  /**
   * The numeric defaults are 0, and DEFAULT_UPTIME and DEFAULT_DOWNTIME reach 0 by chaining back
   * to DEFAULT_ACTIVITYID. build() never applies any DEFAULT_ constant; it throws instead of
   * filling a gap.
   */
  public static final Long DEFAULT_ACTIVITYID = 0L;

  public static final String DEFAULT_BUBBLEICON = "";

  /**
   * The default status is Stoped, wire number 1, because ActivityStatus has no constant for 0.
   */
  public static final ActivityStatus DEFAULT_STATUS = ActivityStatus.Stoped;

  public static final String DEFAULT_TIPS = "";

  public static final String DEFAULT_UNSETTIPS = "";

  public static final Long DEFAULT_UPTIME = DEFAULT_ACTIVITYID;

  public static final Long DEFAULT_DOWNTIME = DEFAULT_UPTIME;

  public final Long ActivityId;

  public final String BubbleIcon;

  public final ActivityStatus Status;

  public final String Tips;

  public final String UnsetTips;

  public final Long Uptime;

  public final Long Downtime;

  public PushWishGiftActivity(Long ActivityId, String BubbleIcon, ActivityStatus Status,
      String Tips, String UnsetTips, Long Uptime, Long Downtime) {
    this(ActivityId, BubbleIcon, Status, Tips, UnsetTips, Uptime, Downtime, ByteString.EMPTY);
  }

  public PushWishGiftActivity(Long ActivityId, String BubbleIcon, ActivityStatus Status,
      String Tips, String UnsetTips, Long Uptime, Long Downtime, ByteString unknownFields) {
    // unknownFields stays with the message so that tags this class does not map survive a decode
    // followed by a re-encode.
    super(ADAPTER, unknownFields);
    this.ActivityId = ActivityId;
    this.BubbleIcon = BubbleIcon;
    this.Status = Status;
    this.Tips = Tips;
    this.UnsetTips = UnsetTips;
    this.Uptime = Uptime;
    this.Downtime = Downtime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActivityId = ActivityId;
    builder.BubbleIcon = BubbleIcon;
    builder.Status = Status;
    builder.Tips = Tips;
    builder.UnsetTips = UnsetTips;
    builder.Uptime = Uptime;
    builder.Downtime = Downtime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is written with a leading ", ", and replace(0, 2, ...) then swaps the first one
    // for the class name and brace. For example, ActivityId 5 and BubbleIcon "x" start the text as
    // PushWishGiftActivity{A=5, B=x, ...}.
    builder.append(", A=").append(ActivityId);
    builder.append(", B=").append(BubbleIcon);
    builder.append(", S=").append(Status);
    builder.append(", T=").append(Tips);
    builder.append(", U=").append(UnsetTips);
    builder.append(", U=").append(Uptime);
    builder.append(", D=").append(Downtime);
    return builder.replace(0, 2, "PushWishGiftActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushWishGiftActivity, Builder> {
    public Long ActivityId;

    public String BubbleIcon;

    public ActivityStatus Status;

    public String Tips;

    public String UnsetTips;

    public Long Uptime;

    public Long Downtime;

    /**
     * The decoding flag is never read, so both constructors yield an empty builder with every
     * field null.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder ActivityId(Long ActivityId) {
      this.ActivityId = ActivityId;
      return this;
    }

    public Builder BubbleIcon(String BubbleIcon) {
      this.BubbleIcon = BubbleIcon;
      return this;
    }

    public Builder Status(ActivityStatus Status) {
      this.Status = Status;
      return this;
    }

    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    public Builder UnsetTips(String UnsetTips) {
      this.UnsetTips = UnsetTips;
      return this;
    }

    public Builder Uptime(Long Uptime) {
      this.Uptime = Uptime;
      return this;
    }

    public Builder Downtime(Long Downtime) {
      this.Downtime = Downtime;
      return this;
    }

    @Override
    public PushWishGiftActivity build() {
      // Every field is required. A null in any one makes missingRequiredFields throw, so a payload
      // decoded without tag 7 fails here instead of carrying a null Downtime.
      if (ActivityId == null
          || BubbleIcon == null
          || Status == null
          || Tips == null
          || UnsetTips == null
          || Uptime == null
          || Downtime == null) {
        throw Internal.missingRequiredFields(ActivityId, "A",
            BubbleIcon, "B",
            Status, "S",
            Tips, "T",
            UnsetTips, "U",
            Uptime, "U",
            Downtime, "D");
      }
      return new PushWishGiftActivity(ActivityId, BubbleIcon, Status, Tips, UnsetTips, Uptime, Downtime, super.buildUnknownFields());
    }
  }

  public enum ActivityStatus implements WireEnum {
    /**
     * Stoped and Runing map to wire numbers 1 and 2. The _VALUE constants and the fromValue switch
     * repeat these numbers and must change together with the constructor arguments.
     */
    Stoped(1),

    Runing(2);

    public static final ProtoAdapter<ActivityStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ActivityStatus.class);

    public static final int Stoped_VALUE = 1;

    public static final int Runing_VALUE = 2;

    private final int value;

    private ActivityStatus(int value) {
      this.value = value;
    }

    public static ActivityStatus fromValue(int value) {
      switch (value) {
        case 1: return Stoped;
        case 2: return Runing;
        // Any other number yields null, which the enum adapter reports as an unknown constant
        // during decoding.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_PushWishGiftActivity extends ProtoAdapter<PushWishGiftActivity> {
    ProtoAdapter_PushWishGiftActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, PushWishGiftActivity.class);
    }

    @Override
    public int encodedSize(PushWishGiftActivity value) {
      // This sum must equal the bytes encode() writes, field for field. For example, ActivityId
      // 300 costs 3 bytes (tag byte 0x08 plus a two-byte varint), and Status Runing costs 2 bytes
      // (tag byte 0x18 plus the value 2).
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ActivityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.BubbleIcon)
          + ActivityStatus.ADAPTER.encodedSizeWithTag(3, value.Status)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Tips)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.UnsetTips)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Uptime)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.Downtime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushWishGiftActivity value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ActivityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.BubbleIcon);
      ActivityStatus.ADAPTER.encodeWithTag(writer, 3, value.Status);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Tips);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.UnsetTips);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Uptime);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.Downtime);
      // Unknown fields are already stored in tagged wire form, so they are appended raw after the
      // known fields, and encodedSize adds their byte count directly.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushWishGiftActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage is handed to endMessage after nextTag returns -1, which marks
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.ActivityId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.BubbleIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // A status number other than 1 or 2 makes the enum adapter throw, and the raw number
              // is then kept as an unknown varint field. Status stays null, so build() below
              // throws unless another tag 3 carried a known value.
              builder.Status(ActivityStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.UnsetTips(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Uptime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.Downtime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags not mapped above are read with the raw adapter for their wire type and stored
            // in order, so encode() writes them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check here, so a partial payload surfaces as an exception
      // from decode rather than as a message with nulls.
      return builder.build();
    }

    @Override
    public PushWishGiftActivity redact(PushWishGiftActivity value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. Every declared field is copied as it is, and build()
      // still requires all seven.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
