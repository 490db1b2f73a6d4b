/*
 * Dagger module that supplies the cinema list scene: the fragment as its view, the location
 * controller under its domain interface, and two Retrofit services built from the general Retrofit
 * instance. @PerScene makes each binding one instance per component, and CinesHomeComponent takes
 * the module with the fragment passed in.
 */
package com.weltanix.presentation.scene.cine.cinehome

import com.weltanix.common.di.GeneralRetrofit
import com.weltanix.common.di.PerScene
import com.weltanix.data.remote.CineRemoteDataSource
import com.weltanix.data.remote.UserRemoteDataSource
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CinesHomeModule(private val cineListSearchView: CineListSearchView) {

    @PerScene
    @Provides
    internal fun provideCineSelectView(): CineListSearchView {
        // Returns the same view instance that was passed to the constructor.
        return cineListSearchView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }

    @PerScene
    @Provides
    fun cineRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): CineRemoteDataSource {
        // Retrofit builds the implementation from the annotations on the CineRemoteDataSource
        // interface.
        return retrofit.create(CineRemoteDataSource::class.java)
    }

    @PerScene
    @Provides
    fun userRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): UserRemoteDataSource {
        return retrofit.create(UserRemoteDataSource::class.java)
    }
}
