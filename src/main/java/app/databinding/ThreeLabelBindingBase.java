/*
 * Abstract data-binding base that only stores three text label views found by a subclass and
 * exposes them as public final fields. It declares an ItemModel field but no setter for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class ThreeLabelBindingBase extends ViewDataBinding {
    public final EBharatTextView firstText;
    public final EBharatTextView secondText;
    public final EBharatTextView thirdText;
    protected ItemModel model;

    protected ThreeLabelBindingBase(Object request, View root, int localFieldCount, EBharatTextView firstText, EBharatTextView secondText, EBharatTextView thirdText) {
        super(request, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
