/*
 * A process-wide event bus. One lazily created instance holds a serialized PublishSubject. post
 * pushes any object into it, and toObservable returns that stream filtered to one class. A
 * subscriber receives only events posted after it subscribes, since a PublishSubject replays
 * nothing.
 */
package com.melvovex.app.route;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件总线
 * </ br>
 * * 订阅某个事件
 * RxBus.getInstance().toObservable(Object.class)
 * * 发送事件
 * RxBus.getInstance().post(object);
 */
public class RxBus {

    private static volatile RxBus instance;
    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * sequential emission contract.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        // This is double-checked locking: the volatile field plus the second read under the lock
        // ensure that only one instance is built.
        RxBus rxBus = instance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = instance;
                if (rxBus == null) {
                    instance = rxBus = new RxBus();
                }
            }
        }
        return rxBus;
    }

    /**
     * 发送事件
     *
     * @param o Object
     */
    public void post(Object o) {
        try {
            bus.onNext(o);
        } catch (Exception e) {
            //忽略发送时的异常
        }
    }


    /**
     * 收到通知的Observable
     *
     * @return Observable
     */
    public <T> Observable<T> toObservable(Class<T> tClass) {
        // ofType also passes subclasses, so toObservable(Object.class) receives every posted
        // event.
        return bus.ofType(tClass);
    }

}
