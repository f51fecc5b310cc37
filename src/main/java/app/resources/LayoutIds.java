/*
 * Holds 39 compile-time int constants, read by name, with no methods or state. As with any static
 * final int set from a literal, each value is copied into the classes that use it. Every value has
 * the upper 16 bits 0x7f0c, distinct from the 0x7f08 of DrawableIds and the 0x7f11 of StringIds,
 * and values rise strictly in declaration order.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

    /**
     * Starts at 0x7f0c0000, so unlike DrawableIds the low 16 bits begin at zero. The whole value
     * is still positive and nonzero.
     */
    public final static int abc_action_bar_title_item
                 = 0x7f0c0000;

    public final static int abc_action_bar_up_container
                 = 0x7f0c0001;

    public final static int abc_action_menu_item_layout
                 = 0x7f0c0002;

    public final static int abc_action_menu_layout
                 = 0x7f0c0003;

    public final static int abc_action_mode_bar
                 = 0x7f0c0004;

    public final static int abc_action_mode_close_item_material
                 = 0x7f0c0005;

    public final static int abc_activity_chooser_view
                 = 0x7f0c0006;

    public final static int abc_activity_chooser_view_list_item
                 = 0x7f0c0007;

    public final static int abc_alert_dialog_button_bar_material
                 = 0x7f0c0008;

    public final static int abc_alert_dialog_material
                 = 0x7f0c0009;

    public final static int abc_alert_dialog_title_material
                 = 0x7f0c000A;

    public final static int abc_cascading_menu_item_layout
                 = 0x7f0c000B;

    public final static int abc_dialog_title_material
                 = 0x7f0c000C;

    public final static int abc_expanded_menu_layout
                 = 0x7f0c000D;

    public final static int abc_list_menu_item_checkbox
                 = 0x7f0c000E;

    public final static int abc_list_menu_item_icon
                 = 0x7f0c000F;

    public final static int abc_list_menu_item_layout
                 = 0x7f0c0010;

    public final static int abc_list_menu_item_radio
                 = 0x7f0c0011;

    public final static int abc_popup_menu_header_item_layout
                 = 0x7f0c0012;

    public final static int abc_popup_menu_item_layout
                 = 0x7f0c0013;

    public final static int abc_screen_content_include
                 = 0x7f0c0014;

    public final static int abc_screen_simple
                 = 0x7f0c0015;

    public final static int abc_screen_simple_overlay_action_mode
                 = 0x7f0c0016;

    public final static int abc_screen_toolbar
                 = 0x7f0c0017;

    public final static int abc_search_dropdown_item_icons_2line
                 = 0x7f0c0018;

    public final static int abc_search_view
                 = 0x7f0c0019;

    public final static int abc_select_dialog_material
                 = 0x7f0c001A;

    /**
     * Ends a run of 28 consecutive values, 0x0000 through 0x001B, one for each field from
     * abc_action_bar_title_item to here.
     */
    public final static int abc_tooltip
                 = 0x7f0c001B;

    /**
     * Resumes at 0x7f0c0026, eleven above 0x7f0c001B.
     */
    public final static int custom_dialog
                 = 0x7f0c0026;

    /**
     * Jumps from 0x0026 to 0x0071, 75 higher. This field and the next take the consecutive values
     * 0x0071 and 0x0072.
     */
    public final static int notification_action
                 = 0x7f0c0071;

    public final static int notification_action_tombstone
                 = 0x7f0c0072;

    /**
     * 0x0079 and 0x007A form a pair. Below them, the values run without a break from 0x007E to
     * 0x0083 on the last field.
     */
    public final static int notification_template_custom_big
                 = 0x7f0c0079;

    public final static int notification_template_icon_group
                 = 0x7f0c007A;

    public final static int notification_template_part_chronometer
                 = 0x7f0c007E;

    public final static int notification_template_part_time
                 = 0x7f0c007F;

    public final static int select_dialog_item_material
                 = 0x7f0c0080;

    public final static int select_dialog_multichoice_material
                 = 0x7f0c0081;

    public final static int select_dialog_singlechoice_material
                 = 0x7f0c0082;

    /**
     * Highest layout value. A new field must avoid every value already listed, since nothing here
     * enforces uniqueness.
     */
    public final static int support_simple_spinner_dropdown_item
                 = 0x7f0c0083;

}
