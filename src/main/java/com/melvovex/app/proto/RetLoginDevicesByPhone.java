/*
 * Carries a list of device id strings and a required int32 count as an immutable Wire protobuf
 * message, with the same layout and rules as RetLoginDevices. Tag 1 is repeated and may be empty,
 * and tag 2 must be present or build() throws. Builder gathers the values, and the nested adapter
 * encodes each id as a separate tag-1 entry. decode rebuilds the list by appending entries in
 * arrival order and keeps unrecognised tags for re-encoding. The count is never compared with the
 * number of ids.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetLoginDevicesByPhone extends Message<RetLoginDevicesByPhone, RetLoginDevicesByPhone.Builder> {
  public static final ProtoAdapter<RetLoginDevicesByPhone> ADAPTER = new ProtoAdapter_RetLoginDevicesByPhone();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DEVICECOUNT = 0;

  public final List<String> DeviceIDs;

  public final Integer DeviceCount;

  public RetLoginDevicesByPhone(List<String> DeviceIDs, Integer DeviceCount) {
    this(DeviceIDs, DeviceCount, ByteString.EMPTY);
  }

  public RetLoginDevicesByPhone(List<String> DeviceIDs, Integer DeviceCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An unmodifiable copy is stored, so the message cannot change through the caller's list.
    // newBuilder gives back a separate mutable copy.
    this.DeviceIDs = Internal.immutableCopyOf("DeviceIDs", DeviceIDs);
    this.DeviceCount = DeviceCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.DeviceIDs = Internal.copyOf("DeviceIDs", DeviceIDs);
    builder.DeviceCount = DeviceCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If no ids are present, the count's own ", D=" is the pair replaced by the prefix, so ", D=0"
    // prints as "RetLoginDevicesByPhone{D=0}".
    if (!DeviceIDs.isEmpty()) builder.append(", D=").append(DeviceIDs);
    builder.append(", D=").append(DeviceCount);
    return builder.replace(0, 2, "RetLoginDevicesByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginDevicesByPhone, Builder> {
    public List<String> DeviceIDs;

    public Integer DeviceCount;

    public Builder(boolean z) {
      // The list starts empty whatever the flag, so decode can add to it directly and a message
      // built without ids holds an empty list.
      DeviceIDs = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The caller's list is stored as is, so changes to it before build() end up in the message.
     * Null ids are refused by the element check.
     */
    public Builder DeviceIDs(List<String> DeviceIDs) {
      Internal.checkElementsNotNull(DeviceIDs);
      this.DeviceIDs = DeviceIDs;
      return this;
    }

    public Builder DeviceCount(Integer DeviceCount) {
      this.DeviceCount = DeviceCount;
      return this;
    }

    @Override
    public RetLoginDevicesByPhone build() {
      if (DeviceCount == null) {
        throw Internal.missingRequiredFields(DeviceCount, "D");
      }
      return new RetLoginDevicesByPhone(DeviceIDs, DeviceCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginDevicesByPhone extends ProtoAdapter<RetLoginDevicesByPhone> {
    ProtoAdapter_RetLoginDevicesByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginDevicesByPhone.class);
    }

    @Override
    public int encodedSize(RetLoginDevicesByPhone value) {
      // Each id counts a tag byte, a length byte and its UTF-8 bytes. For example, one id "abcd"
      // with a count of 1 gives 6 + 2 = 8 bytes, matching what encode writes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.DeviceIDs)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.DeviceCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginDevicesByPhone value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.DeviceIDs);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.DeviceCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginDevicesByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field appends one id, keeping duplicates and their order.
          case 1: builder.DeviceIDs.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.DeviceCount(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetLoginDevicesByPhone redact(RetLoginDevicesByPhone value) {
      // The result keeps the ids and count unchanged and loses only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
