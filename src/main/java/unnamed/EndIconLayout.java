/*
 * A horizontal row anchored to the start edge of the TextInputLayout, holding a checkable icon
 * button followed by a prefix text view. Both are configured once, from the styled attribute
 * array, in the constructor. Visibility changes pass through setIconVisible and updateVisibility.
 * The row is GONE unless the icon is visible, or a non-empty prefix is set while endIconHidden is
 * false. updatePaddings aligns the prefix with the input layout's edit text; it runs after each
 * measure pass and after each change to the icon's visibility.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

/**
 * The icon and prefix text that a {@link TextInputLayout} shows before its edit text.
 */
public final class EndIconLayout extends LinearLayout {

  public final CheckableImageButton endIconView;

  /**
   * Read from attribute 69 in the constructor and applied by setIconDrawable whenever a non-null
   * drawable is set.
   */
  public ColorStateList iconTint;
  public PorterDuff.Mode iconTintMode;
  /**
   * Last size applied as the icon's minimum width and height. It starts at 0, so a configured size
   * of 0 leaves the minimums untouched.
   */
  public int iconSize;
  public ImageView.ScaleType iconScaleType;
  /**
   * Set to null by the constructor and by setIconDrawable(null), right after being passed to
   * updateIconAccessibility.
   */
  public OnLongClickListener longClickListener;

  /**
   * Prefix text, or null when the attribute text is missing or empty; updateVisibility shows the
   * prefix only while this is non-null.
   */
  public CharSequence hint;

  public final AppCompatTextView prefixView;
  public final TextInputLayout inputLayout;
  /**
   * When true, updateVisibility hides the prefix even if hint is non-null.
   */
  public boolean endIconHidden;

  public EndIconLayout(TextInputLayout inputLayout, TintTypedArray iconARRAY) {
    super(inputLayout.getContext());
    this.inputLayout = inputLayout;
    // Starts GONE; the updateVisibility call at the end of the constructor sets the real state.
    setVisibility(GONE);
    setOrientation(HORIZONTAL);
    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

    // Inflated with attachToRoot false so it takes its layout params from the resource. It is
    // added to the row at the end of the constructor, before the prefix, which fixes the
    // icon-then-prefix order.
    endIconView = (CheckableImageButton) LayoutInflater.from(getContext())
        .inflate(2131558469, this, false);

    prefixView = new AppCompatTextView(getContext());

    // Dropping this margin also shrinks the width that getTotalWidth reports, since it adds the
    // icon's end margin.
    if (MaterialResourceUtils.shouldDropIconMargin(getContext())) {
      ViewGroup.MarginLayoutParams endIconLP =
          (ViewGroup.MarginLayoutParams) endIconView.getLayoutParams();
      endIconLP.setMarginEnd(0);
    }

    // Clear default
    endIconView.setOnClickListener(null);
    // The still-null listener is passed so that the helper refreshes the button's accessibility
    // state after the click listener is removed; the same step repeats after the long-click
    // listener is removed.
    TextInputIconHelper.updateIconAccessibility(endIconView, longClickListener);
    longClickListener = null;

    // Clear default
    endIconView.setOnLongClickListener(null);
    TextInputIconHelper.updateIconAccessibility(endIconView, longClickListener);

    // Icon tint
    if (iconARRAY.hasValue(69)) {
      iconTint = MaterialResourceUtils
          .getColorStateList(getContext(), iconARRAY, 69);
    }
    if (iconARRAY.hasValue(70)) {
      iconTintMode = TintModeUtils.parseTintMode(
          iconARRAY.getInt(70, -1), null);
    }

    // Set up Icon
    if (iconARRAY.hasValue(66)) {
      // A non-null drawable makes the icon visible, which already runs updatePaddings and
      // updateVisibility before the prefix is configured below.
      setIconDrawable(iconARRAY.getDrawable(66));
      if (iconARRAY.hasValue(65)) {
        CharSequence description = iconARRAY.getText(65);
        // The comparison is by reference, so an equal but distinct CharSequence is still set
        // again.
        if (endIconView.getContentDescription() != description) {
          endIconView.setContentDescription(description);
        }
      }
      endIconView.setCheckable(
          iconARRAY.getBoolean(64, true));
    }
    int dimensionPixelSize =
        iconARRAY.getDimensionPixelSize(
            67,
            getResources()
                .getDimensionPixelSize(2131166624));
    // A negative size aborts construction; if ErrorHelper.fail returns, throw null still ends it
    // with a NullPointerException.
    if (dimensionPixelSize < 0) {
      ErrorHelper.fail("startIconSize cannot be less than 0");
      throw null;
    }
    // Example: a 48 px size differs from the initial 0, so both minimums become 48. A size of 0
    // skips this block.
    if (dimensionPixelSize != iconSize) {
      iconSize = dimensionPixelSize;
      endIconView.setMinimumWidth(dimensionPixelSize);
      endIconView.setMinimumHeight(dimensionPixelSize);
    }
    // Set up Icon View Scale Type
    if (iconARRAY.hasValue(68)) {
      endIconView.setScaleType(iconScaleType = TextInputIconHelper.toScaleType(
          iconARRAY.getInt(68, -1)));
    }

    // Set up Prefix
    prefixView.setVisibility(GONE);
    prefixView.setId(2131363864);
    prefixView.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    // Reading the map makes sure ViewCompatUtil is loaded.
    WeakHashMap<View, ViewAnimatorHandle> animators = ViewCompatUtil.animatorMap;
    // A polite live region lets accessibility services announce changes to the prefix text without
    // interrupting current speech.
    prefixView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    prefixView.setTextAppearance(
        iconARRAY.getResourceId(60, 0));
    if (iconARRAY.hasValue(61)) {
      prefixView.setTextColor(iconARRAY.getColorStateList(61));
    }
    CharSequence prefixText = iconARRAY.getText(59);
    // Empty text maps hint to null, which keeps the prefix view GONE. The raw text is still set on
    // the view.
    hint = TextUtils.isEmpty(prefixText) ? null : prefixText;
    prefixView.setText(prefixText);
    // Runs after hint is assigned, so the row and prefix visibility reflect the configured prefix.
    updateVisibility();

    addView(endIconView);
    addView(prefixView);
  }

  /**
   * Returns the total width necessary for {@link #prefixView} plus {@link #endIconView}
   */
  public final int getTotalWidth() {
    // Relies on measured widths, so the result is meaningful only after a measure pass. Example: a
    // 40 px icon with an 8 px end margin, row start padding 0 and prefix start padding 12 gives 40
    // + 8 + 0 + 12 = 60.
    int width = 0;
    if (endIconView.getVisibility() == VISIBLE) {
      width += endIconView.getMeasuredWidth()
          + ((MarginLayoutParams) endIconView.getLayoutParams()).getMarginEnd();
    }
    WeakHashMap<View, ViewAnimatorHandle> animators = ViewCompatUtil.animatorMap;
    return width
        + getPaddingStart()
        + prefixView.getPaddingStart();
  }

  /**
   * A non-null drawable tints and shows the icon, then refreshes the tint for the input layout's
   * current state. A null drawable hides the icon and clears its click and long-click listeners
   * and its content description.
   */
  public final void setIconDrawable(Drawable iconDrawable) {
    endIconView.setImageDrawable(iconDrawable);
    if (iconDrawable != null) {
      TextInputIconHelper.applyEndIconTint(inputLayout, endIconView, iconTint, iconTintMode);
      setIconVisible(true);
      TextInputIconHelper.applyIconTintState(inputLayout, endIconView, iconTint);
    } else {
      setIconVisible(false);
      endIconView.setOnClickListener(null);
      TextInputIconHelper.updateIconAccessibility(endIconView, longClickListener);
      longClickListener = null;
      endIconView.setOnLongClickListener(null);
      TextInputIconHelper.updateIconAccessibility(endIconView, longClickListener);
      if (endIconView.getContentDescription() != null) {
        endIconView.setContentDescription(null);
      }
    }
  }

  /**
   * Acts only on a real change, so a repeated call with the same value skips the padding pass and
   * the visibility pass.
   */
  public final void setIconVisible(boolean visible) {
    if ((endIconView.getVisibility() == VISIBLE) != visible) {
      endIconView.setVisibility(visible ? VISIBLE : GONE);
      updatePaddings();
      updateVisibility();
    }
  }

  /**
   * Returns early while inputLayout.d is null. With the icon visible, the prefix gets no start
   * padding; otherwise it copies the edit text's start padding. Top and bottom padding come from
   * the edit text's compound paddings, which puts the prefix text at the same vertical offset as
   * the edit text's content.
   */
  public final void updatePaddings() {
    EditText editText = inputLayout.d;
    if (editText == null) {
      return;
    }

    int startPadding =
        endIconView.getVisibility() == VISIBLE
            ? 0
            : editText.getPaddingStart();
    WeakHashMap<View, ViewAnimatorHandle> animators = ViewCompatUtil.animatorMap;
    prefixView.setPaddingRelative(
        startPadding,
        editText.getCompoundPaddingTop(),
        getContext()
            .getResources()
            .getDimensionPixelSize(2131166491),
        editText.getCompoundPaddingBottom());
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Paddings are recomputed on every measure pass, after the children have been measured.
    updatePaddings();
  }

  public final void updateVisibility() {
    // Example: with the icon GONE and a hint of "$", the prefix and the row are both VISIBLE. With
    // the icon GONE and a null hint, both are GONE. With the icon VISIBLE and a null hint, the row
    // stays VISIBLE and the prefix is GONE.
    int visibility = hint != null && !endIconHidden ? View.VISIBLE : View.GONE;
    int mode = endIconView.getVisibility() == VISIBLE || visibility == View.VISIBLE ? View.VISIBLE : View.GONE;
    // Visible while either the icon or the prefix is shown
    setVisibility(mode);

    prefixView.setVisibility(visibility);

    inputLayout.q();
  }
}
