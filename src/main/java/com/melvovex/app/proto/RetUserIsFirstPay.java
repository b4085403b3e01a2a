/*
 * Carries a reply with a required first-payment flag and three optional icon strings, and converts
 * it to and from protobuf bytes. Values are gathered in the nested Builder, whose build checks
 * that the flag is set before it creates the immutable message. The private adapter writes tags 1
 * to 4 in order, followed by any unknown bytes. On reading, it feeds each tag into a Builder, so
 * unrecognised tags survive a decode and re-encode round trip. newBuilder copies a message back
 * into a Builder for edits.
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

public final class RetUserIsFirstPay extends Message<RetUserIsFirstPay, RetUserIsFirstPay.Builder> {
  /**
   * Created during static initialisation, and every constructor passes it to the superclass, so it
   * must stay declared before any code that builds an instance.
   */
  public static final ProtoAdapter<RetUserIsFirstPay> ADAPTER = new ProtoAdapter_RetUserIsFirstPay();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ISFIRSTPAY = false;

  public static final String DEFAULT_FIRSTPAYENTRANCEICON = "";

  public static final String DEFAULT_FIRSTPAYRECHARGEPANELICON = "";

  public static final String DEFAULT_FIRSTPAYWALLETICON = "";

  /**
   * 是否首次付费过
   */
  public final Boolean isFirstPay;

  /**
   * 首次付费入口Icon
   */
  public final String FirstPayEntranceIcon;

  /**
   * 首次付费充值面板ICON
   */
  public final String FirstPayRechargePanelIcon;

  /**
   * 首次付费钱包icon
   */
  public final String FirstPayWalletIcon;

  public RetUserIsFirstPay(Boolean isFirstPay, String FirstPayEntranceIcon, String FirstPayRechargePanelIcon, String FirstPayWalletIcon) {
    this(isFirstPay, FirstPayEntranceIcon, FirstPayRechargePanelIcon, FirstPayWalletIcon, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given; the required-flag check lives only in Builder.build, so callers
   * of this constructor must supply isFirstPay themselves.
   */
  public RetUserIsFirstPay(Boolean isFirstPay, String FirstPayEntranceIcon, String FirstPayRechargePanelIcon, String FirstPayWalletIcon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isFirstPay = isFirstPay;
    this.FirstPayEntranceIcon = FirstPayEntranceIcon;
    this.FirstPayRechargePanelIcon = FirstPayRechargePanelIcon;
    this.FirstPayWalletIcon = FirstPayWalletIcon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isFirstPay = isFirstPay;
    builder.FirstPayEntranceIcon = FirstPayEntranceIcon;
    builder.FirstPayRechargePanelIcon = FirstPayRechargePanelIcon;
    builder.FirstPayWalletIcon = FirstPayWalletIcon;
    // Carries unknown fields across, so a message decoded with extra tags keeps them after being
    // edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every entry is written with a leading ", " and the replace call swaps those two characters
    // for the class name and brace; for example, isFirstPay true with only the entrance icon "a"
    // gives "RetUserIsFirstPay{i=true, F=a}". All three icon fields print under F, so only their
    // order tells them apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", i=").append(isFirstPay);
    if (FirstPayEntranceIcon != null) builder.append(", F=").append(FirstPayEntranceIcon);
    if (FirstPayRechargePanelIcon != null) builder.append(", F=").append(FirstPayRechargePanelIcon);
    if (FirstPayWalletIcon != null) builder.append(", F=").append(FirstPayWalletIcon);
    return builder.replace(0, 2, "RetUserIsFirstPay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserIsFirstPay, Builder> {
    public Boolean isFirstPay;

    public String FirstPayEntranceIcon;

    public String FirstPayRechargePanelIcon;

    public String FirstPayWalletIcon;

    public Builder() {
    }

    /**
     * decode uses this form, so an icon absent from the bytes ends up as "" rather than null. The
     * no-argument form leaves it null, and encode then omits it.
     */
    public Builder(boolean needInitDefault) {
      if (needInitDefault) {
        FirstPayEntranceIcon = "";
        FirstPayRechargePanelIcon = "";
        FirstPayWalletIcon = "";
      }
    }

    /**
     * 是否首次付费过
     */
    public Builder isFirstPay(Boolean isFirstPay) {
      this.isFirstPay = isFirstPay;
      return this;
    }

    /**
     * 首次付费入口Icon
     */
    public Builder FirstPayEntranceIcon(String FirstPayEntranceIcon) {
      this.FirstPayEntranceIcon = FirstPayEntranceIcon;
      return this;
    }

    /**
     * 首次付费充值面板ICON
     */
    public Builder FirstPayRechargePanelIcon(String FirstPayRechargePanelIcon) {
      this.FirstPayRechargePanelIcon = FirstPayRechargePanelIcon;
      return this;
    }

    /**
     * 首次付费钱包icon
     */
    public Builder FirstPayWalletIcon(String FirstPayWalletIcon) {
      this.FirstPayWalletIcon = FirstPayWalletIcon;
      return this;
    }

    @Override
    public RetUserIsFirstPay build() {
      // The flag is the only required field; a decode whose bytes lack tag 1 fails here with the
      // error from missingRequiredFields naming "i".
      if (isFirstPay == null) {
        throw Internal.missingRequiredFields(isFirstPay, "i");
      }
      return new RetUserIsFirstPay(isFirstPay, FirstPayEntranceIcon, FirstPayRechargePanelIcon, FirstPayWalletIcon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserIsFirstPay extends ProtoAdapter<RetUserIsFirstPay> {
    ProtoAdapter_RetUserIsFirstPay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserIsFirstPay.class);
    }

    /**
     * Must count exactly what encode writes, using the same null checks. The flag always adds two
     * bytes (key and a one-byte value), and a non-null icon "ab" adds four (key, length and two
     * characters).
     */
    @Override
    public int encodedSize(RetUserIsFirstPay value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isFirstPay)
          + (value.FirstPayEntranceIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.FirstPayEntranceIcon) : 0)
          + (value.FirstPayRechargePanelIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.FirstPayRechargePanelIcon) : 0)
          + (value.FirstPayWalletIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FirstPayWalletIcon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserIsFirstPay value) throws IOException {
      // Fields go out in tag order, and then the saved unknown bytes are appended unchanged.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isFirstPay);
      if (value.FirstPayEntranceIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.FirstPayEntranceIcon);
      if (value.FirstPayRechargePanelIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.FirstPayRechargePanelIcon);
      if (value.FirstPayWalletIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FirstPayWalletIcon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserIsFirstPay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed to endMessage after the loop to close this
      // length-delimited message; nextTag returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isFirstPay(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.FirstPayEntranceIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FirstPayRechargePanelIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.FirstPayWalletIcon(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept in the
            // builder, so encode can write it back.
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
    public RetUserIsFirstPay redact(RetUserIsFirstPay value) {
      // Only unknown fields are removed; the flag and icon strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
