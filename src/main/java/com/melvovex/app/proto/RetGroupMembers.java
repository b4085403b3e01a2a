/*
 * Holds a list of group members together with a separately carried count as a protobuf message,
 * plus the adapter that converts it. The count is required and is not derived from the list, so
 * the two can differ. Decoding appends each tag-1 member and takes the count from tag 2, and build
 * fails if no count arrived. Unknown tags are kept for re-encoding, and redact redacts each member
 * and drops unknown fields.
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

public final class RetGroupMembers extends Message<RetGroupMembers, RetGroupMembers.Builder> {
  public static final ProtoAdapter<RetGroupMembers> ADAPTER = new ProtoAdapter_RetGroupMembers();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only. The builder never applies it, so a missing count stays null and fails
   * build.
   */
  public static final Long DEFAULT_COUNT = 0L;

  public final List<GroupUserBase> List;

  public final Long Count;

  public RetGroupMembers(List<GroupUserBase> List, Long Count) {
    this(List, Count, ByteString.EMPTY);
  }

  public RetGroupMembers(List<GroupUserBase> List, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutable copy keeps the message independent of the caller's list and rejects changes
    // through it.
    this.List = Internal.immutableCopyOf("List", List);
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is skipped when empty, but Count always appears. For example, an empty list with
    // Count 0 gives "RetGroupMembers{C=0}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "RetGroupMembers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMembers, Builder> {
    public List<GroupUserBase> List;

    public Long Count;

    public Builder(boolean z) {
      // Created in both modes so decode can append members directly.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<GroupUserBase> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public RetGroupMembers build() {
      // Count is the only required field. An empty member list still builds.
      if (Count == null) {
        throw Internal.missingRequiredFields(Count, "C");
      }
      return new RetGroupMembers(List, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMembers extends ProtoAdapter<RetGroupMembers> {
    ProtoAdapter_RetGroupMembers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMembers.class);
    }

    @Override
    public int encodedSize(RetGroupMembers value) {
      // Count uses signed int64, so 0 costs 2 bytes with its tag, while a negative count takes an
      // 11-byte field. Each member adds its own tagged, length-prefixed size.
      return GroupUserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMembers value) throws IOException {
      GroupUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMembers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Members accumulate in wire order, one per tag-1 occurrence.
            builder.List.add(GroupUserBase.ADAPTER.decode(reader)); break;
          }
          case 2: {
            // If tag 2 repeats, the last count wins.
            builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          }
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
    public RetGroupMembers redact(RetGroupMembers value) {
      Builder builder = value.newBuilder();
      // Replaces each member with its redacted form. Count is kept unchanged.
      Internal.redactElements(builder.List, GroupUserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
