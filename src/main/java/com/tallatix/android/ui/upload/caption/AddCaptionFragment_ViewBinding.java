/*
 * Connects the caption fragment to its layout: it looks up the list, caption field and preview
 * image, and reads its color, spacing and toolbar title resources. The caption field gets a text
 * watcher and a touch listener that forward to the fragment. Unbind clears the view fields and
 * detaches both listeners before the base binding is released.
 */
package com.tallatix.android.ui.upload.caption;

import butterknife.internal.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;

public class AddCaptionFragment_ViewBinding extends BaseFragment_ViewBinding {

    private AddCaptionFragment target;
    private View view;
    private TextWatcher textWatcher;

    @SuppressLint("ClickableViewAccessibility")
    public AddCaptionFragment_ViewBinding(AddCaptionFragment target, View source) {

        // The base binding is set up first, with the source view's context.
        super(target, source.getContext());
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_add_caption, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves the field and both handlers; the field is kept so unbind can detach
        // its listeners.
        view = Utils.findRequiredView(source, R.id.ed_media_cation, "field 'mFieldCaption', method 'onCaptionChanged', and method 'onTouch'");
        target.mFieldCaption = Utils.castView(view, R.id.ed_media_cation, "field 'mFieldCaption'", EBharatEditText.class);
        this.view = view;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

                // Only afterTextChanged forwards, so the fragment sees the whole edited text once
                // per change, including changes made by setText.
                target.onCaptionChanged(Utils.castParam(p0, "afterTextChanged", 0, "onCaptionChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        // The fragment's return value decides whether the touch is consumed; it returns false, so
        // the field still receives it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return target.onTouch(v, event);
            }
        });
        target.mImgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'mImgPreview'", ImageView.class);
        // Resources are read once at bind time, so the fragment reads its color, spacings and
        // title as plain fields.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mToolBarColor = ContextCompat.getColor(context, R.color.black);
        target.mRightSpacing = res.getDimensionPixelSize(R.dimen.cj_img_right_spacing);
        target.mBottomSpacing = res.getDimensionPixelSize(R.dimen.cj_add_caption_parent_bottom_padding);
        target.mAddCaption = res.getString(R.string.add_caption);
    }

    @Override
    public void unbind() {

        AddCaptionFragment target = this.target;
        // Unbinding twice throws, because the target reference is already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mRecyclerView = null;
        target.mFieldCaption = null;
        target.mImgPreview = null;
        ((TextView) this.view).removeTextChangedListener(this.textWatcher);
        this.textWatcher = null;
        this.view.setOnTouchListener(null);
        this.view = null;
        super.unbind();
    }
}
