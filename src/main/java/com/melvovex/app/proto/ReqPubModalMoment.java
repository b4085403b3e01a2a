/*
 * Holds an immutable protobuf message with a uint64 in tag 1 and strings in tags 2 to 4, and keeps
 * any other tag it reads as raw unknown bytes. Values gather in the mutable Builder, build() turns
 * them into a message together with the builder's unknown fields, and newBuilder() copies a
 * message back into a Builder for editing. ADAPTER converts messages to and from bytes:
 * encodedSize and encode both skip null fields so their byte counts agree, and decode fills a
 * defaults-seeded Builder one tag at a time.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubModalMoment extends Message<ReqPubModalMoment, ReqPubModalMoment.Builder> {
  /**
   * The superclass constructor receives this adapter, so every instance is encoded, decoded and
   * redacted through it.
   */
  public static final ProtoAdapter<ReqPubModalMoment> ADAPTER = new ProtoAdapter_ReqPubModalMoment();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are what decode leaves in a field whose tag never appears, so a decoded message
   * holds 0 or "" where a built one may hold null.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_MODALNAME = "";

  public static final String DEFAULT_LEVELNAME = "";

  public static final String DEFAULT_MODALURL = "";

  public final Long UserId;

  public final String ModalName;

  public final String LevelName;

  public final String ModalUrl;

  public ReqPubModalMoment(Long UserId, String ModalName, String LevelName, String ModalUrl) {
    // With ByteString.EMPTY, a message made here carries no unknown fields, so encode writes
    // nothing after the known tags.
    this(UserId, ModalName, LevelName, ModalUrl, ByteString.EMPTY);
  }

  public ReqPubModalMoment(Long UserId, String ModalName, String LevelName, String ModalUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ModalName = ModalName;
    this.LevelName = LevelName;
    this.ModalUrl = ModalUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ModalName = ModalName;
    builder.LevelName = LevelName;
    builder.ModalUrl = ModalUrl;
    // Carrying the unknown fields over keeps tags outside 1 to 4 through an edit-and-re-encode
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (ModalName != null) builder.append(", M=").append(ModalName);
    if (LevelName != null) builder.append(", L=").append(LevelName);
    if (ModalUrl != null) builder.append(", M=").append(ModalUrl);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; with every field null the buffer is empty, replace clamps its end to 0, and the
    // result is "ReqPubModalMoment{}". ModalName and ModalUrl both print as M=, so only their
    // order tells them apart.
    return builder.replace(0, 2, "ReqPubModalMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPubModalMoment, Builder> {
    public Long UserId;

    public String ModalName;

    public String LevelName;

    public String ModalUrl;

    public Builder() {
    }

    public Builder(boolean defaultInstance) {
      // Without this seeding, fields whose tags are absent would stay null after decode.
      if(defaultInstance) {
        this.UserId = ReqPubModalMoment.DEFAULT_USERID;
        this.ModalName = ReqPubModalMoment.DEFAULT_MODALNAME;
        this.LevelName = ReqPubModalMoment.DEFAULT_LEVELNAME;
        this.ModalUrl = ReqPubModalMoment.DEFAULT_MODALURL;
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ModalName(String ModalName) {
      this.ModalName = ModalName;
      return this;
    }

    public Builder LevelName(String LevelName) {
      this.LevelName = LevelName;
      return this;
    }

    public Builder ModalUrl(String ModalUrl) {
      this.ModalUrl = ModalUrl;
      return this;
    }

    @Override
    public ReqPubModalMoment build() {
      return new ReqPubModalMoment(UserId, ModalName, LevelName, ModalUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPubModalMoment extends ProtoAdapter<ReqPubModalMoment> {
    ProtoAdapter_ReqPubModalMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPubModalMoment.class);
    }

    @Override
    public int encodedSize(ReqPubModalMoment value) {
      // Example: UserId 5 and ModalName "abc" with the rest null give 2 bytes (tag byte plus
      // one-byte varint) and 5 bytes (tag, length, three characters), 7 in all plus any unknown
      // bytes; this must match what encode writes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.ModalName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ModalName) : 0)
          + (value.LevelName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.LevelName) : 0)
          + (value.ModalUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ModalUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPubModalMoment value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.ModalName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ModalName);
      if (value.LevelName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LevelName);
      if (value.ModalUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ModalUrl);
      // Unknown fields go out raw after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPubModalMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag calls the setter
      // again, so its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ModalName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.LevelName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ModalUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type picks a raw adapter that consumes exactly this field's bytes, which
            // keeps the reader aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPubModalMoment redact(ReqPubModalMoment value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the four known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
