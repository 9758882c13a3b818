/*
 * Binds Campaign items into banner pages. Each page is inflated from ItemCampaignBannerBinding,
 * stretched to fill the banner, and gets its image loaded from the campaign's imageUrl with coil.
 * Clicks are handed to a CampaignClickListener built from this adapter, the bound campaign and its
 * position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.ralverex.popchillapp.data.models.app.Campaign
import com.youth.banner.adapter.BannerAdapter

class CampaignBannerAdapter(
    bannerList: ArrayList<Campaign>,
    val squareCorners: Boolean,
    val clickHandler: ClickActionHolder
) : BannerAdapter<Campaign, ListItemViewHolder>(bannerList ) {

    class ClickActionHolder(
        val action: CampaignClickHandler
    )



    override fun onBindView(
        holder: ListItemViewHolder,
        data: Campaign,
        position: Int,
        size: Int
    ) {
        val campaign = data


        val binding = holder.binding
        /**
         * Sizes are set again on every bind, so a recycled page always fills the banner.
         */
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.image.let { v ->
            v.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            v.scaleType = ImageView.ScaleType.FIT_CENTER

            // The corner radius is 0 when squareCorners is set and 4 otherwise. At 0, no rounding
            // transformation is added at all.
            val rounded = if (squareCorners) 0f else 4f
            v.load(campaign.imageUrl) {
                placeholder(2131231494)
                // Hardware bitmaps are turned off, so coil delivers a software bitmap for this
                // image.
                allowHardware(false)
                if (rounded > 0f) {
                    transformations(RoundedCornersTransformation(rounded, rounded, rounded, rounded))
                }
            }
        }

        /**
         * A new listener is created on each bind, so a recycled view reports the campaign and
         * position from its latest bind.
         */
        holder.itemView.setOnClickListener(CampaignClickListener(this, campaign, position))
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached to parent here, because the holder's view is added by the
        // adapter's host.
        val binding = ItemCampaignBannerBinding.inflate(inflater, parent, false)
        return ListItemViewHolder(binding)
    }


}
