/*
 * Holds one protobuf message whose only field is a repeated list of Node entries under tag 1, and
 * converts it to and from the wire format with the Wire library. Each Node pairs a StarStampInfo
 * (tag 1) with a UserBase (tag 2), and both are required. Decoding appends one Node per tag-1
 * occurrence to a builder's mutable list, and build() wraps that list in the immutable message.
 * The outer message has no required field, so empty input decodes to a message with zero entries.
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

public final class RetGuardHasedstamps extends Message<RetGuardHasedstamps, RetGuardHasedstamps.Builder> {
  public static final ProtoAdapter<RetGuardHasedstamps> ADAPTER = new ProtoAdapter_RetGuardHasedstamps();

  private static final long serialVersionUID = 0L;

  public final List<Node> List;

  public RetGuardHasedstamps(List<Node> List) {
    this(List, ByteString.EMPTY);
  }

  public RetGuardHasedstamps(List<Node> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores the list through Internal.immutableCopyOf, so the message's List cannot be changed
    // through this field.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so edits made through the builder do not reach this
    // message's list.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and replace(0, 2, ...) on the empty builder only
    // inserts the prefix, producing RetGuardHasedstamps{}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetGuardHasedstamps{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGuardHasedstamps, Builder> {
    public List<Node> List;

    public Builder(boolean decoding) {
      // Starts every builder with an empty mutable list, so decode can append to it and build()
      // never receives a null list from a fresh builder.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<Node> List) {
      // Rejects a list containing a null element at the time of the call.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetGuardHasedstamps build() {
      // There is no required-field check, so build() here succeeds whatever the list holds; only a
      // nested Node.build() can fail during decode.
      return new RetGuardHasedstamps(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGuardHasedstamps extends ProtoAdapter<RetGuardHasedstamps> {
    ProtoAdapter_RetGuardHasedstamps() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGuardHasedstamps.class);
    }

    @Override
    public int encodedSize(RetGuardHasedstamps value) {
      // Only the list and unknown fields count toward the size. Three Nodes with 5-byte bodies
      // under tag 1 give 3 × (1 + 1 + 5) = 21 bytes, and an empty list gives 0.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGuardHasedstamps value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGuardHasedstamps decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence carries one Node, appended in the order it appears on the wire.
          case 1: builder.List.add(Node.ADAPTER.decode(reader)); break;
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
    public RetGuardHasedstamps redact(RetGuardHasedstamps value) {
      Builder builder = value.newBuilder();
      // Redacts each Node in place in the builder's copy and then drops the unknown fields, so the
      // result has the same number of entries.
      Internal.redactElements(builder.List, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each entry is a nested message with a required Stamp under tag 1 and a required User under tag
   * 2. It uses the same field numbers and checks as the Node inside RetGuardChosedstamps, but it
   * is a separate Java type.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public final StarStampInfo Stamp;

    public final UserBase User;

    public Node(StarStampInfo Stamp, UserBase User) {
      this(Stamp, User, ByteString.EMPTY);
    }

    public Node(StarStampInfo Stamp, UserBase User, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Stamp = Stamp;
      this.User = User;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Stamp = Stamp;
      builder.User = User;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=").append(Stamp);
      builder.append(", U=").append(User);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public StarStampInfo Stamp;

      public UserBase User;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder Stamp(StarStampInfo Stamp) {
        this.Stamp = Stamp;
        return this;
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      @Override
      public Node build() {
        // Building fails if either nested message is null, so one incomplete entry on the wire
        // makes the whole outer decode throw.
        if (Stamp == null
            || User == null) {
          throw Internal.missingRequiredFields(Stamp, "S", User, "U");
        }
        return new Node(Stamp, User, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // Adds a key byte, a length prefix and the body for each nested message; a null field
        // would add nothing, but build() never leaves one null.
        return StarStampInfo.ADAPTER.encodedSizeWithTag(1, value.Stamp)
            + UserBase.ADAPTER.encodedSizeWithTag(2, value.User)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        StarStampInfo.ADAPTER.encodeWithTag(writer, 1, value.Stamp);
        UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats within one entry, the later nested message replaces the earlier
            // one.
            case 1: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
            case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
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
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // Both nested messages go through their own redaction, and the unknown fields of this
        // entry are cleared afterwards.
        builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
