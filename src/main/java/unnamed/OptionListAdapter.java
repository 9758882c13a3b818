/*
 * RecyclerView adapter that shows a fixed array of dialog options as rows with a title and an
 * optional icon. onCreateViewHolder inflates the row layout, checks that the alternate icon, icon
 * and title views exist and wraps them in a binding. The view holder then applies themed styling
 * once, and onBindViewHolder fills each row from its item. The useAltIcons flag chooses which of
 * the two icon views a row uses, and row clicks go through an OptionClickListener built from the
 * holder and the item.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionListAdapter extends RecyclerView.Adapter {
    public final ItemCallback<DialogListItem> clickHandler;
    public final DialogListItem[] items;
    public final boolean useAltIcons;
    /**
     * Passed to each new view holder as the dimension resource for the title's start margin, so
     * changing it affects only holders created afterwards.
     */
    public int tintColor = 2131166749;

    public OptionListAdapter(ItemCallback clickHandler, boolean useAltIcons, DialogListItem[] items) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.useAltIcons = useAltIcons;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        // Positions outside the array and null items leave the row exactly as it was last bound.
        if (position >= 0) {
            DialogListItem[] items = this.items;
            if (position < items.length) {
                DialogListItem item = items[position];
                if (item != null) {
                    int iconRes = item.iconRes;
                    boolean disabled = item.disabled;
                    OptionItemBinding binding = viewHolder.binding;
                    binding.root.setEnabled(!disabled);
                    int titleRes = item.titleRes;
                    // A zero title resource leaves the title unchanged; a zero icon resource hides the
                    // icon, so a recycled row shows no icon of the item it showed before.
                    if (titleRes != 0) {
                        binding.title.setText(titleRes);
                        binding.title.setEnabled(!disabled);
                    }
                    if (iconRes != 0) {
                        // The icon is tinted with the color list read from the theme when the
                        // holder was built.
                        Drawable drawable = DrawableUtils.getTintedDrawable(viewHolder.itemView.getContext(), iconRes, viewHolder.iconTint);
                        if (viewHolder.useAltIcons) {
                            binding.altIcon.setEnabled(!disabled);
                            binding.altIcon.setVisibility(View.VISIBLE);
                            binding.altIcon.setImageDrawable(drawable);
                        } else {
                            binding.icon.setEnabled(!disabled);
                            binding.icon.setVisibility(View.VISIBLE);
                            binding.icon.setImageDrawable(drawable);
                        }
                    } else if (viewHolder.useAltIcons) {
                        binding.altIcon.setVisibility(View.GONE);
                    } else {
                        binding.icon.setVisibility(View.GONE);
                    }
                    // A new listener is set on every bind so the row reports the item it currently
                    // shows.
                    binding.root.setOnClickListener(new OptionClickListener(viewHolder, item));
                    // Highlighted items take their title color from a fixed color resource instead
                    // of the themed text color.
                    if (item.highlighted) {
                        ColorScheme colorScheme = ColorSchemes.current;
                        binding.title.setTextColor(viewHolder.context.getResources().getColor(2131099817));
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558960, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Each lookup first records the ID it is about to check, so when a lookup returns null,
        // missingId names that view in the exception message.
        int missingId = 2131362795;
        ImageView altIcon = (ImageView) ViewLookup.findChildViewById(2131362795, view);
        if (altIcon != null) {
            missingId = 2131362797;
            ImageView icon = (ImageView) ViewLookup.findChildViewById(2131362797, view);
            if (icon != null) {
                missingId = 2131363357;
                TextView title = (TextView) ViewLookup.findChildViewById(2131363357, view);
                if (title != null) {
                    OptionItemBinding binding = new OptionItemBinding(layout, layout, altIcon, icon, title);
                    return new OptionViewHolder(binding, clickHandler, tintColor, useAltIcons);
                }
            }
        }
        // Reached only when one of the three required child views is absent.
        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Holds the row binding, the click handler and the icon tint read from the theme's optionItem
     * attributes.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;
        public final boolean useAltIcons;
        public final ItemCallback<DialogListItem> clickHandler;
        public final Context context;
        public final ColorStateList iconTint;

        /**
         * marginStartRes is resolved as a dimension resource and truncated to whole pixels for the
         * title's start margin.
         */
        public OptionViewHolder(OptionItemBinding binding, ItemCallback clickHandler, int marginStartRes, boolean useAltIcons) {
            super(binding.root);
            TextView title = binding.title;
            this.binding = binding;
            this.clickHandler = clickHandler;
            this.useAltIcons = useAltIcons;
            this.context = binding.root.getContext();
            // Index 8 gives the title text appearance, 10 the title color, 9 the row background
            // and 7 the icon tint. The two resource ids fall back to defaults when the theme does
            // not set them.
            TypedArray themedArray = context.getTheme().obtainStyledAttributes(null, StyleableAttrs.optionItem, 0, 0);
            try {
                int resourceId = themedArray.getResourceId(8, 2132083545);
                ColorStateList textColor = themedArray.getColorStateList(10);
                int resourceId2 = themedArray.getResourceId(9, 2131231623);
                this.iconTint = themedArray.getColorStateList(7);
                binding.background.setBackgroundResource(resourceId2);
                ((ViewGroup.MarginLayoutParams) title.getLayoutParams())
                        .setMarginStart((int) context.getResources().getDimension(marginStartRes));
                title.setTextAppearance(context, resourceId);
                // A themed text color overrides the color from the text appearance; without one,
                // the appearance's color stays.
                if (textColor != null) {
                    title.setTextColor(textColor);
                }
            } finally {
                // The TypedArray is recycled even if styling throws.
                themedArray.recycle();
            }
        }
    }
}
