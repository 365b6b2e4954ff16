/*
 * Shows a LabelValue as the hint and text of a selectable field. A tap on the field or its
 * container posts a PriorityHolder carrying the value's position on the event bus. The bus is
 * injected in createViewHolder.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TextInputViewHolder;

import app.bus.EventBus;
import app.catalog.LabelValue;
import app.event.PriorityHolder;
import app.model.DetailItem;

public class TextInputBinder implements BaseItemAdapter.ItemViewDelegate<TextInputViewHolder, DetailItem> {
    EventBus eventBus;

    @Override
    public void bind(TextInputViewHolder holder, DetailItem item, int position, String tag) {

        // The item must not be null. A null detail leaves the holder's previous hint, text and
        // listeners in place.
        LabelValue labelValue = item.getDetail();
        if (null != labelValue) {
            holder.mSelectView.setHint(labelValue.getLabel());

            // An empty value clears any text from a recycled holder.
            if (!TextUtils.isEmpty(labelValue.getValue())) {
                holder.mSelectView.setText(labelValue.getValue());
            } else {
                holder.mSelectView.setText("");
            }

            // Each view gets its own listener instance that does the same thing, so a tap on
            // either view sends the same position.
            holder.mContainer.setOnClickListener(createClickListener(labelValue));
            holder.mSelectView.setOnClickListener(createClickListener(labelValue));

        }
    }

    private View.OnClickListener createClickListener(LabelValue labelValue) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent before injection or while the bus has no observers. The position
                // is read at tap time, so any change made to the LabelValue after bind is
                // included.
                if (null != eventBus && eventBus.hasObservers()) {
                    eventBus.send(new PriorityHolder(labelValue.getPosition()));
                }
            }
        };
    }

    @Override
    public void onViewRecycled(TextInputViewHolder holder) {
    }

    @Override
    public TextInputViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(TextInputViewHolder.getLayoutResId(),
                viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new TextInputViewHolder(itemLayout);
    }

    @Override
    public int getViewType() {
        return 38;
    }
}
