/*
 * Declares a @PerFlow-scoped Dagger component built on ApplicationComponent. App-wide bindings
 * reach it through the dependency's provision methods, and FlowModule adds flow-level ones: the
 * Activity, a Cicerone router, remote data sources and repositories. Because it also extends
 * ApplicationComponent, it must expose every app-level method too, and Dagger answers those from
 * the dependency instance. So a FlowComponent cannot be built without an ApplicationComponent.
 * Scoped bindings here live as long as one FlowComponent instance, so each flow gets its own
 * copies while app singletons stay shared.
 */
package com.weltanix.common.di

import android.app.Activity
import android.content.Context

import com.weltanix.data.remote.CineRemoteDataSource
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource
import com.weltanix.data.remote.CouponsRemoteDataSource
import com.weltanix.data.remote.HighlightRemoteDataSource
import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource
import com.weltanix.data.remote.NotificationsRemoteDataSource
import com.weltanix.data.remote.SessionTimesRemoteDataSource
import com.weltanix.data.remote.SnackbarRemoteDataSource
import com.weltanix.data.remote.TicketsRemoteDataSource
import com.weltanix.data.remote.UserRemoteDataSource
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
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.WebViewFragment
import com.weltanix.presentation.common.navigator.FlowNavigator
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment

import dagger.Component

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

@PerFlow
@Component(dependencies = [ApplicationComponent::class], modules = [FlowModule::class])
interface FlowComponent : ApplicationComponent {
    @InnerContext
    fun innerContext(): Context

    fun activity(): Activity

    fun cameraPermissionDeviceController(): CameraPermissionDeviceController

    fun homeRemoteDataSource(): HighlightRemoteDataSource

    fun couponsDataRepository(): CouponsDataRepository

    fun ticketsRemoteDataSource(): TicketsRemoteDataSource

    fun flowNavigator(): FlowNavigator

    fun movieDataRepository(): MovieDataRepository

    /**
     * Cicerone pairs a Router that issues navigation commands with a navigator holder that applies
     * them; exposing it here lets flow-level code reach both.
     */
    fun provideCicerone(): Cicerone<Router>

    fun loyaltyProgramDataRepository(): LoyaltyProgramDataRepository

    fun cineDataRepository(): CineDataRepository

    fun promotionDataRepository(): PromotionDataRepository

    fun sessionTimeDataRepository(): SessionTimeDataRepository

    fun notificationsRemoteDataSource(): NotificationsRemoteDataSource

    fun notificationsDataRepository(): NotificationsDataRepository

    fun indoorSaleDiscountRemoteDataSource(): IndoorSaleDiscountRemoteDataSource

    fun orderDataRepository(): OrderDataRepository

    fun indoorSaleDiscountDataRepository(): IndoorSaleDiscountDataRepository

    fun weltanixManiaDataRepository(): WeltanixManiaDataRepository

    fun userRemoteDataSource(): UserRemoteDataSource

    fun weltanixManiaDataSource(): WeltanixManiaRemoteDataSource

    fun cineRemoteDataSource(): CineRemoteDataSource

    fun couponsRemoteDataSource(): CouponsRemoteDataSource

    fun ticketsDataRepository(): TicketsDataRepository

    fun snackbarDataRepository(): SnackbarDataRepository

    fun snackbarRemoteDataSource(): SnackbarRemoteDataSource

    fun sessionTimeDataSource(): SessionTimesRemoteDataSource

    /**
     * Members-injection for fragments constructed outside Dagger; each fragment class needs its
     * own method because Dagger injects according to the declared parameter type.
     */
    fun inject(flowContainerFragment: FlowContainerFragment)

    fun inject(qrCodeReaderFragment: QRCodeReaderFragment)

    fun inject(webViewFragment: WebViewFragment)

    fun loyaltyProgramRemoteDataSource(): LoyaltyProgramRemoteDataSource
}
