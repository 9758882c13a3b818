/*
 * Builds the view of a bottom-sheet menu: a vertical container with an optional themed header and
 * a scrollable list of four menu rows. The constructor prepares a themed builder config, a header
 * controller with its options disabled, and a holder for the rows. createView restores config
 * state from a saved bundle, wraps the activity in themed contexts stacked one on another, and
 * stores each created row in menuItems, the holder that the row click listeners are built around.
 * Two of the rows start with visibility GONE.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.sendbird.uikit.internal.ui.widgets.SingleMenuItemView;

public final class MenuBottomSheet extends ComponentContext2 {
	/**
	 * Theme config whose build result and headerEnabled flag drive createView.
	 */
	public final MenuBottomSheet.Builder builder;
	public final HeaderController header;
	public final MenuItemsHolder menuItems;

	public MenuBottomSheet(Context context) {
		super();
		ThemeMode themeMode = UIKitGlobals.defaultThemeMode;
		builder = new MenuBottomSheet.Builder(context,
				1, 2130970013);
		header = new HeaderController();
		header.options.enabled = false;
		menuItems = new MenuItemsHolder();
	}

	@Override
	public LinearLayout createView(FragmentActivity fragment, LayoutInflater layoutInflater, Bundle bundle) {
		ComponentContext2.ThemedBuilderConfig config = builder;
		// State is restored only when a bundle is passed; a null bundle keeps the constructor's
		// defaults.
		if(bundle != null) {
			config.restoreState(bundle);
		}

		// The activity is the base context; themed layers the style from config.build() on top of
		// it.
		Context context = fragment;
		ThemedContext themed = new ThemedContext(context, config.build());

		LinearLayout container = new LinearLayout(context);
		// -1 is MATCH_PARENT for both width and height.
		container.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		container.setOrientation(LinearLayout.VERTICAL);
		ThemeMode themeMode = UIKitGlobals.defaultThemeMode;
		container.setBackgroundResource(2131099683);
		TypedValue typedValue = new TypedValue();
		// The header is added only when the config enables it, and before the frame, so it sits
		// above the list in the vertical container.
		if(config.headerEnabled) {
			themed.getTheme()
					.resolveAttribute(2130969855, typedValue, true);
			// The resolved theme attribute gives a style resource that is layered on themed, so
			// the header inflates with that style.
			ThemedContext themedCtx = new ThemedContext(themed, typedValue.resourceId);
			LayoutInflater cloned = layoutInflater.cloneInContext(themedCtx);
			View headerView = header.createView(themedCtx, cloned, container, bundle);
			container.addView(headerView);
		}

		// The frame fills the container below any header and receives the scroll view at the end.
		FrameLayout frameContainer = new FrameLayout(context);
		frameContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		container.addView(frameContainer);

		// The same attribute is resolved again, once against themed and once against themedCtx2,
		// so the rows' context themedCtx3 carries the style twice.
		themed.getTheme()
				.resolveAttribute(2130969858, typedValue, true);
		ThemedContext themedCtx2 = new ThemedContext(themed, typedValue.resourceId);
		LayoutInflater cloned2 = layoutInflater.cloneInContext(themedCtx2);

		MenuItemsHolder menuItems = this.menuItems;
		if(bundle != null) {
			MenuItemsHolder.Params savedParams = menuItems.params;
		}

		TypedValue typedValue2 = new TypedValue();
		themedCtx2.getTheme()
				.resolveAttribute(2130969858, typedValue2, true);
		ThemedContext themedCtx3 = new ThemedContext(themedCtx2, typedValue2.resourceId);

		// The scroll view holds a single vertical LinearLayout, the one direct child a
		// NestedScrollView allows.
		NestedScrollView scrollView = new NestedScrollView(themedCtx3, null);

		LinearLayout content = new LinearLayout(themedCtx3);
		content.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		content.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(content);

		// All rows share this dimension-resource height through the single lp instance.
		int itemHeight = themedCtx3.getResources().getDimensionPixelSize(2131166784);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, itemHeight);

		// Each row is stored in menuItems; the listeners below are given menuItems and are
		// attached only after all four rows are stored.
		SingleMenuItemView menuItemPrimary = new SingleMenuItemView(themedCtx3, null, 6);
		menuItems.primaryItem = menuItemPrimary;

		SingleMenuItemView menuItemSecondary = new SingleMenuItemView(themedCtx3, null, 6);
		menuItems.hiddenItem = menuItemSecondary;

		SingleMenuItemView menuItemTertiary = new SingleMenuItemView(themedCtx3, null, 6);
		menuItems.thirdItem = menuItemTertiary;

		SingleMenuItemView menuItemSwitch = new SingleMenuItemView(themedCtx3, null, 6);
		menuItems.switchItem = menuItemSwitch;

		MenuItemType menuItemType = MenuItemType.NEXT;
		menuItemPrimary.setMenuType(menuItemType);
		menuItemPrimary.setIcon(2131231367);
		menuItemPrimary.setName(themedCtx3.getString(2132018125));
		menuItemPrimary.setNextActionDrawable(2131231339);
		menuItemPrimary.setLayoutParams(lp);
		menuItemPrimary.setOnClickListener(new NextItemClickListener(menuItems, 1));

		menuItemSecondary.setMenuType(menuItemType);
		menuItemSecondary.setIcon(2131231364);
		menuItemSecondary.setName(themedCtx3.getString(2132018123));
		menuItemSecondary.setNextActionDrawable(2131231339);
		// 8 is View.GONE, so this row takes no space until it is shown.
		menuItemSecondary.setVisibility(8);
		menuItemSecondary.setLayoutParams(lp);
		menuItemSecondary.setOnClickListener(new HiddenItemClickListener(menuItems, 0));

		menuItemTertiary.setMenuType(menuItemType);
		menuItemTertiary.setIcon(2131231333);
		menuItemTertiary.setName(themedCtx3.getString(2132018121));
		menuItemTertiary.setNextActionDrawable(2131231339);
		menuItemTertiary.setLayoutParams(lp);
		menuItemTertiary.setOnClickListener(new MemberClickListener(menuItems));

		MenuItemType menuItemType2 = MenuItemType.SWITCH;
		// The switch row gets both a row click listener and a separate action-menu click listener.
		menuItemSwitch.setMenuType(menuItemType2);
		menuItemSwitch.setIcon(2131231354);
		menuItemSwitch.setName(themedCtx3.getString(2132018122));
		menuItemSwitch.setNextActionDrawable(2131231339);
		// Also starts as View.GONE, like the second row.
		menuItemSwitch.setVisibility(8);
		menuItemSwitch.setLayoutParams(lp);
		menuItemSwitch.setOnClickListener(new FreezeChannelClickListener(menuItems));
		menuItemSwitch.setOnActionMenuClickListener(new ActionMenuClickListener(menuItems));

		// Rows are added in this fixed order, top to bottom.
		content.addView(menuItemPrimary);
		content.addView(menuItemSecondary);
		content.addView(menuItemTertiary);
		content.addView(menuItemSwitch);

		// The scroll view goes into the frame last; the outer container is the root returned to
		// the caller.
		frameContainer.addView(scrollView);
		return container;
	}

	/**
	 * Forwards its arguments unchanged to ThemedBuilderConfig.
	 */
	public static final class Builder extends ComponentContext2.ThemedBuilderConfig {
		public Builder(Context context, int displayMode, int styleResId) {
			super(context, displayMode, styleResId);
		}
	}
}
