/*
 * Defines a protobuf response message, built on Wire, that holds a repeated list of ranking
 * entries, one required attack entry and an optional block of season information, and nests the
 * three entry types as messages of their own. Each message class pairs an immutable value object
 * with a mutable Builder and a private ProtoAdapter singleton. Decoding fills a Builder field by
 * field from wire tags and ends with build(), which throws when a required field never arrived.
 * Encoding walks the fields in tag order, writing optional ones only when non-null, then appends
 * any preserved unknown-field bytes verbatim.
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

public final class RetPk2RankList extends Message<RetPk2RankList, RetPk2RankList.Builder> {
	/**
	 * Assigned in the static block at the end of the class; every constructor passes it to the
	 * superclass, so it is the codec used for all encoding of this type.
	 */
	public static final ProtoAdapter<RetPk2RankList> ADAPTER;

	private static final long serialVersionUID = 0L;

	/**
	 * Repeated field with tag 1; always non-null after construction, and empty when no entries
	 * were set or decoded.
	 */
	public final List<RetPk2RankList.RankNode> List;

	/**
	 * Required field with tag 2: Builder.build() refuses to produce a message while it is null.
	 */
	public final RetPk2RankList.AtackNode Atack;

	/**
	 * Optional field with tag 3; null means it is absent and is then left out of encoding and
	 * toString.
	 */
	public final RetPk2RankList.RankBase RankInfo;

	public RetPk2RankList(List<RetPk2RankList.RankNode> List, RetPk2RankList.AtackNode Atack, RetPk2RankList.RankBase RankInfo) {
		this(List, Atack, RankInfo, ByteString.EMPTY);
	}

	public RetPk2RankList(List<RetPk2RankList.RankNode> List, RetPk2RankList.AtackNode Atack, RetPk2RankList.RankBase RankInfo, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// Holds an immutable copy, so later changes to the caller's or a builder's list do not
		// reach this message.
		this.List = Internal.immutableCopyOf("List", List);
		this.Atack = Atack;
		this.RankInfo = RankInfo;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		// Gives the builder a fresh mutable copy, so adding to builder.List cannot change this
		// immutable message.
		builder.List = Internal.copyOf("List", List);
		builder.Atack = Atack;
		builder.RankInfo = RankInfo;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Starts each part with ", " and lets the final replace turn the first two characters into
		// the header. A is always appended, so the buffer is never empty. For example, an empty
		// list, attack X and no RankInfo give ", A=X", which becomes "RetPk2RankList{A=X}".
		if (!List.isEmpty()) builder.append(", L=").append(List);
		builder.append(", A=").append(Atack);
		if (RankInfo != null) builder.append(", R=").append(RankInfo);
		return builder.replace(0, 2, "RetPk2RankList{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<RetPk2RankList, Builder> {
		public List<RetPk2RankList.RankNode> List;

		public RetPk2RankList.AtackNode Atack;

		public RetPk2RankList.RankBase RankInfo;

		/**
		 * The flag is ignored here because no field of this message has a default to preset; the
		 * list always starts empty so decode can append to it directly.
		 */
		public Builder(boolean withDefaults) {
			List = Internal.newMutableList();
		}

		public Builder() {
			this(false);
		}

		public Builder List(List<RetPk2RankList.RankNode> List) {
			// Rejects a list that holds null elements. The builder keeps the caller's list object
			// itself, and build() later copies it.
			Internal.checkElementsNotNull(List);
			this.List = List;
			return this;
		}

		public Builder Atack(RetPk2RankList.AtackNode Atack) {
			this.Atack = Atack;
			return this;
		}

		public Builder RankInfo(RetPk2RankList.RankBase RankInfo) {
			this.RankInfo = RankInfo;
			return this;
		}

		@Override
		public RetPk2RankList build() {
			if (Atack == null) {
				// Only the attack entry is required at this level, so a message with no ranking
				// entries and no season info still builds.
				throw Internal.missingRequiredFields(Atack, "A");
			}
			return new RetPk2RankList(List, Atack, RankInfo, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_RetPk2RankList extends ProtoAdapter<RetPk2RankList> {
		ProtoAdapter_RetPk2RankList() {
			super(FieldEncoding.LENGTH_DELIMITED, RetPk2RankList.class);
		}

		@Override
		public int encodedSize(RetPk2RankList value) {
			// Sums the tagged sizes in the same order and under the same presence rules as encode.
			// An empty list adds 0 bytes, and a null RankInfo adds nothing.
			return RetPk2RankList.RankNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
					+ RetPk2RankList.AtackNode.ADAPTER.encodedSizeWithTag(2, value.Atack)
					+ (value.RankInfo != null ? RetPk2RankList.RankBase.ADAPTER.encodedSizeWithTag(3, value.RankInfo) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, RetPk2RankList value) throws IOException {
			// Writes each list element under tag 1 as its own length-delimited record, keeping
			// list order.
			RetPk2RankList.RankNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
			RetPk2RankList.AtackNode.ADAPTER.encodeWithTag(writer, 2, value.Atack);
			if (value.RankInfo != null) RetPk2RankList.RankBase.ADAPTER.encodeWithTag(writer, 3, value.RankInfo);
			// Writes unknown fields that were kept from decoding after the known ones, so fields
			// this class does not model survive a decode and re-encode.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public RetPk2RankList decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder(true);
			// The token returned here must be handed to endMessage, which checks that the reader
			// sits exactly at the end of this nested message.
			long token = reader.beginMessage();
			// nextTag returns -1 once the message's bytes are used up. Tags can come in any order,
			// and a repeated scalar tag overwrites the earlier value, so the last occurrence wins.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// Appends straight to the builder's list, bypassing the null-element check of
					// the List setter, since a decoded element is never null.
					case 1: builder.List.add(RetPk2RankList.RankNode.ADAPTER.decode(reader)); break;
					case 2: builder.Atack(RetPk2RankList.AtackNode.ADAPTER.decode(reader)); break;
					case 3: builder.RankInfo(RetPk2RankList.RankBase.ADAPTER.decode(reader)); break;
					default: {
						// An unrecognised tag is read with the raw adapter for its wire type and
						// kept, so the bytes are not lost.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Throws if tag 2 never appeared, so a stream that lacks the attack entry cannot
			// decode.
			return builder.build();
		}

		@Override
		public RetPk2RankList redact(RetPk2RankList value) {
			Builder builder = value.newBuilder();
			// Redacts each list element in place through the element adapter.
			Internal.redactElements(builder.List, RetPk2RankList.RankNode.ADAPTER);
			builder.Atack = RetPk2RankList.AtackNode.ADAPTER.redact(builder.Atack);
			if (builder.RankInfo != null) builder.RankInfo = RetPk2RankList.RankBase.ADAPTER.redact(builder.RankInfo);
			// Redaction also drops preserved unknown fields, so the result encodes only the
			// modelled fields.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Holds a single attack entry made of a user, a value and a rank; all three are required.
	 */
	public static final class AtackNode extends Message<RetPk2RankList.AtackNode, RetPk2RankList.AtackNode.Builder> {
		public static final ProtoAdapter<RetPk2RankList.AtackNode> ADAPTER;

		/**
		 * Both INT32 fields encode as varints, so a negative Value or Rank takes ten bytes on the
		 * wire.
		 */
		public static final Integer DEFAULT_VALUE = 0;

		public static final Integer DEFAULT_RANK = 0;

		private static final long serialVersionUID = 0L;

		public final UserBase User;

		public final Integer Value;

		public final Integer Rank;

		public AtackNode(UserBase User, Integer Value, Integer Rank) {
			this(User, Value, Rank, ByteString.EMPTY);
		}

		public AtackNode(UserBase User, Integer Value, Integer Rank, ByteString unknownFields) {
			super(ADAPTER, unknownFields);
			this.User = User;
			this.Value = Value;
			this.Rank = Rank;
		}

		@Override
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.User = User;
			builder.Value = Value;
			builder.Rank = Rank;
			builder.addUnknownFields(unknownFields());
			return builder;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(", U=").append(User);
			builder.append(", V=").append(Value);
			builder.append(", R=").append(Rank);
			return builder.replace(0, 2, "AtackNode{").append('}').toString();
		}

		public static final class Builder extends Message.Builder<RetPk2RankList.AtackNode, RetPk2RankList.AtackNode.Builder> {
			public UserBase User;

			public Integer Value;

			public Integer Rank;

			/**
			 * No field has a decode default here, so a decoded entry without tags 1, 2 and 3 fails
			 * in build().
			 */
			public Builder(boolean withDefaults) {
			}

			public Builder() {
				this(false);
			}

			public Builder User(UserBase User) {
				this.User = User;
				return this;
			}

			public Builder Value(Integer Value) {
				this.Value = Value;
				return this;
			}

			public Builder Rank(Integer Rank) {
				this.Rank = Rank;
				return this;
			}

			@Override
			public RetPk2RankList.AtackNode build() {
				if (User == null
						|| Value == null
						|| Rank == null) {
					// The thrown exception names each missing field by the one-letter label that
					// follows it.
					throw Internal.missingRequiredFields(User, "U",
							Value, "V",
							Rank, "R");
				}
				return new RetPk2RankList.AtackNode(User, Value, Rank, super.buildUnknownFields());
			}
		}

		private static final class ProtoAdapter_AtackNode extends ProtoAdapter<RetPk2RankList.AtackNode> {
			ProtoAdapter_AtackNode() {
				super(FieldEncoding.LENGTH_DELIMITED, RetPk2RankList.AtackNode.class);
			}

			@Override
			public int encodedSize(RetPk2RankList.AtackNode value) {
				// All three fields are counted unconditionally because build() guarantees they are
				// non-null.
				return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
						+ ProtoAdapter.INT32.encodedSizeWithTag(2, value.Value)
						+ ProtoAdapter.INT32.encodedSizeWithTag(3, value.Rank)
						+ value.unknownFields().size();
			}

			@Override
			public void encode(ProtoWriter writer, RetPk2RankList.AtackNode value) throws IOException {
				UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
				ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Value);
				ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Rank);
				writer.writeBytes(value.unknownFields());
			}

			@Override
			public RetPk2RankList.AtackNode decode(ProtoReader reader) throws IOException {
				Builder builder = new Builder(true);
				long token = reader.beginMessage();
				for (int tag; (tag = reader.nextTag()) != -1;) {
					switch (tag) {
						case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
						case 2: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
						case 3: builder.Rank(ProtoAdapter.INT32.decode(reader)); break;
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
			public RetPk2RankList.AtackNode redact(RetPk2RankList.AtackNode value) {
				Builder builder = value.newBuilder();
				// Redacts only the nested user; Value and Rank pass through unchanged.
				builder.User = UserBase.ADAPTER.redact(builder.User);
				builder.clearUnknownFields();
				return builder.build();
			}
		}

		static {
			ADAPTER = new ProtoAdapter_AtackNode();
		}
	}

	/**
	 * Holds one ranking entry. User, Value and Relation are required, while the room id, room
	 * type, game name and status are optional.
	 */
	public static final class RankNode extends Message<RetPk2RankList.RankNode, RetPk2RankList.RankNode.Builder> {
		public static final ProtoAdapter<RetPk2RankList.RankNode> ADAPTER;

		public static final Integer DEFAULT_VALUE = 0;

		public static final Integer DEFAULT_RELATION = 0;

		/**
		 * These DEFAULT_ constants match the values that Builder(true) presets for decoding. The
		 * constructors do not apply them, so a directly built entry can keep nulls.
		 */
		public static final Long DEFAULT_ROOMID = 0l;

		public static final Integer DEFAULT_ROOMTYPE = 0;

		public static final String DEFAULT_GAMENAME = "";

		public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

		private static final long serialVersionUID = 0L;

		public final UserBase User;

		public final Integer Value;

		public final Integer Relation;

		/**
		 * Encoded as an unsigned 64-bit varint under tag 4.
		 */
		public final Long RoomId;

		public final Integer RoomType;

		public final String GameName;

		public final RoomStatusType Status;

		public RankNode(UserBase User, Integer Value, Integer Relation, Long RoomId, Integer RoomType, String GameName, RoomStatusType Status) {
			this(User, Value, Relation, RoomId, RoomType, GameName, Status, ByteString.EMPTY);
		}

		public RankNode(UserBase User, Integer Value, Integer Relation, Long RoomId, Integer RoomType, String GameName, RoomStatusType Status, ByteString unknownFields) {
			super(ADAPTER, unknownFields);
			this.User = User;
			this.Value = Value;
			this.Relation = Relation;
			this.RoomId = RoomId;
			this.RoomType = RoomType;
			this.GameName = GameName;
			this.Status = Status;
		}

		@Override
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.User = User;
			builder.Value = Value;
			builder.Relation = Relation;
			builder.RoomId = RoomId;
			builder.RoomType = RoomType;
			builder.GameName = GameName;
			builder.Status = Status;
			builder.addUnknownFields(unknownFields());
			return builder;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append(", U=").append(User);
			builder.append(", V=").append(Value);
			builder.append(", R=").append(Relation);
			// This label is "R", the same as Relation's, so RoomId and RoomType show up in
			// toString as extra "R=" entries. The order of appends is the only way to tell them
			// apart.
			if (RoomId != null) builder.append(", R=").append(RoomId);
			if (RoomType != null) builder.append(", R=").append(RoomType);
			if (GameName != null) builder.append(", G=").append(GameName);
			if (Status != null) builder.append(", S=").append(Status);
			return builder.replace(0, 2, "RankNode{").append('}').toString();
		}

		public static final class Builder extends Message.Builder<RetPk2RankList.RankNode, RetPk2RankList.RankNode.Builder> {
			public UserBase User;

			public Integer Value;

			public Integer Relation;

			public Long RoomId;

			public Integer RoomType;

			public String GameName;

			public RoomStatusType Status;

			/**
			 * Only the decode path passes true. As a result, a decoded entry whose stream lacks
			 * tag 4 has RoomId 0L rather than null, and re-encoding it then writes tag 4
			 * explicitly.
			 */
			public Builder(boolean withDefaults) {
				// Decoding starts from the optional fields' defaults
				if (withDefaults) {
					RoomId = 0L;
					RoomType = 0;
					GameName = "";
					Status = RoomStatusType.NotInRoom;
				}
			}

			public Builder() {
				this(false);
			}

			public Builder User(UserBase User) {
				this.User = User;
				return this;
			}

			public Builder Value(Integer Value) {
				this.Value = Value;
				return this;
			}

			public Builder Relation(Integer Relation) {
				this.Relation = Relation;
				return this;
			}

			public Builder RoomId(Long RoomId) {
				this.RoomId = RoomId;
				return this;
			}

			public Builder RoomType(Integer RoomType) {
				this.RoomType = RoomType;
				return this;
			}

			public Builder GameName(String GameName) {
				this.GameName = GameName;
				return this;
			}

			public Builder Status(RoomStatusType Status) {
				this.Status = Status;
				return this;
			}

			@Override
			public RetPk2RankList.RankNode build() {
				if (User == null
						|| Value == null
						|| Relation == null) {
					// Optional fields are not checked; only the three required ones can make
					// build() throw.
					throw Internal.missingRequiredFields(User, "U",
							Value, "V",
							Relation, "R");
				}
				return new RetPk2RankList.RankNode(User, Value, Relation, RoomId, RoomType, GameName, Status, super.buildUnknownFields());
			}
		}

		private static final class ProtoAdapter_RankNode extends ProtoAdapter<RetPk2RankList.RankNode> {
			ProtoAdapter_RankNode() {
				super(FieldEncoding.LENGTH_DELIMITED, RetPk2RankList.RankNode.class);
			}

			@Override
			public int encodedSize(RetPk2RankList.RankNode value) {
				return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
						+ ProtoAdapter.INT32.encodedSizeWithTag(2, value.Value)
						+ ProtoAdapter.INT32.encodedSizeWithTag(3, value.Relation)
						+ (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.RoomId) : 0)
						+ (value.RoomType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.RoomType) : 0)
						+ (value.GameName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.GameName) : 0)
						+ (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(7, value.Status) : 0)
						+ value.unknownFields().size();
			}

			@Override
			public void encode(ProtoWriter writer, RetPk2RankList.RankNode value) throws IOException {
				UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
				ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Value);
				ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Relation);
				if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.RoomId);
				if (value.RoomType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.RoomType);
				if (value.GameName != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.GameName);
				if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 7, value.Status);
				writer.writeBytes(value.unknownFields());
			}

			@Override
			public RetPk2RankList.RankNode decode(ProtoReader reader) throws IOException {
				Builder builder = new Builder(true);
				long token = reader.beginMessage();
				for (int tag; (tag = reader.nextTag()) != -1;) {
					switch (tag) {
						case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
						case 2: builder.Value(ProtoAdapter.INT32.decode(reader)); break;
						case 3: builder.Relation(ProtoAdapter.INT32.decode(reader)); break;
						case 4: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
						case 5: builder.RoomType(ProtoAdapter.INT32.decode(reader)); break;
						case 6: builder.GameName(ProtoAdapter.STRING.decode(reader)); break;
						// A status number that RoomStatusType does not know raises
						// EnumConstantNotFoundException. The catch block then keeps the raw number
						// as an unknown varint under tag 7 instead of failing the whole entry, and
						// Status stays at its NotInRoom default.
						case 7: {
							try {
								builder.Status(RoomStatusType.ADAPTER.decode(reader));
							} catch (ProtoAdapter.EnumConstantNotFoundException e) {
								// Because it is stored as an unknown field, the unrecognised
								// status number is written back out with the unknown bytes when
								// this entry is re-encoded.
								builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
							}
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
			public RetPk2RankList.RankNode redact(RetPk2RankList.RankNode value) {
				Builder builder = value.newBuilder();
				// Redacts only the nested user; the scalar, string and enum fields pass through
				// unchanged.
				builder.User = UserBase.ADAPTER.redact(builder.User);
				builder.clearUnknownFields();
				return builder.build();
			}
		}

		static {
			ADAPTER = new ProtoAdapter_RankNode();
		}
	}

	/**
	 * Holds the season information block; all five fields are required, so build() accepts only a
	 * complete block.
	 */
	public static final class RankBase extends Message<RetPk2RankList.RankBase, RetPk2RankList.RankBase.Builder> {
		public static final ProtoAdapter<RetPk2RankList.RankBase> ADAPTER;

		public static final Integer DEFAULT_PKSEASONSTATUS = 0;

		public static final String DEFAULT_TIMETIPS = "";

		/**
		 * Time and PkSeasonId are encoded as signed INT64 varints under tags 3 and 4.
		 */
		public static final Long DEFAULT_TIME = 0l;

		public static final Long DEFAULT_PKSEASONID = 0l;

		public static final String DEFAULT_PKSEASONNAME = "";

		private static final long serialVersionUID = 0L;

		public final Integer PkSeasonStatus;

		public final String TimeTips;

		public final Long Time;

		public final Long PkSeasonId;

		public final String PkSeasonName;

		public RankBase(Integer PkSeasonStatus, String TimeTips, Long Time, Long PkSeasonId, String PkSeasonName) {
			this(PkSeasonStatus, TimeTips, Time, PkSeasonId, PkSeasonName, ByteString.EMPTY);
		}

		public RankBase(Integer PkSeasonStatus, String TimeTips, Long Time, Long PkSeasonId, String PkSeasonName, ByteString unknownFields) {
			super(ADAPTER, unknownFields);
			this.PkSeasonStatus = PkSeasonStatus;
			this.TimeTips = TimeTips;
			this.Time = Time;
			this.PkSeasonId = PkSeasonId;
			this.PkSeasonName = PkSeasonName;
		}

		@Override
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.PkSeasonStatus = PkSeasonStatus;
			builder.TimeTips = TimeTips;
			builder.Time = Time;
			builder.PkSeasonId = PkSeasonId;
			builder.PkSeasonName = PkSeasonName;
			builder.addUnknownFields(unknownFields());
			return builder;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			// Every field is always appended because all are required. Several share a
			// first-letter label, so the values are told apart only by their position.
			builder.append(", P=").append(PkSeasonStatus);
			builder.append(", T=").append(TimeTips);
			builder.append(", T=").append(Time);
			builder.append(", P=").append(PkSeasonId);
			builder.append(", P=").append(PkSeasonName);
			return builder.replace(0, 2, "RankBase{").append('}').toString();
		}

		public static final class Builder extends Message.Builder<RetPk2RankList.RankBase, RetPk2RankList.RankBase.Builder> {
			public Integer PkSeasonStatus;

			public String TimeTips;

			public Long Time;

			public Long PkSeasonId;

			public String PkSeasonName;

			/**
			 * The flag is ignored: nothing is preset, so a decoded block missing any of tags 1 to
			 * 5 fails in build().
			 */
			public Builder(boolean withDefaults) {
			}

			public Builder() {
				this(false);
			}

			public Builder PkSeasonStatus(Integer PkSeasonStatus) {
				this.PkSeasonStatus = PkSeasonStatus;
				return this;
			}

			public Builder TimeTips(String TimeTips) {
				this.TimeTips = TimeTips;
				return this;
			}

			public Builder Time(Long Time) {
				this.Time = Time;
				return this;
			}

			public Builder PkSeasonId(Long PkSeasonId) {
				this.PkSeasonId = PkSeasonId;
				return this;
			}

			public Builder PkSeasonName(String PkSeasonName) {
				this.PkSeasonName = PkSeasonName;
				return this;
			}

			@Override
			public RetPk2RankList.RankBase build() {
				if (PkSeasonStatus == null
						|| TimeTips == null
						|| Time == null
						|| PkSeasonId == null
						|| PkSeasonName == null) {
					// TimeTips and Time share the label "T", and the three P fields share "P", so
					// the exception message shows these repeated labels.
					throw Internal.missingRequiredFields(PkSeasonStatus, "P",
							TimeTips, "T",
							Time, "T",
							PkSeasonId, "P",
							PkSeasonName, "P");
				}
				return new RetPk2RankList.RankBase(PkSeasonStatus, TimeTips, Time, PkSeasonId, PkSeasonName, super.buildUnknownFields());
			}
		}

		private static final class ProtoAdapter_RankBase extends ProtoAdapter<RetPk2RankList.RankBase> {
			ProtoAdapter_RankBase() {
				super(FieldEncoding.LENGTH_DELIMITED, RetPk2RankList.RankBase.class);
			}

			@Override
			public int encodedSize(RetPk2RankList.RankBase value) {
				// All five fields are summed unconditionally, since build() has ensured none is
				// null.
				return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PkSeasonStatus)
						+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.TimeTips)
						+ ProtoAdapter.INT64.encodedSizeWithTag(3, value.Time)
						+ ProtoAdapter.INT64.encodedSizeWithTag(4, value.PkSeasonId)
						+ ProtoAdapter.STRING.encodedSizeWithTag(5, value.PkSeasonName)
						+ value.unknownFields().size();
			}

			@Override
			public void encode(ProtoWriter writer, RetPk2RankList.RankBase value) throws IOException {
				ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PkSeasonStatus);
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.TimeTips);
				ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Time);
				ProtoAdapter.INT64.encodeWithTag(writer, 4, value.PkSeasonId);
				ProtoAdapter.STRING.encodeWithTag(writer, 5, value.PkSeasonName);
				writer.writeBytes(value.unknownFields());
			}

			@Override
			public RetPk2RankList.RankBase decode(ProtoReader reader) throws IOException {
				Builder builder = new Builder(true);
				long token = reader.beginMessage();
				for (int tag; (tag = reader.nextTag()) != -1;) {
					switch (tag) {
						case 1: builder.PkSeasonStatus(ProtoAdapter.INT32.decode(reader)); break;
						case 2: builder.TimeTips(ProtoAdapter.STRING.decode(reader)); break;
						case 3: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
						case 4: builder.PkSeasonId(ProtoAdapter.INT64.decode(reader)); break;
						case 5: builder.PkSeasonName(ProtoAdapter.STRING.decode(reader)); break;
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
			public RetPk2RankList.RankBase redact(RetPk2RankList.RankBase value) {
				// Nothing inside this block is redacted; only the unknown fields are dropped.
				Builder builder = value.newBuilder();
				builder.clearUnknownFields();
				return builder.build();
			}
		}

		static {
			ADAPTER = new ProtoAdapter_RankBase();
		}
	}

	static {
		// Runs when the outer class is first initialised, before any instance can be constructed,
		// because the constructors read ADAPTER.
		ADAPTER = new ProtoAdapter_RetPk2RankList();
	}
}
