/*
 * Static helpers for a text input layout's icon buttons: tinting the icon, refreshing a stateful
 * tint, mapping an int to a scale type, and syncing focus, click and accessibility flags with the
 * listeners present. Both tint methods resolve stateful tints against the layout's drawable state
 * merged with the button's.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconHelper {
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate keeps the tint from leaking into other drawables that share the same constant
            // state.
            drawable = drawable.mutate();
            // A null or non-stateful list is applied as is, and a null list clears any tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawable.setTintList(colorStateList);
            } else {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = layoutState.length;
                // Layout states come first, then button states. With 3 and 2 entries the merged
                // array has 5, with the button's entries at indices 3 and 4. One color is picked
                // for that set and applied as a fixed list.
                int[] mergeDrawableStates = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergeDrawableStates, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableStates, colorStateList.getDefaultColor())));
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The button is given the drawable again only when mutate returned a different instance.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static void applyIconTintState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Does nothing unless the icon exists and the tint is stateful, because a plain tint does
        // not change with state.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = layoutState.length;
            int[] mergeDrawableStates = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergeDrawableStates, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(mergeDrawableStates, colorStateList.getDefaultColor());
            Drawable mutate = drawable.mutate();
            mutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * 0 gives FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP and 6 CENTER_INSIDE. 4
     * and every other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 5) {
                            return i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    public static void updateIconAccessibility(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasLongClick;
        WeakHashMap<View, ViewPropertyInfo> weakHashMap = ViewCompatUtil.viewProperties;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        if (onLongClickListener != null) {
            hasLongClick = true;
        } else {
            hasLongClick = false;
        }
        boolean focusable = false;
        // The icon is focusable when either kind of listener exists, but clickable and pressable
        // only with a click listener. For example, a long-click listener alone makes it focusable
        // and long-clickable but not clickable.
        if (hasOnClickListeners || hasLongClick) {
            focusable = true;
        }
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClick);
        boolean important = false;
        if (focusable) {
            important = true;
        }
        // 1 means IMPORTANT_FOR_ACCESSIBILITY_YES and 2 means NO, so an icon with no listeners is
        // hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(important ? 1 : 2);
    }
}
