/*
 * Binding helpers that write formatted values straight into views and hold no state between calls.
 * A null input usually becomes a placeholder such as "-" or "─" or hides the view. Currency
 * prefixes fall back to the cached locale's currency. Images go through Coil, with a default
 * picture for a missing URL. applyButtonState and setLoadingVisibility map the same ButtonState
 * values, so a button and its progress bar should be updated together.
 */
@file:JvmName("TextViews")

package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.ralverex.popchillapp.R
import com.ypx.imagepicker.utils.PViewSizeUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue

fun setPercentText(tv: TextView, percent: Int?) {
    // Null shows "-", and 45 shows "45 %" with a space before the sign.
    tv.text = percent?.let { "$it %" } ?: "-"
}

fun setIconTint(iv: ImageView, colorHex: String?) {
    if (colorHex != null) {
        iv.visibility = View.VISIBLE
        // Only the layer with id icon is tinted. parseColor accepts forms like "#RRGGBB" and
        // throws IllegalArgumentException on a string it cannot parse.
        val drawable = iv.context.getDrawable(R.drawable.quantum_ic_priority_high_grey600_24) as LayerDrawable
        val icon = drawable.findDrawableByLayerId(R.id.icon) as VectorDrawable
        icon.setTint(Color.parseColor(colorHex))
        iv.setImageDrawable(drawable)
    } else iv.visibility = View.GONE
}

fun setReplyTimeText(tv: TextView, time: Int?) {
    tv.text = time?.let {
        // 0 gives the first label, 1 to 6 the second and 7 or more the third. Negative values show
        // an empty string, and null shows "-".
        when {
            it == 0 -> "當天回覆"
            it >= 1 && it < 7 -> "一天以上"
            it >= 7 -> "超過一週"
            else -> ""
        }
    } ?: "-"
}

fun setPriceRange(tv: TextView, max: Int?, min: Int?, locale: String?) {
    // Only an empty currency falls back to the stored locale; null becomes ""
    @Suppress("NAME_SHADOWING") val locale = (if (locale != null && locale.isEmpty()) {
        ConfigCache(tv.context).getCurrentLocale()?.currency
    } else locale) ?: ""
    // Both bounds are needed. With currency "USD" in an English default locale, 1000 and 1000 give
    // "USD 1,000", and min 500 with max 1200 gives "USD 500 - USD 1,200".
    if (max != null && min != null) {
        val minFormatted = NumberFormat.getInstance().format(min)
        val maxFormatted = NumberFormat.getInstance().format(max)
        tv.text = if (max == min) "$locale $minFormatted"
        else "$locale $minFormatted - $locale $maxFormatted"
        tv.setTextColor(tv.context.getColor(R.color.dark_green))
    } else {
        // A missing bound shows only the currency and a dash, in grey.
        tv.text = "$locale ─"
        tv.setTextColor(tv.context.getColor(R.color.material_grey_400))
    }
}

fun setSignedAmount(
    tv: TextView,
    amount: Int?,
    forcePlusSign: Boolean = false,
    locale: String? = ""
) {
    // The default empty currency triggers the lookup of the cached currency, while an explicit
    // null gives no prefix.
    @Suppress("NAME_SHADOWING") val locale = (if (locale != null && locale.isEmpty()) {
        ConfigCache(tv.context).getCurrentLocale()?.currency
    } else locale) ?: ""
    if (amount == null) {
        tv.text = "$locale ─"
        tv.setTextColor(tv.context.getColor(R.color.material_grey_400))
    } else {
        // The sign goes before the currency. With "USD", -1500 gives "-USD 1,500", and 1500 with
        // forcePlusSign gives "+USD 1,500". Zero counts as non-negative.
        tv.text = if (amount < 0) {
            val minusSign = "-"
            minusSign + locale + " " + NumberFormat.getInstance().format(amount.absoluteValue)
        } else {
            val plusSign = if (forcePlusSign) "+" else ""
            plusSign + locale + " " + NumberFormat.getInstance().format(amount)
        }
        tv.setTextColor(tv.context.getColor(R.color.dark_green))
    }
}

fun setHighlightedText(tv: TextView, data: String) {
    val spannable = SpannableStringBuilder().apply {
        // On a new builder start is 0, so the bullet span covers only the first character. data
        // must therefore be non-empty for the range 0 to 1 to exist.
        clearSpans()
        clear()
        val start = length
        append(data)
        val span = CircleBulletSpan(
            PViewSizeUtils.dp(tv.context, 2.0f),
            PViewSizeUtils.dp(tv.context, 4.0f),
            tv.context.getColor(R.color.material_medium_blue)
        )
        setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    tv.text = spannable
}

fun setOptionalText(tv: TextView, @StringRes res: Int?, text: String?) {
    if (res == null && text == null) {
        tv.visibility = View.GONE
    } else {
        tv.visibility = View.VISIBLE
        // When both are given, text wins because it is assigned last.
        res?.let { tv.text = tv.context.getString(it) }
        text?.let { tv.text = it }
    }
}

fun setStatusBadge(tv: TextView, isActive: Boolean?, isDeleted: Boolean?) {
    // A deleted item is hidden whatever isActive says, and an unknown isActive is hidden too.
    if (isDeleted == true || isActive == null) {
        tv.visibility = View.GONE
    } else {
        tv.visibility = View.VISIBLE
        if (isActive) {
            tv.text = tv.context.getString(R.string.status_active)
            tv.setTextColor(tv.context.getColor(R.color.dark_green))
            tv.background = tv.context.getDrawable(R.drawable.rounded_active_chip)
        } else {
            tv.text = tv.context.getString(R.string.status_restricted)
            tv.setTextColor(tv.context.getColor(R.color.textColorSecondaryInverse))
            tv.background = tv.context.getDrawable(R.drawable.rounded_restricted_chip)
        }
    }
}

fun setRelativeDate(tv: TextView, date: Date?) {
    // A null date leaves whatever text the view already showed.
    if (date != null) {
        tv.text = TimeFormats.RelativeTimeFormatter.format(tv.context, date)
    }
}

fun loadImage(iv: ImageView, url: String?) {
    // A null or empty URL loads the default profile picture, with no crossfade or placeholder.
    if (url.isNullOrEmpty()) Coil.imageLoader(iv.context).enqueue(
        ImageRequest.Builder(iv.context).apply {
            data(R.drawable.default_profile_picture)
            target(iv)
        }.build()
    )
    else Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).apply {
        data(url)
        target(iv)
        crossfade(true)
        scale(Scale.FIT)
        placeholder(R.drawable.placeholder)
    }.build()
    )
}

fun setCountText(tv: TextView, num: Int?) {
    // num must be non-null. In an English default locale, 12345 shows "(12,345)".
    tv.text = "(${DecimalFormat("#,###").format(num!!.toDouble())})"
}

fun setItemCountText(tv: TextView, count: Int?) {
    // Null shows "-", and 3 shows "3 件".
    tv.text = count?.let { "$it 件" } ?: "-"
}

fun loadRoundedImage(iv: ImageView, url: String?) {
    if (url.isNullOrEmpty()) Coil.imageLoader(iv.context)
        .enqueue(ImageRequest.Builder(iv.context).apply {
            data(R.drawable.default_profile_picture)
            target(iv)
            // The default picture and a loaded image get the same 200-pixel corner radii, so both
            // have the same rounded shape.
            transformations(listOf<Transformation>(RoundedCornersTransformation(200f, 200f, 200f, 200f)))
        }.build()
        )
    else Coil.imageLoader(iv.context)
        .enqueue(ImageRequest.Builder(iv.context).apply {
            data(url)
            target(iv)
            transformations(listOf<Transformation>(RoundedCornersTransformation(200f, 200f, 200f, 200f)))
            crossfade(true)
        }.build()
        )
}

fun setInitialText(name: TextView, gamerTag: String?, fullName: String?) {
    // The initial shows only when there is no gamer tag, so "alice" gives "A". An empty full name
    // leaves the view visible but blank.
    if (gamerTag.isNullOrEmpty()) {
        name.visibility = View.VISIBLE
        name.text = if (fullName.isNullOrEmpty()) "" else fullName.first().uppercaseChar().toString()
    } else name.visibility = View.GONE
}

fun setLinkText(tv: TextView, gamerTag: String?, fullName: String?, listener: View.OnClickListener) {
    if (gamerTag == null || fullName == null) return
    // Both parts must be non-null, or the view is left untouched. An empty tag shows only the full
    // name, otherwise "tag name".
    val wholeString = TextUtils.join(" ", arrayOf(gamerTag, fullName))
    val gamerTagString = if (gamerTag.isEmpty()) fullName else wholeString

    val spannable = Spannable.Factory.getInstance().newSpannable(gamerTagString)
    if (gamerTag.isNotEmpty()) spannable.setSpan(
        ClickableLinkSpan(listener, tv),
        0, gamerTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The bold range runs over the tag characters only. With an empty tag it is a zero-length span
    // at index 0.
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        0, gamerTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tv.text = spannable
    // Without LinkMovementMethod, taps are not sent to the clickable span.
    tv.movementMethod = LinkMovementMethod.getInstance()
}

fun setElapsedTime(tv: TextView, time: Long) {
    // Formats milliseconds as minutes and seconds in UTC so the local offset adds nothing. 125000
    // gives "02:05", and whole hours are dropped, so 3725000 also gives "02:05".
    tv.text =  SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(time)
}

fun applyButtonState(
    button: Button,
    state: ButtonState,
    label: String?,
    variant: ButtonVariant?
) {
    // TEXT_ONLY keeps a transparent background and shows state through text color. Any other
    // variant, including null, keeps one text color and shows state through the background.
    when (variant) {
        ButtonVariant.TEXT_ONLY -> {
            button.setBackgroundColor(
                button.context.getColor(android.R.color.transparent)
            )

            when (state) {
                ButtonState.ENABLED, ButtonState.DEFAULT, ButtonState.RALVEREX -> {
                    button.setTextColor(
                        button.context.getColor(R.color.dark_green)
                    )
                    button.text = label
                    button.isEnabled = true
                }

                ButtonState.DISABLED -> {
                    button.setTextColor(
                        button.context.getColor(R.color.material_grey_700)
                    )
                    button.text = label
                    button.isEnabled = false
                }

                // The text color is not set here, so it stays whatever an earlier state left.
                ButtonState.PROCESSING, ButtonState.LOADING -> {
                    button.text = ""
                    button.isEnabled = false
                }

                ButtonState.ERROR, ButtonState.RETRY -> {
                    button.setTextColor(
                        button.context.getColor(R.color.orange_A200)
                    )
                    button.text = label
                    button.isEnabled = true
                }
            }
        }

        else -> {

            // This text color applies to every state in this branch.
            button.setTextColor(
                button.context.getColor(R.color.textColorSecondaryInverse)
            )

            when (state) {
                ButtonState.ENABLED, ButtonState.DEFAULT, ButtonState.RALVEREX -> {
                    button.setBackgroundColor(
                        button.context.getColor(R.color.material_teal_900)
                    )
                    button.text = label
                    button.isEnabled = true

                }

                ButtonState.DISABLED -> {
                    button.setBackgroundColor(
                        button.context.getColor(R.color.material_grey_700)
                    )
                    button.text = label
                    button.isEnabled = false
                }

                ButtonState.PROCESSING, ButtonState.LOADING -> {
                    button.setBackgroundColor(
                        button.context.getColor(R.color.material_grey_700)
                    )
                    // The label is cleared while setLoadingVisibility shows the progress bar for
                    // these same states.
                    button.text = ""
                    button.isEnabled = false
                }

                ButtonState.ERROR, ButtonState.RETRY -> {
                    button.setBackgroundColor(
                        button.context.getColor(R.color.orange_A200)
                    )
                    button.text = label
                    button.isEnabled = true
                }
            }
        }
    }
}

fun setLoadingVisibility(bar: ProgressBar, state: ButtonState) {
    // Visible only for PROCESSING and LOADING. Because this when is an expression, a new
    // ButtonState constant needs a branch here before the code compiles.
    bar.visibility = when (state) {
        ButtonState.ENABLED, ButtonState.DEFAULT, ButtonState.RALVEREX -> View.GONE
        ButtonState.DISABLED -> View.GONE
        ButtonState.PROCESSING, ButtonState.LOADING -> View.VISIBLE
        ButtonState.ERROR, ButtonState.RETRY -> View.GONE
    }
}

fun applyDefaultButtonState(
    button: Button,
    state: ButtonState,
    label: String?,
) {
    // DEFAULT is not TEXT_ONLY, so this always takes the filled-background branch.
    applyButtonState(button, state, label, ButtonVariant.DEFAULT)
}

fun setPasswordVisible(editText: EditText, visible: Boolean) {
    // SingleLineTransformationMethod shows the characters in plain text, and
    // PasswordTransformationMethod masks them.
    editText.transformationMethod = if (visible) SingleLineTransformationMethod.getInstance()
    else PasswordTransformationMethod.getInstance()
    // Move cursor to end of the text
    editText.setSelection(editText.text.toString().length)
}

/** Sets [text] unless the view already shows it, so a typed field keeps its cursor (data binding's setText). */
fun setText(view: TextView, text: CharSequence?) {
    // Null and empty text compare equal here, so clearing an already empty field assigns nothing.
    if (view.text.toString() != (text ?: "").toString()) view.text = text
}
