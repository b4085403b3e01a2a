/*
 * Defines an immutable protobuf request with two required fields, SessionId (tag 1) and UserId
 * (tag 2), and five optional ones, Seller, Buyer, ChanId, SortId and Count (tags 3 to 7). Builder
 * collects the values, and build() only insists on the two required ones. The adapter writes the
 * fields in tag order and skips any optional field that is null. Its decoder starts from a Builder
 * whose optional fields are preset to zero and then overwrites them with whatever tags arrive.
 * Unrecognised tags are retained and appended after the known fields on encode.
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

public final class ReqUserOrderList extends Message<ReqUserOrderList, ReqUserOrderList.Builder> {
  public static final ProtoAdapter<ReqUserOrderList> ADAPTER = new ProtoAdapter_ReqUserOrderList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_SELLER = 0L;

  public static final Long DEFAULT_BUYER = 0L;

  public static final Integer DEFAULT_CHANID = 0;

  public static final Long DEFAULT_SORTID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long Seller;

  public final Long Buyer;

  public final Integer ChanId;

  public final Long SortId;

  public final Integer Count;

  public ReqUserOrderList(String SessionId, Long UserId, Long Seller, Long Buyer, Integer ChanId, Long SortId, Integer Count) {
    this(SessionId, UserId, Seller, Buyer, ChanId, SortId, Count, ByteString.EMPTY);
  }

  public ReqUserOrderList(String SessionId, Long UserId, Long Seller, Long Buyer, Integer ChanId, Long SortId, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
      this.Seller = Seller;
      this.Buyer = Buyer;
      this.ChanId = ChanId;
      this.SortId = SortId;
      this.Count = Count;

  }


  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
      builder.Seller = Seller;
      builder.Buyer = Buyer;
      builder.ChanId = ChanId;
      builder.SortId = SortId;
      builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
        // Labels repeat, S for SessionId, Seller and SortId and C for ChanId and Count, so entries
        // are told apart by their order; null optional fields are left out.
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
      if (Seller != null) {
        builder.append(", S=").append(Seller);
      }
      if (Buyer != null) {
        builder.append(", B=").append(Buyer);
      }
      if (ChanId != null) {
        builder.append(", C=").append(ChanId);
      }
      if (SortId != null) {
        builder.append(", S=").append(SortId);
      }
      if (Count != null) {
        builder.append(", C=").append(Count);
      }
    // The first ", " is replaced by the prefix; SessionId "a", UserId 3 and Count 10 print as
    // ReqUserOrderList{S=a, U=3, C=10}.
    return builder.replace(0, 2, "ReqUserOrderList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserOrderList, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Seller;

    public Long Buyer;

    public Integer ChanId;

    public Long SortId;

    public Integer Count;

    /** When {@code z} is set, the optional fields start at their defaults (used while decoding). */
    public Builder(boolean z) {
      // Since decode begins from these zeros, a decoded message never holds null optional fields,
      // and re-encoding writes tags 3 to 7 even when the input lacked them; for example, bytes
      // with only tags 1 and 2 decode to Seller 0 and re-encode with a tag 3 of zero.
      if (z) {
        Seller = 0L;
        Buyer = 0L;
        ChanId = 0;
        SortId = 0L;
        Count = 0;
      }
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

    public Builder Seller(Long Seller) {
      this.Seller = Seller;
      return this;
    }

    public Builder Buyer(Long Buyer) {
      this.Buyer = Buyer;
      return this;
    }

    public Builder ChanId(Integer ChanId) {
      this.ChanId = ChanId;
      return this;
    }

    public Builder SortId(Long SortId) {
      this.SortId = SortId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqUserOrderList build() {
      // Only SessionId and UserId are enforced; the optional fields may stay null and are then
      // omitted on the wire.
      if (SessionId == null || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
             UserId, "U");
      }
      return new ReqUserOrderList(SessionId, UserId, Seller, Buyer, ChanId, SortId, Count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserOrderList extends ProtoAdapter<ReqUserOrderList> {
    ProtoAdapter_ReqUserOrderList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserOrderList.class);
    }

    @Override
    public int encodedSize(ReqUserOrderList value) {
      // Each null optional field adds 0, matching the null checks in encode, so the size agrees
      // with the bytes written; ChanId and Count use INT32, where a negative value takes ten bytes
      // because protobuf sign-extends int32 varints.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + (value.Seller != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Seller) : 0)
          + (value.Buyer != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.Buyer) : 0)
          + (value.ChanId != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ChanId) : 0)
          + (value.SortId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.SortId) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserOrderList value) throws IOException {
      // Fields go out in tag order, and the required ones are written without a null check because
      // build() has already guaranteed them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.Seller != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Seller);
      }
      if (value.Buyer != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.Buyer);
      }
      if (value.ChanId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ChanId);
      }
      if (value.SortId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.SortId);
      }
      if (value.Count != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Count);
      }
          // Unknown fields come last, after every known tag.
          writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserOrderList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag overwrites the earlier value, and a
      // missing optional tag keeps the zero preset by Builder(true).
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3:
                        builder.Seller(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4:
                        builder.Buyer(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5:
                        builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
                    case 6:
                        builder.SortId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7:
                        builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                      default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored so it
            // survives a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
                  }
      }
      // Closes the bounds opened by beginMessage; build() then throws if tag 1 or tag 2 never
      // appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserOrderList redact(ReqUserOrderList value) {
      // Redaction removes only unknown fields; all seven known fields, zeros from decoding
      // included, are kept.
      Builder builder = value.newBuilder();
        builder.clearUnknownFields();

        return builder.build();
    }
  }
}
