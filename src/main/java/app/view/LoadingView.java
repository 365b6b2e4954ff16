package app.view;

import app.mvp.CommentView;

/**
 * A comment view that can also be told to show a loading state.
 */
public interface LoadingView extends CommentView {
    void showLoading();
}
