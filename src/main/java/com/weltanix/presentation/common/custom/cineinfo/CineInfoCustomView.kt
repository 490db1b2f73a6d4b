/*
 * Custom layout that shows the selected cinema and gets its data from an injected presenter. While
 * it is built, it builds a component, injects the presenter, inflates its layout and then emits
 * onViewInit. The presenter subscribes to that subject when it is constructed, during injection,
 * so it must exist before the emission, because a PublishSubject drops events that have no
 * subscriber. The presenter answers by calling displayCineName, which updates the label and stores
 * the values in preferences.
 */
package com.weltanix.presentation.common.custom.cineinfo

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.prefs.Pref
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.custom_cine_info.view.*

class CineInfoCustomView (context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs), CineInfoView {

    // This property is declared above the init block, so it is already created when init emits on
    // it.
    override val onViewInit: PublishSubject<Unit> = PublishSubject.create()

    @Inject
    lateinit var cineInfoPresenter: CineInfoPresenter

    // Built on each access while no component has been set
    var component: CineInfoComponent? = null
        get() {
            // With a null context this yields null, so the inject call in init is skipped and
            // cineInfoPresenter stays uninitialized.
            if (field == null) {
                return context?.let {
                        DaggerCineInfoComponent.builder().applicationComponent(WeltanixApplication.daggerComponent).cineInfoModule(
                            CineInfoModule(this, it))
                            .build()
                    }

            }

            return field
        }

    init {
        component?.inject(this)

        // The layout is inflated before onViewInit fires, so the view fields exist when
        // displayCineName runs.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_cine_info, this)

        onViewInit.onNext(Unit)
    }

    // Turns the icon and texts white, swaps the background and hides the separator line. It does
    // nothing when context is null.
    fun setPrimeTheme(){
        context?.let {
            val color = ContextCompat.getColor(it, R.color.white)
            llCustomCineInfo.setBackgroundResource(R.drawable.bg_degrade_prime_black)
            ivCustomCineInfo.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            txtCustomCineInfoLabel.setTextColor(color)
            txtviewCineSelected.setTextColor(color)
            lineViewCineSelected.visibility = View.GONE
        }
    }

    // Besides showing the name, it saves the name and the snack flag in preferences under these
    // keys.
    override fun displayCineName(name: String, isPrepareSnackAvailable: Boolean) {
        txtviewCineSelected.text = name
        Pref.setPreferenceString(context, "PREFS_CINE", name)
        Pref.setPreferenceBoolean(context, "PREFS_IS_PRAPARE_SNACK_AVAILABLE", isPrepareSnackAvailable)
    }
}
