/*
 * Defines an immutable protobuf message made of a required RoomInfo, a repeated list of
 * MicrophoneInfo, two required strings and a required int32 status. Instances are built through
 * Builder, whose build rejects a null Room, ChannelKey, PermissionKey or Status. The list may be
 * empty but is never null in a built message. The nested adapter encodes tags 1 to 5 in order,
 * writing each list element as its own tag-2 entry, and decodes by appending to the builder's
 * list. Unknown tags are carried through to re-encoding.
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

public final class PushRoomAuto extends Message<PushRoomAuto, PushRoomAuto.Builder> {
  public static final ProtoAdapter<PushRoomAuto> ADAPTER = new ProtoAdapter_PushRoomAuto();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_CHANNELKEY = "";

  public static final String DEFAULT_PERMISSIONKEY = "";

  public final RoomInfo Room;

  public final List<MicrophoneInfo> MPhone;

  public final String ChannelKey;

  public final String PermissionKey;

  public final Integer Status;

  public PushRoomAuto(RoomInfo Room, List<MicrophoneInfo> MPhone, String ChannelKey,
      String PermissionKey, Integer Status) {
    this(Room, MPhone, ChannelKey, PermissionKey, Status, ByteString.EMPTY);
  }

  public PushRoomAuto(RoomInfo Room, List<MicrophoneInfo> MPhone, String ChannelKey,
      String PermissionKey, Integer Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Room = Room;
    // Wire's immutableCopyOf throws if MPhone is null and otherwise stores an unmodifiable list.
    // Callers therefore cannot alter the message's list afterwards.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    this.ChannelKey = ChannelKey;
    this.PermissionKey = PermissionKey;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Room = Room;
    // Gives the builder a mutable list of the same elements, so decode and redact can change it
    // without affecting this message.
    builder.MPhone = Internal.copyOf("MPhone", MPhone);
    builder.ChannelKey = ChannelKey;
    builder.PermissionKey = PermissionKey;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(Room);
    // The list is printed only when it has at least one entry. An empty MPhone leaves out the
    // whole "M=" part.
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    builder.append(", C=").append(ChannelKey);
    builder.append(", P=").append(PermissionKey);
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "PushRoomAuto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomAuto, Builder> {
    public RoomInfo Room;

    public List<MicrophoneInfo> MPhone;

    public String ChannelKey;

    public String PermissionKey;

    public Integer Status;

    public Builder(boolean withDefaults) {
      // The builder always starts with an empty mutable list, so decode can call MPhone.add
      // directly. A builder whose list was never set still builds with an empty list.
      MPhone = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Room(RoomInfo Room) {
      this.Room = Room;
      return this;
    }

    public Builder MPhone(List<MicrophoneInfo> MPhone) {
      // checkElementsNotNull throws for a null list or any null element. The list is kept by
      // reference, so changes the caller makes before build are included.
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    public Builder ChannelKey(String ChannelKey) {
      this.ChannelKey = ChannelKey;
      return this;
    }

    public Builder PermissionKey(String PermissionKey) {
      this.PermissionKey = PermissionKey;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public PushRoomAuto build() {
      // MPhone is not checked here, so zero microphone entries is valid while the other four
      // fields are required.
      if (Room == null
          || ChannelKey == null
          || PermissionKey == null
          || Status == null) {
        // Throws with the labels of whichever of the four required fields are null.
        throw Internal.missingRequiredFields(Room, "R",
            ChannelKey, "C",
            PermissionKey, "P",
            Status, "S");
      }
      return new PushRoomAuto(Room, MPhone, ChannelKey, PermissionKey, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomAuto extends ProtoAdapter<PushRoomAuto> {
    ProtoAdapter_PushRoomAuto() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomAuto.class);
    }

    @Override
    public int encodedSize(PushRoomAuto value) {
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ChannelKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.PermissionKey)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomAuto value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
      // Elements are written in list order, and decode appends them in the order read, so the
      // order survives a round trip.
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ChannelKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.PermissionKey);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomAuto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 entry adds one element. Three entries on the wire yield a three-element
          // MPhone, unlike the scalar tags, where the last value wins.
          case 2: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
          case 3: builder.ChannelKey(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.PermissionKey(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are preserved as unknown fields and re-emitted after tag 5 by
          // encode.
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
    public PushRoomAuto redact(PushRoomAuto value) {
      Builder builder = value.newBuilder();
      // Room and every microphone entry are redacted through their own adapters. The two keys and
      // Status are copied unchanged, and the unknown bytes are dropped.
      builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
      // Replaces each element of the builder's list in place with its redacted form.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
