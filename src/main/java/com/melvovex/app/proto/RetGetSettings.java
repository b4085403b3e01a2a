/*
 * Carries a settings response holding one repeated list of SettingsFiled entries under tag 1. The
 * constructor freezes the list, and newBuilder() turns it back into a mutable copy. The nested
 * adapter encodes each element with its own tag and decode() appends them in arrival order,
 * keeping unrecognised tags as unknown fields.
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

public final class RetGetSettings extends Message<RetGetSettings, RetGetSettings.Builder> {
  public static final ProtoAdapter<RetGetSettings> ADAPTER = new ProtoAdapter_RetGetSettings();

  private static final long serialVersionUID = 0L;

  public final List<SettingsFiled> Settings;

  public RetGetSettings(List<SettingsFiled> Settings) {
    this(Settings, ByteString.EMPTY);
  }

  public RetGetSettings(List<SettingsFiled> Settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Kept as an immutable copy, empty rather than null when no entries exist; toString then
    // prints "RetGetSettings{}".
    this.Settings = Internal.immutableCopyOf("Settings", Settings);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Settings = Internal.copyOf("Settings", Settings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Settings.isEmpty()) {
      builder.append(", S=");
      builder.append(Settings);
    }
    return builder.replace(0, 2, "RetGetSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSettings, Builder> {
    public List<SettingsFiled> Settings;

    /**
     * The flag is ignored; both constructors start with an empty mutable list.
     */
    public Builder(boolean z) {
      Settings = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Stores the caller's list by reference; build() copies it, so edits after build() do not
     * reach the built message.
     */
    public Builder Settings(List<SettingsFiled> Settings) {
      Internal.checkElementsNotNull(Settings);
      this.Settings = Settings;
      return this;
    }

    @Override
    public RetGetSettings build() {
      return new RetGetSettings(Settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSettings extends ProtoAdapter<RetGetSettings> {
    ProtoAdapter_RetGetSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSettings.class);
    }

    @Override
    public int encodedSize(RetGetSettings value) {
      // Counts one tagged entry per element, plus the preserved unknown bytes, matching what
      // encode() writes.
      return SettingsFiled.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Settings) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSettings value) throws IOException {
      SettingsFiled.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one element, so the list keeps the order the entries
          // arrived in.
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
    public RetGetSettings redact(RetGetSettings value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through its own adapter, and unknown fields are removed.
      Internal.redactElements(builder.Settings, SettingsFiled.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
