/*
 * Shows a full-screen Compose media viewer built from navigation arguments: the media list (null
 * becomes empty), an optional video and the position to open at. Cover retrieval is handed to the
 * loadMedia extension, which feeds the MediaViewModel whose uiState the viewer reads.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.MediaViewerFragmentArgs
import unnamed.MediaViewModel
import unnamed.getStatusBarHeight

class MediaViewerFragment: BaseScreenFragment("MediaViewer") {
    /**
     * Left public because the loadMedia extension in another file reads args and viewModel, and an
     * extension cannot reach private members.
     */
    val args by navArgs<MediaViewerFragmentArgs>()
    val viewModel: MediaViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onClose pops parentFragmentManager's back stack, and onVideoCoverRetrieve
                // ignores its first argument. statusBarHeight is read from the activity during
                // composition.
                MediaViewerFragmentGenerate(
                    mediaList = args.data?.toList() ?: emptyList(),
                    video = args.video,
                    uiState = viewModel.uiState,
                    selectedFirstPosition = args.selectedPosition,
                    onClose = {
                        parentFragmentManager.popBackStack()
                    },
                    onVideoCoverRetrieve = { _, list, video ->
                        loadMedia(list, video)
                    },
                    statusBarHeight = requireActivity().getStatusBarHeight(),
                )
            }
        }
    }
}
