/*
 * View contract for list screens. It extends CommentView with access to the dependency component
 * and a callback for loaded items.
 */
package app.location.mvp;

import app.mvp.CommentView;
import com.tallatix.android.io.model.InfiniteScrollModel;

public interface ListView2 extends CommentView {

    ListFragmentComponent getComponent();

    void onItemsLoaded(InfiniteScrollModel model);
}
