/*
 * Shows one horoscope entry as a sign image, the sign's name and its date range, and sends the
 * entry on the event bus when the image is tapped. The constructor inflates the layout, injects
 * outside the layout editor, then binds views. A null item passed to setData leaves the previous
 * content on screen.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.catalog.HoroscopeItem;

import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ZodiacUtils;

import app.event.SourceHolder;

import app.bus.EventBus;

public class HoroscopeView extends FrameLayout {
    @BindView(R.id.img_horoscope)
    ImageView mThumbNail;
    @BindView(R.id.txt_horoscope_name)
    TextView mTxtName;
    @BindView(R.id.txt_horoscope_date_range)
    TextView mTxtDateRange;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppUtils imageHelper;

    private HoroscopeItem horoscope;

    @Inject
    EventBus eventBus;


    public HoroscopeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_horoscope, null);

        addView(contentView);

        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().inject(this);
        }

        ButterKnife.bind(this, contentView);
    }

    private void bindThumbnail() {


        int width = imageHelper.getScreenWidth(getContext()) / 3;

        // The item's sign id is used directly as a drawable resource id.
        mThumbNail.setImageResource(horoscope.getSignId());



    }

    private void bindText() {
        if (horoscope != null) {
            // Name and date range both come from the item's sun sign; only the name lookup needs a
            // Context.
            mTxtName.setText(ZodiacUtils.getZodiacName(mTxtName.getContext(),horoscope.getSunsign()));
            mTxtDateRange.setText(ZodiacUtils.getZodiacDates(horoscope.getSunsign()));
        }
    }

    @OnClick
    void onClick() {
        // Unlike the gallery tile, this does not check hasObservers, and it sends whatever item
        // setData last stored, including null.
        if (eventBus != null) {
            eventBus.send(new SourceHolder(horoscope));
        }
    }

    public void setData(HoroscopeItem item) {
        this.horoscope = item;
        if (this.horoscope != null) {
            bindText();
            bindThumbnail();
        }
    }
}
