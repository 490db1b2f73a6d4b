/*
 * Records each pointer's touch samples from the host's MotionEvents into per-pointer sequences,
 * then hands each finished sequence to one background worker that stores it as JSON. onTouchEvent
 * opens a sequence on a down action and extends it on moves. On up or cancel it submits a
 * TouchSequenceTask, which files the sequence in BatchBuffer while collecting is on and in either
 * the pending or the deferred queue. Those stores are added to, copied and cleared only by tasks
 * on the worker, so drainBufferedEvents and drainBatches wait for earlier submitted sequences.
 * activePointers is used only by onTouchEvent and the methods it calls, never by the worker.
 */
package com.landalio.rl;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.TouchSample.TouchSequence;
import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class TouchEventCollector {
    private static final int MAX_BATCH_SIZE = 100;
    /**
     * Cap on entries in the pending and deferred queues, also the capacity handed to BatchBuffer's
     * queue; a queue already holding 100 arrays takes no more.
     */
    private static final int MAX_PENDING_SIZE = 100;

    private static final String logTag = StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.value() ^ 0x40fbcdb3),
            (char) (KeySeed.value() ^ 0x40fbcd5f));

    /**
     * A single thread runs tasks in submit order, so a drain submitted after a pointer finished
     * sees that pointer's batch.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private BehavioButtonTouchListener buttonListener = null;
    /**
     * Sequences not flagged isBsdkTouch go here; flagged ones go to deferredBatches.
     */
    private Queue<JSONArray> pendingBatches = new ConcurrentLinkedQueue<>();
    private Queue<JSONArray> deferredBatches = new ConcurrentLinkedQueue<>();
    /**
     * Open sequences keyed by pointer id, iterated in the order the pointers went down.
     */
    private final Map<Integer, TouchSequence> activePointers = new LinkedHashMap<>();
    private final BatchBuffer batchBuffer = new BatchBuffer();

    /**
     * Gates only BatchBuffer storage; the pending and deferred queues fill either way.
     */
    private boolean collecting;
    public ViewGroup rootView;
    public ViewGroup keyboardView;

    public TouchEventCollector(boolean collecting, ViewGroup rootView, ViewGroup keyboardView) {
        this.collecting = collecting;
        this.rootView = rootView;
        this.keyboardView = keyboardView;
    }

    public void setButtonTouchListener(BehavioButtonTouchListener listener) {
        buttonListener = listener;
    }

    public void onTouchEvent(MotionEvent e) {
        int index = e.getActionIndex();
        int action = e.getActionMasked();
        int pointerId = e.getPointerId(index);

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                handleMoveOrCancel(action, e);
                // Cancel ends the whole gesture, so the map is emptied once every open sequence
                // has been submitted.
                if (action == MotionEvent.ACTION_CANCEL)
                    activePointers.clear();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A primary down starts a new gesture; clearing drops sequences left from one that
                // never got an up or cancel.
                if (action == MotionEvent.ACTION_DOWN)
                    activePointers.clear();
                // The flag says whether the touch landed on a custom keyboard button.
                TouchSequence sequence = TouchSample.toGesture(e, index, checkIfThisIsACustomKeybEvent(e, index) != null);
                activePointers.put(pointerId, sequence);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                finishPointer(e, pointerId, index);
                break;
            default:
                // Any other masked action is only logged as a warning together with the event.
                LogBridge.w(StringDecoder.decodeWithTwoKeys("", (char) (KeyMask.value() ^ 0x58772511),
                        (char) (KeyMask.value() ^ 0x5877259e)),
                        StringDecoder.decodeWithThreeKeys("", (char) (KeyPad.value() ^ 0x23b5f51a),
                        (char) (KeyMask.value() ^ 0x5877259a), (char) (KeyPad.value() ^ 0x23b5f5ee)) + e);
        }

    }

    public JSONArray drainBufferedEvents() {
        return batchBuffer.drainAll();
    }


    /**
     * Runs on the worker; it keeps a reference to the sequence's live sample list rather than a
     * copy.
     */
    public class TouchSequenceTask implements Runnable {
        private final boolean isBsdk;
        private final List<TouchSample> events;

        private TouchSequenceTask(TouchSequence sequence) {
            this.isBsdk = sequence.isBsdkTouch();
            this.events = sequence.getEvents();
        }

        @Override
        public void run() {
            int size = events.size();
            if (isCollecting()) {
                // Example: 8 samples are stored as they are, 30 are resampled toward 10 points,
                // 120 toward 50, 300 toward 150; 500 or more never reach the buffer.
                if (size <= 10) {
                    getBatchBuffer().addBatch(events);
                } else if (size < 50) {
                    getBatchBuffer().addSampledBatch(events, 10);
                } else if (size < 150) {
                    getBatchBuffer().addSampledBatch(events, 50);
                } else if (size < 500) {
                    getBatchBuffer().addSampledBatch(events, 150);
                }
            }

            if(!isBsdk) {
                if (getPendingBatches().size() < MAX_PENDING_SIZE)
                    getPendingBatches().add(TouchSample.toJsonLimited(events, MAX_BATCH_SIZE));
            } else {
                if (getDeferredBatches().size() < MAX_PENDING_SIZE)
                    getDeferredBatches().add(TouchSample.toJsonLimited(events, MAX_BATCH_SIZE));
            }

            // Empties the sequence's own list once its JSON has been built.
            events.clear();
        }
    }


    public class BatchBuffer {
        private Queue<JSONArray> batches = new BoundedQueue<>(MAX_PENDING_SIZE);

        // Resamples the sequence at a fixed time interval; nothing is stored if the interval would be below 1
        public void addSampledBatch(List<TouchSample> events, int targetCount) {
            int n = events.size();
            // Example: 30 samples over 300 ms with targetCount 10 give interval 30, so points are
            // interpolated at the first sample's time and every 30 ms after; a duration under
            // targetCount ms gives interval 0 and nothing is stored.
            long duration = events.get(n - 1).eventTime - events.get(0).eventTime;
            long interval = duration / targetCount;

            JSONArray sampled = new JSONArray();
            sampled.put(events.get(0).toJson());
            long nextTargetTime = events.get(0).eventTime;

            if (interval < 1)
                return;

            int i = 0;
            // Walks adjacent pairs up to the second-to-last sample, assuming eventTime does not
            // decrease along the list; the target advances after each emitted point and the pair
            // index advances once the target reaches the pair's end.
            while (i < n - 2) {
                TouchSample prev = events.get(i);
                TouchSample next = events.get(i + 1);

                if (prev.eventTime <= nextTargetTime && nextTargetTime < next.eventTime) {
                    TouchSample interpolated = TouchSample.interpolate(prev, next, nextTargetTime);
                    sampled.put(interpolated.toJson());
                    nextTargetTime += interval;
                } else if (nextTargetTime >= next.eventTime) {
                    // Skip ahead
                    i++;
                }
            }
            // The final pair is not interpolated; the last sample closes the array instead.
            sampled.put(events.get(n - 1).toJson());
            batches.add(sampled);
        }

        /**
         * Stores every sample unchanged, for sequences short enough not to need resampling.
         */
        public void addBatch(List<TouchSample> events) {
            JSONArray batch = new JSONArray();
            for (TouchSample e : events)
                batch.put(e.toJson());

            batches.add(batch);
        }

        public void clearBatches() {
            batches.clear();
        }

        /**
         * Waits for DrainTask on the worker; if that fails or the wait is interrupted, it logs and
         * returns an empty array.
         */
        public JSONArray drainAll() {
            try {
                return (JSONArray) worker.submit(new DrainTask()).get();
            } catch (ExecutionException | InterruptedException e) {
                LogBridge.e(StringDecoder.decodeWithThreeKeys("", (char) (KeySeed.value() ^ 0x40fbcd27),
                        (char) (KeyMask.value() ^ 0x587725eb), (char) (KeyPad.value() ^ 0x23b5f5e8)), e.getMessage(), e);
            }

            return new JSONArray();
        }

        private class DrainTask implements Callable {
            @Override
            public Object call() {
                return collectBatches();
            }

            /**
             * Wraps every stored array in one outer array without removing anything; only
             * clearBatches empties the buffer.
             */
            public JSONArray collectBatches() {
                JSONArray array = new JSONArray();
                for (JSONArray obj : batches) {
                    array.put(obj);
                }

                return array;
            }
        }
    }

    private class SnapshotTask implements Callable {
        private final boolean deferred;

        private SnapshotTask(boolean deferred) {
            this.deferred = deferred;
        }

        @Override
        public Object call() {
            return collectSnapshot();
        }

        /**
         * Copies the chosen queue into a JSONArray and leaves the queue intact until flushPending
         * clears it.
         */
        public JSONArray collectSnapshot() {
            if(deferred)
                return new JSONArray(getDeferredBatches());
            else
                return new JSONArray(getPendingBatches());
        }
    }

    /**
     * Blocks the caller until the worker has handled every earlier task, then returns that
     * snapshot, or an empty array on failure.
     */
    public JSONArray drainBatches(boolean deferred) {
        try {
            return (JSONArray) worker.submit(new SnapshotTask(deferred)).get();
        } catch (ExecutionException | InterruptedException e) {
            LogBridge.e(StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.value() ^ 0x40fbcda2),
                    (char) (KeyMask.value() ^ 0x5877259d)), e.getMessage(), e);
        }

        return new JSONArray();
    }

    public View checkIfThisIsACustomKeybEvent(MotionEvent e, int index) {
        int x = (int)e.getX(index);
        int y = (int)e.getY(index);
        // Hit-tests the event's coordinates, truncated to int, in the keyboard view when one was
        // given, otherwise in the root view.
        ViewGroup vg = keyboardView != null ? keyboardView : rootView;
        View v = ViewFinder.findViewAt(vg, x, y);
        // Returns null when nothing is hit, no listener is set, or the listener rejects the view.
        if(v != null && buttonListener != null &&
                buttonListener.isCustomKeyboardButton(v))
            return v;

        return null;
    }

    public void finishPointer(MotionEvent e, int pointerId, int pointerIndex) {
        // Removing first means a repeated up for the same id finds nothing and submits nothing.
        TouchSequence sequence = activePointers.remove(pointerId);
        if (sequence != null) {
            sequence.getEvents().addAll(TouchSample.fromMotionEvent(e, pointerIndex));
            worker.submit(new TouchSequenceTask(sequence));
        }
    }

    private BatchBuffer getBatchBuffer() {
        return batchBuffer;
    }

    private boolean isCollecting() {
        return collecting;
    }

    private Queue getPendingBatches() {
        return pendingBatches;
    }

    private Queue getDeferredBatches() {
        return deferredBatches;
    }

    public void flushPending() {
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (KeySeed.value() ^ 0x40fbcdab),
                (char) (KeySalt.value() ^ 0xfff24a34)),
                StringDecoder.decodeWithThreeKeys("", (char) (KeyMask.value() ^ 0x58772535),
                (char) (KeySalt.value() ^ 0xfff24a00), (char) (KeyMask.value() ^ 0x58772599)));

        // Queued behind earlier sequence tasks, so sequences finished before this call are cleared
        // too.
        worker.submit(new ClearTask());
    }

    private class ClearTask implements Runnable {
        @Override
        public void run() {
            getBatchBuffer().clearBatches();
            getPendingBatches().clear();
            getDeferredBatches().clear();
        }
    }

    public void handleMoveOrCancel(int action, MotionEvent e) {
        for (Map.Entry<Integer, TouchSequence> entry : activePointers.entrySet()) {
            int pointerId = entry.getKey();
            TouchSequence sequence = entry.getValue();
            if (sequence == null)
                continue;

            int pointerIndex = e.findPointerIndex(pointerId);
            // Pointers not present in this event are skipped.
            if (pointerIndex == -1)
                continue;

            if (action == MotionEvent.ACTION_CANCEL) {
                // Cancel closes every open sequence with this event's samples; the caller clears
                // the map afterwards.
                sequence.getEvents().addAll(TouchSample.fromMotionEvent(e, pointerIndex));
                worker.submit(new TouchSequenceTask(sequence));
            } else if (action == MotionEvent.ACTION_MOVE
                    && (sequence.getEvents().size() == 1 || sequence.getEvents().get(sequence.getEvents().size() - 1).hasMoved(e, pointerIndex))){
                // A move is kept only while the sequence holds just its down sample or hasMoved
                // reports a change from its last sample.
                sequence.getEvents().addAll(TouchSample.fromMotionEvent(e, pointerIndex));
            }
        }
    }

    public void onAmbiguousButtonTouch(View v, MotionEvent e) {
        // setButtonTouchListener must have been called first, since a null listener makes this
        // throw NullPointerException.
        buttonListener.onAmbiguousTouch(v, e);
    }
}
