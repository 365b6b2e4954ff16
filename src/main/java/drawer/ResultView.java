/*
 * View contract that adds showResult for a loaded RowList to CommentView.
 */
package drawer;

import app.catalog.RowList;
import app.mvp.CommentView;

public interface ResultView extends CommentView {
    void showResult(RowList rowList);
}
