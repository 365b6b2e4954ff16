/*
 * Binds LanguageFragment's views and title string from the inflated root: the header, the list,
 * the toolbar, and the three header text views. unbind nulls those fields and throws
 * IllegalStateException on a second call, then lets the base binding clear its own fields.
 */
package com.tallatix.android.ui.onboard.settings.language;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import butterknife.internal.Utils;

public class LanguageFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LanguageFragment target;

    public LanguageFragment_ViewBinding(LanguageFragment target,
                                        View source) {
        super(target, source.getContext());
        this.target = target;

        target.mViewHeader = Utils.findRequiredView(source, R.id.header, "field 'mViewHeader'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recycler_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_language,
                "field 'mCommonToolBar'", CommonToolBar.class);
        // The three headers are collected in layout order, lang_header1 to lang_header3, which is
        // the order applyHeaderFont walks them.
        target.mTxtHeader = Utils.arrayFilteringNull(new EBharatTextView[]{Utils.findRequiredViewAsType(source, R.id.lang_header1,
                "field 'mTxtHeader'", EBharatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.lang_header2, "field 'mTxtHeader'", EBharatTextView.class),
                Utils.findRequiredViewAsType(source, R.id.lang_header3, "field 'mTxtHeader'", EBharatTextView.class)});

        Context context = source.getContext();
        // The toolbar title is read once from resources at bind time, so it follows the locale in
        // effect then.
        target.mToolBarTitle = context.getResources().getString(R.string.select_language);
    }

    @Override
    public void unbind() {
        LanguageFragment target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind fail instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewHeader = null;
        target.mRecyclerView = null;
        target.mCommonToolBar = null;
        target.mTxtHeader = null;

        super.unbind();
    }
}
