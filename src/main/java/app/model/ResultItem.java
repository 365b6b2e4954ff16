/*
 * Groups a CatalogSelection source, a SelectionListener target and a String tag as a list entry of
 * view type 20.
 */
package app.model;

import prefs.SelectionListener;
import com.tallatix.android.ui.base.BaseItemAdapter;
import preference.CatalogSelection;

public class ResultItem implements BaseItemAdapter.ListItem {
	
	/**
	 * Only stored and returned; this class never invokes the listener.
	 */
	private SelectionListener target;
	public CatalogSelection getSource() {
		return source;
	}

	public SelectionListener getTarget() {
		return target;
	}

	public String getTag() {
		return tag;
	}

	public void setSource(CatalogSelection source) {
		this.source = source;
	}

	public void setTarget(SelectionListener target) {
		this.target = target;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * The fully qualified name here is the same imported CatalogSelection type that getSource and
	 * setSource use.
	 */
	private preference.CatalogSelection source;
	private String tag;
	@Override
	public int getViewType() {
		return 20;
	}

}
