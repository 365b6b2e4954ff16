/*
 * Carried by ToolBarConfig, set by its listener-taking constructors and read back with
 * getListener; configs built without a listener return null there. A subclass overrides the
 * callbacks it needs and inherits the empty ones.
 */
package toolbar;

/**
 * Callbacks of CommonToolBar for the screen that set it up through a ToolBarConfig. Every method
 * does nothing by default, so a screen overrides only the actions its toolbar type shows.
 */
public abstract class ToolBarListener {

    /**
     * Left icon of types 4 and 7; the other types post a back event on the bus instead.
     */
    public void onLeftActionClick() {
    }

    /**
     * Text action on the right, shown with the label chosen by the config's right action type.
     */
    public void onRightActionClick() {
    }

    /**
     * As with every callback here, a screen that does not override this gets a tap that does
     * nothing.
     */
    public void onShareClick() {
    }

    public void onFontSizeClick() {
    }

    public void onFavouriteClick() {
    }

    public void onCommentClick() {
    }

    /**
     * Search icon tapped with the current text of the search field.
     */
    public void onSearchAction(String query) {
    }

    /**
     * Search submitted from the keyboard with the current text of the search field.
     */
    public void onSearchSubmit(String query) {
    }

    /**
     * An entry of the title dropdown (type 9) was chosen.
     */
    public void onSpinnerItemSelected(String item) {
    }

    /**
     * Receives the switch's new checked state.
     */
    public void onSwitchChanged(boolean isChecked) {
    }
}
