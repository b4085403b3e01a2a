/*
 * Carries a page of game users (field 1, repeated GamePageUserNode) and a required total count
 * (field 2, int32), plus any unrecognised fields. Values are built through Builder, whose build
 * rejects a missing Total. ADAPTER encodes and decodes field by field: decode feeds each parsed
 * element into the builder's list and finishes with build, so input without tag 2 fails to decode.
 * encodedSize and encode visit the same fields in the same order and must be kept in step.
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

public final class RetFilterGameUser extends Message<RetFilterGameUser, RetFilterGameUser.Builder> {
  public static final ProtoAdapter<RetFilterGameUser> ADAPTER = new RetFilterGameUserAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 具体的用户信息
   */
  public final List<GamePageUserNode> List;

  /**
   * 总数
   */
  public final Integer Total;

  public RetFilterGameUser(List<GamePageUserNode> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetFilterGameUser(List<GamePageUserNode> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list part is left out when empty, while Total is always shown. The leading comma pair is
    // then swapped for the class prefix, so Total 3 with no users gives RetFilterGameUser{T=3}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    builder.replace(0, 2, "RetFilterGameUser{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetFilterGameUser, Builder> {
    /**
     * 具体的用户信息
     */
    public List<GamePageUserNode> List;

    /**
     * 总数
     */
    public Integer Total;

    public Builder(boolean withDefaults) {
      // The list is created whether or not defaults are requested, so decode can append to it
      // directly.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 具体的用户信息
     */
    public Builder List(List<GamePageUserNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    /**
     * 总数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetFilterGameUser build() {
      // Total is the only required field; an empty user list is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetFilterGameUser(List, Total, super.buildUnknownFields());
    }
  }

  private static final class RetFilterGameUserAdapter extends ProtoAdapter<RetFilterGameUser> {
    RetFilterGameUserAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFilterGameUser.class);
    }

    @Override
    public int encodedSize(RetFilterGameUser value) {
      // INT32 stores negative counts as ten-byte varints. Total -1 costs 1 key byte plus 10 value
      // bytes, while Total 5 costs 2 bytes.
      return GamePageUserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFilterGameUser value) throws IOException {
      GamePageUserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFilterGameUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one element, so repeated occurrences append in wire order.
          case 1: builder.List.add(GamePageUserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage. The token returned there must be handed back once
      // nextTag reports -1.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFilterGameUser redact(RetFilterGameUser value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into each user node, while Total is kept as it is.
      Internal.redactElements(builder.List, GamePageUserNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
