/*
 * ChildItem subtype whose only behavior is the fixed view type 15.
 */
package app.model;

/**
 * Row for one catalog entry shown as a staggered tile (layout index 9); view type 15.
 */
public class StaggeredChildItem extends ChildItem {
	@Override
	public int getViewType() {
		return 15;
	}
}
