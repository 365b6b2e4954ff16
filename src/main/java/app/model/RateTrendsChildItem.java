/*
 * ChildItem subtype whose only behavior is the fixed view type 17.
 */
package app.model;

/**
 * Row for one catalog entry shown as a rate trends widget row; view type 17.
 */
public class RateTrendsChildItem extends ChildItem {
	@Override
	public int getViewType() {
		return 17;
	}
}
