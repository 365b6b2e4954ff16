package app.ui.view;

import app.mvp.LifecycleListener;

/**
 * Presenter contract of the splash: fetchStates requests a region list, showTitle the config for
 * an app version.
 */
public interface StatusView extends LifecycleListener{

		void fetchStates(int pid, String type);
		void showTitle(String title);
}
