package epaper;

import app.mvp.CommentView;

public interface EPaperDetailView extends CommentView {
    /**
     * Called after the detail download succeeds; no data is passed.
     */
    public void onDetailLoaded();
}
