/*
 * IInterface with two callbacks, each receiving a Status object.
 */
package app.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatusResult(Status status);
    void onStatusChanged(Status status);
}
