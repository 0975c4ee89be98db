/*
 * Sets up a low-priority thread pool over an unbounded deque and keeps a swappable job delegate,
 * which starts as a DefaultJobExecutor; ExecutorProvider clears that deque and replaces the
 * delegate.
 */
package com.s.hn;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor implements JobExecutor {

    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();

    private ThreadPoolExecutor pool;

    JobExecutor delegate;

    public BackgroundExecutor() {
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                final Thread thread = new Thread(r::run);
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            }
        };

        // With an unbounded deque, offers never fail, so the pool stays at one thread.
        pool = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, queue, factory);

        delegate = new DefaultJobExecutor();
    }
}
