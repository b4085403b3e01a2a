/*
 * Holds one immutable protobuf message of five required fields, built through a Builder and turned
 * to and from bytes by a Wire ProtoAdapter. Callers fill a Builder and call build(), which refuses
 * any unset field. decode() fills the same Builder from tags 1 to 5 and ends in that build(), so
 * bytes lacking a field fail to decode. Unknown tags are kept, written back after the known ones,
 * and carried into a copy by newBuilder().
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

public final class GetRedPackage extends Message<GetRedPackage, GetRedPackage.Builder> {
  public static final ProtoAdapter<GetRedPackage> ADAPTER = new ProtoAdapter_GetRedPackage();

  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_NUMBER = 0L;

  public static final Long DEFAULT_GETTIME = 0L;

  public static final Integer DEFAULT_ISBEST = 0;

  private static final long serialVersionUID = 0L;

  public final UserBase Geter;

  public final Long Id;

  public final Integer IsBest;

  public final Long GetTime;

  public final Long Number;

  public GetRedPackage(Long Id, UserBase Geter, Long Number, Long GetTime, Integer IsBest) {
    this(Id, Geter, Number, GetTime, IsBest, ByteString.EMPTY);
  }

  public GetRedPackage(Long Id, UserBase Geter, Long Number, Long GetTime, Integer IsBest,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Geter = Geter;
    this.Number = Number;
    this.GetTime = GetTime;
    this.IsBest = IsBest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Geter = Geter;
    builder.Number = Number;
    builder.GetTime = GetTime;
    builder.IsBest = IsBest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    builder.append(", G=").append(Geter);
    builder.append(", N=").append(Number);
    builder.append(", G=").append(GetTime);
    builder.append(", I=").append(IsBest);
    // Each part starts with ", ", and replacing the first two characters turns the leading one
    // into the class name, so Id 7 gives "GetRedPackage{I=7, G=...}". All five fields are printed,
    // even when null.
    return builder.replace(0, 2, "GetRedPackage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRedPackage, Builder> {
    public Long Id;

    public UserBase Geter;

    public Long Number;

    public Long GetTime;

    public Integer IsBest;

    /**
     * All five fields are required, so there are no defaults to apply and the flag changes
     * nothing, though decode still passes true.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder Geter(UserBase Geter) {
      this.Geter = Geter;
      return this;
    }

    public Builder Number(Long Number) {
      this.Number = Number;
      return this;
    }

    public Builder GetTime(Long GetTime) {
      this.GetTime = GetTime;
      return this;
    }

    public Builder IsBest(Integer IsBest) {
      this.IsBest = IsBest;
      return this;
    }

    @Override
    public GetRedPackage build() {
      // Any null field throws, naming each missing one by the label beside it, so a built message
      // never holds null.
      if (Id == null
          || Geter == null
          || Number == null
          || GetTime == null
          || IsBest == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Geter, "G",
            Number, "N",
            GetTime, "G",
            IsBest, "I");
      }
      return new GetRedPackage(Id, Geter, Number, GetTime, IsBest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRedPackage extends ProtoAdapter<GetRedPackage> {
    ProtoAdapter_GetRedPackage() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRedPackage.class);
    }

    @Override
    public int encodedSize(GetRedPackage value) {
      // Must add up to what encode writes, field for field, because a nested length-delimited
      // message is prefixed with this size. Id and Number use unsigned varints and GetTime a
      // signed one, so changing any adapter changes the bytes on the wire.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Geter)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Number)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.GetTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.IsBest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRedPackage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Geter);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Number);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.GetTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.IsBest);
      // Unknown fields are appended raw after tags 1 to 5, so re-encoding a decoded message keeps
      // tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRedPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag overwrites rather than merges: the last Geter read replaces any earlier
          // one, and the same holds for each scalar.
          case 2: builder.Geter(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Number(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.GetTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.IsBest(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read by their wire encoding and stored, not dropped.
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
    public GetRedPackage redact(GetRedPackage value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into Geter through its own adapter and drops unknown fields. The scalar
      // fields are kept as they are.
      builder.Geter = UserBase.ADAPTER.redact(builder.Geter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
