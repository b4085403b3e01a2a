/*
 * Keeps a process-wide cache of counts keyed by dot id and a list of soft references to registered
 * dots, and recomputes dot totals on a background HandlerThread. postUpdate queues a dot. The
 * worker sums the cached count of each of the dot's relation ids, filling missing ids from the
 * CountProvider with the posted value, then calls the dot's onCountChanged. The setCount methods
 * write a count into the cache and post updates for dependent dots, and the manager's monitor
 * guards the cache and the observer list.
 */
package com.melvovex.app.lib.badgedotview;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class BadgeDotManager {
    private static BadgeDotManager instance;

    private CountProvider countProvider = new DefaultCountProvider();
    /**
     * Soft references, so registration alone holds no strong reference to a view; entries whose
     * referent was cleared are skipped during searches but stay in the list.
     */
    private List<SoftReference<BadgeDot>> observers = new ArrayList<>();
    /**
     * Maps a dot id to its last known count; an id absent here is resolved through countProvider.
     */
    private SparseArray<Integer> cache = new SparseArray<Integer>();
    private HandlerThread thread = new HandlerThread("handler-thread");
    private Handler handler = null;

    private BadgeDotManager() {
        //子线程处理
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                BadgeDot dot = (BadgeDot) msg.obj;
                int value = msg.arg1;
                int[] relatedIds = dot.getRelationId();
                int finalValue = 0;
                //每个红点都有关联的几个红点
                synchronized (BadgeDotManager.this) {
                    // Example: relation ids {3,5}, cache {3→2}, posted value 4 and the default
                    // provider give 2 + 4 = 6, and 5→4 is now cached.
                    for (int id : relatedIds) {
                        Integer itemValue = cache.get(id);
                        if (itemValue == null) {
                            itemValue = 0;
                            //当前红点在缓存中没有，则根据计数规则计算当前红点显示数字

                            if (countProvider != null) {
                                itemValue = countProvider.resolve(id, value);
                            }
                            cache.put(id, itemValue);
                        }
                        finalValue = finalValue + itemValue;
                    }
                }
                // Called outside the lock, on the worker thread.
                dot.onCountChanged(finalValue);
            }
        };

    }

    /**
     * 获取计数
     */
    public int getTotalCount(int[] ids) {
        int totalCount = 0;
        for (int id : ids) {
            totalCount = totalCount + getCount(id);
        }
        return totalCount;
    }

    /**
     * 根据id获取计数
     */
    public synchronized int getCount(int id) {
        Integer count = cache.get(id);
        if (count == null) {//缓存里找不到红点配置，通过计数规则生成
            // Unlike the worker path, the resolved value is not stored in the cache; with the
            // default provider an unseen id gives 0.
            count = countProvider.resolve(id, 0);
        }
        return count;
    }

    /**
     * 获取单例
     */
    public static BadgeDotManager getInstance() {
        //第一次判空是为了解决越过验证的问题
        if (instance == null) {
            synchronized (BadgeDotManager.class) {
                // 第二次判空是为了解决多线程下的同步问题
                if (instance == null) {
                    instance = new BadgeDotManager();
                }
            }
        }

        return instance;

    }

    /**
     * 将值改变的接口存起来
     */
    public synchronized void register(BadgeDot dot) {
        SoftReference<BadgeDot> reference = new SoftReference<>(dot);
        // unregister quits the thread when the last view leaves; the next view starts a new one.
        if (!thread.isAlive()) {
            // The previous handler is kept and the new one forwards each message to it, so the
            // original handleMessage logic runs on the new thread's looper; returning true stops
            // the new handler's own handleMessage.
            final Handler worker = handler;
            thread = new HandlerThread("handler-thread");
            thread.start();
            handler = new Handler(thread.getLooper(), msg -> {
                worker.dispatchMessage(msg);
                return true;
            });
        }
        // Matching is by dot id, so registering a second view with the same id replaces the
        // earlier entry.
        if (findReference(dot) != null) {
            observers.remove(findReference(dot));
        }
        observers.add(reference);

    }

    /**
     * 取消注册
     */
    public synchronized void unregister(BadgeDot dot) {
        SoftReference<BadgeDot> reference = findReference(dot);
        // The identity check means a view whose id was taken over by a later registration does not
        // remove that newer entry.
        if (reference != null && reference.get() == dot) {
            observers.remove(reference);
        }
        if (observers.size() < 1) {
            if (thread != null) {
                // quit drops messages still queued, so updates posted just before the last view
                // detaches are not delivered.
                thread.quit();
            }
        }
    }

    public void postUpdate(BadgeDot dot, int count) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = dot;
            // The worker uses the count only for ids missing from the cache; cached ids keep their
            // stored value.
            msg.arg1 = count;
            handler.sendMessage(msg);
        }
    }

    /**
     * 设置当前标记的数量发生变化需要通知和它有关联关系的红点
     */
    public synchronized void setCountAndNotifyAll(int id, int value) {
        cache.put(id, value);
        List<BadgeDot> dependentList = findDependents(id);
        for (BadgeDot item : dependentList) {
            postUpdate(item, value);
        }
    }

    /**
     * 获取和当前id有关联的红点
     */
    private List<BadgeDot> findDependents(int id) {
        List<BadgeDot> dependents = new ArrayList<>();
        //遍历所有，找出和传入相关的红点
        for (int j = 0; j < observers.size(); j++) {
            BadgeDot lb = observers.get(j).get();
            if (lb == null) {
                continue;
            }
            int[] relatedIds = lb.getRelationId();
            for (int id2 : relatedIds) {
                if (id == id2) {
                    dependents.add(observers.get(j).get());
                    break;
                }
            }
        }
        return dependents;
    }

    /**
     * 只通知关联了多个红点且包含该id的红点
     */
    public synchronized void setCountAndNotifyMulti(int id, int i) {
        cache.put(id, i);
        List<BadgeDot> dependentList = findMultiDependents(id);
        for (BadgeDot item : dependentList) {
            postUpdate(item, i);
        }
    }

    private List<BadgeDot> findMultiDependents(int id) {
        List<BadgeDot> dependents = new ArrayList<>();
        //遍历所有，找出和传入相关的红点
        for (int j = 0; j < observers.size(); j++) {
            BadgeDot lb = observers.get(j).get();
            if (lb == null) {
                continue;
            }
            int[] relatedIds = lb.getRelationId();
            // A dot with exactly one relation id is left out, so for id 7 a dot relating to {7} is
            // not notified while one relating to {7,8} is.
            if (relatedIds.length == 1) {
                continue;
            }
            for (int id2 : relatedIds) {
                if (id == id2) {
                    if (observers.get(j).get() != null) {
                        dependents.add(observers.get(j).get());
                    }
                    break;
                }
            }
        }
        return dependents;
    }

    /**
     * 找出相关性的红点界面的引用
     */
    public synchronized SoftReference<BadgeDot> findReference(BadgeDot dot) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i).get() != null) {
                // Compares dot ids, not object identity.
                if (observers.get(i).get().getDotId() == dot.getDotId()) {
                    return observers.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 设置计算规则
     */
    public BadgeDotManager setCountProvider(CountProvider provider) {
        // Affects only ids not yet cached; counts already in the cache are not recomputed.
        this.countProvider = provider;
        return this;
    }

    /**
     * 计算节点的接口
     */
    public interface CountProvider {
        int resolve(int id, int value);
    }
}
