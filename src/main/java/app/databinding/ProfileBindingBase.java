/*
 * Holds final references to the profile screen's twelve views (the toolbar, name input, text
 * views, images, two row layouts and update button), plus the ItemModel that a subclass reads when
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public abstract class ProfileBindingBase extends ViewDataBinding {

    @NonNull
    public final EBharatEditText nameEdit;

    @NonNull
    public final EBharatTextView genderValue;

    @NonNull
    public final EBharatTextView genderTitle;

    @NonNull
    public final EBharathButton updateButton;

    @NonNull
    public final EBharatTextView displayName;

    @NonNull
    public final EBharatTextView dobValue;

    @NonNull
    public final EBharatTextView dobTitle;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final ImageView imageChooser;

    @NonNull
    public final CommonToolBar commonToolBar;

    @NonNull
    public final RelativeLayout dobLayout;

    @NonNull
    public final RelativeLayout genderLayout;

    /**
     * Set by ProfileBinding2.setViewModel and read in its executeBindings; it is null until a
     * model is given.
     */
    protected ItemModel viewModel;

    /**
     * Parameter order differs from the field order and must be matched by callers: toolbar,
     * dobTitle, dobValue, nameEdit, genderValue, genderTitle, imageChooser, the two row layouts,
     * displayName, updateButton, userImage. Several parameters share the EBharatTextView type, so
     * a swap compiles and binds the wrong view.
     */
    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBar commonToolBar, EBharatTextView dobTitle, EBharatTextView dobValue, EBharatEditText nameEdit, EBharatTextView genderValue, EBharatTextView genderTitle, ImageView imageChooser, RelativeLayout dobLayout, RelativeLayout genderLayout, EBharatTextView displayName, EBharathButton updateButton, ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolBar = commonToolBar;
        this.dobTitle = dobTitle;
        this.dobValue = dobValue;
        this.nameEdit = nameEdit;
        this.genderValue = genderValue;
        this.genderTitle = genderTitle;
        this.imageChooser = imageChooser;
        this.dobLayout = dobLayout;
        this.genderLayout = genderLayout;
        this.displayName = displayName;
        this.updateButton = updateButton;
        this.userImage = userImage;
    }
}
