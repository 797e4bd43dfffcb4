/*
 * Gives each view id from the generated R.id class a second name. Every field in ViewIds is a
 * public static final int set from the R.id field with exactly the same spelling, so
 * ViewIds.micBtn and R.id.micBtn hold the same value. R is named without an import, so it resolves
 * to the R class of this same package. No field is computed from, combined with or changed after
 * another, and the class has no methods or instance state, so there is no call order to respect. A
 * field here compiles only while its R.id counterpart exists; when that counterpart is a
 * compile-time constant, the alias is one too.
 */
package com.Lantavel.AmharicvoiceKeyboard;

/**
 * Declared final, so it cannot be subclassed, and it holds only static fields, so callers read ids
 * straight off the class, as in ViewIds.keyboard_title, without creating an instance. Anything
 * that takes a view id accepts these values exactly as it accepts the R.id values they copy. For
 * example, findViewById(ViewIds.micBtn) and findViewById(R.id.micBtn) pass the same int and return
 * the same view.
 */
public final class ViewIds
{

    /**
     * Java names are case-sensitive, and each alias keeps the case of its source. ViewIds.ALT
     * reads R.id.ALT, and would not match an id spelled alt. Deleting or renaming the ALT id in
     * the resources stops this line from compiling, which shows the mismatch at build time rather
     * than at runtime.
     */
    public static final int ALT = R.id.ALT;
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    public static final int CTRL = R.id.CTRL;
    /**
     * Mixed-case names such as ContentText and Emoji_GridView are copied letter for letter,
     * underscores included. A caller therefore has to type ViewIds.Emoji_GridView exactly as the
     * resource spells it. The value comes only from R.id.Emoji_GridView and has no relation to the
     * fields listed around it.
     */
    public static final int ContentText = R.id.ContentText;
    public static final int Emoji_GridView = R.id.Emoji_GridView;
    public static final int FUNCTION = R.id.FUNCTION;
    public static final int META = R.id.META;
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    /**
     * A field may share its simple name with a class; the two live in separate namespaces. Inside
     * this class, RatingBar used as an expression means this int field. Code elsewhere that writes
     * ViewIds.RatingBar always gets the id value, never a widget type.
     */
    public static final int RatingBar = R.id.RatingBar;
    public static final int SHIFT = R.id.SHIFT;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static final int SYM = R.id.SYM;
    public static final int TOP_END = R.id.TOP_END;


    public static final int TOP_START = R.id.TOP_START;
    /**
     * The uppercase names stop here and the lowercase ones begin. Like every field in the class,
     * this one is a straight copy of R.id.accelerate. Two neighbouring fields never have values
     * that differ by a known amount, so code must compare whole ids and must not do arithmetic on
     * them.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * These are thirty-two accessibility_custom_action_ fields, with suffixes 0 through 31. They
     * are listed by name as text, not as numbers, so the suffix 10 follows 1 and the suffix 2
     * comes after 19. To find _25, look in the 20 to 29 run that starts after _2. The suffix is
     * part of the name only; nothing makes the value of _25 equal to _0 plus 25.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    /**
     * The last entry in this run has the suffix 9, not 31. This follows from the textual order
     * described above: the suffix 9 sorts after 31. Adding a _32 alias would place it between _31
     * and _4 under the same ordering. That alias compiles only if
     * R.id.accessibility_custom_action_32 exists.
     */
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * actionDown, actionDownUp and actionUp are three independent aliases. actionDownUp is not
     * built from the other two by bitwise OR or addition; its value is whatever R.id.actionDownUp
     * holds. Treating it as a mask of the other two would compare unrelated ints.
     */
    public static final int actionDown = R.id.actionDown;
    public static final int actionDownUp = R.id.actionDownUp;
    public static final int actionUp = R.id.actionUp;



    /**
     * The action_ names begin here, after the action names with capital letters such as actionUp.
     * Each is a separate id resource, so ViewIds.action_bar and ViewIds.action_bar_root differ in
     * value even though one name contains the other. A findViewById call with one of them will not
     * return a view that carries the other.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Several near-identical names follow: adContainerAdapter, adContainerView, adFrame, adFrame1,
     * adFrameThird, adLayout, adsLayout. Each is its own id. A lookup finds a view only if the
     * inflated layout declared that exact id; otherwise findViewById returns null, so a caller
     * that mixes up adFrame and adFrame1 gets null rather than a wrong view.
     */
    public static final int adContainerAdapter = R.id.adContainerAdapter;
    public static final int adContainerView = R.id.adContainerView;

    public static final int adFrame = R.id.adFrame;
    public static final int adFrame1 = R.id.adFrame1;
    public static final int adFrameThird = R.id.adFrameThird;

    public static final int adLayout = R.id.adLayout;
    public static final int adsLayout = R.id.adsLayout;

    /**
     * Names with and without a _small suffix, such as ad_advertiser and ad_advertiser_small, are
     * two distinct ids. Code that fills both variants must look up each one by its own alias; one
     * lookup never covers the other.
     */
    public static final int ad_advertiser = R.id.ad_advertiser;
    public static final int ad_advertiser_small = R.id.ad_advertiser_small;

    public static final int ad_app_icon = R.id.ad_app_icon;

    public static final int ad_app_icon_small = R.id.ad_app_icon_small;


    public static final int ad_body = R.id.ad_body;


    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_call_to_action_small = R.id.ad_call_to_action_small;


    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_stars = R.id.ad_stars;
    public static final int ad_store = R.id.ad_store;


    /**
     * add and addToKeyBoard are unrelated ids even though one name starts with the other. The
     * value of each comes only from its own R.id entry, so neither can be derived from the other's
     * value.
     */
    public static final int add = R.id.add;
    public static final int addToKeyBoard = R.id.addToKeyBoard;


    public static final int agreement_text = R.id.agreement_text;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int all = R.id.all;
    public static final int allStates = R.id.allStates;
    public static final int always = R.id.always;

    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int animation_view = R.id.animation_view;

    public static final int antiClockwise = R.id.antiClockwise;



    public static final int anticipate = R.id.anticipate;
    public static final int app_bar = R.id.app_bar;
    public static final int arc = R.id.arc;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int automatic = R.id.automatic;
    /**
     * backBtn and back_button are two separate ids that differ only in how the name is written. A
     * layout that declares one is not found through the other: findViewById(ViewIds.backBtn)
     * returns null in a hierarchy whose view carries back_button.
     */
    public static final int backBtn = R.id.backBtn;
    public static final int back_button = R.id.back_button;
    public static final int barrier = R.id.barrier;
    public static final int baseline = R.id.baseline;
    public static final int beginOnFirstDraw = R.id.beginOnFirstDraw;
    public static final int beginning = R.id.beginning;
    public static final int bestChoice = R.id.bestChoice;

    public static final int blocking = R.id.blocking;
    public static final int bookmarksButton = R.id.bookmarksButton;
    public static final int bottom = R.id.bottom;

    public static final int bottom_to_top = R.id.bottom_to_top;

    public static final int bounce = R.id.bounce;
    public static final int bounceBoth = R.id.bounceBoth;
    public static final int bounceEnd = R.id.bounceEnd;
    public static final int bounceStart = R.id.bounceStart;
    public static final int btn = R.id.btn;
    /**
     * The five btn_dialog_ aliases (close, copy, delete, save, share) each copy a distinct R.id
     * value. A click handler that switches on view ids can tell them apart only by comparing
     * against these exact values. A switch case label needs a constant expression, so these
     * aliases work as case labels only when the R.id fields they copy are compile-time constants.
     */
    public static final int btn_dialog_close = R.id.btn_dialog_close;
    public static final int btn_dialog_copy = R.id.btn_dialog_copy;
    public static final int btn_dialog_delete = R.id.btn_dialog_delete;
    public static final int btn_dialog_save = R.id.btn_dialog_save;
    public static final int btn_dialog_share = R.id.btn_dialog_share;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cache_measures = R.id.cache_measures;
    public static final int callMeasure = R.id.callMeasure;

    public static final int cancel_button = R.id.cancel_button;

    /**
     * cardviewAd and cardviewAd1 differ only by a trailing digit, and the digit carries no numeric
     * meaning. Each field mirrors its own R.id entry, so their values need not be adjacent or
     * ordered.
     */
    public static final int cardviewAd = R.id.cardviewAd;
    public static final int cardviewAd1 = R.id.cardviewAd1;
    public static final int carryVelocity = R.id.carryVelocity;
    public static final int center = R.id.center;
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chain = R.id.chain;

    public static final int chain2 = R.id.chain2;

    public static final int chains = R.id.chains;
    /**
     * checkBox and checkbox are two fields, because Java names are case-sensitive. Each copies a
     * different R.id entry, and each id name in one R class gets its own value. Comparing a
     * clicked view's id against the wrong one of these fails silently, because both compile.
     */
    public static final int checkBox = R.id.checkBox;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;

    public static final int child_img = R.id.child_img;
    public static final int child_rec = R.id.child_rec;

    /**
     * chip, chip1, chip2, chip3 and chip_group are five unrelated aliases. The numbered ones are
     * not an array, and a loop over them has to list each field by name, because chip1 plus one is
     * not chip2.
     */
    public static final int chip = R.id.chip;
    public static final int chip1 = R.id.chip1;
    public static final int chip2 = R.id.chip2;
    public static final int chip3 = R.id.chip3;
    public static final int chip_group = R.id.chip_group;
    public static final int chronometer = R.id.chronometer;
    public static final int circle_center = R.id.circle_center;

    /**
     * clAppIcon and clamp sit next to each other only because of how the names sort. As with every
     * entry, the value is read from R.id at class initialization, or is inlined where
     * R.id.clAppIcon is a compile-time constant.
     */
    public static final int clAppIcon = R.id.clAppIcon;
    public static final int clamp = R.id.clamp;
    public static final int clear_text = R.id.clear_text;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;


    public static final int clockwise = R.id.clockwise;
    public static final int closest = R.id.closest;
    public static final int collapseActionView = R.id.collapseActionView;

    public static final int compress = R.id.compress;

    /**
     * The constraint and constraintLayout aliases follow name order as text. constraintLayout11
     * and constraintLayout13 are therefore listed before constraintLayout2. Someone looking for
     * constraintLayout5 should look after constraintLayout4, not after constraintLayout13.
     */
    public static final int con_layout = R.id.con_layout;

    public static final int confirm_button = R.id.confirm_button;

    public static final int constraint = R.id.constraint;

    public static final int constraint11 = R.id.constraint11;

    public static final int constraintLayout = R.id.constraintLayout;


    public static final int constraintLayout11 = R.id.constraintLayout11;
    public static final int constraintLayout13 = R.id.constraintLayout13;
    public static final int constraintLayout2 = R.id.constraintLayout2;
    public static final int constraintLayout3 = R.id.constraintLayout3;
    public static final int constraintLayout4 = R.id.constraintLayout4;
    public static final int constraintLayout5 = R.id.constraintLayout5;
    public static final int constraintLayout6 = R.id.constraintLayout6;
    public static final int constraintLayout7 = R.id.constraintLayout7;
    public static final int constraintLayout8 = R.id.constraintLayout8;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contiguous = R.id.contiguous;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int counterclockwise = R.id.counterclockwise;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    /**
     * Names such as date_picker_actions and decor_content_parent are copied here exactly as they
     * appear in R.id. Keeping the spelling identical lets a search for either form find both the
     * resource and its alias. The two stay in step because the compiler checks every reference to
     * R.id.
     */
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    /**
     * deleteBtn is one of several names ending in Btn, alongside emojiBtn, micBtn and stickerBtn.
     * The suffix is part of the name only; nothing in this class groups these ids or gives them
     * any value beyond their R.id copy.
     */
    public static final int deleteBtn = R.id.deleteBtn;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int dependency_ordering = R.id.dependency_ordering;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dimensions = R.id.dimensions;
    public static final int direct = R.id.direct;
    public static final int disableHome = R.id.disableHome;
    public static final int disableIntraAutoTransition = R.id.disableIntraAutoTransition;
    public static final int disablePostScroll = R.id.disablePostScroll;
    public static final int disableScroll = R.id.disableScroll;
    public static final int disjoint = R.id.disjoint;
    /**
     * The eight drag aliases (dragAnticlockwise, dragClockwise, dragDown, dragEnd, dragLeft,
     * dragRight, dragStart, dragUp) copy eight distinct id values. Code that passes one of them
     * reads only that int; the class has no lookup from a drag name back to its field.
     */
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropDownLayout = R.id.dropDownLayout;
    public static final int dropdown_editable = R.id.dropdown_editable;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int dropdown_noneditable = R.id.dropdown_noneditable;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;

    /**
     * editTextTextPersonName2 and edit_text are separate ids. A lookup through one finds only a
     * view declared with that exact name, and gets null when the inflated layout uses the other.
     */
    public static final int editTextTextPersonName2 = R.id.editTextTextPersonName2;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_text = R.id.edit_text;
    public static final int edittext_dropdown_editable = R.id.edittext_dropdown_editable;
    public static final int edittext_dropdown_noneditable = R.id.edittext_dropdown_noneditable;
    public static final int elastic = R.id.elastic;
    /**
     * emojiBtn, emojicon_icon and the emojis_ names are not linked by any code in this class. Each
     * alias can be passed on its own to any API that takes a view id, and gives the same result as
     * the R.id field it copies.
     */
    public static final int emojiBtn = R.id.emojiBtn;
    public static final int emojicon_icon = R.id.emojicon_icon;
    public static final int emojis_backspace = R.id.emojis_backspace;
    public static final int emojis_keyboard_image = R.id.emojis_keyboard_image;
    public static final int emojis_pager = R.id.emojis_pager;
    public static final int emojis_tab = R.id.emojis_tab;
    /**
     * The digit after emojis_tab_ puts these six names in the order 0 to 5 when they are sorted as
     * text, because every suffix is a single digit. A seventh name with a two-digit number such as
     * 10 would sort between _1 and _2. The digits affect only the names; the int values are
     * independent.
     */
    public static final int emojis_tab_0_recents = R.id.emojis_tab_0_recents;
    public static final int emojis_tab_1_people = R.id.emojis_tab_1_people;
    public static final int emojis_tab_2_nature = R.id.emojis_tab_2_nature;
    public static final int emojis_tab_3_objects = R.id.emojis_tab_3_objects;
    public static final int emojis_tab_4_cars = R.id.emojis_tab_4_cars;
    public static final int emojis_tab_5_punctuation = R.id.emojis_tab_5_punctuation;
    public static final int enable_text_setting = R.id.enable_text_setting;
    public static final int end = R.id.end;
    public static final int endToStart = R.id.endToStart;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;

    /**
     * fAdView, fNativeAd and fShimmerLayoutNative keep the leading lowercase f exactly as in R.id.
     * Writing FAdView would not compile, because no such field exists.
     */
    public static final int fAdView = R.id.fAdView;

    public static final int fNativeAd = R.id.fNativeAd;

    public static final int fShimmerLayoutNative = R.id.fShimmerLayoutNative;
    public static final int fade = R.id.fade;

    public static final int feed_back = R.id.feed_back;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitToContents = R.id.fitToContents;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int flip = R.id.flip;
    public static final int floating = R.id.floating;
    public static final int forever = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static final int frame_layout_rectangle1 = R.id.frame_layout_rectangle1;
    public static final int frost = R.id.frost;
    public static final int fullscreen_header = R.id.fullscreen_header;
    public static final int getStarted = R.id.getStarted;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    /**
     * The four give_us_a_review_landmine_ aliases share one long prefix but remain four
     * independent ids. Removing any one of the matching resources breaks only its own line here,
     * which points straight to the field that no longer resolves.
     */
    public static final int give_us_a_review_landmine_button = R.id.give_us_a_review_landmine_button;
    public static final int give_us_a_review_landmine_main_layout = R.id.give_us_a_review_landmine_main_layout;
    public static final int give_us_a_review_landmine_text_1 = R.id.give_us_a_review_landmine_text_1;
    public static final int give_us_a_review_landmine_text_2 = R.id.give_us_a_review_landmine_text_2;
    public static final int gone = R.id.gone;
    public static final int graph = R.id.graph;
    public static final int graph_wrap = R.id.graph_wrap;
    public static final int group_divider = R.id.group_divider;
    public static final int grouping = R.id.grouping;
    public static final int groups = R.id.groups;
    public static final int guideline = R.id.guideline;
    public static final int guidelineMiddle = R.id.guidelineMiddle;
    public static final int hardware = R.id.hardware;
    public static final int headerText = R.id.headerText;
    public static final int header_title = R.id.header_title;
    public static final int hideable = R.id.hideable;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontal_only = R.id.horizontal_only;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int illustration_setting = R.id.illustration_setting;
    public static final int image = R.id.image;
    /**
     * imageView, imageView2, imageView3, imageView6 and imageView7 are listed in name order, and a
     * number is only part of a name. Code that needs several of them must reference each field
     * directly; building the name from a counter would mean reflection, which this class does not
     * support with any method.
     */
    public static final int imageView = R.id.imageView;
    public static final int imageView2 = R.id.imageView2;
    public static final int imageView3 = R.id.imageView3;
    public static final int imageView6 = R.id.imageView6;
    public static final int imageView7 = R.id.imageView7;
    public static final int imageViewSticker = R.id.imageViewSticker;
    public static final int imageViewTheme = R.id.imageViewTheme;
    public static final int imageViewtestKeyBoard = R.id.imageViewtestKeyBoard;


    public static final int immediateStop = R.id.immediateStop;
    public static final int included = R.id.included;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int inward = R.id.inward;
    public static final int italic = R.id.italic;
    /**
     * item1 through item4 are four fields whose suffixes run in step with their position here.
     * Their values still come from R.id alone, so item4 minus item1 says nothing about how far
     * apart the views are.
     */
    public static final int item1 = R.id.item1;
    public static final int item2 = R.id.item2;
    public static final int item3 = R.id.item3;
    public static final int item4 = R.id.item4;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int ivBack = R.id.ivBack;


    /**
     * The iv_ aliases (copy, fav, input_speaker, mice, output_speaker, share) are plain ints.
     * Setting a listener on the view behind one of them requires a successful findViewById first;
     * if the current layout lacks that id, the lookup returns null.
     */
    public static final int iv_copy = R.id.iv_copy;
    public static final int iv_fav = R.id.iv_fav;
    public static final int iv_input_speaker = R.id.iv_input_speaker;
    public static final int iv_mice = R.id.iv_mice;
    public static final int iv_output_speaker = R.id.iv_output_speaker;

    public static final int iv_share = R.id.iv_share;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;


    /**
     * keyboardView1 through keyboardView8 are eight separate aliases. Because every suffix is a
     * single digit, sorting by name also keeps them in numeric order. Handling all eight means
     * naming each of the eight fields; the class provides no array or range that covers them.
     */
    public static final int keyboardView1 = R.id.keyboardView1;
    public static final int keyboardView2 = R.id.keyboardView2;
    public static final int keyboardView3 = R.id.keyboardView3;
    public static final int keyboardView4 = R.id.keyboardView4;

    public static final int keyboardView5 = R.id.keyboardView5;
    public static final int keyboardView6 = R.id.keyboardView6;
    public static final int keyboardView7 = R.id.keyboardView7;
    public static final int keyboardView8 = R.id.keyboardView8;
    public static final int keyboard_title = R.id.keyboard_title;
    public static final int keyboardsLayout = R.id.keyboardsLayout;

    public static final int labeled = R.id.labeled;
    /**
     * languageswap is written in lowercase throughout, unlike neighbours such as leftToRight. The
     * alias follows the resource spelling exactly, because any other form would fail to resolve
     * against R.id.
     */
    public static final int languageswap = R.id.languageswap;
    public static final int layout = R.id.layout;
    public static final int layout_adView_kb = R.id.layout_adView_kb;
    /**
     * left, leftToRight and left_to_right are three distinct ids, and so are right, rightToLeft
     * and right_to_left further down. They differ only in how the name is written, yet their
     * values differ, so comparing a view's id against one of them does not match the others.
     */
    public static final int left = R.id.left;
    public static final int leftToRight = R.id.leftToRight;
    public static final int left_to_right = R.id.left_to_right;
    public static final int legacy = R.id.legacy;
    public static final int letStartBtn = R.id.letStartBtn;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int line_break = R.id.line_break;
    public static final int linear = R.id.linear;
    public static final int linearLayout = R.id.linearLayout;
    public static final int linearLayout1 = R.id.linearLayout1;
    public static final int linearLayout2 = R.id.linearLayout2;
    public static final int linearLayout3 = R.id.linearLayout3;
    public static final int linearLayout4 = R.id.linearLayout4;
    public static final int linear_sticker = R.id.linear_sticker;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;

    public static final int llAdFlexible = R.id.llAdFlexible;
    /**
     * llRow1, llRow2 and llRow3 are independent aliases; the row numbers exist only in the names.
     * Each holds the value its R.id entry has when this class is initialized, or the inlined
     * constant when that entry is final and constant.
     */
    public static final int llRow1 = R.id.llRow1;
    public static final int llRow2 = R.id.llRow2;
    public static final int llRow3 = R.id.llRow3;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int mainScreenConstraintLayout = R.id.mainScreenConstraintLayout;
    public static final int mainTopLayout = R.id.mainTopLayout;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    public static final int match_parent = R.id.match_parent;
    /**
     * The material_clock_ and material_timepicker_ names are copied here like all the others.
     * Having an alias changes nothing about the id itself: passing ViewIds.material_clock_face
     * anywhere is the same as passing R.id.material_clock_face.
     */
    public static final int material_clock_display = R.id.material_clock_display;
    public static final int material_clock_face = R.id.material_clock_face;
    public static final int material_clock_hand = R.id.material_clock_hand;
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static final int material_hour_text_input = R.id.material_hour_text_input;
    public static final int material_hour_tv = R.id.material_hour_tv;
    public static final int material_label = R.id.material_label;
    public static final int material_minute_text_input = R.id.material_minute_text_input;
    public static final int material_minute_tv = R.id.material_minute_tv;
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static final int material_timepicker_container = R.id.material_timepicker_container;
    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static final int material_timepicker_view = R.id.material_timepicker_view;
    public static final int material_value_index = R.id.material_value_index;
    public static final int matrix = R.id.matrix;
    public static final int message = R.id.message;
    /**
     * micBtn and micBtnOn are two ids, not one id with a state flag. Code that needs to tell which
     * one was touched must compare against both values; getId on a view returns exactly one of
     * them, depending on which name its layout declared.
     */
    public static final int micBtn = R.id.micBtn;
    public static final int micBtnOn = R.id.micBtnOn;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int mirror = R.id.mirror;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    /**
     * motion_base and the mtrl_ aliases are id names like any other entry here. They carry no
     * behaviour of their own; they only let callers write ViewIds in place of R.id.
     */
    public static final int motion_base = R.id.motion_base;
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    public static final int multiply = R.id.multiply;
    /**
     * nativeAdFrame and nativeAdFrameId are separate ids despite the shared start; the trailing Id
     * is simply part of the second name. The same goes for nativeLargeAd, nativeLargeAdThird and
     * nativeSmallAd, so each must be looked up by its own field.
     */
    public static final int nativeAdFrame = R.id.nativeAdFrame;
    public static final int nativeAdFrameId = R.id.nativeAdFrameId;

    public static final int nativeLargeAd = R.id.nativeLargeAd;
    public static final int nativeLargeAdThird = R.id.nativeLargeAdThird;
    public static final int nativeSmallAd = R.id.nativeSmallAd;
    /**
     * The navigation_bar_item_ aliases hold six distinct values. Because every field here is
     * static and final, a caller can cache one in a local variable or pass it across threads
     * without it ever changing after class initialization.
     */
    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int nestedScrollView = R.id.nestedScrollView;

    public static final int never = R.id.never;

    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    public static final int noData_text = R.id.noData_text;
    public static final int noScroll = R.id.noScroll;
    public static final int noState = R.id.noState;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int north = R.id.north;
    public static final int notNowButton = R.id.notNowButton;
    public static final int nothing_found_book = R.id.nothing_found_book;
    public static final int nothing_found_image = R.id.nothing_found_image;
    /**
     * notification_background and the notification_main_column names are copied without change.
     * Like every other line, this one depends only on R.id, so adding an unrelated resource
     * elsewhere does not alter it.
     */
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int onInterceptTouchReturnSwipe = R.id.onInterceptTouchReturnSwipe;
    public static final int outline = R.id.outline;
    public static final int outward = R.id.outward;
    public static final int overshoot = R.id.overshoot;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int peekHeight = R.id.peekHeight;
    public static final int percent = R.id.percent;
    public static final int pin = R.id.pin;
    public static final int placeholderAd = R.id.placeholderAd;


    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    /**
     * priceTextSubsMonthly and priceTextSubsYearly pair with subscribeBtnMonthly,
     * subscribeBtnYearly, radial_monthly and radial_yearly only by name. This class ties none of
     * them together, so code that updates one of a pair has to reference the other on its own.
     */
    public static final int priceTextSubsMonthly = R.id.priceTextSubsMonthly;
    public static final int priceTextSubsYearly = R.id.priceTextSubsYearly;
    public static final int privacy_policy = R.id.privacy_policy;
    public static final int progressBar = R.id.progressBar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int purchase = R.id.purchase;

    public static final int radial = R.id.radial;
    public static final int radial_monthly = R.id.radial_monthly;
    public static final int radial_yearly = R.id.radial_yearly;
    public static final int radio = R.id.radio;
    public static final int rateMsgText = R.id.rateMsgText;
    public static final int rate_us = R.id.rate_us;
    public static final int ratio = R.id.ratio;
    public static final int rectangles = R.id.rectangles;
    public static final int recycleView = R.id.recycleView;
    public static final int rela_main = R.id.rela_main;
    public static final int relativeLayout = R.id.relativeLayout;
    public static final int relativeLayout3 = R.id.relativeLayout3;
    public static final int repeat = R.id.repeat;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int rightToLeft = R.id.rightToLeft;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int right_to_left = R.id.right_to_left;
    public static final int rlFlexible = R.id.rlFlexible;
    public static final int rounded = R.id.rounded;
    /**
     * row_index_key, like the tag_ names below, is an ordinary id value from R.id. Ids from an
     * app's own R class satisfy the key check that View.setTag(int, Object) applies to its first
     * argument, so these values are accepted as keys there as well as in lookups.
     */
    public static final int row_index_key = R.id.row_index_key;
    public static final int rv = R.id.rv;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollView3 = R.id.scrollView3;
    public static final int scrollable = R.id.scrollable;
    /**
     * The search_ aliases are ten independent fields. If a layout reuses one of these ids on more
     * than one view, findViewById returns just one of the matching views. The alias cannot tell
     * them apart any better than R.id can.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int see_all_rec = R.id.see_all_rec;
    public static final int see_img = R.id.see_img;
    public static final int see_img1 = R.id.see_img1;
    public static final int selectBtn = R.id.selectBtn;
    public static final int selectStickerCard = R.id.selectStickerCard;
    public static final int selectThemeCard = R.id.selectThemeCard;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int selection_type = R.id.selection_type;
    public static final int setting_button = R.id.setting_button;

    public static final int setting_button_home = R.id.setting_button_home;
    public static final int setting_text_button = R.id.setting_text_button;
    public static final int share = R.id.share;
    public static final int sharedValueSet = R.id.sharedValueSet;
    public static final int sharedValueUnset = R.id.sharedValueUnset;

    /**
     * The shimmer names mix two styles, shimmerContainerHomeSmall and
     * shimmer_view_container_small. They are distinct ids whatever they may seem to share, and a
     * typo between the two styles is caught at compile time only because each alias must resolve.
     */
    public static final int shimmerAdBig = R.id.shimmerAdBig;
    public static final int shimmerContainerHomeSmall = R.id.shimmerContainerHomeSmall;
    public static final int shimmerContainerSpeakTranslate = R.id.shimmerContainerSpeakTranslate;
    public static final int shimmerContainerSplash = R.id.shimmerContainerSplash;
    public static final int shimmerContainerThemes = R.id.shimmerContainerThemes;
    public static final int shimmer_view_container = R.id.shimmer_view_container;
    public static final int shimmer_view_container1 = R.id.shimmer_view_container1;
    public static final int shimmer_view_container_Third = R.id.shimmer_view_container_Third;
    public static final int shimmer_view_container_small = R.id.shimmer_view_container_small;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;

    public static final int sin = R.id.sin;
    public static final int skipCollapsed = R.id.skipCollapsed;
    public static final int skipped = R.id.skipped;
    public static final int slide = R.id.slide;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int snapMargins = R.id.snapMargins;
    public static final int software = R.id.software;
    public static final int south = R.id.south;
    /**
     * sp_input_language and sp_output_language, like tv_input and tv_output further down, are
     * separate ids. Code that swaps the two views' contents has to look each one up by its own
     * alias, because the values are not linked by any offset.
     */
    public static final int sp_input_language = R.id.sp_input_language;
    public static final int sp_output_language = R.id.sp_output_language;
    public static final int spacer = R.id.spacer;
    public static final int speakAndTranslateBtn = R.id.speakAndTranslateBtn;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

    public static final int splash_disp_text = R.id.splash_disp_text;
    public static final int splash_icon = R.id.splash_icon;
    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int spring = R.id.spring;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startToEnd = R.id.startToEnd;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int stick_rec = R.id.stick_rec;

    /**
     * stickerBtn, stickerParentRec, stickerTopLayout, stkBackImage and stkTxtTv mix the prefixes
     * sticker and stk. The alias names match their resources exactly, so a search for either
     * prefix finds every reference in both R.id and here.
     */
    public static final int stickerBtn = R.id.stickerBtn;
    public static final int stickerParentRec = R.id.stickerParentRec;
    public static final int stickerTopLayout = R.id.stickerTopLayout;
    public static final int stkBackImage = R.id.stkBackImage;
    public static final int stkTxtTv = R.id.stkTxtTv;


    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int subCloseBtn = R.id.subCloseBtn;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submitRating = R.id.submitRating;
    public static final int submit_area = R.id.submit_area;
    public static final int subscribeBtnMonthly = R.id.subscribeBtnMonthly;
    public static final int subscribeBtnYearly = R.id.subscribeBtnYearly;
    public static final int supportScrollUp = R.id.supportScrollUp;

    public static final int tabMode = R.id.tabMode;
    /**
     * The tag_ names, from tag_accessibility_actions to tag_window_insets_animation_callback, are
     * copied like the rest. Holding an R.id value makes each usable as a setTag key or as a
     * findViewById argument; nothing in this class says which of these any caller does.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    /**
     * testKeyBoardButton and the test_ aliases below it are ordinary entries with their own
     * values. Their place in the list comes from the name alone; it has no effect on the value.
     */
    public static final int testKeyBoardButton = R.id.testKeyBoardButton;

    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textEnd = R.id.textEnd;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textStart = R.id.textStart;
    public static final int textTop = R.id.textTop;
    /**
     * The textView aliases are listed in name order as text: textView11 to textView18 come before
     * textView2, and textView9 closes the run. To find textView5, look between textView4 and
     * textView6 near the end of the run, not after textView18.
     */
    public static final int textView = R.id.textView;
    public static final int textView11 = R.id.textView11;
    public static final int textView12 = R.id.textView12;
    public static final int textView14 = R.id.textView14;
    public static final int textView15 = R.id.textView15;
    public static final int textView16 = R.id.textView16;
    public static final int textView17 = R.id.textView17;
    public static final int textView18 = R.id.textView18;
    public static final int textView2 = R.id.textView2;
    public static final int textView3 = R.id.textView3;
    public static final int textView4 = R.id.textView4;
    public static final int textView5 = R.id.textView5;
    public static final int textView6 = R.id.textView6;
    public static final int textView9 = R.id.textView9;

    public static final int textViewCancelAnyTime = R.id.textViewCancelAnyTime;
    public static final int textViewSeeAll = R.id.textViewSeeAll;
    public static final int textViewSize = R.id.textViewSize;

    public static final int textViewSticker = R.id.textViewSticker;
    public static final int textViewTheme = R.id.textViewTheme;
    public static final int textViewTitle = R.id.textViewTitle;
    public static final int textViewtestKeyBoard = R.id.textViewtestKeyBoard;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_error_icon = R.id.text_input_error_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int textinput_placeholder = R.id.textinput_placeholder;

    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    /**
     * themesBtn is followed by themesBtn1 through themesBtn8, nine fields in all. The unnumbered
     * one is not themesBtn0; it is a separate id with its own value, and code that handles all
     * nine must include it explicitly.
     */
    public static final int themesBtn = R.id.themesBtn;


    public static final int themesBtn1 = R.id.themesBtn1;
    public static final int themesBtn2 = R.id.themesBtn2;
    public static final int themesBtn3 = R.id.themesBtn3;
    public static final int themesBtn4 = R.id.themesBtn4;
    public static final int themesBtn5 = R.id.themesBtn5;


    public static final int themesBtn6 = R.id.themesBtn6;
    public static final int themesBtn7 = R.id.themesBtn7;
    public static final int themesBtn8 = R.id.themesBtn8;
    /**
     * tick1 through tick10 show the text ordering clearly: tick10 sits directly after tick1 and
     * before tick2. A loop over these must list them in numeric order itself, because neither this
     * list's order nor the values follow the numbers.
     */
    public static final int tick1 = R.id.tick1;
    public static final int tick10 = R.id.tick10;
    public static final int tick2 = R.id.tick2;
    public static final int tick3 = R.id.tick3;
    public static final int tick4 = R.id.tick4;
    public static final int tick5 = R.id.tick5;
    public static final int tick6 = R.id.tick6;
    public static final int tick7 = R.id.tick7;
    public static final int tick8 = R.id.tick8;
    public static final int tick9 = R.id.tick9;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int title_template = R.id.title_template;
    public static final int toggle = R.id.toggle;

    /**
     * toolBar_image and toolBar_title use a capital B, while toolbar, toolbar1 and the other
     * toolbar_ names do not. Because names are case-sensitive, ViewIds.toolbar_title would not
     * compile, and ViewIds.toolBar_title is the only spelling that resolves.
     */
    public static final int toolBar_image = R.id.toolBar_image;
    public static final int toolBar_title = R.id.toolBar_title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar1 = R.id.toolbar1;
    public static final int toolbar_back_bg = R.id.toolbar_back_bg;
    public static final int toolbar_bookmarks = R.id.toolbar_bookmarks;
    public static final int toolbar_main = R.id.toolbar_main;
    public static final int top = R.id.top;
    public static final int topLayout = R.id.topLayout;
    public static final int topPanel = R.id.topPanel;
    public static final int top_to_bottom = R.id.top_to_bottom;

    public static final int touch_outside = R.id.touch_outside;
    public static final int transAdLay7 = R.id.transAdLay7;
    public static final int transitionToEnd = R.id.transitionToEnd;
    public static final int transitionToStart = R.id.transitionToStart;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int translate = R.id.translate;
    public static final int triangle = R.id.triangle;
    /**
     * tv1, tv2 and tv3 are three aliases; tv3DayTrailsMonthly and tv3DayTrailsYearly are further
     * ids whose names merely begin with tv3. Changing the tv3 resource affects only the tv3 field,
     * not the two longer names.
     */
    public static final int tv1 = R.id.tv1;
    public static final int tv2 = R.id.tv2;
    public static final int tv3 = R.id.tv3;
    public static final int tv3DayTrailsMonthly = R.id.tv3DayTrailsMonthly;
    public static final int tv3DayTrailsYearly = R.id.tv3DayTrailsYearly;
    public static final int tvDialogMessage = R.id.tvDialogMessage;
    public static final int tvShowAd = R.id.tvShowAd;
    public static final int tv_apply = R.id.tv_apply;
    public static final int tv_cancel = R.id.tv_cancel;


    public static final int tv_input = R.id.tv_input;
    public static final int tv_output = R.id.tv_output;
    public static final int txtAd = R.id.txtAd;
    public static final int txtAd2 = R.id.txtAd2;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int vertical_only = R.id.vertical_only;
    public static final int view2 = R.id.view2;
    public static final int view3 = R.id.view3;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_transition = R.id.view_transition;
    /**
     * The view_tree_ aliases copy their R.id values like the rest. They are listed here only
     * because of their names, and reading them has no side effect beyond the class initialization
     * that any first non-constant field access may trigger.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int west = R.id.west;
    public static final int withText = R.id.withText;
    public static final int withinBounds = R.id.withinBounds;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    public static final int x_left = R.id.x_left;
    public static final int x_right = R.id.x_right;
    /**
     * zero_corner_chip is the last field. A new alias goes wherever its name falls in this order
     * and must use the pattern public static final int name = R.id.name, or ViewIds.name and
     * R.id.name would no longer be guaranteed to hold the same value.
     */
    public static final int zero_corner_chip = R.id.zero_corner_chip;

}
