/*
 * Runs tasks on a scheduled thread pool whose workers can be held back between tasks. pause and
 * resume flip a shared flag under one lock. beforeExecute, which is called on the worker thread
 * before each task, waits on that lock's condition while the flag is set. Tasks that are already
 * running are not stopped; only tasks that have not yet started wait.
 */
package com.landalio.rl;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An extension of {@link ScheduledThreadPoolExecutor} that allows pausing and resuming of threads.
 */
public class PausableThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    /**
     * Guarded by pauseLock, and read and written only while that lock is held.
     */
    private boolean paused;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumeCondition = pauseLock.newCondition();

    public static int countC;
    public static int countD = 2;
    public static int countB = 53;
    public static int countA = 1;

    public PausableThreadPoolExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    public static int offsetSeed() {
        return 46;
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            // While paused, hold the worker thread back until resume() is called
            while (paused) {
                resumeCondition.await();
            }
        } catch (InterruptedException ie) {
            // Restores the interrupt status that await cleared, so the pool and the task can still
            // see the interrupt. The task then proceeds even if the executor is still paused.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    public void pause() {
        pauseLock.lock();
        try {
            paused = true;
        } finally {
            int a = countB;
            int b = countA;
            if ((a + b) * a % countD != 0) {
                countB = 93;
                countA = offsetSeed();
            }
            pauseLock.unlock();
        }
    }

    public void resume() {
        pauseLock.lock();
        try {
            paused = false;
        } finally {
            int a = countB;
            int b = countA;
            if ((a + b) * a % countD != countC) {
                countB = offsetSeed();
                countC = 52;
            }
            resumeCondition.signalAll(); // Wake any threads waiting on the resume condition
            pauseLock.unlock();
        }
    }


}
