/*
 * Pairs a MediaTrack with an open flag as a list entry of view type 1.
 */
package app.model;

import app.catalog.MediaTrack;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class OpenCatalogItem implements BaseItemAdapter.ListItem {

	public MediaTrack getCatalog() {
		return catalog;
	}
	public boolean isOpen() {
		return open;
	}
	public void setCatalog(MediaTrack track) {
		this.catalog = track;
	}
	public void setOpen(boolean open) {
		this.open = open;
	}
	
	private MediaTrack catalog;
	/**
	 * Defaults to false, so isOpen returns false until setOpen(true) is called.
	 */
	private boolean open;
	@Override
	public int getViewType() {
		return 1;
	}

}
