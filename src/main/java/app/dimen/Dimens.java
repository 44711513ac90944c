/*
 * Gathers dimension resource ids from the app's generated R class as named static constants. Each
 * field holds an int resource id, not a size. Callers turn it into pixels through the Resources
 * API, for example getResources().getDimensionPixelSize(Dimens.notification_top_pad). The class is
 * final and has only static fields, so it serves as a plain lookup table.
 */
package app.dimen;

import com.lorlatra.photosplitter.R;

public final class Dimens {

	/**
	 * These ids cover compat button insets, button padding and the control corner radius.
	 */
	public static final int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;
	public static final int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;
	public static final int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;
	public static final int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;
	public static final int compat_control_corner_material = R.dimen.compat_control_corner_material;
	
	/**
	 * These ids cover the maximum height and width of the large notification icon.
	 */
	public static final int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
	public static final int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;

	/**
	 * These ids cover the width limit and minimum padding of the browser actions context menu.
	 */
	public static final int browser_actions_context_menu_max_width = R.dimen.browser_actions_context_menu_max_width;
	public static final int browser_actions_context_menu_min_padding = R.dimen.browser_actions_context_menu_min_padding;
	
	/**
	 * These ids cover the notification layout sizes: icon sizes, margins, paddings, text sizes and
	 * top padding.
	 */
	public static final int notification_action_icon_size = R.dimen.notification_action_icon_size;
	public static final int notification_action_text_size = R.dimen.notification_action_text_size;
	public static final int notification_big_circle_margin = R.dimen.notification_big_circle_margin;
	public static final int notification_content_margin_start = R.dimen.notification_content_margin_start;
	public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;
	public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;
	public static final int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;
	public static final int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;
	public static final int notification_right_icon_size = R.dimen.notification_right_icon_size;
	public static final int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;
	public static final int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;
	public static final int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;
	public static final int notification_subtext_size = R.dimen.notification_subtext_size;
	public static final int notification_top_pad = R.dimen.notification_top_pad;
	public static final int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;

}
