/*
 * Builds and serializes a request carrying a session string, an unsigned 64-bit user id, an int32
 * channel id and two repeated lists of IDValue and FilterRange messages. The three scalars are
 * required: Builder.build() throws when any is null, and decode ends in that same build(), so a
 * payload missing one of them fails to parse. Lists start empty in the Builder and are appended to
 * element by element while decoding. They are made immutable when the message is constructed, and
 * newBuilder hands back mutable copies so edits don't reach the built message.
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

public final class ReqFilterGameUser extends Message<ReqFilterGameUser, ReqFilterGameUser.Builder> {
  public static final ProtoAdapter<ReqFilterGameUser> ADAPTER = new ProtoAdapter_ReqFilterGameUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_CHANID = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer ChanID;

  public final List<IDValue> Items;

  public final List<FilterRange> Ranges;

  public ReqFilterGameUser(String SessionId, Long UserId, Integer ChanID, List<IDValue> Items, List<FilterRange> Ranges) {
    this(SessionId, UserId, ChanID, Items, Ranges, ByteString.EMPTY);
  }

  public ReqFilterGameUser(String SessionId, Long UserId, Integer ChanID, List<IDValue> Items, List<FilterRange> Ranges, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.ChanID = ChanID;
    // Stored as immutable lists, so callers reading Items or Ranges cannot change the message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.Ranges = Internal.immutableCopyOf("Ranges", Ranges);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.ChanID = ChanID;
    // Fresh mutable copies let a caller edit the builder's lists without touching this message's
    // lists.
    builder.Items = Internal.copyOf("Items", Items);
    builder.Ranges = Internal.copyOf("Ranges", Ranges);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", C=").append(ChanID);
    // Empty lists are left out of the text; S always prints first, so the leading ", " that
    // replace strips is always the one before S.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    if (!Ranges.isEmpty()) builder.append(", R=").append(Ranges);
    return builder.replace(0, 2, "ReqFilterGameUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFilterGameUser, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer ChanID;

    public List<IDValue> Items;

    public List<FilterRange> Ranges;

    public Builder(boolean z) {
      // Starting with empty mutable lists lets decode add each repeated element directly and lets
      // build succeed when no list was set.
      Items = Internal.newMutableList();
      Ranges = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ChanID(Integer ChanID) {
      this.ChanID = ChanID;
      return this;
    }

    /**
     * Each element must be non-null; the list is kept by reference, so later changes to it before
     * build() still end up in the message.
     */
    public Builder Items(List<IDValue> Items) {
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder Ranges(List<FilterRange> Ranges) {
      Internal.checkElementsNotNull(Ranges);
      this.Ranges = Ranges;
      return this;
    }

    @Override
    public ReqFilterGameUser build() {
      // Lists are optional; only the three scalars are checked. For example, with UserId and
      // ChanID unset the thrown exception names "U" and "C".
      if (SessionId == null
          || UserId == null
          || ChanID == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            ChanID, "C");
      }
      return new ReqFilterGameUser(SessionId, UserId, ChanID, Items, Ranges, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFilterGameUser extends ProtoAdapter<ReqFilterGameUser> {
    ProtoAdapter_ReqFilterGameUser() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFilterGameUser.class);
    }

    @Override
    public int encodedSize(ReqFilterGameUser value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Items)
          + FilterRange.ADAPTER.asRepeated().encodedSizeWithTag(5, value.Ranges)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFilterGameUser value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Items);
      FilterRange.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Ranges);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFilterGameUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.ChanID(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 4 or 5 appends one element, keeping the order in which elements
          // arrived.
          case 4: builder.Items.add(IDValue.ADAPTER.decode(reader)); break;
          case 5: builder.Ranges.add(FilterRange.ADAPTER.decode(reader)); break;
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
    public ReqFilterGameUser redact(ReqFilterGameUser value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with its adapter's redacted form before unknown fields are
      // cleared; the scalars are kept unchanged.
      Internal.redactElements(builder.Items, IDValue.ADAPTER);
      Internal.redactElements(builder.Ranges, FilterRange.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
