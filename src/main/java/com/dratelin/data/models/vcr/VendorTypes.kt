package com.dratelin.data.models.vcr

/**
 * The services a virtual class can be held on.
 */
enum class VendorTypes(val id: Int) {
    ZOOM_MEETINGS(1)
}
