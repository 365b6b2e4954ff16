/*
 * Abstract data-binding base for a layout with a divider view and two text labels. The constructor
 * keeps the view references a subclass has already found, and the subclass applies an ItemModel by
 * implementing setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class DividerLabelBindingBase extends ViewDataBinding {
    public final View divider;
    public final EBharatTextView firstText;
    public final EBharatTextView secondText;
    protected ItemModel model;

    protected DividerLabelBindingBase(Object request, View root, int localFieldCount, View divider, EBharatTextView firstText, EBharatTextView secondText) {
        super(request, root, localFieldCount);
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setModel(ItemModel model);
}
