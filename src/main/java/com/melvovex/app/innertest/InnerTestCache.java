/*
 * Caches, per user id, whether the server reports that user as an inner-test user, inside a lazily
 * created singleton. isInnerTest checks the positive and negative lists first and calls
 * ActivityApi only on a miss. It stores each answer, so a uid is queried once until clear empties
 * both lists.
 */
package com.melvovex.app.innertest;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 内测名单
 */
public class InnerTestCache {
    private static InnerTestCache instance;

    private List<Long> innerUids = new ArrayList<>();
    private List<Long> nonInnerUids = new ArrayList<>();

    private InnerTestCache() {
    }

    public static final InnerTestCache getInstance() {
        if (instance == null) {
            synchronized (InnerTestCache.class) {
                if (instance == null) {
                    instance = new InnerTestCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        innerUids.clear();
        nonInnerUids.clear();
    }

    public boolean isInnerTest(long uid) {
        if (innerUids.contains(uid)) {
            return true;
        }

        if (nonInnerUids.contains(uid)) {
            return false;
        }

        // If the query throws, nothing is added to either list, so the same uid is queried again
        // on the next call instead of being remembered as negative.
        synchronized (InnerTestCache.class) {
            try {
                if (queryInnerTest(uid)) {
                    innerUids.add(uid);
                    return true;
                } else {
                    nonInnerUids.add(uid);
                    return false;
                }
            } catch (Exception e) {
                // 查询失败时按非内测用户处理
            }
        }

        return false;
    }

    private boolean queryInnerTest(long uid) {
        LogUtil.log("testuser", "内测 uid : " + uid);
        return ActivityApi.getInstance().isInnerTestUser(uid).IsInnerTest;
    }
}
