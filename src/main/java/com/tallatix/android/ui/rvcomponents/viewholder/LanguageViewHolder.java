/*
 * Holds the views of one language row: its label, its container, a language icon and an arrow
 * icon, which LanguageViewHolder_ViewBinding fills in.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ImageView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

/**
 * Language Item View
 */

public class LanguageViewHolder extends BaseViewHolder {


    @BindView(R.id.txt_language)
    public EBharatTextView mTxtLanguage;

    /**
     * Typed as a plain View, so any widget under this id can serve as the container.
     */
    @BindView(R.id.language_container)
    public View mContainer;

    @BindView(R.id.icon_language)
    public ImageView mIconLanguage;
    @BindView(R.id.icon_arrow)
    public ImageView mIconArrow;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutRes() {
        return R.layout.item_language_list;
    }


}
