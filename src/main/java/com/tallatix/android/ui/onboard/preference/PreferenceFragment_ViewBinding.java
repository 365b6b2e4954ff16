/*
 * Connects PreferenceFragment to its layout. The constructor finds the required views, casts them
 * into the fragment's fields and reads four strings from resources. It also routes debounced
 * clicks on the Done button to onDoneClick. unbind reverses all this and throws when called a
 * second time.
 */
package com.tallatix.android.ui.onboard.preference;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreferenceFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PreferenceFragment target;
    private View doneButtonView;

    /**
     * Each required lookup fails with a message naming the field when the layout lacks that view.
     */
    public PreferenceFragment_ViewBinding(final PreferenceFragment target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View mBtnDone = Utils.findRequiredView(source, R.id.btn_preference_done, "field 'mBtnDone' and method 'onDoneClick'");
        target.mBtnDone = Utils.castView(mBtnDone, R.id.btn_preference_done, "field 'mBtnDone'", EBharatButton.class);
        // The view is kept so unbind can detach its click listener.
        doneButtonView = mBtnDone;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
        // onDoneClick twice.
        mBtnDone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onDoneClick();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_preference, "field 'mProgressBar'", ProgressBar.class);
        target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_preference, "field 'mCommonToolBar'", CommonToolBar.class);
        Resources res = source.getContext().getResources();
        target.mTitleSelectDistrict = res.getString(R.string.select_districts);
        target.mTitleSelectState = res.getString(R.string.select_state);
        target.mTitleSelectCity = res.getString(R.string.select_cities);
        target.mToolbarTitle = res.getString(R.string.set_preference_text);
    }

    @Override
    public void unbind() {
        PreferenceFragment target = this.target;
        // target is cleared just below, so a second unbind reaches this check with null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mBtnDone = null;
        target.mProgressBar = null;
        target.mCommonToolBar = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        super.unbind();
    }
}
