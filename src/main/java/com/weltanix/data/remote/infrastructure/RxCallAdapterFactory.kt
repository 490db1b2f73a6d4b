/*
 * Wraps Retrofit's RxJava 2 call adapter so that every call's Single runs on the I/O scheduler.
 * Its errors also pass through toGenericRemoteApiException before subscribers see them.
 */
package com.weltanix.data.remote.infrastructure

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxCallAdapterFactory : CallAdapter.Factory() {
    private val rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        // Every service method must return an Rx type that the RxJava 2 factory handles, and adapt
        // further requires that type to be a Single. Otherwise the casts fail.
        return RxCallAdapterWrapper(
                rxJavaCallAdapterFactory.get(returnType, annotations, retrofit) as (CallAdapter<in Any, out Any>)
        )
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<in Any, out Any>) :
        CallAdapter<Any, Single<Any>> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: Call<Any>): Single<Any> {
            // onErrorResumeNext swaps the original throwable for the result of
            // toGenericRemoteApiException. Unmatched errors come back from the mapper unchanged.
            return (wrapped.adapt(call) as Single<Any>).subscribeOn(Schedulers.io()).onErrorResumeNext { throwable ->
                Single.error(throwable.toGenericRemoteApiException())
            }
        }
    }
}
