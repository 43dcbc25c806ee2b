/*
 * Process-wide static thread pool for background tasks. It has a fixed number of named daemon
 * threads and an unbounded queue, and threads exit after sitting idle. It cannot be instantiated;
 * callers use runInThreadPool only.
 */
package com.jaldavo.traveler.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局共用的后台线程池
 */
public class ThreadExecutor {

    /**
     * processors - 1 clamped to 2..4, e.g. 8 cores give 4, 4 give 3, 2 give 1 raised to 2.
     */
    private static final int CORE_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    private static final ExecutorService POOL;

    static {
        // Core equals max with an unbounded queue, so there are never more than CORE_SIZE threads;
        // extra tasks wait in the queue. Idle threads exit after 30 s.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_SIZE, CORE_SIZE, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Numbering starts at 1 and is shared across all threads of this pool.
                Thread thread = new Thread(r, "traveler-pool-" + count.getAndIncrement());
                // Daemon threads do not keep the JVM alive on their own.
                thread.setDaemon(true);
                return thread;
            }
        });
        // 空闲时核心线程也会退出
        executor.allowCoreThreadTimeOut(true);
        POOL = executor;
    }

    private ThreadExecutor() {
    }

    /**
     * 在线程池中执行任务；null 忽略
     */
    public static void runInThreadPool(Runnable runnable) {
        if (runnable != null) {
            POOL.execute(runnable);
        }
    }
}
