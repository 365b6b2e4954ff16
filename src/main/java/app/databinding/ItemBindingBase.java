/*
 * Holds final references to a list item's image and five text views, plus the ItemModel, and
 * leaves setViewModel abstract so a concrete binding decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EBharatTextView dateText;

    @NonNull
    public final EBharatTextView timeText;

    @NonNull
    public final EBharatTextView descriptionText;

    @NonNull
    public final EBharatTextView sourceText;

    @NonNull
    public final EBharatTextView titleText;

    protected ItemModel viewModel;

    /**
     * The five EBharatTextView parameters come in the order title, description, date, source,
     * time, which differs from the field order; because they share a type, passing them in another
     * order still compiles but wires the wrong views.
     */
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, EBharatTextView titleText, EBharatTextView descriptionText, EBharatTextView dateText, EBharatTextView sourceText, EBharatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable ItemModel viewModel);
}
