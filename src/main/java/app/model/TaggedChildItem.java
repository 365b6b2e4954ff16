/*
 * A ChildItem of view type 56 that adds a String tag.
 */
package app.model;

import app.catalog.CatalogItemData;

public class TaggedChildItem extends ChildItem {

	/**
	 * Overrides the inherited accessors to use this class's own field, so the private child field
	 * in ChildItem stays null for these items.
	 */
	@Override
	public CatalogItemData getChild() {
		return target;
	}

	@Override
	public void setChild(CatalogItemData target) {
		this.target = target;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	private CatalogItemData target;
	private String tag;
	@Override
	public int getViewType() {
		return 56;
	}

}
