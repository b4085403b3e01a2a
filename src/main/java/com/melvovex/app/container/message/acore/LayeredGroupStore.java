/*
 * Read-through group storage that pairs the database store with a cache store. Reads try the
 * cache, fall back to the database and copy hits into the cache. Writes go to the database first
 * and then the cache, returning true if either reports a change. The cache here is NoopGroupStore,
 * so every read reaches the database and every write's result is the database's.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.group.ChatGroupMember;

class LayeredGroupStore implements GroupStore {
    private GroupStore dbStore = new DbGroupStore();
    /**
     * NoopGroupStore returns null on reads and false on writes, so this layer never holds data.
     */
    private GroupStore cacheStore = new NoopGroupStore();

    @Override
    public ChatGroupInfo getGroupInfo(long userId, long roomId) {
        ChatGroupInfo cached = this.cacheStore.getGroupInfo(userId, roomId);
        if (cached != null) {
            return cached;
        }
        ChatGroupInfo real = this.dbStore.getGroupInfo(userId, roomId);
        if (real != null) {
            this.cacheStore.saveGroupInfo(userId, real);
        }
        return real;
    }

    @Override
    public boolean saveGroupInfo(long userId, ChatGroupInfo info) {
        // Both writes run before the results are combined, so the cache is written even when the
        // database reports no change. From DbGroupStore, false means the stored info was
        // identical.
        boolean savedToDb = this.dbStore.saveGroupInfo(userId, info);
        boolean savedToCache = this.cacheStore.saveGroupInfo(userId, info);
        return savedToDb || savedToCache;
    }

    @Override
    public ChatGroupMember getGroupMember(long userId, long roomId) {
        ChatGroupMember cached = this.cacheStore.getGroupMember(userId, roomId);
        if (cached == null) {
            cached = this.dbStore.getGroupMember(userId, roomId);
            if (cached != null) {
                this.cacheStore.saveGroupMember(userId, cached);
            }
        }
        return cached;
    }

    @Override
    public boolean saveGroupMember(long userId, ChatGroupMember members) {
        boolean savedToDb = this.dbStore.saveGroupMember(userId, members);
        boolean savedToCache = this.cacheStore.saveGroupMember(userId, members);
        return savedToDb || savedToCache;
    }

    @Override
    public boolean saveMember(long userId, long groupId, ChatGroupMember.Member member) {
        boolean savedToDb = this.dbStore.saveMember(userId, groupId, member);
        boolean savedToCache = this.cacheStore.saveMember(userId, groupId, member);
        return savedToDb || savedToCache;
    }

    @Override
    public ChatGroupMember.Member getMember(long userId, long groupId, long memberId) {
        ChatGroupMember.Member cached = this.cacheStore.getMember(userId, groupId, memberId);
        if (cached == null) {
            cached = this.dbStore.getMember(userId, groupId, memberId);
            if (cached != null) {
                this.cacheStore.getMember(userId, groupId, memberId);
            }
        }
        return cached;
    }

    @Override
    public void release() {
        // Releases the database store before the cache store.
        this.dbStore.release();
        this.cacheStore.release();
    }
}
