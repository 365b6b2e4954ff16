/*
 * Holds one String as a list entry of view type 40.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class TextItem implements BaseItemAdapter.ListItem 
{

	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * Package-private, so code in app.model can also read it directly.
	 */
	String text;
	
	@Override
	public int getViewType() {
		return 40;
	}

}
