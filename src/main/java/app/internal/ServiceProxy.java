/*
 * Binder proxy that passes its binder, descriptor and code to R3.a_2.
 */
package app.internal;

import android.os.IBinder;

public final class ServiceProxy extends R3.a_2 {
    public ServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
