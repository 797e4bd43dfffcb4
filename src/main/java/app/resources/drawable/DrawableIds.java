/*
 * Gives names to integer values, one `public static final int` field per name, so other code can
 * refer to a value by name instead of by raw number. Values rise strictly in declaration order,
 * from 2131165209 to 2131166475, with gaps where no field is declared. Most fields are initialized
 * in place and are compile-time constants, which the Java compiler copies into every class that
 * reads them. Seven are blank finals set by the static initializer at the end, so reads of those
 * go through the field at run time and first trigger initialization of this class.
 */
package app.resources.drawable;

/**
 * Holds only static members, and nothing here reads instance state. Because the in-place values
 * are copied into callers, changing one of them has no effect on already compiled dependents until
 * they are rebuilt too.
 */
public final class DrawableIds {
    /**
     * Java rejects two fields with the same name, but the compiler does not check that values are
     * distinct. Keeping them distinct when editing is up to the maintainer. In the current list,
     * the strictly ascending order guarantees that every value is different.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165209;

    public static final int abc_action_bar_item_background_material = 2131165210;

    public static final int abc_btn_borderless_material = 2131165211;

    public static final int abc_btn_check_material = 2131165212;

    public static final int abc_btn_check_material_anim = 2131165213;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165214;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165215;

    public static final int abc_btn_colored_material = 2131165216;

    public static final int abc_btn_default_mtrl_shape = 2131165217;

    public static final int abc_btn_radio_material = 2131165218;

    public static final int abc_btn_radio_material_anim = 2131165219;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165220;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165221;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165222;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165223;

    public static final int abc_cab_background_internal_bg = 2131165224;

    public static final int abc_cab_background_top_material = 2131165225;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165226;

    public static final int abc_control_background_material = 2131165227;

    public static final int abc_dialog_material_background = 2131165228;

    public static final int abc_edit_text_material = 2131165229;

    public static final int abc_ic_ab_back_material = 2131165230;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165231;

    public static final int abc_ic_clear_material = 2131165232;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165233;

    public static final int abc_ic_go_search_api_material = 2131165234;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165235;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165236;

    public static final int abc_ic_menu_overflow_material = 2131165237;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165238;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165239;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165240;

    public static final int abc_ic_search_api_material = 2131165241;

    public static final int abc_ic_voice_search_api_material = 2131165242;

    public static final int abc_item_background_holo_dark = 2131165243;

    public static final int abc_item_background_holo_light = 2131165244;

    public static final int abc_list_divider_material = 2131165245;

    public static final int abc_list_divider_mtrl_alpha = 2131165246;

    public static final int abc_list_focused_holo = 2131165247;

    public static final int abc_list_longpressed_holo = 2131165248;

    public static final int abc_list_pressed_holo_dark = 2131165249;

    public static final int abc_list_pressed_holo_light = 2131165250;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165251;

    public static final int abc_list_selector_background_transition_holo_light = 2131165252;

    public static final int abc_list_selector_disabled_holo_dark = 2131165253;

    public static final int abc_list_selector_disabled_holo_light = 2131165254;

    public static final int abc_list_selector_holo_dark = 2131165255;

    public static final int abc_list_selector_holo_light = 2131165256;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165257;

    public static final int abc_popup_background_mtrl_mult = 2131165258;

    public static final int abc_ratingbar_indicator_material = 2131165259;

    public static final int abc_ratingbar_material = 2131165260;

    public static final int abc_ratingbar_small_material = 2131165261;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165262;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165263;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165264;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165265;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165266;

    public static final int abc_seekbar_thumb_material = 2131165267;

    public static final int abc_seekbar_tick_mark_material = 2131165268;

    public static final int abc_seekbar_track_material = 2131165269;

    public static final int abc_spinner_mtrl_am_alpha = 2131165270;

    public static final int abc_spinner_textfield_background_material = 2131165271;

    /**
     * The value jumps from 2131165271 to 2131165274 here, so 2131165272 and 2131165273 belong to
     * no field in this class. Code must not assume that neighbouring numbers all have names.
     */
    public static final int abc_switch_thumb_material = 2131165274;

    public static final int abc_switch_track_mtrl_alpha = 2131165275;

    public static final int abc_tab_indicator_material = 2131165276;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165277;

    public static final int abc_text_cursor_material = 2131165278;

    /**
     * Another gap: 2131165278 is followed by 2131165282, skipping three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165282;

    public static final int abc_textfield_default_mtrl_alpha = 2131165283;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165284;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165285;

    public static final int abc_textfield_search_material = 2131165286;

    public static final int abc_vector_test = 2131165287;

    /**
     * Values skip from 2131165287 to 2131165294 here, and again from 2131165295 to 2131165313 at
     * the next entry.
     */
    public static final int avd_hide_password = 2131165294;

    public static final int avd_show_password = 2131165295;

    public static final int btn_checkbox_checked_mtrl = 2131165313;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165314;

    public static final int btn_checkbox_unchecked_mtrl = 2131165315;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165316;

    public static final int btn_radio_off_mtrl = 2131165317;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165318;

    public static final int btn_radio_on_mtrl = 2131165319;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165320;

    public static final int design_fab_background = 2131165324;

    public static final int design_ic_visibility = 2131165325;

    public static final int design_ic_visibility_off = 2131165326;

    /**
     * Blank final with no initializer here, so it is not a constant expression and cannot serve as
     * a case label in a switch. Its value, 2131165327, is set in the static block and sits between
     * its neighbours 2131165326 and 2131165328, keeping the ascending order.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131165328;

    /**
     * The largest jump in the list, from 2131165328 straight to 2131166233, a gap of 905.
     */
    public static final int ic_clock_black_24dp = 2131166233;

    public static final int ic_keyboard_black_24dp = 2131166290;

    public static final int ic_m3_chip_check = 2131166297;

    public static final int ic_m3_chip_checked_circle = 2131166298;

    public static final int ic_m3_chip_close = 2131166299;

    public static final int ic_mtrl_checked_circle = 2131166309;

    public static final int ic_mtrl_chip_checked_black = 2131166310;

    public static final int ic_mtrl_chip_checked_circle = 2131166311;

    public static final int ic_mtrl_chip_close_circle = 2131166312;

    public static final int m3_appbar_background = 2131166399;

    public static final int m3_popupmenu_background_overlay = 2131166400;

    public static final int m3_radiobutton_ripple = 2131166401;

    public static final int m3_selection_control_ripple = 2131166402;

    public static final int m3_tabs_background = 2131166403;

    public static final int m3_tabs_line_indicator = 2131166404;

    public static final int m3_tabs_rounded_line_indicator = 2131166405;

    public static final int m3_tabs_transparent_background = 2131166406;

    public static final int material_cursor_drawable = 2131166407;

    /**
     * Blank final set to 2131166408 in the static block, filling the slot between 2131166407 and
     * 2131166409.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131166409;

    /**
     * Blank final set to 2131166410 in the static block, between the values of the fields before
     * and after it.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131166411;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131166412;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131166413;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131166414;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131166415;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131166416;

    public static final int mtrl_dialog_background = 2131166419;

    /**
     * This field and the next are blank finals, set to 2131166420 and 2131166421 in the static
     * block, just after 2131166419 above.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131166422;

    /**
     * Blank final set to 2131166423 in the static block, between 2131166422 and 2131166424.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131166424;

    public static final int mtrl_navigation_bar_item_background = 2131166425;

    public static final int mtrl_popupmenu_background = 2131166426;

    public static final int mtrl_popupmenu_background_overlay = 2131166427;

    public static final int mtrl_tabs_default_indicator = 2131166428;

    /**
     * Blank final assigned 2131166429 in the static block. Unlike the fields with in-place values,
     * code reading it compiles to a field access that first loads and initializes this class.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131166430;

    public static final int notification_bg = 2131166431;

    public static final int notification_bg_low = 2131166432;

    public static final int notification_bg_low_normal = 2131166433;

    public static final int notification_bg_low_pressed = 2131166434;

    public static final int notification_bg_normal = 2131166435;

    public static final int notification_bg_normal_pressed = 2131166436;

    public static final int notification_icon_background = 2131166437;

    public static final int notification_template_icon_bg = 2131166438;

    public static final int notification_template_icon_low_bg = 2131166439;

    public static final int notification_tile_bg = 2131166440;

    public static final int notify_panel_notification_icon_bg = 2131166441;

    /**
     * Values jump from 2131166441 to 2131166472 here.
     */
    public static final int test_custom_background = 2131166472;

    public static final int tooltip_frame_dark = 2131166474;

    /**
     * Highest value in the class. The value 2131166473, between the last two entries, has no name.
     */
    public static final int tooltip_frame_light = 2131166475;

    static {
        // Runs once, when the class is initialized. Each blank final must be assigned exactly once
        // here or compilation fails. The assignments follow the order of declaration, and each
        // value fits between those of its declared neighbours. Moving one of these fields to an
        // in-place initializer turns it into a compile-time constant that callers copy, with the
        // same rebuild concern as the others.
        design_password_eye = 2131165327;
        material_ic_calendar_black_24dp = 2131166408;
        material_ic_edit_black_24dp = 2131166410;
        mtrl_dropdown_arrow = 2131166420;
        mtrl_ic_arrow_drop_down = 2131166421;
        mtrl_ic_cancel = 2131166423;
        // Last assignment. Once this block completes, every field holds its final value and none
        // can be changed again.
        navigation_empty_icon = 2131166429;
    }
}
