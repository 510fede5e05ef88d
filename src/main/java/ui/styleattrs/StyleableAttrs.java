/*
 * Holds 40 int arrays of attribute ids and, for each array, a group of int constants that are
 * zero-based positions into it, so one id is read as array[constant]. The constant groups appear
 * in the same order as the arrays they index, from THEME with themeAttrIds and FLAG with
 * styleFlagIds through to GROUP with groupAttrIds, and no constant is larger than the last
 * position of its array. Nothing here computes or checks these numbers, so a constant stays right
 * only while every id before its slot keeps its place. Every array lists its ids in ascending
 * numeric order. Several ids recur in more than one array at different positions, so a constant
 * from one group must not be used on another group's array.
 */
package ui.styleattrs;

/**
 * Attribute id arrays for styled attributes, and the index of each attribute
 * within its array.
 */
public final class StyleableAttrs {

	/**
	 * Positions 0 to 7 cover all eight ids of themeAttrIds; THEME_EDIT_TEXT_THEME is 3 and selects
	 * 2130968973. The id at position 0, 16842964, is also position 0 of stateAttrIds, so the same
	 * id is reachable with either THEME_ACTION_BAR_STYLE or STATE_CHECKED, each on its own array.
	 */
	public static final int THEME_ACTION_BAR_STYLE = 0;
	public static final int THEME_WINDOW_FIXED_HEIGHT_MAJOR = 1;
	public static final int THEME_WINDOW_FIXED_HEIGHT_MINOR = 2;
	public static final int THEME_EDIT_TEXT_THEME = 3;
	public static final int THEME_SPINNER_ITEM_STYLE = 4;
	public static final int THEME_TEXT_VIEW_STYLE = 5;
	public static final int THEME_TEXT_VIEW_THEME = 6;
	public static final int THEME_WINDOW_MIN_WIDTH_MAJOR = 7;

	/**
	 * These three positions index styleFlagIds, whose ids are the consecutive values 2130969243 to
	 * 2130969245; FLAG_PROPFINDER is 2 and selects the last of them.
	 */
	public static final int FLAG_ENCHANTED = 0;
	public static final int FLAG_MORPHING = 1;
	public static final int FLAG_PROPFINDER = 2;

	/**
	 * Twelve positions for the twelve ids of layoutAttrIds. The suffixes run in alphabetical
	 * order, and that happens to match ascending id order here, so a new id goes where its value
	 * falls, not where its name would sort; LAYOUT_PADDING is 9 and selects 2130969374.
	 */
	public static final int LAYOUT_BOTTOM_MARGIN = 0;
	public static final int LAYOUT_BOTTOM_PADDING = 1;
	public static final int LAYOUT_LEFT_MARGIN = 2;
	public static final int LAYOUT_LEFT_PADDING = 3;
	public static final int LAYOUT_MARGIN = 4;
	public static final int LAYOUT_MAX_HEIGHT = 5;
	public static final int LAYOUT_MAX_WIDTH = 6;
	public static final int LAYOUT_MIN_HEIGHT = 7;
	public static final int LAYOUT_MIN_WIDTH = 8;
	public static final int LAYOUT_PADDING = 9;
	public static final int LAYOUT_RIGHT_MARGIN = 10;
	public static final int LAYOUT_RIGHT_PADDING = 11;

	/**
	 * colorAttrIds holds two ids, and its first, 16843072, is also dimensionAttrIds[1], so the
	 * same id sits at index 0 here and at index 1 there.
	 */
	public static final int COLOR_COLOR = 0;
	public static final int COLOR_COLOR_ALPHA = 1;

	/**
	 * These 18 constants name positions 0 to 17 of textAttrIds, which holds 19 ids, so position 18
	 * (2130969506) is reachable only by its literal index. TEXT_TEXT_SIZE is 10 and
	 * textAttrIds[10] is 2130968695; inserting one id anywhere ahead of it would make index 10
	 * select 2130968694, the id now at 9.
	 */
	public static final int TEXT_ALL_CAPS = 0;
	public static final int TEXT_AUTO_SIZE_MIN_TEXT_SIZE = 1;
	public static final int TEXT_CURSOR_HEIGHT = 2;
	public static final int TEXT_FONT_FAMILY = 3;
	public static final int TEXT_TEXT = 4;
	public static final int TEXT_TEXT_COLOR = 5;
	public static final int TEXT_TEXT_COLOR_HIGHLIGHT = 6;
	public static final int TEXT_TEXT_COLOR_HINT = 7;
	public static final int TEXT_TEXT_COLOR_LINK = 8;
	public static final int TEXT_TEXT_IS_SELECTABLE = 9;
	public static final int TEXT_TEXT_SIZE = 10;
	public static final int TEXT_TEXT_STYLE = 11;
	public static final int TEXT_TYPE_FACE = 12;
	public static final int TEXT_XML_CHARS_ALL_CAPS = 13;
	public static final int TEXT_XML_CHARS_LINE_ALIGN = 14;
	public static final int TEXT_XML_CHARS_SKEW_X = 15;
	public static final int TEXT_XML_CHARS_SPACE = 16;
	public static final int TEXT_XML_CHARS_X_SCALE = 17;

	/**
	 * This is the only named position in dimensionAttrIds, which holds 13 ids. The two ids
	 * before it must stay in place, or index 2 will stop pointing at 2130968733.
	 */
	public static final int DIMENSION_LETTER_SPACE = 2;

	/**
	 * viewAttrIds holds 42 ids at positions 0 to 41, and these constants skip 38, where 2130969506
	 * sits. VIEW_TEXT is 4 and selects 16843039, the id that textAttrIds, contentAttrIds and
	 * listAttrIds keep at 0, 0 and 2.
	 */
	public static final int VIEW_ANIMATIONCACHE = 0;
	public static final int VIEW_ONCLICK = 1;
	public static final int VIEW_PRIVATEIMEOPTIONS = 2;
	public static final int VIEW_SCROLLBARFADEDURATION = 3;
	public static final int VIEW_TEXT = 4;
	public static final int VIEW_ACCESSIBILITYHEADING = 5;
	public static final int VIEW_CAMERADISTANCE = 6;
	public static final int VIEW_DUPLICATEPARENTSTATE = 7;
	public static final int VIEW_FILTERTOUCHESWHENOBSCURED = 8;
	public static final int VIEW_HAPTICFEEDBACKENABLED = 9;
	public static final int VIEW_HEIGHT = 10;
	public static final int VIEW_ID = 11;
	public static final int VIEW_ISSCROLLCONTAINER = 12;
	public static final int VIEW_ISSTATETOGGLABLE = 13;
	public static final int VIEW_LAYOUTDIRECTION = 14;
	public static final int VIEW_LAYOUTDIRECTION_LOCALE = 15;
	public static final int VIEW_LAYOUT_MARGINBOTTOM = 16;
	public static final int VIEW_LAYOUT_MARGINEND = 17;
	public static final int VIEW_LAYOUT_MARGINSTART = 18;
	public static final int VIEW_LAYOUT_MARGINTOP = 19;
	public static final int VIEW_MINHEIGHT = 20;
	public static final int VIEW_MINWIDTH = 21;
	public static final int VIEW_PADDING = 22;
	public static final int VIEW_PADDINGBOTTOM = 23;
	public static final int VIEW_PADDINGEND = 24;
	public static final int VIEW_PADDINGHORIZONTAL = 25;
	public static final int VIEW_PADDINGSTART = 26;
	public static final int VIEW_PADDINGTOP = 27;
	public static final int VIEW_PADDINGVERTICAL = 28;
	public static final int VIEW_TEXTALIGNMENT = 29;
	public static final int VIEW_TEXTDIRECTION = 30;
	public static final int VIEW_VISIBILITY = 31;
	public static final int VIEW_WIDTH = 32;
	public static final int VIEW_X = 33;
	public static final int VIEW_Y = 34;
	/**
	 * From here the names carry only their position, so if ids before them move, both each name
	 * and its value must change to stay in step.
	 */
	public static final int VIEW_ATTR_35 = 35;
	public static final int VIEW_ATTR_36 = 36;
	public static final int VIEW_ATTR_37 = 37;
	public static final int VIEW_ATTR_39 = 39;
	public static final int VIEW_ATTR_40 = 40;
	public static final int VIEW_ATTR_41 = 41;

	/**
	 * SIZE_MAX_Y (4) and SIZE_MIN_WIDTH (6) select 2130969500 and 2130969544, the same two ids
	 * that gravityAttrIds holds at 1 and 2 under GRAVITY_MAX_Y and GRAVITY_TEXT_COLOR_HINT. The
	 * names differ between the groups, so a match has to be made by id rather than by name.
	 */
	public static final int SIZE_ALPHA = 0;
	public static final int SIZE_HEIGHT = 1;
	public static final int SIZE_MAX_HEIGHT = 2;
	public static final int SIZE_MAX_WIDTH = 3;
	public static final int SIZE_MAX_Y = 4;
	public static final int SIZE_MIN_HEIGHT = 5;
	public static final int SIZE_MIN_WIDTH = 6;

	/**
	 * Both slots of the two-id paddingAttrIds are named; PADDING_PADDING_RIGHT is 1 and selects
	 * 2130968800.
	 */
	public static final int PADDING_PADDING_BOTTOM = 0;
	public static final int PADDING_PADDING_RIGHT = 1;

	/**
	 * MARGIN_LAYOUT_MARGINTOP is 1 and selects 2130969299, which is also the single id of
	 * radiusAttrIds at index 0.
	 */
	public static final int MARGIN_LAYOUT_MARGIN = 0;
	public static final int MARGIN_LAYOUT_MARGINTOP = 1;
	public static final int MARGIN_MARGIN_LEFT = 2;

	/**
	 * All 23 positions of drawableAttrIds are named. Positions 4 to 11 hold the consecutive ids
	 * 2130969002 to 2130969009, but position 12 holds 2130969016, so adjacent constants do not
	 * imply adjacent ids.
	 */
	public static final int DRAWABLE_DRAWABLE_BOTTOM = 0;
	public static final int DRAWABLE_DRAWABLE_END = 1;
	public static final int DRAWABLE_DRAWABLE_LEFT = 2;
	public static final int DRAWABLE_RB_ANIMATION_DRAWABLE_HEIGHT = 3;
	public static final int DRAWABLE_RB_ANIMATION_DRAWABLE_WIDTH = 4;
	public static final int DRAWABLE_RB_AUTO_SHRINK = 5;
	public static final int DRAWABLE_RB_CONFIRMING_FOREGROUND_COLOR = 6;
	public static final int DRAWABLE_RB_CORNER_EXIT_ANIMATION = 7;
	public static final int DRAWABLE_RB_ENABLE_EXIT_ANIMATION = 8;
	public static final int DRAWABLE_RB_EXTRA_CONFIRM_DELAY = 9;
	public static final int DRAWABLE_RB_LONG_PRESS_CANCELS_PRESS = 10;
	public static final int DRAWABLE_RB_MAX_FLING_VELOCITY = 11;
	public static final int DRAWABLE_RB_MAX_LONG_PRESS_CONFIRM_DELAY = 12;
	public static final int DRAWABLE_TINT = 13;
	public static final int DRAWABLE_TINT_COLOR = 14;
	public static final int DRAWABLE_TINT_MODE = 15;
	public static final int DRAWABLE_TINT_NORMAL_COLOR = 16;
	public static final int DRAWABLE_TINT_PRESSED_COLOR = 17;
	public static final int DRAWABLE_XML_CHARS_ADJUST = 18;
	public static final int DRAWABLE_XML_CHARS_IMAGE = 19;
	public static final int DRAWABLE_XML_CHARS_MIRROR_X = 20;
	public static final int DRAWABLE_XML_CHARS_MIRROR_Y = 21;
	public static final int DRAWABLE_XML_CHARS_MIRROR_Z = 22;

	/**
	 * Two named positions over the two consecutive ids of shadowAttrIds.
	 */
	public static final int SHADOW_LUPA_SHADOW_COLOR = 0;
	public static final int SHADOW_LUPA_SHADOW_ELEVATION = 1;

	/**
	 * BORDER_BORDER_AMAINWHTE selects 2130968686, which is also the only entry of iconAttrIds, so
	 * this constant and ICON_SRC are both 0 and name one id from two arrays.
	 */
	public static final int BORDER_BORDER_AMAINWHTE = 0;
	public static final int BORDER_BORDER_WIDTH = 1;

	/**
	 * Index 0 is the only valid position of the one-id iconAttrIds; any larger index throws
	 * ArrayIndexOutOfBoundsException when used on it.
	 */
	public static final int ICON_SRC = 0;

	/**
	 * ANIMATION_ANIMATION_CACHE is 1 and selects 2130969251. VIEW_ANIMATIONCACHE, despite the
	 * similar name, is position 0 of viewAttrIds and selects 16842804.
	 */
	public static final int ANIMATION_ANIMATION = 0;
	public static final int ANIMATION_ANIMATION_CACHE = 1;

	/**
	 * Three positions for backgroundAttrIds; BACKGROUND_XML_CHARS_VIGNETTE_BACKGROUND is 2 and
	 * selects 2130969074.
	 */
	public static final int BACKGROUND_BACKGROUND = 0;
	public static final int BACKGROUND_BACKGROUND_COLOR = 1;
	public static final int BACKGROUND_XML_CHARS_VIGNETTE_BACKGROUND = 2;

	/**
	 * Sole index of the one-id overlayAttrIds, selecting 16843296.
	 */
	public static final int OVERLAY_DISABLEDALPHA = 0;

	/**
	 * stateAttrIds holds 21 ids. These constants name 0 to 16, 19 and 20 and skip 17 and 18, which
	 * hold 2130969503 and 2130969506. STATE_TEXTCOLOR is therefore 19, not 17, and selects
	 * 2130969581, so counting the named constants instead of the array slots would land two places
	 * short.
	 */
	public static final int STATE_CHECKED = 0;
	public static final int STATE_DRAWABLE = 1;
	public static final int STATE_DRAWABLEEND = 2;
	public static final int STATE_DRAWABLELEFT = 3;
	public static final int STATE_DRAWABLERIGHT = 4;
	public static final int STATE_DRAWABLETOP = 5;
	public static final int STATE_PRESSED = 6;
	public static final int STATE_SELECTED = 7;
	public static final int STATE_TEXT = 8;
	public static final int STATE_TEXTSTYLE = 9;
	public static final int STATE_VISIBILITY = 10;
	public static final int STATE_X = 11;
	public static final int STATE_Y = 12;
	public static final int STATE_ZVALUE = 13;
	public static final int STATE_LIST_ITEM_MODE = 14;
	public static final int STATE_LIST_ITEM_TYPE = 15;
	public static final int STATE_MAX_Y = 16;
	public static final int STATE_TEXTCOLOR = 19;
	public static final int STATE_XML_LIST_ITEM_THEME = 20;

	/**
	 * GRAVITY_GRAVITY is 0 and selects 2130968757; the other two positions hold ids shared with
	 * sizeAttrIds.
	 */
	public static final int GRAVITY_GRAVITY = 0;
	public static final int GRAVITY_MAX_Y = 1;
	public static final int GRAVITY_TEXT_COLOR_HINT = 2;

	/**
	 * fontAttrIds holds ten ids. The constants start at 1 and skip 5, so positions 0 (16843277)
	 * and 5 (2130969373) have no name. FONT_TYPE is 6 and selects 2130969449, and
	 * FONT_XML_FONT_SLANT is 9, the last slot.
	 */
	public static final int FONT_FONT_FAMILY = 1;
	public static final int FONT_FONT_PATH = 2;
	public static final int FONT_FONT_REQUEST = 3;
	public static final int FONT_FONT_VARIATION_SETTINGS = 4;
	public static final int FONT_TYPE = 6;
	public static final int FONT_XML_FONT_INSTRUCTION = 7;
	public static final int FONT_XML_FONT_LEADING = 8;
	public static final int FONT_XML_FONT_SLANT = 9;

	/**
	 * All ten positions are named. SCROLL_CHIP_LINE_HEIGHT to SCROLL_DRAWABLE_BOTTOM (0 to 3)
	 * select 16843191 to 16843194, the ids that stateAttrIds keeps at 1 to 4 under other names,
	 * and SCROLL_DRAWABLE_END (4) onward select 2130969138 and later ids.
	 */
	public static final int SCROLL_CHIP_LINE_HEIGHT = 0;
	public static final int SCROLL_DISABLEDALPHA = 1;
	public static final int SCROLL_DRAG_TO_DISMISS = 2;
	public static final int SCROLL_DRAWABLE_BOTTOM = 3;
	public static final int SCROLL_DRAWABLE_END = 4;
	public static final int SCROLL_DRAWABLE_LEFT = 5;
	public static final int SCROLL_DRAWABLE_RIGHT = 6;
	public static final int SCROLL_DRAWABLE_TOP = 7;
	public static final int SCROLL_MARGIN_BOTTOM = 8;
	public static final int SCROLL_MARGIN_LEFT = 9;

	/**
	 * elevationAttrIds holds twelve ids, and positions 7 to 9 (2130969503, 2130969506, 2130969575)
	 * are unnamed. ELEVATION_Y is therefore 10 and selects 2130969581, and ELEVATION_ZVALUE is 11
	 * and selects 2130969582, the same ids STATE_TEXTCOLOR and STATE_XML_LIST_ITEM_THEME select at
	 * 19 and 20.
	 */
	public static final int ELEVATION_CHIP_SURFACE_COLOR = 0;
	public static final int ELEVATION_ELEVATION = 1;
	public static final int ELEVATION_ENABLED = 2;
	public static final int ELEVATION_FOCUSABLE = 3;
	public static final int ELEVATION_FOCUSABLEINTOUCHMODE = 4;
	public static final int ELEVATION_FOCUSABLE_IN_TOUCH_MODE = 5;
	public static final int ELEVATION_STATE_ACCELERATED = 6;
	public static final int ELEVATION_Y = 10;
	public static final int ELEVATION_ZVALUE = 11;

	/**
	 * visibilityAttrIds and focusAttrIds hold the same two ids in the same order, so the
	 * VISIBILITY and FOCUS constants select the same id from either array.
	 */
	public static final int VISIBILITY_VISIBILITY = 0;
	public static final int VISIBILITY_VISIBILITY_FLAGS = 1;

	/**
	 * These index focusAttrIds, which is a separate array object from visibilityAttrIds even
	 * though their contents are equal.
	 */
	public static final int FOCUS_VISIBILITY = 0;
	public static final int FOCUS_VISIBILITY_FLAGS = 1;

	/**
	 * CLICK_ENABLED and CLICK_FOCUSABLE select 2130969503 and 2130969506, the pair that
	 * stateAttrIds, elevationAttrIds and listAttrIds hold without any named position.
	 */
	public static final int CLICK_ENABLED = 0;
	public static final int CLICK_FOCUSABLE = 1;

	/**
	 * inputAttrIds and hintAttrIds differ only at position 0 (16843958 here, 16842804 there), so
	 * INPUT_COMPLETION and HINT_COMPLETION, both 1, select the same id, 16844159.
	 */
	public static final int INPUT_BACKGROUND = 0;
	public static final int INPUT_COMPLETION = 1;
	public static final int INPUT_TYPE_FACE = 2;

	/**
	 * HINT_HINT is 0 and selects 16842804, which is also position 0 of viewAttrIds and of
	 * groupAttrIds.
	 */
	public static final int HINT_HINT = 0;
	public static final int HINT_COMPLETION = 1;
	public static final int HINT_TYPE_FACE = 2;

	/**
	 * Three positions over selectionAttrIds; SELECTION_XML_CHARS_SCALE_Y is 2 and selects
	 * 2130969728.
	 */
	public static final int SELECTION_SPINNER_STYLE = 0;
	public static final int SELECTION_WINDOW_SELECTED = 1;
	public static final int SELECTION_XML_CHARS_SCALE_Y = 2;

	/**
	 * TOUCH_ENABLED is 4, the last slot of the five-id touchAttrIds, and selects 2130969503, the
	 * same id CLICK_ENABLED selects at position 0 of clickAttrIds.
	 */
	public static final int TOUCH_TOOLTIP_TEXT = 0;
	public static final int TOUCH_TOOLTIP_X = 1;
	public static final int TOUCH_TOOLTIP_Y = 2;
	public static final int TOUCH_POP_UP_Y = 3;
	public static final int TOUCH_ENABLED = 4;

	/**
	 * All fourteen positions of checkAttrIds are named. CHECK_REVEAL_FRACTION is 13 and selects
	 * 2130969319, and CHECK_ASYNC_INK_PIVOT is 0 and selects 2130968665, which textAttrIds,
	 * stateAttrIds and contentAttrIds also hold.
	 */
	public static final int CHECK_ASYNC_INK_PIVOT = 0;
	public static final int CHECK_CHECKED = 1;
	public static final int CHECK_CHECKED_STATE = 2;
	public static final int CHECK_CHECKMARK_FORMATTER = 3;
	public static final int CHECK_CHECK_BACKGROUND = 4;
	public static final int CHECK_CHECK_COLOR = 5;
	public static final int CHECK_CHECK_CONFIRMING_COLOR = 6;
	public static final int CHECK_CHECK_ICON = 7;
	public static final int CHECK_CHECK_MARK = 8;
	public static final int CHECK_CHECK_MARK_POP = 9;
	public static final int CHECK_CHECK_TEXT = 10;
	public static final int CHECK_CHECK_TEXT_COLOR = 11;
	public static final int CHECK_COLOR_ANALOGOUS_ERR_VIEW = 12;
	public static final int CHECK_REVEAL_FRACTION = 13;

	public static final int RADIUS_RADIUS = 0;

	/**
	 * STROKE_STROKE_COLOR selects 2130968693, an id that no other array in this class contains.
	 */
	public static final int STROKE_STROKE_COLOR = 0;

	/**
	 * tintAttrIds holds 2130968888 to 2130968898 with 2130968893 left out; stateAttrIds holds that
	 * id at 8 as STATE_TEXT. From TINT_COMMIT_ICON (5) onward, each position is one less than the
	 * id's offset from 2130968888, so TINT_TINT_MODE is 9 and selects 2130968898.
	 */
	public static final int TINT_DRAWABLE_TINT_MODE = 0;
	public static final int TINT_GESTURETYPE = 1;
	public static final int TINT_ICON_TINT = 2;
	public static final int TINT_NORMAL_TINT_COLOR = 3;
	public static final int TINT_COLOR_FILTER = 4;
	public static final int TINT_COMMIT_ICON = 5;
	public static final int TINT_MAX_COLOR = 6;
	public static final int TINT_MIN_COLOR = 7;
	public static final int TINT_TICK_MARK_TINT = 8;
	public static final int TINT_TINT_MODE = 9;

	/**
	 * Eight positions. CONTENT_FAB_POSITION is 3 and selects 2130968662, while CONTENT_FAB_SIZE is
	 * 4 and selects 2130968665, the id CHECK_ASYNC_INK_PIVOT selects at 0 in checkAttrIds.
	 */
	public static final int CONTENT_CONTENT_SCRIM = 0;
	public static final int CONTENT_CONTENT_START = 1;
	public static final int CONTENT_CONTENT_TOP = 2;
	public static final int CONTENT_FAB_POSITION = 3;
	public static final int CONTENT_FAB_SIZE = 4;
	public static final int CONTENT_FAB_TRANSITION_NAME = 5;
	public static final int CONTENT_MAX_Y = 6;
	public static final int CONTENT_XML_ELLIPSIZE_DESCRIPTION = 7;

	/**
	 * Index 0 of orientationAttrIds selects 2130969775, the second id of both visibilityAttrIds
	 * and focusAttrIds.
	 */
	public static final int ORIENTATION_AUTO_SIZE_MAX_TEXT_SIZE = 0;

	/**
	 * For positions 0 to 21 the id is 2130969610 plus the position, so MOTION_HEIGHT (15) selects
	 * 2130969625. The array has no 2130969632 or 2130969634, which breaks that rule after 21:
	 * MOTION_OPEN_POP_UP_TITLE (23) selects 2130969635.
	 */
	public static final int MOTION_ACTIONBAR_ITEM_STYLE = 0;
	public static final int MOTION_ACTIONBAR_POPUP_STYLE = 1;
	public static final int MOTION_ACTIONBAR_SIZE = 2;
	public static final int MOTION_ACTIONBAR_TAB_STYLE = 3;
	public static final int MOTION_ACTIONBAR_WIDGET_STYLE = 4;
	public static final int MOTION_BACKGROUND_STACKED = 5;
	public static final int MOTION_BACKGROUND_SPLIT = 6;
	public static final int MOTION_BACKGROUND_XML_CHARS_VIGNETTE_COLOR = 7;
	public static final int MOTION_BACKGROUND_XML_CHARS_VIGNETTE_PADDING = 8;
	public static final int MOTION_DISABLEDALPHA = 9;
	public static final int MOTION_CHECKEDTEXTVIEW_STYLE = 10;
	public static final int MOTION_SELECTABLEITEM_BACKGROUND = 11;
	public static final int MOTION_DARKTHEME = 12;
	public static final int MOTION_DIVIDER_HORIZONTAL = 13;
	public static final int MOTION_DIVIDER_VERTICAL = 14;
	public static final int MOTION_HEIGHT = 15;
	public static final int MOTION_INITIAL_ACTIVITY_COUNT = 16;
	public static final int MOTION_LISTITEM_SECONDARY_ICON_LARGE = 17;
	public static final int MOTION_LISTITEM_SECONDARY_ICON_SIZE_SMALL = 18;
	public static final int MOTION_LISTITEM_SECONDARY_HEIGHT_SMALL = 19;
	public static final int MOTION_MAX_HEIGHT = 20;
	public static final int MOTION_MAX_WIDTH = 21;
	public static final int MOTION_OPEN_ANIMATION = 22;
	public static final int MOTION_OPEN_POP_UP_TITLE = 23;
	public static final int MOTION_PAGE_DIVIDER_DRAWABLE = 24;
	public static final int MOTION_PAGE_DIVIDER_PADDING = 25;

	/**
	 * widgetAttrIds holds 16 ids, and positions 11 (16844165), 13 (2130969071) and 15 (2130969697)
	 * have no constant. WIDGET_LAYOUT_MANAGER is 12 and selects 2130969062, and WIDGET_SCROLL_Y is
	 * 14 and selects 2130969642.
	 */
	public static final int WIDGET_ABSOLUTEX = 0;
	public static final int WIDGET_ABSOLUTEY = 1;
	public static final int WIDGET_ARROWHEADLENGTH = 2;
	public static final int WIDGET_BACKGROUND = 3;
	public static final int WIDGET_BOTTOM = 4;
	public static final int WIDGET_CHARSET_OR_PREFERENCE = 5;
	public static final int WIDGET_CHECK_MARK = 6;
	public static final int WIDGET_DIVIDER = 7;
	public static final int WIDGET_DRAWABLE = 8;
	public static final int WIDGET_DROP_DOWN_HEIGHT = 9;
	public static final int WIDGET_DROP_DOWN_WIDTH = 10;
	public static final int WIDGET_LAYOUT_MANAGER = 12;
	public static final int WIDGET_SCROLL_Y = 14;

	/**
	 * Only index into the one-id dividerAttrIds, selecting 2130969692.
	 */
	public static final int DIVIDER_BACKGROUND_AUTO_COLOR = 0;

	/**
	 * listAttrIds holds 65 ids at positions 0 to 64; LIST_ACCESSIBILITYLIVEREGION is 0 and selects
	 * 16842766, and LIST_BACKGROUND is 2 and selects 16843039, the id VIEW_TEXT also selects.
	 */
	public static final int LIST_ACCESSIBILITYLIVEREGION = 0;
	public static final int LIST_ALPHABETICALSPEED = 1;
	public static final int LIST_BACKGROUND = 2;
	public static final int LIST_BASESELECTOR = 3;
	public static final int LIST_BEHAVIOR_SPEED_HITCH = 4;
	public static final int LIST_CHOICEMODE = 5;
	public static final int LIST_CLIPTOPADDING = 6;
	public static final int LIST_COLORNORMAL = 7;
	public static final int LIST_CONTENTDESCRIPTION = 8;
	public static final int LIST_DIVIDER = 9;
	public static final int LIST_DIVIDERHEIGHT = 10;
	public static final int LIST_DRAWINGCACHEQUALITY = 11;
	public static final int LIST_DRAWSELECTORONTOP = 12;
	public static final int LIST_FASTSCROLLENABLED = 13;
	public static final int LIST_FASTSCROLLTEXTCOLOR = 14;
	public static final int LIST_FASTSCROLLTHUMBDRAWABLE = 15;
	public static final int LIST_FOOTERDIVIDERSENABLED = 16;
	public static final int LIST_HEADERDIVIDERSENABLED = 17;
	public static final int LIST_HORIZONTALFADINGEDGELENGTH = 18;
	public static final int LIST_ISGAMEPAD = 19;
	public static final int LIST_KEYBOARDNAVIGATIONCLUSTER = 20;
	public static final int LIST_KEYLINECOLOR = 21;
	public static final int LIST_NEXTCLUSTERFORWARD = 22;
	public static final int LIST_OVERSCROLLFOOTER = 23;
	public static final int LIST_OVERSCROLLHEADER = 24;
	public static final int LIST_SCROLLINGCACHE = 25;
	public static final int LIST_SHADOWCOLOR = 26;
	public static final int LIST_SHADOWRADIUS = 27;
	public static final int LIST_STACKFROMBOTTOM = 28;
	public static final int LIST_TEXTCOLORPIKA = 29;
	public static final int LIST_TEXTCOLORPLURALMY = 30;
	public static final int LIST_TRANSCRIPTMODE = 31;
	public static final int LIST_USELOGO = 32;
	public static final int LIST_VERTICALFADINGEDGELENGTH = 33;
	public static final int LIST_XML_LIST_COLOR_NORMAL_INVERSE = 34;
	public static final int LIST_XML_LIST_PADDING_END = 35;
	public static final int LIST_ATTR_36 = 36;
	public static final int LIST_ATTR_37 = 37;
	public static final int LIST_ATTR_38 = 38;
	public static final int LIST_ATTR_39 = 39;
	public static final int LIST_ATTR_40 = 40;
	public static final int LIST_ATTR_41 = 41;
	public static final int LIST_ATTR_42 = 42;
	public static final int LIST_ATTR_43 = 43;
	public static final int LIST_ATTR_44 = 44;
	public static final int LIST_ATTR_45 = 45;
	public static final int LIST_ATTR_46 = 46;
	public static final int LIST_ATTR_47 = 47;
	public static final int LIST_ATTR_48 = 48;
	public static final int LIST_ATTR_49 = 49;
	public static final int LIST_ATTR_50 = 50;
	public static final int LIST_ATTR_51 = 51;
	public static final int LIST_ATTR_52 = 52;
	public static final int LIST_ATTR_53 = 53;
	public static final int LIST_ATTR_54 = 54;
	/**
	 * The numbering jumps from 54 to 57 because positions 55 and 56 hold 2130969503 and 2130969506
	 * unnamed. LIST_ATTR_57 selects 2130969567, and one id inserted before it would shift every
	 * later LIST_ATTR_n, so each name would need changing along with its value.
	 */
	public static final int LIST_ATTR_57 = 57;
	public static final int LIST_ATTR_58 = 58;
	public static final int LIST_ATTR_59 = 59;
	public static final int LIST_ATTR_60 = 60;
	public static final int LIST_ATTR_61 = 61;
	public static final int LIST_ATTR_62 = 62;
	public static final int LIST_ATTR_63 = 63;
	public static final int LIST_ATTR_64 = 64;

	/**
	 * Three positions over groupAttrIds; GROUP_FOLDER selects 16842804, the same id HINT_HINT and
	 * VIEW_ANIMATIONCACHE select in their own arrays.
	 */
	public static final int GROUP_FOLDER = 0;
	public static final int GROUP_GROUIPUK = 1;
	public static final int GROUP_PLUSIBEARA = 2;

	/**
	 * A new id belongs where its value falls in ascending order, and every constant at or after
	 * that slot must then rise by one. Here a value between 16844096 and 2130968973 would go at 3
	 * and push THEME_EDIT_TEXT_THEME to 4.
	 */
	public static final int[] themeAttrIds = new int[] {
			16842964,
			16843919,
			16844096,
			2130968973,
			2130969000,
			2130969247,
			2130969248,
			2130969579,
	};

	public static final int[] styleFlagIds = new int[] {
			2130969243,
			2130969244,
			2130969245,
	};

	public static final int[] layoutAttrIds = new int[] {
			2130968657,
			2130968667,
			2130968668,
			2130968670,
			2130968671,
			2130968672,
			2130969099,
			2130969100,
			2130969311,
			2130969374,
			2130969778,
			2130969779,
	};

	public static final int[] colorAttrIds = new int[] {
			16843072,
			2130969140,
	};

	public static final int[] textAttrIds = new int[] {
			16843039,
			16843040,
			16843840,
			2130968665,
			2130968688,
			2130968689,
			2130968690,
			2130968691,
			2130968692,
			2130968694,
			2130968695,
			2130968696,
			2130969078,
			2130969388,
			2130969390,
			2130969391,
			2130969394,
			2130969503,
			2130969506,
	};

	public static final int[] dimensionAttrIds = new int[] {
			16843071,
			16843072,
			2130968733,
			2130968734,
			2130968735,
			2130968737,
			2130968738,
			2130968739,
			2130968877,
			2130968878,
			2130968880,
			2130968881,
			2130968883,
	};

	/**
	 * Ids recur here from other arrays. 16843237 at 6 also opens elevationAttrIds, and 2130968759
	 * at 7 is elevationAttrIds[2], so removing an entry to tidy one array does not change the
	 * others.
	 */
	public static final int[] viewAttrIds = new int[] {
			16842804,
			16842901,
			16842904,
			16842923,
			16843039,
			16843087,
			16843237,
			2130968759,
			2130968760,
			2130968763,
			2130968764,
			2130968766,
			2130968767,
			2130968768,
			2130968770,
			2130968771,
			2130968772,
			2130968773,
			2130968774,
			2130968775,
			2130968776,
			2130968781,
			2130968782,
			2130968783,
			2130968785,
			2130968801,
			2130968802,
			2130968803,
			2130968804,
			2130968805,
			2130968806,
			2130968807,
			2130968989,
			2130969090,
			2130969103,
			2130969108,
			2130969466,
			2130969503,
			2130969506,
			2130969535,
			2130969687,
			2130969702,
	};

	/**
	 * The last three ids, 2130969500, 2130969542 and 2130969544, are spread apart, while the first
	 * four are close together; only position, not value spacing, decides which constant reaches
	 * them.
	 */
	public static final int[] sizeAttrIds = new int[] {
			2130968758,
			2130968777,
			2130968778,
			2130968779,
			2130969500,
			2130969542,
			2130969544,
	};

	public static final int[] paddingAttrIds = new int[] {
			2130968797,
			2130968800,
	};

	public static final int[] marginAttrIds = new int[] {
			2130968798,
			2130969299,
			2130969501,
	};

	public static final int[] drawableAttrIds = new int[] {
			2130968812,
			2130968813,
			2130968814,
			2130968884,
			2130969002,
			2130969003,
			2130969004,
			2130969005,
			2130969006,
			2130969007,
			2130969008,
			2130969009,
			2130969016,
			2130969073,
			2130969315,
			2130969486,
			2130969488,
			2130969580,
			2130969727,
			2130969729,
			2130969730,
			2130969737,
			2130969741,
	};

	public static final int[] shadowAttrIds = new int[] {
			2130969181,
			2130969182,
	};

	public static final int[] borderAttrIds = new int[] {
			2130968686,
			2130968687,
	};

	public static final int[] iconAttrIds = new int[] {
			2130968686,
	};

	public static final int[] animationAttrIds = new int[] {
			2130969157,
			2130969251,
	};

	public static final int[] backgroundAttrIds = new int[] {
			16843017,
			16843264,
			2130969074,
	};

	public static final int[] overlayAttrIds = new int[] {
			16843296,
	};

	/**
	 * The first entry repeats themeAttrIds[0], and the last two repeat elevationAttrIds[10] and
	 * [11], so changing any of these values here leaves those arrays unchanged.
	 */
	public static final int[] stateAttrIds = new int[] {
			16842964,
			16843191,
			16843192,
			16843193,
			16843194,
			16843237,
			2130968665,
			2130968666,
			2130968893,
			2130968973,
			2130969102,
			2130969104,
			2130969105,
			2130969106,
			2130969109,
			2130969110,
			2130969466,
			2130969503,
			2130969506,
			2130969581,
			2130969582,
	};

	public static final int[] gravityAttrIds = new int[] {
			2130968757,
			2130969500,
			2130969544,
	};

	public static final int[] fontAttrIds = new int[] {
			16843277,
			2130968918,
			2130968919,
			2130968920,
			2130968921,
			2130969373,
			2130969449,
			2130969805,
			2130969806,
			2130969807,
	};

	public static final int[] scrollAttrIds = new int[] {
			16843191,
			16843192,
			16843193,
			16843194,
			2130969138,
			2130969150,
			2130969151,
			2130969158,
			2130969159,
			2130969163,
	};

	public static final int[] elevationAttrIds = new int[] {
			16843237,
			2130968736,
			2130968759,
			2130968761,
			2130968762,
			2130968763,
			2130969466,
			2130969503,
			2130969506,
			2130969575,
			2130969581,
			2130969582,
	};

	public static final int[] visibilityAttrIds = new int[] {
			2130968731,
			2130969775,
	};

	public static final int[] focusAttrIds = new int[] {
			2130968731,
			2130969775,
	};

	public static final int[] clickAttrIds = new int[] {
			2130969503,
			2130969506,
	};

	public static final int[] inputAttrIds = new int[] {
			16843958,
			16844159,
			2130969250,
	};

	public static final int[] hintAttrIds = new int[] {
			16842804,
			16844159,
			2130969250,
	};

	public static final int[] selectionAttrIds = new int[] {
			2130969366,
			2130969590,
			2130969728,
	};

	public static final int[] touchAttrIds = new int[] {
			16843093,
			16843097,
			16843173,
			2130969270,
			2130969503,
	};

	public static final int[] checkAttrIds = new int[] {
			2130968665,
			2130968973,
			2130969136,
			2130969137,
			2130969142,
			2130969143,
			2130969147,
			2130969148,
			2130969149,
			2130969161,
			2130969162,
			2130969163,
			2130969172,
			2130969319,
	};

	public static final int[] radiusAttrIds = new int[] {
			2130969299,
	};

	public static final int[] strokeAttrIds = new int[] {
			2130968693,
	};

	public static final int[] tintAttrIds = new int[] {
			2130968888,
			2130968889,
			2130968890,
			2130968891,
			2130968892,
			2130968894,
			2130968895,
			2130968896,
			2130968897,
			2130968898,
	};

	public static final int[] contentAttrIds = new int[] {
			16843039,
			2130968621,
			2130968641,
			2130968662,
			2130968665,
			2130968666,
			2130968973,
			2130969309,
	};

	public static final int[] orientationAttrIds = new int[] {
			2130969775,
	};

	/**
	 * Twenty-six ids, matching MOTION_ACTIONBAR_ITEM_STYLE through MOTION_PAGE_DIVIDER_PADDING at
	 * 0 to 25 with no gaps in the constants.
	 */
	public static final int[] motionAttrIds = new int[] {
			2130969610,
			2130969611,
			2130969612,
			2130969613,
			2130969614,
			2130969615,
			2130969616,
			2130969617,
			2130969618,
			2130969619,
			2130969620,
			2130969621,
			2130969622,
			2130969623,
			2130969624,
			2130969625,
			2130969626,
			2130969627,
			2130969628,
			2130969629,
			2130969630,
			2130969631,
			2130969633,
			2130969635,
			2130969636,
			2130969637,
	};

	public static final int[] widgetAttrIds = new int[] {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130969062,
			2130969071,
			2130969642,
			2130969697,
	};

	public static final int[] dividerAttrIds = new int[] {
			2130969692,
	};

	/**
	 * The ids come in blocks of consecutive values. For example, 2130968707 to 2130968717 fill
	 * positions 5 to 15, so within that block the position equals the id minus 2130968702, a rule
	 * that stops at each jump, such as 2130968899 at 16.
	 */
	public static final int[] listAttrIds = new int[] {
			16842766,
			16842906,
			16843039,
			16843071,
			16843088,
			2130968707,
			2130968708,
			2130968709,
			2130968710,
			2130968711,
			2130968712,
			2130968713,
			2130968714,
			2130968715,
			2130968716,
			2130968717,
			2130968899,
			2130968900,
			2130968901,
			2130968902,
			2130968903,
			2130968904,
			2130968981,
			2130968982,
			2130968983,
			2130968984,
			2130968985,
			2130968986,
			2130968992,
			2130968993,
			2130968994,
			2130968995,
			2130968996,
			2130968997,
			2130968998,
			2130969001,
			2130969085,
			2130969086,
			2130969087,
			2130969088,
			2130969093,
			2130969094,
			2130969095,
			2130969096,
			2130969398,
			2130969399,
			2130969400,
			2130969401,
			2130969402,
			2130969413,
			2130969414,
			2130969415,
			2130969433,
			2130969434,
			2130969435,
			2130969503,
			2130969506,
			2130969567,
			2130969568,
			2130969569,
			2130969570,
			2130969571,
			2130969594,
			2130969595,
			2130969596,
	};

	/**
	 * Position 0 holds 16842804, shared with hintAttrIds and viewAttrIds, and the next two ids are
	 * consecutive values.
	 */
	public static final int[] groupAttrIds = new int[] {
			16842804,
			2130968987,
			2130968988,
	};
}
