package com.dratelin.profile

/**
 * Receives the country and city picked in the country/city sheet.
 */
interface AddCountryCity {
    fun countryCitySubmitted(countryId: String, cityId: String, cityName: String)
}
