/*
 * Shows the tab's location choices as rows and handles the events they and the region lists raise.
 * bindViews wraps each ShortcutItem in a DataItem for a BaseItemAdapter with a single
 * ChangeCityStateBinder. In handleEvent, a ScoreWrapper opens a region list by rank, while
 * LiveEntry and TaggedPair picks go to onLocationPicked. That method writes LocationStore,
 * rewrites the matching choice in place and asks the listener to reload. The choices list is
 * shared state: a picked state's friendly id, saved as its thumbnail, is later read by getChoiceId
 * to key the city and district lists.
 */
package com.tallatix.android.ui.home.changelocation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;

import app.catalog.ShortcutItem;
import app.event.LiveEntry;
import app.event.ScoreWrapper;
import app.event.TaggedPair;
import app.model.DataItem;
import app.paging.PagedListListener;
import app.store.LocationStore;
import app.ui.adapters.ChangeCityStateBinder;
import toolbar.ToolBarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tab's location choices (state first, then city or district), each with a change
 * button. A change opens the region list for that choice; the picked region is stored in
 * LocationStore and the listener reloads its list.
 */
public class ChangeLocationSelectorDialog extends BaseFragment {

    /**
     * Tag of the toolbar config this screen gives its activity.
     */
    private static final String TAG = ChangeLocationSelectorDialog.class.getSimpleName();
    /**
     * Screen type of the region lists opened from here: their rows post a LiveEntry (state) or a
     * TaggedPair (city, district) instead of saving a preference.
     */
    private static final int SCREEN_TYPE_SELECTOR = 6;

    private RecyclerView mRecyclerView;
    private BaseItemAdapter adapter;
    /**
     * The rows of the list; a choice's rank tells which location it stands for, its url holds the
     * picked name and its thumbnail the picked friendly id.
     */
    private ArrayList<ShortcutItem> choices;
    private String friendlyId;
    /**
     * Optional; when null, a pick is still stored and shown but nothing reloads.
     */
    private PagedListListener listener;

    /**
     * The tab's friendly id tags the list; its filter type is kept in the arguments.
     */
    public static ChangeLocationSelectorDialog newInstance(ArrayList<ShortcutItem> choices,
                                                           String friendlyId, String filterType) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("LOCATION_CHOICES", choices);
        args.putString("FRIENDLY_ID", friendlyId);
        args.putString("FILTER_TYPE", filterType);
        ChangeLocationSelectorDialog fragment = new ChangeLocationSelectorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PagedListListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            // Keys match newInstance; the filter type is not read back here.
            choices = getArguments().getParcelableArrayList("LOCATION_CHOICES");
            friendlyId = getArguments().getString("FRIENDLY_ID");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG, getString(R.string.change_state));
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void bindViews(View view) {
        mRecyclerView = (RecyclerView) view;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<BaseItemAdapter.ListItem> items = new ArrayList<>();
        // Missing choices leave the adapter with an empty list.
        if (choices != null) {
            for (ShortcutItem choice : choices) {
                DataItem item = new DataItem();
                item.setData(choice);
                items.add(item);
            }
        }
        adapter = new BaseItemAdapter(items, friendlyId) {
            @Override
            protected List<ItemViewDelegate> createDelegates() {
                List<ItemViewDelegate> delegates = new ArrayList<>();
                delegates.add(new ChangeCityStateBinder());
                return delegates;
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
    }

    /**
     * A change button opens the region list of its rank: 2 the states, 0 the cities and 1 the
     * districts of the chosen state. A picked state or city/district updates the matching choice.
     */
    @Override
    protected void handleEvent(Object event) {
        if (event instanceof ScoreWrapper) {
            openRegionList(((ScoreWrapper) event).getScore());
        } else if (event instanceof LiveEntry) {
            LiveEntry liveEntry = (LiveEntry) event;
            // LiveEntry posted by screens of another type is ignored; a LiveEntry here always
            // carries a state, hence rank 2.
            if (liveEntry.getPosition() == SCREEN_TYPE_SELECTOR) {
                onLocationPicked(2, liveEntry.getAuthor(), liveEntry.getItem().getTitle(),
                        liveEntry.getItem().getFriendlyId());
            }
        } else if (event instanceof TaggedPair) {
            TaggedPair pair = (TaggedPair) event;
            // The pair carries its own rank in its priority, so cities and districts share one
            // path.
            onLocationPicked(pair.getPriority(), pair.getFirst(), pair.getSecond(), pair.getTag());
        }
    }

    private void openRegionList(int rank) {
        // Any rank other than 2 opens the city/district list for that rank, keyed by the state
        // choice's id, which is null if no state choice exists.
        if (rank == 2) {
            addFragment(StateSelectionFragment.newInstance(SCREEN_TYPE_SELECTOR),
                    StateSelectionFragment.class.getSimpleName(), true, true);
        } else {
            addFragment(CityDistrictSelectionFragment.newInstanceForState(SCREEN_TYPE_SELECTOR, rank,
                    getChoiceId(2)), CityDistrictSelectionFragment.class.getSimpleName(), true, true);
        }
    }

    /**
     * Friendly id of the choice with the given rank (the shortcut's thumbnail), which the region
     * lists are keyed by, or null without one.
     */
    private String getChoiceId(int rank) {
        if (choices != null) {
            for (ShortcutItem choice : choices) {
                if (choice.getRank() == rank) {
                    return choice.getThumbnail();
                }
            }
        }
        return null;
    }

    /**
     * Stores the picked code under the rank's LocationStore slot, puts the pick on its row (a
     * picked state's friendly id then keys its district and city lists) and tells the listener to
     * reload.
     */
    private void onLocationPicked(int rank, String code, String name, String friendlyId) {
        // The store is written before the listener is told, so a reload that reads LocationStore
        // sees the new pick.
        LocationStore.getInstance().setSelectedName(rank, code);
        if (choices != null) {
            // The loop does not stop at the first match: every choice with this rank is rewritten
            // and its row redrawn.
            for (int i = 0; i < choices.size(); i++) {
                if (choices.get(i).getRank() == rank) {
                    choices.get(i).setUrl(name);
                    choices.get(i).setThumbnail(friendlyId);
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
        if (listener != null) {
            listener.reloadList();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the list's hold on the rows before the view goes away.
        mRecyclerView.setAdapter(null);
        adapter = null;
        super.onDestroyView();
    }
}
