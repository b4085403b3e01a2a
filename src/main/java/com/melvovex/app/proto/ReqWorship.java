/*
 * Holds a request made of a user id, an activity id and a comment, and turns it into protobuf
 * bytes and back through Wire. The Builder collects the three values, and build() throws if any of
 * them is null. The adapter writes the user id as uint64 in tag 1, the activity id as uint32 in
 * tag 2 and the comment as a string in tag 3, then any unknown fields kept from a decode. decode()
 * ends in the same build(), so a missing tag causes a failure.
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

public final class ReqWorship extends Message<ReqWorship, ReqWorship.Builder> {
  public static final ProtoAdapter<ReqWorship> ADAPTER = new ProtoAdapter_ReqWorship();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  public static final String DEFAULT_COMMENT = "";

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 活动id
   */
  public final Integer ActivityId;

  /**
   * 备注
   */
  public final String Comment;

  public ReqWorship(Long UserId, Integer ActivityId, String Comment) {
    this(UserId, ActivityId, Comment, ByteString.EMPTY);
  }

  /**
   * Unknown fields are stored as they are given, and the shorter constructor passes
   * ByteString.EMPTY. Field values are not checked here, only in build().
   */
  public ReqWorship(Long UserId, Integer ActivityId, String Comment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ActivityId = ActivityId;
    this.Comment = Comment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ActivityId = ActivityId;
    builder.Comment = Comment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", A=").append(ActivityId);
    builder.append(", C=").append(Comment);
    // The first ", " becomes the prefix, so UserId 9, ActivityId 4 and Comment "hi" print as
    // ReqWorship{U=9, A=4, C=hi}.
    return builder.replace(0, 2, "ReqWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWorship, Builder> {
    public Long UserId;

    public Integer ActivityId;

    public String Comment;

    // The flag is unused for this message.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 活动id
     */
    public Builder ActivityId(Integer ActivityId) {
      this.ActivityId = ActivityId;
      return this;
    }

    /**
     * 备注
     */
    public Builder Comment(String Comment) {
      this.Comment = Comment;
      return this;
    }

    @Override
    public ReqWorship build() {
      if (UserId == null
          || ActivityId == null
          || Comment == null) {
        // All three fields are required, and each value is passed with its toString() label. An
        // empty Comment passes, because only null fails.
        throw Internal.missingRequiredFields(UserId, "U",
            ActivityId, "A",
            Comment, "C");
      }
      return new ReqWorship(UserId, ActivityId, Comment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWorship extends ProtoAdapter<ReqWorship> {
    ProtoAdapter_ReqWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWorship.class);
    }

    @Override
    public int encodedSize(ReqWorship value) {
      // This must count exactly what encode() writes. ActivityId is sized as uint32, so a negative
      // Integer is treated as a large unsigned value (five varint bytes) and not as a signed one.
      return UINT64.encodedSizeWithTag(1, value.UserId)
          + UINT32.encodedSizeWithTag(2, value.ActivityId)
          + STRING.encodedSizeWithTag(3, value.Comment)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWorship value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.UserId);
      UINT32.encodeWithTag(writer, 2, value.ActivityId);
      STRING.encodeWithTag(writer, 3, value.Comment);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(UINT64.decode(reader)); break;
          // The uint32 wire value is held in a Java Integer, so 4294967295 arrives as -1.
          case 2: builder.ActivityId(UINT32.decode(reader)); break;
          case 3: builder.Comment(STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the length-delimited scope that beginMessage opened, and build() then
      // checks that all three tags were present.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqWorship redact(ReqWorship value) {
      // Only the unknown fields are cleared, and UserId, ActivityId and Comment are kept, so
      // build() cannot fail here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
