/*
 * Defines a Wire protobuf message holding an optional nested FamilyWhoInfo under tag 1, a required
 * uint32 Role under tag 2 and an optional string Title under tag 3. Decoding goes through a
 * Builder created with defaults, and build throws when Role was never set. Encoding skips the two
 * optional fields when null and always writes Role. Redaction keeps Role and Title, redacts the
 * nested Family through its own adapter and drops unknown fields.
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

public final class RetFamilyWho extends Message<RetFamilyWho, RetFamilyWho.Builder> {
  public static final ProtoAdapter<RetFamilyWho> ADAPTER = new ProtoAdapter_RetFamilyWho();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROLE = 0;

  public static final String DEFAULT_TITLE = "";

  public final FamilyWhoInfo Family;

  /**
   * Non-null whenever the message comes from build. toString prints it unconditionally, so it
   * shows as R=null if the constructor was given null.
   */
  public final Integer Role;

  public final String Title;

  public RetFamilyWho(FamilyWhoInfo Family, Integer Role, String Title) {
    this(Family, Role, Title, ByteString.EMPTY);
  }

  public RetFamilyWho(FamilyWhoInfo Family, Integer Role, String Title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Family = Family;
    this.Role = Role;
    this.Title = Title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Family = Family;
    builder.Role = Role;
    builder.Title = Title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Optional parts are appended only when set, and each still begins with ", ". The final
    // replace removes the first one, so Role 2 alone prints RetFamilyWho{R=2}.
    if (Family != null) {
      builder.append(", F=");
      builder.append(Family);
    }
    builder.append(", R=");
    builder.append(Role);
    if (Title != null) {
      builder.append(", T=");
      builder.append(Title);
    }
    return builder.replace(0, 2, "RetFamilyWho{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyWho, Builder> {
    public FamilyWhoInfo Family;

    public Integer Role;

    public String Title;

    // Only the decoder starts with the default title.
    public Builder(boolean withDefaults) {
      // As a result, a decoded message lacking tag 3 carries Title equal to DEFAULT_TITLE rather
      // than null. Encoding it again emits a tag-3 field that the input did not have.
      if (withDefaults) {
        Title = DEFAULT_TITLE;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Family(FamilyWhoInfo Family) {
      this.Family = Family;
      return this;
    }

    public Builder Role(Integer Role) {
      this.Role = Role;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    @Override
    public RetFamilyWho build() {
      // Only Role is checked; a missing Family or Title stays null and is simply left out on
      // encode.
      if (Role == null) {
        throw Internal.missingRequiredFields(Role, "R");
      }
      return new RetFamilyWho(Family, Role, Title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyWho extends ProtoAdapter<RetFamilyWho> {
    ProtoAdapter_RetFamilyWho() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyWho.class);
    }

    @Override
    public int encodedSize(RetFamilyWho value) {
      // Null optionals add 0 bytes. For example, Role 1 with nothing else sizes to 2 bytes: one
      // tag byte plus a one-byte varint.
      return (value.Family != null ? FamilyWhoInfo.ADAPTER.encodedSizeWithTag(1, value.Family) : 0)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Role)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyWho value) throws IOException {
      if (value.Family != null) {
        FamilyWhoInfo.ADAPTER.encodeWithTag(writer, 1, value.Family);
      }
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Role);
      if (value.Title != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyWho decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag here overwrites rather than merges, so the last occurrence of each
          // field wins, including a nested Family.
          case 1: builder.Family(FamilyWhoInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Role(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetFamilyWho redact(RetFamilyWho value) {
      Builder builder = value.newBuilder();
      if (builder.Family != null) builder.Family = FamilyWhoInfo.ADAPTER.redact(builder.Family);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
