/*
 * A ChildItem that adds nothing but the fixed view type 45.
 */
package app.model;

public class VariantChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 45;
	}

}
