/*
 * Holds three optional strings, the card number, the holder name and the bank id, and maps them to
 * protobuf tags 1, 2 and 3 with Wire. All three are text on the wire, so a card number keeps
 * leading zeros and whatever length the sender gave. The message is immutable; newBuilder copies
 * the three strings and the unknown bytes into a Builder for a changed copy. decode reads tags in
 * any order, keeps the last value for each tag and preserves unknown tags.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Reply to user/getbankinfo/: the bound bank card number, the holder name and the bank id as text.
 */
public final class RetGetUserBankInfo extends Message<RetGetUserBankInfo, RetGetUserBankInfo.Builder> {
  public static final ProtoAdapter<RetGetUserBankInfo> ADAPTER = new ProtoAdapter_RetGetUserBankInfo();

  private static final long serialVersionUID = 0L;

  public final String BankCard;

  public final String Name;

  /**
   * OpenBank is a string even though it holds a bank id, so comparing it with a numeric id means
   * parsing it first.
   */
  public final String OpenBank;

  public RetGetUserBankInfo(String BankCard, String Name, String OpenBank) {
    this(BankCard, Name, OpenBank, ByteString.EMPTY);
  }

  public RetGetUserBankInfo(String BankCard, String Name, String OpenBank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BankCard = BankCard;
    this.Name = Name;
    this.OpenBank = OpenBank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BankCard = BankCard;
    builder.Name = Name;
    builder.OpenBank = OpenBank;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (BankCard != null) builder.append(", BankCard=").append(BankCard);
    if (Name != null) builder.append(", Name=").append(Name);
    if (OpenBank != null) builder.append(", OpenBank=").append(OpenBank);
    // Each non-null field is printed in full: with only OpenBank "3" set, the text is
    // RetGetUserBankInfo{OpenBank=3}.
    return builder.replace(0, 2, "RetGetUserBankInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBankInfo, Builder> {
    public String BankCard;

    public String Name;

    public String OpenBank;

    public Builder() {
    }

    public Builder BankCard(String BankCard) {
      this.BankCard = BankCard;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder OpenBank(String OpenBank) {
      this.OpenBank = OpenBank;
      return this;
    }

    @Override
    public RetGetUserBankInfo build() {
      return new RetGetUserBankInfo(BankCard, Name, OpenBank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBankInfo extends ProtoAdapter<RetGetUserBankInfo> {
    ProtoAdapter_RetGetUserBankInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBankInfo.class);
    }

    @Override
    public int encodedSize(RetGetUserBankInfo value) {
      // Each string costs a key byte, a length varint and its UTF-8 bytes, so a 16-digit card
      // number at tag 1 comes to 1 + 1 + 16 = 18 bytes; a string over 127 bytes needs a 2-byte
      // length.
      return (value.BankCard != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.BankCard) : 0)
          + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0)
          + (value.OpenBank != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.OpenBank) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBankInfo value) throws IOException {
      // Fields are written in tag order and only when non-null; an empty string is still written
      // as a key and a zero length, so it decodes back as empty rather than null.
      if (value.BankCard != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BankCard);
      if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      if (value.OpenBank != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OpenBank);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBankInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BankCard(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.OpenBank(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGetUserBankInfo redact(RetGetUserBankInfo value) {
      // Only the unknown fields are dropped; BankCard, Name and OpenBank come through as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
