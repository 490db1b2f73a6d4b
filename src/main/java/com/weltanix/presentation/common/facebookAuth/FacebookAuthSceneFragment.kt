package com.weltanix.presentation.common.facebookAuth

import com.weltanix.presentation.common.BasePrimeFragment

/**
 * The base of the scenes where the user signs in or links a social account (login method, e-mail
 * login, my profile); the social credentials they emit are the GoogleCredentialVM and
 * SocialNetworkCredentialVM of this package. The login scenes take the prime look by overriding
 * setPrimeTheme; a scene that has none (my profile) keeps its own look.
 */
abstract class FacebookAuthSceneFragment : BasePrimeFragment() {

    override fun setPrimeTheme() {}
}
