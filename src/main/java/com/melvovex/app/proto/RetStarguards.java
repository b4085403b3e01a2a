/*
 * Wraps a repeated list of StarUserBase messages in field 1 as a Wire protobuf message, with an
 * immutable value, a mutable Builder and a ProtoAdapter. decode appends tag-1 records to the
 * Builder's list and keeps other tags as unknown fields. encode writes the list and then those
 * unknown bytes, and encodedSize must add up to exactly that byte count.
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

public final class RetStarguards extends Message<RetStarguards, RetStarguards.Builder> {
  public static final ProtoAdapter<RetStarguards> ADAPTER = new ProtoAdapter_RetStarguards();

  private static final long serialVersionUID = 0L;

  /**
   * Read-only, coming from Internal.immutableCopyOf in the constructor, and used by toString and
   * the adapter with no null check.
   */
  public final List<StarUserBase> Users;

  public RetStarguards(List<StarUserBase> Users) {
    this(Users, ByteString.EMPTY);
  }

  public RetStarguards(List<StarUserBase> Users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Users = Internal.immutableCopyOf("Users", Users);
  }

  public Builder newBuilder() {
    Builder b = new Builder();
      // A separate mutable list is needed because decode adds to builder.Users and redact edits it
      // in place.
      b.Users = Internal.copyOf("Users", this.Users);
    b.addUnknownFields(unknownFields());
    return b;
  }

  @Override
  public String toString() {
    final StringBuilder stringBuilder = new StringBuilder();
      if (!this.Users.isEmpty()) {
          stringBuilder.append(", U=");
          stringBuilder.append(this.Users);
      }
    // An empty list leaves the buffer empty and yields "RetStarguards{}"; otherwise the leading ",
    // " is swapped for the prefix.
    return stringBuilder.replace(0, 2, "RetStarguards{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarguards, Builder> {
    public List<StarUserBase> Users = Internal.newMutableList();

    public Builder() {
      this(false);
    }

    public Builder(boolean setDefaults) {
    }

    @Override
    public RetStarguards build() {
      return new RetStarguards(Users, super.buildUnknownFields());
    }

    public Builder Users(List<StarUserBase> Users2) {
        // Null elements are rejected, but the list is stored by reference, so caller changes
        // before build are included.
        Internal.checkElementsNotNull(Users2);
        this.Users = Users2;
        return this;
    }
  }

  private static final class ProtoAdapter_RetStarguards extends ProtoAdapter<RetStarguards> {
    ProtoAdapter_RetStarguards() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarguards.class);
    }

    @Override
    public int encodedSize(RetStarguards value) {
      return StarUserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Users)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarguards value) throws IOException {
      StarUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarguards decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message; endMessage afterwards
      // closes the scope opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one user, preserving arrival order.
          case 1: builder.Users.add(StarUserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept as raw bytes so encode writes them back after the users.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetStarguards redact(RetStarguards value) {
      Builder newBuilder = value.newBuilder();
        // Each user is redacted by its own adapter, and then unknown fields are dropped.
        Internal.redactElements(newBuilder.Users, StarUserBase.ADAPTER);
      newBuilder.clearUnknownFields();
      return newBuilder.build();
    }
  }
}
