/*
 * Connects PostQueryFragment's annotated fields, handlers and strings to the inflated layout. It
 * looks up and casts each view by id, wires a text watcher and a click listener to the fragment's
 * handler methods, and reads the three strings from resources once. unbind reverses all of this
 * and may run only once.
 */
package com.tallatix.android.ui.home.bharatspeak;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PostQueryFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PostQueryFragment target;

    private View descriptionView;
    private TextWatcher descriptionWatcher;
    private View submitClickView;

    public PostQueryFragment_ViewBinding(PostQueryFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        View descriptionView;
        // A lookup throws if the layout lacks the id, with a message naming the field and method
        // that needed the view.
        descriptionView = Utils.findRequiredView(source, R.id.et_description, "field 'mDescriptionView' and method 'onTextChanged'");
        target.mDescriptionView = Utils.castView(descriptionView, R.id.et_description, "field 'mDescriptionView'", EditText.class);
        this.descriptionView = descriptionView;
        // Only afterTextChanged forwards, so the fragment's handler runs once per edit with the
        // new text already in place.
        descriptionWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) descriptionView).addTextChangedListener(descriptionWatcher);
        View submitView;
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitView' and method 'onSubmitClicked'");
        target.mSubmitView = Utils.castView(submitView, R.id.btn_submit, "field 'mSubmitView'", Button.class);
        this.submitClickView = submitView;
        // The debouncing listener ignores a click that arrives before its re-enable post runs, so
        // a fast double tap calls onSubmitClicked once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onSubmitClicked();
            }
        });
        target.mDescriptionErrorView = Utils.findRequiredViewAsType(source, R.id.txt_comment_error, "field 'mDescriptionErrorView'", com.tallatix.android.ui.customviews.widget.EBharatTextView.class);
        target.mDescriptionLimit = Utils.findRequiredViewAsType(source, R.id.max_description_limit, "field 'mDescriptionLimit'", com.tallatix.android.ui.customviews.widget.EBharatTextView.class);
        // The strings are read once at bind time, so later configuration changes do not update
        // them on this binding.
        Resources res = source.getContext().getResources();
        target.mValidationErrorCommentEmpty = res.getString(R.string.comments_error);
        target.mToolbarTitle = res.getString(R.string.post_query_title);
        target.mPostQuerySuccess = res.getString(R.string.post_query_success);
    }

    @Override
    public void unbind() {
        PostQueryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDescriptionView = null;
        target.mSubmitView = null;
        target.mDescriptionErrorView = null;
        target.mDescriptionLimit = null;

        ((TextView) descriptionView).removeTextChangedListener(descriptionWatcher);
        descriptionWatcher = null;
        descriptionView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;

        super.unbind();
    }
}
