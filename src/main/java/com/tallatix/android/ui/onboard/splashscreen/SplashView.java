/*
 * Callbacks a splash presenter uses to display region data and config. A null from getComponent
 * makes SplashPresenter skip its own injection.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import app.catalog.ItemCollection;
import com.tallatix.android.io.model.onboard.ConfigResponse;
import app.mvp.CommentView;

 public interface SplashView extends CommentView {

     void showSplashData(ItemCollection collection, String prefKey);

     void showConfig(ConfigResponse splashData);

     SplashComponent getComponent();
}
