/*
 * Minimal abstract data-binding base that holds only an ItemModel slot and requires subclasses to
 * implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class ModelBindingBase extends ViewDataBinding {
    protected ItemModel model;

    protected ModelBindingBase(Object request, View root, int localFieldCount) {
        super(request, root, localFieldCount);
    }
    public abstract void setModel(ItemModel model);
}
