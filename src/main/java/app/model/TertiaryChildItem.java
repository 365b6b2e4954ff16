/*
 * A ChildItem that adds nothing but the fixed view type 31.
 */
package app.model;

public class TertiaryChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 31;
	}

}
