/*
 * Shows a dialog where the user picks accompaniments, grouped into categories, and returns the
 * picked ids as a list. The categories come from newInstance and are shown in a RecyclerView
 * through AccompanimentPickerAdapter. The adapter's select and remove streams each add or remove
 * one id in userPicks, and the adapter is then given the categories and current picks again. A
 * proceed click emits userPicks on onAccompanimentsObtained and closes the dialog. The window is
 * set to 85% of the display width, and after layout its height is capped at 75% of the display
 * height.
 */
package com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.evernote.android.state.State
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AccompanimentPickerFragment: DialogFragment(), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Must be set by newInstance or restored by the generated state saver before onViewCreated
     * runs. Otherwise the setData call there throws UninitializedPropertyAccessException.
     */
    @State lateinit var accompanimentPickerCategories: List<AccompanimentPickerCategoryVM>

    private val listAdapter = AccompanimentPickerAdapter()

    /**
     * The adapter's streams are read once, when the fragment is constructed. They are only
     * subscribed in onViewCreated.
     */
    @SuppressLint("CheckResult")
    private val onAccompanimentSelected = listAdapter.getOnAccompanimentSelected()

    @SuppressLint("CheckResult")
    private val onAccompanimentRemoved = listAdapter.getOnAccompanimentRemoved()

    @SuppressLint("CheckResult")
    private val onProceedClick = listAdapter.getOnProceedClick()

    @SuppressLint("CheckResult")
    private val onProceedAvailable = listAdapter.getOnProceedAvailable()

    /**
     * A PublishSubject only reaches subscribers that are attached at the moment proceed is
     * clicked. Later subscribers get nothing replayed.
     */
    private val onAccompanimentsObtainedSubject = PublishSubject.create<List<Int>>()
    val onAccompanimentsObtained : Observable<List<Int>> = onAccompanimentsObtainedSubject

    /**
     * Holds one entry for each unit picked, so an id picked twice appears twice. Each removal
     * drops only the first matching occurrence.
     */
    private val userPicks = mutableListOf<Int>()

    override fun onStart() {
        super.onStart()

        val display = Point()
        dialog?.window?.windowManager?.defaultDisplay?.getSize(display)
        // For example, a 1080-pixel-wide display gives 1080 × 0.85 = 918 px. The height stays
        // wrap-content here and is capped later in onViewCreated.
        val width = display.x * .85f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until layout is done, so view.height is the measured height. On a
        // 1920-pixel-high display the cap is 1440, so a 1600-pixel view is clamped to 1440 and a
        // 1200-pixel view keeps wrap-content.
        view.post {
            val height = view.height
            val display = Point()
            dialog?.window?.windowManager?.defaultDisplay?.getSize(display)
            val heightMax = display.y * .75f
            if (height > heightMax) {
                val width = display.x * .85f
                dialog?.window?.setLayout(width.toInt(), heightMax.toInt())
            }
        }
        isCancelable = true

        // The list is only given its layout manager and adapter when the fragment still has a
        // context.
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewAccompaniments).let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = listAdapter
            }
        }

        listAdapter.setData(accompanimentPickerCategories, userPicks)
        // throttleFirst lets the first event through and drops the rest within 500 ms, so a rapid
        // double tap counts as one pick.
        onAccompanimentSelected
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                changeAccompanimentProductQuantity(it, 1)
            }
            .addTo(disposables)

        onAccompanimentRemoved
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                changeAccompanimentProductQuantity(it, -1)
            }
            .addTo(disposables)

        onProceedClick
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Sends the live userPicks list, then dismisses the dialog.
                onAccompanimentsObtainedSubject.onNext(userPicks)
                this.dismiss()
            }
            .addTo(disposables)

        // Not throttled. Each emitted value is used as an adapter position to scroll to.
        onProceedAvailable.subscribe {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewAccompaniments).let { recyclerView ->
                recyclerView.smoothScrollToPosition(it)
            }
        }.addTo(disposables)
    }

    /**
     * A positive variation adds that many copies of id, so 2 adds it twice. A negative one removes
     * that many occurrences. Removing an id that is not present leaves the list as it is. Zero
     * changes nothing but still refreshes the adapter.
     */
    private fun changeAccompanimentProductQuantity(id: Int, variation: Int) {
        if (variation > 0) {
            for (i in 0 until variation) {
                userPicks.add(id)
            }
        } else if (variation < 0) {
            for (i in 0 until (variation * -1)) {
                userPicks.remove(id)
            }
        }
        // The adapter is reset with the full category list and the current picks after every
        // change.
        listAdapter.setData(accompanimentPickerCategories, userPicks)
    }

    companion object {
        val className = AccompanimentPickerFragment::class.java.simpleName
        /**
         * Sets the categories directly on the instance rather than through arguments. The state
         * saver then carries them across a restore.
         */
        fun newInstance(accompanimentPickerCategories: List<AccompanimentPickerCategoryVM>): AccompanimentPickerFragment {
            val dialogFragment = AccompanimentPickerFragment()
            dialogFragment.accompanimentPickerCategories = accompanimentPickerCategories
            return dialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_combo_accompaniment, container, false)
    }
}
