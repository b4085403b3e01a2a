/*
 * Carries a friend-relation request made of one RelationAction and a list of 64-bit ids,
 * serialized as protobuf fields 1 and 2 by the nested adapter. Messages are immutable: a change
 * means calling newBuilder(), editing the Builder, then calling build(). The adapter's encodedSize
 * and encode must agree field by field. Decode fills a Builder created with defaults, so a payload
 * lacking field 1 still comes back with DoAddFriend. Tags the adapter does not recognise are kept
 * as unknown bytes and written back after the known fields.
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
 * 对好友类型的操作
 */
public final class ReqMultipleRelation extends Message<ReqMultipleRelation, ReqMultipleRelation.Builder> {
  public static final ProtoAdapter<ReqMultipleRelation> ADAPTER = new ProtoAdapter_ReqMultipleRelation();

  public static final RelationAction DEFAULT_ACCTION = RelationAction.DoAddFriend;

  private static final long serialVersionUID = 0L;

  /**
   * 操作
   */
  public final RelationAction Acction;

  /**
   * 操作好友列表
   */
  public final List<Long> BearList;

  public ReqMultipleRelation(RelationAction Acction, List<Long> BearList) {
    this(Acction, BearList, ByteString.EMPTY);
  }

  public ReqMultipleRelation(RelationAction Acction, List<Long> BearList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Acction = Acction;
    this.BearList = Internal.immutableCopyOf("BearList", BearList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Acction = Acction;
    builder.BearList = Internal.copyOf("BearList", BearList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-null action and a non-empty list are printed. Each part starts with ", " so the
    // replace below turns the first separator into the class prefix. With neither part present the
    // result is just "ReqMultipleRelation{}".
    if (this.Acction != null) builder.append(", A=").append(Acction);
    if (!this.BearList.isEmpty()) builder.append(", B=").append(BearList);
    return builder.replace(0, 2, "ReqMultipleRelation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMultipleRelation, Builder> {
    public RelationAction Acction;

    public List<Long> BearList;

    /**
     * When withDefaults is set, Acction starts as DoAddFriend.
     */
    public Builder(boolean withDefaults) {
      // The list starts non-null because decode appends ids to it directly with add().
      BearList = Internal.newMutableList();
      if (withDefaults) {
        Acction = RelationAction.DoAddFriend;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 操作
     */
    public Builder Acction(RelationAction Acction) {
      this.Acction = Acction;
      return this;
    }

    /**
     * 操作好友列表
     */
    public Builder BearList(List<Long> BearList) {
      Internal.checkElementsNotNull(BearList);
      // After the null-element check the caller's own list object is stored, so later edits to it
      // show up in the message if made before build() is called.
      this.BearList = BearList;
      return this;
    }

    @Override
    public ReqMultipleRelation build() {
      return new ReqMultipleRelation(Acction, BearList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMultipleRelation extends ProtoAdapter<ReqMultipleRelation> {
    ProtoAdapter_ReqMultipleRelation() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMultipleRelation.class);
    }

    @Override
    public int encodedSize(ReqMultipleRelation value) {
      // Sums the same parts that encode writes: an absent action adds 0, the list is sized with
      // one tag per element, and the unknown bytes are counted as stored.
      return (value.Acction != null ? RelationAction.ADAPTER.encodedSizeWithTag(1, value.Acction) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.BearList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMultipleRelation value) throws IOException {
      if (value.Acction != null) RelationAction.ADAPTER.encodeWithTag(writer, 1, value.Acction);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.BearList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMultipleRelation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching RelationAction does not fail the decode. Its raw
              // value is kept as a VARINT unknown field under tag 1, while Acction keeps the
              // DoAddFriend default from Builder(true).
              builder.Acction(RelationAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Each occurrence of tag 2 carries one id and is appended, so repeated and duplicate
            // ids stay in wire order.
            builder.BearList.add(ProtoAdapter.UINT64.decode(reader));
            break;
          }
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
    public ReqMultipleRelation redact(ReqMultipleRelation value) {
      Builder builder = value.newBuilder();
      // No field is marked sensitive, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
