/*
 * Renders a poll as a radio group whose options come from the poll_array string resource. Every
 * bind clears the group and rebuilds one radio button per string, using the option's index as its
 * id. It then disables the submit view and only afterwards reattaches the check listener. A check
 * shows the chosen text in a toast and enables submit. The binder itself keeps no state; all of it
 * lives in the holder's views.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.model.NullItem;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.EBharatRadioButton;
import com.tallatix.android.ui.rvcomponents.viewholder.PollViewHolder;

public class PollBinder implements BaseItemAdapter.ItemViewDelegate<PollViewHolder, NullItem> {

    @Override
    public int getViewType() {
        return 50;
    }

    @Override
    public PollViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup tileView = (ViewGroup) inflater.inflate(PollViewHolder.getLayoutRes(), parent, false);
        BaseApplication.getInstance().getAppComponent().injectPollBinder(this);
        return new PollViewHolder(tileView);
    }

    @Override
    public void onViewRecycled(PollViewHolder holder) {

    }

    /**
     * Builds one option button with white text and the selector drawable. It takes the group's
     * layout params object, sets its bottom and right margins from the holder's spacing values,
     * and applies it to the button. The id passed in becomes the button's view id, so the check
     * listener can find the button again.
     */
    private EBharatRadioButton createPollButton(final PollViewHolder holder, Context context, String text, int id){
        EBharatRadioButton rb = new EBharatRadioButton(context);
        rb.setText(text);
        rb.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.white));
        rb.setButtonDrawable(R.drawable.radio_button_selector);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.mPollGroupContainer.getLayoutParams();
        lp.bottomMargin = holder.mBottomPadding;
        lp.rightMargin = holder.mRightPadding;
        rb.setLayoutParams(lp);
        rb.setGravity(Gravity.CENTER_VERTICAL);
        rb.setId(id);
        rb.setFontType(0);
        return rb;
    }
    
    private void setCheckListener(final PollViewHolder holder, final Context context){
        holder.mPollGroupContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Looks the button up by the group's checked id. With three options (ids 0 to 2),
                // checking the third gives id 2, and its text is shown in the toast.
                int radioGroupId = holder.mPollGroupContainer.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) holder.mPollGroupContainer.findViewById(radioGroupId);
                Toast.makeText(context, rb.getText(), Toast.LENGTH_SHORT).show();
                // Submit stays disabled until the first check after a bind.
                if (!holder.mSubmitView.isEnabled()){
                    holder.mSubmitView.setEnabled(true);
                }
            }
        });
    }
    
    private void populatePoll(PollViewHolder pollViewHolder, final Context context) {
        String[] s = context.getResources().getStringArray(R.array.poll_array);
        // The listener is removed before clearCheck, so clearing the previous choice does not run
        // the toast and enable logic.
        pollViewHolder.mPollGroupContainer.setOnCheckedChangeListener(null);
        pollViewHolder.mPollGroupContainer.clearCheck();
        pollViewHolder.mSubmitView.setEnabled(false);
        // Buttons from a previous bind are removed, so options are not duplicated on a reused
        // holder.
        if (pollViewHolder.mPollGroupContainer.getChildCount() > 0){
            pollViewHolder.mPollGroupContainer.removeAllViews();
        }
        // Ids run from 0 to length-1 in string order; three strings give ids 0, 1 and 2.
        for (int i = 0; i < s.length; i++) {
            EBharatRadioButton rb = createPollButton(pollViewHolder,context, s[i], i);
            pollViewHolder.mPollGroupContainer.addView(rb);
        }
        setCheckListener(pollViewHolder,context);
    }

    @Override
    public void bind(PollViewHolder holder, NullItem nullItem, int position, String selectedTag) {
        // Nothing from the item is used; the content comes entirely from the resource array.
        populatePoll(holder, holder.mPollGroupContainer.getContext());
    }

}
