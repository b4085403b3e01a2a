/*
 * RetScreenLotteryAwardUsers is a protobuf message with seven required scalar fields and a
 * repeated list of UserBase entries under tag 2. Decoding reads tags into a Builder and appends
 * one UserBase for each tag-2 record; build() rejects the result unless all seven scalars are set.
 * Encoding writes every field in tag order and then any unknown fields kept from decoding.
 * newBuilder hands out a mutable copy of the list, and redact passes each list element through
 * UserBase's redaction and drops the unknown fields.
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

public final class RetScreenLotteryAwardUsers extends Message<RetScreenLotteryAwardUsers, RetScreenLotteryAwardUsers.Builder> {
  public static final ProtoAdapter<RetScreenLotteryAwardUsers> ADAPTER = new ProtoAdapter_RetScreenLotteryAwardUsers();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_AWARDED = false;

  public static final Integer DEFAULT_AWARDCOUNT = 0;

  public static final String DEFAULT_AWARDCONTENT = "";

  public static final String DEFAULT_AWARDURL = "";

  public static final Integer DEFAULT_LOTTERYTYPE = 0;

  public static final Integer DEFAULT_AWARDTYPE = 0;

  public static final Boolean DEFAULT_HASJOINED = false;

  public final Boolean Awarded;

  /**
   * In a built message this list is empty, not null, when no tag-2 records were read or set.
   */
  public final List<UserBase> AwardUsers;

  public final String AwardContent;

  public final Integer AwardCount;

  public final String AwardUrl;

  public final Integer LotteryType;

  public final Integer AwardType;

  public final Boolean HasJoined;

  public RetScreenLotteryAwardUsers(Boolean Awarded, List<UserBase> AwardUsers,
      String AwardContent, Integer AwardCount, String AwardUrl, Integer LotteryType,
      Integer AwardType, Boolean HasJoined) {
    this(Awarded, AwardUsers, AwardContent, AwardCount, AwardUrl, LotteryType, AwardType, HasJoined, ByteString.EMPTY);
  }

  public RetScreenLotteryAwardUsers(Boolean Awarded, List<UserBase> AwardUsers,
      String AwardContent, Integer AwardCount, String AwardUrl, Integer LotteryType,
      Integer AwardType, Boolean HasJoined, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Awarded = Awarded;
    // The list passes through Internal.immutableCopyOf before being stored, so it cannot be
    // changed through this field.
    this.AwardUsers = Internal.immutableCopyOf("AwardUsers", AwardUsers);
    this.AwardContent = AwardContent;
    this.AwardCount = AwardCount;
    this.AwardUrl = AwardUrl;
    this.LotteryType = LotteryType;
    this.AwardType = AwardType;
    this.HasJoined = HasJoined;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Awarded = Awarded;
    // The builder gets a mutable list from Internal.copyOf, so add calls or redactElements on the
    // builder still work even though the message's own list is read-only.
    builder.AwardUsers = Internal.copyOf("AwardUsers", AwardUsers);
    builder.AwardContent = AwardContent;
    builder.AwardCount = AwardCount;
    builder.AwardUrl = AwardUrl;
    builder.LotteryType = LotteryType;
    builder.AwardType = AwardType;
    builder.HasJoined = HasJoined;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Awarded);
    // The list is printed only when it has entries. Every scalar below is printed unconditionally,
    // even when null.
    if (!AwardUsers.isEmpty()) builder.append(", A=").append(AwardUsers);
    builder.append(", A=").append(AwardContent);
    builder.append(", A=").append(AwardCount);
    builder.append(", A=").append(AwardUrl);
    builder.append(", L=").append(LotteryType);
    builder.append(", A=").append(AwardType);
    builder.append(", H=").append(HasJoined);
    return builder.replace(0, 2, "RetScreenLotteryAwardUsers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetScreenLotteryAwardUsers, Builder> {
    public Boolean Awarded;

    /**
     * Starts as an empty mutable list, so decode can add entries directly without calling the
     * setter.
     */
    public List<UserBase> AwardUsers = Internal.newMutableList();

    public String AwardContent;

    public Integer AwardCount;

    public String AwardUrl;

    public Integer LotteryType;

    public Integer AwardType;

    public Boolean HasJoined;

    public Builder() {
      this(false);
    }

    /**
     * Unlike RetScoutRoom's builder, the flag seeds nothing here. decode therefore leaves every
     * scalar null until its tag is read, and build() fails on any tag that was absent.
     */
    public Builder(boolean arg) {
    }

    public Builder Awarded(Boolean Awarded) {
      this.Awarded = Awarded;
      return this;
    }

    public Builder AwardUsers(List<UserBase> AwardUsers) {
      Internal.checkElementsNotNull(AwardUsers);
      // The elements were checked for null above. The list itself is stored as given, so later
      // adds through builder.AwardUsers change the caller's list.
      this.AwardUsers = AwardUsers;
      return this;
    }

    public Builder AwardContent(String AwardContent) {
      this.AwardContent = AwardContent;
      return this;
    }

    public Builder AwardCount(Integer AwardCount) {
      this.AwardCount = AwardCount;
      return this;
    }

    public Builder AwardUrl(String AwardUrl) {
      this.AwardUrl = AwardUrl;
      return this;
    }

    public Builder LotteryType(Integer LotteryType) {
      this.LotteryType = LotteryType;
      return this;
    }

    public Builder AwardType(Integer AwardType) {
      this.AwardType = AwardType;
      return this;
    }

    public Builder HasJoined(Boolean HasJoined) {
      this.HasJoined = HasJoined;
      return this;
    }

    @Override
    public RetScreenLotteryAwardUsers build() {
      // All seven scalars are required, but the list may be empty. A decode that never saw, for
      // example, tag 4 ends here with the exception from Internal.missingRequiredFields, naming
      // that field by its label.
      if (Awarded == null
          || AwardContent == null
          || AwardCount == null
          || AwardUrl == null
          || LotteryType == null
          || AwardType == null
          || HasJoined == null) {
        throw Internal.missingRequiredFields(Awarded, "A", AwardContent, "A", AwardCount, "A", AwardUrl, "A", LotteryType, "L", AwardType, "A", HasJoined, "H");
      }
      return new RetScreenLotteryAwardUsers(Awarded, AwardUsers, AwardContent, AwardCount, AwardUrl, LotteryType, AwardType, HasJoined, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetScreenLotteryAwardUsers extends ProtoAdapter<RetScreenLotteryAwardUsers> {
    ProtoAdapter_RetScreenLotteryAwardUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotteryAwardUsers.class);
    }

    @Override
    public int encodedSize(RetScreenLotteryAwardUsers value) {
      // Each field is counted unconditionally because build() guarantees it is present. For
      // example, Awarded true costs 2 bytes (a key and one varint byte), an empty AwardUsers list
      // costs 0, and AwardContent "ab" costs 4: one key byte, one length byte and two UTF-8 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Awarded)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.AwardUsers)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.AwardContent)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.AwardCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.AwardUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.LotteryType)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.AwardType)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.HasJoined)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetScreenLotteryAwardUsers value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Awarded);
      // The repeated adapter writes one tag-2 record per user, in list order, and writes nothing
      // for an empty list.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.AwardUsers);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AwardContent);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AwardCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.AwardUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.LotteryType);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.AwardType);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.HasJoined);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetScreenLotteryAwardUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Awarded(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-2 record decodes one UserBase and appends it, so input order is kept and
          // duplicates remain separate entries.
          case 2: builder.AwardUsers.add(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.AwardContent(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.AwardCount(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.AwardUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.LotteryType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.AwardType(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.HasJoined(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are kept raw with their wire encoding, and encode writes them back
          // after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetScreenLotteryAwardUsers redact(RetScreenLotteryAwardUsers value) {
      Builder builder = value.newBuilder();
      // Replaces each user in the builder's copy with UserBase.ADAPTER's redacted form; the scalar
      // fields are left unchanged.
      Internal.redactElements(builder.AwardUsers, UserBase.ADAPTER);
      // Unknown fields are dropped, and then build() checks the required fields again; the copied
      // scalars already satisfy that check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
