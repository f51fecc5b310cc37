/*
 * Holds 108 public static final int constants that other code reads by name, so callers pass a
 * symbol rather than a raw number. The class has no methods, no mutable state and no required call
 * order. Every value is a compile-time constant, so javac copies it into each class that reads it,
 * and a changed value reaches those callers only after they are recompiled. Every value here has
 * the upper 16 bits 0x7f08, which sets it apart from the 0x7f0c values in LayoutIds and the 0x7f11
 * values in StringIds. Values rise strictly in declaration order, but not always by one.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * Lowest value in the class. 0x7f080006 is 2131230726 in decimal, and it is positive because
     * the top byte 0x7f leaves the sign bit clear, so every value in this class is a positive int
     * and none equals 0.
     */
    public final static int abc_ab_share_pack_mtrl_alpha
                 = 0x7f080006;

    public final static int abc_action_bar_item_background_material
                 = 0x7f080007;

    public final static int abc_btn_borderless_material
                 = 0x7f080008;

    public final static int abc_btn_check_material
                 = 0x7f080009;

    public final static int abc_btn_check_material_anim
                 = 0x7f08000A;

    /**
     * These fields are constant expressions, so they can serve as switch case labels. The compiler
     * rejects a switch that lists two fields with the same value, for example if this field were
     * set to 0x7f08000C like the next one.
     */
    public final static int abc_btn_check_to_on_mtrl_000
                 = 0x7f08000B;

    public final static int abc_btn_check_to_on_mtrl_015
                 = 0x7f08000C;

    public final static int abc_btn_colored_material
                 = 0x7f08000D;

    public final static int abc_btn_default_mtrl_shape
                 = 0x7f08000E;

    public final static int abc_btn_radio_material
                 = 0x7f08000F;

    public final static int abc_btn_radio_material_anim
                 = 0x7f080010;

    public final static int abc_btn_radio_to_on_mtrl_000
                 = 0x7f080011;

    public final static int abc_btn_radio_to_on_mtrl_015
                 = 0x7f080012;

    public final static int abc_btn_switch_to_on_mtrl_00001
                 = 0x7f080013;

    public final static int abc_btn_switch_to_on_mtrl_00012
                 = 0x7f080014;

    /**
     * A new field must take a value that no other field in this class already uses. Nothing here
     * checks this, and a duplicate compiles unless both fields end up as case labels in the same
     * switch.
     */
    public final static int abc_cab_background_internal_bg
                 = 0x7f080015;

    public final static int abc_cab_background_top_material
                 = 0x7f080016;

    public final static int abc_cab_background_top_mtrl_alpha
                 = 0x7f080017;

    public final static int abc_control_background_material
                 = 0x7f080018;

    public final static int abc_dialog_material_background
                 = 0x7f080019;

    public final static int abc_edit_text_material
                 = 0x7f08001A;

    public final static int abc_ic_ab_back_material
                 = 0x7f08001B;

    public final static int abc_ic_arrow_drop_right_black_24dp
                 = 0x7f08001C;

    public final static int abc_ic_clear_material
                 = 0x7f08001D;

    public final static int abc_ic_commit_search_api_mtrl_alpha
                 = 0x7f08001E;

    public final static int abc_ic_go_search_api_material
                 = 0x7f08001F;

    public final static int abc_ic_menu_copy_mtrl_am_alpha
                 = 0x7f080020;

    public final static int abc_ic_menu_cut_mtrl_alpha
                 = 0x7f080021;

    public final static int abc_ic_menu_overflow_material
                 = 0x7f080022;

    public final static int abc_ic_menu_paste_mtrl_am_alpha
                 = 0x7f080023;

    public final static int abc_ic_menu_selectall_mtrl_alpha
                 = 0x7f080024;

    public final static int abc_ic_menu_share_mtrl_alpha
                 = 0x7f080025;

    public final static int abc_ic_search_api_material
                 = 0x7f080026;

    public final static int abc_ic_star_black_16dp
                 = 0x7f080027;

    public final static int abc_ic_star_black_36dp
                 = 0x7f080028;

    public final static int abc_ic_star_black_48dp
                 = 0x7f080029;

    public final static int abc_ic_star_half_black_16dp
                 = 0x7f08002A;

    public final static int abc_ic_star_half_black_36dp
                 = 0x7f08002B;

    public final static int abc_ic_star_half_black_48dp
                 = 0x7f08002C;

    public final static int abc_ic_voice_search_api_material
                 = 0x7f08002D;

    public final static int abc_item_background_holo_dark
                 = 0x7f08002E;

    public final static int abc_item_background_holo_light
                 = 0x7f08002F;

    public final static int abc_list_divider_material
                 = 0x7f080030;

    public final static int abc_list_divider_mtrl_alpha
                 = 0x7f080031;

    public final static int abc_list_focused_holo
                 = 0x7f080032;

    public final static int abc_list_longpressed_holo
                 = 0x7f080033;

    public final static int abc_list_pressed_holo_dark
                 = 0x7f080034;

    public final static int abc_list_pressed_holo_light
                 = 0x7f080035;

    /**
     * Java sets no limit on identifier length, so a long name like this one costs nothing at run
     * time. Once inlined, only the int value is stored in the calling class.
     */
    public final static int abc_list_selector_background_transition_holo_dark
                 = 0x7f080036;

    public final static int abc_list_selector_background_transition_holo_light
                 = 0x7f080037;

    public final static int abc_list_selector_disabled_holo_dark
                 = 0x7f080038;

    public final static int abc_list_selector_disabled_holo_light
                 = 0x7f080039;

    public final static int abc_list_selector_holo_dark
                 = 0x7f08003A;

    public final static int abc_list_selector_holo_light
                 = 0x7f08003B;

    public final static int abc_menu_hardkey_panel_mtrl_mult
                 = 0x7f08003C;

    public final static int abc_popup_background_mtrl_mult
                 = 0x7f08003D;

    public final static int abc_ratingbar_indicator_material
                 = 0x7f08003E;

    public final static int abc_ratingbar_material
                 = 0x7f08003F;

    public final static int abc_ratingbar_small_material
                 = 0x7f080040;

    public final static int abc_scrubber_control_off_mtrl_alpha
                 = 0x7f080041;

    public final static int abc_scrubber_control_to_pressed_mtrl_000
                 = 0x7f080042;

    public final static int abc_scrubber_control_to_pressed_mtrl_005
                 = 0x7f080043;

    public final static int abc_scrubber_primary_mtrl_alpha
                 = 0x7f080044;

    public final static int abc_scrubber_track_mtrl_alpha
                 = 0x7f080045;

    public final static int abc_seekbar_thumb_material
                 = 0x7f080046;

    public final static int abc_seekbar_tick_mark_material
                 = 0x7f080047;

    public final static int abc_seekbar_track_material
                 = 0x7f080048;

    public final static int abc_spinner_mtrl_am_alpha
                 = 0x7f080049;

    public final static int abc_spinner_textfield_background_material
                 = 0x7f08004A;

    public final static int abc_switch_thumb_material
                 = 0x7f08004B;

    public final static int abc_switch_track_mtrl_alpha
                 = 0x7f08004C;

    public final static int abc_tab_indicator_material
                 = 0x7f08004D;

    public final static int abc_tab_indicator_mtrl_alpha
                 = 0x7f08004E;

    public final static int abc_text_cursor_material
                 = 0x7f08004F;

    public final static int abc_text_select_handle_left_mtrl_dark
                 = 0x7f080050;

    public final static int abc_text_select_handle_left_mtrl_light
                 = 0x7f080051;

    public final static int abc_text_select_handle_middle_mtrl_dark
                 = 0x7f080052;

    public final static int abc_text_select_handle_middle_mtrl_light
                 = 0x7f080053;

    public final static int abc_text_select_handle_right_mtrl_dark
                 = 0x7f080054;

    public final static int abc_text_select_handle_right_mtrl_light
                 = 0x7f080055;

    public final static int abc_textfield_activated_mtrl_alpha
                 = 0x7f080056;

    public final static int abc_textfield_default_mtrl_alpha
                 = 0x7f080057;

    public final static int abc_textfield_search_activated_mtrl_alpha
                 = 0x7f080058;

    public final static int abc_textfield_search_default_mtrl_alpha
                 = 0x7f080059;

    public final static int abc_textfield_search_material
                 = 0x7f08005A;

    /**
     * Ends the first unbroken run. From 0x7f080006 through 0x7f08005B each field is exactly one
     * more than the one before it, so the run covers 0x5B - 0x06 + 1 = 86 values for 86 fields.
     */
    public final static int abc_vector_test
                 = 0x7f08005B;

    /**
     * The sequence resumes at 0x7f08005F, four past 0x7f08005B, and no field here takes 0x5C to
     * 0x5E. Code that walks a range of these ids must not assume every value in the range has a
     * field.
     */
    public final static int btn_checkbox_checked_mtrl
                 = 0x7f08005F;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation
                 = 0x7f080060;

    public final static int btn_checkbox_unchecked_mtrl
                 = 0x7f080061;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation
                 = 0x7f080062;

    /**
     * Skips 0x7f080063. The four btn_checkbox fields above run 0x5F to 0x62, and these four
     * btn_radio fields run 0x64 to 0x67.
     */
    public final static int btn_radio_off_mtrl
                 = 0x7f080064;

    public final static int btn_radio_off_to_on_mtrl_animation
                 = 0x7f080065;

    public final static int btn_radio_on_mtrl
                 = 0x7f080066;

    public final static int btn_radio_on_to_off_mtrl_animation
                 = 0x7f080067;

    /**
     * Jumps from 0x7f080067 to 0x7f0800ED, a step of 0x86 (134). This is the widest step between
     * neighbouring fields in the class.
     */
    public final static int notification_action_background
                 = 0x7f0800ED;

    public final static int notification_bg
                 = 0x7f0800EE;

    public final static int notification_bg_low
                 = 0x7f0800EF;

    public final static int notification_bg_low_normal
                 = 0x7f0800F0;

    public final static int notification_bg_low_pressed
                 = 0x7f0800F1;

    public final static int notification_bg_normal
                 = 0x7f0800F2;

    public final static int notification_bg_normal_pressed
                 = 0x7f0800F3;

    public final static int notification_icon_background
                 = 0x7f0800F4;

    public final static int notification_template_icon_bg
                 = 0x7f0800F5;

    public final static int notification_template_icon_low_bg
                 = 0x7f0800F6;

    public final static int notification_tile_bg
                 = 0x7f0800F7;

    /**
     * Closes the run 0x7f0800ED to 0x7f0800F8, which holds twelve consecutive values for the
     * twelve fields from notification_action_background down to this one.
     */
    public final static int notify_panel_notification_icon_bg
                 = 0x7f0800F8;

    /**
     * Steps from 0x7f0800F8 to 0x7f080103, eleven higher.
     */
    public final static int tooltip_frame_dark
                 = 0x7f080103;

    /**
     * Highest value in the class. Masking any field here with 0xFFFF0000 gives 0x7f080000, and the
     * low 16 bits run from 0x0006 on the first field to 0x0104 on this one.
     */
    public final static int tooltip_frame_light
                 = 0x7f080104;

}
