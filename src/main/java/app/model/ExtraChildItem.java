/*
 * A ChildItem that adds nothing but the fixed view type 22.
 */
package app.model;

public class ExtraChildItem extends ChildItem {
	
	@Override
	public int getViewType() {
		return 22;
	}

}
