/*
 * Declares the views of a settings row (a toggle switch, three text views, two layouts and a plain
 * divider), plus an ItemModel, and requires a subclass to supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class ToggleBindingBase extends ViewDataBinding {

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final EBharatTextView titleText;

    @NonNull
    public final EBharatTextView descriptionText;

    @NonNull
    public final EBharatTextView subtitleText;

    @NonNull
    public final RelativeLayout toggleLayout;

    @NonNull
    public final View divider;

    protected ItemModel viewModel;

    /**
     * Arguments are taken in the order divider, settingsLayout, toggleLayout, toggleSwitch,
     * titleText, subtitleText, descriptionText, which differs from the field order; the three text
     * views share a type, so a swap still compiles.
     */
    protected ToggleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout settingsLayout, RelativeLayout toggleLayout, SwitchCompat toggleSwitch, EBharatTextView titleText, EBharatTextView subtitleText, EBharatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.settingsLayout = settingsLayout;
        this.toggleLayout = toggleLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable ItemModel viewModel);
}
