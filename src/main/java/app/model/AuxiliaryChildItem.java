/*
 * A ChildItem that adds nothing but the fixed view type 24.
 */
package app.model;

public class AuxiliaryChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 24;
	}

}
