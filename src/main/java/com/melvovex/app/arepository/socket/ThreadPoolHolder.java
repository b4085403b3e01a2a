/*
 * Holds one static ThreadPoolExecutor shared by every caller of execute.
 */
package com.melvovex.app.arepository.socket;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolHolder {
    private static int CORE_POOL_SIZE = 5;
    private static int MAX_POOL_SIZE = 100;
    private static int KEEP_ALIVE_TIME = 10000;

    private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(10);
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // Each thread gets the next counter value in its name, starting at 0.
            return new Thread(r, "ThreadPool thread:" + counter.getAndIncrement());
        }
    };

    /**
     * Five core threads; more start only once the 10-slot queue is full, up to 100. Because the
     * unit is SECONDS, idle extra threads last 10000 seconds. With all 100 busy and the queue
     * full, execute throws RejectedExecutionException under the default policy.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
            KEEP_ALIVE_TIME, TimeUnit.SECONDS, workQueue, threadFactory);

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
}
