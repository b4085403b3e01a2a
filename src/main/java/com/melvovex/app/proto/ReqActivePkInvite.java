/*
 * Holds a request to start a PK between two users, carrying a session id, the requesting user id,
 * the red-side and blue-side user ids and a duration, and converts it to and from protobuf bytes.
 * Values are collected on the Builder, whose build() refuses any null field, so every instance
 * made through a builder or through the adapter's decode has all five set. The nested adapter
 * writes fields 1 to 5 in order, followed by any unrecognised bytes. Its decode reads tags in any
 * order into a Builder before calling build(). newBuilder() and redact() both start from a copy of
 * an existing message.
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

public final class ReqActivePkInvite extends Message<ReqActivePkInvite, ReqActivePkInvite.Builder> {
  /**
   * Shared codec that Message uses for encoding; it is created when the class initialises, before
   * any constructor passes it to super.
   */
  public static final ProtoAdapter<ReqActivePkInvite> ADAPTER = new ProtoAdapter_ReqActivePkInvite();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for field 1; build() does not substitute these DEFAULT_ values, so a field left
   * null still fails the required check.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_REDUSER = 0L;

  public static final Long DEFAULT_BLUEUSER = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public final String SessionId;

  /**
   * userid
   */
  public final Long UserId;

  /**
   * 参加pk的人
   */
  public final Long RedUser;

  /**
   * 参加pk的人
   */
  public final Long BlueUser;

  /**
   * PK时长
   */
  public final Long Duration;

  public ReqActivePkInvite(String SessionId, Long UserId, Long RedUser, Long BlueUser,
      Long Duration) {
    this(SessionId, UserId, RedUser, BlueUser, Duration, ByteString.EMPTY);
  }

  /**
   * Does no null checks of its own, unlike Builder.build(); unknownFields carries the bytes of
   * tags the adapter did not recognise, so they survive a re-encode.
   */
  public ReqActivePkInvite(String SessionId, Long UserId, Long RedUser, Long BlueUser,
      Long Duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RedUser = RedUser;
    this.BlueUser = BlueUser;
    this.Duration = Duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RedUser = RedUser;
    builder.BlueUser = BlueUser;
    builder.Duration = Duration;
    // Copying the unknown fields keeps unrecognised tags when the copy is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RedUser);
    builder.append(", B=").append(BlueUser);
    builder.append(", D=").append(Duration);
    // Every field entry starts with ", ", so replacing the first two characters with the class
    // name gives, for example, ReqActivePkInvite{S=abc, U=7, R=1, B=2, D=300}.
    return builder.replace(0, 2, "ReqActivePkInvite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePkInvite, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RedUser;

    public Long BlueUser;

    public Long Duration;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * userid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 参加pk的人
     */
    public Builder RedUser(Long RedUser) {
      this.RedUser = RedUser;
      return this;
    }

    /**
     * 参加pk的人
     */
    public Builder BlueUser(Long BlueUser) {
      this.BlueUser = BlueUser;
      return this;
    }

    /**
     * PK时长
     */
    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    @Override
    public ReqActivePkInvite build() {
      if (SessionId == null
          || UserId == null
          || RedUser == null
          || BlueUser == null
          || Duration == null) {
        // Throws, naming each null field by its one-letter label, so a decoded message lacking any
        // of tags 1 to 5 also fails here.
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", RedUser, "R", BlueUser, "B", Duration, "D");
      }
      return new ReqActivePkInvite(SessionId, UserId, RedUser, BlueUser, Duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePkInvite extends ProtoAdapter<ReqActivePkInvite> {
    ProtoAdapter_ReqActivePkInvite() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePkInvite.class);
    }

    @Override
    public int encodedSize(ReqActivePkInvite value) {
      // Sums tag, length and value bytes for each field; for example, SessionId "abc" costs 1 tag
      // byte + 1 length byte + 3 = 5, and UserId 300 costs 1 tag byte + 2 varint bytes = 3.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RedUser)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.BlueUser)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.Duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePkInvite value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RedUser);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.BlueUser);
      // Duration is written as a signed INT64 varint, so a negative value takes the full 10 bytes,
      // while the three ids use UINT64.
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePkInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a repeated tag calls its setter
      // again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RedUser(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.BlueUser(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are read raw according to their wire encoding and stored, so
          // encode() writes them back unchanged.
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
    public ReqActivePkInvite redact(ReqActivePkInvite value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; all five declared fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
