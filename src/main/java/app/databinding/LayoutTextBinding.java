/*
 * Abstract base that stores a LinearLayout and a text view plus a protected ItemModel field;
 * binding the model is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class LayoutTextBinding extends ViewDataBinding {

    protected ItemModel mItemModel;
    public final LinearLayout layout;
    public final EBharatTextView text;
    protected LayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , EBharatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.text = text;
    }
}
