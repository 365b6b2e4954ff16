package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;

public class InfoErrorView extends LinearLayout {

    @BindView(R.id.lay_info)
    LinearLayout mLayInfo;

    @BindView(R.id.lay_error)
    LinearLayout mLayError;

    @BindView(R.id.txt_info_line_1)
    TextView mTxtInfoLine1;

    @BindView(R.id.txt_info_line_2)
    TextView mTxtInfoLine2;

    @BindView(R.id.txt_error_line_1)
    TextView mTxtErrorLine1;

    @BindView(R.id.txt_error_line_2)
    TextView mTxtErrorLine2;

    public InfoErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    private void inflateView() {

        // In edit mode nothing is inflated or bound, so the fields stay null and the show and hide
        // methods would throw there.
        if (!isInEditMode()) {

            // Inflated without a parent, so the XML root's layout params are dropped; the explicit
            // MATCH_PARENT params below replace them.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_info_error, null);
            addView(view);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);

            ButterKnife.bind(this, view);

        }

    }

    private void setTextIfNotEmpty(TextView textView, String text) {
        // Empty or null text hides the line, so a line shown earlier does not stay visible.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(GONE);
        }
    }

    public void hideInfo() {
        mLayInfo.setVisibility(View.INVISIBLE);
        mTxtInfoLine1.setVisibility(View.INVISIBLE);
    }

    public void showErrorMessage(String line1) {
        showErrorMessages(line1, null);
    }

    public void showErrorMessages(String line1, String line2) {
        mLayInfo.setVisibility(GONE);
        mLayError.setVisibility(VISIBLE);

        setTextIfNotEmpty(mTxtErrorLine1, line1);
        setTextIfNotEmpty(mTxtErrorLine2, line2);
    }

    public void showInfoMessage(String line1) {
        showInfoMessages(line1, null);
    }

    public void showInfoMessages(String line1, String line2) {
        mLayInfo.setVisibility(VISIBLE);
        mLayError.setVisibility(GONE);

        setTextIfNotEmpty(mTxtInfoLine1, line1);
        setTextIfNotEmpty(mTxtInfoLine2, line2);
    }
}
