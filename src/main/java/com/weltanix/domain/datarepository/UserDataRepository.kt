/*
 * Declares the user account operations in RxJava form: reads return a Single, which emits exactly
 * one value or fails, and writes return a Completable, which only completes or fails. Profile,
 * newsletter, cinema choice, terms, social account linking, deletion and one-time flags all go
 * through this one contract. Callers subscribe to get results, and failures reach them through the
 * stream's error signal rather than as thrown exceptions.
 */
package com.weltanix.domain.datarepository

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

interface UserDataRepository {

  fun getUserProfile(): Single<UserProfile>

  fun getNewsLetter(): Single<NewsLetter>

  fun updateNewsLetter(request: NewsLetterUpdate): Single<NewsLetterUpdateResponse>

  fun updateUserProfile(request: UpdateUserProfile.Request): Completable

  fun getUserId(): Single<Int>

  /**
   * A String identifier, kept separate from the Int that getUserId emits.
   */
  fun getUserUUId(): Single<String>

  fun getUserSnackbarCine(): Single<Cine>

  fun setUserCine(cineId: Int): Completable

  fun clearUserCine(): Completable

  fun getUserName(): Single<String>

  fun updateTermsAndPolicy(request: UpdateTermsAndPolicy.Request): Completable

  fun linkFacebookUserProfile(request: LinkFacebookAccount.Request): Completable

  fun linkGoogleUserProfile(request: LinkGoogleAccount.Request): Completable

  fun deleteUserProfile(): Completable

  /**
   * Unlike deleteUserProfile, this takes a code; getCodeToAccountDelete is a Completable, so it
   * hands no code back to the caller.
   */
  fun deleteAccount(code: String): Completable

  fun getCodeToAccountDelete(): Completable

  fun checkDelete(): Single<CheckAccountDelete>

  fun markCineListTutorialAsSeen(): Completable

  fun checkIfCineListTutorialWasSeen(): Single<Boolean>

  /**
   * Answers through an emitted Boolean, not through completion or error.
   */
  fun isFirstTimeAskingCameraPermission(): Single<Boolean>

  fun markIndoorSaleAsSuggested(): Completable
}
