/*
 * Builds a themed item view once, in init. It reads attributes resolved through
 * actionBarItemViewStyle and inflates the binding with this view as parent. It then applies
 * backgrounds and text appearances to the title, captions and ripple areas, picks tinted or plain
 * icons, and attaches click listeners to the three ripple areas. Attribute changes after
 * construction are not picked up.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A view with a title and three clickable items, styled through the actionBarItemViewStyle attribute.
 */
class ActionBarItemView(xb: ThemedContext) :
   FrameLayout(xb, null, R.attr.actionBarItemViewStyle) {
    /**
     * Starts null and is not read anywhere inside this class.
     */
    var onItemClickListener: ItemCallback<ItemModel>? = null
    val binding: ItemViewBinding

    init {
        val attributes = xb.theme
            .obtainStyledAttributes(null, StyleableAttrs.itemView, R.attr.actionBarItemViewStyle, 0)
        // The finally block recycles the TypedArray even if inflation or any setter throws, so
        // nothing may read attributes after this block.
        try {
            binding = ItemViewBinding.inflate(LayoutInflater.from(context), this)

            val imageAppearance = attributes.getResourceId(0, 2131099683)

            val textAppearance = attributes.getResourceId(4, R.style.DefaultTextAppearance)
            val rippleRes = attributes.getResourceId(1, R.drawable.ripple)
            val secondaryTextAppearance = attributes.getResourceId(3, R.style.TextAppearance_Secondary_Small)
            // Null when the attribute at index 2 is unset; that case selects the untinted icons
            // below.
            val imageTintList = attributes.getColorStateList(2)

            binding.itemRoot.setBackgroundResource(imageAppearance)
            binding.itemTitle.setTextAppearance(textAppearance)
            binding.itemRipple.setBackgroundResource(rippleRes)
            binding.itemRippleEndDp.setBackgroundResource(rippleRes)
            binding.itemRippleStartDp.setBackgroundResource(rippleRes)
            binding.itemCaption.setTextAppearance(secondaryTextAppearance)
            binding.itemCaptionEnd.setTextAppearance(secondaryTextAppearance)
            binding.itemCaptionStart.setTextAppearance(secondaryTextAppearance)

            imageTintList?.let {
                binding.itemDropdown.setImageDrawable(DrawableTinting.tinted(xb, R.drawable.ic_dropdown, it))
                binding.buttonExtra.setImageDrawable(DrawableTinting.tinted(xb, R.drawable.ic_info, it))
                binding.itemImage.setImageDrawable(DrawableTinting.tinted(xb, R.drawable.ic_bell, it))
            } ?: run {
                binding.itemDropdown.setImageDrawable(DrawableLoader.load(xb, R.drawable.ic_dropdown))
                binding.buttonExtra.setImageDrawable(DrawableLoader.load(xb, R.drawable.ic_info))
                binding.itemImage.setImageDrawable(DrawableLoader.load(xb, R.drawable.ic_bell))
            }

            // The plain ripple gets its own listener type. The start and end ripples get two
            // different listener types, each built with this view and the same argument 1.
            binding.itemRipple.setOnClickListener(ButtonClickListener(this))
            binding.itemRippleStartDp.setOnClickListener(ClickDispatcher(this, 1))
            binding.itemRippleEndDp.setOnClickListener(ClickForwarder(this, 1))
        } finally {
            attributes.recycle()
        }
    }
}
