/*
 * Wire protobuf message pairing a required string at tag 1 with a repeated list of
 * KTVMusicDefinitionInfo at tag 2. Decoding fills a Builder field by field, and build() enforces
 * that the string is present. Encoding writes tag 1, then each list element under tag 2, then any
 * preserved unknown fields. The message keeps an immutable list, while newBuilder hands out a
 * mutable copy so edits never reach the original. redact redacts each list element through that
 * element's adapter and drops unknown fields, leaving the string as it is.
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

public final class RetDescribeKTVMusicDetail extends Message<RetDescribeKTVMusicDetail, RetDescribeKTVMusicDetail.Builder> {
  public static final ProtoAdapter<RetDescribeKTVMusicDetail> ADAPTER = new ProtoAdapter_RetDescribeKTVMusicDetail();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PLAYTOKEN = "";

  public final String PlayToken;

  public final List<KTVMusicDefinitionInfo> DefinitionInfoSet;

  public RetDescribeKTVMusicDetail(String PlayToken, List<KTVMusicDefinitionInfo> DefinitionInfoSet) {
    this(PlayToken, DefinitionInfoSet, ByteString.EMPTY);
  }

  public RetDescribeKTVMusicDetail(String PlayToken, List<KTVMusicDefinitionInfo> DefinitionInfoSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PlayToken = PlayToken;
    // The list is stored through Internal.immutableCopyOf, so a builder or caller changing its own
    // list afterwards does not alter this message.
    this.DefinitionInfoSet = Internal.immutableCopyOf("DefinitionInfoSet", DefinitionInfoSet);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PlayToken = PlayToken;
    builder.DefinitionInfoSet = Internal.copyOf("DefinitionInfoSet", DefinitionInfoSet);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PlayToken);
    // An empty list is left out of the text, while P is always printed, even when it is the empty
    // string. The leading ", " is then replaced by the class prefix: token "x" with no definitions
    // gives "RetDescribeKTVMusicDetail{P=x}".
    if (!DefinitionInfoSet.isEmpty()) builder.append(", D=").append(DefinitionInfoSet);
    return builder.replace(0, 2, "RetDescribeKTVMusicDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDescribeKTVMusicDetail, Builder> {
    public String PlayToken;

    public List<KTVMusicDefinitionInfo> DefinitionInfoSet;

    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
      DefinitionInfoSet = Internal.newMutableList();
    }

    public Builder PlayToken(String PlayToken) {
      this.PlayToken = PlayToken;
      return this;
    }

    public Builder DefinitionInfoSet(List<KTVMusicDefinitionInfo> DefinitionInfoSet) {
      // This fails before assignment if the list holds a null element, so build never receives
      // one. The accepted list is kept by reference until build copies it.
      Internal.checkElementsNotNull(DefinitionInfoSet);
      this.DefinitionInfoSet = DefinitionInfoSet;
      return this;
    }

    @Override
    public RetDescribeKTVMusicDetail build() {
      // Decoding input that lacks tag 1 also ends here, because decode always finishes with
      // build(). The exception names the field by the label P.
      if (PlayToken == null) {
        throw Internal.missingRequiredFields(PlayToken, "P");
      }
      return new RetDescribeKTVMusicDetail(PlayToken, DefinitionInfoSet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDescribeKTVMusicDetail extends ProtoAdapter<RetDescribeKTVMusicDetail> {
    ProtoAdapter_RetDescribeKTVMusicDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDescribeKTVMusicDetail.class);
    }

    @Override
    public int encodedSize(RetDescribeKTVMusicDetail value) {
      // The terms follow encode's order and must stay in step with it. The repeated adapter counts
      // a tag and a length prefix for each element, and an empty list adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.PlayToken)
          + KTVMusicDefinitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.DefinitionInfoSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDescribeKTVMusicDetail value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.PlayToken);
      KTVMusicDefinitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.DefinitionInfoSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDescribeKTVMusicDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PlayToken(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 appends one element to the builder's list, so repeated
          // entries accumulate in wire order.
          case 2: builder.DefinitionInfoSet.add(KTVMusicDefinitionInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDescribeKTVMusicDetail redact(RetDescribeKTVMusicDetail value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.DefinitionInfoSet, KTVMusicDefinitionInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
