/*
 * Carries five string fields as a Wire protobuf message under tags 1 to 5; the first four are
 * required and ConfirmText is optional. Values enter through the Builder, set either by callers or
 * by the adapter's decode loop, and build checks the required ones before constructing the
 * immutable message. newBuilder goes the other way, so a message can be edited into a new one.
 * encodedSize and encode must agree field by field, including the null check that leaves out tag
 * 5. Unknown tags survive a decode and encode round trip, and redact drops them.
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

public final class RetGetOrder extends Message<RetGetOrder, RetGetOrder.Builder> {
  public static final ProtoAdapter<RetGetOrder> ADAPTER = new ProtoAdapter_RetGetOrder();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor applies these defaults; DEFAULT_CONFIRMTEXT is the only one read in this class,
   * by the decoding Builder.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_APPNAME = "";

  public static final String DEFAULT_ORDERID = "";

  public static final String DEFAULT_EXTRA = "";

  public static final String DEFAULT_CONFIRMTEXT = "";

  public final String GameID;

  public final String AppName;

  public final String OrderID;

  public final String Extra;

  public final String ConfirmText;

  public RetGetOrder(String GameID, String AppName, String OrderID, String Extra,
      String ConfirmText) {
    this(GameID, AppName, OrderID, Extra, ConfirmText, ByteString.EMPTY);
  }

  /**
   * Stores the values as given. The null checks for required fields live only in Builder.build, so
   * this constructor accepts nulls.
   */
  public RetGetOrder(String GameID, String AppName, String OrderID, String Extra,
      String ConfirmText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameID = GameID;
    this.AppName = AppName;
    this.OrderID = OrderID;
    this.Extra = Extra;
    this.ConfirmText = ConfirmText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameID = GameID;
    builder.AppName = AppName;
    builder.OrderID = OrderID;
    builder.Extra = Extra;
    builder.ConfirmText = ConfirmText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=");
    builder.append(GameID);
    builder.append(", A=");
    builder.append(AppName);
    builder.append(", O=");
    builder.append(OrderID);
    builder.append(", E=");
    builder.append(Extra);
    // ConfirmText is printed only when non-null, like encode. A decoded message always has it
    // non-null, so it prints as ", C=" with nothing after when tag 5 was absent.
    if (ConfirmText != null) {
      builder.append(", C=");
      builder.append(ConfirmText);
    }
    // replace swaps the leading ", " of the first field for the class prefix. For example ", G=g1,
    // A=a, O=7, E=x" becomes "RetGetOrder{G=g1, A=a, O=7, E=x}".
    return builder.replace(0, 2, "RetGetOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetOrder, Builder> {
    public String GameID;

    public String AppName;

    public String OrderID;

    public String Extra;

    public String ConfirmText;

    /**
     * When decoding, the optional ConfirmText starts out empty instead of null.
     */
    public Builder(boolean decoding) {
      if (decoding) {
        ConfirmText = DEFAULT_CONFIRMTEXT;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder GameID(String GameID) {
      this.GameID = GameID;
      return this;
    }

    public Builder AppName(String AppName) {
      this.AppName = AppName;
      return this;
    }

    public Builder OrderID(String OrderID) {
      this.OrderID = OrderID;
      return this;
    }

    public Builder Extra(String Extra) {
      this.Extra = Extra;
      return this;
    }

    public Builder ConfirmText(String ConfirmText) {
      this.ConfirmText = ConfirmText;
      return this;
    }

    @Override
    public RetGetOrder build() {
      // A missing required field fails here rather than at encode time, so decode also throws when
      // the input lacks any of tags 1 to 4. ConfirmText may stay null.
      if (GameID == null
          || AppName == null
          || OrderID == null
          || Extra == null) {
        throw Internal.missingRequiredFields(GameID, "G",
            AppName, "A",
            OrderID, "O",
            Extra, "E");
      }
      return new RetGetOrder(GameID, AppName, OrderID, Extra, ConfirmText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetOrder extends ProtoAdapter<RetGetOrder> {
    ProtoAdapter_RetGetOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetOrder.class);
    }

    @Override
    public int encodedSize(RetGetOrder value) {
      // Each tagged string costs one tag byte (tags 1 to 5 all fit in one byte), plus a varint
      // length, plus the UTF-8 bytes; for example OrderID "A12" adds 1 + 1 + 3 = 5 bytes. An empty
      // ConfirmText from decoding still counts 2 bytes, since only null is left out.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.GameID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.AppName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.OrderID)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Extra)
          + (value.ConfirmText != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ConfirmText) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetOrder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GameID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AppName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OrderID);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Extra);
      // This must match the null test in encodedSize, or the computed size would disagree with the
      // bytes written.
      if (value.ConfirmText != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ConfirmText);
      }
      // Unknown fields are written last, after the known tags, keeping their order among
      // themselves but not their position relative to tags 1 to 5.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // If a tag repeats, the later value replaces the earlier one, because each setter simply
      // overwrites the Builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.GameID(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.AppName(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.OrderID(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.Extra(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.ConfirmText(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetOrder redact(RetGetOrder value) {
      // Keeps all five strings and only clears unknown fields. It rebuilds through build, so it
      // needs the required fields to be non-null, which holds for instances made by build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
