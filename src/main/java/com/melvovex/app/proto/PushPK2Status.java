/*
 * Models a push message with two lists of per-user statuses, a required integer status and an
 * optional nested info message, and converts it to and from protobuf bytes through the Wire
 * runtime. Callers fill a Builder, whose build() rejects a missing PkStatus, and get back an
 * immutable message; newBuilder() turns a message back into an editable Builder. The nested
 * adapter writes tags 1 to 4 and then any retained unknown bytes. Its decode loop fills a Builder
 * and ends in build(), so input lacking tag 3 fails to decode.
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

public final class PushPK2Status extends Message<PushPK2Status, PushPK2Status.Builder> {
  /**
   * Shared adapter handed to every instance through super(ADAPTER, ...) and used by enclosing
   * messages to nest this one.
   */
  public static final ProtoAdapter<PushPK2Status> ADAPTER = new ProtoAdapter_PushPK2Status();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PKSTATUS = 0;

  public final List<PkUserStatus> RedUserStatus;

  public final List<PkUserStatus> BlueUserStatus;

  public final Integer PkStatus;

  public final RetPk2Info Pk2Info;

  public PushPK2Status(List<PkUserStatus> RedUserStatus, List<PkUserStatus> BlueUserStatus,
      Integer PkStatus, RetPk2Info Pk2Info) {
    this(RedUserStatus, BlueUserStatus, PkStatus, Pk2Info, ByteString.EMPTY);
  }

  public PushPK2Status(List<PkUserStatus> RedUserStatus, List<PkUserStatus> BlueUserStatus,
      Integer PkStatus, RetPk2Info Pk2Info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not reach the message.
    this.RedUserStatus = Internal.immutableCopyOf("RedUserStatus", RedUserStatus);
    this.BlueUserStatus = Internal.immutableCopyOf("BlueUserStatus", BlueUserStatus);
    this.PkStatus = PkStatus;
    this.Pk2Info = Pk2Info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let the builder's lists be edited, as redact does, without touching this
    // message; unknown fields are carried over so a rebuild keeps them.
    builder.RedUserStatus = Internal.copyOf("RedUserStatus", RedUserStatus);
    builder.BlueUserStatus = Internal.copyOf("BlueUserStatus", BlueUserStatus);
    builder.PkStatus = PkStatus;
    builder.Pk2Info = Pk2Info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are then replaced by the class name
    // and brace: PkStatus 1 with empty lists and no Pk2Info gives ", P=1", then
    // "PushPK2Status{P=1}".
    if (!RedUserStatus.isEmpty()) builder.append(", R=").append(RedUserStatus);
    if (!BlueUserStatus.isEmpty()) builder.append(", B=").append(BlueUserStatus);
    builder.append(", P=").append(PkStatus);
    if (Pk2Info != null) builder.append(", P=").append(Pk2Info);
    return builder.replace(0, 2, "PushPK2Status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPK2Status, Builder> {
    public List<PkUserStatus> RedUserStatus = Internal.newMutableList();

    public List<PkUserStatus> BlueUserStatus = Internal.newMutableList();

    public Integer PkStatus;

    public RetPk2Info Pk2Info;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder RedUserStatus(List<PkUserStatus> RedUserStatus) {
      // Rejects a list holding a null element; the list is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(RedUserStatus);
      this.RedUserStatus = RedUserStatus;
      return this;
    }

    public Builder BlueUserStatus(List<PkUserStatus> BlueUserStatus) {
      Internal.checkElementsNotNull(BlueUserStatus);
      this.BlueUserStatus = BlueUserStatus;
      return this;
    }

    public Builder PkStatus(Integer PkStatus) {
      this.PkStatus = PkStatus;
      return this;
    }

    public Builder Pk2Info(RetPk2Info Pk2Info) {
      this.Pk2Info = Pk2Info;
      return this;
    }

    @Override
    public PushPK2Status build() {
      // PkStatus is the only required field; the lists may stay empty and Pk2Info null.
      if (PkStatus == null) {
        throw Internal.missingRequiredFields(PkStatus, "P");
      }
      return new PushPK2Status(RedUserStatus, BlueUserStatus, PkStatus, Pk2Info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPK2Status extends ProtoAdapter<PushPK2Status> {
    ProtoAdapter_PushPK2Status() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPK2Status.class);
    }

    @Override
    public int encodedSize(PushPK2Status value) {
      // Must equal what encode writes, since Wire uses it as the length prefix when nesting; empty
      // lists and a null Pk2Info add nothing, while a negative PkStatus takes a ten-byte varint.
      return PkUserStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RedUserStatus)
          + PkUserStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.BlueUserStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.PkStatus)
          + (value.Pk2Info != null ? RetPk2Info.ADAPTER.encodedSizeWithTag(4, value.Pk2Info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPK2Status value) throws IOException {
      PkUserStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RedUserStatus);
      PkUserStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.BlueUserStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PkStatus);
      if (value.Pk2Info != null) RetPk2Info.ADAPTER.encodeWithTag(writer, 4, value.Pk2Info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPK2Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag 1 or 2 appends one element, so
      // tags 1, 1, 3 give two red entries and a status, while a repeated tag 3 or 4 keeps the last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RedUserStatus.add(PkUserStatus.ADAPTER.decode(reader)); break;
          case 2: builder.BlueUserStatus.add(PkUserStatus.ADAPTER.decode(reader)); break;
          case 3: builder.PkStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Pk2Info(RetPk2Info.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept so
            // re-encoding writes them back.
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
    public PushPK2Status redact(PushPK2Status value) {
      Builder builder = value.newBuilder();
      // The builder's lists are mutable copies from newBuilder, so redacting their elements in
      // place leaves the original message as it was.
      Internal.redactElements(builder.RedUserStatus, PkUserStatus.ADAPTER);
      Internal.redactElements(builder.BlueUserStatus, PkUserStatus.ADAPTER);
      if (builder.Pk2Info != null) builder.Pk2Info = RetPk2Info.ADAPTER.redact(builder.Pk2Info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
