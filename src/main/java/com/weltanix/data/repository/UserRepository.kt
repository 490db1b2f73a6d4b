/*
 * Implements the user data repository by combining a local cache of the signed-in user and their
 * chosen cine with remote user calls. Reads of the user come from the cache, and an empty cache
 * becomes a domain exception, so callers can tell "not logged in" or "no cine" from other
 * failures. Profile updates and account links go to the server first and then upsert the user into
 * the cache, so the cache changes only after the remote call succeeds. Changing the chosen cine
 * also sends the new id on a shared subject. Terms, account deletion and newsletter calls go
 * straight to the server.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.CineCacheDataSource
import com.weltanix.data.cache.UserCacheDataSource
import com.weltanix.data.cache.model.UserCM
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toRemoteModel
import com.weltanix.data.memory.CineMemoryDataSource
import com.weltanix.data.remote.UserRemoteDataSource
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.UserNotLoggedException
import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.NewsLetter
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.LinkFacebookAccount
import com.weltanix.domain.usecase.LinkGoogleAccount
import com.weltanix.domain.usecase.UpdateTermsAndPolicy
import com.weltanix.domain.usecase.UpdateUserProfile
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The cine-change subject is injected rather than created here, so anything holding the same
 * instance receives the ids emitted by setUserCine.
 */
class UserRepository @Inject constructor(
    private val cacheDataSource: UserCacheDataSource,
    private val cineMemoryDataSource: CineMemoryDataSource,
    private val remoteDataSource: UserRemoteDataSource,
    private val cineCacheDataSource: CineCacheDataSource,
    private val cineChangeSubject: PublishSubject<Int>
) : UserDataRepository {

    /**
     * The cache returns a possibly empty source, and an empty result means no stored user, which
     * becomes UserNotLoggedException.
     */
    override fun getUserProfile(): Single<UserProfile> =
        cacheDataSource
            .getUser()
            .switchIfEmpty(Single.error(UserNotLoggedException()))
            .map { it.toDomainModel() }
            .doOnError { }

    /**
     * Reads the current cine id first, using -1 when none can be read, so that a listener is
     * notified only on a real change. For example, with no stored cine and cineId 5, -1 differs
     * from 5 and 5 is emitted; calling again with 5 stores it again but emits nothing.
     */
    override fun setUserCine(cineId: Int): Completable =
        getUserSnackbarCine()
            .map { it.id }
            .onErrorReturn { -1 }
            .flatMapCompletable { currentCineId ->
                var setCineCompletable = cineCacheDataSource.getCine(cineId)
                    .toSingle()
                    .flatMapCompletable {
                        // If the cine cache has no entry for cineId, toSingle fails with
                        // NoSuchElementException, nothing is stored and nothing is emitted.
                        cacheDataSource.setUserCine(it)
                    }

                // Only notify listeners when the selected cine actually changes
                if (currentCineId != cineId) {
                    // doOnComplete places the emission after the cache write succeeds, so
                    // listeners that read the user cine then see the new value.
                    setCineCompletable = setCineCompletable.doOnComplete { cineChangeSubject.onNext(cineId) }
                }
                setCineCompletable
            }

    override fun clearUserCine(): Completable = cacheDataSource.clearUserCine()

    /**
     * The cached cine is mapped before the empty check, so NoUserCineException comes only from an
     * empty cache and not from the mapping.
     */
    override fun getUserSnackbarCine(): Single<Cine> =
        cacheDataSource
            .getUserSnackbarCine()
            .map { it.toDomainModel() }
            .switchIfEmpty(Single.error(NoUserCineException()))

    /**
     * getUserId, getUserUUId and getUserName each read the cached user separately; when no user is
     * stored, each fails with UserNotLoggedException.
     */
    override fun getUserId(): Single<Int> =
        cacheDataSource
            .getUser()
            .map { it.id }
            .switchIfEmpty(Single.error(UserNotLoggedException()))

    override fun getUserUUId(): Single<String> =
        cacheDataSource
            .getUser()
            .map { it.uuid }
            .switchIfEmpty(Single.error(UserNotLoggedException()))

    override fun getUserName(): Single<String> =
        cacheDataSource
            .getUser()
            .map { it.name }
            .switchIfEmpty(Single.error(UserNotLoggedException()))

    /**
     * Deletes only the cached user; the server account is removed through deleteAccount.
     */
    override fun deleteUserProfile(): Completable = cacheDataSource.deleteUser()

    /**
     * Both ids come from the cache and are zipped into a pair, so with no stored user this fails
     * before any network call.
     */
    override fun updateUserProfile(request: UpdateUserProfile.Request): Completable =
        Single.zip(
            getUserId(),
            getUserUUId(),
            BiFunction { userId: Int, uuid: String ->
                Pair(userId, uuid)
            }
        ).flatMapCompletable {
            // Caches the user returned by the server, combined with the bio from the request.
            remoteDataSource.updateUserProfile(
                request.toRemoteModel(it.first, it.second)
            ).flatMapCompletable { userRemoteModel ->
                cacheDataSource.upsertUser(
                    userRemoteModel.toCacheModel(request.userBio)
                )
            }
        }

    /**
     * The user id is only a gate: its value is unused, but with no stored user the chain fails
     * with UserNotLoggedException before the remote call.
     */
    override fun linkFacebookUserProfile(request: LinkFacebookAccount.Request): Completable =
        getUserId().flatMapCompletable {
            remoteDataSource.linkFacebookUserProfile(request.toRemoteModel())
                .flatMapCompletable {
                    // Rebuilds the cached user with every field copied except that facebookUserId
                    // comes from the request and googleUserId is cleared. If the cache is empty at
                    // this point, the chain completes without writing.
                    cacheDataSource.getUser().flatMapCompletable { userCM ->
                        cacheDataSource.upsertUser(
                            UserCM(
                                id = userCM.id,
                                name = userCM.name,
                                gender = userCM.gender,
                                email = userCM.email,
                                phoneNumber = userCM.phoneNumber,
                                cpf = userCM.cpf,
                                cpfNf = userCM.cpfNf,
                                city = userCM.city,
                                birthDate = userCM.birthDate,
                                facebookUserId = request.facebookUserId,
                                nickname = userCM.nickname,
                                uuid = userCM.uuid,
                                termsOfUseAcceptedVersion = userCM.termsOfUseAcceptedVersion,
                                privacyPolicyAcceptedVersion = userCM.privacyPolicyAcceptedVersion,
                                clubActive = userCM.clubActive,
                                code = userCM.code,
                                guidId = userCM.guidId,
                                needUpdate = userCM.needUpdate,
                                messageUpdate = userCM.messageUpdate,
                                googleUserId = "",
                                state = userCM.state,
                                loyaltPlanCM = userCM.loyaltPlanCM,
                                weltanixClubPlanCM = userCM.weltanixClubPlanCM
                            )
                        )
                    }
                }
        }

    /**
     * Like the Facebook link, the user id is only a login check before the remote call.
     */
    override fun linkGoogleUserProfile(request: LinkGoogleAccount.Request): Completable =
        getUserId().flatMapCompletable {
            remoteDataSource.linkGoogleUserProfile(request.toRemoteModel())
                .flatMapCompletable {
                    // Copies every cached field except facebookUserId, which is cleared; if no
                    // cached user is found, nothing is written and the chain still completes.
                    cacheDataSource.getUser().flatMapCompletable { userCM ->
                        cacheDataSource.upsertUser(
                            UserCM(
                                id = userCM.id,
                                name = userCM.name,
                                gender = userCM.gender,
                                email = userCM.email,
                                phoneNumber = userCM.phoneNumber,
                                cpf = userCM.cpf,
                                cpfNf = userCM.cpfNf,
                                city = userCM.city,
                                birthDate = userCM.birthDate,
                                facebookUserId = "",
                                nickname = userCM.nickname,
                                uuid = userCM.uuid,
                                termsOfUseAcceptedVersion = userCM.termsOfUseAcceptedVersion,
                                privacyPolicyAcceptedVersion = userCM.privacyPolicyAcceptedVersion,
                                clubActive = userCM.clubActive,
                                code = userCM.code,
                                guidId = userCM.guidId,
                                needUpdate = userCM.needUpdate,
                                messageUpdate = userCM.messageUpdate,
                                googleUserId = userCM.googleUserId,
                                state = userCM.state,
                                loyaltPlanCM = userCM.loyaltPlanCM,
                                weltanixClubPlanCM = userCM.weltanixClubPlanCM
                            )
                        )
                    }
                }
        }

    /**
     * The tutorial and indoor-sale flags are read and written only in the local cache.
     */
    override fun checkIfCineListTutorialWasSeen(): Single<Boolean> =
        cacheDataSource.checkIfCineListTutorialWasSeen()

    override fun markCineListTutorialAsSeen(): Completable =
        cacheDataSource.markCineListTutorialAsSeen()

    override fun markIndoorSaleAsSuggested(): Completable =
        cacheDataSource.markIndoorSaleAsSuggested()

    /**
     * Returns the cache's indoor-sale-suggested flag as its result.
     */
    override fun isFirstTimeAskingCameraPermission(): Single<Boolean> =
        cacheDataSource.checkIfIndoorSaleWasSuggested()

    /**
     * The server response is dropped; callers see only success or failure.
     */
    override fun updateTermsAndPolicy(request: UpdateTermsAndPolicy.Request): Completable =
        remoteDataSource
            .updateTermsAndPolicy(request.toRemoteModel())
            .ignoreElement()

    /**
     * Always asks the server and caches nothing locally.
     */
    override fun checkDelete(): Single<CheckAccountDelete> =
        remoteDataSource.checkDelete()
            .map { it.toDomainModel() }

    /**
     * Only success or failure is reported here; the code itself is expected as the argument to
     * deleteAccount.
     */
    override fun getCodeToAccountDelete(): Completable =
        remoteDataSource.getCodeToAccountDelete()
            .ignoreElement()

    /**
     * Deletes the server account without clearing the cache; deleteUserProfile clears the cached
     * user.
     */
    override fun deleteAccount(code: String): Completable =
        remoteDataSource.deleteAccount(code)
            .ignoreElement()

    /**
     * The newsletter settings always come from the server and are never cached.
     */
    override fun getNewsLetter(): Single<NewsLetter> =
        remoteDataSource.getNewsLetter()
            .map { it.toDomainModel() }

    /**
     * Sends the request and returns the server's mapped reply, which may differ from what was
     * sent.
     */
    override fun updateNewsLetter(request: NewsLetterUpdate): Single<NewsLetterUpdateResponse> =
        remoteDataSource.updateNewsLetter(request.toRemoteModel())
            .map { it.toDomainModel() }
}
