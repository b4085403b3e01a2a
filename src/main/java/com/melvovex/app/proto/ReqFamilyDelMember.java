/*
 * Defines an immutable Wire protobuf request that carries a repeated list of unsigned 64-bit ids
 * at tag 1 and a required boolean at tag 2. To change a message, call newBuilder, edit the
 * Builder, then call build, which rejects a missing boolean. The nested adapter sizes, writes and
 * parses the wire form. Parsing fills a Builder and ends in build, so the required check also
 * covers input read from the wire. Tags it does not know are kept and written back after the known
 * fields.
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

public final class ReqFamilyDelMember extends Message<ReqFamilyDelMember, ReqFamilyDelMember.Builder> {
  public static final ProtoAdapter<ReqFamilyDelMember> ADAPTER = new ProtoAdapter_ReqFamilyDelMember();

  private static final long serialVersionUID = 0L;

  /**
   * This is a published default only. Build never substitutes it, so a Builder whose boolean was
   * never set still fails.
   */
  public static final Boolean DEFAULT_NOLONGERACCEPTED = false;

  public final List<Long> DelUserids;

  public final Boolean NoLongerAccepted;

  public ReqFamilyDelMember(List<Long> DelUserids, Boolean NoLongerAccepted) {
    this(DelUserids, NoLongerAccepted, ByteString.EMPTY);
  }

  public ReqFamilyDelMember(List<Long> DelUserids, Boolean NoLongerAccepted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later edits to the caller's list do not show
    // through.
    this.DelUserids = Internal.immutableCopyOf("DelUserids", DelUserids);
    this.NoLongerAccepted = NoLongerAccepted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder leave this message
    // untouched.
    builder.DelUserids = Internal.copyOf("DelUserids", DelUserids);
    builder.NoLongerAccepted = NoLongerAccepted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!DelUserids.isEmpty()) builder.append(", D=").append(DelUserids);
    builder.append(", N=").append(NoLongerAccepted);
    // Each part starts with ", ", so the first two characters are swapped for the prefix. For
    // example, ids [7, 200] with true give "ReqFamilyDelMember{D=[7, 200], N=true}", and an empty
    // list gives "ReqFamilyDelMember{N=true}".
    return builder.replace(0, 2, "ReqFamilyDelMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyDelMember, Builder> {
    public List<Long> DelUserids = Internal.newMutableList();

    public Boolean NoLongerAccepted;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder DelUserids(List<Long> DelUserids) {
      // Rejects a list that holds null elements, but stores the caller's list itself, so edits
      // made to it before build are picked up.
      Internal.checkElementsNotNull(DelUserids);
      this.DelUserids = DelUserids;
      return this;
    }

    public Builder NoLongerAccepted(Boolean NoLongerAccepted) {
      this.NoLongerAccepted = NoLongerAccepted;
      return this;
    }

    @Override
    public ReqFamilyDelMember build() {
      // The boolean is required, so build throws the exception from
      // Internal.missingRequiredFields, labelled N, when it is unset.
      if (NoLongerAccepted == null) {
        throw Internal.missingRequiredFields(NoLongerAccepted, "N");
      }
      return new ReqFamilyDelMember(DelUserids, NoLongerAccepted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyDelMember extends ProtoAdapter<ReqFamilyDelMember> {
    ProtoAdapter_ReqFamilyDelMember() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyDelMember.class);
    }

    @Override
    public int encodedSize(ReqFamilyDelMember value) {
      // Each id is written as its own tag-1 varint. For example, ids [7, 200] cost (1+1)+(1+2)=5
      // bytes and the boolean adds 2 more. A negative Long takes ten bytes because it is treated
      // as unsigned.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.DelUserids)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.NoLongerAccepted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyDelMember value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.DelUserids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.NoLongerAccepted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyDelMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends one id per tag-1 record in stream order, keeping duplicates.
          case 1: builder.DelUserids.add(ProtoAdapter.UINT64.decode(reader)); break;
          // If tag 2 repeats, the setter overwrites, so the last value wins.
          case 2: builder.NoLongerAccepted(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqFamilyDelMember redact(ReqFamilyDelMember value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields. The ids and the boolean survive, and build checks the
      // boolean again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
