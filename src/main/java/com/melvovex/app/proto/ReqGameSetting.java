/*
 * Models a game settings request with a required session id string (tag 1), a required uint64 user
 * id (tag 2) and a repeated list of GameSettingNode entries (tag 3). Builder gathers the fields,
 * and build throws if the session id or user id is null; the list may be empty. The message holds
 * an immutable copy of the list and newBuilder hands out a mutable copy. ADAPTER writes fields in
 * tag order, followed by unknown bytes kept from decoding.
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

/**
 * 游戏设置
 */
public final class ReqGameSetting extends Message<ReqGameSetting, ReqGameSetting.Builder> {
  public static final ProtoAdapter<ReqGameSetting> ADAPTER = new ProtoAdapter_ReqGameSetting();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply these defaults, so a decoded message without tag 1 or tag 2 fails
   * in build.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * 用户
   */
  public final Long UserId;

  /**
   * 设置节点
   */
  public final List<GameSettingNode> SettingNode;

  public ReqGameSetting(String SessionId, Long UserId, List<GameSettingNode> SettingNode) {
    this(SessionId, UserId, SettingNode, ByteString.EMPTY);
  }

  public ReqGameSetting(String SessionId, Long UserId, List<GameSettingNode> SettingNode,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    // Copied into an immutable list, so the builder's list can change afterwards without affecting
    // this message.
    this.SettingNode = Internal.immutableCopyOf("SettingNode", SettingNode);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.SettingNode = Internal.copyOf("SettingNode", SettingNode);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // The session and node entries both use the "S=" label, and an empty node list is omitted,
    // e.g. "ReqGameSetting{S=abc, U=5}".
    if (!SettingNode.isEmpty()) builder.append(", S=").append(SettingNode);
    return builder.replace(0, 2, "ReqGameSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameSetting, Builder> {
    public String SessionId;

    public Long UserId;

    public List<GameSettingNode> SettingNode;

    public Builder(boolean z) {
      // The flag changes nothing here; the list is created in both cases so decode can add nodes
      // straight into it.
      SettingNode = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 设置节点
     */
    public Builder SettingNode(List<GameSettingNode> SettingNode) {
      Internal.checkElementsNotNull(SettingNode);
      // Keeps the caller's list by reference until build copies it.
      this.SettingNode = SettingNode;
      return this;
    }

    @Override
    public ReqGameSetting build() {
      if (SessionId == null
          || UserId == null) {
        // Throws the runtime's exception naming the label of each required field passed as null.
        // SettingNode is not checked, so an empty list is valid.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGameSetting(SessionId, UserId, SettingNode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameSetting extends ProtoAdapter<ReqGameSetting> {
    ProtoAdapter_ReqGameSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameSetting.class);
    }

    @Override
    public int encodedSize(ReqGameSetting value) {
      // Counts each field with its tag, one tag-3 entry per node, plus unknown bytes; e.g.
      // SessionId "" and UserId 0 with no nodes comes to four bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + GameSettingNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SettingNode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      GameSettingNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SettingNode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // Every tag-3 entry is appended in wire order, while tags 1 and 2 overwrite, so their
          // last occurrence wins.
          case 3: builder.SettingNode.add(GameSettingNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read raw by wire type and kept so encode re-emits them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGameSetting redact(ReqGameSetting value) {
      Builder builder = value.newBuilder();
      // Each node is replaced by its adapter's redacted form, and then unknown fields are dropped.
      Internal.redactElements(builder.SettingNode, GameSettingNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
