/*
 * Keeps no list of its own: the item count and each row's user are read from
 * ChatBlockedUsersViewModel when asked, so after the view model reloads its list the adapter must
 * be notified to redraw. Row clicks go to the listener given to setOnItemClickListener, with the
 * row's position at click time.
 */
package com.dratelin.chat.blockusers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.chat.databinding.RowThreadBlockUserBinding

/**
 * The blocked users' rows, read from [viewModel] by position.
 */
class ChatBlockedUsersAdapter(
    private val viewModel: ChatBlockedUsersViewModel
) : RecyclerView.Adapter<ChatBlockedUsersAdapter.ViewHolder>() {

    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (View, Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowThreadBlockUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = viewModel.blockedUsersCount

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.user = viewModel.getBlockedUser(position)
        // Binds now rather than on the next frame, so the row is measured with this user's values.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { view ->
            val clickedPosition = holder.adapterPosition
            // NO_POSITION means the row has no current adapter position, for example while it is
            // being removed, so the click is dropped.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(view, clickedPosition)
            }
        }
    }

    class ViewHolder(val binding: RowThreadBlockUserBinding) : RecyclerView.ViewHolder(binding.root)
}
