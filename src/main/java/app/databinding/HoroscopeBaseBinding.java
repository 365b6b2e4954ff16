/*
 * Holds the views of a horoscope screen as public final fields, plus a protected ItemModel for a
 * subclass to bind. A concrete subclass resolves the views and passes them in parameter order. It
 * also supplies its own setModel, since this base declares no abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class HoroscopeBaseBinding extends ViewDataBinding {
    public final View headerView;
    public final ScrollView scrollView;
    public final ImageView imageLogo;
    public final ImageView imageShare;
    public final RecyclerView recyclerView;
    public final RelativeLayout shareLayout;
    public final EBharatTextView horoscopeHeader;
    public final EBharatTextView textBody1;
    public final EBharatTextView textBody2;
    public final EBharatTextView textBody3;

    /**
     * Set by the subclass's setModel and read when bindings execute; while it is null the bound
     * colors are 0.
     */
    protected ItemModel model;

    /**
     * Stores each view as given, without checks.
     */
    protected HoroscopeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View headerView, ScrollView scrollView, ImageView imageLogo, ImageView imageShare, RecyclerView recyclerView, RelativeLayout shareLayout
            , EBharatTextView horoscopeHeader, EBharatTextView textBody1, EBharatTextView textBody2, EBharatTextView textBody3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.scrollView = scrollView;
        this.imageLogo = imageLogo;
        this.imageShare = imageShare;
        this.recyclerView = recyclerView;
        this.shareLayout = shareLayout;
        this.horoscopeHeader = horoscopeHeader;
        this.textBody1 = textBody1;
        this.textBody2 = textBody2;
        this.textBody3 = textBody3;
    }
}
