/*
 * Runs a subclass's work on a single background thread and then hands the result to a callback on
 * the Android main thread. runInBackground first evaluates parity checks over the shared static
 * factor fields, some of which call static getters found by reflection from names decoded at run
 * time, and then submits a BackgroundRunnable to this instance's executor. That runnable invokes a
 * reflected no-argument method on this task to produce the result, obtains a Handler from a
 * reflected static call that takes the task, and posts a MainThreadRunnable that passes the result
 * to a reflected one-argument method on the same task. Exceptions thrown by any reflected target
 * are unwrapped and rethrown unchecked on whichever thread they occur.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Handles background processing and result handling on the main thread.
 * Provides a means to perform background processing, and then subsequent processing on the main thread.
 */
public abstract class BackgroundTask<T> {

    /**
     * Executor to handle background tasks.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Handler to post work to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * These values are shared by every instance. runInBackground and getMainHandler read them in
     * parity checks and may overwrite factorB and offset with values from reflected getters, so
     * any change carries over to later calls.
     */
    public static int factorA;
    public static int factorB;
    public static int offset;
    public static int modulus;

    public static int getBaseValue() {
        return 75;
    }

    public static int getModulusValue() {
        return 2;
    }

    static {
        // With these values, (factorA + factorB) * factorB % modulus is 52 * 51 % 2 = 2652 % 2 =
        // 0, which matches offset 0. The first check in runInBackground therefore skips its
        // reflective branch on the first call.
        BackgroundTask.factorA = 1;
        BackgroundTask.factorB = 51;
        BackgroundTask.modulus = 2;
        BackgroundTask.offset = 0;
    }

    /**
     * To be implemented by subtasks. Used to perform the work on a background thread.
     *
     * @return The result of the work.
     */
    public abstract T doInBackground();

    /**
     * Called on the main thread after {@code doInBackground} has completed.
     * If additional work needs to be done on the main thread using the result passed in then it should be overridden.
     *
     * @param t The result of the worker.
     */
    public void onResult(T t) {

    }

    /**
     * Creates the run task and initiates {@code doInBackground} to be run.
     */
    public void runInBackground() throws Throwable {
        // These are snapshots taken before the first check. a2 keeps the sum from before the check
        // (52 with defaults) even if the branch below replaces factorB.
        int factorB = BackgroundTask.factorB;
        int factorA = BackgroundTask.factorA;
        int a2 = factorB + factorA;
        // While factorA is 1, this is a product of two consecutive integers and so always even,
        // giving remainder 0 for modulus 2. The branch runs only if the shared statics no longer
        // match that.
        if ((factorA + factorB) * factorB % BackgroundTask.modulus != BackgroundTask.offset) {
            // Loads a class and a no-argument static method by names decoded at run time, and
            // stores the method's Integer result in factorB. A result that is not an Integer fails
            // the cast with ClassCastException.
            Method factorGetter = Class.forName(StringDecoder.decodeFirst("",
                    (char) (RandomBits.getCachedInt() ^ 0x42e67b31),
                    (char) (RandomBits.getCachedInt() ^ 0x42e67bd0),
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02cf)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (CharKeyC.nextCharKey() ^ 0x2460859b),
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0268),
                    (char) (XorShiftRandom.nextInt() ^ 0x85540f80)), null);
            Object factorValue;
            try {
                // A null receiver works here only because the target is static, and a null
                // argument array is accepted for a method with no parameters.
                factorValue = factorGetter.invoke(null, null);
            } catch (InvocationTargetException invocationTargetExceptione) {
                // Rethrows the target's own exception instead of the reflective wrapper, which is
                // why runInBackground declares throws Throwable.
                throw invocationTargetExceptione.getCause();
            }
            BackgroundTask.factorB = (Integer) factorValue;
            BackgroundTask.offset = 88;
        }
        // Multiplies the sum from before the check by the possibly updated factorB. With the
        // defaults this gives 52 * 51 = 2652.
        int a3 = a2 * BackgroundTask.factorB;
        // The divisor comes from a reflected static getter, so it is fetched again on every call.
        // A zero result would raise ArithmeticException at the remainder below.
        Method modulusGetter = Class.forName(StringDecoder.decodeSecond("",
                (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0265),
                (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02c6)))
                .getMethod(StringDecoder.decodeFirst("",
                (char) (CharKeyC.nextCharKey() ^ 0x24608568),
                (char) (RandomBits.getCachedInt() ^ 0x42e67baa),
                (char) (XorShiftRandom.nextInt() ^ 0x85540f81)), null);
        Object modulusValue;
        try {
            modulusValue = modulusGetter.invoke(null, null);
        } catch (InvocationTargetException invocationTargetExceptione) {
            throw invocationTargetExceptione.getCause();
        }
        // The comparison uses offset, which the first branch may have set to 88. If the remainder
        // differs, both factorB and offset are refreshed from two further reflected getters.
        if (a3 % ((Integer) modulusValue).intValue() != BackgroundTask.offset) {
            Method factorGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02aa),
                    (char) (XorShiftRandom.nextInt() ^ 0x85540f80)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (CharKeyC.nextCharKey() ^ 0x246085a7),
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0295),
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02ca)), null);
            Object factorValue;
            try {
                factorValue = factorGetter.invoke(null, null);
            } catch (InvocationTargetException invocationTargetExceptione) {
                throw invocationTargetExceptione.getCause();
            }
            BackgroundTask.factorB = (Integer) factorValue;
            Method offsetGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (XorShiftRandom.nextInt() ^ 0x85540f74),
                    (char) (RandomBits.getCachedInt() ^ 0x42e67b90)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (XorShiftRandom.nextInt() ^ 0x85540f27),
                    (char) (XorShiftRandom.nextInt() ^ 0x85540f83)), null);
            Object offsetValue;
            try {
                offsetValue = offsetGetter.invoke(null, null);
            } catch (InvocationTargetException invocationTargetExceptione) {
                throw invocationTargetExceptione.getCause();
            }
            BackgroundTask.offset = (Integer) offsetValue;
        }

        // Declared as a local class so that it can reach the enclosing task through
        // BackgroundTask.this and use T. Its static fields belong to the class, not to a task, so
        // every task's runnable shares and mutates them.
        class BackgroundRunnable implements Runnable {

            public static int factorD;
            public static int factorE;
            public static int modulusB;
            public static int offsetB;

            public static int getConstantTwo() {
                return 2;
            }

            static {
                // With these values, (factorE + factorD) * factorD is 46 * 45 = 2070, which is
                // even, so with a divisor of 2 it matches offsetB 0.
                BackgroundRunnable.factorD = 45;
                BackgroundRunnable.factorE = 1;
                BackgroundRunnable.modulusB = 2;
                BackgroundRunnable.offsetB = 0;
            }

            /**
             * Executes on the executor's single worker thread, never on the caller's thread.
             */
            @Override
            public void run() {
                try {
                    int factorD = BackgroundRunnable.factorD;
                    int b3 = (BackgroundRunnable.factorE + factorD) * factorD;
                    Method modulusGetter = Class.forName(StringDecoder.decodeFirst("",
                            (char) (RandomBits.getCachedInt() ^ 0x42e67b65),
                            (char) (RandomBits.getCachedInt() ^ 0x42e67bbf),
                            (char) (XorShiftRandom.nextInt() ^ 0x85540f85)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02f2),
                            (char) (XorShiftRandom.nextInt() ^ 0x85540f82)), null);
                    Object modulusValue;
                    try {
                        modulusValue = modulusGetter.invoke(null, null);
                    } catch (InvocationTargetException invocationTargetExceptione) {
                        throw invocationTargetExceptione.getCause();
                    }
                    // If this check fails, factorD becomes 7 and offsetB becomes 57. The next
                    // check then computes (1 + 7) * 7 % 2 = 0, which differs from 57, so it sets
                    // 84 and 98 in turn. These values persist for later runs.
                    if (b3 % ((Integer) modulusValue).intValue() != BackgroundRunnable.offsetB) {
                        BackgroundRunnable.factorD = 7;
                        BackgroundRunnable.offsetB = 57;
                    }
                    int currentFactorD = BackgroundRunnable.factorD;
                    if ((BackgroundRunnable.factorE + currentFactorD) * currentFactorD % BackgroundRunnable.modulusB != BackgroundRunnable.offsetB) {
                        BackgroundRunnable.factorD = 84;
                        BackgroundRunnable.offsetB = 98;
                    }

                    // task is the enclosing BackgroundTask. The reflected no-argument method is
                    // invoked on it, and its return value becomes result, which the main-thread
                    // runnable below captures.
                    BackgroundTask<T> task = BackgroundTask.this;
                    Method doInBackgroundMethod = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0264),
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02ca)))
                            .getMethod(StringDecoder.decodeFirst("",
                            (char) (RandomBits.getCachedInt() ^ 0x42e67bec),
                            (char) (XorShiftRandom.nextInt() ^ 0x85540f0a),
                            (char) (CharKeyC.nextCharKey() ^ 0x24608597)), null);
                    Object result;
                    try {
                        result = doInBackgroundMethod.invoke(task, null);
                    } catch (InvocationTargetException invocationTargetExceptione) {
                        //this method throws specific exceptions not InvocationTargetException.
                        //only InvocationTargetException regardless of exception thrown.  SO unwrap the target throwable.
                        throw invocationTargetExceptione.getCause();
                    }

                    // Passes the task as the only argument to a reflected static method whose
                    // parameter type is also decoded at run time. The return value is cast to
                    // Handler at the post call, so any other type fails there with
                    // ClassCastException.
                    Object[] handlerArgs = {BackgroundTask.this};
                    Method getMainHandlerMethod = Class.forName(StringDecoder.decodeSecond("",
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0209),
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02cd)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0237),
                            (char) (CharKeyC.nextCharKey() ^ 0x24608591)),
                            Class.forName(StringDecoder.decodeFirst("",
                            (char) (RandomBits.getCachedInt() ^ 0x42e67bd0),
                            (char) (CharKeyC.nextCharKey() ^ 0x24608510),
                            (char) (RandomBits.getCachedInt() ^ 0x42e67b95))));
                    Object mainHandler;
                    try {
                        mainHandler = getMainHandlerMethod.invoke(null, handlerArgs);
                    } catch (InvocationTargetException invocationTargetExceptione) {
                        //this method throws specific exceptions not InvocationTargetException.
                        //only InvocationTargetException regardless of exception thrown.  SO unwrap the target throwable.
                        throw invocationTargetExceptione.getCause();
                    }

                    // Posted to the obtained handler, so its body runs on that handler's thread
                    // only after the work call above has returned. It captures both result and the
                    // enclosing task.
                    class MainThreadRunnable implements Runnable {

                        public static int factorF;
                        public static int resultModulus;
                        public static int factorG;
                        public static int stepValue;

                        public static int getConstantFiftyEight() {
                            return 58;
                        }

                        static {
                            // With these values, (factorG + stepValue) * stepValue % factorF is 25
                            // * 24 % 2 = 0, which equals resultModulus 0, so the branch after the
                            // callback is skipped.
                            MainThreadRunnable.factorF = 2;
                            MainThreadRunnable.resultModulus = 0;
                            MainThreadRunnable.factorG = 1;
                            MainThreadRunnable.stepValue = 24;
                        }

                        @Override
                        public void run() {
                            try {
                                // Delivers result to a one-argument method on the task, looked up
                                // by decoded method and parameter-type names. The call runs on the
                                // handler's thread, not the executor's.
                                BackgroundTask<T> resultTask = BackgroundTask.this;
                                Object[] resultArgs = {result};
                                Method onResultMethod = Class.forName(StringDecoder.decodeFirst("",
                                        (char) (XorShiftRandom.nextInt() ^ 0x85540f2a),
                                        (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02f1),
                                        (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02ce)))
                                        .getMethod(StringDecoder.decodeSecond("",
                                        (char) (RandomBits.getCachedInt() ^ 0x42e67b32),
                                        (char) (XorShiftRandom.nextInt() ^ 0x85540f82)),
                                        Class.forName(StringDecoder.decodeSecond("",
                                        (char) (RandomBits.getCachedInt() ^ 0x42e67b9c),
                                        (char) (RandomBits.getCachedInt() ^ 0x42e67b94))));
                                try {
                                    onResultMethod.invoke(resultTask, resultArgs);
                                } catch (InvocationTargetException invocationTargetExceptione) {
                                    //this method throws specific exceptions not InvocationTargetException.
                                    //only InvocationTargetException regardless of exception thrown.  SO unwrap the target throwable.
                                    throw invocationTargetExceptione.getCause();
                                }

                                // This check runs only after the callback returns. If it fails,
                                // stepValue becomes 96 and resultModulus is taken from a reflected
                                // getter.
                                int stepValue = MainThreadRunnable.stepValue;
                                if ((MainThreadRunnable.factorG + stepValue) * stepValue % MainThreadRunnable.factorF != MainThreadRunnable.resultModulus) {
                                    MainThreadRunnable.stepValue = 96;
                                    Method remainderGetter = Class.forName(StringDecoder.decodeSecond("",
                                            (char) (RandomBits.getCachedInt() ^ 0x42e67bf8),
                                            (char) (CharKeyC.nextCharKey() ^ 0x24608595)))
                                            .getMethod(StringDecoder.decodeFirst("",
                                            (char) (XorShiftRandom.nextInt() ^ 0x85540f64),
                                            (char) (XorShiftRandom.nextInt() ^ 0x85540fa3),
                                            (char) (XorShiftRandom.nextInt() ^ 0x85540f82)), null);
                                    Object remainderValue;
                                    try {
                                        remainderValue = remainderGetter.invoke(null, null);
                                    } catch (InvocationTargetException invocationTargetExceptione) {
                                        throw invocationTargetExceptione.getCause();
                                    }
                                    MainThreadRunnable.resultModulus = (Integer) remainderValue;
                                }
                            } catch (Throwable thrown) {
                                // Any failure here, including an exception from the callback
                                // itself, leaves run unchecked and propagates on the handler's
                                // thread.
                                throw sneakyThrow(thrown);
                            }
                        }

                        // Rethrows any throwable without declaring it.
                        private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                            // The cast to E is erased at run time, so the original throwable
                            // leaves unchanged whether it is checked or not. The RuntimeException
                            // return type only lets callers write throw in front of the call.
                            throw (E) thrown;
                        }
                    }
                    ((Handler) mainHandler).post(new MainThreadRunnable());
                } catch (Throwable thrown) {
                    // If the work call, the handler lookup or the post fails, the original
                    // throwable ends this executor task and the callback is never posted.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        }

        // Queues the runnable and returns without waiting. Because the executor has one thread,
        // tasks started from the same instance run one at a time in submission order.
        executor.execute(new BackgroundRunnable());
    }

    /**
     * Returns the given task's private main-looper Handler after a parity check over factorA and
     * factorB. If the check fails, factorB is set to 45 and offset is refreshed from a reflected
     * getter, which changes the checks in later runInBackground calls.
     */
    public static Handler getMainHandler(BackgroundTask backgroundTask) throws Throwable {
        int factorB = BackgroundTask.factorB;
        int a3 = (BackgroundTask.factorA + factorB) * factorB;
        Method modulusGetter = Class.forName(StringDecoder.decodeFirst("",
                (char) (RandomBits.getCachedInt() ^ 0x42e67b1f),
                (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0265),
                (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02cb)))
                .getMethod(StringDecoder.decodeFirst("",
                (char) (XorShiftRandom.nextInt() ^ 0x85540f81),
                (char) (ByteKeyProvider.nextKey() ^ 0xfe7c027f),
                (char) (XorShiftRandom.nextInt() ^ 0x85540f85)), null);
        Object modulusValue;
        try {
            modulusValue = modulusGetter.invoke(null, null);
        } catch (InvocationTargetException invocationTargetExceptione) {
            throw invocationTargetExceptione.getCause();
        }
        // Unlike runInBackground, this compares against a literal 0 rather than offset. With the
        // defaults, 52 * 51 = 2652 is even, so for a divisor of 2 the branch is skipped.
        if (a3 % ((Integer) modulusValue).intValue() != 0) {
            BackgroundTask.factorB = 45;
            Method offsetGetter = Class.forName(StringDecoder.decodeSecond("",
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0242),
                    (char) (CharKeyC.nextCharKey() ^ 0x24608590)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02a0),
                    (char) (CharKeyC.nextCharKey() ^ 0x24608599)), null);
            Object offsetValue;
            try {
                offsetValue = offsetGetter.invoke(null, null);
            } catch (InvocationTargetException invocationTargetExceptione) {
                throw invocationTargetExceptione.getCause();
            }
            BackgroundTask.offset = (Integer) offsetValue;
        }
        // A null backgroundTask reaches this line only after the check and then throws
        // NullPointerException.
        return backgroundTask.mainHandler;
    }

}
