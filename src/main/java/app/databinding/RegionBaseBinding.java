/*
 * Holds a region-selection layout's recycler view, title and action text views, plus two protected
 * models that a subclass binds: an ItemModel for colors and a StateModel for region state.
 * Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class RegionBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final EBharatTextView textTitle;
    public final EBharatTextView textAction;

    /**
     * Read for its transparent flag when bindings execute; null counts as not transparent.
     */
    protected StateModel regionModel;
    protected ItemModel model;

    protected RegionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, EBharatTextView textTitle, EBharatTextView textAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textAction = textAction;
    }

    public abstract void setRegionModel(StateModel regionModel);
    public abstract void setModel(ItemModel model);
}
