/*
 * Carries a list of entries, each wrapping one UserBase, plus a required integer, and converts
 * them to and from protobuf through Wire. The outer message and the nested BlackNode each pair an
 * immutable message with a Builder and an adapter. The outer adapter writes each list element
 * under tag 1 by delegating to BlackNode.ADAPTER, which in turn passes the user to
 * UserBase.ADAPTER under its own tag 1. Decoding runs the same chain in reverse, and redaction
 * walks down it element by element.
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

public final class RetBlackList extends Message<RetBlackList, RetBlackList.Builder> {
  public static final ProtoAdapter<RetBlackList> ADAPTER = new ProtoAdapter_RetBlackList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ALL = 0;

  /**
   * 拉黑列表
   */
  public final List<BlackNode> List;

  /**
   * Required; build rejects a null here, and this code gives the number no further meaning or
   * range.
   */
  public final Integer All;

  public RetBlackList(List<BlackNode> List, Integer All) {
    this(List, All, ByteString.EMPTY);
  }

  public RetBlackList(List<BlackNode> List, Integer All, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is held through Internal.immutableCopyOf, so the message's list cannot be changed
    // afterwards through this field.
    this.List = Internal.immutableCopyOf("List", List);
    this.All = All;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it or redacting its elements leaves this
    // message untouched.
    builder.List = Internal.copyOf("List", List);
    builder.All = All;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text while All is always printed, even when null; one node
    // and All 3 give RetBlackList{L=[BlackNode{U=...}], A=3}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", A=").append(All);
    return builder.replace(0, 2, "RetBlackList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackList, Builder> {
    /**
     * Starts as an empty mutable list, so decode can append to it directly and a list that is
     * never set builds as empty rather than failing.
     */
    public List<BlackNode> List = Internal.newMutableList();

    public Integer All;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 拉黑列表
     */
    public Builder List(List<BlackNode> List) {
      // Null elements are rejected here, but the list object itself is stored rather than copied,
      // so changes the caller makes before build are still seen.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder All(Integer All) {
      this.All = All;
      return this;
    }

    @Override
    public RetBlackList build() {
      // Only All is required; an empty List is accepted.
      if (All == null) {
        throw Internal.missingRequiredFields(All, "A");
      }
      return new RetBlackList(List, All, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBlackList extends ProtoAdapter<RetBlackList> {
    ProtoAdapter_RetBlackList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackList.class);
    }

    @Override
    public int encodedSize(RetBlackList value) {
      // A repeated field costs the sum of its elements, each with its own tag and length prefix;
      // an empty list adds 0 bytes.
      return BlackNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.All)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackList value) throws IOException {
      BlackNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one BlackNode and appends it, so the list keeps the order of
          // the input.
          case 1: builder.List.add(BlackNode.ADAPTER.decode(reader)); break;
          case 2: builder.All(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetBlackList redact(RetBlackList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form, which in turn redacts its user.
      Internal.redactElements(builder.List, BlackNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One list entry; its only field is required, so a node without a user can be neither built nor
   * decoded.
   */
  public static final class BlackNode extends Message<BlackNode, BlackNode.Builder> {
    public static final ProtoAdapter<BlackNode> ADAPTER = new ProtoAdapter_BlackNode();

    private static final long serialVersionUID = 0L;

    /**
     * 用户信息
     */
    public final UserBase User;

    public BlackNode(UserBase User) {
      this(User, ByteString.EMPTY);
    }

    public BlackNode(UserBase User, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", U=").append(User);
      return builder.replace(0, 2, "BlackNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BlackNode, Builder> {
      public UserBase User;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 用户信息
       */
      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      @Override
      public BlackNode build() {
        // A node whose input has no tag-1 record leaves User null, so decoding it fails here.
        if (User == null) {
          throw Internal.missingRequiredFields(User, "U");
        }
        return new BlackNode(User, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BlackNode extends ProtoAdapter<BlackNode> {
      ProtoAdapter_BlackNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BlackNode.class);
      }

      @Override
      public int encodedSize(BlackNode value) {
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BlackNode value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BlackNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 appears more than once, the setter runs each time and the last user read is
            // kept.
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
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
      public BlackNode redact(BlackNode value) {
        Builder builder = value.newBuilder();
        // The nested user is redacted by its own adapter before this node's unknown fields are
        // cleared.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
