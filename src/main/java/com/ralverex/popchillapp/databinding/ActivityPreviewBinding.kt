/*
 * Holds the views of the video preview layout, each found once by id when the binding is built.
 * The private constructor leaves inflate as the only way to create one, and getRoot returns the
 * inflated root for the caller to show. A layout that lacks any of these ids fails at construction
 * with a NullPointerException.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of activity_preview, the video preview: the player, its progress bar, seek bar and time,
 * and a back button.
 */
class ActivityPreviewBinding private constructor(private val rootView: View) : ViewBinding {
    val container: View = rootView.findViewById(R.id.container)
    val playerView: PlayerView = rootView.findViewById(R.id.player_view)
    val backButton: ImageView = rootView.findViewById(R.id.back_button)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    val seekBar: SeekBar = rootView.findViewById(R.id.seek_bar)
    val timeText: TextView = rootView.findViewById(R.id.time_text)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Also callable as a static method from Java. With no parent, the root is not attached,
         * and its layout params from XML are not resolved against a parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPreviewBinding(inflater.inflate(R.layout.activity_preview, null, false))
    }
}
