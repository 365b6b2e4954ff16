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


    @BindView
    public EBharatTextView mTxtLanguage;

    @BindView
    public View mContainer;

    @BindView
    public ImageView mIconLanguage;
    @BindView
    public ImageView mIconArrow;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Layout for this holder; it must contain txt_language, language_container, icon_language and
     * icon_arrow.
     */
    public static int getLayoutRes() {
        return R.layout.item_language_list;
    }


}
