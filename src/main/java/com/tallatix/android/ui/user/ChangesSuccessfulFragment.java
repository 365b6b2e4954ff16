/*
 * Shows a confirmation screen after an account change. newInstance packs up to two messages, a
 * button label and a layout type into the arguments bundle, and bindViews reads them back when the
 * view is bound. A null or empty string hides its view, and the type decides how much
 * congratulation styling is applied. The button pops the host's back stack and opens login.
 * Injection through the application component runs before any styling that needs resourceProvider.
 */
package com.tallatix.android.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;

import app.core.ViewUtils;

import toolbar.ToolBarConfig;

public class ChangesSuccessfulFragment extends BaseFragment {


    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.successTitle)
    TextView mSuccessTitle;
    @BindView(R.id.btn)
    Button mButton;
    @BindView(R.id.image)
    ImageView mImageview;
    @BindView(R.id.rl_container)
    RelativeLayout mContainer;

    /**
     * Used only after a null check; while it is null, the congratulation image and the type-3 text
     * colour are left unset.
     */
    ViewUtils resourceProvider;

    /**
     * The keys written here must match the ones read in setupByType and bindViews. For example,
     * newInstance(msg, null, label, 2) later shows msg, hides the second line, shows the button
     * with label and loads the image.
     */
    public static ChangesSuccessfulFragment newInstance(String firstText, String secondText, String btnText, int integer) {
        final ChangesSuccessfulFragment fragment = new ChangesSuccessfulFragment();

        final Bundle args = new Bundle();
        args.putString("text_msg", firstText);
        args.putString("text_msg1", secondText);
        args.putString("button_text", btnText);
        args.putInt("integer", integer);

        fragment.setArguments(args);

        return fragment;
    }

    // Type 2 shows the congratulation image; type 3 also shows the title and uses larger text.
    private void setupByType() {
        // A missing key, or any type other than 2 or 3, leaves the layout as it was inflated.
        if (getArguments() != null && getArguments().containsKey("integer")) {
            int type = getArguments().getInt("integer");

            if (2 == type) {
                loadCongratulationImage();
            } else if (3 == type) {
                loadCongratulationImage();

                mSuccessTitle.setVisibility(View.VISIBLE);


                // getDimension already returns pixels scaled for the device, so the size is passed
                // as COMPLEX_UNIT_PX to avoid scaling it a second time.
                mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20sp));
                mText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_18sp));

                if (resourceProvider != null) {
                    mText1.setTextColor(resourceProvider.getColor(getActivity(), R.color.white_60_percent));
                }

            }
        }
    }

    private void loadCongratulationImage() {
        if (resourceProvider != null) {
            mImageview.setImageDrawable(resourceProvider.getDrawable(getActivity(), R.drawable.ic_congratulation));
        }
    }

    /**
     * A null or empty label removes the button with GONE, so it takes no space; otherwise the
     * button is made visible again in case the layout hid it.
     */
    private void setButtonText(Button mButton, String buttonText) {
        if (TextUtils.isEmpty(buttonText)) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText(buttonText);
        }
    }

    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pass_confirm;
    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void bindViews(View rootView) {
        if (getArguments() != null) {

            // Injection comes before setupByType because that method reads resourceProvider. With
            // no arguments, nothing here runs, including the injection.
            BaseApplication.getInstance().getAppComponent().inject(this);


            setupByType();

            setTextOrHide(mText, getArguments().getString("text_msg"));
            setTextOrHide(mText1, getArguments().getString("text_msg1"));
            setButtonText(mButton, getArguments().getString("button_text"));

        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.btn)
    void onBtnClicked() {

        // Only a BaseActivity host can pop and refresh, so with any other host, or none, the click
        // does nothing. The back stack is popped before openLogin is called.
        if(getActivity() != null && getActivity() instanceof BaseActivity)
        {
            ((BaseActivity)getActivity()).popBackStackAndRefresh();
            openLogin();
        }

    }
}
