package app.databinding;

import android.view.View;

import tabs.ItemModel;

/**
 * Base binding for a row with three text views, all the same type, so the constructor order first,
 * second, third decides which field gets which view.
 */
public abstract class AbstractThreeTextBinding extends androidx.databinding.ViewDataBinding {

    public final com.tallatix.android.ui.customviews.widget.EBharatTextView firstText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView secondText;
    public final com.tallatix.android.ui.customviews.widget.EBharatTextView thirdText;
    protected ItemModel mItem;

    protected ItemModel item;

    protected AbstractThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.tallatix.android.ui.customviews.widget.EBharatTextView firstText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView secondText
    , com.tallatix.android.ui.customviews.widget.EBharatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Implementations are expected to store the item in mItem and mark the binding dirty so the
     * next pass rebinds. Passing null is allowed and makes the views fall back to colour 0.
     */
    public abstract void setItem(ItemModel item);
}
