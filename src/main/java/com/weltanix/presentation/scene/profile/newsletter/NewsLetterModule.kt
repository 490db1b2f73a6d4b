/*
 * Puts the given view into the scene's Dagger graph, so the presenter's constructor can receive it
 * as NewsLetterView.
 */
package com.weltanix.presentation.scene.profile.newsletter

import android.content.Context
import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class NewsLetterModule(
    private val newsLetterView: NewsLetterView,
    context: Context
) {

    @PerScene
    @Provides
    internal fun provideNewsLetterView(): NewsLetterView = newsLetterView
}
