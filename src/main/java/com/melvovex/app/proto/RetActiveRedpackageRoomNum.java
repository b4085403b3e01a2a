/*
 * Wire protobuf message carrying one required int32 count, PackageNum, at tag 1. The nested
 * adapter decodes by feeding each tag into a Builder and then calling build. It encodes tag 1
 * followed by any unknown fields the message kept. build rejects a null PackageNum, so a decoded
 * payload without tag 1 fails rather than defaulting to zero.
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

public final class RetActiveRedpackageRoomNum extends Message<RetActiveRedpackageRoomNum, RetActiveRedpackageRoomNum.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetActiveRedpackageRoomNum> ADAPTER = new ProtoAdapter_RetActiveRedpackageRoomNum();

  public static final Integer DEFAULT_PACKAGENUM = 0;

  public final Integer PackageNum;

  public RetActiveRedpackageRoomNum(Integer PackageNum) {
    this(PackageNum, ByteString.EMPTY);
  }

  public RetActiveRedpackageRoomNum(Integer PackageNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PackageNum = PackageNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PackageNum = PackageNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is written with a leading ", " and replace(0, 2, ...) then swaps that separator
    // for the class name, giving for example RetActiveRedpackageRoomNum{P=3}. PackageNum is
    // appended even when it is null.
    builder.append(", P=").append(PackageNum);
    return builder.replace(0, 2, "RetActiveRedpackageRoomNum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageRoomNum, Builder> {
    public Integer PackageNum;

    /**
     * The decoding flag is ignored here, so no field gets a starting value and PackageNum stays
     * null until it is set.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder PackageNum(Integer PackageNum) {
      this.PackageNum = PackageNum;
      return this;
    }

    @Override
    public RetActiveRedpackageRoomNum build() {
      if (PackageNum == null) {
        // This runs for callers that never set PackageNum and for decode when tag 1 is missing
        // from the input. The exception names the field as "P".
        throw Internal.missingRequiredFields(PackageNum, "P");
      }
      return new RetActiveRedpackageRoomNum(PackageNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageRoomNum extends ProtoAdapter<RetActiveRedpackageRoomNum> {
    ProtoAdapter_RetActiveRedpackageRoomNum() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageRoomNum.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageRoomNum value) {
      // The size is the tag header plus the value as a varint, so a negative value costs ten
      // bytes. Unknown fields are counted at their kept byte length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PackageNum)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageRoomNum value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PackageNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageRoomNum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 appears more than once,
      // the setter overwrites it, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PackageNum(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back after tag 1.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the scope opened by beginMessage, and the token returned there must be passed
      // back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetActiveRedpackageRoomNum redact(RetActiveRedpackageRoomNum value) {
      Builder builder = value.newBuilder();
      // Redaction keeps PackageNum and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
