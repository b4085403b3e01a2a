/*
 * Holds one pushed user-change notice: a required State plus optional User, Postion, pushID and
 * RoomId. Its Wire adapter reads and writes these as protobuf tags 1 to 5. Instances are
 * immutable, and changes go through newBuilder(), the setters and build(). Unrecognised tags are
 * kept as unknown fields and written back after the known ones, so a decode-then-encode round trip
 * keeps them. encodedSize and encode must check the same nulls, or the computed size will not
 * match the bytes written.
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

public final class PushUserChange extends Message<PushUserChange, PushUserChange.Builder> {
  public static final ProtoAdapter<PushUserChange> ADAPTER = new ProtoAdapter_PushUserChange();

  private static final long serialVersionUID = 0L;

  /**
   * Neither Builder constructor assigns this, so a decoded message with no valid tag 1 still has a
   * null State and fails in build().
   */
  public static final UserChangeOp DEFAULT_STATE = UserChangeOp.UCS_UpMPhone;

  public static final Integer DEFAULT_POSTION = 0;

  public static final Integer DEFAULT_PUSHID = 0;

  public static final Long DEFAULT_ROOMID = 0L;

  public final UserChangeOp State;

  public final UserBase User;

  public final Integer Postion;

  public final Integer pushID;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public PushUserChange(UserChangeOp State, UserBase User, Integer Postion, Integer pushID,
      Long RoomId) {
    // ByteString.EMPTY carries no unknown fields, so it adds nothing to encodedSize or to the
    // encode output.
    this(State, User, Postion, pushID, RoomId, ByteString.EMPTY);
  }

  public PushUserChange(UserChangeOp State, UserBase User, Integer Postion, Integer pushID,
      Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.State = State;
    this.User = User;
    this.Postion = Postion;
    this.pushID = pushID;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.State = State;
    builder.User = User;
    builder.Postion = Postion;
    builder.pushID = pushID;
    builder.RoomId = RoomId;
    // Unknown fields are copied too, so building from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // S is appended whether or not it is null, while the other fields are skipped when null. The
    // leading ", " is replaced below, so State=X with Postion=3 gives PushUserChange{S=X, P=3}.
    builder.append(", S=").append(State);
    if (User != null) builder.append(", U=").append(User);
    if (Postion != null) builder.append(", P=").append(Postion);
    if (pushID != null) builder.append(", p=").append(pushID);
    if (RoomId != null) builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "PushUserChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushUserChange, Builder> {
    public UserChangeOp State;

    public UserBase User;

    public Integer Postion;

    public Integer pushID;

    public Long RoomId;

    public Builder() {
    }

    /**
     * decode passes true, so absent tags 3 to 5 read back as 0 rather than null. A builder made
     * any other way leaves them null, and encode then omits them.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        this.Postion = DEFAULT_POSTION;
        this.pushID = DEFAULT_PUSHID;
        this.RoomId = DEFAULT_ROOMID;
      }
    }

    public Builder State(UserChangeOp State) {
      this.State = State;
      return this;
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Postion(Integer Postion) {
      this.Postion = Postion;
      return this;
    }

    public Builder pushID(Integer pushID) {
      this.pushID = pushID;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public PushUserChange build() {
      // State is the only required field, and the exception reports it under the label S.
      if (State == null) throw Internal.missingRequiredFields(State, "S");
      return new PushUserChange(State, User, Postion, pushID, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushUserChange extends ProtoAdapter<PushUserChange> {
    ProtoAdapter_PushUserChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushUserChange.class);
    }

    @Override
    public int encodedSize(PushUserChange value) {
      // Mirrors encode: State is always counted, the other fields only when non-null, plus the raw
      // unknown-field bytes.
      return UserChangeOp.ADAPTER.encodedSizeWithTag(1, value.State)
          + (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.User) : 0)
          + (value.Postion != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Postion) : 0)
          + (value.pushID != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.pushID) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RoomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushUserChange value) throws IOException {
      UserChangeOp.ADAPTER.encodeWithTag(writer, 1, value.State);
      if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
      if (value.Postion != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Postion);
      if (value.pushID != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.pushID);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushUserChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks where this message's bytes end; endMessage needs it to finish reading at
      // the right point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no UserChangeOp constant is stored as an unknown varint field
              // instead of failing, so it survives re-encoding. State then stays unset, and
              // build() throws unless a later tag 1 decodes.
              builder.State(UserChangeOp.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // A repeated tag replaces the earlier value rather than merging into it.
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.Postion(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.pushID(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 5: {
            builder.RoomId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // The wire type is peeked first so that the raw adapter consumes exactly this field's
            // bytes.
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
    public PushUserChange redact(PushUserChange value) {
      // The message is copied, its nested User is redacted and unknown fields are dropped; build()
      // still requires State.
      Builder builder = value.newBuilder();
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
