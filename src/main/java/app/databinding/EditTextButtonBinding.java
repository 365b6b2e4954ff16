/*
 * Abstract base for a layout with a button, an editable field and two text views. It only stores
 * the view references and a protected model field for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;

public abstract class EditTextButtonBinding extends ViewDataBinding {

    protected ItemModel mViewModel;
    public final EBharathButton button;
    public final EBharatEditText editText;
    public final EBharatTextView title;
    public final EBharatTextView subtitle;
    /**
     * The four views arrive already found by the subclass and are kept as final public fields, so
     * callers can reach them directly without lookups.
     */
    protected EditTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EBharathButton button
        , EBharatEditText editText
        , EBharatTextView title
        , EBharatTextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.title = title;
        this.subtitle = subtitle;
    }
}
