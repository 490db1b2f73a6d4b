/*
 * Declares the app-wide Dagger component. Bindings built by ApplicationModule are exposed here as
 * provision methods and members-injection methods. Its @Singleton scope means scoped bindings are
 * created once per component instance. FlowComponent lists this interface as a dependency, and it
 * sees only the bindings named here, so anything a flow needs from app scope must have a method in
 * this list. Qualifier annotations keep same-typed bindings apart, such as the two Retrofit
 * instances and the many Unit subjects. Each event channel appears twice under one qualifier: a
 * subject for publishing and an Observable for listening.
 */
package com.weltanix.common.di

import android.content.Context

import com.weltanix.common.SyncWorker
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.data.memory.CineMemoryDataSource
import com.weltanix.data.memory.CouponsMemoryDataSource
import com.weltanix.data.memory.FAQMemoryDataSource
import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource
import com.weltanix.data.memory.MovieMemoryDataSource
import com.weltanix.data.memory.SessionTimesMemoryDataSource
import com.weltanix.data.memory.SnackbarMemoryDataSource
import com.weltanix.data.memory.TicketsMemoryDataSource
import com.weltanix.data.remote.AuthRemoteDataSource
import com.weltanix.data.remote.ClubPointsRemoteDataSource
import com.weltanix.data.remote.GenericRemoteDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.RegionDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CartContentType
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.RegisterPushNotificationToken
import com.weltanix.domain.utility.Logger
import com.weltanix.presentation.common.EventBus
import com.facebook.CallbackManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService

import dagger.Component

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

import kotlin.Unit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    @ApplicationContext
    fun context(): Context

    fun logger(): Logger

    fun authCacheDataSource(): AuthCacheDataSource

    /**
     * Dagger keys a binding by type plus qualifier, so externalRetrofitBuilder and
     * externalRetrofit share a qualifier yet stay separate because their types differ.
     */
    @ExternalRetrofit
    fun externalRetrofitBuilder(): Retrofit.Builder

    @ExternalRetrofit
    fun externalRetrofit(): Retrofit

    @GeneralRetrofit
    fun generalRetrofit(): Retrofit

    @GeneralRetrofit
    fun generalRetrofitBuilder(): Retrofit.Builder

    /**
     * Only this OkHttpClient carries a qualifier; okHttpClientBuilder below is unqualified, so an
     * injection site must use exactly that qualifier choice or Dagger reports a missing binding.
     */
    @GeneralRetrofit
    fun okHttpClient(): OkHttpClient

    fun okHttpClientBuilder(): OkHttpClient.Builder

    fun authRemoteDataSource(): AuthRemoteDataSource

    fun authDataRepository(): AuthDataRepository

    fun firebaseAnalytics(): FirebaseAnalytics

    fun inject(service: FirebaseMessagingService)

    fun registerPushNotificationToken(): RegisterPushNotificationToken

    fun getUserProfile(): GetUserProfile

    fun networkSync(): GenericRemoteDataSource

    fun cineMemoryDataSource(): CineMemoryDataSource

    fun regionDataRepository(): RegionDataRepository

    fun faqMemoryDataSource(): FAQMemoryDataSource

    fun loyaltyProgramMemoryDataSource(): LoyaltyProgramMemoryDataSource

    fun movieMemoryDataSource(): MovieMemoryDataSource

    fun chosenSeatsMemoryDataSource(): TicketsMemoryDataSource

    fun sessionTimesMemoryDataSource(): SessionTimesMemoryDataSource

    fun homeHighlightDataRepository(): HighlightDataRepository

    fun snackbarMemoryDataSource(): SnackbarMemoryDataSource

    fun couponsMemoryDataSource(): CouponsMemoryDataSource

    /**
     * An unqualified String, so it must remain the only unqualified String binding in the graph; a
     * second one would clash with it.
     */
    fun provideBaseUrl(): String

    fun phoneInformationController(): PhoneInformationDeviceController

    fun facebookSDKCallbackManager(): CallbackManager

    fun eventBus(): EventBus

    @BackgroundScheduler
    fun backgroundScheduler(): Scheduler

    @MainScheduler
    fun mainScheduler(): Scheduler

    /**
     * A PublishSubject delivers only events emitted after subscription, so a listener that
     * subscribes late misses earlier signals; Unit carries no data, only the fact that something
     * happened.
     */
    @MyWeltanixAvailabilityDO
    fun myWeltanixAvailabilityChangedEmitter(): PublishSubject<Unit>

    @MyWeltanixAvailabilityDO
    fun myWeltanixAvailabilityChangedObservable(): Observable<Unit>

    @IndoorSaleCodeChangeDO
    fun indoorSaleCodeChangedEmitter(): PublishSubject<Unit>

    @IndoorSaleCodeChangeDO
    fun indoorSaleCodeChangedObservable(): Observable<Unit>

    @FavoriteCinesChangeDO
    fun favoriteCinesChangeEmitter(): PublishSubject<Unit>

    @FavoriteCinesChangeDO
    fun favoriteCinesChangeObservable(): Observable<Unit>

    /**
     * Unlike the other channels, this is a BehaviorSubject, which replays its latest
     * CartContentType to each new subscriber, so a late listener still gets the current value.
     */
    @CartContentTypeDO
    fun cartContentTypeEmitter(): BehaviorSubject<CartContentType>

    @CartContentTypeDO
    fun cartContentTypeObservable(): Observable<CartContentType>

    @CartTicketsRemovedDO
    fun cartTicketsRemovedEmitter(): PublishSubject<Unit>

    @CartTicketsRemovedDO
    fun cartTicketsRemovedObservable(): Observable<Unit>

    @CartSnacksQuantityDO
    fun cartSnacksQuantityChangeEmitter(): PublishSubject<Unit>

    @CartSnacksQuantityDO
    fun cartSnacksQuantityChangeObservable(): Observable<Unit>

    @CartSnacksRemovedDO
    fun cartSnacksRemovedEmitter(): PublishSubject<Unit>

    @CartSnacksRemovedDO
    fun cartSnacksRemovedObservable(): Observable<Unit>

    @PartnerCartTicketsDO
    fun partnerCartTicketsDataEmitter(): PublishSubject<Unit>

    @PartnerCartTicketsDO
    fun partnerCartTicketsDataObservable(): Observable<Unit>

    /**
     * The unqualified Int and Boolean subjects rely on being the only PublishSubject<Int> and
     * PublishSubject<Boolean> bindings; adding another of the same type needs qualifiers on both.
     */
    fun cineChangeEmitter(): PublishSubject<Int>

    fun cineChangeObservable(): Observable<Int>

    fun creditCardRepository(): CreditCardDataRepository

    fun userLoginChangeEmitter(): PublishSubject<Boolean>

    fun userLoginChangeObservable(): Observable<Boolean>

    fun clubPointsRepository(): ClubPointsDataRepository

    fun clubPointsRemoteDataSource(): ClubPointsRemoteDataSource

    fun inject(syncWorker: SyncWorker)

    fun userRepositoryProtocol(): UserDataRepository
}
