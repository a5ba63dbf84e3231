/*
 * Drives two ListViews from one flow. Once the view exists, the countries load in the view's
 * lifecycle scope. A country tap swaps the cities list's adapter and click handler for that
 * country's cities, and a city tap reports the choice and closes the sheet. A failed fetch shows
 * an empty country list.
 */
package com.dratelin.profile.personal.addcity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.data.models.user.Country
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the countries the server knows; a tapped country lists its cities, and a tapped city goes
 * back to [listener] with its country. A sheet that the system restores has no listener, so it
 * closes.
 */
class AddCountryCityBottomSheet(private val listener: AddCountryCity? = null) : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var userRepository: UserRepository

    override val layoutId = R.layout.bottom_sheet_add_country_city

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss does not end this method; the lists and the fetch are still set up.
        if (listener == null) dismiss()
        val countries = view.findViewById<ListView>(R.id.list_view_add_country_city_countries)
        val cities = view.findViewById<ListView>(R.id.list_view_add_country_city_cities)
        countries.setOnItemClickListener { _, _, position, _ ->
            val country = countries.adapter.getItem(position) as Country
            // ArrayAdapter shows each city through its toString.
            cities.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, country.cities)
            // This handler is replaced on every country tap, so it always reads the cities of the
            // last tapped country.
            cities.setOnItemClickListener { _, _, cityPosition, _ ->
                val city = country.cities[cityPosition]
                // Missing ids or names are passed on as empty strings.
                listener?.countryCitySubmitted(country.id.orEmpty(), city.id.orEmpty(), city.name.orEmpty())
                dismiss()
            }
        }
        // Bound to the view's lifecycle, so the fetch is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val list = try {
                // A reply with null data also gives an empty list.
                userRepository.getCountries().data.orEmpty()
            } catch (exception: Exception) {
                emptyList()
            }
            countries.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, list)
        }
    }
}
