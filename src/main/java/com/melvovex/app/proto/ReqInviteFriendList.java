/*
 * Holds a paging request of offset, count and group ID, all unsigned 64-bit, and converts it to
 * and from protobuf bytes with Wire. The Builder collects values, and build throws unless all
 * three are set. ADAPTER encodes them as tags 1 to 3 followed by any unknown fields kept from
 * decoding, and decode rebuilds the message through the same Builder and its required-field check.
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

public final class ReqInviteFriendList extends Message<ReqInviteFriendList, ReqInviteFriendList.Builder> {
  public static final ProtoAdapter<ReqInviteFriendList> ADAPTER = new ProtoAdapter_ReqInviteFriendList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public final Long Offset;

  public final Long Count;

  public final Long GroupId;

  /**
   * Performs no null check, unlike Builder.build, so any caller here is responsible for passing
   * all three values.
   */
  public ReqInviteFriendList(Long Offset, Long Count, Long GroupId) {
    this(Offset, Count, GroupId, ByteString.EMPTY);
  }

  public ReqInviteFriendList(Long Offset, Long Count, Long GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Offset = Offset;
    this.Count = Count;
    this.GroupId = GroupId;
  }

  /**
   * Returns a Builder primed with this message's values and unknown bytes, so changing a copy
   * leaves this instance as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Offset = Offset;
    builder.Count = Count;
    builder.GroupId = GroupId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    builder.append(", G=").append(GroupId);
    // Offset is always appended first, so the leading comma and space are always present to be
    // replaced; Offset 0, Count 20 and GroupId 3 give ReqInviteFriendList{O=0, C=20, G=3}.
    return builder.replace(0, 2, "ReqInviteFriendList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteFriendList, Builder> {
    public Long Offset;

    public Long Count;

    public Long GroupId;

    /**
     * The boolean does nothing; both constructors leave every field null until set.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqInviteFriendList build() {
      // A null in any of the three fields throws, and decode fails the same way when the input
      // lacks one of tags 1 to 3.
      if (Offset == null
          || Count == null
          || GroupId == null) {
        throw Internal.missingRequiredFields(Offset, "O",
            Count, "C",
            GroupId, "G");
      }
      return new ReqInviteFriendList(Offset, Count, GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteFriendList extends ProtoAdapter<ReqInviteFriendList> {
    ProtoAdapter_ReqInviteFriendList() {
      // With LENGTH_DELIMITED, a nested copy of this message is written behind a length prefix
      // computed by encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteFriendList.class);
    }

    @Override
    public int encodedSize(ReqInviteFriendList value) {
      // Zero values are still set and still written, so Offset 0, Count 20 and GroupId 3 each take
      // one key byte plus one varint byte, 6 bytes in all; a Long with its top bit set takes ten
      // varint bytes as UINT64.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Offset)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Count)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteFriendList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Offset);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Count);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GroupId);
      // Kept unknown bytes follow the three known tags unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteFriendList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message's end; a repeated tag replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Offset(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 3 are decoded by their wire type and stored as unknown fields,
          // not dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the scope that beginMessage opened, matched by its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqInviteFriendList redact(ReqInviteFriendList value) {
      // Only the unknown fields are cleared; the three values are kept and must still pass build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
