/*
 * Holds a reply carrying a list of device id strings and a device count as an immutable Wire
 * protobuf message. DeviceIDs is a repeated string field on tag 1 and may be empty. DeviceCount on
 * tag 2 is required, so build() fails only when the count is unset. The adapter writes each id as
 * its own tag-1 entry, and decode appends each one back into the builder's list. Nothing here ties
 * DeviceCount to the size of that list.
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

public final class RetLoginDevices extends Message<RetLoginDevices, RetLoginDevices.Builder> {
  public static final ProtoAdapter<RetLoginDevices> ADAPTER = new ProtoAdapter_RetLoginDevices();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DEVICECOUNT = 0;

  public final List<String> DeviceIDs;

  public final Integer DeviceCount;

  public RetLoginDevices(List<String> DeviceIDs, Integer DeviceCount) {
    this(DeviceIDs, DeviceCount, ByteString.EMPTY);
  }

  public RetLoginDevices(List<String> DeviceIDs, Integer DeviceCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores an unmodifiable copy, so later edits to the caller's list do not show
    // through. newBuilder hands out a fresh mutable copy for changes.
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
    // When the list is empty the count's ", D=" becomes the separator that replace(0, 2, ...)
    // overwrites, giving e.g. "RetLoginDevices{D=3}".
    if (!DeviceIDs.isEmpty()) builder.append(", D=").append(DeviceIDs);
    builder.append(", D=").append(DeviceCount);
    return builder.replace(0, 2, "RetLoginDevices{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginDevices, Builder> {
    public List<String> DeviceIDs;

    public Integer DeviceCount;

    public Builder(boolean z) {
      // Both constructors start from an empty mutable list, which decode fills one id at a time.
      DeviceIDs = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The given list itself is kept rather than a copy, so edits made to it before build() still
     * reach the message. The element check rejects null ids.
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
    public RetLoginDevices build() {
      if (DeviceCount == null) {
        throw Internal.missingRequiredFields(DeviceCount, "D");
      }
      return new RetLoginDevices(DeviceIDs, DeviceCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginDevices extends ProtoAdapter<RetLoginDevices> {
    ProtoAdapter_RetLoginDevices() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginDevices.class);
    }

    @Override
    public int encodedSize(RetLoginDevices value) {
      // Each id costs a tag byte, a length byte and its UTF-8 bytes. For example, ids "ab" and
      // "cde" with a count of 2 give 4 + 5 + 2 = 11 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.DeviceIDs)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.DeviceCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginDevices value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.DeviceIDs);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.DeviceCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginDevices decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 field adds another id instead of replacing one, whereas for DeviceCount
          // the last tag-2 value wins.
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
    public RetLoginDevices redact(RetLoginDevices value) {
      // The id list and count are copied unchanged, and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
