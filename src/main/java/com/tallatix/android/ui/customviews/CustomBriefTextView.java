/*
 * A text view that, each time its size changes, limits its line count to what fits in its new
 * height and ellipsizes the overflow at the end.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class CustomBriefTextView extends EBharatTextView {


    public CustomBriefTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


        init();
    }

    private void init() {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division gives the number of whole lines that fit; for example, h = 100 and a
        // line height of 24 give 4 lines, with text past the fourth ending in an ellipsis.
        int maxLines  = h / getLineHeight();
        if(maxLines > 0) {
            setLines(maxLines);
            setMaxLines(maxLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        // The view is made visible on every size change, including one where no full line fits and
        // no limits are applied.
        setVisibility(View.VISIBLE);
    }
}
