/*
 * Holds one ContentDetail as a list entry of view type 10. getWrapped returns null until
 * setWrapped is called.
 */
package app.model;

import app.catalog.ContentDetail;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class WrapperItem implements BaseItemAdapter.ListItem {

	public ContentDetail getWrapped() {
		return wrapped;
	}

	public void setWrapped(ContentDetail wrapped) {
		this.wrapped = wrapped;
	}

	private ContentDetail wrapped;
	@Override
	public int getViewType() {
		return 10;
	}

}
