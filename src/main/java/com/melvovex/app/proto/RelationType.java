/*
 * Defines relation kinds that travel in protobuf messages, each with a fixed integer. None is 0
 * and every other constant is a distinct power of two from 1 to 512, so each one has its own bit.
 * getValue supplies the integer written for a constant, and fromValue turns an integer back into a
 * constant by exact match.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RelationType implements WireEnum {
    Relation_None(0),
    Relation_Fans(1),
    Relation_Attention(2),
    Relation_Friend(4),
    Relation_Addingfriend(8),
    Relation_Blacked(16),
    Relation_ViewComments(32),
    Relation_DoBlack(64),
    Relation_DoViewComments(128),
    Relation_BeCareed(256),
    Relation_DoCareed(512);

    /**
     * Wire builds this adapter from the enum class, and it writes a constant as the varint
     * returned by getValue.
     */
    public static final ProtoAdapter<RelationType> ADAPTER = ProtoAdapter.newEnumAdapter(RelationType.class);
    /**
     * These are plain int copies of each constant's number. Because they are compile-time
     * constants they can be switch case labels, which getValue results cannot, and each must stay
     * equal to the matching constructor argument above.
     */
    public static final int Relation_Addingfriend_VALUE = 8;
    public static final int Relation_Attention_VALUE = 2;
    public static final int Relation_BeCareed_VALUE = 256;
    public static final int Relation_Blacked_VALUE = 16;
    public static final int Relation_DoBlack_VALUE = 64;
    public static final int Relation_DoCareed_VALUE = 512;
    public static final int Relation_DoViewComments_VALUE = 128;
    public static final int Relation_Fans_VALUE = 1;
    public static final int Relation_Friend_VALUE = 4;
    public static final int Relation_None_VALUE = 0;
    public static final int Relation_ViewComments_VALUE = 32;
    private final int value;

    RelationType(int value) {
        this.value = value;
    }

    /**
     * Only an exact value matches, so a combined bitmask gives null. For example, 3 (Fans 1 plus
     * Attention 2) fails every check and reaches return null, and so does any negative or unlisted
     * number. Callers must handle null.
     */
    public static RelationType fromValue(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 4) {
                        if (value != 8) {
                            if (value != 16) {
                                if (value != 32) {
                                    if (value != 64) {
                                        if (value != 128) {
                                            if (value != 256) {
                                                if (value != 512) {
                                                    return null;
                                                }
                                                return Relation_DoCareed;
                                            }
                                            return Relation_BeCareed;
                                        }
                                        return Relation_DoViewComments;
                                    }
                                    return Relation_DoBlack;
                                }
                                return Relation_ViewComments;
                            }
                            return Relation_Blacked;
                        }
                        return Relation_Addingfriend;
                    }
                    return Relation_Friend;
                }
                return Relation_Attention;
            }
            return Relation_Fans;
        }
        return Relation_None;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
