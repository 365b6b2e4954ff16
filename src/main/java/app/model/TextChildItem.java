/*
 * ChildItem subtype whose only behavior is the fixed view type 16.
 */
package app.model;

/**
 * Row for one catalog entry shown as a text-only tile (layout index 10); view type 16.
 */
public class TextChildItem extends ChildItem {
	@Override
	public int getViewType() {
		return 16;
	}
}
