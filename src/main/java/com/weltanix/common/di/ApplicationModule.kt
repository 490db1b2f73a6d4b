/*
 * Builds the app's Dagger object graph: schedulers, the application context, HTTP clients,
 * Retrofit instances, remote data sources, repository bindings and app-wide event subjects.
 * Network setup runs in layers: a fresh OkHttpClient.Builder gets an interceptor and becomes a
 * qualified client, then a qualified Retrofit.Builder takes that client and builds a Retrofit,
 * which creates each data source. The general and auth Retrofits share one builder and base URL
 * but use different clients. The external Retrofit uses its own builder and host. Each event
 * subject is a field of this module, handed out both raw (to emit) and as a main-thread Observable
 * (to listen).
 */
package com.weltanix.common.di

import android.content.Context
import android.util.Log

import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.data.remote.AuthRemoteDataSource
import com.weltanix.data.remote.ClubPointsRemoteDataSource
import com.weltanix.data.remote.CreditCardRemoteDataSource
import com.weltanix.data.remote.HighlightRemoteDataSource
import com.weltanix.data.remote.NotificationsRemoteDataSource
import com.weltanix.data.remote.RegionRemoteDataSource
import com.weltanix.data.remote.UserRemoteDataSource
import com.weltanix.data.remote.infrastructure.AuthInterceptor
import com.weltanix.data.remote.infrastructure.GeneralInterceptor
import com.weltanix.data.remote.infrastructure.RxCallAdapterFactory
import com.weltanix.data.repository.AuthRepository
import com.weltanix.data.repository.ClubPointsRepository
import com.weltanix.data.repository.CreditCardRepository
import com.weltanix.data.repository.HighlightRepository
import com.weltanix.data.repository.NotificationsRepository
import com.weltanix.data.repository.RegionRepository
import com.weltanix.data.repository.UserRepository
import com.weltanix.device.controller.PhoneInformationController
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.NotificationsDataRepository
import com.weltanix.domain.datarepository.RegionDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CartContentType
import com.weltanix.domain.utility.Logger
import com.facebook.CallbackManager
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApplicationModule(private val context: Context) {

	/**
	 * Held by the module so the emitter and observable providers for a subject share one instance.
	 * PublishSubject delivers only events sent after a subscriber joins; earlier ones are lost.
	 */
	private val cineChangeSubject = PublishSubject.create<Int>()
	private val userLoginChangeSubject = PublishSubject.create<Boolean>()
	private val cineFavoritesChangeSubject = PublishSubject.create<Unit>()
	private val partnerCartTicketsDataSubject = PublishSubject.create<Unit>()
	private val cartSnacksQuantityChangeDataSubject = PublishSubject.create<Unit>()
	private val cartTicketsRemovedDataSubject = PublishSubject.create<Unit>()
	private val cartSnacksRemovedDataSubject = PublishSubject.create<Unit>()
	/**
	 * The only BehaviorSubject here, so a late subscriber first gets the latest cart content type.
	 * It has no starting value, so nothing is delivered until the first onNext.
	 */
	private val cartContentTypeDataSubject = BehaviorSubject.create<CartContentType>()
	private val myWeltanixAvailabilityChangedSubject = PublishSubject.create<Unit>()
	private val indoorSaleCodeChangedSubject = PublishSubject.create<Unit>()

	/**
	 * Kept in encoded form and only used after WeltanixFunctions().decrypt. Retrofit rejects a
	 * base URL whose path does not end in '/', so the decoded value must keep its trailing slash.
	 */
	private val urlWeltanix = "aHR0cHM6Ly9hcGktc3MuY2luZW1hcmsuY29tLmJyLw=="
	/**
	 * Alternate API host in encoded form; provideBaseUrl picks it only in its "hml" branch.
	 */
	private val urlWeltanixHml = "aHR0cHM6Ly9hcGktc3Mtc2FuZGJveC5jaW5lbWFyay5jb20uYnIv"
	private val urlWeltanixDev = "aHR0cHM6Ly9hcGktc3MtZGV2LmNpbmVtYXJrLmNvbS5ici8="

	/**
	 * Encoded hosts for the external Retrofit, chosen in provideExternalRetrofitBuilder.
	 */
	private val externalUrlPrd = "aHR0cHM6Ly9jZG5pbS5wcmQuY2luZXRpY2tldC5jb20uYnIv"
	private val externalUrlHml= "aHR0cHM6Ly9jZG5pbS5obWwuY2luZXRpY2tldC5jb20uYnIv"

	/**
	 * Not scoped, but Schedulers.io() returns RxJava's shared IO pool, so every injection gets the
	 * same scheduler.
	 */
	@BackgroundScheduler
	@Provides
	fun backgroundScheduler(): Scheduler = Schedulers.io()

	@MainScheduler
	@Provides
	@Singleton
	fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

	/**
	 * Under the ApplicationContext qualifier, hands out the Context the module was built with.
	 */
	@ApplicationContext
	@Provides
	@Singleton
	fun context() = context

	/**
	 * Pairs the general builder with the client that carries GeneralInterceptor. authRetrofit
	 * reuses the same builder, but each provider sets its client right before build(), so each
	 * Retrofit keeps its own client.
	 */
	@GeneralRetrofit
	@Provides
	@Singleton
	fun provideGeneralRetrofit(@GeneralRetrofit okHttpClient: OkHttpClient,
							   		   @GeneralRetrofit retrofitBuilder: Retrofit.Builder): Retrofit =
			retrofitBuilder.client(okHttpClient).build()

	/**
	 * Pairs the external builder with the external client, which has no extra interceptor.
	 */
	@ExternalRetrofit
	@Provides
	@Singleton
	fun provideExternalRetrofit(@ExternalRetrofit okHttpClient: OkHttpClient,
									   @ExternalRetrofit retrofitBuilder: Retrofit.Builder): Retrofit =
			retrofitBuilder.client(okHttpClient).build()

	/**
	 * Takes the unqualified String from provideBaseUrl. Calls go through RxCallAdapterFactory and
	 * bodies go through Gson.
	 */
	@GeneralRetrofit
	@Provides
	@Singleton
	fun provideRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
			.addCallAdapterFactory(RxCallAdapterFactory())
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl)


	// The build flavor ("prod") selects the production or homologation host, unless the system
	// property weltanix.cdn.baseUrl names another (the backend replacement in stubs/backend)
	@ExternalRetrofit
	@Provides
	@Singleton
	fun provideExternalRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
			.addCallAdapterFactory(RxCallAdapterFactory())
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(System.getProperty("weltanix.cdn.baseUrl") ?: if ("prod".contains("prod")) WeltanixFunctions().decrypt(externalUrlPrd) else WeltanixFunctions().decrypt(externalUrlHml))

	/**
	 * Unqualified String binding: any plain String injected in this graph receives this URL. A
	 * flavor containing "hml" wins over "dev"; any other flavor falls through to the production
	 * value. The system property weltanix.api.baseUrl, when set, is used instead.
	 */
	@Provides
	@Singleton
	fun provideBaseUrl() = System.getProperty("weltanix.api.baseUrl") ?: run {
		// Trace: the literal "prod" contains neither "hml" nor "dev", so urlWeltanix is decoded.
		// This branch runs only when the system property is absent.
		WeltanixFunctions().decrypt(if ("prod".contains("hml")) urlWeltanixHml else if ("prod".contains("dev")) urlWeltanixDev else urlWeltanix)
	}

	/**
	 * Adds GeneralInterceptor to a fresh builder, so every request from the general Retrofit
	 * passes through it.
	 */
	@GeneralRetrofit
	@Provides
	@Singleton
	fun generalOkHttpClient(generalInterceptor: GeneralInterceptor, okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
			okHttpClientBuilder.addInterceptor(generalInterceptor).build()

	/**
	 * Same timeouts as the other clients but no interceptor.
	 */
	@ExternalRetrofit
	@Provides
	@Singleton
	fun externalOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
			okHttpClientBuilder.build()

	/**
	 * Unscoped on purpose: addInterceptor changes the builder, so a shared builder would pile up
	 * GeneralInterceptor and AuthInterceptor on the same client. Read and connect timeouts are 60
	 * s; the write timeout keeps OkHttp's default.
	 */
	@Provides
	fun okHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
			.readTimeout(60, TimeUnit.SECONDS)
			.connectTimeout(60, TimeUnit.SECONDS)

	/**
	 * A single Logger that sends each Throwable to Logcat at error level, with its stack trace and
	 * an empty message.
	 */
	@Provides
	@Singleton
	fun logger(): Logger  = object : Logger{
		override fun log(t: Throwable) {
			Log.e("Weltanix Exception: ","" , t)
		}
	}

	/**
	 * Binds the data-layer class to the domain interface, so the domain depends only on
	 * UserDataRepository.
	 */
	@Provides
	@Singleton
	fun userDataRepository(userRepository: UserRepository): UserDataRepository = userRepository

	@Provides
	@Singleton
	fun regionDataRepository(regionRepository: RegionRepository): RegionDataRepository = regionRepository

	/**
	 * retrofit.create builds a dynamic proxy of the interface, so calls resolve against the
	 * general base URL and pass through GeneralInterceptor.
	 */
	@Provides
	@Singleton
	fun regionRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): RegionRemoteDataSource =
			retrofit.create(RegionRemoteDataSource::class.java)

	@Provides
	@Singleton
	fun userRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): UserRemoteDataSource =
			retrofit.create(UserRemoteDataSource::class.java)

	/**
	 * Uses the external Retrofit, so these calls go to the external host without
	 * GeneralInterceptor.
	 */
	@Provides
	@Singleton
	fun highlightRemoteDataSource(@ExternalRetrofit retrofit: Retrofit): HighlightRemoteDataSource =
			retrofit.create(HighlightRemoteDataSource::class.java)

	@Provides
	@Singleton
	fun highlightDataRepository(repository: HighlightRepository): HighlightDataRepository = repository

	@Singleton
	fun notificationsRemoteDataSource(@ExternalRetrofit retrofit: Retrofit): NotificationsRemoteDataSource =
			retrofit.create(NotificationsRemoteDataSource::class.java)

	@Singleton
	fun notificationsDataRepository(repository: NotificationsRepository): NotificationsDataRepository = repository

	/**
	 * Raw subject for code that sends cine changes as Int values.
	 */
	@Provides
	@Singleton
	fun cineChangeEmitter(): PublishSubject<Int> = cineChangeSubject

	@Provides
	@Singleton
	fun cineChangeObservable(): Observable<Int> = cineChangeSubject.observeOn(AndroidSchedulers.mainThread())

	/**
	 * Favorite-cine emitter and observable share one subject, told apart from the other Unit
	 * streams only by the FavoriteCinesChangeDO qualifier.
	 */
	@FavoriteCinesChangeDO
	@Provides
	@Singleton
	fun favoriteCinesChangeEmitter(): PublishSubject<Unit> = cineFavoritesChangeSubject

	@FavoriteCinesChangeDO
	@Provides
	@Singleton
	fun favoriteCinesChangeObservable(): Observable<Unit> = cineFavoritesChangeSubject.observeOn(AndroidSchedulers.mainThread())

	@PartnerCartTicketsDO
	@Provides
	@Singleton
	fun partnerCartTicketsDataEmitter(): PublishSubject<Unit> = partnerCartTicketsDataSubject

	@PartnerCartTicketsDO
	@Provides
	@Singleton
	fun partnerCartTicketsDataObservable(): Observable<Unit> = partnerCartTicketsDataSubject.observeOn(AndroidSchedulers.mainThread())

	@CartSnacksQuantityDO
	@Provides
	@Singleton
	fun cartSnacksQuantityChangeDataEmitter(): PublishSubject<Unit> = cartSnacksQuantityChangeDataSubject

	@CartSnacksQuantityDO
	@Provides
	@Singleton
	fun cartSnacksQuantityChangeDataObservable(): Observable<Unit> = cartSnacksQuantityChangeDataSubject.observeOn(AndroidSchedulers.mainThread())

	/**
	 * Observable and emitter wrap the same cartTicketsRemovedDataSubject field, so an event pushed
	 * through the emitter reaches this stream.
	 */
	@CartTicketsRemovedDO
	@Provides
	@Singleton
	fun cartTicketsRemovedDataObservable(): Observable<Unit> = cartTicketsRemovedDataSubject.observeOn(AndroidSchedulers.mainThread())

	@CartTicketsRemovedDO
	@Provides
	@Singleton
	fun cartTicketsRemovedDataEmitter(): PublishSubject<Unit> = cartTicketsRemovedDataSubject

	@CartSnacksRemovedDO
	@Provides
	@Singleton
	fun cartSnacksRemovedDataObservable(): Observable<Unit> = cartSnacksRemovedDataSubject.observeOn(AndroidSchedulers.mainThread())

	@CartSnacksRemovedDO
	@Provides
	@Singleton
	fun cartSnacksRemovedDataEmitter(): PublishSubject<Unit> = cartSnacksRemovedDataSubject

	@CartContentTypeDO
	@Provides
	@Singleton
	fun cartContentTypeDataObservable(): Observable<CartContentType> = cartContentTypeDataSubject.observeOn(AndroidSchedulers.mainThread())

	/**
	 * Exposed as BehaviorSubject so callers can emit, and also read the current value without
	 * subscribing.
	 */
	@CartContentTypeDO
	@Provides
	@Singleton
	fun cartContentTypeDataEmitter(): BehaviorSubject<CartContentType> = cartContentTypeDataSubject

	/**
	 * Login state changes travel as Boolean through an unqualified PublishSubject, the only
	 * Boolean subject binding here.
	 */
	@Provides
	@Singleton
	fun userLoginChangeEmitter(): PublishSubject<Boolean> = userLoginChangeSubject

	@Provides
	@Singleton
	fun userLoginChangeObservable(): Observable<Boolean> = userLoginChangeSubject.observeOn(AndroidSchedulers.mainThread())

	@Provides
	@Singleton
	fun firebaseAnalytics() : FirebaseAnalytics {
		// Uses the module's context; getInstance returns the process-wide analytics instance.
		return FirebaseAnalytics.getInstance(context)
	}

	/**
	 * Gets only AuthInterceptor, not GeneralInterceptor, because it starts from its own fresh
	 * builder.
	 */
	@AuthRetrofit
	@Provides
	@Singleton
	fun okHttpClient(authInterceptor: AuthInterceptor,  okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient = okHttpClientBuilder.addInterceptor(authInterceptor).build()

	/**
	 * Reuses the general builder, so it has the same base URL, Rx adapter and Gson converter, but
	 * sends through the auth client.
	 */
	@AuthRetrofit
	@Provides
	@Singleton
	fun authRetrofit(@AuthRetrofit okHttpClient: OkHttpClient, @GeneralRetrofit retrofitBuilder: Retrofit.Builder): Retrofit = retrofitBuilder.client(okHttpClient).build()

	@Provides
	@Singleton
	fun authRemoteDataSource(@AuthRetrofit retrofit: Retrofit): AuthRemoteDataSource = retrofit.create(AuthRemoteDataSource::class.java)

	@Provides
	@Singleton
	fun clubPointsRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): ClubPointsRemoteDataSource =
			retrofit.create(ClubPointsRemoteDataSource::class.java)

	/**
	 * Binds the device implementation to the domain-side controller interface.
	 */
	@Provides
	@Singleton
	fun phoneInformationController(controller: PhoneInformationController): PhoneInformationDeviceController = controller

	/**
	 * Unscoped, so each injection site gets a new CallbackManager and its own callback
	 * registrations.
	 */
	@Provides
	fun facebookSDKCallbackManager(): CallbackManager = CallbackManager.Factory.create()

	@Provides
	@Singleton
	fun authDataRepository(repository: AuthRepository): AuthDataRepository = repository

	@Provides
	@Singleton
	fun clubPointsDataRepository(repository: ClubPointsRepository): ClubPointsDataRepository = repository

	/**
	 * Credit card calls go through the general Retrofit and its GeneralInterceptor.
	 */
	@Provides
	@Singleton
	fun creditCardRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): CreditCardRemoteDataSource =
			retrofit.create(CreditCardRemoteDataSource::class.java)


	@Provides
	@Singleton
	fun creditCardRepository(creditCardRepository: CreditCardRepository): CreditCardDataRepository = creditCardRepository

	/**
	 * MyWeltanixAvailabilityDO emitter; listeners get its events through the matching main-thread
	 * observable below.
	 */
	@MyWeltanixAvailabilityDO
	@Provides
	@Singleton
	fun myWeltanixAvailabilityChangedEmitter(): PublishSubject<Unit> = myWeltanixAvailabilityChangedSubject

	@MyWeltanixAvailabilityDO
	@Provides
	@Singleton
	fun myWeltanixAvailabilityChangedObservable(): Observable<Unit> =
			myWeltanixAvailabilityChangedSubject.observeOn(AndroidSchedulers.mainThread())

	/**
	 * Shares its name with the field it returns. The qualifier keeps it apart from the other
	 * PublishSubject<Unit> bindings.
	 */
	@IndoorSaleCodeChangeDO
	@Provides
	@Singleton
	fun indoorSaleCodeChangedSubject() : PublishSubject<Unit> = indoorSaleCodeChangedSubject


	/**
	 * Main-thread view of the same subject the provider above hands to emitters.
	 */
	@IndoorSaleCodeChangeDO
	@Provides
	@Singleton
	fun indoorSaleCodeChangedObservable() : Observable<Unit> =
			indoorSaleCodeChangedSubject.observeOn(AndroidSchedulers.mainThread())
}
