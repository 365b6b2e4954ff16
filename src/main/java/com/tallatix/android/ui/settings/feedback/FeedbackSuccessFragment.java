package com.tallatix.android.ui.settings.feedback;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment;

import toolbar.ToolBarConfig;

/**
 * A fragment which displays a success message to the user whenever the user has succesfully submitted his feedback.
 */
public class FeedbackSuccessFragment extends BaseFragment {
    @BindView(R.id.btn_done)
    Button mDone;

    /**
     * Called when the done button is clicked by the user. Removes the current fragment from the stack.
     */
    @OnClick(R.id.btn_done)
    void onDoneClicked() {
        // Removes only this screen. The form was already popped before this screen was added.
        popFragment();
    }

    /**
     * Get the layout resource identifier for the feed back success fragment.
     *
     * @return the resource identifier.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback_success;
    }

    @Override
    protected void setupViews() {
        // Do nothing in this case.
    }

    @Override
    protected void bindViews(View view) {
        // Do nothing in this case.
    }

    /**
     * Return null since a header configuration need not be defined for this fragment.
     *
     * @return null
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        // A null config means no toolbar header is defined for this screen.
        return null;
    }

    @Override
    protected void loadData() {
        // Do nothing in this case.
    }

    @Override
    protected void handleEvent(Object event) {
        // Do nothing in this case.
    }
}
