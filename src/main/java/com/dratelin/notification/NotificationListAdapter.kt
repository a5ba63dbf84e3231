package com.dratelin.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.core.adapter.CNSPagingAdapter

/**
 * The rows of the notification list: each loaded notification's title, text and time, marked
 * while it is unseen. The items are read through the view model, which holds every page loaded.
 */
class NotificationListAdapter(
    private val viewModel: NotificationListViewModel
) : CNSPagingAdapter<NotificationListAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        private val textViewTitle: TextView = itemView.findViewById(R.id.text_view_row_notification_list_title)
        private val textViewMessage: TextView = itemView.findViewById(R.id.text_view_row_notification_list_message)
        private val textViewTime: TextView = itemView.findViewById(R.id.text_view_row_notification_list_time)
        private val viewUnseen: View = itemView.findViewById(R.id.view_row_notification_list_unseen)

        override fun bind(position: Int) {
            val item = viewModel.getNotificationItem(position)
            textViewTitle.text = item?.title
            textViewMessage.text = item?.getCleanedMessage(itemView.context)
            textViewTime.text = item?.getFormattedTimestamp()
            viewUnseen.visibility = if (item?.isUnseen() == true) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getItemsCount(): Int = viewModel.getNotificationCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_notification_list, parent, false))
}
