// Stand-in for Paper (not served): a key-value store of objects kept on disk under the app's files dir, so
// values survive an app restart.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    private static final String DEFAULT_BOOK = "io.paperdb";

    private static Context appContext;

    private static Book defaultBook;

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultBook = null;
    }

    /** The default book. */
    public static synchronized Book book() {
        if (appContext == null) {
            throw new IllegalStateException("Paper.init(context) has not been called");
        }
        if (defaultBook == null) {
            defaultBook = new Book(new File(appContext.getFilesDir(), DEFAULT_BOOK));
        }
        return defaultBook;
    }
}
