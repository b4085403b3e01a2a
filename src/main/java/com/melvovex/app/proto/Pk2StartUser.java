/*
 * Pairs a user id with a role as a protobuf message in which both fields are required.
 * Builder.build throws when either is null, and decode ends in that same build, so bytes missing
 * tag 1 or 2 fail to decode. Unknown tags are preserved on decode and written after the two fields
 * on encode; redact drops them.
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

public final class Pk2StartUser extends Message<Pk2StartUser, Pk2StartUser.Builder> {
  public static final ProtoAdapter<Pk2StartUser> ADAPTER = new ProtoAdapter_Pk2StartUser();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_ROLE = 0;

  public final Long UserId;

  public final Integer Role;

  public Pk2StartUser(Long UserId, Integer Role) {
    this(UserId, Role, ByteString.EMPTY);
  }

  public Pk2StartUser(Long UserId, Integer Role, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Role = Role;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Role = Role;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(Role);
    // Replacing the first two characters swaps the leading ", " for the class name, giving for
    // example "Pk2StartUser{U=7, R=1}".
    return builder.replace(0, 2, "Pk2StartUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Pk2StartUser, Builder> {
    public Long UserId;

    public Integer Role;

    /**
     * The flag has no effect, so decode starts with both fields null and relies on the wire to set
     * them.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Role(Integer Role) {
      this.Role = Role;
      return this;
    }

    @Override
    public Pk2StartUser build() {
      if (UserId == null
          || Role == null) {
        // Builds the exception from value and label pairs, naming only the labels whose values are
        // null.
        throw Internal.missingRequiredFields(UserId, "U",
            Role, "R");
      }
      return new Pk2StartUser(UserId, Role, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Pk2StartUser extends ProtoAdapter<Pk2StartUser> {
    ProtoAdapter_Pk2StartUser() {
      super(FieldEncoding.LENGTH_DELIMITED, Pk2StartUser.class);
    }

    @Override
    public int encodedSize(Pk2StartUser value) {
      // With UserId 7 and Role 1 the size is 4 bytes, one tag byte and one varint byte per field,
      // plus the unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Role)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Pk2StartUser value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Role);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Pk2StartUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value; tags other than 1 and 2 fall to the
          // unknown-field branch below.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Role(ProtoAdapter.INT32.decode(reader)); break;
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
    public Pk2StartUser redact(Pk2StartUser value) {
      Builder builder = value.newBuilder();
      // Nothing here is redacted apart from removing unknown fields; build then requires both
      // fields again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
