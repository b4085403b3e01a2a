/*
 * Holds one device contact to invite: a display name, a uid, and a type. The type defaults to 0
 * with the two-argument constructor and has no getter.
 */
package com.melvovex.app.container.relation.friend.add.contact;

public class InviteContact {

    String name;
    long uid;
    int type;

    public InviteContact(String name, long uid, int type) {
        this.name = name;
        this.uid = uid;
        this.type = type;
    }

    public InviteContact(String name, long uid) {
        this(name, uid, 0);
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }
}
