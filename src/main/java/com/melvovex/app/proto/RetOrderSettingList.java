/*
 * Holds a response message that carries an ordered list of GameSettingNode entries, and converts
 * it to and from protobuf bytes through the Wire library. Decoding runs through the nested
 * adapter, which fills a Builder and then calls build. Encoding and size calculation walk the same
 * single repeated field under tag 1. Tags the adapter does not recognise are kept as unknown
 * fields and written back out after the list.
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

public final class RetOrderSettingList extends Message<RetOrderSettingList, RetOrderSettingList.Builder> {
  public static final ProtoAdapter<RetOrderSettingList> ADAPTER = new ProtoAdapter_RetOrderSettingList();

  private static final long serialVersionUID = 0L;

  public final List<GameSettingNode> SettingNodes;

  public RetOrderSettingList(List<GameSettingNode> SettingNodes) {
    this(SettingNodes, ByteString.EMPTY);
  }

  public RetOrderSettingList(List<GameSettingNode> SettingNodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later edits to the caller's list or the
    // builder's list do not change this message.
    this.SettingNodes = Internal.immutableCopyOf("SettingNodes", SettingNodes);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so it can add or replace entries without touching this
    // message's immutable list.
    builder.SettingNodes = Internal.copyOf("SettingNodes", SettingNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!SettingNodes.isEmpty()) builder.append(", S=").append(SettingNodes);
    // Each appended part starts with ", ", so replacing the first two characters turns that
    // separator into the class prefix. With an empty list the buffer is empty, replace clamps its
    // end to length 0, and the result is RetOrderSettingList{}.
    return builder.replace(0, 2, "RetOrderSettingList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetOrderSettingList, Builder> {
    public List<GameSettingNode> SettingNodes;

    public Builder(boolean z) {
      SettingNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 设置
     */
    public Builder SettingNodes(List<GameSettingNode> SettingNodes) {
      // Lists holding null entries are rejected here. The list itself is stored by reference and
      // is only copied when build runs.
      Internal.checkElementsNotNull(SettingNodes);
      this.SettingNodes = SettingNodes;
      return this;
    }

    @Override
    public RetOrderSettingList build() {
      return new RetOrderSettingList(SettingNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetOrderSettingList extends ProtoAdapter<RetOrderSettingList> {
    ProtoAdapter_RetOrderSettingList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetOrderSettingList.class);
    }

    @Override
    public int encodedSize(RetOrderSettingList value) {
      // This must equal exactly the bytes that encode writes: one tag-1 length-delimited record
      // per list entry, plus the raw unknown-field bytes.
      return GameSettingNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.SettingNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetOrderSettingList value) throws IOException {
      GameSettingNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.SettingNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetOrderSettingList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record carries one node, so repeated occurrences are appended in wire order
          // to rebuild the list.
          case 1: builder.SettingNodes.add(GameSettingNode.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and kept on the builder, so
            // re-encoding this message writes it back out.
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
    public RetOrderSettingList redact(RetOrderSettingList value) {
      Builder builder = value.newBuilder();
      // Each nested node is redacted and unknown fields are dropped, since their content cannot be
      // inspected.
      Internal.redactElements(builder.SettingNodes, GameSettingNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
