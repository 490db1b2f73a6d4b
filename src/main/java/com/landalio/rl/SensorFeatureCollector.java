/*
 * Turns Android sensor callbacks and a list of touch points into JSON feature summaries. As a
 * SensorEventListener, onSensorChanged sends linear-acceleration, gyroscope, accelerometer,
 * magnetometer and light events into per-axis histograms, running statistics and sample queues.
 * While the static recording flag is set, it also appends raw rows to two JSON arrays.
 * summarizeStroke sorts one stroke's points by time, builds geometry, timing and motion
 * histograms, and hit-tests the views under the first and last points. It then adds the sensor
 * histograms and statistics gathered so far. resetFilters empties those accumulators,
 * exportBuffers replays the queued samples, and the static flags sensorsEnabled and
 * linearAccelEnabled, shared by all instances, switch the accelerometer-derived paths on.
 */
package com.landalio.rl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aggregates sensor readings and touch-stroke features.
 */
public class SensorFeatureCollector implements SensorEventListener {

    /**
     * SensorEvent.timestamp is in nanoseconds, so dividing by this gives the millisecond time
     * stored with every queued sample and JSON row; for example, 5,000,000,000 ns becomes 5000.
     */
    private static final long NANOS_PER_MILLI = 1000000L;
    /**
     * Passed as both weight arguments to VectorMath.blend when smoothing the gravity and
     * magnetic-field vectors from new readings.
     */
    private static final float FILTER_ALPHA = 0.5F;
    /**
     * Converts the gap between two accelerometer timestamps into seconds for computeWorldMotion;
     * for example, a 20,000,000 ns gap gives a dt of 0.02.
     */
    private static final float NANOS_TO_SECONDS = 1e-09F;

    // Counters read and updated by the consistency checks throughout this class
    public static int checkDivisor;
    public static int checkAddend;
    private static final String TAG;
    /**
     * Static, so one value governs every instance; when true, the sensor callbacks, exportBuffers
     * and summarizeStroke also build raw JSON rows, and when false they only feed histograms and
     * statistics.
     */
    public static boolean recording;
    /**
     * Gates the accelerometer world-motion path and the magnetometer smoothing in onSensorChanged;
     * the static block starts it at false.
     */
    public static AtomicBoolean sensorsEnabled;
    public static int checkMultiplier;
    public static int checkRemainder;
    /**
     * Gates recordLowPassAccel on accelerometer events, independently of sensorsEnabled; the
     * static block starts it at false.
     */
    public static AtomicBoolean linearAccelEnabled;

    /**
     * Timestamp of the previous accelerometer event that passed the NaN check. It is 0 before the
     * first such event, so the first dt is the whole event timestamp converted to seconds.
     */
    private long lastTimestamp;
    /**
     * Rows of [x, y, z, milliseconds] from linear-acceleration events, or from the linear queue in
     * exportBuffers. The summary carries this same object when recording.
     */
    public JSONArray linearAccelJson = new JSONArray();
    /**
     * Receives rows from four sources: gyroscope events, accelerometer-derived world motion,
     * low-pass deltas and the replayed gyroSamples queue, all in the same [x, y, z, milliseconds]
     * form.
     */
    public JSONArray filteredAccelJson = new JSONArray();

    // Histograms
    public Histogram accelXHistogram = new Histogram(20, -2.0, 2.0);
    public Histogram accelYHistogram = new Histogram(20, -2.0, 2.0);
    public Histogram accelZHistogram = new Histogram(20, -2.0, 2.0);
    /**
     * The three gyro histograms are fed from three paths: gyroscope events, the world-motion
     * vector computed from accelerometer events, and the low-pass deltas from recordLowPassAccel.
     */
    public Histogram gyroXHistogram = new Histogram(20, -10.0, 10.0);
    public Histogram gyroYHistogram = new Histogram(20, -10.0, 10.0);
    public Histogram gyroZHistogram = new Histogram(20, -10.0, 10.0);

    /**
     * The lin statistics are fed by linear-acceleration readings in onSensorChanged; NaN and
     * infinite values are dropped by pushStat.
     */
    public RunningStats linXStats = new RunningStats();
    public RunningStats linYStats = new RunningStats();
    public RunningStats linZStats = new RunningStats();
    /**
     * The grav statistics are fed from gyroscope readings and from the world-motion vectors of
     * computeWorldMotion, not from the gravity array.
     */
    public RunningStats gravXStats = new RunningStats();
    public RunningStats gravYStats = new RunningStats();
    public RunningStats gravZStats = new RunningStats();

    /**
     * Stays at -1 until the first light event arrives; summarizeStroke reports whatever value it
     * holds at that moment.
     */
    public float lightValue = -1.0F;
    /**
     * Each entry pairs an (x, y, z) triple of doubles with a millisecond timestamp. Type-10 events
     * fill it, and exportBuffers reads it back, with 50 given as the BoundedQueue constructor
     * argument.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> linearAccelSamples = new BoundedQueue<>(50);
    /**
     * Holds gyroscope readings and accelerometer-derived world-motion vectors in the same (x, y,
     * z) plus milliseconds form; exportBuffers replays it into the gyro histograms.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> gyroSamples = new BoundedQueue<>(50);

    /**
     * Smoothed magnetometer vector. Together with gravity it is the input to
     * SensorManager.getRotationMatrix in computeWorldMotion.
     */
    private float[] magneticField = new float[3];
    /**
     * Smoothed raw accelerometer vector, blended on each non-NaN accelerometer event while
     * sensorsEnabled is set.
     */
    private float[] gravity = new float[3];
    /**
     * Last moving-average rotation vector; computeWorldMotion subtracts it from the new average to
     * get the change per event, and it starts at zero.
     */
    private float[] previousRotated = {0.0F, 0.0F, 0.0F};
    /**
     * At most 19 earlier rotation vectors. Together with the current one they form a 20-entry
     * moving sum in computeWorldMotion.
     */
    private Queue<float[]> rotatedHistory = new LinkedList<>();
    /**
     * At most 19 earlier rotation deltas, used for the second 20-entry moving sum in
     * computeWorldMotion.
     */
    private Queue<float[]> deltaHistory = new LinkedList<>();

    /**
     * Per-axis low-pass state for recordLowPassAccel. Because it starts at zero, the first deltas
     * are close to the raw readings until the filter settles.
     */
    private float[] lowPassAccel = {0.0F, 0.0F, 0.0F};

    /**
     * Used in summarizeStroke to read the current screen orientation from the resource
     * configuration.
     */
    private Context context;
    /**
     * Hit-test root for the stroke's first and last points when touchView is null.
     */
    public ViewGroup rootView;
    public ViewGroup touchView;

    static {
        checkMultiplier = 47;
        checkDivisor = 2;
        checkAddend = 1;
        TAG = StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x58772515),
                (char) (SeedStore.getSeed() ^ 0x23b5f5e8));
        // Classes start with recording off and both sensor gates off, so the accelerometer and
        // magnetometer paths stay idle until a caller sets the AtomicBooleans.
        recording = false;
        sensorsEnabled = new AtomicBoolean(false);
        AtomicBoolean lowPassFlag = new AtomicBoolean(false);
        int multiplier = checkMultiplier;
        if ((checkAddend + multiplier) * multiplier % checkDivisor != 0) {
            checkMultiplier = 20;
            checkRemainder = checkSeed();
        }
        linearAccelEnabled = lowPassFlag;
    }

    /**
     * Only stores references and registers nothing with SensorManager, so onSensorChanged runs
     * only after a caller registers this listener.
     */
    public SensorFeatureCollector(Context context, ViewGroup rootView, ViewGroup touchView) {
        this.context = context;
        this.rootView = rootView;
        this.touchView = touchView;
    }

    public static int checkSeed() {
        return 89;
    }

    public static int checkOffset() {
        return 1;
    }

    // ==================== Buffer export ====================

    public void exportBuffers() {
        // When recording, both JSON arrays are swapped for empty ones before the replay, so
        // afterwards they hold exactly the queued samples; when not recording the arrays are left
        // as they are.
        if (recording) {
            JSONArray freshLinear = new JSONArray();
            int seed = checkSeed();
            if ((checkAddend + seed) * seed % checkDivisor != 0) {
                checkMultiplier = 60;
                checkRemainder = checkSeed();
            }
            this.linearAccelJson = freshLinear;
            this.filteredAccelJson = new JSONArray();
        }
        // Pushes every queued linear-acceleration sample into the accel histograms. These values
        // were already pushed when their events arrived, so each call adds them once more.
        for (Pair<Triple<Double, Double, Double>, Long> sample : linearAccelSamples) {
            Triple<Double, Double, Double> vec = sample.first;
            Long timeMillis = sample.second;
            pushHistogram(vec.first, accelXHistogram);
            pushHistogram(vec.second, accelYHistogram);
            pushHistogram(vec.third, accelZHistogram);
            if (recording) {
                JSONArray entry = new JSONArray();
                entry.put(vec.first);
                entry.put(vec.second);
                entry.put(vec.third);
                entry.put(timeMillis);
                linearAccelJson.put(entry);
            }
        }
        // Replays the gyro queue the same way into the gyro histograms and, when recording, into
        // filteredAccelJson, including any world-motion vectors queued by accelerometer events.
        for (Pair<Triple<Double, Double, Double>, Long> sample : gyroSamples) {
            Triple<Double, Double, Double> vec = sample.first;
            Long timeMillis = sample.second;
            pushHistogram(vec.first, gyroXHistogram);
            pushHistogram(vec.second, gyroYHistogram);
            pushHistogram(vec.third, gyroZHistogram);
            if (recording) {
                JSONArray entry = new JSONArray();
                entry.put(vec.first);
                entry.put(vec.second);
                entry.put(vec.third);
                entry.put(timeMillis);
                filteredAccelJson.put(entry);
            }
        }
    }

    /**
     * Replaces all six histograms and all six running statistics with empty ones. The sample
     * queues, JSON arrays, lowPassAccel, gravity, magneticField and both histories keep their
     * contents.
     */
    public void resetFilters() {
        accelXHistogram = new Histogram(20, -2.0, 2.0);
        accelYHistogram = new Histogram(20, -2.0, 2.0);
        accelZHistogram = new Histogram(20, -2.0, 2.0);
        gyroXHistogram = new Histogram(20, -10.0, 10.0);
        Histogram freshGyroY = new Histogram(20, -10.0, 10.0);
        int multiplier = checkMultiplier;
        if ((checkAddend + multiplier) * multiplier % checkDivisor != 0) {
            checkMultiplier = checkSeed();
            checkAddend = checkSeed();
        }
        gyroYHistogram = freshGyroY;
        gyroZHistogram = new Histogram(20, -10.0, 10.0);
        linXStats = new RunningStats();
        linYStats = new RunningStats();
        linZStats = new RunningStats();
        gravXStats = new RunningStats();
        gravYStats = new RunningStats();
        gravZStats = new RunningStats();
    }

    // ==================== Stroke summarization ====================

    public JSONObject summarizeStroke(List<TouchPoint> motionEvents) {
        StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x587725a9),
                (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd58));
        // 100 bins from 0 to 1; it receives the absolute difference between the magnitudes of
        // successive sampled angles, skipping the first sampled angle.
        Histogram angleChangeHist = new Histogram(100, 0.0, 1.0);
        // Sorts the caller's list in place by eventTime ascending, so the caller sees the
        // reordered list afterwards. Collections.sort is stable, so points with equal times keep
        // their input order.
        Collections.sort(motionEvents, new Comparator<TouchPoint>() {
            private int sortCheckDivisor = 2;
            private int sortCheckAddend = 1;

            @Override
            public int compare(TouchPoint a, TouchPoint b) {
                long timeA = a.eventTime;
                long timeB = b.eventTime;
                if (timeA < timeB) {
                    return -1;
                }
                if (timeA > timeB) {
                    return 1;
                }
                int seed = sortCheckSeed();
                if ((sortCheckAddend + seed) * seed % sortCheckDivisor != 0) {
                    sortCheckAddend = 12;
                }
                // Equal event times compare as equal, leaving their relative order to the stable
                // sort.
                return 0;
            }

            private int sortCheckSeed() {
                return 47;
            }
        });

        // Per-point JSON objects, filled only while recording and attached to the summary at the
        // end.
        JSONArray eventsJson = new JSONArray();
        // Per-point touch attributes are binned here; every point adds one value to each of these
        // four histograms.
        Histogram touchMajorHist = new Histogram(30, 0.0, 300.0);
        Histogram touchMinorHist = new Histogram(30, 0.0, 300.0);
        Histogram pressureHist = new Histogram(30, 0.0, 1.0);
        Histogram sizeHist = new Histogram(30, 0.0, 1.0);
        Histogram angleHist = new Histogram(30, 0.0, 360.0);
        // Distance, direction and motion histograms receive one value per sampled step, not per
        // point.
        Histogram distanceHist = new Histogram(30, 0.0, 1000.0);
        Histogram speedHist = new Histogram(30, 0.0, 50.0);
        Histogram velocityXHist = new Histogram(30, 0.0, 50.0);
        Histogram velocityYHist = new Histogram(30, 0.0, 50.0);
        Histogram accelHist = new Histogram(30, 0.0, 30.0);
        // Tail and head variants repeat the speed, velocity and acceleration of steps whose
        // sampled point falls in the last or first fifth of the stroke.
        Histogram speedTailHist = new Histogram(30, 0.0, 30.0);
        Histogram velocityXTailHist = new Histogram(30, 0.0, 30.0);
        Histogram velocityYTailHist = new Histogram(30, 0.0, 30.0);
        Histogram accelTailHist = new Histogram(30, 0.0, 20.0);
        Histogram speedHeadHist = new Histogram(30, 0.0, 30.0);
        Histogram velocityXHeadHist = new Histogram(30, 0.0, 30.0);
        Histogram velocityYHeadHist = new Histogram(30, 0.0, 30.0);
        Histogram accelHeadHist = new Histogram(30, 0.0, 20.0);
        // Gaps in eventTime between each pair of consecutive points after sorting.
        Histogram timeDeltaHist = new Histogram(30, 0.0, 100.0);
        // Perpendicular distance of every point from the line through the first and last points.
        Histogram deviationHist = new Histogram(30, 0.0, 100.0);

        // Every point's coordinates are kept so their covariance can give the elongation value
        // after the loop.
        ArrayList<Double> xTotal = new ArrayList<>();
        ArrayList<Double> yTotal = new ArrayList<>();

        // Points from this index on belong to the last fifth of the stroke
        long tailStart = motionEvents.size() * 80 / 100;
        int multiplier = checkMultiplier;
        if ((multiplier + checkAddend) * multiplier % checkDivisor != 0) {
            checkMultiplier = 90;
            checkRemainder = 60;
        }
        // Points up to this index belong to the first fifth of the stroke
        long headEnd = motionEvents.size() * 20 / 100;

        // With zero or one point all feature work is skipped and the method falls through to
        // return an empty JSONObject.
        if (motionEvents.size() > 1) {
            int lastIndex = motionEvents.size() - 1;
            float firstX = motionEvents.get(0).x;
            float lastX = motionEvents.get(lastIndex).x;
            multiplier = checkMultiplier;
            if ((multiplier + checkAddend) * multiplier % checkDivisor != 0) {
                checkMultiplier = checkSeed();
                checkRemainder = checkSeed();
            }
            float firstY = motionEvents.get(0).y;
            float lastY = motionEvents.get(lastIndex).y;
            float chordX = lastX - firstX;
            float chordY = lastY - firstY;
            // If the first and last points coincide, chordLength is zero and both direction
            // components become NaN, and so does every deviation value.
            double chordLength = Math.sqrt(chordY * chordY + chordX * chordX);
            // Unit vector along the first-to-last chord, used to project each point onto that
            // line.
            double[] direction = {chordX / chordLength, chordY / chordLength};

            // The angle reference and the previous position always hold the same point: both are
            // set at the first point and at each sampled point.
            float angleRefX = -1.0F;
            float angleRefY = -1.0F;
            float prevX = -1.0F;
            float prevY = -1.0F;
            long prevTime = 0L;
            long prevSampleTime = 0L;
            // Counts the points seen since the last sampled point; a point is sampled once it
            // exceeds 3.
            int sinceSample = 0;
            boolean isFirstPoint = true;
            boolean isFirstAngle = true;
            double sumDx = 0.0;
            double sumDy = 0.0;
            double prevAngle = 0.0;
            double pathLength = 0.0;

            for (int i = 0; i < motionEvents.size(); i++) {
                TouchPoint point = motionEvents.get(i);

                // Distance of the point from the straight line through the first and last point
                double[] offset = {point.x - firstX, point.y - firstY};
                // Projection onto the chord and removal of that part; for example, with first
                // (0,0), last (10,0) and a point (5,3), dot is 5, projection (5,0), perpendicular
                // (0,3), deviation 3.
                double dot = offset[1] * direction[1] + offset[0] * direction[0];
                double[] projection = {direction[0] * dot, dot * direction[1]};
                double[] perpendicular = {offset[0] - projection[0], offset[1] - projection[1]};
                deviationHist.add(Math.sqrt(perpendicular[0] * perpendicular[0]
                        + perpendicular[1] * perpendicular[1]));

                // While recording, each point becomes a JSON object with x, y, pressure,
                // touchMajor, touchMinor, size and eventTime under keys built by StringCipher. A
                // JSONException is logged and only that point is left out.
                if (recording) {
                    JSONObject json = new JSONObject();
                    try {
                        char c0 = (char) (SeedStore.getSeed() ^ 0x23b5f5d1);
                        int seedPart = SeedGenerator.nextSeedInt();
                        int seed = checkSeed();
                        if ((seed + checkAddend) * seed % checkDivisor != 0) {
                            checkMultiplier = 82;
                            checkRemainder = 7;
                        }
                        char c1 = (char) (seedPart ^ 0x40fbcd58);
                        json.put(StringCipher.decode("", c0, c1), point.x);
                        json.put(StringCipher.decode("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcddd),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5e9)), point.y);
                        json.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f559),
                                (char) (SeedSource.nextSeed() ^ 0x5877259d)), point.pressure);
                        json.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x5877259a),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a64),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a36)), point.touchMajor);
                        json.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x587725f0),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5e9)), point.touchMinor);
                        json.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x5877250b),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a3c)), point.size);
                        json.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24ac2),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a62),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a33)), point.eventTime);
                        eventsJson.put(json);
                    } catch (JSONException e1) {
                        LogBridge.e(StringCipher.decode("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd2b),
                                (char) (SeedSource.nextSeed() ^ 0x58772599)),
                                StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f517),
                                        (char) (SeedSource.nextSeed() ^ 0x587725ea),
                                        (char) (SeedStore.getSeed() ^ 0x23b5f5eb)), e1);
                    }
                }

                // Motion features are taken from the first point and then every fourth point
                if (isFirstPoint) {
                    // The first point seeds the reference and previous values but gives no motion
                    // features of its own.
                    angleRefX = point.x;
                    angleRefY = point.y;
                    prevX = point.x;
                    prevY = point.y;
                    prevSampleTime = point.eventTime;
                    isFirstPoint = false;
                } else if (sinceSample > 3) {
                    // The first sampled angle is only stored as prevAngle; later ones add the
                    // change between the two angles' magnitudes to angleChangeHist.
                    double angle = VectorMath.finiteOrDefault(angleRefX, angleRefY, point.x, point.y);
                    if (isFirstAngle) {
                        isFirstAngle = false;
                    } else {
                        angleChangeHist.add(Math.abs(Math.abs(angle) - Math.abs(prevAngle)));
                    }

                    // dx and dy are absolute, so moveAngle lies in 0 to 90 degrees and both
                    // velocities are non-negative; for example, dx 3 and dy 4 give dist 5 and
                    // moveAngle about 53.13.
                    double dx = Math.abs(point.x - prevX);
                    double dy = Math.abs(point.y - prevY);
                    double eventTime = point.eventTime;
                    // Elapsed eventTime since the previous sampled point, in whatever unit
                    // TouchPoint.eventTime carries.
                    double dt = eventTime - prevSampleTime;
                    double dist = Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0));
                    double moveAngle = Math.toDegrees(Math.atan2(dy, dx));
                    sumDx += dx;
                    sumDy += dy;

                    // A zero time gap skips speed, velocity and acceleration for that step; angle,
                    // distance and path length are still recorded.
                    if (dt != 0.0) {
                        double velocityX = dx / dt;
                        double velocityY = dy / dt;
                        multiplier = checkMultiplier;
                        if ((multiplier + checkAddend) * multiplier % checkDivisor != 0) {
                            checkMultiplier = 52;
                            checkRemainder = 26;
                        }
                        double speed = Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0)) / dt;
                        int seedSum = checkSeed() + checkAddend;
                        if (checkSeed() * seedSum % checkDivisor != checkRemainder) {
                            checkMultiplier = checkSeed();
                            checkRemainder = checkSeed();
                        }
                        // Distance over dt squared; continuing the example with dt 10, speed is
                        // 5/10 = 0.5 and accel is 5/100 = 0.05.
                        double accel = Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0)) / Math.pow(dt, 2.0);

                        speedHist.add(speed);
                        velocityXHist.add(velocityX);
                        velocityYHist.add(velocityY);
                        multiplier = checkMultiplier;
                        if ((multiplier + checkAddend) * multiplier % checkDivisor != checkRemainder) {
                            checkMultiplier = checkSeed();
                            checkRemainder = checkSeed();
                        }
                        accelHist.add(accel);

                        // The loop index of the sampled point decides head or tail membership; a
                        // step can count in both when the stroke is short enough for the ranges to
                        // overlap.
                        long index = i;
                        if (index >= tailStart) {
                            speedTailHist.add(speed);
                            velocityXTailHist.add(velocityX);
                            velocityYTailHist.add(velocityY);
                            accelTailHist.add(accel);
                        }
                        if (index <= headEnd) {
                            speedHeadHist.add(speed);
                            velocityXHeadHist.add(velocityX);
                            velocityYHeadHist.add(velocityY);
                            accelHeadHist.add(accel);
                        }
                    }

                    angleHist.add(moveAngle);
                    distanceHist.add(dist);
                    // Sums sampled segments only, so any points after the last sampled point add
                    // nothing to pathLength.
                    pathLength += dist;
                    angleRefX = point.x;
                    angleRefY = point.y;
                    prevX = point.x;
                    prevY = point.y;
                    prevSampleTime = point.eventTime;
                    prevAngle = angle;
                    sinceSample = 0;
                }
                // Runs after a sampled point as well, which is why the counter restarts at 1, not
                // 0.
                sinceSample++;

                // Touch attributes and coordinates are collected for every point, sampled or not.
                pressureHist.add(point.pressure);
                sizeHist.add(point.size);
                touchMajorHist.add(point.touchMajor);
                touchMinorHist.add(point.touchMinor);
                xTotal.add(new Double(point.x));
                yTotal.add(new Double(point.y));

                // No gap exists before the first point, so an n-point stroke yields n-1 time
                // deltas.
                if (i > 0) {
                    timeDeltaHist.addLong(new Long(point.eventTime - prevTime));
                }
                prevTime = point.eventTime;
            }

            double correlation;
            try {
                // Elongation from the 2x2 covariance eigenvalues, (e0 - e1) / e0; for example,
                // eigenvalues 4 and 1 give 0.75. Any exception from MatrixMath or the division
                // path yields -1.
                double[] eigenvals = MatrixMath.eigenValues2X2(MatrixMath.covariance(xTotal, yTotal));
                correlation = (eigenvals[0] - eigenvals[1]) / eigenvals[0];
            } catch (Exception ignored) {
                correlation = -1.0;
            }

            // Whole-stroke duration and direction use the sorted first and last points; atan2
            // gives the direction in radians from -pi to pi.
            long totalTime = motionEvents.get(motionEvents.size() - 1).eventTime - motionEvents.get(0).eventTime;
            double dx = motionEvents.get(motionEvents.size() - 1).x - motionEvents.get(0).x;
            double dy = motionEvents.get(motionEvents.size() - 1).y - motionEvents.get(0).y;
            double strokeDirection = Math.atan2(dy, dx);
            double straightDist = VectorMath.hypot(motionEvents.get(0).x - motionEvents.get(motionEvents.size() - 1).x,
                    motionEvents.get(0).y - motionEvents.get(motionEvents.size() - 1).y);
            // Sum of sampled absolute steps over the straight distance; for example, sumDx 6,
            // sumDy 8 and straightDist 10 give 1.4. A zero straight distance gives an infinite or
            // NaN ratio, handled below.
            double zigzagRatio = (sumDx + sumDy) / straightDist;

            JSONObject summary = new JSONObject();
            try {
                // The summary gets orientation, point count, duration, elongation, direction,
                // straight distance, path length and the angle-change histogram, each under a key
                // produced by StringCipher.
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24a0e),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd91),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5a)),
                        context.getResources().getConfiguration().orientation);
                summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x58772594),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5c)), motionEvents.size());
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd27),
                        (char) (SeedStore.getSeed() ^ 0x23b5f574),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5e9)), totalTime);
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f517),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a35)),
                        VectorMath.valueOrDefault(correlation, -1.0));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24a09),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ec),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5a)), strokeDirection);
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f51e),
                        (char) (SeedSource.nextSeed() ^ 0x5877258b),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ec)), straightDist);
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f548),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a34)), pathLength);
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a57),
                        (char) (SeedSource.nextSeed() ^ 0x5877259b)), angleChangeHist.toJsonObject(4));

                // A NaN or infinite ratio, as when the stroke ends where it started, is written as
                // 1.0.
                if (!Double.isNaN(zigzagRatio) && !Double.isInfinite(zigzagRatio)) {
                    summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f5e3),
                            (char) (SeedStore.getSeed() ^ 0x23b5f50a),
                            (char) (SeedStore.getSeed() ^ 0x23b5f5ed)), zigzagRatio);
                } else {
                    summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x5877258e),
                            (char) (SeedStore.getSeed() ^ 0x23b5f5e8)), 1.0);
                }

                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f5b0),
                        (char) (SeedSource.nextSeed() ^ 0x58772572),
                        (char) (SeedSource.nextSeed() ^ 0x5877259e)), motionEvents.get(0).x);
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f5b7),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdce),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5e)), motionEvents.get(0).y);
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a76),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ea)), motionEvents.get(0).eventTime);
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24a62),
                        (char) (SeedStore.getSeed() ^ 0x23b5f517),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a36)),
                        motionEvents.get(motionEvents.size() - 1).x);
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f571),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5eb)), motionEvents.get(motionEvents.size() - 1).y);
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f5a9),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a36)),
                        motionEvents.get(motionEvents.size() - 1).eventTime);
                // Normalised first-to-last angle from VectorMath.finiteOrDefault and
                // AngleUtils.normalizeAngle.
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a19),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a32)),
                        AngleUtils.normalizeAngle(VectorMath.finiteOrDefault(
                                motionEvents.get(0).x, motionEvents.get(0).y,
                                motionEvents.get(motionEvents.size() - 1).x,
                                motionEvents.get(motionEvents.size() - 1).y)));

                // Hit-testing runs when either view is set and prefers touchView; coordinates are
                // truncated to int before ViewLookup.findViewAt.
                if (touchView != null || rootView != null) {
                    View touched = ViewLookup.findViewAt(touchView == null ? rootView : touchView,
                            (int) motionEvents.get(0).x, (int) motionEvents.get(0).y);
                    // For the view under the first point, its string form, on-screen position,
                    // width and height are added.
                    if (touched != null) {
                        summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24ad6),
                                (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd58)), touched.toString());
                        int[] loc = new int[2];
                        touched.getLocationOnScreen(loc);
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x5877252d),
                                (char) (SeedStore.getSeed() ^ 0x23b5f563),
                                (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd58)), loc[0]);
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24ab6),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24ad3),
                                (char) (SeedSource.nextSeed() ^ 0x5877259f)), loc[1]);
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f50a),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24a4f),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5e9)), touched.getWidth());
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24aa9),
                                (char) (SeedProvider.nextSeed() ^ 0xfff24ad1),
                                (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5f)), touched.getHeight());
                    }
                    // The same four facts are gathered for the view under the last point, under
                    // separate keys.
                    View released = ViewLookup.findViewAt(touchView == null ? rootView : touchView,
                            (int) motionEvents.get(motionEvents.size() - 1).x,
                            (int) motionEvents.get(motionEvents.size() - 1).y);
                    if (released != null) {
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdb3),
                                (char) (SeedSource.nextSeed() ^ 0x58772562),
                                (char) (SeedSource.nextSeed() ^ 0x58772598)), released.toString());
                        int[] loc = new int[2];
                        released.getLocationOnScreen(loc);
                        summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a2b),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5e9)), loc[0]);
                        summary.put(StringCipher.decode("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5f),
                                (char) (SeedSource.nextSeed() ^ 0x5877259f)), loc[1]);
                        summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x58772555),
                                (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdcf),
                                (char) (SeedSource.nextSeed() ^ 0x5877259a)), released.getWidth());
                        summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x587725f5),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5ec)), released.getHeight());
                    }
                }

                // Stroke histograms come first, then the sensor histograms and statistics
                // accumulated since the last resetFilters.
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a3b),
                        (char) (SeedSource.nextSeed() ^ 0x5877259c)), deviationHist.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x587725ed),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5e8)), timeDeltaHist.toJsonObject(1));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24a63),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24aa5),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a32)), angleHist.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a02),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5d)), distanceHist.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x58772589),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24ad3),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5b)), accelHist.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x587725fd),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24aa5),
                        (char) (SeedSource.nextSeed() ^ 0x5877259f)), accelTailHist.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f5b4),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5a)), accelHeadHist.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f577),
                        (char) (0x5877259f ^ SeedSource.nextSeed())), speedHist.toJsonObject(2));
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a23),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd50)), velocityXHist.toJsonObject(2));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24ac5),
                        (char) (SeedStore.getSeed() ^ 0x23b5f57e),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5eb)), velocityYHist.toJsonObject(2));
                summary.put(StringCipher.decode("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd52),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a34)), speedTailHist.toJsonObject(2));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f572),
                        (char) (SeedSource.nextSeed() ^ 0x587725e0),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5e8)), velocityXTailHist.toJsonObject(2));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24af6),
                        (char) (SeedSource.nextSeed() ^ 0x5877253a),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ec)), velocityYTailHist.toJsonObject(2));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f5a3),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a33)), speedHeadHist.toJsonObject(2));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd4b),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a50),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a30)), velocityXHeadHist.toJsonObject(2));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f525),
                        (char) (SeedSource.nextSeed() ^ 0x58772597),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ea)), velocityYHeadHist.toJsonObject(2));
                // These fields are shared with onSensorChanged, so the summary reflects all sensor
                // data received up to this call.
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f55f),
                        (char) (SeedSource.nextSeed() ^ 0x58772594)), accelXHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a20),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a3c)), accelYHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f505),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5e5)), accelZHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a0f),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ec)), gyroXHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f553),
                        (char) (SeedSource.nextSeed() ^ 0x5877259a)), gyroYHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f535),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5e4)), gyroZHistogram.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x58772547),
                        (char) (SeedSource.nextSeed() ^ 0x58772598)), linXStats.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24a15),
                        (char) (SeedSource.nextSeed() ^ 0x587725db),
                        (char) (0x40fbcd5f ^ SeedGenerator.nextSeedInt())), linYStats.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcded),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdb4),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd5b)), linZStats.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f566),
                        (char) (SeedSource.nextSeed() ^ 0x58772559),
                        (char) (0x23b5f5ea ^ SeedStore.getSeed())), gravXStats.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedProvider.nextSeed() ^ 0xfff24a36),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ee)), gravYStats.toJsonObject(5));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f5d5),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5a1),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ef)), gravZStats.toJsonObject(5));
                summary.put(StringCipher.decode("", (char) (SeedSource.nextSeed() ^ 0x587725ca),
                        (char) (0x23b5f5e8 ^ SeedStore.getSeed())), pressureHist.toJsonObject(3));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f520),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a25),
                        (char) (SeedSource.nextSeed() ^ 0x5877259a)), sizeHist.toJsonObject(3));
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedProvider.nextSeed() ^ 0xfff24ad7),
                        (char) (SeedSource.nextSeed() ^ 0x587725db),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a37)), touchMajorHist.toJsonObject(2));
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f552),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a35)), touchMinorHist.toJsonObject(2));
                multiplier = checkMultiplier;
                if ((checkAddend + multiplier) * multiplier % checkDivisor != 0) {
                    checkMultiplier = 34;
                    checkRemainder = checkSeed();
                }
                // Reports the latest light reading, or -1 if no light event has arrived.
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcd74),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcda3),
                        (char) (SeedSource.nextSeed() ^ 0x5877259b)), lightValue);
                // Without recording, the summary stops here and carries no raw point or sensor
                // arrays.
                if (!recording) {
                    return summary;
                }
                // The live field arrays are attached, so later sensor events that append to them
                // also change what this summary holds.
                summary.put(StringCipher.decode("", (char) (SeedStore.getSeed() ^ 0x23b5f5d5),
                        (char) (SeedSource.nextSeed() ^ 0x5877259a)), eventsJson);
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x587725ab),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5db),
                        (char) (SeedStore.getSeed() ^ 0x23b5f5ec)), linearAccelJson);
                summary.put(StringCipher.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0x5877255e),
                        (char) (SeedStore.getSeed() ^ 0x23b5f51f),
                        (char) (SeedSource.nextSeed() ^ 0x5877259a)), filteredAccelJson);
                return summary;
            } catch (JSONException e) {
                // On a JSONException the error is logged and execution falls through to the
                // empty-object return.
                LogBridge.e(StringCipher.decodeWithIndex("", (char) (SeedStore.getSeed() ^ 0x23b5f54d),
                        (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdb4),
                        (char) (SeedProvider.nextSeed() ^ 0xfff24a33)),
                        StringCipher.decode("", (char) (SeedGenerator.nextSeedInt() ^ 0x40fbcdce),
                                (char) (SeedStore.getSeed() ^ 0x23b5f5eb)), e);
            }
        }
        // Reached for strokes of fewer than two points or after a JSONException while building the
        // summary.
        return new JSONObject();
    }

    // ==================== SensorEventListener ====================

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Dispatches on Sensor type constants: 10 linear acceleration, 4 gyroscope, 1 accelerometer, 2
     * magnetic field, 5 light; other types are ignored.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == 10) {
            linearAccelSamples.add(new Pair<>(
                    new Triple<>((double) event.values[0], (double) event.values[1], (double) event.values[2]),
                    event.timestamp / NANOS_PER_MILLI));

            // Linear acceleration feeds both the accel histograms and the lin statistics; NaN and
            // infinite axes are dropped individually.
            pushHistogram(event.values[0], accelXHistogram);
            pushHistogram(event.values[1], accelYHistogram);
            pushHistogram(event.values[2], accelZHistogram);

            pushStat(event.values[0], linXStats);
            pushStat(event.values[1], linYStats);
            pushStat(event.values[2], linZStats);

            // Without recording, the event ends after the queue, histograms and statistics are
            // updated.
            if (!recording) {
                return;
            }

            JSONArray entry = new JSONArray();
            entry.put(new Double(event.values[0]));
            entry.put(new Double(event.values[1]));
            int multiplier = checkMultiplier;
            if ((checkAddend + multiplier) * multiplier % checkDivisor != checkRemainder) {
                checkMultiplier = 3;
                checkRemainder = checkSeed();
            }
            entry.put(new Double(event.values[2]));
            entry.put(new Long(event.timestamp / NANOS_PER_MILLI));
            linearAccelJson.put(entry);
        } else if (event.sensor.getType() == 4) {

            // Gyroscope readings fill the gyro queue and histograms, and also the grav statistics.
            gyroSamples.add(new Pair<>(
                    new Triple<>((double) event.values[0], (double) event.values[1], (double) event.values[2]),
                    event.timestamp / NANOS_PER_MILLI));

            pushHistogram(event.values[0], gyroXHistogram);
            pushHistogram(event.values[1], gyroYHistogram);
            pushHistogram(event.values[2], gyroZHistogram);

            pushStat(event.values[0], gravXStats);
            pushStat(event.values[1], gravYStats);
            pushStat(event.values[2], gravZStats);

            if (!recording) {
                return;
            }

            JSONArray entry = new JSONArray();
            entry.put(new Double(event.values[0]));
            entry.put(new Double(event.values[1]));
            entry.put(new Double(event.values[2]));
            entry.put(new Long(event.timestamp / NANOS_PER_MILLI));
            filteredAccelJson.put(entry);
        } else if (event.sensor.getType() == 1) {
            // The low-pass path runs before the sensorsEnabled check, so it works even while
            // sensorsEnabled is off.
            if (linearAccelEnabled.get()) {
                recordLowPassAccel(event);
            }

            if (!sensorsEnabled.get()) {
                return;
            }

            // A NaN on any axis drops the whole event and leaves lastTimestamp unchanged, so the
            // next dt spans the dropped event too.
            if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                int multiplier = checkMultiplier;
                if ((checkOffset() + multiplier) * checkMultiplier % checkDivisor != checkRemainder) {
                    checkMultiplier = checkSeed();
                    checkRemainder = checkSeed();
                }
                // Updates the smoothed gravity vector before computeWorldMotion reads it.
                gravity = VectorMath.blend(event.values, gravity, FILTER_ALPHA, FILTER_ALPHA);

                long timestamp = event.timestamp;
                // For example, timestamps 1,000,000,000 and 1,020,000,000 ns give a dt of 0.02 s,
                // and lastTimestamp then advances to the new event.
                float dt = (timestamp - lastTimestamp) * NANOS_TO_SECONDS;
                lastTimestamp = timestamp;

                // The world-motion vector is handled like a gyroscope reading: it goes into the
                // gyro queue, gyro histograms, grav statistics and filteredAccelJson.
                float[] motion = computeWorldMotion(dt);
                gyroSamples.add(new Pair<>(
                        new Triple<>((double) motion[0], (double) motion[1], (double) motion[2]),
                        event.timestamp / NANOS_PER_MILLI));

                pushHistogram(motion[0], gyroXHistogram);
                pushHistogram(motion[1], gyroYHistogram);
                pushHistogram(motion[2], gyroZHistogram);

                pushStat(motion[0], gravXStats);
                pushStat(motion[1], gravYStats);
                pushStat(motion[2], gravZStats);

                if (!recording) {
                    return;
                }

                JSONArray entry = new JSONArray();
                entry.put(new Double(motion[0]));
                entry.put(new Double(motion[1]));
                entry.put(new Double(motion[2]));
                entry.put(new Long(event.timestamp / NANOS_PER_MILLI));
                filteredAccelJson.put(entry);
            }
        } else if (event.sensor.getType() == 2) {
            // Magnetometer readings only update the smoothed field used by computeWorldMotion, and
            // only while sensorsEnabled is set.
            if (!sensorsEnabled.get()) {
                return;
            }
            if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                magneticField = VectorMath.blend(event.values, magneticField, FILTER_ALPHA, FILTER_ALPHA);
            }
        } else if (event.sensor.getType() == 5) {
            // Stores the first value of the light event, which Android reports in lux.
            lightValue = event.values[0];
        }
    }

    /**
     * Exponential filter with 0.2 weight on the new reading: starting from 0, a reading of 9.8
     * gives low-pass 1.96 and delta 7.84; a second 9.8 gives 3.528 and 6.272. Deltas go into the
     * gyro histograms and, when recording, into filteredAccelJson.
     */
    private void recordLowPassAccel(SensorEvent event) {
        float[] delta = new float[3];

        // Subtracting the low-pass (gravity) estimate leaves the linear acceleration
        lowPassAccel[0] = 0.19999999F * event.values[0] + lowPassAccel[0] * 0.8F;
        int multiplier = checkMultiplier;
        if ((checkAddend + multiplier) * multiplier % checkDivisor != checkRemainder) {
            checkMultiplier = checkSeed();
            checkRemainder = 71;
        }
        // The delta is taken after the low-pass update, so it is measured against the filter value
        // that already includes this reading.
        delta[0] = event.values[0] - lowPassAccel[0];
        pushHistogram(delta[0], gyroXHistogram);

        lowPassAccel[1] = 0.19999999F * event.values[1] + lowPassAccel[1] * 0.8F;
        delta[1] = event.values[1] - lowPassAccel[1];
        pushHistogram(delta[1], gyroYHistogram);

        lowPassAccel[2] = 0.19999999F * event.values[2] + lowPassAccel[2] * 0.8F;
        delta[2] = event.values[2] - lowPassAccel[2];
        pushHistogram(delta[2], gyroZHistogram);

        // Recorded rows share filteredAccelJson with the gyroscope and world-motion rows, in the
        // same [x, y, z, milliseconds] form.
        if (recording) {
            JSONArray entry = new JSONArray();
            entry.put(new Double(delta[0]));
            entry.put(new Double(delta[1]));
            entry.put(new Double(delta[2]));
            entry.put(new Long(event.timestamp / NANOS_PER_MILLI));
            filteredAccelJson.put(entry);
        }
    }

    /**
     * Drops NaN and infinite values so histograms only ever receive finite numbers.
     */
    private void pushHistogram(double value, Histogram histogram) {
        if (!Double.isNaN(value)) {
            int multiplier = checkMultiplier;
            if ((checkAddend + multiplier) * multiplier % checkDivisor != checkRemainder) {
                checkMultiplier = 20;
                checkRemainder = 75;
            }
            if (!Double.isInfinite(value)) {
                histogram.add(value);
            }
        }
    }

    /**
     * Same finite-only rule as pushHistogram, applied to the running statistics.
     */
    private void pushStat(double value, RunningStats stats) {
        if (!Double.isNaN(value)) {
            boolean infinite = Double.isInfinite(value);
            int multiplier = checkMultiplier;
            if ((checkAddend + multiplier) * multiplier % checkDivisor != checkRemainder) {
                checkMultiplier = 22;
                checkRemainder = 19;
            }
            if (!infinite) {
                stats.add(value);
            }
        }
    }

    /** Returns the smoothed change in orientation derived from the gravity and magnetic field readings. */
    private float[] computeWorldMotion(float dt) {
        // Stays all zero when the rotation matrix can't be computed, so a failed event still gives
        // a vector to queue and bin.
        float[] worldDelta = {0.0F, 0.0F, 0.0F};
        float[] R = new float[9];

        // getRotationMatrix returns false on failure; then neither history nor previousRotated
        // changes.
        if (SensorManager.getRotationMatrix(R, null, gravity, magneticField)) {
            float[] rotVec = VectorMath.toAxisAngle(VectorMath.matrixToQuaternion(R), dt);
            float[] averaged = new float[3];
            // Each entry is divided by 20 and summed with up to 19 stored ones, giving a 20-entry
            // mean. Earlier calls still divide by 20, so the first call yields rotVec/20.
            averaged[0] = rotVec[0] / 20.0F;
            int multiplier = checkMultiplier;
            if ((checkAddend + multiplier) * multiplier % checkDivisor != checkRemainder) {
                checkMultiplier = checkSeed();
                checkRemainder = 8;
            }
            averaged[1] = rotVec[1] / 20.0F;
            averaged[2] = rotVec[2] / 20.0F;

            for (float[] old : rotatedHistory) {
                averaged[0] += old[0] / 20.0F;
                averaged[1] += old[1] / 20.0F;
                averaged[2] += old[2] / 20.0F;
            }

            rotatedHistory.add(rotVec);
            // Caps the history at 19 entries, so together with the current vector each average
            // spans at most 20.
            if (rotatedHistory.size() > ((int) 20.0F) - 1) {
                rotatedHistory.remove();
            }

            // Change of the averaged rotation since the previous event; on the first success
            // previousRotated is zero, so delta equals the average itself.
            float[] delta = {
                    averaged[0] - previousRotated[0],
                    averaged[1] - previousRotated[1],
                    averaged[2] - previousRotated[2]
            };
            previousRotated = averaged;

            // A second 20-entry moving mean, this time over the deltas, produces the vector
            // returned to onSensorChanged.
            worldDelta = new float[]{delta[0] / 20.0F, delta[1] / 20.0F, delta[2] / 20.0F};
            for (float[] old : deltaHistory) {
                worldDelta[0] += old[0] / 20.0F;
                worldDelta[1] += old[1] / 20.0F;
                worldDelta[2] += old[2] / 20.0F;
            }

            // The raw delta is stored, not the averaged worldDelta, so the next call averages raw
            // changes.
            deltaHistory.add(delta);
            if (deltaHistory.size() > ((int) 20.0F) - 1) {
                deltaHistory.remove();
            }
        }

        return worldDelta;
    }
}
