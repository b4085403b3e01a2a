/*
 * Carries a user together with a relation value, a room id and a room quality as a protobuf
 * message. User, Relation and RoomId are required and checked in build. RoomQuality is optional:
 * encode and encodedSize skip it when null, and decode presets it to 0, so it is never null after
 * decoding. Unknown tags are kept through decode and re-emitted by encode, while redact redacts
 * the nested user and drops those tags.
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

public final class Pk2InfoUser extends Message<Pk2InfoUser, Pk2InfoUser.Builder> {
  public static final ProtoAdapter<Pk2InfoUser> ADAPTER = new ProtoAdapter_Pk2InfoUser();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RELATION = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_ROOMQUALITY = 0;

  public final UserBase User;

  public final Integer Relation;

  public final Long RoomId;

  public final Integer RoomQuality;

  public Pk2InfoUser(UserBase User, Integer Relation, Long RoomId, Integer RoomQuality) {
    this(User, Relation, RoomId, RoomQuality, ByteString.EMPTY);
  }

  public Pk2InfoUser(UserBase User, Integer Relation, Long RoomId, Integer RoomQuality,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Relation = Relation;
    this.RoomId = RoomId;
    this.RoomQuality = RoomQuality;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Relation = Relation;
    builder.RoomId = RoomId;
    builder.RoomQuality = RoomQuality;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", R=").append(Relation);
    builder.append(", R=").append(RoomId);
    // The three required fields are printed even when null, since the constructor accepts nulls;
    // RoomQuality appears only when set.
    if (RoomQuality != null) builder.append(", R=").append(RoomQuality);
    return builder.replace(0, 2, "Pk2InfoUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Pk2InfoUser, Builder> {
    public UserBase User;

    public Integer Relation;

    public Long RoomId;

    public Integer RoomQuality;

    /**
     * When z is true, the optional field starts at its proto default (used when decoding).
     */
    public Builder(boolean z) {
      if (z) {
        // Only the optional field gets a default. The required ones stay null, so a message
        // lacking them fails build after decode.
        RoomQuality = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Relation(Integer Relation) {
      this.Relation = Relation;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder RoomQuality(Integer RoomQuality) {
      this.RoomQuality = RoomQuality;
      return this;
    }

    @Override
    public Pk2InfoUser build() {
      // RoomQuality is left out of the check, so a Builder with only the three required fields
      // builds with RoomQuality null.
      if (User == null
          || Relation == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(User, "U",
            Relation, "R",
            RoomId, "R");
      }
      return new Pk2InfoUser(User, Relation, RoomId, RoomQuality, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Pk2InfoUser extends ProtoAdapter<Pk2InfoUser> {
    ProtoAdapter_Pk2InfoUser() {
      super(FieldEncoding.LENGTH_DELIMITED, Pk2InfoUser.class);
    }

    @Override
    public int encodedSize(Pk2InfoUser value) {
      // Sums the tag and value bytes per field plus the unknown bytes. A null RoomQuality adds 0,
      // matching the guarded write in encode, so the total equals what encode writes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Relation)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + (value.RoomQuality != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.RoomQuality) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Pk2InfoUser value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Relation);
      // RoomId is a Long written as an unsigned 64-bit varint. RoomId 1 costs one tag byte plus
      // one value byte, while a negative Long takes the full 10 value bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      if (value.RoomQuality != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RoomQuality);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Pk2InfoUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage bracket this nested read, and nextTag returns -1 at the
      // message's end; a repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Relation(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.RoomQuality(ProtoAdapter.INT32.decode(reader)); break;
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
    public Pk2InfoUser redact(Pk2InfoUser value) {
      Builder builder = value.newBuilder();
      // The user is passed through its own adapter's redact and the other fields are kept; build
      // then re-checks the three required fields.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
