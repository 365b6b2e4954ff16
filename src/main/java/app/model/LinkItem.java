/*
 * Holds one LanguageTitleList.LanguageTitle as a list entry of view type 2. getLink returns null
 * until setLink is called.
 */
package app.model;

import app.catalog.LanguageTitleList;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class LinkItem implements BaseItemAdapter.ListItem {
	
	
	public LanguageTitleList.LanguageTitle getLink() {
		return link;
	}
	public void setLink(LanguageTitleList.LanguageTitle lt) {
		this.link = lt;
	}
	private LanguageTitleList.LanguageTitle link;
	@Override
	public int getViewType() {
		return 2;
	}

}
