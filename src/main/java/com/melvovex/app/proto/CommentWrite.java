/*
 * Immutable Wire message for a written comment, with five required fields (CCid, Writer, DoTime,
 * Content, Status) and two optional references (RefUser, RefCCid). Builder.build() refuses to
 * construct an instance while any required field is null. That holds for messages built by hand
 * and for decoded ones, which is why the adapter writes those fields without null checks.
 * Unrecognised tags read during decode are kept as unknown fields and written back after the known
 * ones.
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

public final class CommentWrite extends Message<CommentWrite, CommentWrite.Builder> {
  public static final ProtoAdapter<CommentWrite> ADAPTER = new ProtoAdapter_CommentWrite();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CCID = 0L;

  public static final Integer DEFAULT_DOTIME = 0;

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_REFCCID = 0L;

  public final Long CCid;

  public final UserBase Writer;

  public final Integer DoTime;

  public final String Content;

  public final Integer Status;

  public final UserBase RefUser;

  public final Long RefCCid;

  public CommentWrite(Long CCid, UserBase Writer, Integer DoTime, String Content, Integer Status,
      UserBase RefUser, Long RefCCid) {
    this(CCid, Writer, DoTime, Content, Status, RefUser, RefCCid, ByteString.EMPTY);
  }

  public CommentWrite(Long CCid, UserBase Writer, Integer DoTime, String Content, Integer Status,
      UserBase RefUser, Long RefCCid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CCid = CCid;
    this.Writer = Writer;
    this.DoTime = DoTime;
    this.Content = Content;
    this.Status = Status;
    this.RefUser = RefUser;
    this.RefCCid = RefCCid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CCid = CCid;
    builder.Writer = Writer;
    builder.DoTime = DoTime;
    builder.Content = Content;
    builder.Status = Status;
    builder.RefUser = RefUser;
    builder.RefCCid = RefCCid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are appended unconditionally since build() guarantees them; RefUser and
    // RefCCid appear only when present. The leading ", " is then replaced by the "CommentWrite{"
    // header.
    builder.append(", C=").append(CCid);
    builder.append(", W=").append(Writer);
    builder.append(", D=").append(DoTime);
    builder.append(", C=").append(Content);
    builder.append(", S=").append(Status);
    if (RefUser != null) builder.append(", R=").append(RefUser);
    if (RefCCid != null) builder.append(", R=").append(RefCCid);
    return builder.replace(0, 2, "CommentWrite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommentWrite, Builder> {
    public Long CCid;

    public UserBase Writer;

    public Integer DoTime;

    public String Content;

    public Integer Status;

    public UserBase RefUser;

    public Long RefCCid;

    public Builder() {
    }
    /**
     * Only RefCCid is preset, to 0, so a decoded message always has it even when tag 7 was absent.
     * The required fields stay null until set, so decoding input that lacks any of tags 1 to 5
     * fails in build().
     */
    public Builder(boolean init) {
      if(init) {
        RefCCid = DEFAULT_REFCCID;
      }
    }

    public Builder CCid(Long CCid) {
      this.CCid = CCid;
      return this;
    }

    public Builder Writer(UserBase Writer) {
      this.Writer = Writer;
      return this;
    }

    public Builder DoTime(Integer DoTime) {
      this.DoTime = DoTime;
      return this;
    }

    public Builder Content(String Content) {
      this.Content = Content;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder RefUser(UserBase RefUser) {
      this.RefUser = RefUser;
      return this;
    }

    public Builder RefCCid(Long RefCCid) {
      this.RefCCid = RefCCid;
      return this;
    }

    @Override
    public CommentWrite build() {
      // The check runs here rather than in the setters, so fields can be set in any order; this is
      // the only place the required-field rule is enforced.
      if (CCid == null
          || Writer == null
          || DoTime == null
          || Content == null
          || Status == null) {
        // The exception names each missing field by its short label. With only CCid unset it names
        // just "C", the same label Content uses.
        throw Internal.missingRequiredFields(CCid, "C",
            Writer, "W",
            DoTime, "D",
            Content, "C",
            Status, "S");
      }
      return new CommentWrite(CCid, Writer, DoTime, Content, Status, RefUser, RefCCid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentWrite extends ProtoAdapter<CommentWrite> {
    ProtoAdapter_CommentWrite() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentWrite.class);
    }

    @Override
    public int encodedSize(CommentWrite value) {
      // Required fields are sized with no null check, relying on build() having rejected nulls,
      // and this must stay in step with encode(). As an example, CCid 5 as INT64 under tag 1 costs
      // 2 bytes, while a negative CCid costs 11: a 1-byte key plus a 10-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CCid)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Writer)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.DoTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Content)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Status)
          + (value.RefUser != null ? UserBase.ADAPTER.encodedSizeWithTag(6, value.RefUser) : 0)
          + (value.RefCCid != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.RefCCid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentWrite value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CCid);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Writer);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.DoTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Content);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Status);
      if (value.RefUser != null) UserBase.ADAPTER.encodeWithTag(writer, 6, value.RefUser);
      if (value.RefCCid != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.RefCCid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentWrite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CCid(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Writer(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.DoTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.RefUser(UserBase.ADAPTER.decode(reader)); break;
          case 7: builder.RefCCid(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input lacked any required tag, so a partial message is never returned.
      return builder.build();
    }

    @Override
    public CommentWrite redact(CommentWrite value) {
      Builder builder = value.newBuilder();
      // Writer is redacted without a null check because build() guarantees it, while the optional
      // RefUser is checked first. Content, the numbers and Status are kept, and unknown fields are
      // dropped.
      builder.Writer = UserBase.ADAPTER.redact(builder.Writer);
      if (builder.RefUser != null) builder.RefUser = UserBase.ADAPTER.redact(builder.RefUser);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
