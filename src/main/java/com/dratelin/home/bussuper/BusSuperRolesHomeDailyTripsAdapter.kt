/*
 * Binds each row of the day's trips, through the row's data binding, to the trip the view model
 * holds at that position.
 */
package com.dratelin.home.bussuper

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingTripsBinding

/**
 * The trips of the day; a tap on a row's button reaches the click listener with that button.
 */
class BusSuperRolesHomeDailyTripsAdapter(
    private val viewModel: BusSuperRolesHomeViewModel
) : BaseAdapter<BusSuperRolesHomeDailyTripsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowDailyUpcomingTripsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.tripsCount

    inner class ViewHolder(binding: RowDailyUpcomingTripsBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            // The block runs with the row's binding as receiver. The trip is set again on every
            // bind, so a reused row shows its new position's trip.
            bind<RowDailyUpcomingTripsBinding> {
                trip = viewModel.getTrip(position)
                // This@ViewHolder names the holder, because this inside the block is the binding.
                // The listener is replaced on each bind.
                rowDailyTripButton.setOnClickListener { onItemClicked(it, this@ViewHolder) }
            }
        }
    }
}
