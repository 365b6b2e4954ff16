/*
 * Holds the drawer layout and its content frame, plus an item state field for a subclass; no
 * setter for that field is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import tabs.ItemModel;

public abstract class DrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final FrameLayout frameContent;

  protected ItemModel itemState;

  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frameContent = frameContent;
  }
}
