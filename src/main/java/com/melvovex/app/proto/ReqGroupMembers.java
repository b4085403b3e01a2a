/*
 * Requests one page of a group's members: a group id plus an offset and a count, all three
 * required. The Builder collects the values, and build() refuses to produce a message while any of
 * them is null. The adapter's decode goes through the same build(), so input lacking any of tags 1
 * to 3 fails to decode instead of yielding a partial message. Unknown tags read during decode are
 * carried along and written after the known fields on encode.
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

/**
 * list group members
 */
public final class ReqGroupMembers extends Message<ReqGroupMembers, ReqGroupMembers.Builder> {
  public static final ProtoAdapter<ReqGroupMembers> ADAPTER = new ProtoAdapter_ReqGroupMembers();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied in the code shown; build() throws instead of filling a
   * missing field with 0.
   */
  public static final Long DEFAULT_GROUPID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long GroupId;

  public final Integer Offset;

  public final Integer Count;

  public ReqGroupMembers(Long GroupId, Integer Offset, Integer Count) {
    this(GroupId, Offset, Count, ByteString.EMPTY);
  }

  public ReqGroupMembers(Long GroupId, Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three fields are always printed, with null shown as "null". The replace turns the first
    // leading ", " into the class prefix, giving for example "ReqGroupMembers{G=9, O=0, C=20}".
    builder.append(", G=").append(GroupId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGroupMembers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupMembers, Builder> {
    public Long GroupId;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGroupMembers build() {
      if (GroupId == null
          || Offset == null
          || Count == null) {
        // missingRequiredFields receives value and label pairs, so the thrown error names the
        // short labels (G, O, C) of whichever fields are null.
        throw Internal.missingRequiredFields(GroupId, "G",
            Offset, "O",
            Count, "C");
      }
      return new ReqGroupMembers(GroupId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupMembers extends ProtoAdapter<ReqGroupMembers> {
    ProtoAdapter_ReqGroupMembers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMembers.class);
    }

    @Override
    public int encodedSize(ReqGroupMembers value) {
      // GroupId is sized as an unsigned varint, while Offset and Count follow int32 rules, under
      // which a negative value such as -1 takes 10 bytes plus its tag byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupMembers value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupMembers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters only assign, so a tag that appears twice in the input overwrites the
          // earlier value and the last occurrence wins.
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGroupMembers redact(ReqGroupMembers value) {
      Builder builder = value.newBuilder();
      // Rebuilding runs the required-field check again, and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
