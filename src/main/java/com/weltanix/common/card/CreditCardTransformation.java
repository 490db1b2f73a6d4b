/*
 * Text transformation for card fields that keeps the PasswordTransformationMethod type but shows
 * input unmasked; callers share one instance, which is created on the first getInstance call.
 */
package com.weltanix.common.card;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class CreditCardTransformation extends PasswordTransformationMethod {

    private static CreditCardTransformation sInstance;

    public static CreditCardTransformation getInstance() {

        if (sInstance != null) {
            return sInstance;
        }

        sInstance = new CreditCardTransformation();
        return sInstance;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        // Returning source as it is skips the masking the parent class would apply.
        return source;
    }
}
