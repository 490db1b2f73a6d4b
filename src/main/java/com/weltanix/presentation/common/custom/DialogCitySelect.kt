/*
 * Shows a city picker whose choices come from a bundled JSON asset and reports the chosen city
 * through an Rx stream. onCreate inflates the layout and then runs setupViews, which parses the
 * asset with Gson, fills the autocomplete adapter with city names, and wires the click and focus
 * listeners. A tap on a suggestion looks the typed name up in the parsed list, stores its id and
 * name, emits a (name, id) pair on onCitySelectDialog and dismisses the dialog.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.data.mapper.toDomainModelVM
import com.weltanix.data.remote.model.CitySelectRM
import com.weltanix.presentation.common.getJsonDataFromAsset
import com.weltanix.presentation.scene.home.CitySelectVM
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DialogCitySelect(
    context: Context?
) : Dialog(context!!), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Holds the id of the last matched city; if a picked text matches no entry, the previous value
     * (initially 0) is emitted.
     */
    var cityId: Int = 0
    private val onCitySelectSubject = PublishSubject.create<Pair<String, Int>>()
    /**
     * Read-only view of the subject for subscribers; it emits only from the item click listener,
     * never when the dialog is cancelled.
     */
    val onCitySelectDialog = onCitySelectSubject as Observable<Pair<String, Int>>
    var cities: MutableList<CitySelectVM> = mutableListOf()
    var cityName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_city_select)

        setupViews()
    }

    private fun setupViews() {

        val context = context

        val jsonFileString = getJsonDataFromAsset(context, "cities.json")

        val gson = Gson()
        val listCitiesType = object : TypeToken<List<CitySelectRM>>() {}.type

        // The parsed list is captured by the click listener below to map a picked name back to its
        // id.
        var citiesToJson: List<CitySelectRM> = gson.fromJson(jsonFileString, listCitiesType)

        citiesToJson.forEachIndexed { idx, data ->
            Log.i("data", "> Item $idx:\n${data}")
        }

        val cities = mutableListOf<String>()

        citiesToJson.toDomainModelVM().forEach { viewModel ->
            cities.add(viewModel.cityName)
        }

        val arrayAdapter =
            CitySelectAdapter(context, android.R.layout.simple_list_item_1, cities)

        findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).threshold = 0
        findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).setAdapter(arrayAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).setOnItemClickListener { parent, view, position, id ->
            citiesToJson.forEach {
                if (it.cityName == findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).text.toString()) {
                    cityId = it.cityId
                    cityName = it.cityName
                }
            }
            // The name is emitted from the field text with its first letter upper-cased, e.g.
            // "berlin" becomes "Berlin", while the id comes from the lookup above.
            onCitySelectSubject.onNext(Pair(findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).text.toString().capitalize(), cityId))
            findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText).setText(null)
            this.dismiss()
        }

        findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText)?.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@DialogCitySelect.findViewById<TextInputLayout>(R.id.choiceCityInputLayout).setHint("")
                    this@DialogCitySelect.findViewById<TextInputLayout>(R.id.choiceCityInputLayout).setStartIconDrawable(null)
                }
            }
        }
    }
}
