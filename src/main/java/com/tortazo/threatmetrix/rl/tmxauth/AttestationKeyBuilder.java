/*
 * Static helper that sets a key attestation challenge on a KeyGenParameterSpec builder, a call
 * that needs API level 24 as the TargetApi marks.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

@TargetApi(Build.VERSION_CODES.N)
public class AttestationKeyBuilder {

    public static int one = 1;
    public static int  guard;

    private AttestationKeyBuilder() {

    }

    /**
     * Returns the builder from setAttestationChallenge so calls can be chained; the guard check
     * only rewrites the static guard field.
     */
    public static KeyGenParameterSpec.Builder withAttestationChallenge(KeyGenParameterSpec.Builder builder, byte[] challenge) {
        KeyGenParameterSpec.Builder builder1 = builder.setAttestationChallenge(challenge);
        if ((one + two())*two()%dual() != guard) {
            guard = 11;
        }
        return builder1;
    }

    public static int two() {
        return 2;
    }

    public static int dual() {
        return 2;
    }
}
