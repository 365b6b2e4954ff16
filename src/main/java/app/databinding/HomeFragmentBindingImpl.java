/*
 * Binds the home screen's tab bar colour and its nested bottom navigation binding to one
 * ItemModel. The constructor maps eighteen view slots, including the bottom bar binding at slot 5,
 * passes most of them to HomeBaseBinding and registers the bottom bar as a contained binding.
 * setItem stores the model in viewModel and flags a rebind. executeBindings colours tabLayout,
 * forwards the same item to the bottom bar and runs the bottom bar's pending bindings in the same
 * pass. invalidateAll and hasPendingBindings cover both bindings together.
 */
package app.databinding;

import android.view.View;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class HomeFragmentBindingImpl extends HomeBaseBinding{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The navigation_bottom_bar layout is included inside the view at slot 3, and its binding
        // is stored at slot 5.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(3, new String[] {"navigation_bottom_bar"},
                new int[] {5},
                new int[] {com.tallatix.android.R.layout.navigation_bottom_bar});
        // Slots 4 and 6 to 17 are found by view id; slots 0 to 3 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallatix.android.R.id.carouselDataContainer, 4);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_breaking_news_parent_container, 6);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_breaking_news_container, 7);
        sViewsWithIds.put(com.tallatix.android.R.id.breaking_news_view_pager, 8);
        sViewsWithIds.put(com.tallatix.android.R.id.indicatorContainer, 9);
        sViewsWithIds.put(com.tallatix.android.R.id.app_bar_layout, 10);
        sViewsWithIds.put(com.tallatix.android.R.id.common_toolbar_home_fragment, 11);
        sViewsWithIds.put(com.tallatix.android.R.id.sliding_layout, 12);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_empty, 13);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_drag_container, 14);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_arrow_container, 15);
        sViewsWithIds.put(com.tallatix.android.R.id.img_arrow, 16);
        sViewsWithIds.put(com.tallatix.android.R.id.view_pager_home, 17);
    }
    private final android.widget.FrameLayout breakingNewsContainer;
    private final android.widget.LinearLayout contentContainer;
    private final NavigationMenuBinding navigationBottomBar;

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                                   , Object[] bindings
                                   ) {
        // A local field count of 1 matches the single registration made in setItem.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.view.View) bindings[4]
            , (com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (com.tallatix.android.ui.customviews.DotsIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tallatix.android.ui.customviews.TransparentFrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[12]
            , (com.tallatix.android.ui.customviews.widget.CustomTabLayout) bindings[2]
            , (com.tallatix.android.ui.customviews.HomeViewPager) bindings[17]
            );
        this.breakingNewsContainer = (android.widget.FrameLayout) bindings[0];
        this.breakingNewsContainer.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.navigationBottomBar = (NavigationMenuBinding) bindings[5];
        // Makes this binding the container of the bottom bar binding, so the child's rebind
        // requests are routed through this binding's pass.
        setContainedBinding(this.navigationBottomBar);
        // contentLayout and tabLayout are inherited from HomeBaseBinding; their tags are cleared
        // like those of the slot 0 and 1 views.
        this.contentLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // Invalidates the child as well, so the executeBindingsOn call at the end of the next pass
        // rebinds the bottom bar fully.
        navigationBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (navigationBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ItemModel Item) {
        // Registers the new item at local slot 0 so that onFieldChange sees its whole-object
        // change notifications.
        updateRegistration(0, Item);
        // The model is stored in viewModel from HomeBaseBinding, not in an mItem field.
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ItemModel Item, int fieldId) {
        // fieldId 0 signals that the whole object changed; any other property change is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps any flags raised during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int coMaybeNull = 0;
        ItemModel itemNull = null;

        itemNull = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the colour at 0, and the bottom bar is still given null.
                if (itemNull != null) {
                    // read item.getTabBackgroundColor()
                    coMaybeNull = itemNull.getTabBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the same item to the bottom bar binding, whose pending bindings are then run
            // by executeBindingsOn below.
            navigationBottomBar.setItem(itemNull);
            ThemeViewUtils.setTabBackgroundColor(this.tabLayout, coMaybeNull);
        }
        // Runs outside the dirty check, so the child's own pending changes are applied even when
        // this binding had none.
        executeBindingsOn(navigationBottomBar);
    }
}
