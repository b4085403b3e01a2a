/*
 * Represents a reply with no declared fields, so any tag it receives is kept only as unknown-field
 * bytes. Decode feeds every tag into a Builder, and build() turns the result into an immutable
 * message. newBuilder() copies those bytes back into a Builder. encode writes them unchanged, and
 * the encoded size is their length.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyRankTopRoom extends Message<RetFamilyRankTopRoom, RetFamilyRankTopRoom.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyRankTopRoom> ADAPTER = new ProtoAdapter_RetFamilyRankTopRoom();

  public RetFamilyRankTopRoom() {
    this(ByteString.EMPTY);
  }

  public RetFamilyRankTopRoom(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace only inserts the name. The output is RetFamilyRankTopRoom{}
    // even when unknown fields are present.
    return builder.replace(0, 2, "RetFamilyRankTopRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyRankTopRoom, Builder> {
    /**
     * The flag is accepted for the adapter's new Builder(true) call but seeds nothing.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyRankTopRoom build() {
      return new RetFamilyRankTopRoom(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyRankTopRoom extends ProtoAdapter<RetFamilyRankTopRoom> {
    ProtoAdapter_RetFamilyRankTopRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyRankTopRoom.class);
    }

    @Override
    public int encodedSize(RetFamilyRankTopRoom value) {
      // No declared fields add to the size. A freshly constructed message measures 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyRankTopRoom value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyRankTopRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There is no case for any tag, so a field such as tag 1 is read by its wire type and
          // stored as unknown.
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
    public RetFamilyRankTopRoom redact(RetFamilyRankTopRoom value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, redact returns a message equivalent to new
      // RetFamilyRankTopRoom().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
