/*
 * Contract between presenter and fragment: the presenter pushes the loaded newsletter and each
 * update result, and the fragment emits user toggle requests through the subject.
 */
package com.weltanix.presentation.scene.profile.newsletter

import com.weltanix.domain.model.NewsLetter
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.presentation.common.BaseView
import io.reactivex.subjects.PublishSubject

interface NewsLetterView : BaseView {

    fun displayNewsLetter(newsLetter: NewsLetter, email: String)
    val onUpdateNewsLetter: PublishSubject<NewsLetterUpdate>
    fun updateWithSuccess(isChecked: Boolean)
}
