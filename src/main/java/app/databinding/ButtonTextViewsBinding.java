/*
 * Abstract base that holds the button and two text views of a button-with-texts layout, plus a
 * protected model field; subclasses do the binding, and this class only stores the view references
 * passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

public abstract class ButtonTextViewsBinding extends ViewDataBinding {

    /**
     * Never assigned or read in this class; how it gets set is left to subclasses.
     */
    protected ItemModel mViewModel;
    public final EBharathButton button;
    public final EBharatTextView title;
    public final EBharatTextView subtitle;
    protected ButtonTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EBharathButton button
        , EBharatTextView title
        , EBharatTextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }
}
