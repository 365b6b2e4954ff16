package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

/**
 * A simple {@link BaseViewHolder} that renders the horoscope pager
 */
public class HoroscopeViewHolder extends BaseViewHolder {



    @BindView(R.id.horoscope_viewPager)
    public ViewPager mPager;
    private final String mTag = HoroscopeViewHolder.class.getSimpleName();

    public HoroscopeViewHolder(View itemView) {
        super(itemView);
        // The height is set once, when the holder is created, not each time it is bound.
        adjustHeight(itemView);
    }

    // Item height is a third of the screen width plus the top margin of the text
    private void adjustHeight(View itemView) {
        Context ctx = itemView.getContext();
        int width = ScreenUtils.getScreenWidth(ctx);
        // Integer division drops the remainder, so a 1080 px width gives 360 and a 1081 px width
        // still gives 360.
        int size = width / 3;
        // getDimension returns a float, and the cast truncates it, so 24.7 px becomes 24.
        int paddingTop = (int) ctx.getResources().getDimension(R.dimen.horoscope_txt1_margin_top);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // For example, 360 + 24 = 384 px.
        params.height = size + paddingTop;
    }

    public static int getLayoutRes() {
        return R.layout.item_horoscope;
    }
}
