/*
 * Holds a family ID and a list of member IDs as an immutable protobuf message, and ADAPTER turns
 * it into wire bytes and back. Decoding fills a Builder tag by tag and then calls build().
 * newBuilder copies the fields back into a Builder so they can be changed. encodedSize and encode
 * must stay in step, because the size gives the length of the bytes written.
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

public final class FamilyMemList extends Message<FamilyMemList, FamilyMemList.Builder> {
  public static final ProtoAdapter<FamilyMemList> ADAPTER = new ProtoAdapter_FamilyMemList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  /**
   * 家族ID
   */
  public final Long FamilyId;

  /**
   * 成员列表
   */
  public final List<Long> Members;

  public FamilyMemList(Long FamilyId, List<Long> Members) {
    this(FamilyId, Members, ByteString.EMPTY);
  }

  public FamilyMemList(Long FamilyId, List<Long> Members, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.Members = Internal.immutableCopyOf("Members", Members);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Members = Internal.copyOf("Members", Members);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a part that starts with ", ", and replace swaps those first two
    // characters for the class prefix: FamilyId 7 with Members [1, 2] gives FamilyMemList{F=7,
    // M=[1, 2]}, and with neither field set the empty buffer becomes FamilyMemList{}.
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (!Members.isEmpty()) builder.append(", M=").append(Members);
    return builder.replace(0, 2, "FamilyMemList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyMemList, Builder> {
    public Long FamilyId;

    public List<Long> Members;

    /**
     * With withDefaults set, FamilyId starts at 0.
     */
    public Builder(boolean withDefaults) {
      // The list must exist from the start, because decode appends to builder.Members directly and
      // never calls the Members setter.
      Members = Internal.newMutableList();
      if (withDefaults) {
        // decode passes true, so a decoded message that lacks field 1 gets FamilyId 0 instead of
        // null. Encoding it again then writes field 1 as two bytes: tag 0x08 and value 0x00.
        FamilyId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族ID
     */
    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    /**
     * 成员列表
     */
    public Builder Members(List<Long> Members) {
      // Null elements are checked, but the caller's list is kept by reference. Adds to
      // builder.Members made before build therefore land in that caller's list.
      Internal.checkElementsNotNull(Members);
      this.Members = Members;
      return this;
    }

    @Override
    public FamilyMemList build() {
      return new FamilyMemList(FamilyId, Members, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyMemList extends ProtoAdapter<FamilyMemList> {
    ProtoAdapter_FamilyMemList() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyMemList.class);
    }

    @Override
    public int encodedSize(FamilyMemList value) {
      // FamilyId 5 costs 2 bytes: tag 0x08 plus one varint byte. Each member carries its own tag,
      // so Members [1, 300] costs 2 + 3 = 5 bytes. Unknown fields add their raw length.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.Members)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyMemList value) throws IOException {
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.Members);
      // Unknown fields kept from decoding are written after the known ones, so they survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyMemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated field 1
      // overwrites the earlier value, while each field 2 occurrence appends one member.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Members.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags not handled above are read with the raw adapter for their wire encoding and
            // stored in the builder, so build attaches them as unknownFields.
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
    public FamilyMemList redact(FamilyMemList value) {
      Builder builder = value.newBuilder();
      // Both known fields are kept, and only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
