/*
 * Shows campaigns in a RecyclerView as video or image rows. getItemViewType runs each appLink
 * through a YouTube link Regex. onCreateViewHolder builds a YouTubePlayerViewHolder or an
 * ItemViewHolder11 for that type, and onBindViewHolder binds the campaign into it, adding the
 * extracted video id for video rows. The listener's CampaignActions reaches only the image
 * holders.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o
import androidx.recyclerview.widget.y

import com.ralverex.popchillapp.data.models.app.Campaign

import java.net.URLDecoder

import kotlin.text.Regex

class CampaignAdapter(val listener: CampaignActions) :
    y<Campaign, RecyclerView.g0>(
        CampaignDiffCallback
    ) {

    companion object {
        private const val VIEW_TYPE_VIDEO = 1
        private const val VIEW_TYPE_IMAGE = 2
    }

    class CampaignActions(
        val viewModel: ResultsViewModel,
    )

    override fun getItemViewType(position: Int): Int {
        URLDecoder.decode(a(position).appLink, "UTF-8")
        val url = a(position).appLink
        /**
         * The pattern takes an optional http or https scheme, an optional www-like prefix, a youtu
         * host and at least one character after a slash.
         */
        val regExp = Regex("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")
        return if (regExp.f(url)) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.g0 {
        when (viewType) {
            VIEW_TYPE_VIDEO -> {
                val binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.context), 2131558814, parent, false, null) as CampaignVideoBinding
                return YouTubePlayerViewHolder(binding)
            }
            else -> {
                val binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.context), 2131558812, parent, false, null) as CampaignViewHolder2
                return ItemViewHolder11(binding, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.g0, position: Int) {
        val currentCampaign = a(position)
        when (holder) {
            is YouTubePlayerViewHolder -> {
                holder.binding.bindCampaign(currentCampaign)
                // A watch?v= link keeps everything after those 8 characters, so ...watch?v=abc123
                // gives abc123. Any other link uses its last path segment without the query, so
                // .../abc123?t=5 gives abc123.
                val videoId: String =
                    if (currentCampaign.appLink.contains("watch?v=")) currentCampaign.appLink.substring(currentCampaign.appLink.indexOf("watch?v=") + 8)
                    else currentCampaign.appLink.substringAfterLast("/").substringBefore("?")
                // When youTubePlayer is null the safe call skips cueing, and only pendingVideoId
                // keeps the id on the holder.
                holder.pendingVideoId = videoId
                holder.youTubePlayer?.cueVideo(0f, videoId)

            }
            is ItemViewHolder11 -> {
                holder.binding.bindCampaign(currentCampaign)
                holder.binding.bindState(holder.clickListener)

            }
            else -> throw Exception("unknown")
        }
    }

    /**
     * Both checks compare hashCode values only, so two campaigns count as the same item and as
     * unchanged exactly when their hashes match.
     */
    object CampaignDiffCallback : o.e<Campaign>() {
        override fun a(oldItem: Campaign, newItem: Campaign): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun b(oldItem: Campaign, newItem: Campaign): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

}
