/*
 * Holds the views of a brief-news item layout as public final fields, plus one protected ItemModel
 * that a subclass binds to them. A concrete subclass looks up the views and passes them to the
 * constructor in parameter order. It also implements setModel to store the model and schedule a
 * rebind. Callers reach views through the fields and set the model through setModel or the
 * binding's variable setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.CustomBriefTextView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class BriefNewsBaseBinding extends ViewDataBinding {
    public final RelativeLayout topContainer;
    public final RelativeLayout newsContainer;
    public final EBharatTextView textTitle;
    public final ImageView imageBrief;
    public final ImageView imagePlay;
    public final LinearLayout descWrapper;
    public final RelativeLayout shareLayout;
    public final RelativeLayout bottomContainer;
    public final FrameLayout adContainer;
    public final EBharatTextView textCount;
    public final CustomBriefTextView briefText;
    public final EBharatTextView textReleaseDate;
    public final EBharatTextView textFullStory;
    public final EBharatTextView shareButton;

    /**
     * Current model, written by the subclass's setModel and read when bindings execute; while it
     * is null the bound colors fall back to 0.
     */
    protected ItemModel model;

    /**
     * Only stores each given view in its field; no view is checked for null here.
     */
    protected BriefNewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout topContainer, RelativeLayout newsContainer, EBharatTextView textTitle, ImageView imageBrief, ImageView imagePlay, LinearLayout descWrapper, RelativeLayout shareLayout
            , RelativeLayout bottomContainer, FrameLayout adContainer, EBharatTextView textCount, CustomBriefTextView briefText, EBharatTextView textReleaseDate, EBharatTextView textFullStory, EBharatTextView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.newsContainer = newsContainer;
        this.textTitle = textTitle;
        this.imageBrief = imageBrief;
        this.imagePlay = imagePlay;
        this.descWrapper = descWrapper;
        this.shareLayout = shareLayout;
        this.bottomContainer = bottomContainer;
        this.adContainer = adContainer;
        this.textCount = textCount;
        this.briefText = briefText;
        this.textReleaseDate = textReleaseDate;
        this.textFullStory = textFullStory;
        this.shareButton = shareButton;
    }

    public abstract void setModel(ItemModel model);
}
