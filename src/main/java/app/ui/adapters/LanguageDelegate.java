/*
 * Renders one row of a language list and turns a tap on it into a LanguageSelectedEvent carrying
 * the language code and title. bind builds the label from the title followed by its formatted
 * display title, picks the icon from the language code, and shows the arrow only when the language
 * reports more than one state. Injection happens in createViewHolder after inflation, so eventBus
 * is null until the first holder is created, and taps are dropped while the bus is missing or
 * unregistered.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.bus.EventBus;
import app.catalog.LanguageTitleList;
import app.core.LocaleUtils;
import event.LanguageSelectedEvent;
import app.model.LinkItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.LanguageViewHolder;
import app.logging.Logger;

public class LanguageDelegate implements ItemViewDelegate<LanguageViewHolder, LinkItem> {

    EventBus eventBus;
    private final String tag = LanguageDelegate.class.getSimpleName();

    @Override
    public void bind(LanguageViewHolder holder, LinkItem model, int position, String payload) {
        if (model != null) {
            LanguageTitleList.LanguageTitle title = model.getLink();
            StringBuilder builder = new StringBuilder();
            builder.append(title.getTitle());
            // No separator is added between the title and the display title; any spacing has to
            // come from formatDisplayTitle.
            builder.append(title.formatDisplayTitle());
            holder.mTxtLanguage.setText(builder.toString());
            holder.mIconLanguage.setImageResource(LocaleUtils.getLanguageIconRes(title.getCode()));
            setArrowVisibility(holder.mIconArrow, model.getLink().getStateCount());
            // The lambda captures this bind's title, so a recycled holder reports the language it
            // was most recently bound to.
            holder.mContainer.setOnClickListener((v) -> onLanguageClicked(title, v));
        }
    }

    private void setArrowVisibility(ImageView image, int stateCount) {
        // Example: a state count of 0 or 1 sets the arrow to GONE, so it takes no space; a count
        // of 2 shows it.
        if (stateCount > 1) {
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public LanguageViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup holder = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(LanguageViewHolder.getLayoutRes(), parent, false);
        BaseApplication.getInstance().getAppComponent().injectLanguageDelegate(this);
        return new LanguageViewHolder(holder);
    }

    @Override
    public void onViewRecycled(LanguageViewHolder holder) {
        Logger.log(tag, "onViewRecycled");
    }

    @Override
    public int getViewType() {
        return 2;
    }

    private void onLanguageClicked(LanguageTitleList.LanguageTitle item, View view) {
        // Both checks must pass; a missing bus or one that reports it is not registered drops the
        // tap without posting anything.
        if (eventBus != null && eventBus.isRegistered()) {
            LanguageSelectedEvent event = new LanguageSelectedEvent(item.getCode(), item.getTitle());
            eventBus.post(event);
        }
    }
}
