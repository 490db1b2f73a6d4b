/*
 * Pairs an Intent with a completion source created fresh for each instance.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public final class G_2 {

    public final tasks.CompletionSource b = new tasks.CompletionSource();
    public final Intent a;

    public G_2(Intent intent) {
        this.a = intent;
    }
}
