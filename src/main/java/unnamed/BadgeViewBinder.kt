/*
 * Fills Android views for a profile: badge chips in a ChipGroup, a count label whose color depends
 * on whether the count is zero, a profile image loaded through Coil, and an initial letter shown
 * when no picture is present. Each method reads only its arguments and keeps no state between
 * calls, so they can be called in any order.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.Badge

import java.io.File
import unnamed.UiHelper.dpToPx

internal object BadgeViewBinder {
    @JvmStatic
    fun bindBadges(chipGroup: ChipGroup, badges: List<Badge>?) {
        // Old chips are cleared first so that rebinding the same group does not stack duplicates;
        // a null list leaves the group empty.
        chipGroup.removeAllViews()
        if (badges != null) {
            for (badge in badges) {
                val chip = Chip(chipGroup.context, null)
                // The layered drawable must hold a VectorDrawable layer with id badgeIconLayer;
                // any other drawable type makes the casts throw ClassCastException.
                val drawable = chip.context.getDrawable(2131231243) as LayerDrawable
                val drawableByLayerId = drawable.findDrawableByLayerId(R.id.badgeIconLayer)
                (drawableByLayerId as VectorDrawable).setTint(Color.parseColor(badge.color))
                chip.chipIcon = drawable
                chip.chipIconSize = chip.context.dpToPx(12.0f)
                chip.text = badge.title
                chip.setTextAppearanceResource(2132083343)
                chip.setTextColor(ColorStateList.valueOf(-15250865))
                // The badge color is reused at alpha 38 of 255, about 15 percent opacity, as the
                // chip background; Color.parseColor throws IllegalArgumentException if badge.color
                // is not a parseable color string.
                chip.chipBackgroundColor = ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(badge.color), 38))
                chip.chipStartPadding = chip.context.dpToPx(8.0f)
                chip.chipEndPadding = chip.context.dpToPx(8.0f)
                chip.iconStartPadding = chip.context.dpToPx(0.0f)
                chip.textStartPadding = chip.context.dpToPx(4.0f)
                
                // Dropping the minimum height and the enforced touch target lets the chip shrink
                // to its content plus the 2 dp vertical padding set below.
                chip.chipMinHeight = 0.0f
                chip.setEnsureMinTouchTargetSize(false)
                val px = chip.context.dpToPx(2.0f).toInt()
                // Only top and bottom padding change; left and right keep the chip's current
                // values.
                chip.setPadding(chip.paddingLeft, px, chip.paddingRight, px)
                chipGroup.addView(chip)
            }
        }
    }

    @JvmStatic
    fun bindStatusText(textView: TextView, count: Int) {
        textView.text = formatCompactCount(count)
        // A zero count gets its own text color, and every other value, negative ones included,
        // gets the enabled color.
        if (count == 0) {
            textView.setTextColor(textView.context.getColor(2131100544))
        } else {
            textView.setTextColor(textView.context.getColor(R.color.order_details_contact_enabled))
        }
    }

    @JvmStatic
    fun loadImage(imageView: ShapeableImageView, imageUrl: String?, galleryImageUri: String?) {
        // Sources are tried in order: a local gallery file wins, then the default picture when
        // imageUrl is null or empty, then the remote URL with the default picture as a placeholder
        // while it loads.
        if (galleryImageUri != null) {
            // galleryImageUri is used as a file system path, not parsed as a URI.
            val file = File(galleryImageUri)
            val imageLoader = Coil.imageLoader(imageView.context)
            val context = imageView.context
            val builder = ImageRequest.Builder(context)
            builder.data(file)
            builder.target(imageView)
            imageLoader.enqueue(builder.build())
            return
        }
        if (imageUrl == null || imageUrl.length == 0) {
            val fallback = R.drawable.default_profile_picture
            val imageLoader = Coil.imageLoader(imageView.context)
            val context = imageView.context
            val builder = ImageRequest.Builder(context)
            builder.data(fallback)
            builder.target(imageView)
            imageLoader.enqueue(builder.build())
            return
        }
        val imageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
        builder.data(imageUrl)
        builder.target(imageView)
        builder.placeholder(R.drawable.default_profile_picture)
        imageLoader.enqueue(builder.build())
    }

    @JvmStatic
    fun bindInitialText(textView: TextView, imageUrl: String?, userName: String?, finalUri: String?) {
        // The letter text is only set when imageUrl is null or empty; for example userName "anna"
        // gives "A", and a null or empty name gives empty text.
        if (imageUrl == null || imageUrl.length == 0) {
            textView.visibility = View.VISIBLE
            if (userName != null && userName.length != 0) {
                val upperCase: Char = Character.toUpperCase(userName.first())
                textView.text = upperCase.toString()
            } else {
                textView.text = ""
            }
        } else {
            textView.visibility = View.GONE
        }
        
        // This check overrides the visibility set above: the letter stays visible only when
        // finalUri is null and imageUrl is null or empty, so a picked gallery image hides it even
        // with no URL.
        if (finalUri != null || (imageUrl != null && imageUrl.length != 0)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }
}
