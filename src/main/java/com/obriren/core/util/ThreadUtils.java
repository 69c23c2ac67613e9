/*
 * Lazily creates one cached thread pool for the whole app. Because getExecutor is synchronized,
 * two first callers can't create two pools.
 */
package com.obriren.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享后台线程池
 */
public class ThreadUtils {
    private static ExecutorService executor;

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
