/*
 * Wire protobuf message carrying a repeated list of TowerAward entries under field tag 1, with no
 * other field modelled. The nested adapter encodes the list followed by any preserved unknown
 * field bytes. Decode appends one TowerAward per tag 1 occurrence and stores any other tag as an
 * unknown field. Redact redacts each award and drops the unknown fields, while the Builder is the
 * mutable form that decode fills and build turns back into a message.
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

public final class RetGetSculptureAward extends Message<RetGetSculptureAward, RetGetSculptureAward.Builder> {
  public static final ProtoAdapter<RetGetSculptureAward> ADAPTER = new ProtoAdapter_RetGetSculptureAward();

  private static final long serialVersionUID = 0L;

  public final List<TowerAward> Awards;

  public RetGetSculptureAward(List<TowerAward> Awards) {
    this(Awards, ByteString.EMPTY);
  }

  public RetGetSculptureAward(List<TowerAward> Awards, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Awards = Internal.immutableCopyOf("Awards", Awards);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Awards = Internal.copyOf("Awards", Awards);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and replace on the empty builder clamps to length 0,
    // giving "RetGetSculptureAward{}". Otherwise the leading ", " of the A entry is overwritten by
    // the class name.
    if (!Awards.isEmpty()) builder.append(", A=").append(Awards);
    return builder.replace(0, 2, "RetGetSculptureAward{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetSculptureAward, Builder> {
    public List<TowerAward> Awards;

    /**
     * withDefaults has no effect because there is no scalar field. The list starts empty and
     * non-null so decode can add to it.
     */
    public Builder(boolean withDefaults) {
      Awards = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Awards(List<TowerAward> Awards) {
      // Null elements are rejected here. The caller's list is stored as is, so edits to it before
      // build carry into the message.
      Internal.checkElementsNotNull(Awards);
      this.Awards = Awards;
      return this;
    }

    @Override
    public RetGetSculptureAward build() {
      return new RetGetSculptureAward(Awards, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetSculptureAward extends ProtoAdapter<RetGetSculptureAward> {
    ProtoAdapter_RetGetSculptureAward() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetSculptureAward.class);
    }

    @Override
    public int encodedSize(RetGetSculptureAward value) {
      // This must equal the byte count encode writes: every tagged award plus the raw unknown
      // field bytes.
      return TowerAward.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Awards)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetSculptureAward value) throws IOException {
      TowerAward.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Awards);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetSculptureAward decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. The token from
      // beginMessage is passed to endMessage to close exactly this nesting level.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Awards.add(TowerAward.ADAPTER.decode(reader)); break;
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
    public RetGetSculptureAward redact(RetGetSculptureAward value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Awards, TowerAward.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
