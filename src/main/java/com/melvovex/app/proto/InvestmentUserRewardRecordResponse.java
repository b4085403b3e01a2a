/*
 * Holds one page of reward records for display: a title, a background value, three subtitles, a
 * total count and the list of records. Every field except the list is required. The nested adapter
 * writes all seven fields in tag order, followed by any retained unknown bytes. Decode gathers
 * them into a Builder whose build throws if any of the six scalar fields never arrived. Each item
 * is encoded and decoded by InvestmentUserRewardRecord's adapter, so that type's required-field
 * rules apply to every item. redact goes through newBuilder to redact each item and drop unknown
 * fields.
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

public final class InvestmentUserRewardRecordResponse extends Message<InvestmentUserRewardRecordResponse, InvestmentUserRewardRecordResponse.Builder> {
   public static final ProtoAdapter<InvestmentUserRewardRecordResponse> ADAPTER = new InvestmentUserRewardRecordResponse.ProtoAdapter_InvestmentUserRewardRecordResponse();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_TITLE = "";
   public static final Long DEFAULT_TOTALCOUNT;
   public static final String DEFAULT_BG = "";
   public static final String DEFAULT_SUBTITLE1 = "";
   public static final String DEFAULT_SUBTITLE2 = "";
   public static final String DEFAULT_SUBTITLE3 = "";
   public final String Bg;
   public final List<InvestmentUserRewardRecord> Items;
   public final String SubTitle1;
   public final String SubTitle2;
   public final String SubTitle3;
   public final String Title;
   public final Long TotalCount;

   public InvestmentUserRewardRecordResponse(String title, List<InvestmentUserRewardRecord> items, Long totalCount, String bg, String subTitle1, String subTitle2, String subTitle3) {
      this(title, items, totalCount, bg, subTitle1, subTitle2, subTitle3, ByteString.EMPTY);
   }

   public InvestmentUserRewardRecordResponse(String title, List<InvestmentUserRewardRecord> items, Long totalCount, String bg, String subTitle1, String subTitle2, String subTitle3, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Title = title;
      // The item list is frozen as an immutable copy, so editing the passed-in list or a Builder's
      // list afterwards does not change the response.
      this.Items = Internal.immutableCopyOf("Items", items);
      this.TotalCount = totalCount;
      this.Bg = bg;
      this.SubTitle1 = subTitle1;
      this.SubTitle2 = subTitle2;
      this.SubTitle3 = subTitle3;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Title = this.Title;
      // A mutable copy lets a Builder add or remove items without touching this response.
      builder.Items = Internal.copyOf("Items", this.Items);
      builder.TotalCount = this.TotalCount;
      builder.Bg = this.Bg;
      builder.SubTitle1 = this.SubTitle1;
      builder.SubTitle2 = this.SubTitle2;
      builder.SubTitle3 = this.SubTitle3;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each part starts with ", " so the first two characters can be replaced by the class
      // prefix, and items are printed only when the list is non-empty. Title "a", count 0 and
      // empty strings elsewhere give InvestmentUserRewardRecordResponse{T=a, T=0, B=, S=, S=, S=}.
      builder.append(", T=");
      builder.append(this.Title);
      if (!this.Items.isEmpty()) {
         builder.append(", I=");
         builder.append(this.Items);
      }

      builder.append(", T=");
      builder.append(this.TotalCount);
      builder.append(", B=");
      builder.append(this.Bg);
      builder.append(", S=");
      builder.append(this.SubTitle1);
      builder.append(", S=");
      builder.append(this.SubTitle2);
      builder.append(", S=");
      builder.append(this.SubTitle3);
      StringBuilder result = builder.replace(0, 2, "InvestmentUserRewardRecordResponse{");
      result.append('}');
      return result.toString();
   }

   static {
      DEFAULT_TOTALCOUNT = 0L;
   }

   private static final class ProtoAdapter_InvestmentUserRewardRecordResponse extends ProtoAdapter<InvestmentUserRewardRecordResponse> {
      ProtoAdapter_InvestmentUserRewardRecordResponse() {
         super(FieldEncoding.LENGTH_DELIMITED, InvestmentUserRewardRecordResponse.class);
      }

      /**
       * Must agree field for field with encode, since the size serves as a length prefix when the
       * message is nested. Title "ab" under tag 1 costs a key byte, a length byte and two data
       * bytes, 4 in all, and an empty item list adds nothing.
       */
      public int encodedSize(InvestmentUserRewardRecordResponse response) {
         return ProtoAdapter.STRING.encodedSizeWithTag(1, response.Title) + InvestmentUserRewardRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, response.Items) + ProtoAdapter.INT64.encodedSizeWithTag(3, response.TotalCount) + ProtoAdapter.STRING.encodedSizeWithTag(4, response.Bg) + ProtoAdapter.STRING.encodedSizeWithTag(5, response.SubTitle1) + ProtoAdapter.STRING.encodedSizeWithTag(6, response.SubTitle2) + ProtoAdapter.STRING.encodedSizeWithTag(7, response.SubTitle3) + response.unknownFields().size();
      }

      public void encode(ProtoWriter writer, InvestmentUserRewardRecordResponse response) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, response.Title);
         // Each item is written as its own length-delimited field 2, one per record, in list
         // order.
         InvestmentUserRewardRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, response.Items);
         ProtoAdapter.INT64.encodeWithTag(writer, 3, response.TotalCount);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, response.Bg);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, response.SubTitle1);
         ProtoAdapter.STRING.encodeWithTag(writer, 6, response.SubTitle2);
         ProtoAdapter.STRING.encodeWithTag(writer, 7, response.SubTitle3);
         // Unknown bytes kept from decoding go last.
         writer.writeBytes(response.unknownFields());
      }

      public InvestmentUserRewardRecordResponse decode(ProtoReader reader) throws IOException {
         // No defaults are seeded, so every scalar field must appear in the input, or build throws
         // at the end of decoding.
         InvestmentUserRewardRecordResponse.Builder builder = new InvestmentUserRewardRecordResponse.Builder(true);
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.Title = ProtoAdapter.STRING.decode(reader);
               break;
            case 2:
               // Each tag-2 entry decodes one nested record through its own adapter and appends
               // it, so an item lacking its required fields makes the whole response fail to
               // decode.
               builder.Items.add(InvestmentUserRewardRecord.ADAPTER.decode(reader));
               break;
            case 3:
               builder.TotalCount = ProtoAdapter.INT64.decode(reader);
               break;
            case 4:
               builder.Bg = ProtoAdapter.STRING.decode(reader);
               break;
            case 5:
               builder.SubTitle1 = ProtoAdapter.STRING.decode(reader);
               break;
            case 6:
               builder.SubTitle2 = ProtoAdapter.STRING.decode(reader);
               break;
            case 7:
               builder.SubTitle3 = ProtoAdapter.STRING.decode(reader);
               break;
            default:
               // Unrecognised tags are preserved in raw form rather than skipped.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Title, count and strings pass through untouched. Only the nested records are redacted,
       * each by its own adapter, and the unknown fields are cleared.
       */
      public InvestmentUserRewardRecordResponse redact(InvestmentUserRewardRecordResponse response) {
         InvestmentUserRewardRecordResponse.Builder builder = response.newBuilder();
         Internal.redactElements(builder.Items, InvestmentUserRewardRecord.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends Message.Builder<InvestmentUserRewardRecordResponse, InvestmentUserRewardRecordResponse.Builder> {
      public String Bg;
      /**
       * Begins empty and mutable so decode can append items directly.
       */
      public List<InvestmentUserRewardRecord> Items = Internal.newMutableList();
      public String SubTitle1;
      public String SubTitle2;
      public String SubTitle3;
      public String Title;
      public Long TotalCount;

      public Builder() {
         this(false);
      }

      public Builder(boolean withDefaults) {
      }

      public InvestmentUserRewardRecordResponse build() {
         String title = this.Title;
         // Items is not checked, so an empty list is allowed, while a null in any of the six
         // scalar fields falls through to the exception.
         if (title != null && this.TotalCount != null && this.Bg != null && this.SubTitle1 != null && this.SubTitle2 != null && this.SubTitle3 != null) {
            return new InvestmentUserRewardRecordResponse(this.Title, this.Items, this.TotalCount, this.Bg, this.SubTitle1, this.SubTitle2, this.SubTitle3, super.buildUnknownFields());
         }

         // Values are paired with short labels; because Title and TotalCount both use "T" and the
         // three subtitles all use "S", a reported label can stand for more than one field.
         Object[] missing = new Object[]{title, "T", this.TotalCount, "T", this.Bg, "B", this.SubTitle1, "S", this.SubTitle2, "S", this.SubTitle3, "S"};
         throw Internal.missingRequiredFields(missing);
      }

      public InvestmentUserRewardRecordResponse.Builder Bg(String bg) {
         this.Bg = bg;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder Items(List<InvestmentUserRewardRecord> items) {
         // Null elements are rejected here; the list is held by reference and copied only when
         // build creates the response.
         Internal.checkElementsNotNull(items);
         this.Items = items;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder SubTitle1(String subTitle1) {
         this.SubTitle1 = subTitle1;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder SubTitle2(String subTitle2) {
         this.SubTitle2 = subTitle2;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder SubTitle3(String subTitle3) {
         this.SubTitle3 = subTitle3;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder Title(String title) {
         this.Title = title;
         return this;
      }

      public InvestmentUserRewardRecordResponse.Builder TotalCount(Long totalCount) {
         this.TotalCount = totalCount;
         return this;
      }
   }
}
