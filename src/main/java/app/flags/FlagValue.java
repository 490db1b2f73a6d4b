/*
 * Gathers many small interface implementations in one final class whose instances differ only by
 * an integer code. getValue switches on that code to read a Boolean, Long, int or String from
 * static holders, and any code outside 16 to 28 falls through to one shared default read. The
 * other methods ignore the code. Some forward to SystemClock and MediaCodecList, and onRegister
 * sends a blocking binder call that registers a callback with the SMS retriever service. create
 * builds a fresh Spec, and the rest are empty iterators, no-op listeners or fixed results.
 */
package app.flags;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import binder.CallbackStub;
import calls.RemoteCall;
import chunks.ChunkIterator;
import codecs.CodecList;

import com.google.android.gms.internal.measurement.A3;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k3;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l3;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.z3;

import config.FlagSupplier;
import config.Flags;
import config.ValueResolver;
import events.RangeListener;
import features.Policy;
import input.InputListener;
import lookup.Registry;
import registry.RegistryKey;
import segments.Bundle;
import segments.Segment;
import segments.SegmentFactory;
import settings.Spec;
import settings.SpecParser;
import sms.Config;
import sms.Descriptor;
import sms.SmsRetrieverClient;
import sms.SmsRetrieverClientImpl;
import support.Bits;
import support.Counter;
import tasks.Callback;
import tasks.Key;
import tasks.ValueReader;
import time.DeviceContext;
import timing.Clock;
import trim.StackTraceTrimmer;

import java.io.Serializable;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public final class FlagValue implements RemoteCall,
                                  RangeListener,
                                  Clock,
                                  SegmentFactory,
                                  ChunkIterator,
                                  InputListener,
                                  ValueReader,
                                  SpecParser,
                                  StackTraceTrimmer,
                                  Preference.SummaryProvider,
                                  CodecList,
                                  ValueResolver,
                                  FlagSupplier {

    /**
     * Code 9 has no case in getValue, so this instance takes the default branch, which reads
     * g3_2.P and narrows it to int.
     */
    public static final FlagValue DEFAULT_SENTINEL = new FlagValue(9);

    /**
     * Codes 15 and 29 also have no case, so getValue gives them the same default-branch value as
     * DEFAULT_SENTINEL.
     */
    public static final FlagValue CODE_15 = new FlagValue(15);
    public static final FlagValue BOOLEAN_FLAG_16 = new FlagValue(16);
    public static final FlagValue BOOLEAN_FLAG_17 = new FlagValue(17);
    public static final FlagValue LONG_FLAG_18 = new FlagValue(18);
    public static final FlagValue BOOLEAN_FLAG_19 = new FlagValue(19);
    public static final FlagValue BOOLEAN_FLAG_20 = new FlagValue(20);
    public static final FlagValue STRING_FLAG_21 = new FlagValue(21);
    public static final FlagValue INT_FLAG_22 = new FlagValue(22);
    public static final FlagValue INT_FLAG_23 = new FlagValue(23);
    public static final FlagValue STRING_FLAG_24 = new FlagValue(24);
    public static final FlagValue STRING_FLAG_25 = new FlagValue(25);
    public static final FlagValue LONG_FLAG_26 = new FlagValue(26);
    public static final FlagValue LONG_FLAG_27 = new FlagValue(27);
    public static final FlagValue LONG_FLAG_28 = new FlagValue(28);
    public static final FlagValue INT_FLAG_29 = new FlagValue(29);

    /**
     * deviceContext is not read. Expiry is the current wall-clock time plus 3,600,000 ms (one
     * hour): a call at 1,000,000 ms gives 4,600,000. Each call builds a new Spec with its own
     * expiry.
     */
    public static Spec createDefaultSpec(DeviceContext deviceContext) {
      Counter counter = new Counter(8);
      Policy policy = new Policy(true, false, false);
      long expiryOffset = System.currentTimeMillis() + 3600000;
      return new Spec(expiryOffset, counter, policy, 10.0, 1.2, 60);
    }

    public static FlagValue instance;

    /**
     * The only per-instance state, fixed at construction and read only by getValue.
     */
    public final int typeCode;

    // Keeps the first and last half of an over-long trace.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // With 1,500 elements, indices 0 to 511 and 988 to 1,499 are copied into a new 1,024
        // array. At 1,024 or fewer, the same array is returned without copying.
        int max = 1024;
        if (elements.length <= max) return elements;
        StackTraceElement[] trimmed = new StackTraceElement[max];
        System.arraycopy(elements, 0, trimmed, 0, max / 2);
        System.arraycopy(elements, elements.length - max / 2, trimmed, max / 2, max / 2);
        return trimmed;
    }

    /**
     * A host that is not an SmsRetrieverClient, or a service that is not an
     * SmsRetrieverClientImpl, fails with ClassCastException. That exception reaches the catch
     * below and is rethrown unchanged.
     */
    @Override
    public void onRegister(Object host, Object callback) {
      try {
            SmsRetrieverClient client = (SmsRetrieverClient) host;
            SmsRetrieverClientImpl service = (SmsRetrieverClientImpl) client.getService();

            CallbackStub stub  = new CallbackStub(2, (Callback) callback);
            Parcel buffer  = Parcel.obtain();
            buffer.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int version = Descriptor.version;
            buffer.writeStrongBinder(stub);
            Parcel reply = Parcel.obtain();
            // The finally block returns both Parcels to the pool even when transact or
            // readException throws.
            try {
                IBinder ready = service.remote;
                // Flags 0 makes this a blocking two-way call, so reply is filled before
                // readException rethrows any exception the service wrote.
                ready.transact(1, buffer, reply, 0);
                reply.readException();
            } finally {
                buffer.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // RemoteException and any other throwable leave unwrapped. The throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, counting deep sleep, so it is unaffected by wall-clock changes.
        return android.os.SystemClock.elapsedRealtime();
    }

    public FlagValue(Config config) {
        // config is ignored. Code 1 has no case, so getValue takes the default branch.
        this.typeCode = 1;
    }

    public FlagValue(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Cases 16 and 17 box a Boolean, and 18, 26, 27 and 28 return Long. 19 and 20 return the
     * Boolean as read, and 21, 24 and 25 return a String. Each case reading g3_2 first calls
     * e3.e.get() and discards the result.
     */
    @Override
    public Object getValue() {
        switch (typeCode) {
            case 16: {
                l3 flag = (l3) k3.e.d.d;
                boolean result = (Boolean) m3_2.b.b();
                return new Boolean(result);
            }
            case 17: {
                A3 flag = (A3) z3.e.d.d;
                boolean result = (Boolean) B3_2.a.b();
                return new Boolean(result);
            }
            case 18: {
                List configHints = Flags.all;
                e3.e.get();
                Long result = (Long) g3_2.b.b();
                return Long.valueOf(result);
            }
            case 19: {
                List configHints = Flags.all;
                k4_2 flag = (k4_2) j4_2.e.d.d;
                Boolean result = (Boolean) l4_2.a.b();
                return result;
            }
            case 20: {
                List configHints = Flags.all;
                Y3_2 flag = (Y3_2) X3_2.e.d.d;
                Boolean result = (Boolean) Z3.a.b();
                return result;
            }
            case 21: {
                List configHints = Flags.all;
                e3.e.get();
                String result = (String) g3_2.l.b();
                return result;
            }
            case 22: {
                List configHints = Flags.all;
                e3.e.get();
                // The (long) cast unboxes a Long, and any other type throws ClassCastException.
                // Narrowing keeps the low 32 bits, so 4,294,967,297 becomes 1.
                long result = (long) g3_2.o0.b();
                return (int) result;
            }
            case 23: {
                List configHints = Flags.all;
                e3.e.get();
                long result = (long) g3_2.q0.b();
                return (int) result;
            }
            case 24: {
                List configHints = Flags.all;
                e3.e.get();
                String result = (String) g3_2.u0.b();
                return result;
            }
            case 25: {
                List configHints = Flags.all;
                e3.e.get();
                String result = (String) g3_2.M.b();
                return result;
            }
            case 26: {
                List configHints = Flags.all;
                e3.e.get();
                Long result = (Long) g3_2.T.b();
                return Long.valueOf(result);
            }
            case 27: {
                List configHints = Flags.all;
                e3.e.get();
                Long result = (Long) g3_2.U.b();
                return Long.valueOf(result);
            }
            case 28: {
                List configHints = Flags.all;
                e3.e.get();
                Long result = (Long) g3_2.L.b();
                return Long.valueOf(result);
            }
            default: {
                List configHints = Flags.all;
                e3.e.get();
                long result = (long) g3_2.P.b();
                return (int) result;
            }
        }
    }

    @Override
    public Segment createSegment(int size) {
        Bundle bundle = new Bundle();
        // Size 4 gives Bits.of(8). Sizes above 1,073,741,823 overflow: 1,073,741,824 doubles to
        // -2,147,483,648.
        bundle.setValue(Bits.of(size * 2));
        return bundle;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Valid indices run from 0 to getCodecCount() minus one.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Any other Preference type throws ClassCastException here.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // A null preference fails here with NullPointerException before its text is read.
        editTextPreference.getClass();
        // An unset or empty text gives the "not set" string, otherwise the entered text is shown.
        return TextUtils.isEmpty(editTextPreference.getText())
                ? editTextPreference.getContext().getString(R.string.not_set)
                : editTextPreference.getText();
    }

    @Override
    public boolean isHardwareAccelerated(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Returns false for every codec and capability set.
        return false;
    }

    @Override
    public boolean isSecurePlayback(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Putting the constants first makes null arguments give false instead of
        // NullPointerException. Only the exact pair "secure-playback" and "video/avc" gives true.
        return "secure-playback".equals(codecName) && "video/avc".equals(mimeType);
    }

    @Override
    public Spec create(DeviceContext deviceContext, JSONObject config) {
        // The JSON config is not read, so every call gets the same one-hour default Spec.
        return createDefaultSpec(deviceContext);
    }

    @Override
    public void applyConfig(int inputBufferIndex, int offset, int size, int flags) {
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long readNext() {
        throw new NoSuchElementException();
    }

    @Override
    public long readLong() {
        throw new NoSuchElementException();
    }

    @Override
    public void reset() {
    }

    @Override
    public void setRange(int startIndex, int offset, int count, boolean ascending) {

    }

    @Override
    public void putSerializable(int index, Serializable value) {
    }

    @Override
    public Object readValue(Key key) {
        RegistryKey registryKey = Registry.KEY;
        return null;
    }

    @Override
    public String resolveString(String key, String defaultValue) {
        return null;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Erasure makes the cast unchecked. At the call site E is inferred as RuntimeException, so
        // a checked exception passes through without a throws clause.
        throw (E) thrown;
    }
}
