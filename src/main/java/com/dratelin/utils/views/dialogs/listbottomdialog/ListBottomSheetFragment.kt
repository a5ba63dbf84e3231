/*
 * Shows a list sheet built from its arguments. onViewCreated reads the title, the items and the id
 * picked before. It marks the matching item and hands the items to a RecyclerView adapter that
 * binds each row through RowListBottomSheetBinding. A tap on a row sends that item back as the
 * fragment result under the argument key, then closes the sheet. The adapter keeps the list it was
 * given and reports taps through a callback to the fragment.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import com.dratelin.utils.databinding.RowListBottomSheetBinding

/**
 * A list to pick one item from (the "listBottomSheetFragmentDirection" destination). Its
 * arguments: the result key, the title, the items ("selectableList") and the id of the item
 * picked before ("selectedId"). The picked item goes back as the fragment result of the key,
 * under "data".
 */
class ListBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override val layoutId = R.layout.fragment_list_bottom_sheet

    override fun enableDependencyInjection() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if the sheet was created without
        // arguments.
        val arguments = requireArguments()
        val selectedId = arguments.getString(SELECTED_ID)
        // A missing selectableList gives an empty list. Each element must be a Selectable or the
        // cast throws. The selected flag is rewritten on the bundle's own objects. Every item
        // whose id equals selectedId is marked, several if ids repeat, and none when selectedId is
        // absent.
        val items = arguments.getParcelableArray(SELECTABLE_LIST).orEmpty()
            .map { (it as Selectable).apply { selected = id != null && id == selectedId } }
        view.findViewById<TextView>(R.id.text_view_fragment_list_bottom_sheet_title).text = arguments.getString(TITLE)
        // On a tap the item goes back under "data", with the argument key as the result key, or an
        // empty key if it is missing. The cast to Parcelable holds because the items came from a
        // Parcelable array.
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_list_bottom_sheet).adapter =
            ListAdapter(items) { item ->
                setFragmentResult(arguments.getString(KEY).orEmpty(), bundleOf(DATA to item as Parcelable))
                dismiss()
            }
    }

    /**
     * Shows a fixed list and reports a tapped row through onItemClicked.
     */
    private class ListAdapter(
        private val items: List<Selectable>,
        private val onItemClicked: (Selectable) -> Unit
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        class ViewHolder(val binding: RowListBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowListBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            /**
             * Setting the variable only marks the binding dirty. executePendingBindings below
             * writes the title at once, so a reused row does not show the previous item's title.
             */
            holder.binding.selectable = item
            /**
             * Both cases are set because holders are reused. Otherwise a row could keep the mark
             * from an earlier selected item.
             */
            holder.binding.rowListImgViewSelect.visibility = if (item.selected) View.VISIBLE else View.GONE
            holder.binding.executePendingBindings()
            /**
             * The listener is replaced on each bind, so a tap always reports the item now at this
             * position.
             */
            holder.itemView.setOnClickListener { onItemClicked(item) }
        }

        override fun getItemCount() = items.size
    }

    /**
     * These names are the bundle keys read above plus "data", the result entry. Callers must use
     * the same names.
     */
    private companion object {
        private const val KEY = "key"
        private const val TITLE = "title"
        private const val SELECTABLE_LIST = "selectableList"
        private const val SELECTED_ID = "selectedId"
        private const val DATA = "data"
    }
}
