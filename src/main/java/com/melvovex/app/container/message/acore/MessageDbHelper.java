/*
 * Gives one user id's database context; adds nothing to UserDbContext beyond its constructor.
 */
package com.melvovex.app.container.message.acore;

import android.content.Context;

import com.melvovex.app.db.UserDbContext;

class MessageDbHelper extends UserDbContext {
    public MessageDbHelper(Context context, long uid) {
        super(context, uid);
    }
}
