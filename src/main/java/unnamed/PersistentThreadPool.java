/*
 * A ThreadPoolExecutor whose shutdown and shutdownNow are overridden to do nothing, so code that
 * tries to stop it leaves it running and accepting tasks. The four constructors forward to the
 * superclass. Where no thread factory is given they use Executors.defaultThreadFactory(), and
 * where no rejection handler is given they use the shared abort policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PersistentThreadPool extends ThreadPoolExecutor {
    /**
     * With AbortPolicy, execute throws RejectedExecutionException when the queue is full and all
     * maximum threads are busy.
     */
    private static final RejectedExecutionHandler DEFAULT_HANDLER = new AbortPolicy();

    public PersistentThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, Executors.defaultThreadFactory(), DEFAULT_HANDLER);
    }

    public PersistentThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, Executors.defaultThreadFactory(), handler);
    }

    public PersistentThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, DEFAULT_HANDLER);
    }

    public PersistentThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * Empty body: workers are not stopped, and new tasks are still accepted after this call.
     */
    @Override
    public void shutdown() {
    }

    /**
     * Nothing is interrupted or drained from the queue; callers always get a fresh empty list, and
     * queued tasks stay to run.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return new ArrayList<>();
    }

}
