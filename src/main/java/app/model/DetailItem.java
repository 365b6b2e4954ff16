/*
 * Holds one LabelValue as a list entry of view type 38. getDetail returns the value last passed to
 * setDetail, or null.
 */
package app.model;

import app.catalog.LabelValue;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class DetailItem implements BaseItemAdapter.ListItem {

	public LabelValue getDetail() {
		return detail;
	}

	public void setDetail(LabelValue labelValue) {
		this.detail = labelValue;
	}

	private LabelValue detail;
	@Override
	public int getViewType() {
		return 38;
	}

}
