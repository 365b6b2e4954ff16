/*
 * Holds final references to the fourteen onboarding views (three images, two linear layouts and
 * nine text views) so screen code can reach them directly; it declares no model and no abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    @NonNull
    public final EBharatTextView districtText;

    @NonNull
    public final EBharatTextView previewText;

    @NonNull
    public final ImageView secondDividerImage;

    @NonNull
    public final LinearLayout previewLayout;

    @NonNull
    public final EBharatTextView descriptionText;

    @NonNull
    public final EBharatTextView skipText;

    @NonNull
    public final ImageView dividerImage;

    @NonNull
    public final EBharatTextView statesText;

    @NonNull
    public final EBharatTextView clickDescText;

    @NonNull
    public final EBharatTextView titleText;

    @NonNull
    public final LinearLayout skipLayout;

    @NonNull
    public final EBharatTextView toText;

    @NonNull
    public final EBharatTextView languageText;

    @NonNull
    public final ImageView logoImage;

    /**
     * Parameters arrive in a fixed order that differs from the field declarations: the three
     * images, then the two layouts, then the text views from clickDescText to toText. Callers must
     * pass them in exactly this order, since the nine EBharatTextView parameters share a type and
     * a mix-up still compiles.
     */
    protected OnboardingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView dividerImage, ImageView secondDividerImage, ImageView logoImage, LinearLayout previewLayout, LinearLayout skipLayout, EBharatTextView clickDescText, EBharatTextView descriptionText, EBharatTextView districtText, EBharatTextView languageText, EBharatTextView previewText, EBharatTextView skipText, EBharatTextView statesText, EBharatTextView titleText, EBharatTextView toText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerImage = dividerImage;
        this.secondDividerImage = secondDividerImage;
        this.logoImage = logoImage;
        this.previewLayout = previewLayout;
        this.skipLayout = skipLayout;
        this.clickDescText = clickDescText;
        this.descriptionText = descriptionText;
        this.districtText = districtText;
        this.languageText = languageText;
        this.previewText = previewText;
        this.skipText = skipText;
        this.statesText = statesText;
        this.titleText = titleText;
        this.toText = toText;
    }
}
