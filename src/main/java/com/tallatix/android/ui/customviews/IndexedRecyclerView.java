/*
 * Shows catalog entries as an alphabetical list beside a strip of letter buttons that jump to the
 * first entry for each letter. setItems drives everything. It sorts the entries by title, ignoring
 * case, and wraps each in a row model chosen by page type. It then hands the rows to a new
 * IndexedListAdapter and, for lists of ten or more or when the language is English, builds the
 * letter index. A letter tap looks up the stored position and scrolls so that row sits at the top.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ItemCollection.CatalogEntry;
import app.core.LocaleUtils;
import app.model.ContentItem;
import app.model.CountItem;
import app.model.CounterItem;
import app.model.PagedItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.logging.Logger;

import app.region.IndexedListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Common view to use for indexed list.
 * It sorts the items by name and display index by first charter from the list
 */
public class IndexedRecyclerView extends LinearLayout implements View.OnClickListener {

    /**
     * Used as the log tag and also passed to the adapter as its second argument.
     */
    public static final String TAG = IndexedRecyclerView.class.getSimpleName();

    /**
     * Injected outside edit mode; isEnglish falls back to it when no language has been set.
     */
    LocaleUtils localeUtils;

    @BindView(R.id.rec_index)
    RecyclerView mRecyclerView;

    @BindView(R.id.lay_index)
    LinearLayout mLayIndex;

    @BindView(R.id.scroll_view_index)
    ScrollView mScrollView;

    private Unbinder unbinder;
    /**
     * Maps an upper-case first character to the position of the first entry that starts with it.
     * It is rebuilt by each buildIndex and stays null until then, which onClick and addIndexViews
     * check.
     */
    private HashMap<String, Integer> indexPositions;
    private IndexedListAdapter adapter;
    /**
     * The shared row list handed to the adapter, cleared and refilled by setItems. It is null in
     * edit mode, so every add guards against that.
     */
    private List<BaseItemAdapter.ListItem> items;
    private LinearLayoutManager layoutManager;
    private Context context;

    /**
     * Set by setLanguage or filled lazily by isEnglish; addGroupedItems also stores it in each
     * row's url.
     */
    private String language;

    public IndexedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Wraps each entry in a CounterItem that keeps pageCount as its width, pageType as its height
     * and url as its title.
     */
    private void addSimpleItems(List<CatalogEntry> catalogEntries, int pageCount, int pageType,
                                String url) {

        for (CatalogEntry catalog : catalogEntries) {
            CounterItem item = new CounterItem();
            item.setContent(catalog);
            item.setWidth(pageCount);
            item.setHeight(pageType);
            item.setTitle(url);
            if (items != null) items.add(item);
        }
    }

    private void addSimpleRows(List<CatalogEntry> catalogEntries, int pageCount) {
        for (CatalogEntry catalog : catalogEntries) {
            CountItem item = new CountItem();
            item.setContent(catalog);
            item.setCount(pageCount);
            if (items != null) items.add(item);
        }
    }

    /**
     * Types 0, 1 and 5 get CounterItems, type 2 gets PagedItems carrying taxonomyId, and types 3
     * and 4 get CountItems. Any other type adds no rows and only logs an error, leaving the list
     * empty.
     */
    private void addItemsByType(int pageType, List<CatalogEntry> catalogEntries, int pageCount,
                                String url, int taxonomyId) {
        switch (pageType) {
            case 0:
            case 1:
                addSimpleItems(catalogEntries, pageCount, pageType, url);
                break;

            case 2:
                addGroupedItems(catalogEntries, pageCount, url, taxonomyId);
                break;

            case 3:
            case 4:
                addSimpleRows(catalogEntries, pageCount);
                break;

            case 5:
                addSimpleItems(catalogEntries, pageCount, pageType, url);
                break;

            default:
                Logger.error(TAG, "All types not handled!");
                break;
        }
    }

    /**
     * The last parameter receives taxonomyId from addItemsByType and is stored as the row's
     * position. The view's language goes into setUrl, and url goes into setLabel.
     */
    private void addGroupedItems(List<CatalogEntry> catalogEntries, int pagedCount, String url,
                                 int pageType) {
        for (CatalogEntry catalogEntry : catalogEntries) {
            PagedItem pagedItem = new PagedItem();
            pagedItem.setPosition(pageType);
            pagedItem.setContent(catalogEntry);
            pagedItem.setPageCount(pagedCount);
            pagedItem.setUrl(language);
            pagedItem.setLabel(url);
            if (items != null) items.add(pagedItem);
        }
    }

    /**
     * Rebuilds the letter strip from scratch: one inflated side_index_item per key, each using
     * this view as its click listener.
     */
    private void addIndexViews() {
        if (indexPositions == null || context == null) return;
        List<String> indexList = new ArrayList<>(indexPositions.keySet());
        mLayIndex.removeAllViews();
        // Sorting the keys makes the strip alphabetical regardless of the map's insertion order.
        Collections.sort(indexList);
        for (String strIndex : indexList) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TextView textView = (TextView) layoutInflater.inflate(R.layout.side_index_item, null);
            textView.setText(strIndex);
            textView.setOnClickListener(this);
            mLayIndex.addView(textView);
        }
    }

    /**
     * Expects the list already sorted, as setItems does, so the first entry seen for a letter is
     * the one a tap should reach. For the titles apple, Avocado and banana, the map ends as A→0
     * and B→2. Each title must be non-empty, since substring(0, 1) throws otherwise.
     */
    private void buildIndex(List<CatalogEntry> catalogList) {

        indexPositions = new LinkedHashMap<>();
        for (int i = 0; i < catalogList.size(); i++) {
            String index =
                    catalogList.get(i).getTitle().substring(0, 1).trim().toUpperCase();

            // Only the first occurrence is stored; later entries with the same letter are skipped.
            if (indexPositions.get(index) == null) {
                indexPositions.put(index, i);
            }
        }
        addIndexViews();
    }

    private void initViews(Context context) {
        // In layout previews nothing is inflated, injected or bound, and items stays null.
        if (!isInEditMode()) {
            this.context = context;
            View view = ((LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_indexed_recycler, this);
            BaseApplication.getInstance().getAppComponent().inject(this);
            unbinder = ButterKnife.bind(this, view);
            view.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            items = new ArrayList<>();
        }
    }

    /**
     * A new adapter is created on every setItems call, replacing the old one with the refilled
     * list.
     */
    private void setupAdapter() {
        adapter = new IndexedListAdapter(items, TAG);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns true only for a language code equal to en, ignoring case. An empty language is first
     * filled from localeUtils.
     */
    private boolean isEnglish() {
        if (TextUtils.isEmpty(language)) language = localeUtils.getLanguageCode();
        return !TextUtils.isEmpty(language) && language.equalsIgnoreCase("en");
    }

    /**
     * Sorts the caller's list in place by title, ignoring case; a null title would throw.
     */
    private void sortByName(List<CatalogEntry> catalogItems) {
        Collections.sort(catalogItems, new Comparator<CatalogEntry>() {
            @Override
            public int compare(CatalogEntry a, CatalogEntry b) {
                return a.getTitle().compareToIgnoreCase(b.getTitle());
            }
        });
    }

    /**
     * Casts the row at index to ContentItem. It returns null in edit mode and throws for an
     * out-of-range index or a row of another type.
     */
    public ContentItem getItem(int index) {
        ContentItem item = null;
        if (items != null) item = (ContentItem) items.get(index);
        return item;
    }

    /**
     * Notifies that the item state changed
     *
     * @param index index of item
     */
    public void notifyItemChanged(int index) {
        if (adapter != null) adapter.notifyItemChanged(index);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Must run on an inflated, non-preview instance, since it uses the bound RecyclerView. It also
     * reorders catalogEntries in place.
     */
    public void setItems(int pageType, List<CatalogEntry> catalogEntries, int pageCount, String url,
                         int taxonomyId) {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        sortByName(catalogEntries);
        if (items != null) items.clear();
        addItemsByType(pageType, catalogEntries, pageCount, url, taxonomyId);
        setupAdapter();

        // The index appears for ten or more entries, or for any size in English: nine entries in a
        // non-English language show no strip, while nine in English do. When this is skipped, the
        // scroll view keeps its previous visibility and any earlier index map stays.
        if (!(catalogEntries.size() < 10) || isEnglish()) {
            buildIndex(catalogEntries);
            mScrollView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        if (indexPositions != null) {
            // Looks up the tapped letter's text in the index; a letter with no stored position
            // does nothing.
            Integer indexPos = indexPositions.get(selectedIndex.getText());
            if (indexPos != null) {
                Log.d(TAG, "position " + indexPos);
                int dataPosition = 0;
                if (mRecyclerView != null) {
                    mRecyclerView.getTop();
                    layoutManager.getPaddingTop();
                }
                // Offset 0 puts the target row at the top edge of the list.
                layoutManager.scrollToPositionWithOffset(indexPos, dataPosition);
            }
        }
    }
}
