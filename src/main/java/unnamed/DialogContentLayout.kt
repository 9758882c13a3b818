/*
 * Hosts dialog composables and listens to window insets and inset animations. Measuring bounds the
 * first child by the spec minus padding, then sizes this view from the child's result. When
 * content overflows a WRAP_CONTENT window, the window switches to full size. Layout then positions
 * that child. Each inset callback trims insets by the gap between the child and this view's edges,
 * so the content only sees the part that overlaps it. ignoreInsets turns off both the trimming and
 * the overflow resize.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max
import kotlin.math.min

/*
 * Hosts the composable content of a dialog. The content is centered in the
 * available space, and the window is resized to full size when the content
 * does not fit into a WRAP_CONTENT window.
 */
internal class DialogContentLayout(
    context: Context,
    val window: Window
) : ComposeHostView(context),
    OnApplyWindowInsetsListener {

    /**
     * Content() reads this state, so assigning a new lambda recomposes the dialog with that
     * content.
     */
    val contentState: MutableState<@Composable () -> Unit> = mutableStateOf(ComposableHolder2.composable)

    // when set, the window's layout is never changed while measuring
    var isWindowFixedSize = false

    // when set, insets pass through unchanged and the height comes from the window
    var ignoreInsets = false

    var usePlatformDefaultWidth = false
    /**
     * Returned by shouldCreateCompositionOnAttachedToWindow, so it decides whether attaching to a
     * window starts composition.
     */
    var shouldCreateComposition: Boolean = false

    @Composable
    override fun Content() {
        contentState.value()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * Each side is reduced by the child's gap to this view's edge, clamped at zero. For example, a
     * 60 top inset with the child starting at top 100 becomes 0, because the child lies below that
     * inset.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (ignoreInsets) {
            return insets
        }

        // Before any child exists, insets pass through untouched.
        val layout = getChildAt(0) ?: return insets
        val left = max(0, layout.left)
        val top = max(0, layout.top)
        val right = max(0, width - layout.right)
        val bottom = max(0, height - layout.bottom)

        // When the child touches every edge, the original insets object is returned as is.
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            return insets.inset(left, top, right, bottom)
        }

        return insets
    }

    override fun onMeasureContent(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        if (child == null) {
            super.onMeasureContent(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        var heightSpecSizeUpdated = heightSpecSize
        // Only an AT_MOST height in a WRAP_CONTENT window that isn't fixed size gets adjusted.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && !isWindowFixedSize &&
            window.attributes.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            if (!ignoreInsets) {
                // Offering one pixel more than the spec lets a child that wants all the space
                // measure past heightSpecSize. For example, with spec 800, no padding and a child
                // wanting 900, the child measures 801, which trips the full-size switch below.
                heightSpecSizeUpdated++
            } else {
                // With ignoreInsets, the child bound comes from LegacyWindowHeight or
                // Api30WindowHeight below S_V2, and from the spec itself from S_V2 on.
                heightSpecSizeUpdated = when {
                    // below R
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    -> LegacyWindowHeight.heightOf(
                        window
                    )

                    // R and S
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2
                    -> Api30WindowHeight.heightOf(
                        window
                    )

                    // S_V2 or above
                    else -> heightSpecSize
                }
            }
        }

        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        // When padding exceeds the spec, the negative room is clamped to zero.
        val maxChildWidth = widthSpecSize - horizontalPadding
        val childWidthMeasureSpec =
            if (maxChildWidth >= 0) {
                maxChildWidth
            } else {
                0
            }

        val maxChildHeight = heightSpecSizeUpdated - verticalPadding
        val childHeightMeasureSpec =
            if (maxChildHeight >= 0) {
                maxChildHeight
            } else {
                0
            }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED mode reaches the child unchanged. Otherwise the child gets an AT_MOST
        // bound of the remaining room.
        val childWidthSize = if (widthMode != MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(
                childWidthMeasureSpec,
                MeasureSpec.AT_MOST
            )
        } else {
            widthMeasureSpec
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Height follows the same rule but uses the possibly enlarged bound from above.
        val childHeightSize = if (heightMode != MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(
                childHeightMeasureSpec,
                MeasureSpec.AT_MOST
            )
        } else {
            heightMeasureSpec
        }

        // adjust the size to the bounds
        child.measure(childWidthSize, childHeightSize)

        // update the size of the dialog window
        val dialogWidth = when (widthMode) {
            MeasureSpec.UNSPECIFIED ->
                // Wrap content
                horizontalPadding + child.measuredWidth

            // For example, with spec 600, padding 32 and a 400-wide child, the width is min(600,
            // 432) = 432.
            MeasureSpec.AT_MOST ->
                // Flexible
                min(widthSpecSize, horizontalPadding + child.measuredWidth)

            MeasureSpec.EXACTLY ->
                // Fixed
                widthSpecSize

            else ->
                horizontalPadding + child.measuredWidth
        }

        val dialogHeight = when (heightMode) {
            MeasureSpec.UNSPECIFIED ->
                // Wrap content
                verticalPadding + child.measuredHeight

            // The original heightSpecSize is used here, not the enlarged bound, so a child
            // measured one pixel over is cut back to the spec.
            MeasureSpec.AT_MOST ->
                // Flexible
                min(heightSpecSize, verticalPadding + child.measuredHeight)

            MeasureSpec.EXACTLY ->
                // Fixed
                heightSpecSize

            else ->
                verticalPadding + child.measuredHeight
        }

        setMeasuredDimension(dialogWidth, dialogHeight)

        // Not reached with ignoreInsets. Switching the layout to MATCH_PARENT gives the next
        // measure pass the full window to work with; a fixed-size window only gets the system bar
        // flag.
        if (!ignoreInsets && verticalPadding + child.measuredHeight > heightSpecSize &&
            window.attributes.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            // The content does not fit: let the window take the full size
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (!isWindowFixedSize) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Centers the child inside the padded area. For example, a 1000-wide view with 20 padding per
     * side and a 600-wide child gives l = 20 + (1000 - 600 - 40) / 2 = 200. A child larger than
     * the space gets a negative offset.
     */
    override fun onLayoutContent(left: Int, top: Int, right: Int, bottom: Int, changed: Boolean) {
        val child = getChildAt(0) ?: return

        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight

        val l = paddingLeft + (right - left - childWidth - horizontalPadding) / 2
        val t = paddingTop + (bottom - top - childHeight - verticalPadding) / 2

        // Position the child in the parent
        child.layout(l, t, childWidth + l, childHeight + t)
    }

    /**
     * Registers this view for inset dispatch and inset animation callbacks.
     * DISPATCH_MODE_CONTINUE_ON_SUBTREE also passes the animations on to child views.
     */
    init {
        ViewCompat.setOnApplyWindowInsetsListener(
            this,
            this
        )
        ViewCompat.setWindowInsetsAnimationCallback(
            this,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Applies the same edge trimming as onApplyWindowInsets to each animation
                    // frame, so animated insets only count where they overlap the child.
                    if (ignoreInsets) {
                        return insets
                    }

                    // Compute the insets. Taking the intersection with the parent coordinates
                    val layout = getChildAt(0)
                    val left = max(0, layout.left)
                    val top = max(0, layout.top)
                    val right = max(0, width - layout.right)
                    val bottom = max(0, height - layout.bottom)

                    if (left != 0 ||
                        top != 0 ||
                        right != 0 ||
                        bottom != 0
                    ) {
                        return insets.inset(left, top, right, bottom)
                    }

                    return insets
                }

                // Shrinks the animation bounds by the same edge gaps, given as an Insets value.
                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    if (ignoreInsets) {
                        return bounds
                    }

                    val layout = getChildAt(0)
                    val left = max(0, layout.left)
                    val top = max(0, layout.top)
                    val right = max(0, width - layout.right)
                    val bottom = max(0, height - layout.bottom)

                    if (left != 0 ||
                        top != 0 ||
                        right != 0 ||
                        bottom != 0
                    ) {
                        val i = Insets.of(left, top, right, bottom)

                        return bounds.inset(i)
                    }

                    return bounds
                }
            })
    }
}
