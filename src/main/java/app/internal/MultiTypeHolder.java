/*
 * Gathers many unrelated callbacks and helpers in one class. Each instance keeps a kind code and a
 * delegate object, and each method casts the delegate to the type it expects, so a holder works
 * only with the methods that match how it was built; any other call fails with ClassCastException.
 * Constructors choose both fields: kind 10 feeds q(), kind 17 feeds addHeader(), kind 14 feeds the
 * ContentInfo accessors, and the Context constructor backs the static singleton used by
 * clearCache(). Events reach v() as breadcrumbs only after f() has stored a receiver in the
 * delegate.
 */
package app.internal;

import E0.N_2;

import H0.r_2;
import H0.z_2;

import H1.l_2;

import Q4.s_2;
import Q4.t_2;

import R0.q;

import R5.P_2;
import R5.h0_2;
import R5.p_2;
import R5.w_2;

import X0.x_2;
import X0.y_2;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.IntentSender;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.U_2;
import androidx.appcompat.widget.d0_2;
import androidx.appcompat.widget.j1_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import c1.a0_2;
import c1.b0_2;
import c1.g0_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.location.LocationSettingsRequest;

import d4.A0_2;

import g1.o_2;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

import l4.C_2;
import l4.I_2;
import l4.v_2;

import org.json.JSONException;
import org.json.JSONObject;

import r3.k;
import r3.m_2;

public class MultiTypeHolder implements D4.i_2,i4.e_2, O4.b_2, P4.a_2, l_2, a0_2, R5.a_2, i4.d_2,T.f_2, g1.j_2,
        X1.b_2, m_2, k, d0_2, j1_2, U_2 {

    /**
     * Singleton set by getInstance(Context); null until the first call, after which every call
     * returns the same holder.
     */
    public static MultiTypeHolder instance;
    /**
     * Set by each constructor; within this class only toString() reads it.
     */
    public int kind;
    /**
     * The object every instance method casts and works on; f() replaces it at runtime with the
     * breadcrumb receiver.
     */
    public Object delegate;

    public MultiTypeHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Always returns at least one label, in the fixed order wifi, ethernet, vpn, mobile,
     * bluetooth, so a network with transports 1 and 4 yields [wifi, vpn]. A null capabilities
     * object, or one lacking capability 12, gives [none] straight away.
     */
    public static ArrayList getTransportTypes(NetworkCapabilities capabilities) {
        ArrayList transportTypes = new ArrayList();
        // 12 = NET_CAPABILITY_INTERNET
        if (capabilities == null || !capabilities.hasCapability(12)) {
            transportTypes.add("none");
            return transportTypes;
        }
        // Transports 1 and 5 share one check, so "wifi" appears once even when both are present.
        if (capabilities.hasTransport(1) || capabilities.hasTransport(5)) {
            transportTypes.add("wifi");
        }
        if (capabilities.hasTransport(3)) {
            transportTypes.add("ethernet");
        }
        if (capabilities.hasTransport(4)) {
            transportTypes.add("vpn");
        }
        if (capabilities.hasTransport(0)) {
            transportTypes.add("mobile");
        }
        if (capabilities.hasTransport(2)) {
            transportTypes.add("bluetooth");
        }
        // A network that has capability 12 but none of the six checked transports is reported as
        // [other].
        if (transportTypes.isEmpty() && capabilities.hasCapability(12)) {
            transportTypes.add("other");
        }
        if (transportTypes.isEmpty()) {
            transportTypes.add("none");
        }
        return transportTypes;
    }

    /**
     * Copies every bundle key into a nested object, so name "x" with params {v=5} gives
     * {"name":"x","parameters":{"v":5}}; a null params throws NullPointerException.
     */
    public static String toEventJson(String name, Bundle params) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject bundle = new JSONObject();
        for (String key : params.keySet()) {
            bundle.put(key, params.get(key));
        }
        root.put("name", name);
        root.put("parameters", bundle);
        return root.toString();
    }

    /**
     * The holder is always built from the application context rather than the caller's context,
     * and the class lock keeps two threads from both creating it.
     */
    public static synchronized MultiTypeHolder getInstance(Context context) {
        context = context.getApplicationContext();
        MultiTypeHolder localInstance;
        synchronized (MultiTypeHolder.class) {
            localInstance = instance;
            if (localInstance == null) {
               return instance = new MultiTypeHolder(context);
            }
        }
        return localInstance;
    }

    /**
     * Each call decrements u, and only the call that brings it to zero or below merges. That call
     * sums L.a over all children in w, then copies every entry L.a(j) in child order into one
     * array. For example, children with counts 2 and 1 give an array of 3, filled child0[0],
     * child0[1], child1[0]. Each child's a() runs before every read of its L.
     */
    public void mergeWhenReady() {
        R0.k mergingMediaSource = (R0.k) delegate;
        mergingMediaSource.u--;
        if (mergingMediaSource.u > 0) {
            return;
        }
        q[] children = mergingMediaSource.w;
        int periodCount = 0;
        for (q period : children) {
            period.a();
            periodCount += period.L.a;
        }
        N_2[] periods = new N_2[periodCount];
        int periodIndex = 0;
        for (q mediaSource : mergingMediaSource.w) {
            mediaSource.a();
            int j = 0;
            int mediaPeriodCount = mediaSource.L.a;
            while (j < mediaPeriodCount) {
                mediaSource.a();
                periods[periodIndex] = mediaSource.L.a(j);
                j++;
                periodIndex++;
            }
        }
        // v is assigned before t.k runs, so the source passed to t.k already holds the merged
        // array.
        mergingMediaSource.v = new g0_2(periods);
        mergingMediaSource.t.k(mergingMediaSource);
    }

    /**
     * Only settings_version 3 selects S0.a_2; any other version logs an error and falls back to
     * p_2. A missing settings_version throws JSONException before either is chosen, and the
     * delegate must be an i5.d_2.
     */
    public Y4.a_2 parseSettings(JSONObject json) throws JSONException {
        int schema = json.getInt("settings_version");
        Y4.b_2 settingsJsonTransform;
        if (schema != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + schema + ". Using default settings values.", null);
           settingsJsonTransform = new p_2(10);
        } else {
            settingsJsonTransform = new S0.a_2(10);
        }
        return settingsJsonTransform.i((i5.d_2) this.delegate,json);
    }

    /**
     * Runs edit().clear().apply() on b while holding lock a, so other code taking the same lock
     * cannot interleave; the finally releases the lock even if the clear throws.
     */
    public synchronized void clearCache() {
        a_2 storageHelper = (a_2) delegate;
        ReentrantLock writeLock = storageHelper.a;
        writeLock.lock();
        try {
            storageHelper.b.edit().clear().apply();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Writes the stored LocationSettingsRequest, then a binder built around taskSource, then a
     * null string into the parcel from a0(), and hands the parcel with 63 to b0. The write order
     * must match what the receiving side reads.
     */
    @Override
    public void G(Object context, Object object) {
        i4.i_2 taskSource = (i4.i_2) object;
        X3.g_2 client = (X3.g_2) context;
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.delegate;
        R3.a_2 service = (X3.q) client.s();
        X3.d_2 callback = new X3.d_2(0, taskSource);
        Parcel parcel = service.a0();
        X3.b_2.b(parcel, locationSettingsRequest);
        parcel.writeStrongBinder(callback);
        parcel.writeString(null);
        service.b0(parcel, 63);
    }

    /**
     * Like j(), n() and t(), valid only when the delegate is a ContentInfo, as set by the kind 14
     * constructor.
     */
    @Override
    public ClipData a() {
        return ((ContentInfo)this.delegate).getClip();
    }

    @Override
    public void c(g1.l_2 dataSpec, long transferEndTimeMs, long bytesTransferred, boolean fromTracker){
        x_2  dataSpec2 = (x_2)  dataSpec;
    }

    /**
     * Names result codes 1 to 8, 10 and 11 for the log; any other code logs an empty message.
     * Codes 6, 7 and 8 log at error level and cast resultExtras to Throwable, so for those the
     * extras must be a Throwable or null. Every code, named or not, is then set as the receiver's
     * result code.
     */
    @Override
    public void d(int resultCode, Serializable resultExtras){
       String diagnosticCode;
        switch (resultCode) {
            case 1:
                diagnosticCode = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                diagnosticCode = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                diagnosticCode = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                diagnosticCode = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                diagnosticCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                diagnosticCode = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                diagnosticCode = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                diagnosticCode = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                diagnosticCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                diagnosticCode = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                diagnosticCode = "";
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", diagnosticCode,(Throwable) resultExtras);
        } else {
            Log.d("ProfileInstaller", diagnosticCode);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);

    }

    /**
     * Succeeds only for status 200 with a body that h0_2.m does not reject. The parsed P_2 becomes
     * w_2's field a, and a throw while handling it is logged without changing the true result. A
     * body that is not valid JSON is logged to both R5.e_2.f and w_2.c, and the method returns
     * false.
     */
    @Override
    public boolean e(R5.a0_2 request,  int i, String str){
        if(i != 200 || h0_2.m(str)) {
            w_2.b().getClass();
            w_2.c.e("invalid remote config response");
            return false;
        }else {
            try {
                JSONObject jSONObject = new JSONObject(str);
                P_2 config = new P_2(jSONObject);
                w_2 b3 = w_2.b();
                b3.getClass();
                try {
                    b3.a = config;
                    w_2.d(config, request);
                    w_2.e(-1);
                } catch (Throwable th) {
                    w_2.c.e("failed to handle config on success: " + h0_2.c(th));
                }
                ((R5.e_2) delegate).getClass();
                // R5.c_2 runs on a new single-thread executor, so this method returns true without
                // waiting for it.
                Executors.newSingleThreadExecutor().execute(new R5.c_2(request,0));
                return true;

            } catch (JSONException e2) {
                R5.e_2.f.e(h0_2.c(e2));
                w_2 b4 = w_2.b();
                String c2 = h0_2.c(e2);
                b4.getClass();
                w_2.c.e(c2);
                return false;
            }
        }

    }

    /**
     * Later calls to v() send breadcrumbs to this receiver; when the delegate is null, v() skips
     * the event.
     */
    @Override
    public void f(s_2 crashlytics){
        this.delegate = crashlytics;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public void g(int event){
    }

    /**
     * Passes the media source held in the delegate to its own t.i.
     */
    @Override
    public void i(b0_2 onSuccessListener){
        q task = (q) onSuccessListener;
        R0.k concatenatingMediaSource = (R0.k) this.delegate;
        concatenatingMediaSource.t.i(concatenatingMediaSource);
    }

    @Override
    public int j() {
        return  ((ContentInfo)this.delegate).getFlags();
    }

    /**
     * Forwards the algorithm to D4.k.b with null as the second argument; both checked exceptions
     * propagate to the caller.
     */
    @Override
    public Object l(String algorithm) throws NoSuchAlgorithmException,NoSuchPaddingException {

        return ((D4.k) delegate).b(algorithm, null);
    }

    @Override
    public void m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo n() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Under the lock of pending, clears e and takes the task from d's field c. The task is handed
     * with 2441 to f.b outside that lock, so that call never runs while pending is locked. A null
     * task skips the hand-off.
     */
    @Override
    public void o(C2.f_2 result) {
        X3.f_2 owner = (X3.f_2) this.delegate;
        I1_2 pending = owner.l;
        r3.j_2 task = null;
        synchronized (pending) {
            pending.e = false;

            M4.b_2 holder = (M4.b_2) pending.d;
            task = (r3.j_2) holder.c;

        }
        if (task != null) {
            X3.a_2 taskCompletionSource = (X3.a_2) pending.f;
            taskCompletionSource.b(task,2441);
        }
    }

    /**
     * Sets h0_2.b to -1.0 and offers an empty string, so a consumer taking from the queue receives
     * "" instead of waiting indefinitely.
     */
    @Override
    public void onFailure(Exception exc) {
        h0_2.a.e("Utils: fetch app set id failed with exception: " + h0_2.c(exc));
        h0_2.b = -1.0d;
        ((LinkedBlockingQueue) this.delegate).offer("");
    }

    /**
     * Starts the PendingIntent's sender from plugin.d with request code 11012, so the result
     * returns under that code. Any exception, including one caused by a null pendingIntent, is
     * printed and sent to plugin.e as "ERROR" with its message.
     */
    @Override
    public void onSuccess(Object obj) {
        PendingIntent pendingIntent =  (PendingIntent) obj;
        L5.c_2 plugin = (L5.c_2) this.delegate;
        try {
            R6.h_2.e(pendingIntent, "pendingIntent");
            IntentSender intentSender = pendingIntent.getIntentSender();
            R6.h_2.d(intentSender, "pendingIntent.intentSender");
            new IntentSenderRequest(intentSender, null, 0, 0);
            plugin.d.startIntentSenderForResult(intentSender, 11012, null, 0, 0, 0);

        } catch (Exception e2) {
            e2.printStackTrace();
            plugin.e.error("ERROR", e2.getMessage(), (Throwable) e2);
        }


    }

    /**
     * Returns o_2.h whatever the error or error count.
     */
    @Override
    public R1.e_2 p(g1.l_2 dataSpec, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
        x_2 dataSpec2 = (x_2) dataSpec;
        if (!((y_2) this.delegate).i) {
            R3.b_2 cmcdUploader = ((y_2) this.delegate).d;
        }
        return o_2.h;
    }

    /**
     * Reads the sample as a series of boxes, each with an 8-byte header taken as two i() values.
     * Boxes other than vttc are skipped by their size minus 8. Inside a vttc box, child boxes are
     * consumed until the cue's size is used up: sttg sets the cue's styling builder and payl its
     * text. A cue with neither still yields an empty-text cue. All cues go to output together as
     * one H1.a_2, with both time arguments set to the same constant.
     */
    @Override
    public void q(byte[] data, int offset, int length, H1.k outputOptions, H0.c_2 output) {
        r_2 sampleStream = (r_2) this.delegate;
        // F receives length+offset as its bound and H the start offset, so parsing covers data
        // from offset up to offset+length.
        sampleStream.F(length + offset, data);
        sampleStream.H(offset);
        ArrayList cues = new ArrayList();
        while (sampleStream.a() > 0) {
            // Each check throws with the given message when fewer than 8 bytes remain, so a
            // truncated header fails instead of being misread.
            H0.l_2.c("Incomplete Mp4Webvtt Top Level box header found.", sampleStream.a() >= 8);
            int boxSize = sampleStream.i();
            // "vttc" cue box
            boolean isVttCueBox = sampleStream.i() == 1987343459;
            if (isVttCueBox) {
                int payloadSize = boxSize - 8;
                CharSequence text = null;
                G0.a_2 cueBuilder = null;
                while (payloadSize > 0) {
                    H0.l_2.c("Incomplete vtt cue box header found.", payloadSize >= 8);
                    int boxSize2 = sampleStream.i();
                    int boxType = sampleStream.i();
                    payloadSize -= 8;
                    int cueTextSize = boxSize2 - 8;
                    int sdkInt = z_2.a;
                    // The child's body is decoded as UTF-8 and then skipped over, so every child
                    // box advances the stream even when its type matches neither branch.
                    String boxPayload = new String(sampleStream.a, sampleStream.b, cueTextSize, StandardCharsets.UTF_8);
                    sampleStream.I(cueTextSize);
                    payloadSize -= cueTextSize;
                    // "sttg" settings box, "payl" payload box
                    if (boxType == 1937011815) {
                        P1.g_2 styleInheritanceSpanIdTracker = new P1.g_2();
                        P1.h_2.e(boxPayload, styleInheritanceSpanIdTracker);
                        cueBuilder = styleInheritanceSpanIdTracker.a();
                    } else if (boxType == 1885436268) {
                        text = P1.h_2.f(null, boxPayload.trim(), Collections.emptyList());
                    }
                }
                // A vttc box without a payl child becomes a cue with empty text, not a skipped
                // cue.
                if (text == null) {
                    text = "";
                }
                G0.b_2 textCue;
                if (cueBuilder != null) {
                    cueBuilder.a = text;
                    textCue = cueBuilder.a();
                } else {
                    Pattern pattern = P1.h_2.a;
                    P1.g_2 styleInheritanceSpanIdTracker2 = new P1.g_2();
                    styleInheritanceSpanIdTracker2.c = text;
                    textCue = styleInheritanceSpanIdTracker2.a().a();
                }
                cues.add(textCue);
            } else {
                sampleStream.I(boxSize - 8);
            }
        }
        output.accept(new H1.a_2(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public int r() {
        return 2;
    }

    @Override
    public void s(int resultCode){
    }


    @Override
    public int t() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Kind 14 prints the wrapped ContentInfo as ContentInfoCompat{...}; all other kinds use
     * Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind){
            case 14:
                return "ContentInfoCompat{" + ((ContentInfo)this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void u(g1.l_2 dataSpec, long chunkDurationMs,long chunkDurationMs2){
        x_2 dataSpec2 = (x_2) dataSpec;
    }

    /**
     * Sends the event as "$A$:" followed by its JSON, e.g. "$A$:{"name":"x","parameters":{}}" for
     * an empty bundle. The timestamp is System.currentTimeMillis() minus core.d, and a Q4.p_2 job
     * carrying both goes to core.p.a. A JSON failure logs a warning and drops the event.
     */
    @Override
    public void v(String name, Bundle params) {
        try {
            s_2 crashlytics = (s_2) this.delegate;
            if(crashlytics != null) {
                String payload = MultiTypeHolder.toEventJson(name, params);
                String message = "$A$:" + payload;
                t_2 core = crashlytics.a;
                core.getClass();
                long timestamp = System.currentTimeMillis() - core.d;
                Q4.p_2 breadcrumbHandlerSendJob = new Q4.p_2(core,timestamp, message, 1);
                core.p.a.a(breadcrumbHandlerSendJob);
            }
        } catch (JSONException e2){
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
        }


    }

    /**
     * Trims both parts and passes the name through X0.o_2.b. Values sharing a name go into the
     * same C_2 in the lazily created map, so a repeated header accumulates values instead of
     * replacing them.
     */
    public void addHeader(String headerName, String headerValue) {
        String canonicalHeaderName = X0.o_2.b(headerName.trim());
        String trimmedHeaderValue = headerValue.trim();
        androidx.media.j_2 builder = (androidx.media.j_2) this.delegate;
        builder.getClass();
        l4.r_2.d(canonicalHeaderName, trimmedHeaderValue);
        v_2 headerMap = (v_2) builder.e;
        if (headerMap == null) {
            headerMap = v_2.a();
            builder.e = headerMap;
        }
        C_2 values = (C_2) headerMap.get(canonicalHeaderName);
        if (values == null) {
            values = I_2.u(4);
            v_2 currentMap = (v_2) builder.e;
            if (currentMap == null) {
                currentMap = v_2.a();
                builder.e = currentMap;
            }
            currentMap.put(canonicalHeaderName, values);
        }
        values.c(trimmedHeaderValue);
    }

    /**
     * Splits each line at its first colon plus at most one whitespace character, and drops lines
     * without a colon. For example, "CSeq: 2" adds CSeq with value 2, while "T:a:b" keeps "a:b" as
     * the value because the split limit is 2.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String header = (String) list.get(i);
            int sdkInt = z_2.a;
            String[] splitHeader = header.split(":\\s?", 2);
            if (splitHeader.length == 2) {
                addHeader(splitHeader[0], splitHeader[1]);
            }
        }
    }

    /**
     * Only a true value calls d(flag); false leaves the builder as it was.
     */
    public void applyFlag(int flag, boolean flagValue) {
        A0.c_2 builder = (A0.c_2) this.delegate;
        if (flagValue){
            builder.d(flag);
        } else {
            builder.getClass();
        }
    }

    public X0.o_2 createHelper(){
        return new X0.o_2(this);
    }

    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 creates the r_2 that q() reads, 17 the builder that addHeader() fills, and any other
     * value an A0.c_2 for applyFlag().
     */
    public MultiTypeHolder(int flags) {
        this.kind = flags;
        switch (kind){
            case 10:
                this.delegate = new r_2();
                break;
            case 17:
                this.delegate = new androidx.media.j_2(26);
                break;
            default:
                this.delegate = new A0.c_2();
                break;
        }
    }


    /**
     * Kind 0 holder over the a_2 store for this context. b() and c() run once here, before
     * getInstance returns the holder.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 0;
        a_2 concurrentLocalStorage = a_2.a(context);
        this.delegate = concurrentLocalStorage;
        concurrentLocalStorage.b();
        concurrentLocalStorage.c();
    }

    /**
     * Kind and delegate are set before I4.b_2 registers this holder through D, so the registered
     * object already sees both.
     */
    public MultiTypeHolder(androidx.media.f_2 viewModelStoreOwner, A0_2 timeout) {
        this.kind = 5;
        this.delegate = timeout;
        viewModelStoreOwner.D(new I4.b_2(this));
    }

    /**
     * User-Agent and CSeq are always added, and Session only when sessionId is non-null, in that
     * order.
     */
    public MultiTypeHolder(String userAgent, String sessionId, int cSeqNumber) {
         this(17);
         addHeader("User-Agent", userAgent);
         addHeader("CSeq", String.valueOf(cSeqNumber));
         if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    /**
     * Kind 15: SDK 25 and later store a V.g_2; earlier versions store a P3.e_2 built from the same
     * three values.
     */
    public MultiTypeHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 15;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new V.g_2(contentUri, description, linkUri);
        } else {
            this.delegate = new P3.e_2(contentUri, description, linkUri, 21);
        }
    }

    public MultiTypeHolder(UUID uuid, int version, byte[] data) {
        this.kind = 4;
        this.delegate = uuid;
    }

    /**
     * info.getClass() makes a null argument throw NullPointerException here rather than in a later
     * accessor.
     */
    public MultiTypeHolder(ContentInfo info) {
        this.kind = 14;
        info.getClass();
        this.delegate = (ContentInfo) info;
    }

}
