/*
 * Dagger module that builds the object graph for one flow from an activity, its fragment manager
 * and a fragment container id. Every binding here is @PerFlow, so a component using this module
 * keeps one cached instance of each for its whole life. The activity is exposed as Activity, as
 * Context and as LifecycleOwner. The module also creates a Cicerone router and a FlowNavigator
 * over the container, turns Retrofit service interfaces into remote data sources, and republishes
 * concrete repositories under their domain interfaces. Dagger resolves these bindings on request,
 * so asking for a data repository pulls in its concrete repository.
 */
package com.weltanix.common.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.weltanix.data.remote.CineRemoteDataSource
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource
import com.weltanix.data.remote.CouponsRemoteDataSource
import com.weltanix.data.remote.HighlightRemoteDataSource
import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource
import com.weltanix.data.remote.MovieRemoteDataSource
import com.weltanix.data.remote.NotificationsRemoteDataSource
import com.weltanix.data.remote.OrderRemoteDataSource
import com.weltanix.data.remote.PromotionRemoteDataSource
import com.weltanix.data.remote.RegionRemoteDataSource
import com.weltanix.data.remote.SessionTimesRemoteDataSource
import com.weltanix.data.remote.SnackbarRemoteDataSource
import com.weltanix.data.remote.TicketsRemoteDataSource
import com.weltanix.data.remote.UserRemoteDataSource
import com.weltanix.data.repository.CineRepository
import com.weltanix.data.repository.WeltanixManiaRepository
import com.weltanix.data.repository.CouponsRepository
import com.weltanix.data.repository.IndoorSaleDiscountRepository
import com.weltanix.data.repository.LoyaltyProgramRepository
import com.weltanix.data.repository.MovieRepository
import com.weltanix.data.repository.NotificationsRepository
import com.weltanix.data.repository.OrderRepository
import com.weltanix.data.repository.PromotionRepository
import com.weltanix.data.repository.SessionTimesRepository
import com.weltanix.data.repository.SnackbarRepository
import com.weltanix.data.repository.TicketsRepository
import com.weltanix.device.controller.CameraPermissionController
import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.datarepository.MovieDataRepository
import com.weltanix.domain.datarepository.NotificationsDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.PromotionDataRepository
import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController
import com.weltanix.presentation.common.navigator.FlowNavigator

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * The constructor arguments are fixed when the module is instantiated for a flow component. The
 * activity must be a FragmentActivity, because two providers cast it and would throw
 * ClassCastException otherwise.
 */
@Module
class FlowModule(
    private val activity: Activity,
    private val fm: FragmentManager,
    private val containerId: Int
) {


    /**
     * This is the unqualified Activity binding, and it returns the same object the module was
     * built with.
     */
    @Provides
    @PerFlow
    fun provideActivity(): Activity = activity

    @Provides
    @InnerContext
    @PerFlow
    fun provideInnerContext(): Context = activity


    @Provides
    @PerFlow
    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    /**
     * The navigator works against the given fragment manager and container id. The
     * FragmentActivity cast runs when Dagger first calls this provider, not when the module is
     * constructed.
     */
    @Provides
    @PerFlow
    fun provideNavigator(): FlowNavigator = FlowNavigator(activity as FragmentActivity, fm, containerId)

    /**
     * This binds the concrete controller to its domain interface by returning the same object.
     * Dagger must obtain CameraPermissionController from another binding or an injectable
     * constructor.
     */
    @Provides
    @PerFlow
    fun cameraPermissionDeviceController(cameraController: CameraPermissionController): CameraPermissionDeviceController = cameraController

    @Provides
    @PerFlow
    fun snackbarRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): SnackbarRemoteDataSource =
        retrofit.create(SnackbarRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun couponsRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): CouponsRemoteDataSource =
        retrofit.create(CouponsRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun orderRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): OrderRemoteDataSource =
        retrofit.create( OrderRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun cineRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): CineRemoteDataSource =
        retrofit.create( CineRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun regionRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): RegionRemoteDataSource =
        retrofit.create( RegionRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun promotionRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): PromotionRemoteDataSource =
        retrofit.create( PromotionRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun movieRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): MovieRemoteDataSource =
            retrofit.create( MovieRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun userRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): UserRemoteDataSource =
            retrofit.create( UserRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun highlightRemoteDataSource(@ExternalRetrofit retrofit: Retrofit): HighlightRemoteDataSource =
            retrofit.create(HighlightRemoteDataSource::class.java )

    @Provides
    @PerFlow
    fun sessionTimeDataSource( @GeneralRetrofit retrofit: Retrofit ): SessionTimesRemoteDataSource =
        retrofit.create(SessionTimesRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun ticketsRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): TicketsRemoteDataSource =
        retrofit.create(TicketsRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun indoorSaleDiscountRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): IndoorSaleDiscountRemoteDataSource =
            retrofit.create(IndoorSaleDiscountRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun promotionDataRepository( repository: PromotionRepository ): PromotionDataRepository = repository

    @Provides
    @PerFlow
    fun cineDataRepository( cineRepository: CineRepository ): CineDataRepository = cineRepository

    @Provides
    @PerFlow
    fun movieDataRepository(movieRepository: MovieRepository): MovieDataRepository = movieRepository

    @Provides
    @PerFlow
    fun snackbarDataRepository(snackbarRepository: SnackbarRepository): SnackbarDataRepository = snackbarRepository

    @Provides
    @PerFlow
    fun orderDataRepository(orderRepository: OrderRepository): OrderDataRepository = orderRepository

    /**
     * The activity serves as the flow's LifecycleOwner, so observers registered through it follow
     * the activity lifecycle. It uses the same FragmentActivity cast as provideNavigator.
     */
    @Provides
    @PerFlow
    fun lifeCycleOwner() : LifecycleOwner = activity as FragmentActivity

    @Provides
    @PerFlow
    fun sessionTimeDataRepository(repository: SessionTimesRepository): SessionTimeDataRepository = repository

    @Provides
    @PerFlow
    fun ticketsDataRepository(repository: TicketsRepository): TicketsDataRepository = repository

    @Provides
    @PerFlow
    fun weltanixManiaDataRepository(repository: WeltanixManiaRepository ): WeltanixManiaDataRepository = repository

    @Provides
    @PerFlow
    fun weltanixManiaDataSource( @GeneralRetrofit retrofit: Retrofit ): WeltanixManiaRemoteDataSource =
            retrofit.create(WeltanixManiaRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun loyaltyProgramRemoteDataSource( @GeneralRetrofit retrofit: Retrofit ): LoyaltyProgramRemoteDataSource =
            retrofit.create(LoyaltyProgramRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun loyaltyProgramDataRepository( repository: LoyaltyProgramRepository ): LoyaltyProgramDataRepository = repository

    @Provides
    @PerFlow
    fun couponsDataRepository( repository: CouponsRepository ): CouponsDataRepository = repository

    @Provides
    @PerFlow
    fun indoorSaleDiscountDataRepository( repository: IndoorSaleDiscountRepository ): IndoorSaleDiscountDataRepository = repository

    @Provides
    @PerFlow
    fun notificationsRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): NotificationsRemoteDataSource = retrofit.create(NotificationsRemoteDataSource::class.java)

    @Provides
    @PerFlow
    fun notificationsDataRepository(repository: NotificationsRepository): NotificationsDataRepository = repository
}
