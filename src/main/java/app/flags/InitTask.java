/*
 * Runnable that either sends a one-off operation event or initializes the SDK, chosen by taskId.
 * Ids 0 and 1 build a ConsentEvent or an Under13Event. Each gets an "op" value plus config,
 * instance data and SDK info read from state, and is passed to singular.track. Any other id
 * initializes singular once: it records the first open in shared preferences, applies optional
 * config values, builds DeviceInfo on state, starts the scheduler, tracker and thread pool, and
 * creates the SessionState.
 */
package app.flags;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import config.SdkConfig;

public final class InitTask implements Runnable {

    public final int taskId;

    public final SdkInstance singular;
    /**
     * During init this object receives firstOpen, deviceInfo and sessionState. It also supplies
     * config and SDK info to both event jobs.
     */
    public final SdkInstance state;

    public InitTask(SdkInstance singular, SdkInstance state, int i) {
        this.taskId = i;
        this.singular = singular;
        this.state = state;
    }


    @Override
    public final void run() {
        SdkInstance singular = this.singular;
        SdkInstance s = this.state;
        int i = this.taskId;
        switch(i) {
            case 0:
                Logger logger = Utils.logger;
                long timestampMillis = System.currentTimeMillis();
                ConsentEvent consentEvent = new ConsentEvent(timestampMillis);
                EventParams eventParams = new EventParams();
                eventParams.put("op", "consent");
                eventParams.addConfig(s.config);
                eventParams.addSingular(s, false);
                eventParams.put("sdk", Utils.sdkInfo(s));
                consentEvent.putAll(eventParams);
                singular.track(consentEvent);
                return;
            case 1:
                logger = Utils.logger;
                timestampMillis = System.currentTimeMillis();
                Under13Event under13Event = new Under13Event(timestampMillis);
                eventParams = new EventParams();
                eventParams.put("op", "under_13");
                eventParams.addConfig(s.config);
                eventParams.addSingular(s, false);
                eventParams.put("sdk", Utils.sdkInfo(s));
                under13Event.putAll(eventParams);
                singular.track(under13Event);
                return;
            default:
                // A second init is refused and only logged. initialized is set only as the last
                // step, so an init that failed leaves it false and a later call tries again.
                if(singular.initialized) {
                    SdkInstance.logger.error(
                            "Singular is already initialized, please don\'t call init() again.");
                    return;
                } else {
                    Application application = singular.context;
                    try {
                        SharedPreferences prefs =
                                application.getSharedPreferences("singular-first-install",
                                        Context.MODE_PRIVATE);
                        // The flag is absent only until the first write, so isFirstOpen is true on
                        // the very first run and false on every later one. commit() writes the
                        // flag synchronously.
                        boolean contains = prefs.getBoolean(
                                "wasOpenedAfterInstall", false);
                        boolean isFirstOpen = !contains;
                        if(!contains) {
                            SharedPreferences.Editor editor = application.getSharedPreferences(
                                    "singular-first-install", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("wasOpenedAfterInstall", true);
                            editor.commit();
                        }
                        s.firstOpen = isFirstOpen;

                        // getClass() throws on a null config. The catch below then logs the error,
                        // and by that point the first-open flag has already been stored.
                        singular.config.getClass();
                        String pushToken = singular.config.pushToken;
                        if(pushToken != null) {
                            singular.setPushToken(pushToken);
                        }
                        Boolean limitDataSharing = singular.config.limitDataSharing;
                        // Each optional config value is applied only when it is set: the push
                        // token, the stored limit_data_sharing flag and the install-source
                        // override.
                        if(limitDataSharing != null) {
                            boolean limitDataSharingBool = limitDataSharing;
                            SharedPreferences.Editor editor = singular.getPreferences().edit();
                            editor.putBoolean("limit_data_sharing", limitDataSharingBool);
                            editor.commit();
                        }
                        String sourceOverride = singular.config.sourceOverride;
                        if(sourceOverride != null) {
                            Utils.installSource = sourceOverride;
                        }
                        Object sdkLabel = DeviceInfo.SDK_LABEL;
                        Application context = s.context;
                        SdkConfig config = singular.config;
                        boolean limitAdTracking = config.limitAdTracking;
                        Boolean limitAdvertisingIdentifiers;
                        // With no global instance, the identifiers flag falls back to false
                        // instead of being read from config.
                        if(SdkInstance.instance == null) {
                            SdkInstance.logger.debug(
                                    "isLimitAdvertisingIdentifiers: instance null, returning default false.");
                            limitAdvertisingIdentifiers = false;
                        } else {
                            limitAdvertisingIdentifiers = config.limitAdvertisingIdentifiers;
                        }
                        // DeviceInfo is built only after firstOpen is stored on state, because it
                        // takes that value. It is also built before the tracker registers state.
                        s.deviceInfo =
                                new DeviceInfo(context, limitAdTracking, limitAdvertisingIdentifiers,
                                        s.firstOpen);
                        Scheduler.getInstance().start();
                        Tracker.getInstance().register(s);
                        ThreadPool.getInstance().init(application);
                        ThreadPool.getInstance().stop();
                        s.sessionState = new SessionState(s);
                        // Reached only if every step above succeeded. A Throwable from any step is
                        // logged and returns with the flag still false.
                        singular.initialized = true;
                        SdkInstance.logger.info("Singular is initialized now.");
                        return;
                    } catch(Throwable throwable) {
                        SdkInstance.logger.errorWithCause("error in init()", throwable);
                        return;
                    }

                }
        }

    }
}
