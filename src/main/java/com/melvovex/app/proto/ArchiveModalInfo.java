/*
 * Defines an immutable protobuf message with a 64-bit id and two strings, plus any unrecognised
 * fields, on the Wire runtime. A Builder assembles it and newBuilder() turns it back into one. The
 * nested adapter behind ADAPTER encodes non-null fields under tags 1 to 3 followed by the retained
 * unknown bytes, and decodes into a Builder seeded with defaults. encodedSize and encode must stay
 * in step.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ArchiveModalInfo extends Message<ArchiveModalInfo, ArchiveModalInfo.Builder> {
   public static final ProtoAdapter<ArchiveModalInfo> ADAPTER = new ProtoAdapter_ArchiveModalInfo();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_MODALID = 0L;
   public static final String DEFAULT_TITLE = "";
   public static final String DEFAULT_JUMPURL = "";
   /**
    * Null means absent here: such a field is neither sized, written nor printed.
    */
   public final Long ModalId;
   public final String Title;
   public final String JumpUrl;

   public ArchiveModalInfo(Long modalId, String title, String jumpUrl) {
      this(modalId, title, jumpUrl, ByteString.EMPTY);
   }

   public ArchiveModalInfo(Long modalId, String title, String jumpUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ModalId = modalId;
      this.Title = title;
      this.JumpUrl = jumpUrl;
   }

   /**
    * Keeps nulls as nulls by using the no-arg Builder, and carries the unknown bytes over so they
    * survive a rebuild.
    */
   public ArchiveModalInfo.Builder newBuilder() {
      ArchiveModalInfo.Builder builder = new ArchiveModalInfo.Builder();
      builder.ModalId = this.ModalId;
      builder.Title = this.Title;
      builder.JumpUrl = this.JumpUrl;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Each non-null field adds ", X=value", and the leading ", " is swapped for the class prefix.
    * ModalId 5 with Title "t" becomes "ArchiveModalInfo{M=5, T=t}"; with no fields it is
    * "ArchiveModalInfo{}".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.ModalId != null) {
         builder.append(", M=");
         builder.append(this.ModalId);
      }

      if (this.Title != null) {
         builder.append(", T=");
         builder.append(this.Title);
      }

      if (this.JumpUrl != null) {
         builder.append(", J=");
         builder.append(this.JumpUrl);
      }

      builder.replace(0, 2, "ArchiveModalInfo{");
      builder.append('}');
      return builder.toString();
   }

   private static final class ProtoAdapter_ArchiveModalInfo extends ProtoAdapter<ArchiveModalInfo> {
      ProtoAdapter_ArchiveModalInfo() {
         super(FieldEncoding.LENGTH_DELIMITED, ArchiveModalInfo.class);
      }

      /**
       * ModalId 5 costs a tag byte and a one-byte varint, 2 bytes; JumpUrl "ab" costs a tag, a
       * length and two bytes, 4 bytes.
       */
      public int encodedSize(ArchiveModalInfo info) {
         int modalIdSize;
         if (info.ModalId != null) {
            modalIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, info.ModalId);
         } else {
            modalIdSize = 0;
         }

         int titleSize;
         if (info.Title != null) {
            titleSize = ProtoAdapter.STRING.encodedSizeWithTag(2, info.Title);
         } else {
            titleSize = 0;
         }

         int jumpUrlSize;
         if (info.JumpUrl != null) {
            jumpUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(3, info.JumpUrl);
         } else {
            jumpUrlSize = 0;
         }

         return modalIdSize + titleSize + jumpUrlSize + info.unknownFields().size();
      }

      /**
       * Same order and null checks as encodedSize, so the announced length matches the bytes
       * written.
       */
      public void encode(ProtoWriter writer, ArchiveModalInfo info) throws IOException {
         if (info.ModalId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, info.ModalId);
         }

         if (info.Title != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, info.Title);
         }

         if (info.JumpUrl != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, info.JumpUrl);
         }

         // Re-emits fields seen during decode that have no member here.
         writer.writeBytes(info.unknownFields());
      }

      public ArchiveModalInfo decode(ProtoReader reader) throws IOException {
         // Seeding defaults makes missing fields decode as 0 or "" rather than null.
         ArchiveModalInfo.Builder builder = new ArchiveModalInfo.Builder(true);
         long token = reader.beginMessage();

         // Reads until nextTag returns -1; a repeated tag overwrites, so the last value wins.
         for(int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     // Unrecognised tags are kept raw, using the wire type read from the header.
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                  } else {
                     builder.JumpUrl(ProtoAdapter.STRING.decode(reader));
                  }
               } else {
                  builder.Title(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               builder.ModalId(ProtoAdapter.UINT64.decode(reader));
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Drops the unknown bytes and keeps the three declared fields unchanged.
       */
      public ArchiveModalInfo redact(ArchiveModalInfo info) {
         ArchiveModalInfo.Builder builder = info.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ArchiveModalInfo, ArchiveModalInfo.Builder> {
      public Long ModalId;
      public String Title;
      public String JumpUrl;

      public Builder() {
         this(false);
      }

      /**
       * decode passes true; the no-arg constructor leaves all three fields null.
       */
      public Builder(boolean useDefaults) {
         if (useDefaults) {
            this.ModalId = 0L;
            this.Title = "";
            this.JumpUrl = "";
         }

      }

      /**
       * No required fields, so build always succeeds and passes nulls through.
       */
      public ArchiveModalInfo build() {
         return new ArchiveModalInfo(this.ModalId, this.Title, this.JumpUrl, super.buildUnknownFields());
      }

      /**
       * Setters assign without checks and return this for chaining.
       */
      public ArchiveModalInfo.Builder JumpUrl(String jumpUrl) {
         this.JumpUrl = jumpUrl;
         return this;
      }

      public ArchiveModalInfo.Builder ModalId(Long modalId) {
         this.ModalId = modalId;
         return this;
      }

      public ArchiveModalInfo.Builder Title(String title) {
         this.Title = title;
         return this;
      }
   }
}
