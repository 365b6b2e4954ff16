/*
 * Binds the four views of a LanguageViewHolder from its row view in one pass and nulls them on
 * unbind. A missing id stops the constructor with an exception, which leaves the later fields
 * unset.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class LanguageViewHolder_ViewBinding implements Unbinder {
    private LanguageViewHolder target;

    public LanguageViewHolder_ViewBinding(LanguageViewHolder target, View source) {
        this.target = target;

        target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", EBharatTextView.class);
        // Untyped lookup that matches the plain View field.
        target.mContainer = Utils.findRequiredView(source, R.id.language_container, "field 'mContainer'");
        target.mIconLanguage = Utils.findRequiredViewAsType(source, R.id.icon_language, "field 'mIconLanguage'", ImageView.class);
        // Both icons must be ImageViews, or the type check throws.
        target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'mIconArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        LanguageViewHolder target = this.target;
        // unbind works once: target is cleared before the fields, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtLanguage = null;
        target.mContainer = null;
        target.mIconLanguage = null;
        target.mIconArrow = null;
    }
}
