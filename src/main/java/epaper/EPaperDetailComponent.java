/*
 * Injection contract that supplies dependencies to an EPaperDetailFragment.
 */
package epaper;

import com.tallatix.android.ui.epaper.detail.EPaperDetailFragment;

public interface EPaperDetailComponent {
    public void inject(EPaperDetailFragment fragment);
}
