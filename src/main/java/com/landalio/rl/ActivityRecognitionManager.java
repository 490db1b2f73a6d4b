/*
 * Records activity transitions into a shared JSON array and manages the subscription that delivers
 * them. The constructor calls startIfAvailable, which checks permissions and availability and then
 * has startTransitionUpdates do four things: build a request for twelve transitions, create a
 * mutable broadcast PendingIntent for the app's own package, register the inner receiver, and
 * invoke a request method on an X3.a_2 client by reflection. Within this class the running flag
 * becomes true only in that call's success listener, and failed steps set it false.
 * resumeIfRunning and restartIfEnabled read the flag to call stopUpdates or startTransitionUpdates
 * again. The receiver parses incoming broadcasts and appends them to activityRecords, which
 * getActivityJson reads and clearRecords empties.
 */
package com.landalio.rl;

import I.c_2;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.landalio.rl.android.LogBridge;
import com.landalio.rl.android.SyncedJSONArray;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;

import i4.d_2;
import i4.e_2;
import i4.h_2;
import i4.p_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import q3.b_2;
import q3.f_2;

public class ActivityRecognitionManager {

    /**
     * Shared by every guard of the form (offsetOne + counter) * counter % modulus !=
     * expectedRemainder in this class. With the initial values the product is (1 + 88) * 88 =
     * 7832, and 7832 % 2 = 0 matches expectedRemainder's default of 0, so the first such check
     * leaves the fields as they are.
     */
    public static int counter = 88;
    public static int offsetOne = 1;
    public static int modulus = 2;
    /**
     * Defaults to 0. setRunning, buildTransitionRequest, startTransitionUpdates and the
     * SecurityException branch of stopUpdates compare their guards against the literal 0 instead
     * of this field.
     */
    public static int expectedRemainder;

    /**
     * Both tags are assigned once, in the static initializer, from seed values combined with fixed
     * masks.
     */
    private static final String decodedTagA;
    private static final String decodedTagB;

    static {
        // Each char is a seed XORed with a fixed mask and narrowed by the cast to its low 16 bits.
        // third stays a full int until it is cast where decodeTriple is called.
        final char first = (char) (SeedSourceA.getSeed() ^ 0x587725f5);
        final char second = (char) (SeedSourceB.getSeed() ^ 0xfff24af0);
        final int third = SeedSourceA.getSeed() ^ 0x58772598;
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = seedTwentyNine();
            expectedRemainder = seedTwentyNine();
        }
        decodedTagA = StringDecoder.decodeTriple("", first, second, (char) third);
        decodedTagB = StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f55d), (char) (SeedSourceA.getSeed() ^ 0x5877259f));
    }

    /**
     * A non-static inner class, so each instance reaches the enclosing manager's activityRecords.
     * Its constructor is private, so instances are created only from within the enclosing class.
     * Static fields declared inside an inner class like this need Java 16 or later.
     */
    public class ActivityRecognitionReceiver extends BroadcastReceiver {

        public static int countA = 2;
        public static int countB;
        public static int countC = 1;
        public static int countD = 64;

        private ActivityRecognitionReceiver() {}

        /**
         * Appends one two-element array per event to the enclosing activityRecords. The null check
         * means that if the public field has been set to null, the event is dropped instead of
         * throwing.
         */
        private void recordEvent(ActivityTransitionEvent event) {
            if ((countC + countD) * countD % countA != 0) {
                countD = constantThirtyFive();
                countB = 43;
            }
            if (activityRecords != null) {
                // Each record holds the uptime and the event's value
                JSONArray array = new JSONArray();
                // uptimeMillis counts milliseconds since boot, excluding deep sleep, so stored
                // values can be compared only within one boot and not with wall-clock time.
                array.put(SystemClock.uptimeMillis());
                array.put(event.d);
                activityRecords.put(array);
            }
        }

        /**
         * Walks the result's events in list order, so records are appended in the order the result
         * carries them. The cast to a generic List is unchecked, so element types are not verified
         * until each element is used as an event.
         */
        private void recordResult(ActivityTransitionResult result) {
            for (ActivityTransitionEvent event : (List<ActivityTransitionEvent>) result.d) {
                if ((countC + countD) * countD % constantTwo() != countB) {
                    countD = constantThirtyFive();
                    countB = 85;
                }
                recordEvent(event);
            }
        }

        public static int constantTwo() {
            return 2;
        }

        public static int constantThirtyFive() {
            return 35;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final int sum = constantThirtyFive() + countC;
            if (constantThirtyFive() * sum % constantTwo() != countB) {
                countB = 15;
            }

            if (!TextUtils.equals(StringDecoder.decodeTriple("", (char) (SeedSourceA.getSeed() ^ 0x58772519), (char) (SeedSourceC.getSeed() ^ 0x40fbcdff), (char) (SeedSourceC.getSeed() ^ 0x40fbcd59)), intent.getAction())) {
                return;
            }

            if (intent.hasExtra("")) {
                ActivityTransitionResult result = null;
                if (intent.hasExtra("")) {
                    final byte[] bytes = intent.getByteArrayExtra("");
                    if (bytes != null) {
                        // The bytes and the class's CREATOR are passed to J1_2.S, and the returned
                        // object is cast to ActivityTransitionResult. An object of another type
                        // would raise ClassCastException here.
                        result = (ActivityTransitionResult) J1_2.S(bytes, ActivityTransitionResult.CREATOR);
                    }
                }
                if (result != null) {
                    recordResult(result);
                }
            }
        }
    }

    /**
     * The Context given to the constructor, never reassigned. It is used for the permission
     * checks, the client, the PendingIntent and registering the receiver.
     */
    private final Context context;
    /**
     * Set by each startTransitionUpdates call that passes its first check, and set back to null
     * only by stopUpdates after it unregisters the receiver.
     */
    private ActivityRecognitionReceiver receiver;
    /**
     * Created in startTransitionUpdates and passed both to the request and to the removal call.
     * stopUpdates skips the client call while this is null.
     */
    private PendingIntent pendingIntent;
    /**
     * Set false by failed steps in startIfAvailable, startTransitionUpdates and the request's
     * failure listener, and true only in the success listener. stopUpdates leaves it unchanged.
     */
    private boolean running;

    public SyncedJSONArray activityRecords = new SyncedJSONArray();

    /**
     * Subscription starts during construction. Any throwable from the first permission check in
     * startIfAvailable is thrown before its try block, so it propagates out of the constructor
     * unchecked.
     */
    public ActivityRecognitionManager(Context context) {
        this.context = context;
        startIfAvailable();
    }

    public static int seedTwentyNine(){
        return 29;
    }

    public static int seedOne(){
        return 1;
    }

    /**
     * Static accessors like this one let the anonymous listeners reach the manager's private state
     * through a plain static call.
     */
    public static PendingIntent getPendingIntent(ActivityRecognitionManager manager) {
        return manager.pendingIntent;
    }

    public static ActivityRecognitionReceiver getReceiver(ActivityRecognitionManager manager) {
        final ActivityRecognitionReceiver current = manager.receiver;
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = seedTwentyNine();
            expectedRemainder = 96;
        }
        return current;
    }

    public static Context getContext(ActivityRecognitionManager manager) {
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = 94;
            expectedRemainder = 51;
        }
        return manager.context;
    }

    /**
     * Returns the value it was given, not the previous flag.
     */
    public static boolean setRunning(ActivityRecognitionManager manager, boolean running) {
        manager.running = running;
        if ((offsetOne + counter) * counter % modulus != 0) {
            counter = seedTwentyNine();
            expectedRemainder = seedTwentyNine();
        }
        return running;
    }

    /**
     * Returns true only when checkPermission reports PERMISSION_GRANTED for this app's own package
     * name. The package manager comes from a method found by name on a class loaded by name,
     * invoked on the given context. The permission name depends on the SDK level, with 29 as the
     * cut-off. Any throwable, such as a missing class or method or the NullPointerException from
     * invoking on a null context, is rethrown through sneakyThrow, so callers get it even though
     * nothing is declared.
     */
    public static boolean hasActivityPermission(Context context) {
        try {
            // The package manager is obtained through a getter looked up by name
            final Class<?> ownerClass =
                    Class.forName(StringDecoder.decodePair("", (char) (SeedSourceB.getSeed() ^ 0xfff24a7a), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5f)));
            final Method getterMethod =
                    ownerClass.getMethod(StringDecoder.decodePair("", (char) (SeedSourceA.getSeed() ^ 0x587725f5), (char) (SeedSourceA.getSeed() ^ 0x58772598)));

            final PackageManager packageManager;
            try {
                packageManager = (PackageManager) getterMethod.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes a failure inside the getter surface as its own
                // exception instead of the reflection wrapper.
                throw e.getCause();
            }
            final char uniqueA;
            final char uniqueB;
            // API level 29 and above use the first pair of seed values and earlier levels use the
            // second pair, so the two branches check different permission names.
            if (Build.VERSION.SDK_INT >= 29) {
                uniqueA = (char) (SeedSourceD.getSeed() ^ 0x23b5f52b);
                uniqueB = (char) (SeedSourceD.getSeed() ^ 0x23b5f5ef);
            } else {
                uniqueA = (char) (SeedSourceC.getSeed() ^ 0x40fbcde4);
                uniqueB = (char) (0x40fbcd5f ^ SeedSourceC.getSeed());
            }
            boolean result;
            if (packageManager.checkPermission(StringDecoder.decodePair("", uniqueA, uniqueB), context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                final int sum = seedTwentyNine() + offsetOne;
                if (seedTwentyNine() * sum % modulus != expectedRemainder) {
                    counter = 34;
                    expectedRemainder = seedTwentyNine();
                }

                result = true;
            } else {
                result = false;
            }

            return result;
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred at the call site and generic casts are erased, so this cast is never
        // checked at run time and the original throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...), so the compiler treats that
        // path as ending.
        throw (T) t;
    }

    /**
     * Runs five checks in order: hasActivityPermission, then an SDK-dependent permission through
     * c_2.a, then a class lookup, then an availability code that must be 0, then a second class
     * lookup. startTransitionUpdates is called only if all of them pass. Each failure after the
     * first logs a message and sets running false. A failure of the first returns without touching
     * running.
     */
    private void startIfAvailable() {
        if (!hasActivityPermission(context)) {
            return;
        }

        try {
            final int sdkInt = Build.VERSION.SDK_INT;
            final String permission = sdkInt >= 29
                    ? StringDecoder.decodePair("", (char) (SeedSourceB.getSeed() ^ 0xfff24a7b), (char) (SeedSourceD.getSeed() ^ 0x23b5f5eb))
                    : StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24ad0), (char) (SeedSourceD.getSeed() ^ 0x23b5f505), (char) (SeedSourceB.getSeed() ^ 0xfff24a34));
            // The permission name changes at API level 29, and when it is not granted the SDK
            // level is put into the log message.
            if (c_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
                    counter = seedTwentyNine();
                    expectedRemainder = 32;
                }
                LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcdfa), (char) (SeedSourceA.getSeed() ^ 0x5877251b), (char) (SeedSourceA.getSeed() ^ 0x5877259f)), StringDecoder.decodePair("", (char) (SeedSourceA.getSeed() ^ 0x5877257d), (char) (0x23b5f5eb ^ SeedSourceD.getSeed())) + sdkInt + StringDecoder.decodePair("", (char) (SeedSourceC.getSeed() ^ 0x40fbcd3c), (char) (SeedSourceA.getSeed() ^ 0x5877259a)));
                running = false;
                return;
            }
            // Class.forName succeeds only if the named class can be loaded. Otherwise the
            // ClassNotFoundException is caught below, logged, and running set false, so the
            // failure never reaches the constructor.
            Class.forName(StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f584), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5b)));
            // A result of 0 means the services are available
            if (p3.c_2.d.b(context, p3.d_2.a) != 0) {
                LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceD.getSeed() ^ 0x23b5f55b), (char) (SeedSourceA.getSeed() ^ 0x58772509), (char) (SeedSourceB.getSeed() ^ 0xfff24a37)), StringDecoder.decodePair("", (char) (SeedSourceB.getSeed() ^ 0xfff24a5a), (char) (SeedSourceB.getSeed() ^ 0xfff24a36)));
                running = false;
                return;
            }
            Class.forName(StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24ac5), (char) (SeedSourceA.getSeed() ^ 0x587725ec), (char) (0xfff24a34 ^ SeedSourceB.getSeed())));

            startTransitionUpdates();
        } catch (ClassNotFoundException e) {
            LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcdb1), (char) (SeedSourceD.getSeed() ^ 0x23b5f597), (char) (SeedSourceA.getSeed() ^ 0x58772598)), StringDecoder.decodePair("", (char) (SeedSourceA.getSeed() ^ 0x58772586), (char) (SeedSourceC.getSeed() ^ 0x40fbcd51)));
            running = false;
        }
    }

    /**
     * Builds one request from twelve transitions, two per activity type, added in a fixed order.
     * ActivityTransition.a is called with the transition type just before each constructor that
     * uses it. The request's three trailing constructor arguments are null.
     */
    private ActivityTransitionRequest buildTransitionRequest() {
        final List<ActivityTransition> transitions = new ArrayList<>();

        // Activity types 3, 7, 0, 1, 8 and 2, each with transition types 0 and 1
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(3, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(3, 1));
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(7, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(7, 1));
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(0, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(0, 1));
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(1, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(1, 1));
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(8, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(8, 1));
        ActivityTransition.a(0);
        transitions.add(new ActivityTransition(2, 0));
        ActivityTransition.a(1);
        transitions.add(new ActivityTransition(2, 1));

        final ActivityTransitionRequest request = new ActivityTransitionRequest(transitions, null, null, null);
        if ((offsetOne + counter) * counter % modulus != 0) {
            counter = 89;
            expectedRemainder = seedTwentyNine();
        }
        return request;
    }

    @SuppressLint("WrongConstant")
    private void startTransitionUpdates() {
        // Rechecks context and permission because restartIfEnabled calls this method directly, not
        // only through startIfAvailable.
        if (context == null || !hasActivityPermission(context)) {
            running = false;
            return;
        }

        if ((offsetOne + counter) * counter % modulus != 0) {
            counter = seedTwentyNine();
            expectedRemainder = 19;
        }

        final ActivityTransitionRequest request = buildTransitionRequest();

        final q3.a_2 callOptions = b_2.z0;

        final f_2 options = f_2.c;

        // A new client is built on each call from the context and the shared b_2.z0 and f_2.c
        // values. stopUpdates builds its own client the same way.
        final X3.a_2 client = new X3.a_2(context, null, X3.a_2.k, callOptions, options);

        final String actionName = StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24a18), (char) (SeedSourceB.getSeed() ^ 0xfff24a8b), (char) (SeedSourceB.getSeed() ^ 0xfff24a32));
        final Intent intent = new Intent(actionName);
        // setPackage limits the broadcast to this app, and FLAG_MUTABLE lets extras be added when
        // the PendingIntent is sent. Because the intent and request code 0 are the same each time,
        // repeated calls match an existing PendingIntent instead of creating a distinct one.
        intent.setPackage(context.getPackageName());
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);

        // The receiver is registered before the request is sent, so a broadcast arriving as soon
        // as the request takes effect already has a listener.
        receiver = new ActivityRecognitionReceiver();
        final IntentFilter filter = new IntentFilter(StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f57c), (char) (SeedSourceD.getSeed() ^ 0x23b5f5ee)));
        // From API level 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps are not delivered to it. Older levels use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }

        try {
            // The client method is looked up by name and invoked reflectively
            final String methodName = StringDecoder.decodePair("", (char) (SeedSourceA.getSeed() ^ 0x5877255f), (char) (SeedSourceA.getSeed() ^ 0x58772599));
            // getMethod needs the exact parameter types. A mismatch raises NoSuchMethodException,
            // which is logged below while running and the registered receiver stay as they were.
            final Method request_method = X3.a_2.class.getMethod(methodName, ActivityTransitionRequest.class, PendingIntent.class);
            final Object response = request_method.invoke(client, request, pendingIntent);
            // Listeners are attached only when the response is an h_2. Any other response
            // registers no listeners, so running is not updated.
            if (response instanceof h_2) {
                final h_2 task = (h_2) response;

                ((p_2) task).d(i4.j_2.a, new e_2<Void>() {
                    public static int countA = 1;
                    public static int countB = 2;
                    public static int countC;

                    @Override
                    public void onSuccess(Void unused) {
                        setRunning(ActivityRecognitionManager.this, true);
                        LogBridge.i(StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f550), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5d)), StringDecoder.decodeTriple("", (char) (SeedSourceA.getSeed() ^ 0x587725c8), (char) (SeedSourceD.getSeed() ^ 0x23b5f5e5), (char) (SeedSourceB.getSeed() ^ 0xfff24a35)));
                    }
                });

                // The failure listener is passed to b. It unregisters the receiver through the
                // static accessors, sets running false and logs the exception.
                task.b(
                    new d_2() {
                        public static int countA = 13;
                        public static int countB = 2;
                        public static int countC = 1;

                        @Override
                        public void onFailure(Exception e) {
                            if ((countC + countA) * countA % countB != 0) {
                                countA = 14;
                                countC = 66;
                            }
                            getContext(ActivityRecognitionManager.this).unregisterReceiver(getReceiver(ActivityRecognitionManager.this));
                            setRunning(ActivityRecognitionManager.this, false);
                            LogBridge.e(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcdf6), (char) (SeedSourceD.getSeed() ^ 0x23b5f597), (char) (SeedSourceB.getSeed() ^ 0xfff24a32)), StringDecoder.decodeTriple("", (char) (SeedSourceA.getSeed() ^ 0x587725f4), (char) (SeedSourceD.getSeed() ^ 0x23b5f511), (char) (SeedSourceA.getSeed() ^ 0x5877259c)), e);
                        }
                    }
                );
            }
        } catch (SecurityException e) {
            LogBridge.w(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcddc), (char) (SeedSourceD.getSeed() ^ 0x23b5f597), (char) (SeedSourceB.getSeed() ^ 0xfff24a31)), StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f5e4), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5a)) + e.toString());
        } catch (NoSuchMethodException e) {
            LogBridge.i(StringDecoder.decodePair("", (char) (SeedSourceC.getSeed() ^ 0x40fbcdf2), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5d)), StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f558), (char) (SeedSourceD.getSeed() ^ 0x23b5f5eb)));
        } catch (InvocationTargetException e) {
            // An exception thrown by the invoked method itself, SecurityException included,
            // arrives here wrapped and is only logged. The SecurityException branch above sees
            // only one raised outside the call.
            LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24a8f), (char) (SeedSourceD.getSeed() ^ 0x23b5f5e9), (char) (SeedSourceA.getSeed() ^ 0x5877259d)), StringDecoder.decodeTriple("", (char) (SeedSourceD.getSeed() ^ 0x23b5f5d2), (char) (SeedSourceD.getSeed() ^ 0x23b5f539), (char) (0x23b5f5e9 ^ SeedSourceD.getSeed())));
        } catch (IllegalAccessException e) {
            LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24a06), (char) (SeedSourceB.getSeed() ^ 0xfff24a60), (char) (SeedSourceA.getSeed() ^ 0x5877259f)), StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24a49), (char) (SeedSourceB.getSeed() ^ 0xfff24ac5), (char) (SeedSourceB.getSeed() ^ 0xfff24a33)));
        }
    }

    /**
     * Removes the subscription. Without permission it returns before touching the pending intent
     * or the receiver. Otherwise it reflectively calls a one-argument method, passing the stored
     * pendingIntent, on a new client. The receiver is unregistered as soon as that call is made,
     * without waiting for its outcome, and the PendingIntent is cancelled only in the success
     * listener.
     */
    private void stopUpdates() {
        if (!hasActivityPermission(context)) {
            return;
        }
        if (context != null && pendingIntent != null) {
            final q3.a_2 callOptions = b_2.z0;

            final f_2 options = f_2.c;

            final X3.a_2 client = new X3.a_2(context, null, X3.a_2.k, callOptions, options);

            final String methodName = StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcdca), (char) (SeedSourceD.getSeed() ^ 0x23b5f50a), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5e));

            try {
                final Method request_method = X3.a_2.class.getMethod(methodName, PendingIntent.class);
                final Object response = request_method.invoke(client, pendingIntent);
                if (response instanceof h_2) {
                    final h_2 task = (h_2) response;

                    ((p_2) task).d(i4.j_2.a, new e_2<Void>() {
                        public static int countA;
                        public static int countB = 2;
                        public static int countC = 29;
                        public static int countD = 1;

                        @Override
                        public void onSuccess(Void unused) {
                            if (((countD + countC) * countC) % countB != countA){
                                countC = 81;
                                countA = 24;
                            }
                            // The accessor is read when the listener runs, so it cancels whichever
                            // pendingIntent the manager holds at that moment.
                            getPendingIntent(ActivityRecognitionManager.this).cancel();
                            LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcd92), (char) (SeedSourceB.getSeed() ^ 0xfff24a9c), (char) (SeedSourceD.getSeed() ^ 0x23b5f5ee)), StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcda6), (char) (SeedSourceA.getSeed() ^ 0x5877252c), (char) (0x23b5f5ee ^ SeedSourceD.getSeed())));
                        }
                    });

                    task.b(new d_2() {
                        public static int countA = 15;
                        public static int countB = 1;
                        public static int countC = 2;
                        public static int countD;

                        @Override
                        public void onFailure(Exception e) {
                            LogBridge.e(StringDecoder.decodeTriple("", (char) (SeedSourceB.getSeed() ^ 0xfff24ab3), (char) (SeedSourceC.getSeed() ^ 0x40fbcd3f), (char) (SeedSourceC.getSeed() ^ 0x40fbcd5a)), StringDecoder.decodeTriple("", (char) (SeedSourceA.getSeed() ^ 0x58772516), (char) (SeedSourceC.getSeed() ^ 0x40fbcd32), (char) (SeedSourceC.getSeed() ^ 0x40fbcd59)), e);
                        }
                    });
                }

            } catch (SecurityException e) {
                LogBridge.w(StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f59b), (char) (SeedSourceA.getSeed() ^ 0x5877259c)), StringDecoder.decodePair("", (char) (SeedSourceA.getSeed() ^ 0x58772512), (char) (SeedSourceB.getSeed() ^ 0xfff24a34)) + e.toString());
                if ((offsetOne + counter) * counter % modulus != 0) {
                    counter = 74;
                    expectedRemainder = 19;
                }
            } catch (InvocationTargetException e) {
                LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceD.getSeed() ^ 0x23b5f5fe), (char) (SeedSourceD.getSeed() ^ 0x23b5f58c), (char) (SeedSourceD.getSeed() ^ 0x23b5f5eb)), StringDecoder.decodePair("", (char) (SeedSourceC.getSeed() ^ 0x40fbcd69), (char) (SeedSourceB.getSeed() ^ 0xfff24a30)));
            } catch (NoSuchMethodException e) {
                LogBridge.i(StringDecoder.decodePair("", (char) (SeedSourceD.getSeed() ^ 0x23b5f5c0), (char) (SeedSourceD.getSeed() ^ 0x23b5f5e9)), StringDecoder.decodePair("", (char) (SeedSourceC.getSeed() ^ 0x40fbcd1a), (char) (SeedSourceB.getSeed() ^ 0xfff24a31)));
            } catch (IllegalAccessException e) {
                LogBridge.i(StringDecoder.decodeTriple("", (char) (SeedSourceC.getSeed() ^ 0x40fbcd7f), (char) (SeedSourceB.getSeed() ^ 0xfff24abc), (char) (SeedSourceD.getSeed() ^ 0x23b5f5ee)), StringDecoder.decodePair("", (char) (0x23b5f50a ^ SeedSourceD.getSeed()), (char) (SeedSourceB.getSeed() ^ 0xfff24a3c)));
            }
        }
        // Checking receiver for null and clearing it afterwards keeps a second stopUpdates from
        // unregistering the same receiver again, which would raise IllegalArgumentException.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }

    }

    /**
     * Whatever the name suggests, when running is true and permission still holds this calls
     * stopUpdates and removes the subscription. running itself is not reset.
     */
    public void resumeIfRunning(){
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = seedTwentyNine();
            expectedRemainder = seedTwentyNine();
        }
        if (running && hasActivityPermission(context)) {
            stopUpdates();
        }
    }

    /**
     * Returns whatever SyncedJSONArray.getJSONArray yields for the records. Each element is an
     * uptime-and-value pair appended by recordEvent.
     */
    public JSONArray getActivityJson(){
        final JSONArray jsonArray = activityRecords.getJSONArray();
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = seedTwentyNine();
            expectedRemainder = seedTwentyNine();
        }
        return jsonArray;
    }

    /**
     * Calls startTransitionUpdates again only while running is true and permission holds. That
     * call creates and registers a new receiver and reuses the matching PendingIntent.
     */
    public void restartIfEnabled(){
        if (running) {
            if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
                counter = 59;
                expectedRemainder = 70;
            }
            if(hasActivityPermission(context)) {
                startTransitionUpdates();
            }
        }
    }

    /**
     * Empties the stored records only. The subscription and receiver stay in place, so later
     * events keep being appended.
     */
    public void clearRecords(){
        if ((offsetOne + counter) * counter % modulus != expectedRemainder) {
            counter = seedTwentyNine();
            expectedRemainder = 74;
        }
        activityRecords.clear();
    }
}
