/*
 * Samples one Android sensor in short repeating windows, turns each axis into histogram features,
 * and keeps the results in a bounded queue for callers to read. startListening registers the
 * listener and posts RestartTask after 5000 ms. RestartTask hands WarmupTask to the worker;
 * WarmupTask opens a collection window and re-posts itself every 5000 ms until listening is
 * paused. During a 500 ms window, onSensorChanged queues SampleTask copies of each event. After
 * the window, the first later event queues a FlushTask, which stores one batch and resubmits
 * WindowInitTask. Window state is touched only on the single worker thread, and the batch queue is
 * locked on itself.
 */
package com.landalio.rl;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class SensorCollector implements SensorEventListener
{
    // shared state of the integrity guards
    public static int guardState = 91;
    public static int guardModulus = 2;
    public static int guardTarget = 0;
    public static int guardOffset = 1;
    
    private final String logTag;
    private final int sensorType;
    private final Handler mainHandler;
    private final ExecutorService worker;
    private final Runnable restartTask;
    /**
     * Holds at most queueCapacity (20) batches. Each batch is a timestamp followed by one feature
     * array per window. Every access locks on the queue itself.
     */
    private final Queue<JSONArray> batches;
    /**
     * True only while a window is open. WarmupTask sets it, and the first event after the window,
     * or WindowInitTask, clears it.
     */
    private final AtomicBoolean collecting;
    /**
     * Nine windows once WindowInitTask has run: entries 0 to 2 are the raw axes, 3 to 5 the
     * high-pass filtered axes, and 6 to 8 the low-pass filtered axes. It is null until that first
     * task runs on the worker.
     */
    private List<AxisWindow> windows;
    private long startTimeMs;
    /**
     * Set by stopListening and cleared by startListening. A running WarmupTask reads it to decide
     * whether to post itself again.
     */
    private AtomicBoolean listenerPaused;
    private Runnable warmupTask;
    private Runnable initTask;
    private Runnable clearTask;

    public static int constantTwo() { return 2; }
    public static int constantZero() { return 0; }
    public static int constantOne() { return 1; }
    public static int constantSeventyOne() { return 71; }

    /**
     * Static accessors let the inner task classes reach instance fields. The guard branch in each
     * one only rewrites the shared guard fields and never changes the value read or written.
     */
    public static Queue getBatches(SensorCollector instance) 
    { 
        Queue fieldValue = instance.batches;
        int state = guardState;
        if ((constantOne() + state) * state % guardModulus != guardTarget) {
            guardState = constantSeventyOne();
            guardTarget = 60;
        }
        return fieldValue;
    }
    
    public static ExecutorService getWorker(SensorCollector instance) 
    { 
        ExecutorService fieldValue = instance.worker;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = 50;
            guardTarget = 29;
        }
        return fieldValue;
    }
    
    public static AtomicBoolean getListenerPaused(SensorCollector instance) 
    { 
        int state = guardState;
        if ((constantOne() + state) * state % guardModulus != 0) {
            guardState = constantSeventyOne();
            guardTarget = 25;
        }
        return instance.listenerPaused;
    }
    
    public static List getWindows(SensorCollector instance) 
    { 
        List fieldValue = instance.windows;
        int state = constantSeventyOne();
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = constantSeventyOne();
            guardTarget = constantSeventyOne();
        }
        return fieldValue;
    }
    
    public static AtomicBoolean getCollecting(SensorCollector instance) 
    { 
        int state = guardState;
        if ((constantOne() + state) * state % guardModulus != constantZero()) {
            guardState = 43;
            guardTarget = 18;
        }
        return instance.collecting;
    }
    
    /**
     * Replaces the whole list and returns the same list that was passed in. Callers then fill it
     * through getWindows.
     */
    public static List setWindows(SensorCollector instance, List value) 
    { 
        instance.windows = value;
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardTarget) {
            guardState = constantSeventyOne();
            guardTarget = 69;
        }
        return value;
    }
    
    public static Runnable getWarmupTask(SensorCollector instance) 
    { 
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = constantSeventyOne();
            guardTarget = constantSeventyOne();
        }
        return instance.warmupTask;
    }
    
    public static long setStartTimeMs(SensorCollector instance, long value) 
    { 
        int state = guardState;
        if ((guardOffset + state) * state % constantTwo() != guardTarget) {
            guardState = constantSeventyOne();
            guardTarget = 40;
        }
        instance.startTimeMs = value;
        return value;
    }
    
    /**
     * Always returns the handler. The caught exception only updates guardState.
     */
    public static Handler getMainHandler(SensorCollector instance) 
    { 
        Handler fieldValue = instance.mainHandler;
        try { throw new NullPointerException(); } 
        catch (Exception e) { 
            guardState = constantSeventyOne(); 
        }
        return fieldValue;
    }
    
    public static String getLogTag(SensorCollector instance) 
    { 
        String fieldValue = instance.logTag;
        int sum = constantSeventyOne() + guardOffset;
        if (constantSeventyOne() * sum % guardModulus != guardTarget) {
            guardState = constantSeventyOne();
            guardTarget = 10;
        }
        return fieldValue;
    }
    
    public static Runnable getInitTask(SensorCollector instance) 
    { 
        return instance.initTask; 
    }

    /**
     * Passed to every SignalFilter as the sampling rate. At 50 Hz, a 500 ms window would hold
     * about 25 samples per axis.
     */
    private static final float sampleRateHz = 50.0F;
    private static final float samplePeriod = 0.02F;
    /**
     * How long a window stays open after WarmupTask records startTimeMs. Events are compared
     * against it using uptimeMillis.
     */
    private static final long collectionWindowMs = 500L;
    private static final int queueCapacity = 20;
    /**
     * The first delay before RestartTask runs. WarmupTask re-posts itself with its own literal
     * 5000 ms.
     */
    private static final int restartDelayMs = 5000;
    private static final int resultSize = 5;


/**
 * Opens one collection window and schedules the next one. The first run comes from the worker via
 * RestartTask; later runs are posted to the main looper. The start time is set after the flag, and
 * both are read by onSensorChanged.
 */
public class WarmupTask implements Runnable {

    @Override
    public void run() {
        LogBridge.d(SensorCollector.getLogTag(SensorCollector.this),
                StringDecoder.decodeThreeKey("", (char) (KeySeed5877.value() ^ 0x5877257d),
                        (char) (KeySeed23B5.value() ^ 0x23b5f5b4),
                        (char) (KeySeed40FB.value() ^ 0x40fbcd5f)) +
                        WarmupTask.this);
        getCollecting(SensorCollector.this).set(true);
        // uptimeMillis is the same clock onSensorChanged uses. Mixing it with wall-clock time
        // would break the 500 ms comparison.
        setStartTimeMs(SensorCollector.this, SystemClock.uptimeMillis());
        try {
            throw new NullPointerException();
        } catch (Exception ignored) {
        }
        try {
            throw new NullPointerException();
        } catch (Exception ignored) {
        }
        try {
            throw new NullPointerException();
        } catch (Exception ignored) {
        }
        // re-arm collection periodically until listening is stopped
        if (!getListenerPaused(SensorCollector.this).get())
            getMainHandler(SensorCollector.this).postDelayed(WarmupTask.this, 5000);
    }
}


/**
 * Closes any open window and builds a new, empty set of nine windows. Samples from an unfinished
 * window are discarded. It runs on the worker thread, so it never interleaves with SampleTask or
 * FlushTask.
 */
public class WindowInitTask implements Runnable
{
    public static int guardTwo = 2;
    public static int guardOne = 1;
    public static int guardZero = 0;
    public static int guardSeventyTwo = 72;

    public static int guardSeventyNine() { return 79; }

    @Override
    public void run()
    {
        LogBridge.d(SensorCollector.getLogTag(SensorCollector.this),
                StringDecoder.decodeTwoKey("", (char) (KeySeed23B5.value() ^ 0x23b5f5d5),
                        (char) (KeySeedFFF2.value() ^ 0xfff24a34)) + WindowInitTask.this);
        // set collecting to false, and initialize the windows and filters
        AtomicBoolean flag = getCollecting(SensorCollector.this);
        boolean value = false;
        // Clearing the flag first stops onSensorChanged from queuing more samples or a flush for
        // the window being thrown away.
        flag.set(value);
        List<AxisWindow> tmpList = new ArrayList<>();
        // A new list is installed rather than clearing the old one, so every window and its filter
        // start from a fresh state.
        setWindows(SensorCollector.this, tmpList);
        // initialize the unfiltered sensor windows
        for (int i = 0; i < 3; i++) {
            // A null filter makes addSample store the axis value unchanged.
            AxisWindow w = new AxisWindow(i, null);
            getWindows(SensorCollector.this).add(w);
        }
        // initialize the hp sensor windows
        for (int i = 0; i < 3; i++) {
            int state = guardSeventyTwo;
            if ((guardOne + state) * state % guardTwo != guardZero) {
                guardSeventyTwo = 48;
                guardZero = guardSeventyNine();
            }
            // Each high-pass window gets its own filter instance, so axes do not share filter
            // state.
            SignalFilter hpFilter = new SignalFilter(SignalFilter.FilterType.HIGH_PASS, 15f, sampleRateHz, 1f);
            AxisWindow w = new AxisWindow(i, hpFilter);
            getWindows(SensorCollector.this).add(w);
        }
        // initialize the lp sensor windows
        for (int i = 0; i < 3; i++) {
            // Low-pass counterparts of the same three axes, again one filter per window.
            SignalFilter lpFilter = new SignalFilter(SignalFilter.FilterType.LOW_PASS, 7f, sampleRateHz, 1f);
            AxisWindow w = new AxisWindow(i, lpFilter);
            getWindows(SensorCollector.this).add(w);
        }
    }
}


/**
 * Feeds one sensor reading to every current window. Each reading is queued as its own task, so
 * readings are applied in arrival order on the worker thread.
 */
public class SampleTask implements Runnable {
    
    private final float[] values;

    private SampleTask(SensorEvent sensorEvent) {
        // The values are copied because the framework may reuse the SensorEvent object after
        // onSensorChanged returns.
        this.values = sensorEvent.values.clone();
    }

    @Override
    public void run() {
        // Every window receives each sample, so all windows normally hold the same number of
        // samples.
        for (AxisWindow w : (List<AxisWindow>) getWindows(SensorCollector.this)) {
            w.addSample(values);
            try {
                throw new NullPointerException();
            } 
            catch (Exception ignored) {
            }
        }
    }
}


/**
 * Turns the closed window into one batch, queues it, and then resets the windows. The timestamp is
 * the uptime of the first event seen after the window ended.
 */
public class FlushTask implements Runnable {
    
    private final long timestampMs;

    private FlushTask(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public void run() {
        LogBridge.d(SensorCollector.getLogTag(SensorCollector.this),
                StringDecoder.decodeTwoKey("", (char) (KeySeed23B5.value() ^ 0x23b5f58b),
                        (char) (KeySeed40FB.value() ^ 0x40fbcd51)) + this);
        
        JSONArray batch = new JSONArray();
        // Index 0 is the timestamp; indexes 1 to 9 follow the order of the windows list.
        batch.put(timestampMs);

        boolean entryEmpty = true;

        for (AxisWindow window : (List<AxisWindow>) getWindows(SensorCollector.this)) {
            JSONArray stats = window.computeFeatures();
            // computeFeatures returns an empty array when a window has fewer than 2 samples. If
            // even one window has data, the batch counts as non-empty.
            if (stats.length() > 0)
                entryEmpty = false;
            batch.put(stats);
        }

        // A window that got 0 or 1 samples in every axis yields no batch, but the windows are
        // still reset below.
        if (!entryEmpty)
            synchronized (getBatches(SensorCollector.this)) {
                getBatches(SensorCollector.this).add(batch);
            }

        // reset windows
        getWorker(SensorCollector.this).submit(getInitTask(SensorCollector.this));
    }
}


/**
 * Buffers one axis of the readings, optionally filtered, and summarises the buffer as a histogram.
 * axisIndex selects 0, 1 or 2 from the event's values array.
 */
public static class AxisWindow
{
    public static int guardZero = 0;
    public static int guardTwo = 2;
    public static int guardOne = 1;

    public static int guardThirtySix() { return 36; }
    public static int guardMod() { return 2; }

    private final int axisIndex;
    private final SignalFilter filter;
    /**
     * Grows without limit until WindowInitTask replaces the window. It is read and written only on
     * the worker thread.
     */
    public final List<Float> samples;

    private AxisWindow(int axisIndex, SignalFilter filter)
    {
        this.samples = new ArrayList<>();
        this.axisIndex = axisIndex;
        this.filter = filter;
    }

    public void addSample(float[] values)
    {
        // Requires the event to carry more than axisIndex values; a shorter array throws here on
        // the worker.
        float f = values[axisIndex];
        if (filter != null)
        {
            f = filter.apply(f);
        }

        samples.add(f);
    }

    public JSONArray computeFeatures()
    {
        // One sample is treated the same as none. Both cases give an empty array, which FlushTask
        // counts as no data.
        if (samples.size() < 2)
            return new JSONArray();

        // histogram of the samples
        Histogram histogram = new Histogram(40, -20.0, 20.0);
        int sum = guardThirtySix() + guardOne;
        if (guardThirtySix() * sum % guardMod() != guardZero)
            guardZero = guardThirtySix();

        for (int i=samples.size()-1; i>=0; --i)
        {
            float val = samples.get(i);
            histogram.add(val);
        }

        // The histogram covers the range -20 to 20 with 40 bins. Its JSON form, built with
        // argument 5, is the feature array for this axis.
        return histogram.toJsonArray(5);
    }
}


/**
 * Creates the handler, worker, queue and tasks, and builds the log tag from sensorName. It then
 * queues the first WindowInitTask, so the windows exist before any WarmupTask can run on the same
 * single worker.
 */
public SensorCollector(String sensorName, int sensorType)
{
    // The handler is bound to the main looper, so RestartTask and re-posted WarmupTask runs happen
    // on the main thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
    // A single thread runs every task in order. This is what keeps the windows list consistent
    // without locking.
    this.worker = Executors.newSingleThreadExecutor();
    this.restartTask = new RestartTask();
    this.batches = new BoundedQueue<>(queueCapacity);
    this.collecting = new AtomicBoolean(false);
    this.startTimeMs = 0;
    this.listenerPaused = new AtomicBoolean(false);
    this.warmupTask = new WarmupTask();
    this.initTask = new WindowInitTask();
    this.clearTask = new BufferClearTask();

    logTag = StringDecoder.decodeTwoKey("", (char) (KeySeed23B5.value() ^ 0x23b5f533),
            (char) (KeySeed40FB.value() ^ 0x40fbcd5a)) + sensorName
            + StringDecoder.decodeTwoKey("", (char) (KeySeed5877.value() ^ 0x58772530),
            (char) (KeySeedFFF2.value() ^ 0xfff24a31));
    LogBridge.d(logTag,
            StringDecoder.decodeThreeKey("", (char) (KeySeedFFF2.value() ^ 0xfff24a98),
                    (char) (KeySeed23B5.value() ^ 0x23b5f5e5), (char) (0x40fbcd5a ^ KeySeed40FB.value())) + this +
                    StringDecoder.decodeThreeKey("", (char) (KeySeed23B5.value() ^ 0x23b5f597),
                    (char) (KeySeedFFF2.value() ^ 0xfff24a88), (char) (KeySeed40FB.value() ^ 0x40fbcd5d)) + sensorName
    );
    
    this.sensorType = sensorType;
    // initialize the sensor windows
    worker.submit(initTask);
}


@Override
public void onSensorChanged(SensorEvent event)
{
    // No window is open, so events are dropped. This also covers the time before the first
    // WarmupTask and before the windows exist.
    if (!collecting.get())
        return;
    long now = SystemClock.uptimeMillis();
    // Inside the window each event becomes a SampleTask. After it, getAndSet lets only the first
    // late event queue a FlushTask, even if several events arrive before the flush runs.
    if (now < (startTimeMs + collectionWindowMs))
    {
        worker.submit(new SampleTask(event));
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != guardTarget) {
            guardState = 26;
            guardTarget = 67;
        }
    }
    else if (collecting.getAndSet(false))
        worker.submit(new FlushTask(now));
}

@Override
public void onAccuracyChanged(Sensor s, int i) { }

public void release()
{
   
}

/**
 * Unregisters the listener and cancels both pending main-thread tasks. It queues a window reset
 * and marks the listener paused, so a WarmupTask that still runs will not post itself again.
 */
public void stopListening(SensorManager sensorManager)
{
    LogBridge.d(logTag,
            StringDecoder.decodeThreeKey("", (char) (KeySeed5877.value() ^ 0x58772513),
                    (char) (KeySeedFFF2.value() ^ 0xfff24af4),
                    (char) (KeySeed5877.value() ^ 0x5877259e)) + this);
    // stop listening for the sensor
    sensorManager.unregisterListener(this);
    int state = guardState;
    if ((guardOffset + state) * state % guardModulus != 0) {
        guardState = constantSeventyOne();
        guardTarget = 73;
    }
    // remove any pending callbacks
    mainHandler.removeCallbacks(restartTask);
    mainHandler.removeCallbacks(warmupTask);
    // reset the sensor windows
    worker.submit(initTask);
    // pause the listener
    listenerPaused.set(true);
}

/**
 * Queues a window reset and then a queue clear. Because the worker is single-threaded, both run
 * after any sample or flush tasks already queued.
 */
public void resetWindows()
{
    int state = guardState;
    if ((guardOffset + state) * state % guardModulus != 0) {
        guardState = 72;
        guardTarget = 98;
    }
    // initialize the sensor windows
    worker.submit(initTask);
    // clear the data buffer
    worker.submit(clearTask);
}

/**
 * Clears the pause flag before registering, so the repeating WarmupTask cycle can continue once it
 * starts.
 */
public void startListening(SensorManager sensorManager)
{
    char firstKey = (char) (KeySeed5877.value() ^ 0x5877257b);
    char secondKey = (char) (KeySeed23B5.value() ^ 0x23b5f57b);
    int state = constantSeventyOne();
    if ((guardOffset + state) * state % guardModulus != 0) {
        guardState = constantSeventyOne();
        guardTarget = 93;
    }
    LogBridge.d(logTag,
            StringDecoder.decodeThreeKey("", firstKey, secondKey,
                    (char) (KeySeed5877.value() ^ 0x5877259a)) + this);
    // resume the listener
    listenerPaused.set(false);
    // The default sensor for the type given to the constructor is requested again on every call.
    Sensor sensor = sensorManager.getDefaultSensor(sensorType);

    // register this object to listen for the specified sensor
    boolean success = sensorManager.registerListener(this, sensor,
            SensorManager.SENSOR_DELAY_GAME);
    LogBridge.d(logTag,
            StringDecoder.decodeTwoKey("", (char) (KeySeed23B5.value() ^ 0x23b5f5e5),
                    (char) (KeySeed23B5.value() ^ 0x23b5f5e4)) + this +
                    StringDecoder.decodeTwoKey("", (char) (KeySeedFFF2.value() ^ 0xfff24a2c),
                    (char) (KeySeed23B5.value() ^ 0x23b5f5e8)) + success);
    // The first window opens only if registration succeeded; after that, WarmupTask keeps the
    // cycle going.
    if (success)
        mainHandler.postDelayed(restartTask, restartDelayMs);
}

/**
 * Blocks the caller until the worker copies the queue. The batches stay in the queue; they are
 * removed only by resetWindows or by the queue's own capacity limit.
 */
public JSONArray drainBatches()
{
    try
    {
        Future future = worker.submit(new BatchSnapshotTask());
        int state = guardState;
        if ((guardOffset + state) * state % guardModulus != 0) {
            guardState = 11;
            guardTarget = 17;
        }
        // The copy runs after every task already queued on the worker, so it includes any flush
        // that was pending.
        return (JSONArray) future.get();
    }
    catch (ExecutionException | InterruptedException e)
    {
        LogBridge.e(logTag, e.getMessage(), e);
    }
    // If the caller is interrupted or the task fails, the error is logged and an empty array is
    // returned.
    return new JSONArray();
}

/**
 * Runs on the worker and returns a JSONArray that holds the current batches in queue order.
 */
private class BatchSnapshotTask implements Callable
{
    public static int guardOne = 1;
    public static int guardBase = 1;
    public static int guardLimit = 0;

    public static int guardEight() { return 8; }
    public static int guardModTwo() { return 2; }

    @Override
    public Object call()
    {
        int state = guardOne;
        if ((guardBase + state) * state % guardModTwo() != guardLimit) {
            guardOne = guardEight();
            guardLimit = guardEight();
        }
        return snapshot();
    }

    public JSONArray snapshot()
    {
        // Locks the queue so iteration sees a stable set of batches. The JSON arrays themselves
        // are shared with the queue, not copied.
        synchronized (getBatches(SensorCollector.this))
        {
            JSONArray snapshot = new JSONArray();
            for (Object batch : getBatches(SensorCollector.this)) {
                snapshot.put((JSONArray) batch);
            }
            return snapshot;
        }
    }
}

/**
 * Empties the batch queue under its lock, on the worker thread, after the tasks queued before it.
 */
public class BufferClearTask implements Runnable
{
    @Override
    public void run()
    {
        synchronized (getBatches(SensorCollector.this))
        {
            getBatches(SensorCollector.this).clear();
        }
    }
}


/**
 * Posted once by startListening. It moves the first WarmupTask run onto the worker thread.
 */
public class RestartTask implements Runnable
{
    public static int guardEightyEight = 88;
    public static int guardTwo = 2;
    public static int guardZero = 0;

    public static int guardFiftySeven() { return 57; }
    public static int guardPivot() { return 1; }

    @Override
    public void run()
    {
        getWorker(SensorCollector.this).submit(getWarmupTask(SensorCollector.this));
    }
}

}
