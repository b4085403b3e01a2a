/*
 * Holds a request carrying a list of type strings and converts it to and from protobuf bytes with
 * Wire. The Builder collects the list and the message stores an immutable copy. The nested adapter
 * writes each string as its own tag 1 entry and keeps unknown tags from a decode for re-encoding.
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

public final class ReqGetRes extends Message<ReqGetRes, ReqGetRes.Builder> {
  public static final ProtoAdapter<ReqGetRes> ADAPTER = new ProtoAdapter_ReqGetRes();

  private static final long serialVersionUID = 0L;

  public final List<String> Types;

  public ReqGetRes(List<String> Types) {
    this(Types, ByteString.EMPTY);
  }

  public ReqGetRes(List<String> Types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf makes the stored list read-only and separate from the caller's
    // list, so later edits to the builder's list do not reach this message.
    this.Types = Internal.immutableCopyOf("Types", Types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so it can be edited without touching this message.
    builder.Types = Internal.copyOf("Types", Types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as ReqGetRes{}; with [a, b] the result is ReqGetRes{T=[a, b]}.
    if (!Types.isEmpty()) builder.append(", T=").append(Types);
    return builder.replace(0, 2, "ReqGetRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetRes, Builder> {
    public List<String> Types;

    /**
     * Both constructors start with a fresh mutable list, so Types.add works during decode and a
     * new Builder never hands null to build.
     */
    public Builder(boolean z) {
      Types = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects a list that holds a null element; the list is kept by reference until build copies
     * it.
     */
    public Builder Types(List<String> Types) {
      Internal.checkElementsNotNull(Types);
      this.Types = Types;
      return this;
    }

    @Override
    public ReqGetRes build() {
      return new ReqGetRes(Types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetRes extends ProtoAdapter<ReqGetRes> {
    ProtoAdapter_ReqGetRes() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetRes.class);
    }

    @Override
    public int encodedSize(ReqGetRes value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.Types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetRes value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.Types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 entry appends one string, so wire order becomes list order; a list of three
          // strings is three separate tag 1 entries.
          case 1: builder.Types.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqGetRes redact(ReqGetRes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
