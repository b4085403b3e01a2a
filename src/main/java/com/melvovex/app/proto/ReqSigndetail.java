/*
 * Defines an immutable protobuf message holding a required Long User (field 1, unsigned 64-bit
 * varint) and a required String SessionId (field 2, string). Instances come from the constructors
 * or from the Builder, and the Builder's build throws when either field is null. The nested
 * adapter computes the encoded size, writes the wire form and reads it back. Its decode loop fills
 * a Builder tag by tag and then calls build. Tags the adapter does not know are kept as unknown
 * fields and written back after the known ones, and redact removes only those.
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

public final class ReqSigndetail extends Message<ReqSigndetail, ReqSigndetail.Builder> {
  /**
   * The one shared adapter; each instance hands it to the super constructor, and encoding,
   * decoding and sizing of this type all run through it.
   */
  public static final ProtoAdapter<ReqSigndetail> ADAPTER = new ProtoAdapter_ReqSigndetail();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户id
   */
  public final Long User;

  /**
   * 会话id
   */
  public final String SessionId;

  public ReqSigndetail(Long User, String SessionId) {
    // Starts with no unknown fields, so a message built this way encodes only tags 1 and 2.
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqSigndetail(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    // Copying the unknown fields lets newBuilder().build() reproduce a decoded message along with
    // any tags this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Each field is appended after ", ", and replace turns the first two characters into the class
    // name and brace; User 7 and SessionId "ab" give ReqSigndetail{U=7, S=ab}.
    return builder.replace(0, 2, "ReqSigndetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSigndetail, Builder> {
    public Long User;

    public String SessionId;

    // The flag is not used; the decoder passes true.
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqSigndetail build() {
      // Both fields are required; a null in either makes build throw the exception that
      // missingRequiredFields builds from the labels of the null fields.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqSigndetail(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSigndetail extends ProtoAdapter<ReqSigndetail> {
    ProtoAdapter_ReqSigndetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSigndetail.class);
    }

    @Override
    public int encodedSize(ReqSigndetail value) {
      // Example: User 5 and SessionId "abc" take 1+1 bytes for tag 1 and 1+1+3 for tag 2, so 7
      // bytes plus the length of any unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSigndetail value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSigndetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, because each setter just replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
            // on the builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing tag 1 or tag 2 fails here, because build checks the required fields.
      return builder.build();
    }

    @Override
    public ReqSigndetail redact(ReqSigndetail value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown fields; User and SessionId are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
