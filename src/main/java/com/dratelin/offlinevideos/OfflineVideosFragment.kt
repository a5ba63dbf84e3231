package com.dratelin.offlinevideos

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseFragment
import java.io.File
import javax.inject.Inject

/**
 * The videos saved for offline watching, each with its delete button; a tap on one plays it.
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
                    } else {
                        play(File(videos[position].uri.orEmpty()))
                    }
                }
            }
        }
    }

    /** Opens the saved file in a video player, which may read it through the app's file provider. */
    private fun play(video: File) {
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.files_provider", video)
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
