/*
 * Holds an immutable record of a nested GiftBaseNode, a GiftStatus and two int64 values, all
 * required, and converts it through ADAPTER using tags 1 to 4. GiftStatus, nested here, maps the
 * three states to wire numbers 0 to 2. Decoding uses the plain Builder, so a missing tag or an
 * unrecognised status number leaves a field null and makes build() throw. redact() also passes the
 * nested Gift through its own adapter's redact before stripping unknown fields.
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

public final class UserWishGift extends Message<UserWishGift, UserWishGift.Builder> {
  public static final ProtoAdapter<UserWishGift> ADAPTER = new ProtoAdapter_UserWishGift();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ constant is applied by build() or decode(), so an absent field is an error.
   */
  public static final GiftStatus DEFAULT_STATUS = GiftStatus.UnSeted;

  public static final Long DEFAULT_TOTALVALUE = 0L;

  public static final Long DEFAULT_CURRENTVALUE = 0L;

  public final GiftBaseNode Gift;

  public final GiftStatus Status;

  /**
   * Both values are int64, so a negative number costs ten bytes when encoded.
   */
  public final Long TotalValue;

  public final Long CurrentValue;

  public UserWishGift(GiftBaseNode Gift, GiftStatus Status, Long TotalValue, Long CurrentValue) {
    this(Gift, Status, TotalValue, CurrentValue, ByteString.EMPTY);
  }

  public UserWishGift(GiftBaseNode Gift, GiftStatus Status, Long TotalValue, Long CurrentValue,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Gift = Gift;
    this.Status = Status;
    this.TotalValue = TotalValue;
    this.CurrentValue = CurrentValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Gift = Gift;
    builder.Status = Status;
    builder.TotalValue = TotalValue;
    builder.CurrentValue = CurrentValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the replace below turns the first one into "UserWishGift{".
    // Gift prints through its own toString.
    builder.append(", G=").append(Gift);
    builder.append(", S=").append(Status);
    builder.append(", T=").append(TotalValue);
    builder.append(", C=").append(CurrentValue);
    return builder.replace(0, 2, "UserWishGift{").append('}').toString();
  }

  public enum GiftStatus implements WireEnum {
    UnSeted(0),

    Wishing(1),

    Finished(2);

    public static final int UnSeted_VALUE = 0;

    public static final int Wishing_VALUE = 1;

    public static final int Finished_VALUE = 2;

    public static final ProtoAdapter<GiftStatus> ADAPTER = ProtoAdapter.newEnumAdapter(GiftStatus.class);

    private final int value;

    GiftStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2, so callers must check the result.
     */
    public static GiftStatus fromValue(int value) {
      switch (value) {
        case 0: return UnSeted;
        case 1: return Wishing;
        case 2: return Finished;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<UserWishGift, Builder> {
    public GiftBaseNode Gift;

    public GiftStatus Status;

    public Long TotalValue;

    public Long CurrentValue;

    public Builder() {
    }

    /**
     * The flag is ignored, and every field starts null either way.
     */
    public Builder(boolean empty) {
    }

    public Builder Gift(GiftBaseNode Gift) {
      this.Gift = Gift;
      return this;
    }

    public Builder Status(GiftStatus Status) {
      this.Status = Status;
      return this;
    }

    public Builder TotalValue(Long TotalValue) {
      this.TotalValue = TotalValue;
      return this;
    }

    public Builder CurrentValue(Long CurrentValue) {
      this.CurrentValue = CurrentValue;
      return this;
    }

    @Override
    public UserWishGift build() {
      // All four fields are required, and the exception names each null one by its short label.
      if (Gift == null
          || Status == null
          || TotalValue == null
          || CurrentValue == null) {
        throw Internal.missingRequiredFields(Gift, "G",
            Status, "S",
            TotalValue, "T",
            CurrentValue, "C");
      }
      return new UserWishGift(Gift, Status, TotalValue, CurrentValue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserWishGift extends ProtoAdapter<UserWishGift> {
    ProtoAdapter_UserWishGift() {
      super(FieldEncoding.LENGTH_DELIMITED, UserWishGift.class);
    }

    @Override
    public int encodedSize(UserWishGift value) {
      // Each tag counted here is written by encode(), and unknown fields add their raw length
      // because encode copies them verbatim, so the sum equals the encoded size.
      return GiftBaseNode.ADAPTER.encodedSizeWithTag(1, value.Gift)
          + GiftStatus.ADAPTER.encodedSizeWithTag(2, value.Status)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalValue)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.CurrentValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserWishGift value) throws IOException {
      // Gift is encoded by GiftBaseNode's own adapter under tag 1, before the other fields.
      GiftBaseNode.ADAPTER.encodeWithTag(writer, 1, value.Gift);
      GiftStatus.ADAPTER.encodeWithTag(writer, 2, value.Status);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalValue);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CurrentValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserWishGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1, and endMessage(token) must then close the range
      // that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Gift(GiftBaseNode.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // A status number other than 0 to 2 throws here, and the catch keeps it as a varint
              // unknown field so it is not lost. Status stays null, though, and build() fails
              // unless a later tag 2 carries a known value.
              builder.Status(GiftStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.TotalValue(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.CurrentValue(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by the encoding their wire type names and preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserWishGift redact(UserWishGift value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message, applying whatever GiftBaseNode's adapter
      // strips, before this message's own unknown fields are cleared.
      builder.Gift = GiftBaseNode.ADAPTER.redact(builder.Gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
