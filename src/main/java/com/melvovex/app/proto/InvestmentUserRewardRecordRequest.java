/*
 * Carries a paged query for a user's reward records: a user id and a session id that must both be
 * set, plus optional page and limit numbers. The nested adapter writes the id as an unsigned
 * 64-bit varint and page and limit as signed ones, and leaves page and limit out when they are
 * null. On decode it fills a Builder that starts page and limit at zero, so a decoded request
 * carries both. build rejects a request that lacks a user id or session id. redact rebuilds the
 * request through newBuilder and removes only the unknown fields.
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

public final class InvestmentUserRewardRecordRequest extends Message<InvestmentUserRewardRecordRequest, InvestmentUserRewardRecordRequest.Builder> {
   public static final ProtoAdapter<InvestmentUserRewardRecordRequest> ADAPTER = new InvestmentUserRewardRecordRequest.ProtoAdapter_InvestmentUserRewardRecordRequest();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_SESSIONID = "";
   public static final Long DEFAULT_USERID;
   public static final Long DEFAULT_PAGE;
   public static final Long DEFAULT_LIMIT;
   public final String SessionId;
   public final Long Userid;
   public final Long Page;
   public final Long Limit;

   public InvestmentUserRewardRecordRequest(Long userid, String sessionId, Long page, Long limit) {
      this(userid, sessionId, page, limit, ByteString.EMPTY);
   }

   public InvestmentUserRewardRecordRequest(Long userid, String sessionId, Long page, Long limit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Userid = userid;
      this.SessionId = sessionId;
      this.Page = page;
      this.Limit = limit;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Userid = this.Userid;
      builder.SessionId = this.SessionId;
      builder.Page = this.Page;
      builder.Limit = this.Limit;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Page and limit are printed only when set, and the leading ", " is replaced by the class
      // prefix; user 7, session "s" and page 2 give InvestmentUserRewardRecordRequest{U=7, S=s,
      // P=2}.
      builder.append(", U=");
      builder.append(this.Userid);
      builder.append(", S=");
      builder.append(this.SessionId);
      if (this.Page != null) {
         builder.append(", P=");
         builder.append(this.Page);
      }

      if (this.Limit != null) {
         builder.append(", L=");
         builder.append(this.Limit);
      }

      StringBuilder result = builder.replace(0, 2, "InvestmentUserRewardRecordRequest{");
      result.append('}');
      return result.toString();
   }

   static {
      // Chaining leaves all three numeric defaults at the same 0L value.
      DEFAULT_USERID = 0L;
      DEFAULT_PAGE = DEFAULT_USERID;
      DEFAULT_LIMIT = DEFAULT_PAGE;
   }

   private static final class ProtoAdapter_InvestmentUserRewardRecordRequest extends ProtoAdapter<InvestmentUserRewardRecordRequest> {
      ProtoAdapter_InvestmentUserRewardRecordRequest() {
         super(FieldEncoding.LENGTH_DELIMITED, InvestmentUserRewardRecordRequest.class);
      }

      public int encodedSize(InvestmentUserRewardRecordRequest request) {
         // For example, Userid 7 under tag 1 costs a one-byte key plus a one-byte varint, 2 bytes;
         // the total must equal what encode writes, because it is used as a length prefix.
         int useridSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, request.Userid);
         int sessionIdSize = ProtoAdapter.STRING.encodedSizeWithTag(2, request.SessionId);
         int limitSize = 0;
         int pageSize;
         // Page and Limit are counted only when non-null, mirroring the checks in encode so the
         // size matches the bytes written.
         if (request.Page != null) {
            pageSize = ProtoAdapter.INT64.encodedSizeWithTag(3, request.Page);
         } else {
            pageSize = 0;
         }

         if (request.Limit != null) {
            limitSize = ProtoAdapter.INT64.encodedSizeWithTag(4, request.Limit);
         }

         return useridSize + sessionIdSize + pageSize + limitSize + request.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InvestmentUserRewardRecordRequest request) throws IOException {
         // The user id goes out as an unsigned varint, so a negative Java long takes the full ten
         // bytes.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.Userid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, request.SessionId);
         if (request.Page != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 3, request.Page);
         }

         if (request.Limit != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 4, request.Limit);
         }

         // Retained unknown bytes follow the known fields.
         writer.writeBytes(request.unknownFields());
      }

      public InvestmentUserRewardRecordRequest decode(ProtoReader reader) throws IOException {
         // Builder(true) seeds page and limit with 0L, so a request decoded without tags 3 or 4
         // still carries zeros instead of nulls. User id and session id have no default and must
         // be present.
         InvestmentUserRewardRecordRequest.Builder builder = new InvestmentUserRewardRecordRequest.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // When a tag repeats, each read overwrites the earlier value, so the last one wins.
               builder.Userid = ProtoAdapter.UINT64.decode(reader);
               break;
            case 2:
               builder.SessionId = ProtoAdapter.STRING.decode(reader);
               break;
            case 3:
               builder.Page = ProtoAdapter.INT64.decode(reader);
               break;
            case 4:
               builder.Limit = ProtoAdapter.INT64.decode(reader);
               break;
            default:
               // Unrecognised tags are kept in their raw encoding, and encode writes them out
               // again.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * There are no nested messages here, so redaction only drops unknown fields and the four
       * known values pass through unchanged.
       */
      public InvestmentUserRewardRecordRequest redact(InvestmentUserRewardRecordRequest request) {
         InvestmentUserRewardRecordRequest.Builder builder = request.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<InvestmentUserRewardRecordRequest, InvestmentUserRewardRecordRequest.Builder> {
      public String SessionId;
      public Long Userid;
      public Long Page;
      public Long Limit;

      public Builder() {
         this(false);
      }

      /**
       * Only decode passes true. The public no-argument constructor leaves page and limit null, so
       * they are omitted when encoded.
       */
      public Builder(boolean withDefaults) {
         if (withDefaults) {
            this.Page = 0L;
            this.Limit = 0L;
         }

      }

      public InvestmentUserRewardRecordRequest build() {
         Long userid = this.Userid;
         if (userid != null) {
            String sessionId = this.SessionId;
            if (sessionId != null) {
               return new InvestmentUserRewardRecordRequest(this.Userid, this.SessionId, this.Page, this.Limit, super.buildUnknownFields());
            }
         }

         // Pairs each value with its label so the exception can name those whose value is null,
         // e.g. "S" alone when only the session id is missing.
         Object[] missing = new Object[]{userid, "U", this.SessionId, "S"};
         throw Internal.missingRequiredFields(missing);
      }

      public InvestmentUserRewardRecordRequest.Builder Limit(Long limit) {
         this.Limit = limit;
         return this;
      }

      public InvestmentUserRewardRecordRequest.Builder Page(Long page) {
         this.Page = page;
         return this;
      }

      public InvestmentUserRewardRecordRequest.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }

      public InvestmentUserRewardRecordRequest.Builder Userid(Long userid) {
         this.Userid = userid;
         return this;
      }
   }
}
