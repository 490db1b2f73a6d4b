// Stand-in for the device-profiling SDK (not served): a plain stand-in with no profiling and no network. A request
// is known by the session id it is given; it completes at once, its notifier told on the main thread.
package com.threatmetrix.TrustDefender;

import android.os.Handler;
import android.os.Looper;

public class TrustDefender {

    private static final TrustDefender INSTANCE = new TrustDefender();

    private Config config;

    private TrustDefender() {
    }

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Config config) {
        this.config = config;
    }

    public ProfileHandle doProfileRequest(String sessionID, EndNotifier notifier) {
        ProfileHandle handle = new ProfileHandle(sessionID);
        new Handler(Looper.getMainLooper()).post(() -> notifier.complete(new ProfilingResult(sessionID)));
        return handle;
    }
}
