/*
 * Holds typed references to a profile form layout: its submit button, text input, avatar image,
 * frame, header, four text views and a divider, plus a protected bindable ItemModel. The
 * constructor lets ViewDataBinding set up the root and local-field count, then stores each view
 * once in its final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class ProfileFormBinding2 extends ViewDataBinding {

    @NonNull
    public final EBharatButton submitButton;
    @NonNull
    public final EBharatEditText inputText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final EBharatTextView titleText;
    @NonNull
    public final EBharatTextView subtitleText;
    @NonNull
    public final EBharatTextView hintText;
    @NonNull
    public final EBharatTextView footerText;
    @NonNull
    public final View divider;
    @Bindable
    protected ItemModel model;

    /**
     * Views are stored by parameter position, and the four EBharatTextView parameters share one
     * type, so a subclass passing them in another order compiles but binds titleText,
     * subtitleText, hintText and footerText to the wrong views.
     */
    protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, EBharatButton submitButton, EBharatEditText inputText,
                                  ImageView avatarImage, FrameLayout frame, RelativeLayout headerLayout, EBharatTextView titleText, EBharatTextView subtitleText,
                                  EBharatTextView hintText, EBharatTextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.avatarImage = avatarImage;
        this.frame = frame;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
