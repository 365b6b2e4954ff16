/*
 * Each constructor chains to a shorter one and then sets one more field, so the longest form fills
 * tag, type, title, right action and listener, while the boolean form sets only loadingDisabled.
 * Language, colours and background are set afterwards through setters, and applyDefaults or any of
 * its aliases turns on the divider. Unset ints read 0 and unset references read null.
 */
package toolbar;

/**
 * What a screen wants its CommonToolBar to show: the layout type (which icons and actions appear,
 * see CommonToolBar.applyActionType), the title, the right action label and the listener for the
 * toolbar's actions. Type 0 means the screen leaves the activity's toolbar as it is.
 */
public class ToolBarConfig {

    /**
     * Back icon and title; the layout of a screen pushed on top of another.
     */
    public static final int TYPE_BACK = 1;

    /**
     * Set once at construction; null when the boolean constructor is used.
     */
    private final String tag;
    /**
     * Stays 0 in the boolean constructor, the value the class comment gives for leaving the
     * toolbar alone.
     */
    private int type;
    private String title;
    /**
     * 0 when a constructor without rightActionType is used, which is outside the 1 to 6 labels.
     */
    private int rightActionType;
    private ToolBarListener listener;
    private String[] options;
    private String searchQuery;
    private String language;
    /**
     * backgroundColor and backgroundResource both start at 0 and are set independently.
     */
    private int backgroundColor;
    private int backgroundResource;
    /**
     * False until applyDefaults or one of its aliases runs; no constructor sets it.
     */
    private boolean dividerVisible;
    private boolean leftIconHidden;
    private boolean loadingDisabled;

    /**
     * A config that does not change the activity's toolbar, for screens shown inside another one
     * (pager pages). The flag tells whether the toolbar's loading state is left alone as well.
     */
    public ToolBarConfig(boolean loadingDisabled) {
        // type is left at 0 here, and title, listener and options stay null.
        this.tag = null;
        this.loadingDisabled = loadingDisabled;
    }

    public ToolBarConfig(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    /**
     * Back icon with the title.
     */
    public ToolBarConfig(String tag, String title) {
        // Example: new ToolBarConfig("t", "News") gives type 1, title "News" and no listener.
        this(tag, TYPE_BACK, title);
    }

    public ToolBarConfig(String tag, int type, String title) {
        this(tag, type);
        this.title = title;
    }

    public ToolBarConfig(String tag, int type, String title, ToolBarListener listener) {
        this(tag, type, title);
        this.listener = listener;
    }

    /**
     * rightActionType picks the label of the right text action: 1 done, 2 upload, 3 add, 4 next,
     * 5 skip, 6 clear.
     */
    public ToolBarConfig(String tag, int type, String title, int rightActionType,
                         ToolBarListener listener) {
        this(tag, type, title, listener);
        this.rightActionType = rightActionType;
    }

    /**
     * options fill the title dropdown; the first one is the title until another is chosen.
     */
    public ToolBarConfig(String tag, int type, String[] options, ToolBarListener listener) {
        // Example: options {"Today", "Week"} gives the title "Today", and a null or empty array
        // gives a null title. The array is kept, not copied, so later edits to it show in
        // getOptions but not in the title.
        this(tag, type, options != null && options.length > 0 ? options[0] : null, listener);
        this.options = options;
    }

    /**
     * Shows the divider under the toolbar, the look of screens whose content starts right below
     * it.
     */
    public void applyDefaults() {
        // Calling it more than once has the same effect as calling it once; nothing sets the flag
        // back to false.
        dividerVisible = true;
    }

    /**
     * Same as applyDefaults.
     */
    public void init() {
        applyDefaults();
    }

    /**
     * Same as applyDefaults.
     */
    public void apply() {
        applyDefaults();
    }

    /**
     * Same as applyDefaults.
     */
    public void build() {
        applyDefaults();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getRightActionType() {
        return rightActionType;
    }

    public ToolBarListener getListener() {
        return listener;
    }

    public String[] getOptions() {
        return options;
    }

    /**
     * Text the search field (type 11) opens with; empty means the field gets focus for typing.
     */
    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * Language the toolbar's labels are shown in; empty means the app's resources as they are.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguageCode(String languageCode) {
        // The stored value is what getLanguage returns; it is null until this is called.
        this.language = languageCode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Same as setBackgroundColor.
     */
    public void setToolBarColor(int toolBarColor) {
        // Writes the same field as setBackgroundColor, so the later of the two calls wins.
        setBackgroundColor(toolBarColor);
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    /**
     * A gradient drawable resource drawn behind the toolbar, e.g. over a photo; same as
     * setBackgroundResource.
     */
    public void setGradientDrawable(int drawableRes) {
        // Like setBackgroundResource, it writes one shared field, so the last call wins.
        setBackgroundResource(drawableRes);
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public boolean isLeftIconHidden() {
        return leftIconHidden;
    }

    public boolean isLoadingDisabled() {
        return loadingDisabled;
    }
}
