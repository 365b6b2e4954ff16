/*
 * Binds a settings row with a switch, on top of SettingsDelegate's bindItem. Each toggle stores
 * the switch's checked state in the PagingState. When that state is initialized, the checked state
 * is also copied into its CategoryItem, which is then posted in a PayloadHolder event.
 */
package app.ui.adapters;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tallatix.android.ui.rvcomponents.viewholder.SettingsViewHolder;

import app.bus.EventBus;
import app.catalog.CategoryItem;
import app.catalog.PagingState;
import app.event.PayloadHolder;
import app.model.CatalogHolderItem;

public class SettingsSwitchBinder extends SettingsDelegate {
    @Override
    public void bind(SettingsViewHolder holder, CatalogHolderItem item, int position, String tag) {
        if (null != item) {
            PagingState pagingState = item.getCatalog();
            if (null != pagingState) {
                bindItem(holder, pagingState);
                holder.mTitleView.setText(pagingState.getTitle());
                SwitchCompat switchButton = holder.mSwitch;
                // The item's visibility flag decides whether the switch can be toggled at all.
                switchButton.setEnabled(item.isVisible());
                switchButton.setOnClickListener(v -> onSwitchToggled(pagingState, switchButton, v));
            }
        }

    }

    private void onSwitchToggled(PagingState pagingState, SwitchCompat compat, View v) {
        // The checked state is saved before any bus check. The PagingState therefore follows the
        // switch even when no event can be sent.
        pagingState.setLoaded(compat.isChecked());
        EventBus eventBus = this.eventBus;
        if (null != eventBus && eventBus.hasObservers()) {
            if (pagingState.isInitialized()) {
                CategoryItem categoryItem = pagingState.getSource();
                categoryItem.setEnabled(compat.isChecked());
                eventBus.send(new PayloadHolder(categoryItem));
            }
        }
    }
}
