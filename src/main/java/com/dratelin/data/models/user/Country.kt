/*
 * Maps countries with their cities from JSON. Both types print as their name, so anything that
 * shows items through toString shows the name, and a null name shows as empty text.
 */
package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * A country the profile can name, with its cities.
 */
data class Country(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "cities") val cities: List<City> = emptyList()
) {
    override fun toString(): String = name.orEmpty()
}

data class City(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
) {
    override fun toString(): String = name.orEmpty()
}
