/*
 * Custom LinearLayout that shows one highlight resource's image as a news tile and publishes taps
 * on it. Setting item loads its imageUrl into the inflated image through Glide. A click emits the
 * current screenTitle together with item to onNewsClicked subscribers. Nothing is emitted while
 * item is null.
 */
package com.weltanix.presentation.scene.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_news_home.view.homeNewsImage
import kotlin.Pair

class HomeNewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * A PublishSubject does not replay, so taps made before a subscription are lost.
     */
    private val onNewsClick = PublishSubject.create<Pair<String,HighlightSectionResourceVM>>()

    /**
     * Passing this as the root attaches the layout's children directly to this view.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_news_home, this)
    }

    var item : HighlightSectionResourceVM? = null
        set(value) {
            field = value
            val requests = GlideApp.with(context)
            requests
                .load(item?.imageUrl)
                .into(homeNewsImage)
        }

    /**
     * Read at click time, so it must be set before a tap for the tap's pair to carry it.
     */
    var screenTitle : String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate only runs when the view is inflated from XML, so an instance built in
        // code never listens for clicks.
        homeNewsImage.clicks().subscribe {
            item?.let { notNullItem ->
                onNewsClick.onNext(Pair(screenTitle,notNullItem))
            }
        }
    }

    val onNewsClicked: Observable<Pair<String,HighlightSectionResourceVM>>
        get() = onNewsClick

}
