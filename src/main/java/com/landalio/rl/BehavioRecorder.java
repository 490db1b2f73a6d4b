/*
 * Captures a user's interaction with a view hierarchy: touch strokes, motion and light sensor
 * readings, navigation records and the current activity. It serializes them into JSON arrays or
 * into a string parameter map. The constructor builds only the trackers that the sensor bit mask
 * asks for and starts them at once. onTouchEvent then feeds each event to TouchHandler and to the
 * inner TouchRecorder. flush and collectPayload read the buffered data out. start, stopCollecting
 * and stop control sensor registration and buffer clearing around a shared started flag. Static
 * counters, the static collecting flag and the findViewAt hit test are shared by every instance.
 */
package com.landalio.rl;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;
import com.landalio.rl.android.NavigationListener;
import com.landalio.rl.android.SyncedJSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BehavioRecorder {
    /**
     * Values for the navMode and mode arguments. As navMode, MODE_BOTH builds no
     * NavigationListener, MODE_SINGLE builds one with the extra true argument, and any other value
     * builds the default one. As mode in the sequence helpers, the value bounds the per-type
     * counter.
     */
    public static final int MODE_NONE   = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_BOTH   = 2;
    /**
     * Single-bit masks tested against the sensorFlags argument. The default constructors pass -1L,
     * which has every bit set, so all four are on unless a caller clears them.
     */
    private static final long GYROSCOPE_FLAG = 1L << 40;
    private static final long ACCELEROMETER_FLAG = 1L << 36;
    private static final long LIGHT_FLAG = 1L << 38;
    private static final long MAGNETIC_FLAG = 1L << 41;

    /**
     * Static, so setDebugLogging turns the ambiguous-gesture fallback in onTouchEvent on or off
     * for every instance at once.
     */
    private static AtomicBoolean collecting = new AtomicBoolean(false);
    /**
     * Process-wide counters shared by all instances. touchSequence numbers session-data payloads
     * and sequenceCounter numbers touch-batch payloads, and resetCounters sets both back to zero.
     */
    private static final AtomicInteger touchSequence = new AtomicInteger(0);
    private static final AtomicInteger sequenceCounter = new AtomicInteger(0);

    private final Context context;
    /**
     * Receives every touch event while started. It also supplies the touch batches read by flush
     * and collectPayload.
     */
    private final TouchHandler touchHandler;
    private final SensorManager sensorManager;
    /**
     * Null unless the accelerometer bit is set in sensorFlags. Every use checks for null first.
     */
    private final DelimiterCodec accelerometerTracker;
    /**
     * Null unless the gyroscope bit is set in sensorFlags, and like the accelerometer tracker it
     * is null-checked before each use.
     */
    private final GyroscopeTracker gyroscopeTracker;
    /**
     * Null when the constructor got MODE_BOTH, in which case flush adds no navigation frame.
     */
    private final NavigationListener navigationListener;
    private final ActivityRecognitionManager sessionData;
    private final int orientation;
    /**
     * Kept so that startSensors can pass the same bit mask to TouchRecorder.registerSensors on
     * every restart.
     */
    private final long featureFlags;
    
    /**
     * Every access in this class is guarded by a null check, so touch stroke recording, overlay
     * changes and the sensor registration it does are skipped while it is null.
     */
    private TouchRecorder recorder;
    /**
     * True between startSensors and stopSensors. It blocks repeated start or stop calls, and
     * TouchRecorder reads it through isStarted to decide whether to add move and final samples.
     */
    private boolean started;

    /**
     * Maps each pointer id that is down to the samples gathered for it. Because it is a
     * LinkedHashMap, move and cancel handling visit pointers in the order they went down.
     * ACTION_DOWN clears it and ACTION_CANCEL clears it.
     */
    private final Map<Integer, List<TouchSample>> activePointers = new LinkedHashMap<>();
    /**
     * Per-event-type counters for the accelerometer payload sequence number. addPointerSequence
     * creates each one lazily, starting at zero.
     */
    private final Map<Integer, AtomicInteger> pointerSequences = new HashMap<>();
    /**
     * Per-event-type counters for the gyroscope payload sequence number. addKeyedSequence creates
     * each one lazily, starting at zero.
     */
    private final Map<Integer, AtomicInteger> keyedSequences = new HashMap<>();
    private static final String firstLabel =StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f52e) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5f)  );
	private static final String secondLabel =
    	StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x58772579) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a0c) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ef) ); 


    public static int counterState = 24;
    public static int checkValue = 0;
    public static int divisorKey = 2;
    public static int offsetKey = 1;

	/**
	 * Records the keyboard, uses navMode 0 and turns on all sensor bits, by chaining through the
	 * longer constructors.
	 */
	public BehavioRecorder(Context context, ViewGroup view) {
        this(context, view, false);
    }
    
    public BehavioRecorder(Context context, ViewGroup view, boolean disableKeyboardSpecifically) {
        this(context, view, disableKeyboardSpecifically, 0);
    }

    public BehavioRecorder(Context context, ViewGroup view, boolean disableKeyboardSpecifically, int navMode) {
        this(context, view, disableKeyboardSpecifically, navMode, -1L);
    }

    /**
     * Builds the optional trackers from the sensorFlags bits and picks the navigation listener
     * from navMode. It then starts the sensors right away, so a new instance is already collecting
     * and start() does nothing until stopCollecting runs. The keyboard flag is passed inverted to
     * TouchHandler.
     */
    public BehavioRecorder(Context context, ViewGroup view, boolean disableKeyboardSpecifically, int navMode, long sensorFlags) {
        LogBridge.d(StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x587725f3) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd7e) ,(char) (SeedGenerator.nextSeed() ^ 0x58772598) ), StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd97) ,(char) (SeedSource.getSeed() ^ 0x23b5f51a) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ec) ) + this + StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x58772545) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a87) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a32) ) + context + StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f528) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5a)  )+ view);
        this.context = context;
        this.featureFlags = sensorFlags;

        // The overlay view passed to TouchHandler starts as null; setOverlay and clearOverlay
        // change it later.
        this.touchHandler = new TouchHandler(!disableKeyboardSpecifically, view, null);
        this.sensorManager = (SensorManager) context.getSystemService(StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcdd3) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24afd) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ee) ));

        if ((sensorFlags & ACCELEROMETER_FLAG) == ACCELEROMETER_FLAG) {
            this.accelerometerTracker = new DelimiterCodec();
        } else {
            this.accelerometerTracker = null;
        }

        if ((sensorFlags & GYROSCOPE_FLAG) == GYROSCOPE_FLAG) {
            this.gyroscopeTracker = new GyroscopeTracker();
        } else {
            this.gyroscopeTracker = null;
        }

        if (navMode == MODE_BOTH) {
            navigationListener = null;
        } else if (navMode == MODE_SINGLE) {
            navigationListener = new NavigationListener(view, true);
        } else {
            navigationListener = new NavigationListener(view);
        }

        // Created before startSensors runs, because startSensors calls restartIfEnabled on it.
        this.sessionData = new ActivityRecognitionManager(context);
        this.startSensors();
        this.started = true;
        this.orientation = context.getApplicationContext().getResources().getConfiguration().orientation;
    }

    /**
     * Stops the sensors only if they are still running. Buffered data is not cleared; stop() does
     * that.
     */
    public void destroy() {
        LogBridge.d(StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd15) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5d)  )  , StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd1a) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a4f) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5d) )+ this);

        if (started) {
            stopCollecting();
        }
    }

    /**
     * Does nothing when already started, so sensor listeners are not registered twice.
     */
    public void start() {
        if (started) {
            return;
        }

        startSensors();
        started = true;
        LogBridge.d(StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd05) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a8a) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e9) )  , StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a0d) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5c)  )+ this);
    }

    /**
     * The flag is cleared before stopSensors runs. TouchRecorder therefore stops adding move and
     * final samples even if an event arrives during teardown.
     */
    public void stopCollecting() {
        if (!started) {
            return;
        }
        started = false;
        stopSensors();
        LogBridge.d(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a84) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a37)  )  , StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f555) ,(char) (SeedSource.getSeed() ^ 0x23b5f5a8) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259e) )+ this);
    }

    /**
     * Clears the recorded strokes, sensor windows, navigation records, activity records and
     * pending touch data. It leaves sensor registration and the started flag untouched, so
     * collection continues into empty buffers.
     */
    public void stop() {
        if (recorder != null) {
            recorder.clear();
        }
        
        if (accelerometerTracker != null) {
            accelerometerTracker.resetWindows();
        }
        
        if (gyroscopeTracker != null) {
            gyroscopeTracker.resetWindows();
        }
        
        if (navigationListener != null) {
            navigationListener.reset();
        }

        sessionData.clearRecords();
        touchHandler.flushPending();
        LogBridge.d(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ae0) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd58)  )  , new StringBuilder().append(StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f53c) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd51)  ) ).append( this).toString());
    }

    /**
     * Passes the listener to both the navigation listener (when one exists) and the touch handler,
     * so button touches reach it from either source.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener listener) {
        if (navigationListener != null) {
            navigationListener.setBehavioButtonTouchListener(listener);
        }

        touchHandler.setBehavioButtonTouchListener(listener);
    }

    /**
     * Points both the recorder's sensor listener and the touch handler's keyboardView at the same
     * overlay view group.
     */
    public void setOverlay(ViewGroup view) {
        if (recorder != null) {
            recorder.setOverlayVg(view);
        }
        
        touchHandler.keyboardView = view;
        LogBridge.d(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f5a1) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a92) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259c) )  ,
                new StringBuilder().append(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f590) ,(char) (SeedGenerator.nextSeed() ^ 0x58772545) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ec) ) ).append( this).append(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f5f2) ,(char) (SeedSource.getSeed() ^ 0x23b5f547) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a31) )).append(view.toString()).toString());
    }

    /**
     * Undoes setOverlay by setting both references to null.
     */
    public void clearOverlay() {
        if (recorder != null) {
            recorder.setOverlayVg(null);
        }

        touchHandler.keyboardView = null;
        LogBridge.d(StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f556) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259c)  )  ,
                new StringBuilder().append(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a3a) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8)  )).append(this).toString());
    }

    /**
     * Unregisters the recorder's listener from every sensor and stops each tracker that exists. It
     * pauses navigation and calls resumeIfRunning on the session data. It does not change started;
     * stopCollecting does that.
     */
    public void stopSensors() {
        if (recorder != null) {
            recorder.unregisterSensors();
        }
        
        if (accelerometerTracker != null) {
            accelerometerTracker.stopListening(sensorManager);
        }
        
        if (gyroscopeTracker != null) {
            gyroscopeTracker.stopListening(sensorManager);
        }
        
        if (navigationListener != null) {
            navigationListener.pause();
        }
        
        sessionData.resumeIfRunning();
    }

    /**
     * Mirror of stopSensors. The recorder registers its sensors last, using the stored
     * featureFlags mask.
     */
    public void startSensors() {
        if (accelerometerTracker != null) {
            accelerometerTracker.startListening(sensorManager);
        }

        if (gyroscopeTracker != null) {
            gyroscopeTracker.startListening(sensorManager);
        }
        
        if (navigationListener != null) {
            navigationListener.recordElapsed();
        }
        
        sessionData.restartIfEnabled();
        if (recorder != null) {
            recorder.registerSensors(featureFlags);
        }
    }

    /**
     * Routes one touch event through up to three paths. TouchHandler gets it only while started.
     * The ambiguous-gesture fallback runs only when the static collecting flag is on and the
     * platform is API 29 or higher, which is when getClassification exists. The recorder gets
     * every event, and its own handlers check started where it matters.
     */
    public void onTouchEvent(MotionEvent event) {
    	LogBridge.d(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24adc) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e5)  )  , StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x58772518) ,(char) (SeedSource.getSeed() ^ 0x23b5f58c) ,(char) (SeedGenerator.nextSeed() ^ 0x58772598) )+ this+
        		StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877258a) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a33)  )+ event);

        if (started) {
            touchHandler.onTouchEvent(event);
        }

        // The SDK check must come before getClassification, which does not exist on older
        // platforms.
        if (collecting.get() && Build.VERSION.SDK_INT >= 29
                && event.getClassification() == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE) {
            onTouchUpFallback(event);
        }
        if(recorder != null)
        	recorder.onTouch(event);
    }

    /**
     * Appends frames to the caller's array and returns that same array. The order is: the
     * recorder's touch frame (if any), then the device-info frame, then the navigation frame.
     * addTouchData reads the accelerometer and gyroscope batches before addDeviceInfo does, so
     * each frame holds whatever drainBatches yields at the moment it is called.
     */
    public JSONArray flush(final JSONArray array) {
        if (recorder != null) {
            recorder.addTouchData(array);
        }
        
        addDeviceInfo(array);
        
        if (navigationListener != null) {
            // The navigation frame is a four-element array: two fixed strings, an empty object,
            // and the listener's records.
            JSONArray navArray = new JSONArray();
            navArray.put(StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877257c) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ef)  ));  
            navArray.put(StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877253f) ,(char) (SeedGenerator.nextSeed() ^ 0x58772595)  ));
            navArray.put(new JSONObject());  
            navArray.put(navigationListener.getRecords());
            array.put(navArray);
        }
        return array;
    }

    /**
     * Builds one frame shaped as [string, object, {name: event}]. The object holds the top
     * activity, the session data and the sensor batches.
     */
    private void addDeviceInfo(JSONArray frames) {
        JSONObject frame = new JSONObject();
        addTopActivity(frame, true);
        addSessionData(frame);
        addSensorInfo(frame);

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f59a) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a34)  ));  
        jsonArray.put(frame);
        addEventEntry(jsonArray, StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ae8) ,(char) (SeedSource.getSeed() ^ 0x23b5f597) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a30) ));  
        frames.put(jsonArray);
    }

    /**
     * Adds sensor batches only for the trackers that exist. Touch batches are always added, read
     * twice from TouchHandler with false and then true, under two separate keys.
     */
    private void addSensorInfo(JSONObject event) {
        if (accelerometerTracker != null) {
            putValue(event, StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x587725f7) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a30)  ), accelerometerTracker.drainBatches());  
        }

        if (gyroscopeTracker != null) {
            putValue(event, StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x587725d3) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd58)  ), gyroscopeTracker.drainBatches());  
        }

        putValue(event, StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd6a) ,(char) (SeedSource.getSeed() ^ 0x23b5f557) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5d) ), touchHandler.drainBatches(false));  
        putValue(event, StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ae6) ,(char) (SeedSource.getSeed() ^ 0x23b5f5d8) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e9) ), touchHandler.drainBatches(true));  
    }

    /**
     * Uses the context's own class name when the context is an Activity. Otherwise it asks
     * ActivityManager for the single most recent running task. An empty task list leaves the
     * object without the key. The includeExtra argument does not change what is written.
     */
    private void addTopActivity(JSONObject target, boolean includeExtra) {
        if (context instanceof Activity) {
            putValue(target, StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ab5) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ea)  ), context.getClass().getCanonicalName());  
        } else {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ac1) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5a)  ));  
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (tasks.isEmpty()) {
                return;
            }
            putValue(target, StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x587725f1) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e9)  ), tasks.get(0).topActivity.getClassName());  
        }
    }

    private void addSessionData(JSONObject event) {
        putValue(event, StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd76) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd96) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259f) ), sessionData.getActivityJson());  
    }

    /**
     * Writes pixel size, dpi and physical size in inches. Size is measured from the real display
     * size with the longer side taken as height, so the result does not depend on rotation.
     * Example: a real size of 2400x1080 with xdpi and ydpi of 400 gives width 1080/400 = 2.7 and
     * height 2400/400 = 6.0.
     */
    private void addDisplayInfo(final JSONObject event) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ad5) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a03) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5e) ));
        // Stops before any key is written if the window service lookup returns null.
        if (windowManager == null) {
            return;
        }
        
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        putValue(event, StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f53e) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a34)  ), displayMetrics.widthPixels);  
        putValue(event, StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f543) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a36)  ), displayMetrics.heightPixels);  
        putValue(event, StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877256b) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259a)  ), displayMetrics.xdpi);  
        putValue(event, StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x587725f6) ,(char) (SeedGenerator.nextSeed() ^ 0x58772511) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259a) ), displayMetrics.ydpi);  
        
        Point realSize = new Point();
        display.getRealSize(realSize);
        // Picks the larger dimension as height and the smaller as width whichever way the device
        // is turned. When both are equal, both get the same value.
        int maxHeight = realSize.y > realSize.x ? realSize.y : realSize.x;
        int maxWidth = realSize.y > realSize.x ? realSize.x : realSize.y;
        putValue(event, StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a96) ,(char) (SeedSource.getSeed() ^ 0x23b5f5f7) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259f) ), maxWidth / displayMetrics.xdpi);  
        putValue(event, StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f571) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ef)  ), maxHeight / displayMetrics.ydpi);  
    }

    /**
     * Any JSONException from put is swallowed, so a value org.json rejects (such as a NaN or
     * infinite double, or a null key) just leaves the key out and no error is raised.
     */
    private void putValue(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Appends an object holding a single key set to eventName, which closes each frame array built
     * here.
     */
    private void addEventEntry(JSONArray eventEntry, String eventName) {
        JSONObject eventData = new JSONObject();
        putValue(eventData, StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x58772517) ,(char) (SeedSource.getSeed() ^ 0x23b5f562) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259d) ), eventName);  
        eventEntry.put(eventData);
    }

    /**
     * Fills the caller's map and returns that same map. Each part is added only when it has data:
     * a context frame if asked for, session data with the next shared touchSequence number,
     * accelerometer and gyroscope sequences with per-type numbers, and touch batches with the next
     * shared sequenceCounter number. Keys are fixed, so a second call into the same map overwrites
     * earlier values.
     */
    public Map<String, String> collectPayload(final Map<String, String> parameters, final int eventType, final boolean includeContext, final int mode) {
        if (includeContext) {
            JSONObject eventJson = new JSONObject();
            addTopActivity(eventJson, false);
            
            JSONArray eventEntry = new JSONArray();
            eventEntry.put(StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcdf2) ,(char) (SeedGenerator.nextSeed() ^ 0x58772598)  ));  
            eventEntry.put(eventJson);
            addEventEntry(eventEntry, StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcda9) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ee)  ));  
            
            // Every payload value is wrapped the same way, [[eventType, data]], and stored as its
            // JSON text.
            JSONArray collector = new JSONArray().put(new JSONArray().put(eventType).put(eventEntry));
            parameters.put(StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd6f) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcddc) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ee) ), collector.toString());
            parameters.put(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a9e) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8)  ), String.valueOf(eventType));  
        }

        // The session array is read once and checked for null and emptiness before use.
        // touchSequence advances only when this part is actually written.
        JSONArray sessionData = this.sessionData.getActivityJson();
        if (sessionData != null && sessionData.length() > 0) {
            JSONArray sessionCollector = new JSONArray().put(new JSONArray().put(eventType).put(sessionData));
            parameters.put(StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f5a9) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5e)  ), sessionCollector.toString());  
            parameters.put(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a3c) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8)  ), String.valueOf(touchSequence.getAndIncrement()));  
        }

        if (accelerometerTracker != null) {
            addPointerSequence(parameters, eventType, mode);
        }
        
        if (gyroscopeTracker != null) {
            addKeyedSequence(parameters, eventType, mode);
        }
        
        // Only the batch read with false is sent here. The batch read with true appears only in
        // flush output.
        JSONArray touchBatches = touchHandler.drainBatches(false);
        if (touchBatches != null && touchBatches.length() > 0) {
        	addArraySequence(parameters, eventType, touchBatches);
        }
            
        return parameters;
    }

    /**
     * Writes the gyroscope batch and a sequence number under two keys, or nothing if the batch is
     * null or empty. In that case the per-type counter is neither created nor advanced.
     */
    public void addKeyedSequence(Map<String, String> params, int type, int mode) {
        JSONArray sequence = gyroscopeTracker.drainBatches();
        if (sequence == null || sequence.length() <= 0) {
            return;
        }

        if (!keyedSequences.containsKey(type)) {
            keyedSequences.put(type, new AtomicInteger(0));
        }

        JSONArray collector = new JSONArray().put(new JSONArray().put(type).put(sequence));
        params.put(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f574) ,(char) (SeedGenerator.nextSeed() ^ 0x587725c4) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259e) ), collector.toString());  
        // The number is type * mode plus the counter, and the counter is wrapped modulo mode
        // unless mode is MODE_NONE. Example: type 3 with MODE_BOTH gives 6, 7, 6, 7 on successive
        // calls. With MODE_NONE the result is just 0, 1, 2 and so on, with no upper bound.
        params.put(StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877257c) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5f)  ), String.valueOf(type * mode + (mode == MODE_NONE ? keyedSequences.get(type).getAndIncrement() : keyedSequences.get(type).getAndIncrement() % mode)));  
    }

    /**
     * Unlike the sensor helpers, this one ignores mode and numbers every call from the single
     * shared static counter, whatever the type.
     */
    public void addArraySequence(Map<String, String> params, int type, JSONArray sequence) {
		JSONArray collector = new JSONArray().put(new JSONArray().put(type).put(sequence));
		params.put(StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd7a) ,(char) (SeedGenerator.nextSeed() ^ 0x58772541) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ed) ), collector.toString());  
		params.put(StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd4a) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e5)  ), String.valueOf(sequenceCounter.getAndIncrement()));  
	}

    /**
     * Same scheme as addKeyedSequence but for the accelerometer batch, with its own per-type
     * counters. Example: type 5 with MODE_SINGLE always gives 5, because any counter modulo 1 is
     * 0.
     */
    public void addPointerSequence(final Map<String, String> params, final int type, final int mode) {
        JSONArray sequence = accelerometerTracker.drainBatches();
        if (sequence == null || sequence.length() <= 0) {
            return;
        }

        if (!pointerSequences.containsKey(type)) {
            pointerSequences.put(type, new AtomicInteger(0));
        }

        JSONArray collector = new JSONArray().put(new JSONArray().put(type).put(sequence));
        params.put(StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcde6) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8)  ), collector.toString());  
        params.put(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f504) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24adf) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ed) ), String.valueOf(type * mode + (mode == MODE_NONE ? pointerSequences.get(type).getAndIncrement() : pointerSequences.get(type).getAndIncrement() % mode)));  
    }

    /**
     * Runs only for up and pointer-up actions. If the lifted pointer lands on a custom keyboard
     * view, TouchHandler records it as an ambiguous button touch. Any other action, or a miss, is
     * ignored.
     */
    public void onTouchUpFallback(final MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_POINTER_UP) {
            return;
        }
        
        int actionIndex = event.getActionIndex();
        View buttonView = touchHandler.checkIfThisIsACustomKeybEvent(event, actionIndex);
        if (buttonView != null) {
            touchHandler.onAmbiguousButtonTouch(buttonView, event);
            LogBridge.w(StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a0d) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5d) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a32) )  ,  StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd4c) ,(char) (SeedGenerator.nextSeed() ^ 0x5877253a) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a37) )+ this);
        }
    }

	/**
     * Inner class that records touch strokes and registers the device sensors.
     */
    public class TouchRecorder {
        private static final String label = StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f56f) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8)  );  
        /**
         * Finished stroke summaries. clear() empties it, and addTouchData reads it as a JSON
         * array.
         */
        private SyncedJSONArray pointerEvents = new SyncedJSONArray();
        private final SensorListener sensorListener;

        public TouchRecorder(SensorListener listener) {
            this.sensorListener = listener;
        }

        /**
         * Registers the one listener for each sensor the mask allows, all at the game delay rate,
         * using Android sensor type numbers. Linear acceleration (10) is tried first and the raw
         * accelerometer (1) is the fallback. If the gyroscope (4) cannot be registered, the
         * magnetometer (2) and accelerometer are tried as a pair, and sensorsEnabled is set only
         * when both succeed. Light (5) is added when its bit is set, and its result is ignored.
         */
        public void registerSensors(long featureFlags) {
            long accelerometerBits = featureFlags & ACCELEROMETER_FLAG;
            boolean useLinear;
            
            // Falls back to the raw accelerometer when linear acceleration cannot be registered.
            if (accelerometerBits == ACCELEROMETER_FLAG && !sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(10), SensorManager.SENSOR_DELAY_GAME)) {
                // useLinear is true only when this fallback registration of the raw accelerometer
                // succeeded. When linear acceleration registered directly, the else branch leaves
                // it false.
                useLinear = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(1), SensorManager.SENSOR_DELAY_GAME);
                if (useLinear) {
                    SensorListener.linearAccelEnabled.set(true);
                }
            } else {
                useLinear = false;
            }
            
            boolean gyroscopeRegistered = (featureFlags & GYROSCOPE_FLAG) == GYROSCOPE_FLAG
                    && sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(4), SensorManager.SENSOR_DELAY_GAME);
            
            if (!gyroscopeRegistered) {
                boolean magneticRegistered = (featureFlags & MAGNETIC_FLAG) == MAGNETIC_FLAG
                        && sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(2), SensorManager.SENSOR_DELAY_GAME);
                // When no accelerometer was registered through the fallback, this registers one
                // now if the accelerometer bit is set. If the fallback already succeeded it reuses
                // that result, so the accelerometer is not registered a second time.
                boolean motionRegistered = !useLinear && accelerometerBits == ACCELEROMETER_FLAG
                        ? sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(1), SensorManager.SENSOR_DELAY_GAME)
                        : useLinear;
                
                SensorListener.sensorsEnabled.set(magneticRegistered && motionRegistered);
            }
            
            if ((featureFlags & LIGHT_FLAG) == LIGHT_FLAG) {
                sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(5), SensorManager.SENSOR_DELAY_GAME);
            }
        }

        public void unregisterSensors() {
            sensorManager.unregisterListener(sensorListener);
        }

        /**
         * Dispatches on the masked action, using the pointer id of the action index. ACTION_DOWN
         * starts a new gesture: it resets the listener's filters, exports its buffers and drops
         * any stale pointers before storing the first samples. Moves are tracked only while
         * started. Other actions not listed here are ignored.
         */
        public void onTouch(final MotionEvent event) {
            int actionIndex = event.getActionIndex();
            int actionMasked = event.getActionMasked();
            int pointerId = event.getPointerId(actionIndex);
            
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                sensorListener.resetFilters();
                sensorListener.exportBuffers();
                activePointers.clear();
                // fromMotionEvent's result is copied into an ArrayList so that later move and up
                // samples can be appended to it.
                activePointers.put(pointerId, new ArrayList<TouchSample>(TouchSample.fromMotionEvent(event, actionIndex)));
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                activePointers.put(pointerId, new ArrayList<TouchSample>(TouchSample.fromMotionEvent(event, actionIndex)));
            } else if (actionMasked == MotionEvent.ACTION_MOVE && isStarted(BehavioRecorder.this)) {
                onPointerMove(event);
            } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
                onPointerUp(event, pointerId, actionIndex);
            } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                onCancel(event);
            }
        }

        /**
         * Closes every pointer that is still present in the cancel event as a stroke. Final
         * samples are added only while started. Pointers missing from the event are dropped
         * without a summary, because the map is cleared for all of them at the end.
         */
        public void onCancel(final MotionEvent event) {
            for (Map.Entry<Integer, List<TouchSample>> entry : activePointers.entrySet()) {
                int pointerId = entry.getKey();
                List<TouchSample> pointerSamples = entry.getValue();
                if (pointerSamples == null) {
                    continue;
                }
                
                int pointerIndex = event.findPointerIndex(pointerId);
                if (pointerIndex != -1) {
                    if (isStarted(BehavioRecorder.this)) {
                        pointerSamples.addAll(TouchSample.fromMotionEvent(event, pointerIndex));
                    }
                    
                    JSONObject moveEvent = sensorListener.summarizeStroke(pointerSamples);
                    // Empty or null summaries are not stored, so pointerEvents holds only strokes
                    // with content.
                    if (moveEvent != null && moveEvent.length() > 0) {
                        pointerEvents.put(moveEvent);
                    }
                }
            }
            activePointers.clear();
        }

        /**
         * Removes the lifted pointer so later moves no longer update it. An id with no samples,
         * such as an up with no recorded down, writes nothing.
         */
        public void onPointerUp(final MotionEvent event, final int pointerId, final int pointerIndex) {
            List<TouchSample> pointerSamples = activePointers.remove(pointerId);
            if (pointerSamples != null) {
                if (isStarted(BehavioRecorder.this)) {
                    pointerSamples.addAll(TouchSample.fromMotionEvent(event, pointerIndex));
                }
                
                JSONObject moveEvent = sensorListener.summarizeStroke(pointerSamples);
                if (moveEvent != null && moveEvent.length() > 0) {
                    pointerEvents.put(moveEvent);
                }
            }
        }

        /**
         * Adds samples for each tracked pointer still in the event. A pointer with only its down
         * sample always gets the first move. After that, a move is added only when the last
         * sample's hasMoved reports a change, which keeps repeated identical positions out.
         */
        public void onPointerMove(final MotionEvent event) {
            for (Map.Entry<Integer, List<TouchSample>> entry : activePointers.entrySet()) {
                int pointerId = entry.getKey();
                List<TouchSample> pointerSamples = entry.getValue();
                if (pointerSamples == null) {
                    continue;
                }
                
                int pointerIndex = event.findPointerIndex(pointerId);
                if (pointerIndex != -1 && (pointerSamples.size() == 1 || pointerSamples.get(pointerSamples.size() - 1).hasMoved(event, pointerIndex))) {
                    pointerSamples.addAll(TouchSample.fromMotionEvent(event, pointerIndex));
                }
            }
        }

        /**
         * Builds one frame [string, batch, {name: event}] and appends it to batches before the
         * sensor and touch-handler data go into batch. Because batch is added as an object
         * reference, the keys put in afterwards still appear when batches is serialized.
         */
        public void addTouchData(final JSONArray batches) {
            JSONObject batch = new JSONObject();
            addTopActivityOf(BehavioRecorder.this, batch, true);
            
            putValueOn(BehavioRecorder.this, batch, StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd36) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd51)  ), getSessionData(BehavioRecorder.this).getActivityJson());  
            putValueOn(BehavioRecorder.this, batch, StringDecoder.decodeWithIndex("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd07) ,(char) (SeedSource.getSeed() ^ 0x23b5f54c) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e8) ), pointerEvents.getJSONArray());  
            
            JSONArray frames = new JSONArray();
            frames.put(StringDecoder.decodeWithIndex("",(char) (SeedSourceB.nextSeed() ^ 0xfff24ad9) ,(char) (SeedGenerator.nextSeed() ^ 0x58772576) ,(char) (SeedGenerator.nextSeed() ^ 0x58772598) ));  
            frames.put(batch);
            
            addEntry(BehavioRecorder.this, frames, StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f559) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24abf) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5e) ));  
            batches.put(frames);
            
            if (getAccelerometerTracker(BehavioRecorder.this) != null) {
                putValueOn(BehavioRecorder.this, batch, StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x587725f4) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a3d)  ), getAccelerometerTracker(BehavioRecorder.this).drainBatches());
            }
            
            if (getGyroscopeTracker(BehavioRecorder.this) != null) {
                putValueOn(BehavioRecorder.this, batch, StringDecoder.decode("",(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcdcd) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a30)  ), getGyroscopeTracker(BehavioRecorder.this).drainBatches());
            }
            
            putValueOn(BehavioRecorder.this, batch, StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f588) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd59)  ), getTouchHandler(BehavioRecorder.this).getJSONArray());
        }

        /**
         * Only the sensor listener's touchView changes here; the outer class updates the touch
         * handler's copy.
         */
        public void setOverlayVg(final ViewGroup view) {
            sensorListener.touchView = view;
        }

        public void clear() {
            pointerEvents.clear();
        }
    }

	/**
	 * Static, so the debug flag on SensorListener changes for every recorder at once.
	 */
	public static void setDebugFlag(boolean enabled) {
        SensorListener.debugFlag = enabled;
        LogBridge.d(StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a93) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e9)  )  ,  new StringBuilder().append(StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f512) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24a01) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5e) )).append( enabled ? StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x5877251e) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24aca) ,(char) (SeedSource.getSeed() ^ 0x23b5f5ed) ) : StringDecoder.decodeWithIndex("",(char) (SeedSource.getSeed() ^ 0x23b5f5a1) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcdb2) ,(char) (SeedSource.getSeed() ^ 0x23b5f5e9) ) ).toString());
    }

    /**
     * Controls the collecting flag, which gates the ambiguous-gesture fallback in onTouchEvent,
     * and logs the new state.
     */
    public static void setDebugLogging(boolean enabled) {
        collecting.set(enabled);
        LogBridge.d(StringDecoder.decodeWithIndex("",(char) (SeedGenerator.nextSeed() ^ 0x5877258a) ,(char) (SeedSourceB.nextSeed() ^ 0xfff24abd) ,(char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd58) )  ,  new StringBuilder().append(StringDecoder.decode("",(char) (SeedGenerator.nextSeed() ^ 0x5877255f) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259f)  ) ).append( enabled ? StringDecoder.decode("",(char) (SeedSourceB.nextSeed() ^ 0xfff24a33) ,(char) (SeedSource.getSeed() ^ 0x23b5f5eb)  ) : StringDecoder.decode("",(char) (SeedSource.getSeed() ^ 0x23b5f546) ,(char) (SeedGenerator.nextSeed() ^ 0x5877259e)  )).toString());  
    }

    /**
     * Hit-tests screen point (x, y), walking children from last to first and skipping hidden ones.
     * The first fully visible leaf found is returned at once. Without one, it returns the first
     * partly visible candidate collected by the helper, or else the group found last in the walk,
     * which is the lowest-index child that matched as a group. It returns null when nothing
     * contains the point.
     */
    public static View findViewAt(final ViewGroup group, final int x, final int y) {
        ArrayList<View> overlappingViews = new ArrayList<>();
        ViewGroup lastGroup = null;
        for (int index = group.getChildCount() - 1; index >= 0; index--) {
            View child = group.getChildAt(index);
            if (!child.isShown()) {
                continue;
            }

            // overlappingViews belongs to this call. The helper adds to it directly, and nested
            // groups build their own lists in their own recursive calls.
            View found = findViewAt(overlappingViews, child, x, y);
            if (found != null) {
                if (!(found instanceof ViewGroup)) {
                    return found;
                }
                lastGroup = (ViewGroup) found;
            }
        }

        if (!overlappingViews.isEmpty()) {
            return overlappingViews.get(0);
        }
        return lastGroup;
    }

    /**
     * Returns null when the view's on-screen bounds miss the point. A group with no shown child
     * under the point is returned itself. A fully visible hit is returned directly. A partly
     * visible hit is added to the caller's list and null is returned, so a fully visible sibling
     * can still win. Example: a 200x100 leaf clipped to 200x60 is added to the list, not returned.
     */
    public static View findViewAt(final List<View> overlappingViews, final View view, final int x, final int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Bounds come from the on-screen position plus the layout size, so parts that are clipped
        // still count for containment. Visibility is checked separately below.
        Rect screenRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        if (!screenRect.contains(x, y)) {
            return null;
        }
        
        Rect visibleRect = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(visibleRect);
        
        if (view instanceof ViewGroup) {
            View childView = findViewAt((ViewGroup) view, x, y);
            if (childView == null || !childView.isShown()) {
                return view;
            }
            
            Rect childVisibleRect = new Rect();
            childView.getGlobalVisibleRect(childVisibleRect);
            // A child counts as fully visible only when both dimensions of its global visible rect
            // equal its layout size.
            if (childVisibleRect.width() == childView.getWidth() && childVisibleRect.height() == childView.getHeight()) {
                return childView;
            }
            
            overlappingViews.add(childView);
        } else {
            if (isVisible && visibleRect.width() == view.getWidth() && visibleRect.height() == view.getHeight()) {
                return view;
            }
            
            if (isVisible) {
                overlappingViews.add(view);
            }
        }
        return null;
    }
    
	/**
	 * Static bridges to private members and state of the given instance. The inner TouchRecorder
	 * reaches its outer instance's data through them.
	 */
	public static void addEntry(BehavioRecorder beh, JSONArray rcdArr, String typ) {
        beh.addEventEntry(rcdArr, typ);
    }

    public static void putValueOn(BehavioRecorder owner, JSONObject dstJSONobj, String key, Object val) {
        owner.putValue(dstJSONobj, key, val);
    }

    public static TouchHandler getTouchHandler(BehavioRecorder owner) {
        return owner.touchHandler;
    }

    public static GyroscopeTracker getGyroscopeTracker(BehavioRecorder owner) {
        return owner.gyroscopeTracker;
    }

    public static void addTopActivityOf(BehavioRecorder owner, JSONObject dstJSONobj, boolean addExtrInfo) {
        owner.addTopActivity(dstJSONobj, addExtrInfo);
    }

    public static ActivityRecognitionManager getSessionData(BehavioRecorder owner) {
        return owner.sessionData;
    }

    public static DelimiterCodec getAccelerometerTracker(BehavioRecorder owner) {
        return owner.accelerometerTracker;
    }

    public static boolean isStarted(BehavioRecorder owner) {
        return owner.started;
    }

    public static SensorManager getSensorManager(BehavioRecorder owner) {
        return owner.sensorManager;
    }

    public static Map getActivePointers(BehavioRecorder owner) {
        return owner.activePointers;
    }
    
    /**
     * Sets the two shared payload counters back to zero. The per-type counters kept in each
     * instance are not affected.
     */
    public static void resetCounters() {
        BehavioRecorder.touchSequence.set(0);
        BehavioRecorder.sequenceCounter.set(0);
    }

    /**
     * Fixed values; no code in this class calls these getters.
     */
    public static int getKeyA() {
        return 62;
    }

    public static int getKeyB() {
        return 2;
    }

    public static int getKeyC() {
        return 0;
    }

    public static int getKeyD() {
        return 1;
    }
}
