/*
 * Defines an immutable Wire protobuf message of three required fields: an INT64 at tag 1 and INT32
 * values at tags 2 and 3. Builder accumulates the values and build() throws unless all three are
 * present. The private adapter serialises the fields in tag order and decodes them back through a
 * Builder. Because nothing is optional, the withDefaults flag has no effect, and a decoded message
 * that lacks any of the tags fails in build() rather than getting a default. Unknown tags are
 * preserved and written after the known fields.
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

public final class PushDatiComeback extends Message<PushDatiComeback, PushDatiComeback.Builder> {
  /**
   * Codec shared by every instance; both constructors pass it to the Message superclass.
   */
  public static final ProtoAdapter<PushDatiComeback> ADAPTER = new ProtoAdapter_PushDatiComeback();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public static final Integer DEFAULT_QID = 0;

  public static final Integer DEFAULT_STATE = 0;

  public final Long AAID;

  /**
   * 题号
   */
  public final Integer QID;

  public final Integer State;

  public PushDatiComeback(Long AAID, Integer QID, Integer State) {
    this(AAID, QID, State, ByteString.EMPTY);
  }

  /**
   * Stores the values as given with no null checks; only build() enforces the required fields.
   */
  public PushDatiComeback(Long AAID, Integer QID, Integer State, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AAID = AAID;
    this.QID = QID;
    this.State = State;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three values and the unknown fields, so the copy builds into an equal message.
    Builder builder = new Builder();
    builder.AAID = AAID;
    builder.QID = QID;
    builder.State = State;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AAID);
    builder.append(", Q=").append(QID);
    builder.append(", S=").append(State);
    // All three entries are unconditional, so dropping the first two characters always removes a
    // ", "; AAID=7, QID=3, State=0 gives "PushDatiComeback{A=7, Q=3, S=0}".
    return builder.replace(0, 2, "PushDatiComeback{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiComeback, Builder> {
    public Long AAID;

    public Integer QID;

    public Integer State;

    /**
     * All fields are required, so there are no defaults to fill in.
     */
    public Builder(boolean withDefaults) {
    }

    /**
     * The no-argument form delegates with false, which for this class is the same as true.
     */
    public Builder() {
      this(false);
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    /**
     * 题号
     */
    public Builder QID(Integer QID) {
      this.QID = QID;
      return this;
    }

    public Builder State(Integer State) {
      this.State = State;
      return this;
    }

    @Override
    public PushDatiComeback build() {
      // Each of the three fields is required, so any null here stops construction.
      if (AAID == null
          || QID == null
          || State == null) {
        throw Internal.missingRequiredFields(AAID, "A",
            QID, "Q",
            State, "S");
      }
      return new PushDatiComeback(AAID, QID, State, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiComeback extends ProtoAdapter<PushDatiComeback> {
    ProtoAdapter_PushDatiComeback() {
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiComeback.class);
    }

    @Override
    public int encodedSize(PushDatiComeback value) {
      // Must equal the bytes that encode writes; AAID=7, QID=3, State=0 and no unknown fields
      // gives 2 + 2 + 2 = 6 bytes, because a required field holding 0 is still written; a negative
      // INT32 or INT64 value needs 10 varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.QID)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.State)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiComeback value) throws IOException {
      // Every field is written without a null guard, which holds because build() guarantees all
      // three are set.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.QID);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.State);
      // Unknown fields follow the known ones, keeping tags from a newer sender intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiComeback decode(ProtoReader reader) throws IOException {
      // Starts without defaults in effect, so a tag missing from the input leaves its field null
      // and build() throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; when a tag repeats, the last value read replaces earlier
      // ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.QID(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.State(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // A tag outside 1 to 3 is decoded by its wire type and kept as an unknown field.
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
    public PushDatiComeback redact(PushDatiComeback value) {
      // Strips only the unknown fields, because none of the three fields is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
