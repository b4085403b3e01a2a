/*
 * Defines the wire message that reports a two-side PK invite state: an id, a status, a
 * description, red and blue lists of `Node` entries, five cooling and duration numbers, and a
 * flag. Values are built through `Builder`, frozen into the immutable message, and turned to and
 * from protobuf bytes by the nested adapter. `decode` fills a `Builder` created with defaults, so
 * a scalar missing from the input reads back as 0, "" or false rather than null. `Node` has its
 * own adapter and builder and is used as the repeated element of fields 4 and 5. Unrecognised tags
 * are kept as unknown fields, so re-encoding a decoded message writes them back.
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

public final class RetActivePk2Invitestatus extends Message<RetActivePk2Invitestatus, RetActivePk2Invitestatus.Builder> {
  /**
   * Single shared adapter; `super(ADAPTER, ...)` binds every instance to it, and `encode`,
   * `decode` and `redact` all run through it.
   */
  public static final ProtoAdapter<RetActivePk2Invitestatus> ADAPTER = new ProtoAdapter_RetActivePk2Invitestatus();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PKID = 0L;

  public static final Integer DEFAULT_PKSTATUS = 0;

  public static final String DEFAULT_PKDESC = "";

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_WAITREPLYCOOLING = 0L;

  public static final Long DEFAULT_REINVITECOOLING = 0L;

  public static final Long DEFAULT_WAITREPLYDEFAULTCOOLING = 0L;

  public static final Long DEFAULT_REINVITEDEFAULTCOOLING = 0L;

  public static final Boolean DEFAULT_ISMEPKING = false;

  /**
   * Pk Id
   */
  public final Long PkId;

  /**
   * Tag 2, INT32. Null on a hand-built message that never set it; a decoded message gets 0 when
   * the tag is absent.
   */
  public final Integer PkStatus;

  public final String PkDesc;

  /**
   * red team
   */
  public final List<Node> Reds;

  /**
   * blue team
   */
  public final List<Node> Blues;

  /**
   * Tags 6 to 10 are all INT64 varints, so a negative value here costs ten bytes on the wire,
   * while small positive values cost one or two.
   */
  public final Long Duration;

  public final Long WaitReplyCooling;

  public final Long ReInviteCooling;

  /**
   * waitreplycooling的默认值
   */
  public final Long WaitReplyDefaultCooling;

  /**
   * InviteCooling的默认值
   */
  public final Long ReInviteDefaultCooling;

  /**
   * 我的pk状态
   */
  public final Boolean IsMePking;

  /**
   * Convenience form that starts with no unknown fields; the full constructor below does the
   * storing.
   */
  public RetActivePk2Invitestatus(Long PkId, Integer PkStatus, String PkDesc, List<Node> Reds, List<Node> Blues, Long Duration, Long WaitReplyCooling, Long ReInviteCooling, Long WaitReplyDefaultCooling, Long ReInviteDefaultCooling, Boolean IsMePking) {
    this(PkId, PkStatus, PkDesc, Reds, Blues, Duration, WaitReplyCooling, ReInviteCooling, WaitReplyDefaultCooling, ReInviteDefaultCooling, IsMePking, ByteString.EMPTY);
  }

  public RetActivePk2Invitestatus(Long PkId, Integer PkStatus, String PkDesc, List<Node> Reds, List<Node> Blues, Long Duration, Long WaitReplyCooling, Long ReInviteCooling, Long WaitReplyDefaultCooling, Long ReInviteDefaultCooling, Boolean IsMePking, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PkId = PkId;
    this.PkStatus = PkStatus;
    this.PkDesc = PkDesc;
    // Stores an immutable copy, so later changes to the list passed in, for example a builder's
    // list, never reach this message.
    this.Reds = Internal.immutableCopyOf("Reds", Reds);
    this.Blues = Internal.immutableCopyOf("Blues", Blues);
    this.Duration = Duration;
    this.WaitReplyCooling = WaitReplyCooling;
    this.ReInviteCooling = ReInviteCooling;
    this.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
    this.ReInviteDefaultCooling = ReInviteDefaultCooling;
    this.IsMePking = IsMePking;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PkId = PkId;
    builder.PkStatus = PkStatus;
    builder.PkDesc = PkDesc;
    // Gives the builder fresh mutable copies, because the message's own lists are immutable and
    // the builder adds to them in place.
    builder.Reds = Internal.copyOf("Reds", Reds);
    builder.Blues = Internal.copyOf("Blues", Blues);
    builder.Duration = Duration;
    builder.WaitReplyCooling = WaitReplyCooling;
    builder.ReInviteCooling = ReInviteCooling;
    builder.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
    builder.ReInviteDefaultCooling = ReInviteDefaultCooling;
    builder.IsMePking = IsMePking;
    // Carries the unknown fields over, so editing and rebuilding a decoded message keeps bytes
    // this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is prefixed with ", " and the first two characters are swapped for the class name
    // at the end; null scalars and empty lists are left out.
    builder.append(", P=");
    builder.append(PkId);
    if (PkStatus != null) {
      builder.append(", P=");
      builder.append(PkStatus);
    }
    if (PkDesc != null) {
      builder.append(", P=");
      builder.append(PkDesc);
    }
    if (!Reds.isEmpty()) {
      builder.append(", R=");
      builder.append(Reds);
    }
    if (!Blues.isEmpty()) {
      builder.append(", B=");
      builder.append(Blues);
    }
    if (Duration != null) {
      builder.append(", D=");
      builder.append(Duration);
    }
    if (WaitReplyCooling != null) {
      builder.append(", W=");
      builder.append(WaitReplyCooling);
    }
    if (ReInviteCooling != null) {
      builder.append(", R=");
      builder.append(ReInviteCooling);
    }
    if (WaitReplyDefaultCooling != null) {
      builder.append(", W=");
      builder.append(WaitReplyDefaultCooling);
    }
    if (ReInviteDefaultCooling != null) {
      builder.append(", R=");
      builder.append(ReInviteDefaultCooling);
    }
    if (IsMePking != null) {
      builder.append(", I=");
      builder.append(IsMePking);
    }
    // Example: PkId 7 and PkStatus 2 give ", P=7, P=2", which becomes
    // "RetActivePk2Invitestatus{P=7, P=2}". The leading ", " is always present because PkId is
    // appended unconditionally.
    return builder.replace(0, 2, "RetActivePk2Invitestatus{").append('}').toString();
  }

  private static final class ProtoAdapter_RetActivePk2Invitestatus extends ProtoAdapter<RetActivePk2Invitestatus> {
    ProtoAdapter_RetActivePk2Invitestatus() {
      // LENGTH_DELIMITED is how this message is framed when it appears inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetActivePk2Invitestatus.class);
    }

    @Override
    public int encodedSize(RetActivePk2Invitestatus value) {
      // Must add up to exactly what `encode` writes, field by field in the same tags; a null
      // optional adds 0, and an empty list adds 0. Each Node costs its tag, a length prefix and
      // its own `encodedSize`, and the raw unknown bytes are added last.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PkId)
          + (value.PkStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.PkStatus) : 0)
          + (value.PkDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.PkDesc) : 0)
          + Node.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Reds)
          + Node.ADAPTER.asRepeated().encodedSizeWithTag(5, value.Blues)
          + (value.Duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.Duration) : 0)
          + (value.WaitReplyCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.WaitReplyCooling) : 0)
          + (value.ReInviteCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.ReInviteCooling) : 0)
          + (value.WaitReplyDefaultCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.WaitReplyDefaultCooling) : 0)
          + (value.ReInviteDefaultCooling != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.ReInviteDefaultCooling) : 0)
          + (value.IsMePking != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.IsMePking) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActivePk2Invitestatus value) throws IOException {
      // Written without a null check; a built message always has PkId, because `Builder.build`
      // throws when it is null.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PkId);
      if (value.PkStatus != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.PkStatus);
      }
      if (value.PkDesc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.PkDesc);
      }
      // Each Node becomes its own tag-4 (or tag-5) record, in list order; an empty list writes
      // nothing.
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Reds);
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Blues);
      if (value.Duration != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Duration);
      }
      if (value.WaitReplyCooling != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.WaitReplyCooling);
      }
      if (value.ReInviteCooling != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ReInviteCooling);
      }
      if (value.WaitReplyDefaultCooling != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.WaitReplyDefaultCooling);
      }
      if (value.ReInviteDefaultCooling != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ReInviteDefaultCooling);
      }
      if (value.IsMePking != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.IsMePking);
      }
      // Unknown fields go out verbatim after the known ones, matching the last term of
      // `encodedSize`.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActivePk2Invitestatus decode(ProtoReader reader) throws IOException {
      // `Builder(true)` seeds the optional scalars with the DEFAULT_ constants. For example, input
      // holding only tag 1 = 5 decodes to PkId 5, PkStatus 0, PkDesc "" and IsMePking false. PkId
      // is not seeded, so input without tag 1 makes `build` throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // `nextTag` returns -1 at the end of this message's bounds. If a scalar tag appears twice,
      // the later setter call overwrites the earlier one, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.PkStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.PkDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-4 or tag-5 record appends one Node, so the order on the wire is the order in
          // the list.
          case 4: builder.Reds.add(Node.ADAPTER.decode(reader)); break;
          case 5: builder.Blues.add(Node.ADAPTER.decode(reader)); break;
          case 6: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.WaitReplyCooling(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.ReInviteCooling(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.WaitReplyDefaultCooling(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.ReInviteDefaultCooling(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.IsMePking(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept, so it survives
          // a later `encode`.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from `beginMessage`; this closes the message's bounds so the
      // enclosing reader resumes after it.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetActivePk2Invitestatus redact(RetActivePk2Invitestatus value) {
      // The scalars are kept unchanged; only the nested Nodes are redacted, and the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Reds, Node.ADAPTER);
      Internal.redactElements(builder.Blues, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chaining setters;
   * `build` validates them and makes the immutable copy.
   */
  public static final class Builder extends Message.Builder<RetActivePk2Invitestatus, Builder> {
    public Long PkId;

    public Integer PkStatus;

    public String PkDesc;

    public List<Node> Reds;

    public List<Node> Blues;

    public Long Duration;

    public Long WaitReplyCooling;

    public Long ReInviteCooling;

    public Long WaitReplyDefaultCooling;

    public Long ReInviteDefaultCooling;

    public Boolean IsMePking;

    /**
     * The lists start empty and non-null, which the adapter's repeated-field calls and `decode`'s
     * `add` calls rely on; the scalars start null.
     */
    public Builder() {
      Reds = Internal.newMutableList();
      Blues = Internal.newMutableList();
    }

    /**
     * With `withDefaults` true, every optional scalar is preset to its DEFAULT_ value; PkId and
     * the lists are treated the same as in the no-argument constructor.
     */
    public Builder(boolean withDefaults) {
      Reds = Internal.newMutableList();
      Blues = Internal.newMutableList();
      if (withDefaults) {
        this.PkStatus = DEFAULT_PKSTATUS;
        this.PkDesc = DEFAULT_PKDESC;
        this.Duration = DEFAULT_DURATION;
        this.WaitReplyCooling = DEFAULT_WAITREPLYCOOLING;
        this.ReInviteCooling = DEFAULT_REINVITECOOLING;
        this.WaitReplyDefaultCooling = DEFAULT_WAITREPLYDEFAULTCOOLING;
        this.ReInviteDefaultCooling = DEFAULT_REINVITEDEFAULTCOOLING;
        this.IsMePking = DEFAULT_ISMEPKING;
      }
    }

    /**
     * Pk Id
     */
    public Builder PkId(Long PkId) {
      this.PkId = PkId;
      return this;
    }

    public Builder PkStatus(Integer PkStatus) {
      this.PkStatus = PkStatus;
      return this;
    }

    public Builder PkDesc(String PkDesc) {
      this.PkDesc = PkDesc;
      return this;
    }

    /**
     * red team
     */
    public Builder Reds(List<Node> Reds) {
      // Rejects a list containing null elements up front; the list itself is kept by reference
      // until `build` copies it.
      Internal.checkElementsNotNull(Reds);
      this.Reds = Reds;
      return this;
    }

    /**
     * blue team
     */
    public Builder Blues(List<Node> Blues) {
      Internal.checkElementsNotNull(Blues);
      this.Blues = Blues;
      return this;
    }

    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    public Builder WaitReplyCooling(Long WaitReplyCooling) {
      this.WaitReplyCooling = WaitReplyCooling;
      return this;
    }

    public Builder ReInviteCooling(Long ReInviteCooling) {
      this.ReInviteCooling = ReInviteCooling;
      return this;
    }

    /**
     * waitreplycooling的默认值
     */
    public Builder WaitReplyDefaultCooling(Long WaitReplyDefaultCooling) {
      this.WaitReplyDefaultCooling = WaitReplyDefaultCooling;
      return this;
    }

    /**
     * InviteCooling的默认值
     */
    public Builder ReInviteDefaultCooling(Long ReInviteDefaultCooling) {
      this.ReInviteDefaultCooling = ReInviteDefaultCooling;
      return this;
    }

    /**
     * 我的pk状态
     */
    public Builder IsMePking(Boolean IsMePking) {
      this.IsMePking = IsMePking;
      return this;
    }

    @Override
    public RetActivePk2Invitestatus build() {
      // PkId is the only required field; every other scalar may stay null, and the lists may be
      // empty.
      if (PkId == null) {
        throw Internal.missingRequiredFields(PkId, "P");
      }
      return new RetActivePk2Invitestatus(PkId, PkStatus, PkDesc, Reds, Blues, Duration, WaitReplyCooling, ReInviteCooling, WaitReplyDefaultCooling, ReInviteDefaultCooling, IsMePking, super.buildUnknownFields());
    }
  }

  /**
   * Entry of the red and blue lists, pairing a `UserBase` with an INT32 invite status; both fields
   * are required.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_INVITESTATUS = 0;

    public final UserBase User;

    public final Integer Invitestatus;

    public Node(UserBase User, Integer Invitestatus) {
      this(User, Invitestatus, ByteString.EMPTY);
    }

    public Node(UserBase User, Integer Invitestatus, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.User = User;
      this.Invitestatus = Invitestatus;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.User = User;
      builder.Invitestatus = Invitestatus;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Unlike the outer `toString`, both fields are always printed, since a built Node has
      // neither null.
      builder.append(", U=");
      builder.append(User);
      builder.append(", I=");
      builder.append(Invitestatus);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // No null checks are needed, because `build` refuses a Node missing either field.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Invitestatus)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Invitestatus);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        // This `Builder(true)` presets nothing, so input lacking tag 1 or tag 2 makes `build`
        // throw instead of defaulting.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.Invitestatus(ProtoAdapter.INT32.decode(reader)); break;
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
        // The nested user is passed through `UserBase.ADAPTER.redact`, and its result replaces it;
        // Invitestatus is kept.
        builder.User = UserBase.ADAPTER.redact(builder.User);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public UserBase User;

      public Integer Invitestatus;

      public Builder() {
      }

      /**
       * `withDefaults` has no effect here; both fields start null either way.
       */
      public Builder(boolean withDefaults) {
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Invitestatus(Integer Invitestatus) {
        this.Invitestatus = Invitestatus;
        return this;
      }

      @Override
      public Node build() {
        // Throws if either field is null; `missingRequiredFields` receives both pairs so it can
        // report whichever are missing.
        if (User == null
            || Invitestatus == null) {
          throw Internal.missingRequiredFields(User, "U",
              Invitestatus, "I");
        }
        return new Node(User, Invitestatus, super.buildUnknownFields());
      }
    }
  }
}
