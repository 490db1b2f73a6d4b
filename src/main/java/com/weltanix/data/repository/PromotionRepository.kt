package com.weltanix.data.repository

import com.weltanix.data.cache.PromotionCacheDataSource
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.remote.PromotionRemoteDataSource
import com.weltanix.domain.datarepository.PromotionDataRepository
import com.weltanix.domain.model.Promotion

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class PromotionRepository @Inject constructor(private val remoteDataSource: PromotionRemoteDataSource,
                                              private val cacheDataSource: PromotionCacheDataSource): PromotionDataRepository {

    /**
     * 1 - Recuperar lista de promoções vigentes
     * 2 - Armazenar lista de promoções vigentes no cache
     * 3 - Recuperar lista de promoções no cache, caso aconteça algum erro no download das promoções vigentes
     * @return lista de promoções vigentes
     */
    override fun getOngoingPromotions(): Single<List<Promotion>> {
        return remoteDataSource.getPromotions()
                .map { it.map { it.toCacheModel() } }
                .flatMap { cacheDataSource.upsertPromotions(it).toSingleDefault(it) }
                .onErrorResumeNext { error -> cacheDataSource.getPromotions().onErrorResumeNext(Single.error(error)) }
                .map { it.filter { it.endDate > Date().time } }
                .map { it.map { it.toDomainModel() } }
    }

    /**
     * Recuperar uma promoção pelo seu identificador
     * @param id identificador da promoção
     */
    override fun getPromotion(id: Int): Single<Promotion> {
        // Reads only the cache and applies no end-date filter.
        return cacheDataSource.getPromotion(id).map { it.toDomainModel() }
    }

}
