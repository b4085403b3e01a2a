/*
 * Defines an immutable Wire protobuf message carrying a repeated list of LikeMeNode entries in
 * field 1, a required int All in field 2 and an optional int Time in field 3. The Builder requires
 * All to be set. The private adapter decodes into a builder whose Time starts at 0 and keeps
 * unrecognized tags as unknown fields so they survive re-encoding.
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

public final class RetLikeMeList extends Message<RetLikeMeList, RetLikeMeList.Builder> {
  public static final ProtoAdapter<RetLikeMeList> ADAPTER = new ProtoAdapter_RetLikeMeList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ALL = 0;

  public static final Integer DEFAULT_TIME = 0;

  public final List<LikeMeNode> List;

  public final Integer All;

  public final Integer Time;

  public RetLikeMeList(List<LikeMeNode> List, Integer All, Integer Time) {
    this(List, All, Time, ByteString.EMPTY);
  }

  public RetLikeMeList(List<LikeMeNode> List, Integer All, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one; All and Time are stored as given, and Time may
    // be null.
    this.List = Internal.immutableCopyOf("List", List);
    this.All = All;
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.All = All;
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) {
      builder.append(", L=").append(List);
    }
    builder.append(", A=").append(All);
    if (Time != null) {
      builder.append(", T=").append(Time);
    }
    // A is always written, so the two characters replaced are always a leading ", ". Example: an
    // empty list, All 5 and Time null give "RetLikeMeList{A=5}".
    return builder.replace(0, 2, "RetLikeMeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLikeMeList, Builder> {
    public List<LikeMeNode> List;

    public Integer All;

    public Integer Time;

    // When decoding, the optional Time field starts out at its default value.
    public Builder(boolean applyDefaults) {
      List = Internal.newMutableList();
      if (applyDefaults) {
        // Example: bytes with tags 1 and 2 but no tag 3 decode to Time 0 rather than null, so
        // encoding that message again writes tag 3 with the value 0.
        Time = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects null elements and keeps the caller's list by reference until build() copies it.
     */
    public Builder List(List<LikeMeNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder All(Integer All) {
      this.All = All;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetLikeMeList build() {
      // Only All is required; a decoded message without tag 2 fails here.
      if (All == null) {
        throw Internal.missingRequiredFields(All, "A");
      }
      return new RetLikeMeList(List, All, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLikeMeList extends ProtoAdapter<RetLikeMeList> {
    ProtoAdapter_RetLikeMeList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLikeMeList.class);
    }

    @Override
    public int encodedSize(RetLikeMeList value) {
      // Time adds bytes only when it is non-null; All is always counted because build() guarantees
      // it is set.
      return LikeMeNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.All)
          + (value.Time != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLikeMeList value) throws IOException {
      LikeMeNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
      if (value.Time != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLikeMeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one node in wire order; when tag 2 or 3 repeats, the last
          // value wins.
          case 1: builder.List.add(LikeMeNode.ADAPTER.decode(reader)); break;
          case 2: builder.All(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetLikeMeList redact(RetLikeMeList value) {
      Builder builder = value.newBuilder();
      // Nodes are redacted through LikeMeNode's adapter, while All and Time are kept as they are.
      Internal.redactElements(builder.List, LikeMeNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
