/*
 * Declares home screen reads plus city selection, which is written with citySelected and read back
 * with getCitySelected, alongside a cached city list and app configuration.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.AppConfiguration
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.HomeHighlights
import com.weltanix.domain.model.HomeTermsAndPolicy
import com.weltanix.domain.model.Vaccination

import io.reactivex.Completable
import io.reactivex.Single

interface HighlightDataRepository {
    fun getHighlights(): Single<HomeHighlights>

    fun getTermsAndPolicy(): Single<List<HomeTermsAndPolicy>>

    fun getCitySelected(): Single<CitySelect>

    /**
     * Clears cached cinema and movie category data and completes with no value.
     */
    fun clearCacheCineANdMoviesCategories(): Completable

    fun citySelected(citySelect: CitySelect): Completable

    fun getVaccinationMessage(): Single<List<Vaccination>>

    fun getCitySelectCache(): Single<List<CitySelect>>

    fun getAppConfig(): Single<AppConfiguration>
}
