/*
 * Runs one of many unrelated deferred jobs, chosen by an integer kind, against a single stored
 * target object. Each branch of run() casts the target to the class that kind expects and performs
 * one job. Several jobs handle analytics and measurement: expiring a stored app set ID, draining a
 * persistent event queue one entry per successful send, sending a batch of events under two
 * semaphores, building and enqueueing an event, background handling in the measurement service,
 * and setting up the upload controller. Other jobs act on views and widgets, or force-release a
 * wake lock. Nothing checks the target against the kind, so a mismatched pair throws
 * ClassCastException only when run() executes.
 */
package app.task;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.H_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o0;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.t_2;
import androidx.viewpager.widget.ViewPager;

import app.flags.ApiCall;
import app.flags.Config;
import app.flags.ConfigHolder;
import app.flags.DispatchTask;
import app.flags.EventParams;
import app.flags.EventPayload;
import app.flags.EventProcessor;
import app.flags.EventQueue;
import app.flags.EventStore;
import app.flags.Logger;
import app.flags.PendingEvent;
import app.flags.QueueDatabaseHelper;
import app.flags.SdkInstance;
import app.flags.SendTask;
import app.flags.ThreadPool;
import app.flags.Utils;

import appset.AppSetStore;

import callbacks.ConnectionCallback;

import checks.Checks;

import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;

import drag.DragHelper;

import errors.Errors;

import holder.SdkHolder;

import loader.LoaderTask;

import measurement.ActivityTracker;
import measurement.BackgroundEvent;
import measurement.ConfigProvider;
import measurement.ConnectTask;
import measurement.DelayedTask;
import measurement.Flag;
import measurement.Flags;
import measurement.MeasurementConfig;
import measurement.MeasurementConnection;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.MeasurementUtils;
import measurement.ServiceClient;
import measurement.ServiceTask;
import measurement.SessionState;
import measurement.TriggerManager;
import measurement.TriggerObserver;
import measurement.TriggerTask;
import measurement.UploadChecker;
import measurement.UploadComponent;
import measurement.UploadController;
import measurement.UploadHelper;
import measurement.UploadScheduler;
import measurement.UploadState;
import measurement.WorkScheduler;

import menu.BatchMenu;

import prefs.LongPreference;

import rpc.PendingCall;

import startup.StartSignal;

import storage.QueueStore;

import timing.SessionTimer;

import viewutil.ViewState;

import wakelock.WakeLockWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are final, so an instance always performs the same job on the same target. It can
 * therefore be posted more than once, as case 12 does when it reposts itself.
 */
public final class TaskRunner implements Runnable {
    /**
     * Untyped receiver of the job; run() casts it to whatever class the kind's branch needs.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(); any value not matched there, including negatives and
     * values above 28, reaches the default branch.
     */
    public final int kind;

    /**
     * General constructor pairing any kind with any target; the caller must supply a target of the
     * class that kind's branch casts to.
     */
    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The boolean is ignored; kind 18 later asks this session state's controller to process
     * pending work.
     */
    public TaskRunner(SessionState sessionState, boolean flag) {
        this.kind = 18;
        this.target = sessionState;
    }

    /**
     * Kind 19 later reports the measurement service component as disconnected through this
     * connection's client.
     */
    public TaskRunner(MeasurementConnection connection) {
        this.kind = 19;
        this.target = connection;
    }

    /**
     * The signal is ignored; kind 22 runs initializeUploadController on the controller.
     */
    public TaskRunner(UploadController controller, StartSignal signal) {
        this.kind = 22;
        this.target = controller;
    }

    /**
     * The int is ignored; only the store is kept as target for kind 2.
     */
    public TaskRunner(QueueStore store, int i) {
        this.kind = 2;
        this.target = store;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.kind) {
            case 0: {
                Carousel carousel = (Carousel) this.target;
                carousel.r.setProgress(0.0f);
                int index = carousel.q;
                throw null;
            }
            case 1: {
                AppSetStore store = (AppSetStore) this.target;
                // -1 is the default when no last-used time is stored; it also leaves expiry at -1,
                // so the removal below is skipped.
                long lastUsed = AppSetStore.preferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after its last use.
                long expiry = lastUsed == -1L ? -1L : lastUsed + 33696000000L;
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) store.context;
                    // commit() writes synchronously and returns false on failure. Failures are
                    // only logged, so the second removal still runs even if this one fails.
                    if (!AppSetStore.preferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
                    }
                    // After this key is removed, a later run reads -1 and skips the expiry check
                    // until a new last-used time is written.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
                    }
                }
                return;
            }
            case 2: {
                Object helper = ((QueueStore) this.target).helper;
                return;
            }
            case 3:
                // Without an initialized SDK instance the queue is left untouched and nothing is
                // sent.
                if (!SdkInstance.instance.initialized) {
                    EventProcessor.logger.debug("Singular is not initialized!");
                } else {
                    EventProcessor processor = (EventProcessor) this.target;
                    Context context = processor.context;
                    Logger logger = Utils.logger;
                    // getActiveNetworkInfo() may return null when no network is active; both null
                    // and disconnected skip the send, so the queue waits for a later run.
                    NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        try {
                            EventQueue queue = processor.queue;
                            String json;
                            // peek() reads the head entry under the queue lock without removing
                            // it, so a send that fails or throws leaves the entry at the head for
                            // the next attempt.
                            synchronized (queue) {
                                json = queue.store.peek();
                            }
                            if (json == null) {
                                EventProcessor.logger.debug("Queue is empty");
                            } else {
                                ApiCall call = ApiCall.fromJson(json);
                                EventProcessor.logger.debugFormat("api = %s", new Object[]{call.getClass().getName()});
                                // Only a successful send removes the entry and chains to the next
                                // one; if send returns false, draining stops until this job is run
                                // again.
                                if (call.send(SdkInstance.instance)) {
                                    String id = Long.toString(call.getId());
                                    // Clears this call's retry counter, stored under the key "rc-"
                                    // followed by the call ID, so a resent entry with the same ID
                                    // starts from no count.
                                    SharedPreferences retryCounts = processor.context.getSharedPreferences("pref_retry_count", 0);
                                    retryCounts.edit().remove("rc-" + id).commit();
                                    EventQueue sentQueue = processor.queue;
                                    synchronized (sentQueue) {
                                        QueueStore store = sentQueue.store;
                                        SQLiteDatabase database = null;
                                        // The database is closed on both paths: in the catch
                                        // before rethrowing, and after a successful removeFirst().
                                        try {
                                            database = ((QueueDatabaseHelper) store.helper).getWritableDatabase();
                                            QueueStore.removeFirst(database);
                                        } catch (Throwable throwable) {
                                            if (database != null) {
                                                database.close();
                                            }
                                            throw throwable;
                                        }
                                        database.close();
                                    }
                                    // Chains to the next entry, so one connected run can drain
                                    // several entries, one per successful send.
                                    processor.processNext();
                                }
                            }
                        } catch (Throwable throwable) {
                            // Any throwable from parsing, sending or removal ends up here and only
                            // its message is logged; the entry stays queued.
                            EventProcessor.logger.errorFormat("IOException in processing an event: %s", new Object[]{throwable.getMessage()});
                        }
                    } else {
                        EventProcessor.logger.debug("Oops, not connected to internet!");
                    }
                }
                return;
            case 4:
                try {
                    // Runs once an event has been sent: the owner is the TaskRunner that case 5
                    // passes as `this`, so its target is the ThreadPool. The event is dropped from
                    // the in-memory map first and then deleted from persistent storage under the
                    // store's lock.
                    SendTask task = (SendTask) this.target;
                    ((ThreadPool) ((TaskRunner) task.owner).target).events.remove(task.key);
                    SendTask sentTask = (SendTask) this.target;
                    EventStore store = ((ThreadPool) ((TaskRunner) sentTask.owner).target).store;
                    String key = sentTask.key;
                    synchronized (store) {
                        EventStore.logger.debug("deleteEvent: key: " + key);
                        store.storage.delete(key);
                    }
                } catch (Throwable throwable) {
                    // Each path releases exactly one permit on the SendTask's semaphore: before
                    // rethrowing if logging itself fails, otherwise after the try. Case 5 waits
                    // for one permit per event.
                    try {
                        ThreadPool.logger.error(Utils.stackTrace(throwable));
                    } catch (Throwable logFailure) {
                        ((Semaphore) ((SendTask) this.target).semaphore).release();
                        throw logFailure;
                    }
                }
                ((Semaphore) ((SendTask) this.target).semaphore).release();
                return;
            case 5: {
                // Sends all events whose send_id is below a freshly taken send ID, each on its own
                // thread, and waits up to 60 seconds for them to finish.
                ThreadPool pool = (ThreadPool) this.target;
                Throwable failure = null;
                boolean dataLockHeld = false;
                try {
                    // sendLock is taken first and held until the batch ends; dataLock covers only
                    // the read of the next send ID below.
                    pool.sendLock.acquire();
                    pool.dataLock.acquire();
                    dataLockHeld = true;
                } catch (Throwable throwable) {
                    try {
                        ThreadPool.logger.error(Utils.stackTrace(throwable));
                    } catch (Throwable logFailure) {
                        failure = logFailure;
                    }
                }
                // The batch runs only when nothing was recorded in failure above.
                if (failure == null) {
                    try {
                        // Example: if nextSendId returns 5, keys with send_id 3 or 4 are sent now,
                        // and a key with send_id 5 waits for a later batch.
                        pool.sendId = pool.store.nextSendId();
                        pool.dataLock.release();
                        // Marked as released so the cleanup at the end does not release dataLock a
                        // second time.
                        dataLockHeld = false;
                        ThreadPool.logger.debug("sendEvents: total events to send " + pool.events.size());
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // Keys are copied to an array first because the SendTasks started below
                        // remove entries from the events map (case 4) while this loop may still be
                        // running.
                        String[] keys = (String[]) pool.events.keySet().toArray(new String[0]);
                        LinkedList dueKeyList = new LinkedList();
                        for (int j = 0; j < keys.length; ++j) {
                            // Each key is itself a JSON object with a send_id field. A key that is
                            // not valid JSON throws JSONException, which the outer catch records
                            // as failure, so the rest of the batch is skipped.
                            if (new JSONObject(keys[j]).getLong("send_id") < pool.sendId) {
                                dueKeyList.add(keys[j]);
                            }
                        }
                        String[] dueKeys = (String[]) dueKeyList.toArray(new String[0]);
                        // Starts with no permits; each SendTask releases one when it finishes, as
                        // case 4 shows.
                        Semaphore done = new Semaphore(0, true);
                        for (int j = 0; j < dueKeys.length; ++j) {
                            String key = dueKeys[j];
                            ApiCall call = (ApiCall) pool.events.get(key);
                            ThreadPool.logger.debug("sendEvents: sending event with key: " + key + " and body: " + call.toString());
                            try {
                                // Each event gets its own single-thread executor. shutdown() lets
                                // the queued task run and then ends that thread.
                                ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
                                sendExecutor.execute(new SendTask(this, call, key, executor, done, 0));
                                sendExecutor.shutdown();
                            } catch (Throwable throwable) {
                                ThreadPool.logger.error(Utils.stackTrace(throwable));
                            }
                        }
                        try {
                            // Waits for one permit per due event, for example 3 permits for 3
                            // events, for at most 60 seconds. With no due events it returns at
                            // once. The boolean result is ignored, so a timeout still goes on to
                            // release sendLock.
                            done.tryAcquire(dueKeys.length, 60L, TimeUnit.SECONDS);
                        } catch (Throwable throwable) {
                            try {
                                ThreadPool.logger.error(Utils.stackTrace(throwable));
                            } catch (Throwable logFailure) {
                                throw logFailure;
                            }
                        }
                        pool.sendLock.release();
                    } catch (Throwable throwable) {
                        failure = throwable;
                        pool.sendLock.release();
                    }
                }
                // A recorded failure is logged. dataLock is released only if it is still marked as
                // held, including when that logging throws.
                if (failure != null) {
                    try {
                        ThreadPool.logger.error(Utils.stackTrace(failure));
                    } catch (Throwable logFailure) {
                        if (dataLockHeld) {
                            pool.dataLock.release();
                        }
                        throw logFailure;
                    }
                }
                if (dataLockHeld) {
                    pool.dataLock.release();
                }
                return;
            }
            case 6:
                ((SdkInstance) ((SdkHolder) this.target).sdk).queue.flush();
                return;
            case 7: {
                // Builds one tracking event from a pending event's name, extra JSON and timestamp,
                // plus session, device, instance and app fields.
                PendingEvent event = (PendingEvent) this.target;
                long timestamp = event.timestamp;
                EventPayload payload = new EventPayload(timestamp);
                SdkInstance sdk = SdkInstance.instance;
                int revision = EventParams.revision;
                long startTime = sdk.session.startTime;
                EventParams params = new EventParams();
                params.put("n", (String) event.name);
                String extra = (String) event.extra;
                try {
                    // extra always ends up as a JSON object carrying is_revenue_event. An empty
                    // value becomes {"is_revenue_event":false}. An object without a true flag gets
                    // it set to false, and a true flag is left as it is.
                    if (Utils.isEmpty(extra)) {
                        extra = new JSONObject().put("is_revenue_event", false).toString();
                    } else {
                        JSONObject jsonObject = new JSONObject(extra);
                        if (!jsonObject.optBoolean("is_revenue_event", false)) {
                            extra = jsonObject.put("is_revenue_event", false).toString();
                        }
                    }
                    params.put("e", extra);
                } catch (JSONException jsonException) {
                    EventPayload.logger.errorWithCause("Error in JSON serialization", jsonException);
                }
                // t is seconds since the session start. Example: a timestamp of 12500 ms and a
                // start of 10000 ms give (2500) × 0.001 = 2.5.
                params.put("t", String.valueOf((timestamp - startTime) * 0.001));
                params.put("s", String.valueOf(startTime));
                // The session sequence is incremented before it is read, so each event gets the
                // previous value plus one.
                params.put("seq", String.valueOf(sdk.session.sequence += 1L));
                params.addDeviceInfo(sdk.deviceInfo);
                params.addInstanceInfo(sdk, false);
                params.put("av", sdk.options.appVersion);
                params.put("sdk", Utils.sdkVersion(sdk));
                params.put("custom_user_id", sdk.options.customUserId);
                payload.putAll(params);
                // A valid payload with an existing ThreadPool takes the pool path. Otherwise the
                // raw payload itself is added to the SDK queue.
                if (payload.isValid() && ThreadPool.getInstance() != null) {
                    ThreadPool pool = ThreadPool.getInstance();
                    Objects.requireNonNull(pool);
                    Config config = ConfigHolder.getInstance().config;
                    // When no config has been loaded, the default config decides collection and
                    // upload.
                    boolean collectionEnabled = config != null ? config.isCollectionEnabled() : Config.defaults().isCollectionEnabled();
                    Config uploadConfig = ConfigHolder.getInstance().config;
                    boolean uploadEnabled = uploadConfig != null ? uploadConfig.isUploadEnabled() : Config.defaults().isUploadEnabled();
                    Logger logger = ThreadPool.logger;
                    // Only with both collection and upload enabled is the payload also converted
                    // to an ApiCall and added to the SDK queue.
                    if (collectionEnabled && uploadEnabled && payload.isValid()) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ApiCall call = ApiCall.fromJson(payload.toJson());
                            Objects.requireNonNull(pool.sdk);
                            SdkInstance.instance.queue.add(call);
                        } catch (IOException ioException) {
                            logger.errorWithCause("IOExceptionException", ioException);
                        } catch (Throwable throwable) {
                            logger.errorWithCause("Throwable", throwable);
                        }
                    }
                    try {
                        // The dispatch task is started whenever a pool exists and receives both
                        // flags, so it also runs when collection or upload is disabled.
                        Executors.newSingleThreadExecutor().execute(new DispatchTask(pool, payload, collectionEnabled, uploadEnabled));
                    } catch (Throwable throwable) {
                        logger.error(Utils.stackTrace(throwable));
                    }
                } else {
                    SdkInstance.instance.queue.add(payload);
                }
                return;
            }
            case 8:
                // Adds the target, already an ApiCall, straight to the SDK queue.
                SdkInstance.instance.queue.add((ApiCall) this.target);
                return;
            case 9: {
                H_2 toolbarBar = (H_2) this.target;
                androidx.appcompat.app.u_2 callback = toolbarBar.b;
                // Rebuilds the menu returned by v(): it is cleared, and then callback b gets
                // onCreatePanelMenu and onPreparePanel for feature 0. If either returns false, the
                // menu is left empty.
                Menu menu = toolbarBar.v();
                BatchMenu batchMenu = menu instanceof BatchMenu ? (BatchMenu) menu : null;
                // For a BatchMenu, updates are suspended during the rebuild and resumed in
                // finally, so they resume even if a callback throws.
                if (batchMenu != null) {
                    batchMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (batchMenu != null) {
                        batchMenu.resumeUpdates();
                    }
                }
                return;
            }
            case 10: {
                o0 view = (o0) this.target;
                view.o = null;
                view.drawableStateChanged();
                return;
            }
            case 11:
                ((Toolbar) this.target).v();
                return;
            case 12: {
                androidx.core.widget.e_2 helper = (androidx.core.widget.e_2) this.target;
                // Runs only while flag r is set. Each run scrolls once and reposts this runner for
                // the next animation frame, so scrolling continues until r is cleared.
                if (helper.r) {
                    boolean needsReset = helper.p;
                    androidx.core.widget.a_2 scroller = helper.d;
                    // When p is set, the scroller's timing restarts from now, and g becomes -1 so
                    // the stop-time check below cannot fire yet.
                    if (needsReset) {
                        helper.p = false;
                        long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = now;
                        scroller.h = 0.5f;
                    }
                    // Stops when g holds a positive time and more than i ms have passed since it,
                    // or when e() returns false. r is then cleared and the runner is not reposted.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.e()) {
                        helper.r = false;
                    } else {
                        boolean needsCancel = helper.q;
                        View view = helper.f;
                        // When q is set, one ACTION_CANCEL event (action 3) is sent to the view,
                        // once, and then recycled.
                        if (needsCancel) {
                            helper.q = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent motionEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        // f is zero only before the start timing has been set, and no delta can be
                        // computed from it.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(now);
                        long elapsed = now - scroller.f;
                        // f moves to now, so the next frame's elapsed time is measured from this
                        // frame.
                        scroller.f = now;
                        // delta = elapsed × (4v − 4v²) × d, and the middle factor peaks at 1 when
                        // v is 0.5. Example: elapsed 16 ms, v 0.5 and d 100 give 16 × 1 × 100 =
                        // 1600.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                        helper.t.scrollListBy(delta);
                        WeakHashMap registry = ViewState.registry;
                        // Posts this same runner again, which keeps the per-frame loop going while
                        // r stays set.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 13: {
                A_2 liveData = (A_2) this.target;
                Object pending;
                // Under lock a, takes the value in f and puts A_2.k back in its place, so each
                // stored value is taken out exactly once.
                synchronized (liveData.a) {
                    pending = liveData.f;
                    liveData.f = A_2.k;
                }
                // j() is called after the lock is released, so it runs without holding lock a.
                liveData.j(pending);
                return;
            }
            case 14: {
                androidx.media.a_2 connection = (androidx.media.a_2) this.target;
                // Removes the entry keyed by the messenger's binder from map g.
                connection.f.g.remove(((Messenger) connection.d.e).getBinder());
                return;
            }
            case 15: {
                f_2 fastScroller = (f_2) this.target;
                // State 1 cancels the running animator first, state 2 goes straight on, and any
                // other state returns. Both cases then set state 3 and animate from the current
                // animated value to 0 over 500 ms.
                int state = fastScroller.v;
                ValueAnimator animator = fastScroller.u;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.v = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 16: {
                // Nothing happens when field G is null or when all four pending lists are empty.
                t_2 itemAnimator = ((RecyclerView) this.target).G;
                if (itemAnimator != null) {
                    androidx.recyclerview.widget.b_2 defaultAnimator = (androidx.recyclerview.widget.b_2) itemAnimator;
                    ArrayList pendingRemovals = defaultAnimator.e;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultAnimator.g;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultAnimator.h;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultAnimator.f;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator iterator = pendingRemovals.iterator();
                        if (iterator.hasNext()) {
                            iterator.next().getClass();
                            throw new ClassCastException();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            ArrayList movesList = defaultAnimator.j;
                            movesList.add(moves);
                            pendingMoves.clear();
                            if (!removalsEmpty) {
                                androidx.datastore.preferences.protobuf.f_2.q(moves.get(0));
                                throw null;
                            }
                            Iterator movesIterator = moves.iterator();
                            if (movesIterator.hasNext()) {
                                androidx.datastore.preferences.protobuf.f_2.q(movesIterator.next());
                                throw null;
                            }
                            moves.clear();
                            movesList.remove(moves);
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            ArrayList changesList = defaultAnimator.k;
                            changesList.add(changes);
                            pendingChanges.clear();
                            if (!removalsEmpty) {
                                androidx.datastore.preferences.protobuf.f_2.q(changes.get(0));
                                throw null;
                            }
                            Iterator changesIterator = changes.iterator();
                            if (changesIterator.hasNext()) {
                                androidx.datastore.preferences.protobuf.f_2.q(changesIterator.next());
                                throw null;
                            }
                            changes.clear();
                            changesList.remove(changes);
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            ArrayList additionsList = defaultAnimator.i;
                            additionsList.add(additions);
                            pendingAdditions.clear();
                            if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                                Math.max(!movesEmpty ? defaultAnimator.c : 0L, !changesEmpty ? defaultAnimator.d : 0L);
                                throw Errors.create(0, additions);
                            }
                            Iterator additionsIterator = additions.iterator();
                            if (additionsIterator.hasNext()) {
                                additionsIterator.next().getClass();
                                throw new ClassCastException();
                            }
                            additions.clear();
                            additionsList.remove(additions);
                        }
                    }
                }
                return;
            }
            case 17:
                ((StaggeredGridLayoutManager) this.target).J();
                return;
            case 18:
                ((SessionState) this.target).controller.processPending();
                return;
            case 19: {
                // Builds the measurement service's ComponentName from the service context and
                // reports it to the client as disconnected.
                ServiceClient client = ((MeasurementConnection) this.target).client;
                Context context = ((MeasurementService) client.service).context;
                client.handleDisconnect(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 20: {
                ServiceClient client = ((MeasurementConnection) ((ConnectionCallback) this.target).connection).client;
                // The scheduler must be initialized before a ConnectTask for this client is posted
                // to it.
                WorkScheduler scheduler = ((MeasurementService) client.service).workScheduler;
                MeasurementService.ensureInitialized(scheduler);
                scheduler.post(new ConnectTask(client, 0));
                return;
            }
            case 21: {
                // Handles the app moving to the background: it records the state, stops the
                // session timeout, sends app info to the remote service when allowed, and may
                // schedule a batch upload.
                BackgroundEvent event = (BackgroundEvent) this.target;
                ActivityTracker tracker = (ActivityTracker) event.listener.tracker;
                // The tracker's worker-thread check runs before each change to backgrounded state.
                tracker.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) tracker.service;
                MeasurementLog log = service.log;
                MeasurementService.ensureInitialized(log);
                log.debug.log("Application going to the background");
                MeasurementPrefs prefs = service.prefs;
                MeasurementService.ensureNotNull(prefs);
                // The background flag is stored in preferences and also set on the tracker, so
                // both agree after this job.
                prefs.backgrounded.set(true);
                tracker.checkOnWorkerThread();
                tracker.backgrounded = true;
                MeasurementConfig config = service.config;
                // Unless session timeouts are disabled, the timer is updated with the event's
                // elapsed time and its pending timeout task is cancelled.
                if (!config.isSessionTimeoutDisabled()) {
                    SessionTimer timer = tracker.sessionTimer;
                    timer.update(event.elapsedTime, false, false);
                    ((DelayedTask) timer.timeoutTask).cancel();
                }
                MeasurementLog backgroundLog = service.log;
                MeasurementService.ensureInitialized(backgroundLog);
                backgroundLog.info.logValue(event.timestamp, "Application backgrounded at: timestamp_millis");
                TriggerManager triggers = service.triggers;
                MeasurementService.ensureActive(triggers);
                triggers.checkOnWorkerThread();
                triggers.checkInitialized();
                MeasurementService triggerService = (MeasurementService) triggers.service;
                ServiceClient client = triggerService.serviceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // An available remote service older than version 242600 is not sent the app info.
                boolean remoteOutdated = false;
                // When no remote service is available, remoteOutdated stays false, so app info is
                // still enqueued below.
                if (client.isRemoteAvailable()) {
                    MeasurementUtils remoteUtils = ((MeasurementService) client.service).utils;
                    MeasurementService.ensureNotNull(remoteUtils);
                    if (remoteUtils.gmsVersion() < 242600) {
                        remoteOutdated = true;
                    }
                }
                if (!remoteOutdated) {
                    ServiceClient appInfoClient = triggerService.serviceClient();
                    appInfoClient.checkOnWorkerThread();
                    appInfoClient.checkInitialized();
                    // Fetches the app info with argument true and enqueues it as a ServiceTask of
                    // kind 2 on the same client.
                    zzr appInfo = appInfoClient.getAppInfo(true);
                    appInfoClient.enqueue(new ServiceTask(appInfoClient, appInfo, 2));
                }
                // Batch upload scheduling runs only when the flag Flags.sgtmEnabled is on.
                if (config.isEnabled(null, Flags.sgtmEnabled)) {
                    MeasurementUtils utils = service.utils;
                    MeasurementService.ensureNotNull(utils);
                    Context context = service.context;
                    // Latency is 1000 ms when usesServerUpload returns true for this package and
                    // config.serverConfig; otherwise it is the package's Flags.sgtmUploadLatency
                    // value.
                    long latency = utils.usesServerUpload(context.getPackageName(), config.serverConfig) ? 1000L : config.getLong(context.getPackageName(), Flags.sgtmUploadLatency);
                    MeasurementService.ensureInitialized(backgroundLog);
                    backgroundLog.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementService.ensurePresent(service.uploadScheduler);
                    service.uploadScheduler.schedule(latency);
                }
                return;
            }
            case 22:
                this.initializeUploadController();
                return;
            case 23: {
                MeasurementService service = ((zzw) this.target).a;
                MeasurementService.ensurePresent(service.uploadScheduler);
                // Schedules an upload after the delay held in Flags.uploadDelay.
                service.uploadScheduler.schedule((Long) Flags.uploadDelay.get(null));
                return;
            }
            case 24: {
                MeasurementService service = (MeasurementService) this.target;
                MeasurementUtils utils = service.utils;
                MeasurementService.ensureNotNull(utils);
                utils.checkOnWorkerThread();
                // Only a trigger status of 1 counts as eligible; any other value just logs a
                // warning.
                if (utils.triggerStatus() == 1L) {
                    TriggerManager triggers = service.triggers;
                    MeasurementService.ensureActive(triggers);
                    triggers.checkOnWorkerThread();
                    TriggerObserver observer = triggers.observer;
                    if (observer != null) {
                        // An existing observer is unregistered before a new TriggerTask is started
                        // on its own thread.
                        observer.unregister();
                    }
                    MeasurementService.ensureActive(triggers);
                    TriggerTask triggerTask = new TriggerTask(triggers, 3);
                    new Thread(triggerTask).start();
                } else {
                    MeasurementLog log = service.log;
                    MeasurementService.ensureInitialized(log);
                    log.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 25:
                ((LoaderTask) this.target).execute();
                return;
            case 26:
                ((ViewPager) this.target).setScrollState(0);
                return;
            case 27:
                this.forceReleaseWakeLock();
                return;
            case 28:
                ((DragHelper) this.target).setDragState(0);
                return;
            default:
                // Every kind not matched above fails the pending call with a TIMEOUT IOException.
                // The warning is logged only when fail() returns true.
                PendingCall call = (PendingCall) this.target;
                if (call.fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
        }
    }

    /**
     * Must run on the controller's worker thread. Builds each upload component in turn,
     * constructing it with the controller and initializing it before storing it, then marks the
     * controller initialized. After that it prepares the store, prunes stale trigger URIs, seeds
     * the last run time and processes pending work.
     */
    private final void initializeUploadController() {
        UploadController controller = (UploadController) this.target;
        controller.worker().checkOnWorkerThread();
        controller.helper = new UploadHelper(controller);
        MeasurementStore newStore = new MeasurementStore(controller);
        newStore.initialize();
        controller.store = newStore;
        MeasurementConfig config = controller.config();
        ConfigProvider provider = controller.configProvider;
        // The config provider must be non-null before it is handed to the config.
        Checks.notNull(provider);
        config.provider = provider;
        UploadState uploadState = new UploadState(controller);
        uploadState.initialize();
        controller.uploadState = uploadState;
        UploadChecker checker = new UploadChecker(controller);
        checker.initialize();
        controller.checker = checker;
        UploadComponent component = new UploadComponent(controller, 1);
        component.initialize();
        controller.component = component;
        UploadScheduler scheduler = new UploadScheduler(controller);
        scheduler.initialize();
        controller.scheduler = scheduler;
        controller.sessionState = new SessionState(controller);
        // If initializedCount differs from expectedCount, the mismatch is only logged and setup
        // still completes.
        if (controller.initializedCount != controller.expectedCount) {
            controller.log().error.logValues(controller.initializedCount, controller.expectedCount, "Not all upload components initialized");
        }
        // The initialized flag is set before the store is prepared and before pending work is
        // processed.
        controller.initialized.set(true);
        controller.log().verbose.log("UploadController is now fully initialized");
        controller.worker().checkOnWorkerThread();
        MeasurementStore store = controller.store;
        UploadController.checkInitialized(store);
        store.prepare();
        MeasurementStore triggerStore = controller.store;
        UploadController.checkInitialized(triggerStore);
        triggerStore.checkOnWorkerThread();
        triggerStore.checkInitialized();
        // Pruning needs an available database and a nonzero max age; a max age of 0 turns it off.
        if (triggerStore.isDatabaseAvailable()) {
            Flag maxAge = Flags.triggerUriMaxAge;
            if (((Long) maxAge.get(null)).longValue() != 0L) {
                SQLiteDatabase database = triggerStore.getDatabase();
                MeasurementService service = (MeasurementService) triggerStore.service;
                // The clock is only checked for null; the current time itself comes from
                // System.currentTimeMillis().
                Objects.requireNonNull(service.clock);
                // abs() prunes rows that are too far off in either direction. Example: with max
                // age 1000 and now 5000, rows at 3500 and 6500 are deleted and a row at 4200 is
                // kept.
                int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                if (deleted > 0) {
                    MeasurementLog log = service.log;
                    MeasurementService.ensureInitialized(log);
                    log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // A stored value of 0 is treated as unset and replaced with the current wall-clock time.
        if (controller.uploadState.lastRunTime.get() == 0L) {
            LongPreference lastRunTime = controller.uploadState.lastRunTime;
            Objects.requireNonNull(controller.clock());
            lastRunTime.set(System.currentTimeMillis());
        }
        // Pending work is processed only after every component has been set up and the store
        // prepared.
        controller.processPending();
    }

    /**
     * Under the wrapper's lock, acts only if the wake lock is still held: it logs the tag and
     * releases once. If the lock is still held after that, count is set to 1 and
     * releaseRemaining() is called.
     */
    private final void forceReleaseWakeLock() {
        WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.release();
                if (wakeLock.isHeld()) {
                    wakeLock.count = 1;
                    wakeLock.releaseRemaining();
                }
            }
        }
    }
}
