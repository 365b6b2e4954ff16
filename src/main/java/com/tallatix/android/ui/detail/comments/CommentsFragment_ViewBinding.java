/*
 * Wires CommentsFragment to its layout. It looks up each required view, casts it to the declared
 * widget type and assigns it to the fragment's field, then attaches listeners that forward text
 * changes, touches and clicks to the fragment's handlers. It also reads the dimension and strings
 * from resources. The listener objects and their views are kept in fields so unbind can detach
 * them and null every bound view field. unbind may run only once.
 */
package com.tallatix.android.ui.detail.comments;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * UI binding for CommentsFragment
 */
public class CommentsFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CommentsFragment target;
    /**
     * Kept so unbind can remove the listeners attached to these two views.
     */
    private View enterCommentView, submitView;
    /**
     * Kept because removeTextChangedListener needs the exact watcher instance that was added.
     */
    private TextWatcher enterCommentWatcher;

    @SuppressLint("ClickableViewAccessibility")
    public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.img_user_profile_comment, "field 'mImgProfile'", ImageView.class);

        // Binding EditText
        View view;
        // One view backs a field and two handlers, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.edt_enter_comment, "field 'mEdtEnterComment', method 'onTextChanged', and method 'onTouchEnterComment'");
        target.mEdtEnterComment = Utils.castView(view, R.id.edt_enter_comment, "field 'mEdtEnterComment'", EBharatEditText.class);
        enterCommentView = view;

        // OnTextChanged Listener
        this.enterCommentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Forwarding happens after the edit is applied, so the fragment sees the final
                // text; the Editable is passed on as a CharSequence.
                target.onTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(this.enterCommentWatcher);

        // OnTouchListener
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The fragment's return value decides whether the touch is consumed.
                return target.onTouchEnterComment(v, event);
            }
        });

        // Submit button
        view = Utils.findRequiredView(source, R.id.btn_submit_comment, "field 'mBtnSubmit' and method 'onSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_comment, "field 'mBtnSubmit'", EBharatButton.class);
        submitView = view;

        // OnClick listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // DebouncingOnClickListener drops repeated clicks that arrive in quick succession,
                // so a fast double tap calls onSubmit once.
                target.onSubmit();
            }
        });

        // The remaining views are looked up by id; a missing view throws while this constructor
        // runs.
        target.mTxtCharacterCount = Utils.findRequiredViewAsType(source, R.id.txt_character_count_comment, "field 'mTxtCharacterCount'", EBharatTextView.class);
        target.mTxtCharacterLimit = Utils.findRequiredViewAsType(source, R.id.txt_character_limit_comment, "field 'mTxtCharacterLimit'", EBharatTextView.class);

        target.mTxtCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_count_comment, "field 'mTxtCommentCount'", EBharatTextView.class);
        target.mLayTitleContainer = Utils.findRequiredViewAsType(source, R.id.lay_title_container, "field 'mLayTitleContainer'", RelativeLayout.class);

        Resources resources = source.getContext().getResources();

        // getDimensionPixelSize converts the dimension to whole pixels.
        target.mCommentImageSize = resources.getDimensionPixelSize(R.dimen.comment_screen_image_size);

        target.mCommentLimit = resources.getString(R.string.comment_character_limit);
        target.mToolbarTitle = resources.getString(R.string.comment);
        target.mCommentAddError = resources.getString(R.string.comment_add_error);
        target.mCommentAddSuccessful = resources.getString(R.string.comment_add_success);
    }

    @Override
    public void unbind() {
        CommentsFragment target = this.target;
        // A second unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound view field is nulled. The resource fields are left as they are.
        target.mImgProfile = null;
        target.mEdtEnterComment = null;
        target.mBtnSubmit = null;
        target.mTxtCharacterCount = null;
        target.mTxtCharacterLimit = null;
        target.mTxtCommentCount = null;

        target.mLayTitleContainer = null;

        ((TextView) this.enterCommentView).removeTextChangedListener(enterCommentWatcher);
        this.enterCommentWatcher = null;
        this.enterCommentView.setOnTouchListener(null);
        this.enterCommentView = null;

        this.submitView.setOnClickListener(null);
        this.submitView = null;

        super.unbind();
    }
}
