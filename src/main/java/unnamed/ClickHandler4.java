/*
 * A click listener with two behaviors chosen by kind. Kind 0 starts channel creation from a
 * settings fragment. With both channel-type flags off, it creates a normal channel at once.
 * Otherwise it shows a dialog listing only the allowed channel kinds and passes item clicks to
 * DialogItemClickListener. Any other kind resets a player layout state, then starts the forward or
 * backward animator depending on the clicked view's id.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChannelSettingsFragment fragment = (ChannelSettingsFragment) target;
                // Nothing happens once the fragment has no context.
                if (fragment.getContext() != null) {
                    if (!FeatureFlags.isEnabled("allow_super_group_channel")
                            && !FeatureFlags.isEnabled("allow_broadcast_channel")) {
                        // Direct creation also requires the fragment to be active; an inactive
                        // fragment ignores the click.
                        if (fragment.isActive()) {
                            fragment.createChannel(ItemModel.Normal);
                        }
                    } else {
                        // Let the user pick the kind of channel to create.
                        ThemedContext themedContext = ThemeUtils.wrap(fragment.getContext(),
                                ((ChannelSettingsModule) fragment.module).params.getTheme(),
                                2130969855);
                        ActionBarItemView menuView = new ActionBarItemView(themedContext);
                        ItemViewBinding binding = menuView.binding;
                        boolean superGroupAllowed = FeatureFlags.isEnabled("allow_super_group_channel");
                        // 0 is View.VISIBLE and 8 is View.GONE, so a disallowed item is hidden and
                        // takes no space.
                        binding.superGroupItem.setVisibility(superGroupAllowed ? 0 : 8);
                        boolean broadcastAllowed = FeatureFlags.isEnabled("allow_broadcast_channel");
                        binding.broadcastItem.setVisibility(broadcastAllowed ? 0 : 8);
                        Context context = fragment.requireContext();
                        AppTheme theme = ResourceHolder.appTheme;
                        ThemedContext dialogContext = new ThemedContext(context, 2132084428);
                        CustomDialogView dialogView = new CustomDialogView(dialogContext);
                        dialogView.setContentView(menuView);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083380);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // The window is adjusted after show. 48 is Gravity.TOP, -1 is MATCH_PARENT
                        // and -2 is WRAP_CONTENT, which gives a full-width dialog pinned to the
                        // top.
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setGravity(48);
                            dialog.getWindow().setLayout(-1, -2);
                        }

                        // The listener receives both the fragment and the shown dialog.
                        menuView.setOnItemClickListener(new DialogItemClickListener(fragment, dialog));
                    }
                }

                return;
            }
            default: {
                PlayerLayoutState layoutState = (PlayerLayoutState) target;
                // The reset runs before either animator starts. A view whose id matches neither
                // check is only reset.
                layoutState.reset();
                if (it.getId() == 2131362618) {
                    layoutState.forwardAnimator.start();
                } else if (it.getId() == 2131362617) {
                    layoutState.backwardAnimator.start();
                }

                return;
            }
        }
    }
}
