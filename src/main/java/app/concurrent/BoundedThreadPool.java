/*
 * Provides fixed-size thread pools, one sized from the CPU core count and one single-threaded,
 * whose waiting tasks sit in a queue of at most 100. Before each task runs, the worker checks the
 * pause flag under pauseLock and waits on resumeCondition while it is set.
 */
package app.concurrent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class BoundedThreadPool extends ThreadPoolExecutor {
    private static final int DEFAULT_POOL_SIZE = computePoolSize();

    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumeCondition = pauseLock.newCondition();
    private boolean paused = false;

    public static BoundedThreadPool newDefaultPool() {
        return new BoundedThreadPool(DEFAULT_POOL_SIZE, DEFAULT_POOL_SIZE);
    }

    public static BoundedThreadPool newSinglePool() {
        return new BoundedThreadPool(1, 1);
    }

    /**
     * Returns twice the number of CPU cores plus one, or 1 if no cores were found.
     */
    @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
    private static int computePoolSize() {
        int result = 0;
        // Counts cpu0, cpu1 and later entries in sysfs first and falls back to availableProcessors
        // only when none are found; four entries give 9 threads.
        int ret = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");
        if (ret > 0) {
            result = ret;
        } else {
            ret = Runtime.getRuntime().availableProcessors();
            if (ret > 0) {
                result = ret;
            }
        }

        return result > 0 ? (1 + (2 * result)) : 1;
    }

    private static int countMatchingFiles(String dir, String regex) {
        final Pattern pattern = Pattern.compile(regex);
        try {
            File[] files = new File(dir).listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pattern.matcher(pathname.getName()).matches();
                }
            });

            // listFiles returns null when the directory is missing or unreadable, which counts as
            // zero.
            return files != null ? files.length : 0;
        } catch (SecurityException ignored) {

        }

        return 0;
    }

    private BoundedThreadPool(int threads, int max) {
        // Core and maximum sizes are equal in both factories, so the pool never grows past them;
        // once 100 tasks are queued and all threads are busy, further submissions go to the
        // executor's rejection handler.
        super(
                threads,
                max,
                0L,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(100));
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);

        pauseLock.lock();
        try {
            while (this.paused) {
                this.resumeCondition.await();
            }
        } catch (InterruptedException ie) {
            // Restores the interrupt flag so the task and the pool can still see it.
            thread.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }
}
