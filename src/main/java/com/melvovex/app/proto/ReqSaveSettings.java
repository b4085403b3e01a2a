/*
 * Holds a repeated list of SettingsFiled entries under tag 1 and moves it to and from protobuf
 * bytes through ADAPTER. No field is required, so build never rejects a message, and an empty list
 * is valid. Decoding appends each tag-1 entry to the builder's mutable list through
 * SettingsFiled.ADAPTER and keeps unknown tags for re-encoding.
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

public final class ReqSaveSettings extends Message<ReqSaveSettings, ReqSaveSettings.Builder> {
  public static final ProtoAdapter<ReqSaveSettings> ADAPTER = new ProtoAdapter_ReqSaveSettings();

  private static final long serialVersionUID = 0L;

  public final List<SettingsFiled> Settings;

  public ReqSaveSettings(List<SettingsFiled> Settings) {
    this(Settings, ByteString.EMPTY);
  }

  public ReqSaveSettings(List<SettingsFiled> Settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so a later change to the caller's list does not alter this
    // message.
    this.Settings = Internal.immutableCopyOf("Settings", Settings);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Settings = Internal.copyOf("Settings", Settings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Settings.isEmpty()) builder.append(", S=").append(Settings);
    // With an empty list nothing is appended. replace on the empty buffer then just inserts the
    // prefix, giving "ReqSaveSettings{}".
    return builder.replace(0, 2, "ReqSaveSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSaveSettings, Builder> {
    public List<SettingsFiled> Settings;

    public Builder(boolean ignored) {
      Settings = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Settings(List<SettingsFiled> Settings) {
      // Each element is checked to be non-null. The list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(Settings);
      this.Settings = Settings;
      return this;
    }

    @Override
    public ReqSaveSettings build() {
      return new ReqSaveSettings(Settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSaveSettings extends ProtoAdapter<ReqSaveSettings> {
    ProtoAdapter_ReqSaveSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSaveSettings.class);
    }

    @Override
    public int encodedSize(ReqSaveSettings value) {
      // Each entry is sized as its own tag-1 length-delimited field, matching what encode writes.
      return SettingsFiled.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Settings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSaveSettings value) throws IOException {
      SettingsFiled.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSaveSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested entry is decoded through SettingsFiled's adapter and appended, so the list
          // keeps the order of the stream.
          case 1: builder.Settings.add(SettingsFiled.ADAPTER.decode(reader)); break;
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
    public ReqSaveSettings redact(ReqSaveSettings value) {
      Builder builder = value.newBuilder();
      // Each nested entry is also redacted through its own adapter before the unknown fields are
      // cleared.
      Internal.redactElements(builder.Settings, SettingsFiled.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
