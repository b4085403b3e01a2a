/*
 * Holds an immutable request with a session id, a user id and a current version string, and
 * converts it to and from protobuf bytes through the Wire library. The nested Builder gathers the
 * values, and build() rejects the message if any of the three is null. The adapter writes them as
 * tags 1, 2 and 3, followed by unknown fields. decode feeds each tag into a Builder and finishes
 * with the same build() check.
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

public final class ReqIosIsVerifying extends Message<ReqIosIsVerifying, ReqIosIsVerifying.Builder> {
  /**
   * Both constructors pass this adapter to the superclass, tying every instance to the encoding
   * defined below.
   */
  public static final ProtoAdapter<ReqIosIsVerifying> ADAPTER = new ProtoAdapter_ReqIosIsVerifying();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_CURRENTVERSION = "";

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long userID;

  /**
   * 当前版本号
   */
  public final String currentVersion;

  public ReqIosIsVerifying(String SessionId, Long userID, String currentVersion) {
    this(SessionId, userID, currentVersion, ByteString.EMPTY);
  }

  /**
   * Assigns the values unchecked; the rule that all three be non-null is enforced only in
   * Builder.build().
   */
  public ReqIosIsVerifying(String SessionId, Long userID, String currentVersion,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.userID = userID;
    this.currentVersion = currentVersion;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields plus unknownFields, so a round trip through the builder keeps unrecognised
    // tags.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.userID = userID;
    builder.currentVersion = currentVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", u=").append(userID);
    builder.append(", c=").append(currentVersion);
    // replace(0, 2, ...) swaps the leading ", " of the first entry for the prefix; SessionId "ab",
    // userID 5, currentVersion "x" becomes "ReqIosIsVerifying{S=ab, u=5, c=x}".
    return builder.replace(0, 2, "ReqIosIsVerifying{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIosIsVerifying, Builder> {
    public String SessionId;

    /**
     * 用户ID
     */
    public Long userID;

    /**
     * 当前版本号
     */
    public String currentVersion;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userID(Long userID) {
      this.userID = userID;
      return this;
    }

    /**
     * 当前版本号
     */
    public Builder currentVersion(String currentVersion) {
      this.currentVersion = currentVersion;
      return this;
    }

    @Override
    public ReqIosIsVerifying build() {
      // Each value is paired with the label reported when that value is null.
      if (SessionId == null
          || userID == null
          || currentVersion == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            userID, "u",
            currentVersion, "c");
      }
      return new ReqIosIsVerifying(SessionId, userID, currentVersion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIosIsVerifying extends ProtoAdapter<ReqIosIsVerifying> {
    ProtoAdapter_ReqIosIsVerifying() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIosIsVerifying.class);
    }

    @Override
    public int encodedSize(ReqIosIsVerifying value) {
      // UINT64 writes userID as an unsigned varint, so a negative Long takes the full ten bytes;
      // this sum has to equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userID)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.currentVersion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIosIsVerifying value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userID);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.currentVersion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIosIsVerifying decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, the end of the region opened by beginMessage; endMessage
      // must receive the token from that call.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.currentVersion(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is decoded raw by its wire encoding and stored as an
            // unknown field instead of being discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing tag 1, 2 or 3 fails here with the missing-field exception.
      return builder.build();
    }

    @Override
    public ReqIosIsVerifying redact(ReqIosIsVerifying value) {
      // Redaction only strips unknown fields; no known field is cleared, and build() re-checks all
      // three.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
