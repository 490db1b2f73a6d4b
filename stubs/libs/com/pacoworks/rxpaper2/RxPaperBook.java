// Stand-in for RxPaperBook (not served): Paper's default book with Rx results. Each call does its work when
// subscribed, on the io scheduler as the library does by default; failures (also a missing Paper.init) arrive
// as Rx errors.
package com.pacoworks.rxpaper2;

import android.content.Context;

import java.util.NoSuchElementException;

import io.paperdb.Paper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class RxPaperBook {

    private RxPaperBook() {
    }

    public static void init(Context context) {
        Paper.init(context);
    }

    /** The default book. */
    public static RxPaperBook with() {
        return new RxPaperBook();
    }

    public <T> Completable write(final String key, final T value) {
        return Completable.fromAction(() -> Paper.book().write(key, value)).subscribeOn(Schedulers.io());
    }

    /** Emits the stored value, or fails with NoSuchElementException when the key holds none. */
    public <T> Single<T> read(final String key) {
        return Single.fromCallable(() -> {
            T value = Paper.book().read(key);
            if (value == null) throw new NoSuchElementException("No value stored under key " + key);
            return value;
        }).subscribeOn(Schedulers.io());
    }

    public Completable delete(final String key) {
        return Completable.fromAction(() -> Paper.book().delete(key)).subscribeOn(Schedulers.io());
    }
}
