package com.dratelin.offlinevideos

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseFragment
import javax.inject.Inject

/**
 * The videos saved for offline watching, each with its delete button.
 */
class OfflineVideosFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: OfflineVideosViewModel

    override val layoutId: Int = R.layout.fragment_offline_videos

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_offline_videos)
        viewModel.offlineVideos.observe(viewLifecycleOwner) { videos ->
            recyclerView.adapter = OfflineVideosAdapter(videos, viewModel).also {
                it.onItemClickListener = { clicked, position ->
                    if (clicked.id == R.id.imageViewRowOfflineDelete) {
                        viewModel.deleteVideo(videos[position].id)
                    }
                }
            }
        }
    }
}
