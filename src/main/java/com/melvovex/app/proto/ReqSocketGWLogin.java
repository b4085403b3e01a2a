/*
 * Represents a gateway login request as an immutable protobuf message using the Wire library, with
 * a Builder to assemble it and a nested adapter that converts it to and from bytes. Phone number,
 * name and key are required and are checked in build(); the other four fields are optional and are
 * written only when non-null. decode reads tags into a Builder seeded with defaults and finishes
 * through build(), so a payload missing any required tag fails there. Tag numbers 1 to 7 must
 * agree across encodedSize, encode and decode.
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

public final class ReqSocketGWLogin extends Message<ReqSocketGWLogin, ReqSocketGWLogin.Builder> {
  /**
   * The constructor passes this shared codec to Message, so every instance encodes and decodes
   * through the adapter defined at the bottom.
   */
  public static final ProtoAdapter<ReqSocketGWLogin> ADAPTER = new ProtoAdapter_ReqSocketGWLogin();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PHONENUM = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_CLIENTVER = "";

  public static final Integer DEFAULT_PROTOVER = 0;

  public static final Integer DEFAULT_DEVICE = 0;

  public static final String DEFAULT_CHECK = "";

  public final Long PhoneNum;

  public final String Name;

  public final String Key;

  public final String ClientVer;

  public final Integer ProtoVer;

  public final Integer Device;

  public final String Check;

  /**
   * Builds the message with no unknown fields and, unlike Builder.build(), makes no required-field
   * check.
   */
  public ReqSocketGWLogin(Long PhoneNum, String Name, String Key, String ClientVer,
      Integer ProtoVer, Integer Device, String Check) {
    this(PhoneNum, Name, Key, ClientVer, ProtoVer, Device, Check, ByteString.EMPTY);
  }

  public ReqSocketGWLogin(Long PhoneNum, String Name, String Key, String ClientVer,
      Integer ProtoVer, Integer Device, String Check, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PhoneNum = PhoneNum;
    this.Name = Name;
    this.Key = Key;
    this.ClientVer = ClientVer;
    this.ProtoVer = ProtoVer;
    this.Device = Device;
    this.Check = Check;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PhoneNum = PhoneNum;
    builder.Name = Name;
    builder.Key = Key;
    builder.ClientVer = ClientVer;
    builder.ProtoVer = ProtoVer;
    builder.Device = Device;
    builder.Check = Check;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and the replace swaps the first two characters for the class
    // prefix; for PhoneNum 5, Name "a", Key "b" and nothing else, this gives ReqSocketGWLogin{P=5,
    // N=a, K=b}. The labels P and C each stand for two fields, so only their order tells those
    // fields apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PhoneNum);
    builder.append(", N=").append(Name);
    builder.append(", K=").append(Key);
    if (ClientVer != null) builder.append(", C=").append(ClientVer);
    if (ProtoVer != null) builder.append(", P=").append(ProtoVer);
    if (Device != null) builder.append(", D=").append(Device);
    if (Check != null) builder.append(", C=").append(Check);
    return builder.replace(0, 2, "ReqSocketGWLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSocketGWLogin, Builder> {
    public Long PhoneNum;

    public String Name;

    public String Key;

    public String ClientVer;

    public Integer ProtoVer;

    public Integer Device;

    public String Check;

    public Builder() {
    }

    /**
     * Passing true seeds the four optional fields with their defaults, while the required fields
     * stay null, so build() still notices when a payload omits them.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        ClientVer = DEFAULT_CLIENTVER;
        ProtoVer = DEFAULT_PROTOVER;
        Device = DEFAULT_DEVICE;
        Check = DEFAULT_CHECK;
      }
    }

    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Key(String Key) {
      this.Key = Key;
      return this;
    }

    public Builder ClientVer(String ClientVer) {
      this.ClientVer = ClientVer;
      return this;
    }

    public Builder ProtoVer(Integer ProtoVer) {
      this.ProtoVer = ProtoVer;
      return this;
    }

    public Builder Device(Integer Device) {
      this.Device = Device;
      return this;
    }

    public Builder Check(String Check) {
      this.Check = Check;
      return this;
    }

    @Override
    public ReqSocketGWLogin build() {
      // A null required field stops construction here with the exception made by
      // Internal.missingRequiredFields.
      if (PhoneNum == null
          || Name == null
          || Key == null) {
        throw Internal.missingRequiredFields(PhoneNum, "P",
            Name, "N",
            Key, "K");
      }
      return new ReqSocketGWLogin(PhoneNum, Name, Key, ClientVer, ProtoVer, Device, Check, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSocketGWLogin extends ProtoAdapter<ReqSocketGWLogin> {
    ProtoAdapter_ReqSocketGWLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSocketGWLogin.class);
    }

    @Override
    public int encodedSize(ReqSocketGWLogin value) {
      // The sum must match exactly what encode writes. Each term is the tag size plus the payload
      // size; for example, a PhoneNum of 5 under tag 1 costs one tag byte and one varint byte. The
      // unknown-field bytes are added as they are stored.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Key)
          + (value.ClientVer != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ClientVer) : 0)
          + (value.ProtoVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ProtoVer) : 0)
          + (value.Device != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Device) : 0)
          + (value.Check != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Check) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSocketGWLogin value) throws IOException {
      // Tags 1 to 3 are written with no null check and tags 4 to 7 are skipped when null; the
      // unknown fields go last, as their stored bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Key);
      if (value.ClientVer != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ClientVer);
      if (value.ProtoVer != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ProtoVer);
      if (value.Device != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Device);
      if (value.Check != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Check);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSocketGWLogin decode(ProtoReader reader) throws IOException {
      // The optional defaults are non-null, so re-encoding a decoded message writes tags 4 to 7
      // even when the sender left them out.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; if a tag
      // appears twice, its setter keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ClientVer(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ProtoVer(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Device(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.Check(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag not listed is decoded with the raw adapter for its wire type and kept, so
            // encode can write it back.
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
    public ReqSocketGWLogin redact(ReqSocketGWLogin value) {
      // Keeps every known field as it is and drops only the unknown fields; build() runs again, so
      // the required fields must be set.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
