/*
 * Binds comment rows: createViewHolder inflates the row through data binding, and bind fills each
 * part of a CommentViewHolder from a SelectionItem. The item's header is the Comment and its
 * footer is the vote listener. The item also carries per-row UI state: its selected flag holds
 * whether the message is expanded, its min and max indexes can override the like and dislike
 * counts, and its selected index holds the last vote clicked. bind points the shared binding field
 * at the bound row's binding before bindEventHandler reads it, so those two steps must stay in
 * that order.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.catalog.Comment;
import app.core.DateUtils_App;
import app.core.ViewUtils;
import app.event.CommentVoteEvent;
import app.model.SelectionItem;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.rvcomponents.viewholder.CommentViewHolder;
import listeners.ListItemListener;
import tabs.ItemModel;

import java.util.Locale;

public class CommentDelegate implements ItemViewDelegate<CommentViewHolder, SelectionItem> {

    /**
     * Holds the binding of the most recently inflated or bound row; bind points it at the holder
     * being bound before bindEventHandler runs.
     */
    private ViewDataBinding binding;

    /**
     * Package-private so CommentDelegateInjector in the same package can assign it; while it is
     * null, bindUserProfile leaves the initials tile untouched.
     */
    ViewUtils profileHelper;

    /**
     * Package-private for injection; while it is null, bindEventHandler sets nothing on the row's
     * binding.
     */
    ItemModel eventHandler;


    /**
     * Requests injection as soon as the delegate exists, so profileHelper and eventHandler can be
     * set before the first bind.
     */
    public CommentDelegate() {
        BaseApplication.getInstance().getAppComponent().injectCommentDelegate(this);
    }

    @Override
    public void bind(CommentViewHolder holder, SelectionItem model, int position, String payload) {
        // DataBindingUtil.getBinding returns null for a view that was not inflated through data
        // binding; bindEventHandler then skips the row.
        binding = DataBindingUtil.getBinding(holder.itemView);
        bindEventHandler();
        Comment comment = model.getHeader();
        bindUserProfile(holder, comment.getUserName());
        holder.mTxtUserName.setText(comment.getUserName());
        bindTime(holder, comment);
        // model.isSelected() is the expanded flag that the message's status listener writes back,
        // so a rebound row reopens in the state the user left it.
        bindMessage(holder, comment.getText(), model.isSelected(), model);
        bindCounts(holder, model);
        bindLikeButtons(holder, model, position);
        bindLikeState(holder, model);
    }

    @Override
    public CommentViewHolder createViewHolder(ViewGroup parent) {
        // Injection runs again here before inflating, as well as in the constructor, so the
        // injected fields are set before this row is built.
        BaseApplication.getInstance().getAppComponent().injectCommentDelegate(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), CommentViewHolder.getLayoutId(), parent, false);
        return new CommentViewHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(CommentViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 54;
    }

    private void bindMessage(CommentViewHolder holder, String message, boolean expanded, SelectionItem item) {
        if (!TextUtils.isEmpty(message)) {
            ExpandableTextView txtMessage = holder.mTxtMessage;
            txtMessage.setType(2);
            // Writes each expand or collapse into the item, so the state survives recycling and is
            // passed back as expanded on the next bind.
            txtMessage.setStatusChangeListener(new ExpandableTextView.StatusChangeListener() {
                @Override
                public void onStatusChanged(boolean state) {
                    item.setSelected(state);
                }
            });
            txtMessage.setText(message);
            txtMessage.setExpandText(expanded);
        }
    }

    private void bindUserProfile(CommentViewHolder holder, String userName) {
        TextView txtUserTile = holder.mTxtUserProfile;
        Context context = txtUserTile.getContext();
        // The tile's background is cast to GradientDrawable, so the layout must give
        // mTxtUserProfile a GradientDrawable background or this line throws ClassCastException.
        if (profileHelper != null) {
            txtUserTile.setText(profileHelper.initials(userName));
            ((GradientDrawable) txtUserTile.getBackground()).setColor(profileHelper.randomColor(context));
        }
    }

    private void bindEventHandler() {
        // Needs both a binding on the row and an injected handler; if either is missing, the row's
        // binding is left as it was.
        if (binding != null && eventHandler != null) {
            binding.setVariable(2, eventHandler);
        }
    }

    private void bindTime(CommentViewHolder holder, Comment comment) {
        String time = DateUtils_App.formatTimestamp(comment.getCreatedAt());
        holder.mTxtTime.setText(time);
    }

    /**
     * Example: min index -9999 with a comment showing 12 up votes and 3 down votes displays "12"
     * and "3". The item's max index is then ignored. Locale.ENGLISH keeps the digits ASCII
     * whatever the device locale is.
     */
    private void bindCounts(CommentViewHolder holder, SelectionItem item) {
        int likes = item.getMinIndex();
        int dislikes = item.getMaxIndex();
        // -9999 means no counts kept on the item; use the comment's own counts
        if (likes == -9999) {
            likes = item.getHeader().getUpVotes();
            dislikes = item.getHeader().getDownVotes();
        }

        holder.mTxtLikeCount.setText(String.format(Locale.ENGLISH, "%d", likes));
        holder.mTxtUnLikeCount.setText(String.format(Locale.ENGLISH, "%d", dislikes));
    }

    private void bindLikeButtons(CommentViewHolder holder, final SelectionItem item, final int position) {
        final Comment comment = item.getHeader();
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = comment.getCommentId();
                // Starts at 3 for a click from any other view; the dislike image gives 2 and the
                // like image gives 1.
                int state = 3;
                switch (v.getId()) {
                    case R.id.img_dislike_comment_item:
                        state = 2;
                        break;
                    case R.id.img_like_comment_item:
                        state = 1;
                        break;
                }

                // The vote is sent only when the item has a footer listener. The item's selected
                // index is updated only in that case, so without a listener the row's highlight
                // does not change.
                ListItemListener listener = item.getFooter();
                if (listener != null) {
                    // position is the one captured at bind time, not looked up when the click
                    // happens.
                    listener.onCommentVote(new CommentVoteEvent(state, id, position));
                    item.setSelectedIndex(state);
                }
            }
        };

        holder.mImgLike.setOnClickListener(listener);
        holder.mImgDislike.setOnClickListener(listener);
    }

    private void bindLikeState(CommentViewHolder holder, SelectionItem item) {
        Comment comment = item.getHeader();
        int index = item.getSelectedIndex();
        // An item index of 0 or 3 falls back to the comment's own voted state. Example: index 0
        // with voted state 2 shows dislike active and like inactive.
        if (index == 3 || index == 0) {
            index = comment.getVotedState();
        }
        // 1 activates like, 2 activates dislike, 3 clears both; any other value leaves the
        // holder's current highlight unchanged.
        switch (index) {
            case 1:
                holder.setLikeActive(true);
                holder.setDislikeActive(false);
                break;
            case 2:
                holder.setLikeActive(false);
                holder.setDislikeActive(true);
                break;
            case 3:
                holder.setLikeActive(false);
                holder.setDislikeActive(false);
                break;
        }
    }
}
