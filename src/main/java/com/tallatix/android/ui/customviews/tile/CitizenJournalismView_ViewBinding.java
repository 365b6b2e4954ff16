/*
 * Binds CitizenJournalismView's views and pixel dimensions, and wires the close icon and the add
 * container to their click handlers. Each clickable view is looked up once, cast into the target's
 * field and kept in a private field so unbind can remove its listener. Dimensions are read with
 * getDimensionPixelSize, which rounds to whole pixels. unbind nulls the view fields and listeners
 * and throws if called again.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CitizenJournalismView_ViewBinding implements Unbinder {
    private CitizenJournalismView target;

    public CitizenJournalismView_ViewBinding(final CitizenJournalismView target, View source) {
        this.target = target;
        // The description names both the field and the method and appears in the exception when
        // the view is missing.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseView' and method 'onCloseClick'");
        // castView throws, using that description, if the found view is not an ImageView.
        target.mCloseView = Utils.castView(view, R.id.iv_close, "field 'mCloseView'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
        target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mThumbnailView'", ImageView.class);
        target.mImgContainer = Utils.findRequiredViewAsType(source, R.id.rl_img_container, "field 'mImgContainer'", RelativeLayout.class);
        // The same local is reused for the add container, which is both a bound field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.ll_add_container, "field 'mAddContainer' and method 'onAddClick'");
        target.mAddContainer = Utils.castView(view, R.id.ll_add_container, "field 'mAddContainer'", LinearLayout.class);
        this.addContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddClick();
            }
        });
        // Resources come from the source view's context, so the dimensions follow that context's
        // configuration.
        Resources resources = source.getContext().getResources();
        target.mPadding = resources.getDimensionPixelSize(R.dimen.cj_padding);
        target.mRadius = resources.getDimensionPixelSize(R.dimen.radius);
        target.mCrossPadding = resources.getDimensionPixelSize(R.dimen.cj_cross_padding);
    }

    @Override
    public void unbind() {
        CitizenJournalismView target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mCloseView = null;
            target.mThumbnailView = null;
            target.mImgContainer = null;
            target.mAddContainer = null;
            // Detaching the listeners drops the anonymous classes' references to the target; the
            // int dimension fields hold no references and are left as they are.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.addContainerView.setOnClickListener(null);
            this.addContainerView = null;
        }
    }

    /**
     * Declared after the methods but assigned in the constructor before any use.
     */
    private View closeView;
    private View addContainerView;
}
