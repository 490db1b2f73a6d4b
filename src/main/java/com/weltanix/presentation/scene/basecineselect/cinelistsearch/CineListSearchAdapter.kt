/*
 * Builds a sectioned cinema list for a selection screen on a Groupie adapter and exposes user
 * actions as Rx streams. setData rebuilds every row from a list of CineVM. It splits the list by
 * favorite flag and, based on whether the first cinema has a user distance and on the selected
 * city name, adds headers, an optional highlighted closest cinema, the favorites and then the
 * rest. Each CineSelectItem binds one row, writes favorite and selection choices to Pref and
 * pushes events into the subjects. favoriteCine and the favorite-icon tap rebuild the list through
 * setData using the stored list and city.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

open class CineListSearchAdapter(open val context: Context) : GroupAdapter<GroupieViewHolder>(), DisposableHolder {
    private val disposableHolderDelegate = DisposableHolderDelegate()

    /**
     * Emits the cine id paired with the negation of its current favorite flag when a row's
     * favorite icon is tapped.
     */
    private val onFavoriteSubject = PublishSubject.create<CineFavoriteVM>()
    fun onFavoriteClick(): Observable<CineFavoriteVM> = onFavoriteSubject

    /**
     * Emits the tapped row's cine on every favorite icon tap, just before onFavoriteClick emits.
     */
    private val onFavoriteCineClickSubject = PublishSubject.create<CineVM>()
    fun onFavoriteCineClick(): Observable<CineVM> = onFavoriteCineClickSubject

    private val onCineSelectSubject = PublishSubject.create<Pair<CineVM, Boolean>>()
    /**
     * Returns the subject itself rather than an Observable, so callers can push selections too;
     * rows push (cine, false) on a tap and when the preselected cine is bound.
     */
    fun onCineSelect(): PublishSubject<Pair<CineVM, Boolean>> = onCineSelectSubject

    /**
     * Id of the non-favorite cine placed under a closest header, so the later loops skip it and it
     * is not listed twice; setData resets it to null before each rebuild.
     */
    private var cineOfCity: Int? = 0

    companion object {
        var shouldShowQRCodeDialog = false
    }

    /**
     * Kept so favoriteCine and the favorite tap can rebuild with the same city that setData last
     * received.
     */
    private var citySelected = ""

    /**
     * Assigned only by setData, so setData must run before favoriteCine or any favorite tap reads
     * it.
     */
    private lateinit var cineList: List<CineVM>
    fun setData(cineSelectVMs: List<CineVM>, cineId: Int? = null, cityName: String) {
        citySelected = cityName
        cineList = cineSelectVMs
        cineOfCity = null

        // Removes all existing rows, so every call builds the list from empty rather than
        // appending.
        clear()

        // Keys are the isFavorite values; cines whose flag is null fall under the null key, which
        // setData never reads.
        grouped = cineList.groupBy { it.isFavorite }

        if (grouped[true] != null) {
            // The distance check looks at the first cine of the whole list, not the first
            // non-favorite; a highlighted cine is only added when the first non-favorite is in the
            // selected city.
            if (cineSelectVMs.isNotEmpty() && cineSelectVMs.first().userDistanceInMeters != null && cityName.lowercase() != "são paulo") {
                grouped[false]?.let {
                    if (it.first().cityName == citySelected) {
                        add(HeaderViewItem(context.getString(R.string.select_cine_closest_header)))
                        addCineItems(it.first(), true, cineId)
                        cineOfCity = it.first().id
                    }
                }
            }

            if (cineSelectVMs.isNotEmpty() && cineSelectVMs.first().userDistanceInMeters == null && cityName.lowercase() != "são paulo") {
                grouped[false]?.let {
                    if (it.first().cityName == citySelected) {
                        add(HeaderViewItem(context.getString(R.string.select_cine_closest_city)))
                        addCineItems(it.first(), true, cineId)
                        cineOfCity = it.first().id
                    }
                }
            }

            grouped[true]?.let {
                add(HeaderViewItem(context.getString(R.string.select_cine_favorite_header)))
                // Only the last favorite gets isLast, which hides its bottom divider.
                it.forEachIndexed { index, cineSelectVm -> addCineItems(cineSelectVm, index == it.size - 1, cineId) }
            }
        } else {
            // Without favorites, a cine without distance is highlighted the same way as above,
            // with cineOfCity set so it is skipped later.
            if (cineSelectVMs.isNotEmpty() && cineSelectVMs.first().userDistanceInMeters == null && cityName.lowercase() != "são paulo") {
                grouped[false]?.let {
                    if (it.first().cityName == citySelected) {
                        add(HeaderViewItem(context.getString(R.string.select_cine_closest_city)))
                        addCineItems(it.first(), true, cineId)
                        cineOfCity = it.first().id
                    }
                }
            }

            // With distance, the first non-favorite is always highlighted, under a different
            // header for são paulo, but cineOfCity stays null; the loop below skips index 0
            // instead.
            if (cineSelectVMs.isNotEmpty() && cineSelectVMs.first().userDistanceInMeters != null) {
                grouped[false]?.let {
                    if (cityName.lowercase() != "são paulo") {
                        add(HeaderViewItem(context.getString(R.string.select_cine_closest_header)))
                    } else {
                        add(HeaderViewItem(context.getString(R.string.select_cine_closest)))
                    }
                    addCineItems(it.first(), true, cineId)
                }
            }
        }

        // Example with distance, no favorites and non-favorites A, B, C: the block above adds a
        // closest header and A; here come the all-cines header, then B, then C with isLast true.
        grouped[false]?.let {
            val closestTitle = cineSelectVMs.first().userDistanceInMeters != null
            if (closestTitle) {
                // The header is only added when something remains after the highlighted cine,
                // meaning favorites exist or more than one non-favorite.
                if (grouped[true] != null || it.size > 1) {
                    add(HeaderViewItem(context.getString(R.string.select_cine_all_cines_header)))
                }

                // Index 0 is skipped only when there are no favorites, because the else branch
                // already showed it; with favorites, the cine recorded in cineOfCity is skipped
                // instead.
                it.forEachIndexed { index, cineSelectVm ->
                    if (grouped[true] != null || index != 0) {
                        if ((cineSelectVm.id != cineOfCity) || cineOfCity == null)
                        addCineItems(cineSelectVm, index == it.size - 1, cineId)
                    }
                }
            } else {
                if (cineSelectVMs.isNotEmpty() && cineSelectVMs.first().userDistanceInMeters != null) {
                    grouped[false]?.let { notFavorites ->
                        if (notFavorites.first().cityName == citySelected && cityName.lowercase() != "são paulo") {
                            add(HeaderViewItem(context.getString(R.string.select_cine_closest_header)))
                            addCineItems(notFavorites.first(), true, cineId)
                            cineOfCity = notFavorites.first().id
                        } else if (notFavorites.first().cityName == citySelected) {
                            add(HeaderViewItem(context.getString(R.string.select_cine_closest)))
                            addCineItems(notFavorites.first(), true, cineId)
                            cineOfCity = notFavorites.first().id
                        }
                    }
                }
                // Ensures the no-location header is added once, just before the first cine that is
                // not skipped; if every cine is skipped, no header appears.
                var headerClosestCineCount = 0
                it.forEachIndexed { index, cine ->
                    if ((cine.id != cineOfCity) || cineOfCity == null) {
                        if (headerClosestCineCount == 0) {
                            context.getString(R.string.select_cine_all_cines_header_no_location).let { add(HeaderViewItem(it)) }
                            headerClosestCineCount++
                        }
                        addCineItems(cine, index == it.size - 1, cineId)
                    }
                }
            }
        }
    }

    /**
     * Rebuilt by each setData call from cineList.
     */
    private var grouped = mapOf<Boolean?, List<CineVM>>()

    /**
     * Open so subclasses can substitute the row item; every cine row in setData goes through here.
     */
    open fun addCineItems(cineVM: CineVM, isLast: Boolean, cineId: Int?) {
        add(CineSelectItem(cineVM, isLast, cineId))
    }

    /**
     * Mutates the matching VM inside cineList and rebuilds. An unknown id changes nothing but
     * still triggers a rebuild.
     */
    fun favoriteCine(i: Int, favorite: Boolean) {
        val cine = cineList.firstOrNull { it.id == i }
        cine?.isFavorite = favorite

        // Passing no cineId means rebuilt rows never emit the bind-time selection.
        setData(cineList, cityName = citySelected)
    }

    /**
     * Uses each Groupie item's own id instead of the position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    /**
     * One cinema row; cineId is the id to preselect, and only positive values trigger the
     * bind-time selection.
     */
    open inner class CineSelectItem(open val cineVM: CineVM, open val isLast: Boolean, val cineId: Int?) : Item() {
        override fun getLayout(): Int = R.layout.item_cine_select_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // A bind of the item whose cine matches a positive cineId emits a selection, not only
            // a click.
            cineId?.let {
                if (it > 0 && it == cineVM.id) onCineSelectSubject.onNext(Pair(cineVM, false))
            }
            Pref.getPreferenceArrayListInt(context, "PREFS_FAVORITES").let { list ->
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewCineSelectName).text = cineVM.name
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewCineSelectAddress).text =
                    cineVM.address

                if (cineVM.appSale) {
                    viewHolder.containerView.findViewById<TextView>(R.id.txtCineBuyHere).visibility =
                        View.VISIBLE
                } else {
                    viewHolder.containerView.findViewById<TextView>(R.id.txtCineBuyHere).visibility =
                        View.GONE
                }

                // 2500 m gives 2500/1000 > 1, shown truncated as 2 km. A value of 1000 is not
                // above 1 and is shown as 1000 m; 800 is shown as 800 m.
                cineVM.userDistanceInMeters?.let { meters ->
                    val distanceText =
                        if (meters / 1000 > 1) "${(meters / 1000).toInt()} ${context.getString(R.string.pick_cine_kilometers)}" else "${meters.toInt()} ${
                            context.getString(R.string.pick_cine_meters)
                        }"
                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewCineSelectDistance).text = distanceText
                    viewHolder.containerView.findViewById<View>(R.id.viewCineSelectDividerNameDistance).visibility = View.VISIBLE
                    viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectLocation).visibility = View.VISIBLE

                } ?: run {
                    viewHolder.containerView.findViewById<View>(R.id.viewCineSelectDividerNameDistance).visibility = View.GONE
                    viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectLocation).visibility = View.GONE
                }

                // The tag records which drawable is shown, because the tap handler reads it to
                // decide whether the cine is currently a favorite.
                cineVM.isFavorite?.let {
                    if (it) {
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectFavorite).setImageDrawable(context.getDrawable(R.drawable.ic_favorito_on))
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectFavorite).tag = R.drawable.ic_favorito_on
                    } else {
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectFavorite).setImageDrawable(context.getDrawable(R.drawable.ic_favorito_off))
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectFavorite).tag = R.drawable.ic_favorito_off
                    }
                }

                if (isLast) viewHolder.containerView.findViewById<View>(R.id.dividerCineList).visibility = View.INVISIBLE else viewHolder.containerView.findViewById<View>(R.id.dividerCineList).visibility = View.VISIBLE

                // Favorite toggle: only the on state edits stored favorites, while both states
                // emit the click and toggle events.
                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewCineSelectFavorite).setOnClickListener {
                    val favoritesList: ArrayList<Int>? = Pref.getPreferenceArrayListInt(context, "PREFS_FAVORITES")
                    if (it.tag as Int == R.drawable.ic_favorito_on) {
                        // Stays 0 when the cine id is not in the stored list, so remove then looks
                        // for an element equal to 0.
                        var idFound = 0
                        favoritesList?.map { idCine ->
                            if (cineVM.id == idCine) {
                                idFound = cineVM.id
                            }
                        }
                        favoritesList?.remove(idFound)
                        Pref.setPreferenceArrayListInt(context, "PREFS_FAVORITES", favoritesList)
                        // The rebuild runs before the events below, using cineList whose VM flag
                        // is unchanged here.
                        setData(cineList, cityName = citySelected)
                    }

                    onFavoriteCineClickSubject.onNext(cineVM)
                    cineVM.isFavorite?.let {
                        val isFavorite = it.not()
                        println(isFavorite)
                        // Sends the cine id with the inverse of its current flag as the requested
                        // new state.
                        onFavoriteSubject.onNext(CineFavoriteVM(cineVM.id, cineVM.isFavorite!!.not()))
                    }
                }

                // Row tap always stores the name under PREFS_CINE_FOZ; PREFS_CINE and the snack
                // flag are written only while PREFS_CINE_STATUS is false, then the selection is
                // emitted.
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.rltlayoutCineSelectMainLayout).setOnClickListener {
                    Pref.setPreferenceString(context, "PREFS_CINE_FOZ", cineVM.name)

                    if (!Pref.getPreferenceBoolean(context, "PREFS_CINE_STATUS")) {
                        Pref.setPreferenceString(context, "PREFS_CINE", cineVM.name)
                        Pref.setPreferenceBoolean(context, "PREFS_IS_PRAPARE_SNACK_AVAILABLE", cineVM.isSnackbarAvailable)
                    }

                    onCineSelectSubject.onNext(Pair(cineVM, false))
                }
            }
        }
    }

    /**
     * Section title row; used for every header that setData adds.
     */
    private inner class HeaderViewItem(val title: String) : Item() {
        override fun getLayout(): Int = R.layout.item_cine_select_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewCineSelectHeader).text = title
        }
    }

    /**
     * Disposal and the disposables container are both forwarded to the delegate, which owns them.
     */
    override fun disposeAll() = disposableHolderDelegate.disposeAll()

    override var disposables: CompositeDisposable
        get() = disposableHolderDelegate.disposables
        set(disposable) {
            disposableHolderDelegate.disposables = disposable
        }
}
