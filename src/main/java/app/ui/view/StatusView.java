package app.ui.view;

import app.mvp.LifecycleListener;

/**
 * View contract for showing a status message with its id and a title.
 */
public interface StatusView extends LifecycleListener{

		void showMessage(int messageId, String message);
		void showTitle(String title);
}
