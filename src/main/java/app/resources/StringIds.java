/*
 * Holds 29 compile-time int constants with no methods or state, and each one is inlined into the
 * classes that read it. All values share the upper 16 bits 0x7f11 and rise strictly in declaration
 * order.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * Lowest value, 0x7f110000. This field and the next 26 take consecutive values up to
     * 0x7f11001A, 27 fields in all.
     */
    public final static int abc_action_bar_home_description
                 = 0x7f110000;

    public final static int abc_action_bar_up_description
                 = 0x7f110001;

    public final static int abc_action_menu_overflow_description
                 = 0x7f110002;

    public final static int abc_action_mode_done
                 = 0x7f110003;

    public final static int abc_activity_chooser_view_see_all
                 = 0x7f110004;

    public final static int abc_activitychooserview_choose_application
                 = 0x7f110005;

    public final static int abc_capital_off
                 = 0x7f110006;

    public final static int abc_capital_on
                 = 0x7f110007;

    public final static int abc_menu_alt_shortcut_label
                 = 0x7f110008;

    public final static int abc_menu_ctrl_shortcut_label
                 = 0x7f110009;

    public final static int abc_menu_delete_shortcut_label
                 = 0x7f11000A;

    public final static int abc_menu_enter_shortcut_label
                 = 0x7f11000B;

    public final static int abc_menu_function_shortcut_label
                 = 0x7f11000C;

    public final static int abc_menu_meta_shortcut_label
                 = 0x7f11000D;

    public final static int abc_menu_shift_shortcut_label
                 = 0x7f11000E;

    public final static int abc_menu_space_shortcut_label
                 = 0x7f11000F;

    public final static int abc_menu_sym_shortcut_label
                 = 0x7f110010;

    public final static int abc_prepend_shortcut_label
                 = 0x7f110011;

    public final static int abc_search_hint
                 = 0x7f110012;

    public final static int abc_searchview_description_clear
                 = 0x7f110013;

    public final static int abc_searchview_description_query
                 = 0x7f110014;

    public final static int abc_searchview_description_search
                 = 0x7f110015;

    public final static int abc_searchview_description_submit
                 = 0x7f110016;

    public final static int abc_searchview_description_voice
                 = 0x7f110017;

    public final static int abc_shareactionprovider_share_with
                 = 0x7f110018;

    public final static int abc_shareactionprovider_share_with_application
                 = 0x7f110019;

    /**
     * Last field of the consecutive run. The next field is 0x7f1100C8, which is 174 higher.
     */
    public final static int abc_toolbar_collapse_description
                 = 0x7f11001A;

    /**
     * 0x7f1100C8 and the final 0x7f1100CF differ by 7, and no field here takes the values between
     * them.
     */
    public final static int search_menu_title
                 = 0x7f1100C8;

    /**
     * Highest string value. As with the other two classes, editing this value changes nothing in
     * callers that are already compiled; they keep the old inlined number until they are rebuilt.
     */
    public final static int status_bar_notification_info_overflow
                 = 0x7f1100CF;

}
