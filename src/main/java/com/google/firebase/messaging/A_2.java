/*
 * Builds a B_2 each time call() runs, reusing one z_2 store per process, backed by the
 * "com.google.android.gms.appid" SharedPreferences file. The store is held only through a
 * WeakReference in z_2.c, so it is rebuilt after it has been collected. Locking on z_2.class keeps
 * the lookup and creation together, so concurrent calls share one instance.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class A_2 implements Callable {
    public final Context a;
    public final ScheduledThreadPoolExecutor b;
    public final FirebaseMessaging c;
    public final config.Options d;
    public final client.ClientSettings e;

    public A_2(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, config.Options options, client.ClientSettings clientSettings) {
        this.a = context;
        this.b = executor;
        this.c = messaging;
        this.d = options;
        this.e = clientSettings;
    }

    @Override
    public final Object call() {
        z_2 store;
        synchronized (z_2.class) {
            Reference cached = z_2.c;
            // The reference may have been cleared, in which case get() returns null and a new
            // store is created below.
            store = cached != null ? (z_2) cached.get() : null;
            if (store == null) {
                SharedPreferences sharedPreferences = this.a.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new z_2(sharedPreferences, this.b);
                // Assigns store.a under the store's own monitor, the same lock other code taking
                // that monitor would use.
                synchronized (store) {
                    store.a = storage.PreferenceQueue.create(sharedPreferences, this.b);
                }
                // Published before the class lock is released, so the next caller finds this
                // instance.
                z_2.c = new WeakReference<>(store);
            }
        }
        return new B_2(this.c, this.d, store, this.e, this.a, this.b);
    }
}
