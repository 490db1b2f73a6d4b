/*
 * Runnable that runs one of five session or referrer jobs selected by taskId. Each job takes a
 * long value and a target object whose type depends on the job. Id 0 pauses a SessionState: it
 * saves the session counters, stops background work and unregisters the network receiver. Id 1
 * gathers install attribution on first open from a referrer content provider, preinstall providers
 * and two referrer clients, waits briefly for the clients, then ends the session. Ids 2 and 3 stop
 * or start a measurement Channel, and id 4 releases a Flutter texture while the engine is still
 * attached.
 */
package app.flags;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import attribution.GoogleReferrer;
import attribution.ReferrerHelper;
import attribution.SamsungReferrer;
import callbacks.PlayReferrerListener;
import compat.PackageFlags;
import measurement.Channel;
import measurement.ChannelHolder;
import measurement.ChannelManager;
import network.NetworkReceiver;
import playreferrer.PlayReferrerClient;
import sinks.ReferrerSink;
import tasks.ReferrerWaiter;

import io.flutter.embedding.engine.FlutterJNI;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SessionTask implements Runnable {

    public final int taskId;
    /**
     * Passed to the job as-is. Id 0 stores it as the pause time, id 1 gives it to endSession, ids
     * 2 and 3 give it to Channel stop or start, and id 4 uses it as the texture id.
     */
    public final long value;
    public final Object target;

    /**
     * General constructor. The caller picks taskId and must pass a target of the matching type, or
     * run() fails on its cast.
     */
    public SessionTask(Object target, long milestones, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.value = milestones;
    }

    @Override
    public final void run() {
        SharedPreferences.Editor edit;
        int task = this.taskId;
        long time = this.value;
        Object obj = this.target;
        switch (task) {
            case 0:
                Logger logger = SessionState.logger;
                SessionState session = (SessionState) obj;
                // The pause time is set before the save, so lastSessionPauseTime stores this
                // call's value.
                session.lastPauseTime = time;
                SdkInstance singular = session.singular;
                try {
                    Context sessionContext = singular.context;
                    // Id, pause time and sequence go into one editor, and commit() writes them
                    // synchronously. Any failure is only logged, and the pause steps below still
                    // run.
                    edit = sessionContext.
                            getSharedPreferences(
                                    "singular-pref-session",
                                    Context.MODE_PRIVATE).edit();
                    edit.putLong("id", session.id);
                    edit.putLong("lastSessionPauseTime", session.lastPauseTime);
                    edit.putLong("seq", session.sequence);
                    edit.commit();
                } catch(Throwable throwable) {
                    logger.error(Utils.stackTrace(throwable));
                }
                // started is cleared and the thread pool stopped whether or not the save
                // succeeded.
                session.started = false;
                ThreadPool.getInstance().stop();

                NetworkReceiver receiver = session.networkReceiver;
                // Unregistering is skipped when no receiver was stored. Errors from it are
                // swallowed, such as the exception the platform raises for a receiver that is not
                // registered.
                if(receiver != null) {
                    try {
                        singular.context.unregisterReceiver(receiver);
                        logger.debug("unregisterNetworkChangeReceiver()");
                    } catch(Throwable ignored) {
                    }
                }
                // The running flag is cleared on the global SdkInstance config, not on
                // session.singular.
                SdkInstance.instance.config.sessionRunning = false;
                return;
            case 1:
                SdkInstance instanceSingular = SdkInstance.instance;
                // With no global instance this job does nothing at all, not even endSession.
                if(instanceSingular != null) {
                    SdkInstance sdk = (SdkInstance) obj;
                    // Referrer lookups happen only on first open. Otherwise the session ends right
                    // away with this task's time.
                    if(!sdk.firstOpen) {
                        SdkInstance.endSession(time);
                        return;
                    }
                    Application application = sdk.context;
                    Cursor contentCursor = null;
                    // Every path that finds no usable row sets installReferrerData to null, so an
                    // earlier value never survives.
                    if(application == null) {
                        sdk.installReferrerData = null;
                    } else {
                        // The referrer key comes from the global instance config, while results
                        // are stored on sdk. An empty key skips the provider query.
                        String referrerKey = instanceSingular.config.referrerKey;
                        if(Utils.isEmpty(referrerKey)) {
                            sdk.installReferrerData = null;
                        } else {
                            try {
                                String[] columns = {"install_referrer", "is_ct", "actual_timestamp"};
                                Uri providerUri = null;
                                // The two referrer providers are tried in a fixed order, and only
                                // the first one that resolves is queried. The key is appended as
                                // the last path segment of its URI.
                                if(application.getPackageManager().
                                        resolveContentProvider(
                                                "com.facebook.katana.provider.InstallReferrerProvider",
                                                0) != null) {
                                    providerUri = Uri.parse(
                                            "content://com.facebook.katana.provider.InstallReferrerProvider/" +
                                                    referrerKey);
                                } else if(application.getPackageManager()
                                        .resolveContentProvider(
                                                "com.instagram.contentprovider.InstallReferrerProvider",
                                                0) !=
                                        null) {
                                    providerUri = Uri.parse(
                                            "content://com.instagram.contentprovider.InstallReferrerProvider/" +
                                                    referrerKey);
                                }
                                if(providerUri == null) {
                                    sdk.installReferrerData = null;
                                } else {
                                    // The query asks for the three listed columns, with no
                                    // selection and no sort order.
                                    contentCursor = application.getContentResolver()
                                            .query(providerUri, columns, null, null, null);
                                    if(contentCursor == null) {
                                        sdk.installReferrerData = null;
                                    } else {
                                        // Only the first row is read. A cursor with no rows leaves
                                        // installReferrerData null.
                                        if(contentCursor.moveToFirst()) {
                                            int referrerIndex = contentCursor.getColumnIndex(
                                                    "install_referrer");
                                            // Each column is used only when it is present and
                                            // getType reports 3. Otherwise the string falls back
                                            // to null and the two numbers fall back to -1.
                                            // Example: a missing actual_timestamp column gives
                                            // index -1, so -1 is stored under its key.
                                            String installData =
                                                    referrerIndex != -1 && contentCursor.getType(referrerIndex) == 3
                                                            ? contentCursor.getString(referrerIndex)
                                                            : null;
                                            int timestampIndex = contentCursor.getColumnIndex(
                                                    "actual_timestamp");
                                            // Integer.parseInt throws on a non-numeric string. The
                                            // catch below then sets installReferrerData to null,
                                            // so the referrer string is dropped as well.
                                            int actualTimestamp =
                                                    timestampIndex != -1 && contentCursor.getType(timestampIndex) == 3 ?
                                                            Integer.parseInt(
                                                                    contentCursor.getString(timestampIndex)) :
                                                            -1;
                                            int isCtIndex = contentCursor.getColumnIndex("is_ct");
                                            int isCt =
                                                    isCtIndex != -1 && contentCursor.getType(isCtIndex) == 3 ?
                                                            Integer.parseInt(
                                                                    contentCursor.getString(isCtIndex)) :
                                                            -1;
                                            // The map gets all three keys even when some values
                                            // fell back to null or -1.
                                            HashMap hashMap =
                                                    new HashMap<String, Object>();
                                            hashMap.put("facebook_install_referrer",
                                                    installData);
                                            hashMap.put("facebook_actual_timestamp",
                                                    actualTimestamp);
                                            hashMap.put("facebook_is_ct", isCt);
                                            sdk.installReferrerData = hashMap;
                                        } else {
                                            contentCursor.close();
                                            sdk.installReferrerData = null;
                                        }
                                    }
                                }
                            } catch(Exception ignored) {
                                sdk.installReferrerData = null;
                            } finally {
                                // Closes the cursor after success, after an empty result or after
                                // an exception.
                                if(contentCursor != null) {
                                    contentCursor.close();
                                }
                            }
                        }
                    }
                    // The preinstall providers are read whenever a context exists, whether or not
                    // the referrer-key query ran.
                    Application context = sdk.context;
                    if(context != null) {
                        HashMap paramsMap =
                                new HashMap<String, Object>();
                        String payload = null;
                        try {
                            List<ResolveInfo> providers;
                            // From API 33 the match flags come from PackageFlags.matchAllFlags().
                            // Older releases pass a fixed int instead.
                            if(Build.VERSION.SDK_INT >= 33) {
                                providers = context.getPackageManager()
                                        .queryIntentContentProviders(new Intent(
                                                "com.singular.preinstall.READ_PERMISSION_SINGULAR"),
                                                PackageFlags.matchAllFlags());
                            } else {
                                providers = context.getPackageManager()
                                        .queryIntentContentProviders(new Intent(
                                                "com.singular.preinstall.READ_PERMISSION_SINGULAR"),
                                                131072);
                            }
                            ArrayList payloads = new ArrayList<>();
                            // Only providers of packages holding INSTALL_PACKAGES are read
                            for(ResolveInfo resolveInfo : providers) {
                                if(context.getPackageManager().checkPermission(
                                        "android.permission.INSTALL_PACKAGES",
                                resolveInfo.providerInfo.packageName) ==
                                        PackageManager.PERMISSION_GRANTED) {
                                    // Each provider is asked for <authority>/trackers through an
                                    // unstable client. Any error is ignored, so one failing
                                    // provider does not stop the others.
                                    String authority = resolveInfo.providerInfo.authority;
                                    String fetched = null;
                                    if(!Utils.
                                            isEmpty(authority)) {
                                        try {
                                            ContentProviderClient providerClient =
                                                    context.getContentResolver()
                                                            .acquireUnstableContentProviderClient(
                                                                    authority);
                                            try {
                                                fetched = ReferrerHelper.fetchPayload(context,
                                                        "content://" +
                                                                authority +
                                                                "/trackers",
                                                        providerClient);
                                            } finally {
                                                // release() runs even when fetchPayload throws.
                                                providerClient.release();
                                            }
                                        }
                                        catch(Throwable ignored) {
                                        }
                                    }
                                    // Only non-empty payloads are kept, in provider order.
                                    if(!Utils.
                                            isEmpty(fetched)
                                    ) {
                                        payloads.add(fetched);
                                    }
                                }
                            }
                            if(!payloads.isEmpty()) {
                                ReferrerHelper.logger.debug(
                                        "Payload read successfully from URI: " +
                                                payloads);
                                // Only the first payload is used. For example, if two providers
                                // answer, the second payload appears in the log but is dropped.
                                payload = (String) payloads.get(0);
                            } else {
                                ReferrerHelper.logger.debug(
                                        "No payloads found in content providers.");
                            }
                        } catch(Throwable ignored) {
                            ReferrerHelper.logger.debug(
                                    "No payloads found in content providers.");
                        }
                        // deepLinkReferrer changes only when a payload was found. Otherwise it
                        // keeps its earlier value.
                        if(payload != null) {
                            paramsMap.put("dt_referrer", payload);
                            if(paramsMap.containsKey("dt_referrer")) {
                                sdk.deepLinkReferrer =
                                        paramsMap.get("dt_referrer").toString();
                            }
                        }
                    }
                    long startTime = System.currentTimeMillis();
                    // The latch starts at 2 and is handed to referrerCallback and referrerWaiter.
                    // The wait below ends when the count reaches zero or after 3 seconds.
                    CountDownLatch countDownLatch = new CountDownLatch(2);
                    ReferrerCallback referrerCallback = new ReferrerCallback(sdk, countDownLatch, startTime);
                    if(context != null) {
                        try {
                            // The Play referrer client connects with a listener built around
                            // referrerCallback. Any failure while setting it up is only logged.
                            PlayReferrerClient playClient = new PlayReferrerClient(context);
                            playClient.connect(new PlayReferrerListener(playClient, referrerCallback,
                                    context, 18));
                        } catch(Throwable error) {
                            GoogleReferrer.logger.error("google: failed to get referrer value");
                        }
                    } else {
                        // A null context is throw-and-caught at once, so it is logged with the
                        // same message as a setup failure.
                        try {
                            throw new IllegalArgumentException(
                                    "Please provide a valid Context.");
                        } catch(Throwable error) {
                            GoogleReferrer.logger.error("google: failed to get referrer value");
                        }
                    }
                    ReferrerWaiter referrerWaiter = new ReferrerWaiter(sdk, countDownLatch, 5, false);
                    ReferrerSink referrerSink = new ReferrerSink(15, referrerWaiter);
                    // The referrer object gets the context and the sink. The branches below decide
                    // whether it ever receives a callback.
                    SamsungReferrer samsungReferrer = new SamsungReferrer(context, referrerSink);
                    Logger samsungLogger = SamsungReferrer.logger;
                    // The Samsung referrer client is built by reflection and answers through a listener proxy
                    if(context == null) {
                        samsungLogger.error("context can not be null");
                        referrerSink.onResult(null);
                    } else {
                        Object referrerClient;
                        try {
                            // newBuilder(Context) is looked up by reflection. A missing class or
                            // method is caught, and the client stays null instead of breaking the
                            // session end.
                            Method newBuilder = Class.forName(
                                    "com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")
                                    .getMethod("newBuilder", Context.class);
                            Object builder;
                            if(newBuilder == null) {
                                builder = null;
                            } else {
                                builder = newBuilder.invoke(null, context);
                            }
                            referrerClient = Reflection.invoke(builder, "build", null);
                        } catch(Throwable error) {
                            samsungLogger.logFormatted("could not create install referrer client %s",
                                    error.getMessage());
                            referrerClient = null;
                        }
                        samsungReferrer.client = referrerClient;
                        // Without a client, the listener lookup and the proxy are skipped and the
                        // sink gets null.
                        if(referrerClient == null) {
                            referrerSink.onResult(null);
                        } else {
                            Class listenerClass;
                            try {
                                listenerClass = Class.forName(
                                        "com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                            } catch(Exception error) {
                                samsungLogger.logFormatted("getInstallReferrerStateListenerClass %s",
                                        error.getMessage());
                                listenerClass = null;
                            }
                            if(listenerClass == null) {
                                referrerSink.onResult(null);
                            } else {
                                Object listener;
                                try {
                                    // The dynamic proxy implements the listener interface. It
                                    // routes every callback to the referrer object, which serves
                                    // as its InvocationHandler.
                                    listener = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                                            new Class[]{listenerClass}, samsungReferrer);
                                } catch(Exception error) {
                                    samsungLogger.logFormatted("InstallReferrer proxy exception %s",
                                            error.getMessage());
                                    listener = null;
                                }
                                if(listener == null) {
                                    referrerSink.onResult(null);
                                } else {
                                    // startConnection receives the proxy as its listener. Any
                                    // error from it is logged.
                                    try {
                                        Reflection.invoke(samsungReferrer.client, "startConnection",
                                                new Class[]{listenerClass}, listener);
                                    } catch(Exception error) {
                                        samsungLogger.logFormatted("startConnection error %s",
                                                error.getMessage());
                                    }
                                }
                            }
                        }
                    }
                    // await returns when the count reaches zero or after 3 seconds, whichever
                    // comes first. An interrupt is only logged, and endSession runs in every case.
                    try {
                        countDownLatch.await(3, TimeUnit.SECONDS);
                    }
                    catch(InterruptedException ignored) {
                        SdkInstance.logger.debug("InterruptedException!");
                    }
                    SdkInstance.endSession(time);
                }
                return;
            // Id 2 stops the Channel at value. Its constructor has already rejected a null
            // channel.
            case 2:
                ((Channel) obj).stop(time);
                return;
            case 3:
                ChannelHolder holder = (ChannelHolder) obj;
                Channel channel = ((ChannelManager) holder.manager).channel;
                // The manager's channel is checked before start. pending is cleared only after
                // start returns.
                ChannelManager.check(channel);
                channel.start(time);
                holder.pending = null;
                return;
            // Id 4 and any unknown id land here, so the target must be a FlutterJNI. The texture
            // with id value is unregistered only while the engine is still attached.
            default:
                if(((FlutterJNI) obj).isAttached()) {
                    ((FlutterJNI) obj).unregisterTexture(time);
                }
        }
    }

    /**
     * Fixes taskId 2. requireNonNull runs after the fields are set, but it throws before the
     * constructor returns, so no task with a null channel is handed out.
     */
    public SessionTask(Channel channel, long milestones) {
        this.taskId = 2;
        this.value = milestones;
        this.target = channel;
        Objects.requireNonNull(channel);
    }

    /**
     * Fixes taskId 3, with the same null check on the holder.
     */
    public SessionTask(ChannelHolder channelHolder, long milestones) {
        this.taskId = 3;
        this.value = milestones;
        this.target = channelHolder;
        Objects.requireNonNull(channelHolder);
    }

    /**
     * Fixes taskId 4. value is the texture id that run() unregisters.
     */
    public SessionTask(long milestones, FlutterJNI flutterJNI) {
        this.taskId = 4;
        this.value = milestones;
        this.target = flutterJNI;
    }
}
