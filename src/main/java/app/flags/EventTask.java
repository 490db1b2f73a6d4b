/*
 * Runnable whose taskId picks one of four jobs. Id 0 builds a SessionEvent from the shared
 * SdkInstance and its DeviceInfo and enqueues it. Id 1 reloads that DeviceInfo from the instance
 * context. Id 2 calls incrementAndGet on N1_2.i. Any other id calls h_2.a().c() inside a trace
 * section.
 */
package app.flags;

import android.os.Trace;

import com.google.android.gms.internal.measurement.N1_2;

import s0.h_2;
import trace.EmojiTrace;

public final class EventTask implements Runnable {

    public final int taskId;
    /**
     * Shared instance for taskId 2, so callers do not need to allocate one for each use.
     */
    public static final EventTask COUNTER_TASK = new EventTask(2);

    public EventTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        switch (task) {
        case 0:
            Object lock = SessionEvent.lock;
            Logger logger = Utils.logger;
            long now = System.currentTimeMillis();
            SessionEvent event = new SessionEvent(now);
            SdkInstance singular = SdkInstance.instance;
            EventParams params = new EventParams();
            params.addConfig(singular.config);
            params.addSingular(singular, false);
            DeviceInfo deviceInfo = singular.deviceInfo;
            params.put("sdk", deviceInfo.sdkVersion);
            params.put("av", deviceInfo.appVersion);
            params.put("n", deviceInfo.appName);
            // "1", "0" or "-1" depending on the tracking flags
            String dnt = "0";
            // Trace of the cases. If limitAdTracking is true, the value is "1" only when
            // doNotTrack is set, else "0". If limitAdTracking is false and trackingAllowed is
            // false, the value is "-1" whatever doNotTrack says. Otherwise doNotTrack alone
            // decides between "1" and "0".
            if(deviceInfo.limitAdTracking) {
                if(deviceInfo.doNotTrack) {
                    dnt = "1";
                }
            } else if(!deviceInfo.trackingAllowed) {
                dnt = "-1";
            } else {
                if(deviceInfo.doNotTrack) {
                    dnt = "1";
                }
            }
            params.put("dnt", dnt);
            params.put("custom_user_id", deviceInfo.customUserId);
            event.putAll(params);
            SdkInstance.instance.eventQueue.enqueue(event);
            return;
        case 1:
                SdkInstance.instance.deviceInfo.load(SdkInstance.instance.context);
                return;
        case 2:
            N1_2.i.incrementAndGet();
            return;
        default:
            try {
                int beginTag = EmojiTrace.tag;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                // The call runs only when h_2.j is non-null. The finally block closes the trace
                // section even if the call throws, so begin and end stay paired.
                if(h_2.j != null) {
                    h_2.a().c();
                }
            } finally {
                int endTag = EmojiTrace.tag;
                Trace.endSection();
            }
                return;
        }
    }
}
