/*
 * Holds three required request values, an unsigned 64-bit FamilyId on tag 1 and signed 32-bit
 * Offset and Count on tags 2 and 3, as an immutable Wire message. Instances come from the Builder,
 * whose build() refuses any missing field, or from the nested adapter, which decodes bytes into a
 * Builder and then calls build(). The adapter's encodedSize and encode walk the same fields in tag
 * order and append preserved unknown fields last, so a field added to one must be added to the
 * other.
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

public final class ReqFamilyMember extends Message<ReqFamilyMember, ReqFamilyMember.Builder> {
  /**
   * Shared adapter handed to every instance through the superclass constructor; callers and
   * enclosing messages use it to encode and decode this type.
   */
  public static final ProtoAdapter<ReqFamilyMember> ADAPTER = new ProtoAdapter_ReqFamilyMember();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long FamilyId;

  public final Integer Offset;

  public final Integer Count;

  public ReqFamilyMember(Long FamilyId, Integer Offset, Integer Count) {
    this(FamilyId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Does no null checks of its own; only Builder.build() enforces the three required fields.
   */
  public ReqFamilyMember(Long FamilyId, Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and unknown fields into a fresh Builder, so edits to the builder leave
    // this immutable message untouched.
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Each field is appended with a leading ", " and the first two characters are then replaced by
    // the class prefix; FamilyId 7, Offset 0, Count 20 gives ReqFamilyMember{F=7, O=0, C=20}.
    return builder.replace(0, 2, "ReqFamilyMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyMember, Builder> {
    public Long FamilyId;

    public Integer Offset;

    public Integer Count;

    /**
     * The flag is ignored here: no field gets a default, so decoded bytes must still carry all
     * three tags.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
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
    public ReqFamilyMember build() {
      // Any absent field makes build() throw the exception produced by
      // Internal.missingRequiredFields, which lists the missing ones under the labels F, O and C.
      if (FamilyId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(FamilyId, "F",
            Offset, "O",
            Count, "C");
      }
      return new ReqFamilyMember(FamilyId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyMember extends ProtoAdapter<ReqFamilyMember> {
    ProtoAdapter_ReqFamilyMember() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyMember.class);
    }

    @Override
    public int encodedSize(ReqFamilyMember value) {
      // Each term counts key plus varint: FamilyId 300 costs 1 + 2 = 3 bytes, while a negative
      // Offset or Count sign-extends to a 10-byte varint, so Offset -1 costs 11 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyMember value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      // Unknown fields go last as raw bytes, matching the final term in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its later value
      // because the setters simply assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their own wire encoding and kept as unknown fields,
            // so re-encoding carries them through unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 3 never appeared in the input.
      return builder.build();
    }

    @Override
    public ReqFamilyMember redact(ReqFamilyMember value) {
      // Keeps every known field and drops only the unknown ones; build() re-checks the required
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
