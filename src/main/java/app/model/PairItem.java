/*
 * Pairs a MediaTrack with an ApiListener as a list entry of view type 30.
 */
package app.model;

import callback.ApiListener;
import app.catalog.MediaTrack;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class PairItem implements BaseItemAdapter.ListItem {

	
	public MediaTrack getCatalog() {
		return catalog;
	}
	public ApiListener getInfo() {
		return info;
	}
	public void setCatalog(MediaTrack item) {
		this.catalog = item;
	}
	
	public void setInfo(ApiListener info) {
		this.info = info;
	}
	private MediaTrack catalog;
	/**
	 * The item only stores and returns this listener; it never calls it itself.
	 */
	private ApiListener info;
	@Override
	public int getViewType() {
		return 30;
	}

}
