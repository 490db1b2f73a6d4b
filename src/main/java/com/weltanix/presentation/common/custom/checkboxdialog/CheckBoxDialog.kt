/*
 * Shows a list of checkable items in a RecyclerView, with optional negative and positive buttons
 * below it. Builder-style setters store button labels and callbacks, and setupViews applies them
 * once, from onCreate. A positive click first pushes the adapter's current selection through two
 * subjects and then runs the positive callback.
 */
package com.weltanix.presentation.common.custom.checkboxdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.custom_checkbox_dialog.*

class CheckBoxDialog(context: Context?, checkItems: List<Pair<Any, Boolean>> ) : Dialog(context!!) {

    // The adapter works on a mutable copy of checkItems, and setItems later replaces its data
    // through setData.
    val adapter = CheckBoxAdapter(checkItems.toMutableList(), context)

    // PublishSubject does not replay, so only observers subscribed before the positive click get
    // the selection.
    private val selectedIndexesSubject = PublishSubject.create<List<Int>>()
    private val selectedItemsSubject = PublishSubject.create<List<Pair<Any, Boolean>>>()

    // An empty label hides its button in setupViews, so a button stays hidden unless its setter
    // got a non-empty label.
    private var negativeLabel: String = ""
    private var positiveLabel: String = ""

    // These no-op defaults apply only when the setters are never called; the setters themselves
    // default to dismissing the dialog.
    private var negativeCallback = {}
    private var positiveCallback = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_checkbox_dialog)
        rclviewCheckboxDialog.adapter = adapter
        rclviewCheckboxDialog.layoutManager = LinearLayoutManager(context)
        setupViews()
    }

    // Labels are read here only once, so setting them after the dialog is created has no effect.
    // The click lambdas read the callback fields on each click, so callbacks can still be replaced
    // later.
    private fun setupViews(){
        buttonNegativeCustomInputDialog.text = negativeLabel
        buttonNegativeCustomInputDialog.visibility = if (negativeLabel.isNotEmpty()) View.VISIBLE else  View.GONE
        buttonNegativeCustomInputDialog.clicks().subscribe { negativeCallback() }

        buttonPositiveCustomInputDialog.text = positiveLabel
        buttonPositiveCustomInputDialog.visibility = if (positiveLabel.isNotEmpty()) View.VISIBLE else  View.GONE
        // Indexes are emitted before items, and both are emitted before the callback, which by
        // default dismisses the dialog.
        buttonPositiveCustomInputDialog.clicks().subscribe {
            selectedIndexesSubject.onNext(adapter.getSelectedIndexes())
            selectedItemsSubject.onNext(adapter.getSelectedItems())
            positiveCallback()
        }
    }

    fun setNegativeButton(label: String = "", callback: () -> Unit = { this.dismiss() }): CheckBoxDialog {
        negativeLabel = label
        negativeCallback = callback
        return this
    }

    fun setPositiveButton(label: String = "", callback: () -> Unit = { this.dismiss() }): CheckBoxDialog {
        positiveLabel = label
        positiveCallback = callback
        return this
    }

    fun setItems(checkItems: List<Pair<Any, Boolean>> ): CheckBoxDialog{
        adapter.setData(checkItems)
        return this
    }

    fun getSelectedIndexesObservable(): Observable<List<Int>> {
        return selectedIndexesSubject
    }

    fun getSelectedItemsObservable(): Observable<List<Pair<Any, Boolean>>> {
        return selectedItemsSubject
    }

}
