/*
 * Runs one static method, named by stored class and method strings, through reflection on a worker
 * thread, passing a Context, a String or no argument depending on which setter was used. The
 * constructor stores an int state and the two names. tt0074t0074tt and t0074tt0074tt store the
 * context or string argument, and tttt0074tt reads those fields at the moment it runs, so they
 * have to be set before that call. run and t007400740074ttt look up further static methods by
 * runtime names, feed their int results into static guard fields, and invoke a declared
 * no-argument method on this instance. Checked throwables leave run and tttt0074tt unchecked
 * through rethrow.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class fiiiiff extends Thread {
    /**
     * Check value that every guard compares a remainder against. It starts at the int default 0
     * and is overwritten in guard branches, either by reflective results or by the literals 37, 72
     * and 30.
     */
    public static int j006A006A006Aj006A006A;
    /**
     * Divisor for every guard remainder. While it stays 2 and the offset stays 1, (offset + seed)
     * * seed % 2 is always 0, because the product of two consecutive ints is even, and it stays
     * even after int overflow wraps it.
     */
    public static int j006Ajj006A006A006A = 2;
    /**
     * Seed for the guards. Branches replace it with reflective results or with the literals 47,
     * 41, 30 and 11. With the initial 87 and offset 1: (1 + 87) * 87 = 7656, and 7656 % 2 = 0.
     */
    public static int jj006A006Aj006A006A = 87;
    /**
     * Offset added to the seed in every guard. In run and t0074tt0074tt it is also added to the
     * first reflective result to form the base.
     */
    public static int jjjj006A006A006A = 1;
    /**
     * Id of the thread that entered t007400740074ttt, recorded first thing there. It is passed
     * alongside the state to the second call and to every closing restore call.
     */
    private long u0075uuu00750075;
    /**
     * Context argument, null until tt0074t0074tt sets it. When it is non-null, it takes priority
     * over the string argument in tttt0074tt.
     */
    private Context uu0075uu00750075;
    /**
     * Int state. It starts as the constructor's id, and t007400740074ttt replaces it in turn with
     * each reflective result and finally with the restore result.
     */
    private int uu007500750075u0075;
    /**
     * Class name resolved with Class.forName in tttt0074tt. It is cleared to an empty string after
     * a successful dispatch in t007400740074ttt.
     */
    private String u0075007500750075u0075;
    /**
     * Name of the public static method looked up on that class. It is cleared together with the
     * class name after a successful dispatch.
     */
    private String uuuuu00750075;
    /**
     * String argument. An empty value means tttt0074tt skips the String overload and falls through
     * to the no-argument call, unless a context is set.
     */
    private String u00750075uu00750075;

    /**
     * Stores the initial state and the target names. The context stays null and the string
     * argument stays empty until a setter runs.
     */
    public fiiiiff(int id, String className, String methodName) {
        this.uu007500750075u0075 = id;
        this.u0075007500750075u0075 = className;
        this.uuuuu00750075 = methodName;
        // Starting empty keeps tttt0074tt on the no-argument call until t0074tt0074tt supplies a
        // string.
        this.u00750075uu00750075 = "";
    }

    public static int j006A006Aj006A006A006A() {
        return 0;
    }

    public static int jj006Aj006A006A006A() {
        return 58;
    }

    /**
     * Records the thread id and runs the configured call. An InvocationTargetException
     * is reported, any other Exception is swallowed and any other Throwable is rethrown;
     * every exit path makes its own closing calls first.
     */
    private void t007400740074ttt() throws Throwable {
        // The three labeled blocks act as exits. break exceptionFailed leads to the
        // swallowed-Exception closing steps, break invocationFailed to the report path, and break
        // uncaughtFailure to the rethrow path. Falling out of the innermost block at its end is
        // the success path.
        Throwable uncaught;
        uncaughtFailure:
        {
            // Set only just before break invocationFailed, so the report path can read it.
            InvocationTargetException invocationFailure;
            invocationFailed:
            {
                exceptionFailed:
                {
                    int state;
                    try {
                        // Records the current thread's id before any reflective call, so every
                        // closing path can pass it on. Even these plain field accesses are
                        // wrapped, so a failure here still routes to a labeled exit.
                        this.u0075uuu00750075 = Thread.currentThread().getId();
                        state = this.uu007500750075u0075;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    // Class and method lookups sit outside the try blocks. A missing class or
                    // method therefore leaves the method directly instead of through a labeled
                    // exit, and no closing steps run.
                    Class<?> firstClass = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c81),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d)));
                    String firstName = fifffii.xx0078007800780078x("",
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c05),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b785),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b));
                    // The parameter list is a single primitive int. The boxed state in firstArgs
                    // is unboxed by invoke to match it.
                    Class<?>[] firstTypes = new Class<?>[1];
                    Class<Integer> intType = int.class;
                    firstTypes[0] = intType;
                    Method firstMethod = firstClass.getMethod(firstName, firstTypes);
                    Object[] firstArgs = {state};
                    Object firstResult;
                    try {
                        // The inner catch unwraps the target's cause, and the outer catches sort
                        // it. A cause that is itself an InvocationTargetException goes to the
                        // report path, any other Exception to the swallowed path, and Errors or
                        // other Throwables to the rethrow path.
                        try {
                            firstResult = firstMethod.invoke(null, firstArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break invocationFailed;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    // The static method must return an int. A null result would fail this unboxing
                    // outside any try and leave the method directly.
                    int firstValue = (Integer) firstResult;
                    long threadId;
                    try {
                        // The first result becomes the new state before the second call receives
                        // it. A later failure therefore sees this value in the closing steps.
                        this.uu007500750075u0075 = firstValue;
                        threadId = this.u0075uuu00750075;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    Class<?> secondClass = Class.forName(fifffii.xx0078007800780078x("",
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b7f1),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b71a),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2846)));
                    String secondName = fifffii.xxx007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28e4),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284c));
                    Class<Long> longType = long.class;
                    // Parameters (int, long) receive the first result and the recorded thread id,
                    // in the order built in secondArgs.
                    Method secondMethod = secondClass.getMethod(secondName, intType, longType);
                    Object[] secondArgs = {firstValue, threadId};
                    Object secondResult;
                    try {
                        try {
                            secondResult = secondMethod.invoke(null, secondArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break invocationFailed;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    int secondValue = (Integer) secondResult;
                    int seed = fiiiiff.jj006A006Aj006A006A;
                    // With the initial seed 87, the left side is 7656 % 2 = 0, so the block runs
                    // only when the check field holds a nonzero value. Failures inside the block
                    // are unwrapped and thrown straight out, bypassing the labeled exits.
                    if ((jjjj006A006A006A + seed) * seed % j006Ajj006A006A006A != j006A006A006Aj006A006A) {
                        Method seedMethod = Class.forName(fifffii.xx0078007800780078x("",
                                (char) (ffififi.x007800780078xxx() ^ 0xb077b723),
                                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c43),
                                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)))
                                .getMethod(fifffii.xxx007800780078x("",
                                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c29),
                                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)), new Class[0]);
                        Object seedResult;
                        try {
                            seedResult = seedMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // Seed and check are replaced by two further no-argument reflective calls,
                        // so later guards test the fresh values.
                        fiiiiff.jj006A006Aj006A006A = (Integer) seedResult;
                        Method checkMethod = Class.forName(fifffii.xxx007800780078x("",
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af572),
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af58e)))
                                .getMethod(fifffii.xxx007800780078x("",
                                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28c8),
                                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)), new Class[0]);
                        Object checkResult;
                        try {
                            checkResult = checkMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        j006A006A006Aj006A006A = (Integer) checkResult;
                    }
                    try {
                        // The second result becomes the state only after the guard. It is the
                        // state the closing restore call sees on success or after a dispatch
                        // failure.
                        this.uu007500750075u0075 = secondValue;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    // getDeclaredMethod, unlike getMethod, also finds non-public methods declared
                    // on the named class. The method is then invoked on this instance with no
                    // arguments.
                    Method dispatch = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2887),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d)))
                            .getDeclaredMethod(fifffii.xxx007800780078x("",
                                    (char) (ffififi.x007800780078xxx() ^ 0xb077b733),
                                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)), new Class[0]);
                    try {
                        try {
                            dispatch.invoke(this, new Object[0]);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // Clearing both names after a successful dispatch means the stored target
                        // cannot be dispatched again from this object without new names.
                        this.u0075007500750075u0075 = "";
                        this.uuuuu00750075 = "";
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break invocationFailed;
                    } catch (Exception ex) {
                        break exceptionFailed;
                    } catch (Throwable ex) {
                        uncaught = ex;
                        break uncaughtFailure;
                    }
                    // Closing calls after a successful run.
                    Object[] applyArgs = new Object[1];
                    Object[] restoreArgs = new Object[2];
                    int finalState = this.uu007500750075u0075;
                    long finalThreadId = this.u0075uuu00750075;
                    Method restore = Class.forName(fifffii.xx0078007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af5ef),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af54a),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af58f)))
                            .getMethod(fifffii.xx0078007800780078x("",
                                    (char) (ffififi.x007800780078xxx() ^ 0xb077b787),
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921cf6),
                                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)), intType, longType);
                    restoreArgs[0] = finalState;
                    restoreArgs[1] = finalThreadId;
                    Object restoreResult;
                    try {
                        restoreResult = restore.invoke(null, restoreArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The chained assignment stores the int result in the state field and widens
                    // the same value to long for apply. A null result would throw on unboxing
                    // here.
                    long restored = this.uu007500750075u0075 = (Integer) restoreResult;
                    Method apply = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2848),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9d)))
                            .getMethod(fifffii.xx0078007800780078x("",
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c62),
                                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28d3),
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b)), longType);
                    applyArgs[0] = restored;
                    try {
                        apply.invoke(null, applyArgs);
                        // The return sits inside the try, so only a failing apply reaches the
                        // catch, which throws the unwrapped cause out of the method.
                        return;
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                }
                // Closing calls after a swallowed Exception.
                Object[] applyArgs = new Object[1];
                Object[] restoreArgs = new Object[2];
                // The state here is whatever the last completed step stored: the constructor id if
                // the first call failed, the first result if the second call failed, or the second
                // result if the dispatch failed.
                int finalState = this.uu007500750075u0075;
                long finalThreadId = this.u0075uuu00750075;
                Class<?> restoreClass = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c1a),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)));
                String restoreName = fifffii.xxx007800780078x("",
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea288f),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a));
                Class<?>[] restoreTypes = new Class<?>[2];
                restoreTypes[0] = int.class;
                // The same long.class is reused as the parameter type of apply further down.
                Class<?> longType = restoreTypes[1] = long.class;
                Method restore = restoreClass.getMethod(restoreName, restoreTypes);
                restoreArgs[0] = finalState;
                restoreArgs[1] = finalThreadId;
                Object restoreResult;
                try {
                    restoreResult = restore.invoke(null, restoreArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // A failure in restore or apply on this path is unwrapped and thrown. The method
                // then ends with that throwable instead of returning.
                long restored = this.uu007500750075u0075 = (Integer) restoreResult;
                Method apply = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921cbc),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2822),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2845)))
                        .getMethod(fifffii.xxx007800780078x("",
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af587),
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2846)), longType);
                applyArgs[0] = restored;
                try {
                    apply.invoke(null, applyArgs);
                    return;
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
            // Reports the target exception, then makes the closing calls.
            Throwable targetException;
            try {
                // getTargetException returns the same wrapped throwable that getCause returns for
                // this exception type.
                targetException = invocationFailure.getTargetException();
            } catch (Throwable ex) {
                uncaught = ex;
                break uncaughtFailure;
            }
            // The report method takes one parameter whose class is also resolved by name at run
            // time. The lookup needs an exact parameter type for getMethod to match.
            Method report = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921cbb),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7bc)))
                    .getMethod(fifffii.xxx007800780078x("",
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b79b),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)),
                            Class.forName(fifffii.xx0078007800780078x("",
                                    (char) (ffififi.x007800780078xxx() ^ 0xb077b777),
                                    (char) (ffififi.x007800780078xxx() ^ 0xb077b719),
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e))));
            Object[] reportArgs = {targetException};
            try {
                try {
                    report.invoke(null, reportArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            } catch (Throwable ex) {
                uncaught = ex;
                break uncaughtFailure;
            }
            Object[] restoreArgs = new Object[2];
            int finalState = this.uu007500750075u0075;
            long finalThreadId = this.u0075uuu00750075;
            Class<?> restoreClass = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2828),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)));
            String restoreName = fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28bc),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7e5),
                    (char) (0xb54af58e ^ fifiifi.xx007800780078xx()));
            Class<?>[] restoreTypes = new Class<?>[2];
            restoreTypes[0] = int.class;
            Class<?> longType = restoreTypes[1] = long.class;
            Method restore = restoreClass.getMethod(restoreName, restoreTypes);
            restoreArgs[0] = finalState;
            restoreArgs[1] = finalThreadId;
            Object restoreResult;
            try {
                restoreResult = restore.invoke(null, restoreArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The restore result becomes the state before the guard, so the guard cannot change
            // what apply receives.
            long restored = this.uu007500750075u0075 = (Integer) restoreResult;
            int seed = fiiiiff.jj006A006Aj006A006A;
            // Same guard as on the success path. Here the branch sets the check field to 37
            // instead of loading it reflectively.
            if ((jjjj006A006A006A + seed) * seed % j006Ajj006A006A006A != j006A006A006Aj006A006A) {
                Method seedMethod = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28a7),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af519),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)))
                        .getMethod(fifffii.xx0078007800780078x("",
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af57e),
                                (char) (fiififi.x00780078x0078xx() ^ 0xb5921cf1),
                                (char) (0x7fea2847 ^ fffiifi.x0078x00780078xx())), new Class[0]);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                fiiiiff.jj006A006Aj006A006A = (Integer) seedResult;
                // A check of 37 differs from the remainder 0 that later guards compute with
                // divisor 2, so those guards take their branches.
                j006A006A006Aj006A006A = 37;
            }
            Method apply = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2814),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2808),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2837),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)), longType);
            Object[] applyArgs = {restored};
            try {
                apply.invoke(null, applyArgs);
                // Returning inside the try means only an apply failure is caught. Its cause then
                // leaves the method in place of the report path's normal return.
                return;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        }
        // Closing calls before the uncaught throwable is rethrown.
        Object[] applyArgs = new Object[1];
        Object[] restoreArgs = new Object[2];
        int finalState = this.uu007500750075u0075;
        long finalThreadId = this.u0075uuu00750075;
        Class<?> restoreClass = Class.forName(fifffii.xxx007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea286e),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af588)));
        String restoreName = fifffii.xxx007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921ce2),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1));
        Class<?>[] restoreTypes = new Class<?>[2];
        restoreTypes[0] = int.class;
        Class<?> longType = restoreTypes[1] = long.class;
        Method restore = restoreClass.getMethod(restoreName, restoreTypes);
        restoreArgs[0] = finalState;
        restoreArgs[1] = finalThreadId;
        Object restoreResult;
        try {
            restoreResult = restore.invoke(null, restoreArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // The restore result is stored as the final state even though the method ends by throwing.
        long restored = this.uu007500750075u0075 = (Integer) restoreResult;
        Method apply = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2880),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af568),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)))
                .getMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af5e0),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c62),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)), longType);
        applyArgs[0] = restored;
        try {
            apply.invoke(null, applyArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // The original throwable is rethrown unchanged after restore and apply completed.
        throw uncaught;
    }

    /**
     * Invokes the configured static method with the context, the string argument or no argument.
     */
    private void tttt0074tt() {
        // Every failure, including ClassNotFoundException, NoSuchMethodException and wrapped
        // target exceptions, reaches the final catch and leaves unchecked through rethrow.
        try {
            Class<?> cls = Class.forName(this.u0075007500750075u0075);
            // The context takes priority. If both a context and a string are set, only the Context
            // overload is called.
            if (this.uu0075uu00750075 != null) {
                // invoke ignores its receiver for a static method, hence the null. This call is
                // not unwrapped, so a target's exception is rethrown still inside its
                // InvocationTargetException.
                cls.getMethod(this.uuuuu00750075, Context.class).invoke(null, this.uu0075uu00750075);
            } else if (!this.u00750075uu00750075.isEmpty()) {
                int seed = fiiiiff.jj006A006Aj006A006A;
                // Computed before the reflective call, then compared against its result. With
                // divisor 2 and offset 1 this value is 0, so the branch runs whenever the call
                // returns nonzero.
                int expected = (jjjj006A006A006A + seed) * seed % j006Ajj006A006A006A;
                Method m = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b1),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28d2),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)))
                        .getMethod(fifffii.xx0078007800780078x("",
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2820),
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af556),
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2841)), new Class[0]);
                Object o;
                try {
                    o = m.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (expected != ((Integer) o).intValue()) {
                    Method m2 = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28a3),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d)))
                            .getMethod(fifffii.xx0078007800780078x("",
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c0b),
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c82),
                                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2845)), new Class[0]);
                    Object o2;
                    try {
                        o2 = m2.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Seed and check are reloaded from two more reflective calls before the string
                    // call proceeds.
                    fiiiiff.jj006A006Aj006A006A = (Integer) o2;
                    Method m3 = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af5f3),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af589)))
                            .getMethod(fifffii.xx0078007800780078x("",
                                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284f),
                                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c84),
                                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58a)), new Class[0]);
                    Object o3;
                    try {
                        o3 = m3.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    j006A006A006Aj006A006A = (Integer) o3;
                }
                // Looks up the public static overload taking exactly one String and passes the
                // stored string.
                Method m4 = cls.getMethod(this.uuuuu00750075, String.class);
                m4.invoke(null, this.u00750075uu00750075);
                // A second guard after the call. It reads the seed again, because the first guard
                // may have changed it.
                int seed2 = fiiiiff.jj006A006Aj006A006A;
                int expected2 = (jjjj006A006A006A + seed2) * seed2 % j006Ajj006A006A006A;
                Method m5 = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af511),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7a2),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)))
                        .getMethod(fifffii.xx0078007800780078x("",
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2894),
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28c4),
                                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)), new Class[0]);
                Object o5;
                try {
                    o5 = m5.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (expected2 != ((Integer) o5).intValue()) {
                    // On a mismatch the seed is set to 47. (1 + 47) * 47 = 2256, whose remainder
                    // by 2 is still 0.
                    fiiiiff.jj006A006Aj006A006A = 47;
                    Method m6 = Class.forName(fifffii.xxx007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af52a),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)))
                            .getMethod(fifffii.xxx007800780078x("",
                                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af50f),
                                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)), new Class[0]);
                    Object o6;
                    try {
                        o6 = m6.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    j006A006A006Aj006A006A = (Integer) o6;
                }
            } else {
                // With neither argument set, the target must be a public no-parameter method.
                // getMethod finds public methods only, including inherited ones.
                Method m8 = cls.getMethod(this.uuuuu00750075, new Class[0]);
                m8.invoke(null, new Object[0]);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Thread entry point, which runs on a new thread only when started through start().
     * No-argument reflective calls feed a guard, and then a declared no-argument method is invoked
     * on this instance.
     */
    @Override
    public void run() {
        try {
            Method engine = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b),
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58e)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b72e),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b7ff),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b7b6)), new Class[0]);
            Object raw;
            try {
                raw = engine.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Base is the first reflective result plus the offset. For example, a result of 5
            // gives base 6, and a second result of 3 gives 3 * 6 % 2 = 0, which skips the branch
            // while the check is 0.
            int base = ((Integer) raw).intValue() + jjjj006A006A006A;
            Method m2 = Class.forName(fifffii.xxx007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b742),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9c)))
                    .getMethod(fifffii.xxx007800780078x("",
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c34),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af58d)), new Class[0]);
            Object raw2;
            try {
                raw2 = m2.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (((Integer) raw2).intValue() * base % j006Ajj006A006A006A != j006A006A006Aj006A006A) {
                Method m3 = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7a7),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af51f),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)))
                        .getMethod(fifffii.xxx007800780078x("",
                                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c7d),
                                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)), new Class[0]);
                Object raw3;
                try {
                    raw3 = m3.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fiiiiff.jj006A006Aj006A006A = (Integer) raw3;
                Method m4 = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b702),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b743),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af58d)))
                        .getMethod(fifffii.xxx007800780078x("",
                                (char) (fifiifi.xx007800780078xx() ^ 0xb54af594),
                                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)), new Class[0]);
                Object raw4;
                try {
                    raw4 = m4.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // After reloading seed and check, a nested guard compares the seed remainder
                // against a third reflective result.
                j006A006A006Aj006A006A = (Integer) raw4;
                int seed = fiiiiff.jj006A006Aj006A006A;
                int expected = (jjjj006A006A006A + seed) * seed % j006Ajj006A006A006A;
                Method m5 = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921cab),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af504),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)))
                        .getMethod(fifffii.xxx007800780078x("",
                                (char) (ffififi.x007800780078xxx() ^ 0xb077b795),
                                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1)), new Class[0]);
                Object raw5;
                try {
                    raw5 = m5.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (expected != ((Integer) raw5).intValue()) {
                    // On a mismatch both guard fields get literals. The nonzero check of 72 makes
                    // later guards with divisor 2 take their branches.
                    fiiiiff.jj006A006Aj006A006A = 41;
                    j006A006A006Aj006A006A = 72;
                }
            }
            // The final dispatch runs only after the guard logic completes, on this same instance
            // and on the current thread.
            Method declared = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b724),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c3d),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9c)))
                    .getDeclaredMethod(fifffii.xx0078007800780078x("",
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c79),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af50a),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)), new Class[0]);
            try {
                declared.invoke(this, new Object[0]);
                // Returning inside the try means only failures of the dispatched method are
                // unwrapped here.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable target) {
            // Unwrapped causes and lookup failures alike leave run unchecked through rethrow, so
            // they reach the thread's uncaught-exception handler.
            throw rethrow(target);
        }
    }

    /**
     * Stores the string argument for tttt0074tt after two reflective guard sequences. A failure in
     * any of them throws before the field changes, so the previous string is kept.
     */
    public void t0074tt0074tt(String p) throws Throwable {
        Method m = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af5bd),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c82),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)))
                .getMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af528),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af548),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b7)), new Class[0]);
        Object o;
        try {
            o = m.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Base is the reflective result plus the offset. It is multiplied by a second result and
        // reduced by the divisor to give the remainder the check is tested against.
        int base = ((Integer) o).intValue() + jjjj006A006A006A;
        Method m1 = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2864),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b724),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)))
                .getMethod(fifffii.xxx007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921cd7),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7bc)), new Class[0]);
        Object o1;
        try {
            o1 = m1.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (((Integer) o1).intValue() * base % j006Ajj006A006A006A != j006A006A006Aj006A006A) {
            Method m2 = Class.forName(fifffii.xxx007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b725),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af59e),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b7b6),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)), new Class[0]);
            Object o2;
            try {
                o2 = m2.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Seed and check are overwritten from two more reflective calls when the first
            // remainder differs from the check.
            jj006A006Aj006A006A = (Integer) o2;
            Method m3 = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28ca),
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af52d),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af561),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af518),
                            (char) (0x7fea2844 ^ fffiifi.x0078x00780078xx())), new Class[0]);
            Object o3;
            try {
                o3 = m3.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            j006A006A006Aj006A006A = (Integer) o3;
        }
        Method m4 = Class.forName(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7c0),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284c)))
                .getMethod(fifffii.xx0078007800780078x("",
                        (char) (0xb077b7c0 ^ ffififi.x007800780078xxx()),
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2809),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)), new Class[0]);
        Object o4;
        try {
            o4 = m4.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A second, independent base from a fresh reflective result, built the same way as the
        // first.
        int base2 = ((Integer) o4).intValue() + jjjj006A006A006A;
        Method m5 = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921cb7),
                (char) (0x7fea2842 ^ fffiifi.x0078x00780078xx())))
                .getMethod(fifffii.xxx007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b738),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)), new Class[0]);
        Object o5;
        try {
            o5 = m5.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The remainder is computed before the comparison value is fetched. It is then tested
        // against that fetched value, not against the check field.
        int eval = ((Integer) o5).intValue() * base2 % j006Ajj006A006A006A;
        Method m6 = Class.forName(fifffii.xxx007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c16),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c91)))
                .getMethod(fifffii.xx0078007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af523),
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7fe),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9d)), new Class[0]);
        Object o6;
        try {
            o6 = m6.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (eval != ((Integer) o6).intValue()) {
            Method m7 = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea284d),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b6)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28c2),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af55f),
                            (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)), new Class[0]);
            Object o7;
            try {
                o7 = m7.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // On a mismatch, seed and check are again loaded from reflective calls.
            jj006A006Aj006A006A = (Integer) o7;
            Method m8 = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b2),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7f0),
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)))
                    .getMethod(fifffii.xxx007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af5ba),
                            (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)), new Class[0]);
            Object o8;
            try {
                o8 = m8.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            j006A006A006Aj006A006A = (Integer) o8;
        }
        // Assigned last, after all guard calls succeeded. A null p is stored as is and fails later
        // in tttt0074tt.
        this.u00750075uu00750075 = p;
    }

    /**
     * Stores the context argument between two seed guards. The field is set unless a reflective
     * call in the first guard throws.
     */
    public void tt0074t0074tt(Context ctx) throws Throwable {
        int seed = fiiiiff.jj006A006Aj006A006A;
        // Compares against literal 0 rather than the check field. With divisor 2 and offset 1 the
        // remainder is always 0 (seed 87 gives 7656 % 2 = 0), so this branch is skipped.
        if ((jjjj006A006A006A + seed) * seed % j006Ajj006A006A006A != 0) {
            // The seed is set before the reflective call, so it stays 30 even if that call throws.
            fiiiiff.jj006A006Aj006A006A = 30;
            Method m = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af569),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)))
                    .getMethod(fifffii.xx0078007800780078x("",
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af543),
                            (char) (fifiifi.xx007800780078xx() ^ 0xb54af52e),
                            (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)), new Class[0]);
            Object o;
            try {
                o = m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The check is loaded from the reflective result and later read by the second guard
            // below.
            j006A006A006Aj006A006A = (Integer) o;
        }
        // A non-null context makes tttt0074tt call the Context overload, whatever string was
        // stored.
        this.uu0075uu00750075 = ctx;
        int seed2 = fiiiiff.jj006A006Aj006A006A;
        // Unlike the first guard, this one compares against the check field, so it runs whenever
        // the check is nonzero.
        if ((jjjj006A006A006A + seed2) * seed2 % j006Ajj006A006A006A != j006A006A006Aj006A006A) {
            fiiiiff.jj006A006Aj006A006A = 11;
            // Seed 11 gives (1 + 11) * 11 = 132 and 132 % 2 = 0, so a check of 30 keeps later
            // guards taking their branches.
            j006A006A006Aj006A006A = 30;
        }
    }

    /**
     * Throws a checked throwable from a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. At call sites
        // T is inferred as RuntimeException, which lets throw rethrow(th) compile without a throws
        // clause. The return type only lets callers write throw so the path visibly ends; the
        // method itself never returns.
        throw (T) thrown;
    }
}
