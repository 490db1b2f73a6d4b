/*
 * Renders a points-payment panel: it inflates a layout showing the wallet balance, the amount to
 * pay and what remains, and turns a typed points amount into an emission on onUsePoints. The
 * override methods are the ClubPointsView side, and the Dagger component that injects the
 * presenter is built with this view and its context. fetchPoints emits onViewInit, which onLoading
 * maps to true. setPoints fills the view, sets maxPoints and mandatoryPoints, then emits
 * onWalletUpdated, which maps onLoading to false, as does the zero wallet sent by hideSelf. Until
 * the first setPoints, maxPoints is 0, so every capped amount becomes 0.
 */
package com.weltanix.presentation.common.custom.clubpoints

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.presentation.common.getLocale
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat

import javax.inject.Inject

class ClubPointsCustomView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    ClubPointsView {

    /**
     * Set only by getRemoveCoupons and read back only through removeCouponTicket() and
     * removeCouponSnack().
     */
    private var removeCouponSnack: Boolean = false
    private var removeCouponTicket: Boolean = false

    /**
     * Injected in init only outside edit mode, so in a layout preview it stays uninitialized and
     * reading it would throw.
     */
    @Inject
    lateinit var clubPointsPresenter: ClubPointsPresenter

    /**
     * Each fetchPoints call pushes its (checkCart, mandatoryPoints) pair here.
     */
    override val onViewInit: PublishSubject<Pair<Boolean, Double>> = PublishSubject.create()

    /**
     * The getter builds a new merged stream on each access: true for every onViewInit emission and
     * false for every wallet pushed by setPoints or hideSelf.
     */
    val onLoading: Observable<Boolean>
        get() = Observable.merge(
            onViewInit.map { true },
            onWalletUpdated.map { false }
        )

    /**
     * The first text-watcher branch runs only while this is above 0, and that branch is also where
     * it is incremented.
     */
    var countInit = 0
    private val onWalletUpdateSubject = PublishSubject.create<ClubPointsWallet>()
    val onWalletUpdated: Observable<ClubPointsWallet> = onWalletUpdateSubject

    private val onReviewClickSubject = PublishSubject.create<Unit>()
    val onReviewClicked: Observable<Unit> = onReviewClickSubject


    /**
     * Last value given to setPayment; setRemaining shows it when the eligible result has no
     * remainingPayment.
     */
    private var payment: Double = 0.0

    var walletTotal: Double = 0.0


    /**
     * Minimum points the purchase requires, written only by setPoints when its argument is
     * non-null. The focus listener refills the field with it, and the text watcher uses it to pick
     * its clamping branch. The fetchPoints parameter of the same name does not change this field.
     */
    var mandatoryPoints = 0.0


    val wallet: Double
        get() {
            return walletTotal
        }

    /**
     * Receives amounts from the apply button and the IME done action, both capped at maxPoints,
     * and from showOnlyPoints, which is not capped.
     */
    override val onUsePoints: PublishSubject<Int> = PublishSubject.create()

    /**
     * Emits every ClubPointsEligible passed to setRemaining, after the remaining text and
     * visibility are updated.
     */
    private val onRemainingChangedSubject = PublishSubject.create<ClubPointsEligible>()
    val onRemainingChanged: Observable<ClubPointsEligible> = onRemainingChangedSubject

    /**
     * Created once at construction with getLocale(), so every amount shown by setPayment and
     * setRemaining uses that locale's currency format.
     */
    private val currency = NumberFormat.getCurrencyInstance(getLocale())

    /**
     * wallet.available truncated to Int by setPoints, e.g. 150.9 becomes 150.
     */
    private var maxPoints = 0
    /**
     * Truncated mandatory points from setPoints, or 0 when that argument is null; nothing in this
     * class reads it.
     */
    var minPoints = 0

    /**
     * The getter returns the backing field when it is set. Otherwise it builds a component from
     * the application component and a ClubPointsModule holding this view. The built component is
     * not stored in the field, so each read while the field is null builds a new one.
     */
    var component: ClubPointsComponent? = null
        get() {
            if (field != null) return field
            return context?.let {
                DaggerClubPointsComponent.builder()
                    .applicationComponent(WeltanixApplication.daggerComponent)
                    .clubPointsModule(ClubPointsModule(this, it))
                    .build()
            }
        }

    /**
     * Set by fetchPoints; it chooses the golden or red active colour in setActive and the white
     * wallet text in showCompact. The focus listener also uses it to reapply the prime outline.
     */
    var isPrime: Boolean = false




    /**
     * Order matters: the layout must be inflated before any findViewById. showPayment and
     * showCompact run here, before any fetchPoints call, so isPrime is still false for them.
     */
    init {
        if (!isInEditMode) {
            component?.inject(this)
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_club_points, this)

        // Each click on the payment button becomes a Unit on onReviewClicked.
        findViewById<TextView>(R.id.clubPaymentButton).clicks()
            .subscribe(onReviewClickSubject)

        // Clicks count only while the edit field is enabled; it is disabled between
        // displayUsePointsLoading and dismissUsePointsLoading. Empty or non-numeric text becomes
        // 0, then the amount is capped, e.g. "300" with maxPoints 150 emits 150.
        findViewById<TextView>(R.id.clubPointsApplyButton).clicks()
            .filter { findViewById<TextInputEditText>(R.id.clubPointsEdit).isEnabled }
            .map { findViewById<TextInputEditText>(R.id.clubPointsEdit).text.toString().toIntOrNull() ?: 0 }
            .map { Math.min(it, maxPoints) }
            .subscribe(onUsePoints)

        // showPayment defaults to true and showCompact to false when the attributes are absent;
        // recycle releases the TypedArray after both are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ClubPointsCustomView)
        showPayment(attributes.getBoolean(R.styleable.ClubPointsCustomView_showPayment, true))
        showCompact(attributes.getBoolean(R.styleable.ClubPointsCustomView_showCompact, false))
        attributes.recycle()

        findViewById<TextInputEditText>(R.id.clubPointsEdit).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Like the apply button, this path caps the typed amount at maxPoints, but it
                    // skips the isEnabled check.
                    onUsePoints.onNext(Math.min(findViewById<TextInputEditText>(R.id.clubPointsEdit).text.toString().toIntOrNull() ?: 0, maxPoints))
                    // Returning true consumes DONE; any other action returns false and is left to
                    // the editor's default handling.
                    true
                }
                else -> false
            }
        }
        // On focus loss, empty, non-numeric or below-mandatory text is replaced by the mandatory
        // amount, with the cursor at the end. For example, with mandatory 200, typing 50 gives
        // "200" plus the notice. With mandatory 0 this writes "0", which the text watcher then
        // clears to an empty field.
        findViewById<TextInputEditText>(R.id.clubPointsEdit).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val text = findViewById<TextInputEditText>(R.id.clubPointsEdit).text.toString().toIntOrNull()
                if (text == null || text < mandatoryPoints) {
                    // "%.0f" rounds instead of truncating, e.g. 199.6 is written as "200".
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setText(String.format("%.0f", mandatoryPoints))
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setSelection(findViewById<TextInputEditText>(R.id.clubPointsEdit).length())

                    if (mandatoryPoints > 0.0) {
                        findViewById<TextView>(R.id.txtMandotoryPoints).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.txtMandotoryPoints).text = "Essa compra exige ${mandatoryPoints.toInt()} pts do seu saldo"
                    }
                }

                // For prime views the outline box and golden stroke are set again on every focus
                // loss.
                if (isPrime) {
                    findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setBoxBackgroundMode(
                        TextInputLayout.BOX_BACKGROUND_OUTLINE)
                    findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setBoxStrokeColor(
                        ContextCompat.getColor(context, R.color.prime_golden))
                }
            }
        }

        // Keeps the typed amount within the available points and clears a lone "0"
        val textWatcher = object : TextWatcher {
            // There are three independent checks on each change. With mandatory points set and
            // countInit above 0, an over-max value is replaced by maxPoints while the watcher
            // stays attached; the re-entrant call then sees maxPoints, which is not over the cap,
            // and stops. If mandatory points are set but countInit is 0, an over-max value stays
            // as typed, and only the apply paths cap it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amount = s.toString().toIntOrNull() ?: 0
                if (mandatoryPoints > 0.0 && amount > maxPoints && countInit > 0) {
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setText(maxPoints.toString())
                    countInit++
                }
                // Without mandatory points, an over-cap value is rewritten, e.g. typing "1500"
                // with maxPoints 150 leaves "150". The watcher is detached first so the setText
                // does not call back into it.
                if (amount > maxPoints && mandatoryPoints == 0.0) {
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).removeTextChangedListener(this)
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setText(maxPoints.toString())
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setSelection(findViewById<TextInputEditText>(R.id.clubPointsEdit).length())
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).addTextChangedListener(this)
                }
                // A lone "0" is cleared so the "0" placeholder shows instead; the watcher is
                // detached around setText to avoid re-entry.
                if (s.toString() == "0") {
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).removeTextChangedListener(this)
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).setText("")
                    findViewById<TextInputEditText>(R.id.clubPointsEdit).addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        }
        findViewById<TextInputEditText>(R.id.clubPointsEdit).addTextChangedListener(textWatcher)

    }

    /**
     * The theme is applied before setActive because both themes set the available-value colour,
     * and setActive must override it with the inactive grey until setPoints reactivates it. The
     * mandatoryPoints argument only travels in the onViewInit pair.
     */
    fun fetchPoints(checkCart: Boolean, mandatoryPoints: Double, isPayment: Boolean, isPrime: Boolean) {
        this.isPrime = isPrime
        if (isPrime) {
            setPrimeTheme()
        } else {
            setNormalTheme()
        }
        findViewById<TextView>(R.id.clubPointsAvailableValueText)?.let {
            setActive(it, false, isPrime)
        }
        onViewInit.onNext(Pair(checkCart, mandatoryPoints))
    }

    /**
     * Dark palette. Unlike setNormalTheme, it sets no corner radii, placeholder or suffix text, so
     * values from an earlier normal theme remain.
     */
    fun setPrimeTheme() {
        context?.let { context ->

            val goldenSand = ContextCompat.getColor(context, R.color.prime_golden)
            val black = ContextCompat.getColor(context, R.color.black)
            val white = ContextCompat.getColor(context, R.color.white)
            val primeBrown = ContextCompat.getColor(context, R.color.prime_brown)
            val backgroundGray = ContextCompat.getColor(context, R.color.black_44)


            findViewById<TextView>(R.id.clubPaymentLabelText).setTextColor(white)
            findViewById<TextView>(R.id.clubPaymentValueText).setTextColor(goldenSand)
            findViewById<TextView>(R.id.clubPaymentButton).setTextColor(goldenSand)
            findViewById<TextView>(R.id.clubPaymentText).setTextColor(white)
            findViewById<LinearLayout>(R.id.ll_points_wallet_back).setBackgroundResource(R.drawable.shape_rounded12_dark_grey)
            findViewById<TextView>(R.id.clubPointsWalletText).setTextColor(white)
            findViewById<TextView>(R.id.clubPointsAvailableValueText).setTextColor(goldenSand)
            findViewById<TextView>(R.id.txtPointsEligible).setTextColor(white)
            findViewById<TextView>(R.id.clubPointsApplyButton).setTextColor(goldenSand)
            findViewById<LinearLayout>(R.id.clubPaymentRemainLayout).setBackgroundResource(R.drawable.shape_rounded12_dark_grey)
            findViewById<TextView>(R.id.txtLabelMissing).setTextColor(white)
            findViewById<TextView>(R.id.clubPaymentRemainText).setTextColor(goldenSand)
            findViewById<TextView>(R.id.txtHowPay).setTextColor(white)
            findViewById<TextView>(R.id.txtMandotoryPoints).setTextColor(white)
            findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setBoxBackgroundMode(
                TextInputLayout.BOX_BACKGROUND_OUTLINE)
            findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setBoxStrokeColor(
                ContextCompat.getColor(getContext(), R.color.prime_golden))
            findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setBoxBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.black_22))
            findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setPlaceholderTextColor(
                ContextCompat.getColorStateList(context, R.color.prime_golden))
            ContextCompat.getColorStateList(context, R.color.prime_golden)?.let {
                findViewById<TextInputLayout>(R.id.clubPointsInputLayout).setSuffixTextColor(
                    it
                )
            }
            findViewById<TextInputEditText>(R.id.clubPointsEdit).setTextColor(goldenSand)
            // A colour resource passed to getDrawable resolves to a ColorDrawable, which tints the
            // cursor golden.
            findViewById<TextInputEditText>(R.id.clubPointsEdit).setTextCursorDrawable(ContextCompat.getDrawable(context, R.color.prime_golden))

            // SRC_IN keeps the logo's shape but paints every visible pixel white; setNormalTheme
            // paints it black the same way.
            findViewById<ImageView>(R.id.clubPointsLogoImage).setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
            findViewById<TextView>(R.id.clubPointsFullPaymentText).setTextColor(white)

        }
    }

    /**
     * Light palette. It also sets the outline box, 8f corner radii, a "0" placeholder and a "pts"
     * suffix, and disables the expanded hint.
     */
    fun setNormalTheme() {
        context?.let { context ->
            val textValueOrange = ContextCompat.getColor(context, R.color.red_brad)
            val primeBlack = ContextCompat.getColor(context, R.color.black_club_price)
            val white = ContextCompat.getColor(context, R.color.white)
            val textGray = ContextCompat.getColor(context, R.color.purplish_grey)
            val backgroundGray = ContextCompat.getColor(context, R.color.black_44)

            findViewById<TextView>(R.id.clubPaymentLabelText).setTextColor(primeBlack)
            findViewById<TextView>(R.id.clubPaymentValueText).setTextColor(textValueOrange)
            findViewById<TextView>(R.id.clubPaymentButton).setTextColor(textValueOrange)
            findViewById<TextView>(R.id.clubPaymentText).setTextColor(primeBlack)
            findViewById<LinearLayout>(R.id.ll_points_wallet_back).setBackgroundResource(R.drawable.shape_rounded12_isabelline)
            findViewById<TextView>(R.id.clubPointsWalletText).setTextColor(textGray)
            findViewById<TextView>(R.id.clubPointsAvailableValueText).setTextColor(textValueOrange)
            findViewById<TextView>(R.id.txtPointsEligible).setTextColor(primeBlack)
            findViewById<TextView>(R.id.clubPointsApplyButton).setTextColor(textValueOrange)
            findViewById<LinearLayout>(R.id.clubPaymentRemainLayout).setBackgroundResource(R.drawable.shape_rounded12_isabelline)
            findViewById<TextView>(R.id.txtLabelMissing).setTextColor(primeBlack)
            findViewById<TextView>(R.id.clubPaymentRemainText).setTextColor(textValueOrange)
            findViewById<TextView>(R.id.txtHowPay).setTextColor(primeBlack)
            findViewById<TextView>(R.id.txtMandotoryPoints).setTextColor(primeBlack)

            val inputLayout = findViewById<TextInputLayout>(R.id.clubPointsInputLayout).apply {
                setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
                setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.black_22))
                setBoxBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
                setBoxCornerRadii(8f, 8f, 8f, 8f)
                setExpandedHintEnabled(false)
                setPlaceholderText("0")
                setSuffixText("pts")
            }

            findViewById<ImageView>(R.id.clubPointsLogoImage).setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN)
            findViewById<TextView>(R.id.clubPointsFullPaymentText).setTextColor(primeBlack)

        }
    }
    
    /**
     * Both preferences store truncated ints. A null mandatoryPoints keeps the previous field value
     * but resets minPoints to 0.
     */
    override fun setPoints(wallet: ClubPointsWallet, full: Boolean, mandatoryPoints: Double?) {
        Pref.setPreferenceInt(context, "PREFS_TOTAL_WALLET", wallet.total.toInt())
        mandatoryPoints?.let {
            this.mandatoryPoints = it
            Pref.setPreferenceInt(context, "PREFS_MANDATORY_POINTS", it.toInt())
        }

        // This setText runs the text watcher before maxPoints is updated, so the watcher compares
        // against the previous cap. With mandatory 0 it writes "0", which the watcher clears.
        findViewById<TextInputEditText>(R.id.clubPointsEdit).setText(String.format("%.0f", this.mandatoryPoints))
        findViewById<TextView>(R.id.clubPointsWalletText).text = getContext().getString(R.string.club_points_wallet, wallet.total.toInt())
        findViewById<TextView>(R.id.clubPointsAvailableValueText).text = wallet.available.toInt().toString()
        setActive(findViewById<TextView>(R.id.clubPointsAvailableValueText), true, isPrime)

        findViewById<TextView>(R.id.clubPointsFullPaymentText).text = getContext().getString(R.string.club_points_to_full, wallet.available.toInt())

        maxPoints = wallet.available.toInt()
        minPoints = mandatoryPoints?.toInt() ?: 0

        // When the payment section is visible, the whole panel hides if no points are available,
        // and the full-payment text shows only when full is true. In the compact layout the panel
        // is always shown.
        if (findViewById<LinearLayout>(R.id.clubPaymentLayout).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.clubViewLayout).visibility = if (wallet.available > 0.0) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.clubPointsFullPaymentText).visibility = if (full) View.VISIBLE else View.GONE
        } else {
            findViewById<LinearLayout>(R.id.clubViewLayout).visibility = View.VISIBLE
        }

        // The logo loads only when imageUrl is non-null; a failed load falls back to the bundled
        // drawable.
        wallet.imageUrl?.let {
            Glide.with(context).load(it).error(R.drawable.logo_cnk_club_black).into(findViewById<ImageView>(R.id.clubPointsLogoImage))
        }


        // Emitted last so observers see the updated view; this also switches onLoading to false.
        onWalletUpdateSubject.onNext(wallet)
    }



    /**
     * The remaining text is seeded only while it is empty, so only the first payment fills it. For
     * example, after setPayment(100) and setRemaining with 40, a later setPayment(120) still shows
     * 40 remaining.
     */
    override fun setPayment(value: Double) {
        payment = value
        findViewById<TextView>(R.id.clubPaymentValueText).text = currency.format(value)
        if (findViewById<TextView>(R.id.clubPaymentRemainText).text.isEmpty()) {
            findViewById<TextView>(R.id.clubPaymentRemainText).text = currency.format(value)
            findViewById<LinearLayout>(R.id.clubPaymentRemainLayout).visibility = View.VISIBLE
        }
    }

    /**
     * A null remainingPayment falls back to the stored payment. The section hides when the
     * remaining amount is 0 or less, e.g. when points cover the whole purchase.
     */
    override fun setRemaining(points: ClubPointsEligible) {
        val value = points.remainingPayment
        val remaining: Double = value ?: payment
        findViewById<TextView>(R.id.clubPaymentRemainText).text = currency.format(remaining)
        findViewById<LinearLayout>(R.id.clubPaymentRemainLayout).visibility = if (remaining > 0.0) View.VISIBLE else View.GONE
        onRemainingChangedSubject.onNext(points)
    }

    /**
     * These three sections are shown or hidden together. setPoints reads clubPaymentLayout's
     * visibility to choose its layout branch.
     */
    fun showPayment(visible: Boolean) {
        findViewById<LinearLayout>(R.id.clubPaymentLayout).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.clubPaymentText).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.clubPointsApplyLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Compact mode shows the logo, hides the available-points row and uses black wallet text
     * instead of grey. Prime overrides the colour with white, but at init isPrime is still false.
     */
    fun showCompact(visible: Boolean) {
        findViewById<TextView>(R.id.clubPointsWalletText).setTextColor(ContextCompat.getColor(context, if (visible) R.color.black else R.color.purplish_grey))
        if (isPrime) findViewById<TextView>(R.id.clubPointsWalletText).setTextColor(ContextCompat.getColor(context, R.color.white))
        findViewById<ImageView>(R.id.clubPointsLogoImage).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.clubPointsAvailableLayout).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * The all-zero wallet with no image lets onLoading turn false and lets wallet observers react
     * even though no points were loaded.
     */
    override fun hideSelf() {
        findViewById<LinearLayout>(R.id.clubViewLayout).visibility = View.GONE
        onWalletUpdateSubject.onNext(ClubPointsWallet(0.0, 0.0, 0.0, null))
    }

    /**
     * While disabled, the apply-button stream ignores clicks through its isEnabled filter, and the
     * button is greyed.
     */
    override fun displayUsePointsLoading() {
        findViewById<TextInputEditText>(R.id.clubPointsEdit).isEnabled = false
        setActive(findViewById<TextView>(R.id.clubPointsApplyButton), false, isPrime)
    }

    override fun dismissUsePointsLoading() {
        findViewById<TextInputEditText>(R.id.clubPointsEdit).isEnabled = true
        setActive(findViewById<TextView>(R.id.clubPointsApplyButton), true, isPrime)
    }

    /**
     * Active maps to red in the normal theme and golden in prime; inactive is always the grey
     * variant.
     */
    private fun setActive(textView: TextView, active: Boolean, isPrime: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, when {
                    active && !isPrime -> R.color.red_brad
                    active && isPrime -> R.color.prime_golden
                    else -> R.color.purplish_grey_2
                }
            )
        )
    }

    /**
     * Emits the given amount as is, without the maxPoints cap used by the input paths.
     */
    override fun showOnlyPoints(points: Int) {
        onUsePoints.onNext(points)
    }

    /**
     * Only stores both flags; the two accessors below return them unchanged.
     */
    override fun getRemoveCoupons(removeCouponTicket: Boolean, removeCouponSnack: Boolean) {
        this.removeCouponTicket = removeCouponTicket
        this.removeCouponSnack = removeCouponSnack
    }

    override fun removeCouponTicket(): Boolean {
     return removeCouponTicket
    }

    override fun removeCouponSnack(): Boolean {
        return removeCouponSnack
    }

}
