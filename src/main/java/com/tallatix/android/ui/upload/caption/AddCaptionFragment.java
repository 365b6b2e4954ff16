/*
 * Lets the user caption each picked gallery item before upload. The picked tracks arrive as the
 * "gallery_data" argument and fill a horizontal list whose first entry starts selected and
 * previewed. Selection events from the list swap the caption field and preview to another track.
 * Edits in the field are written into the selected track's label. Tapping the field opens
 * AddCaptionActivity for full-screen editing, and its result is written back into the field. The
 * toolbar's right action posts every track, with its label, on the event bus.
 */
package com.tallatix.android.ui.upload.caption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mediapicker.VerticalPresenter;
import mediapicker.UserPropertyKeys;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.EBharatEditText;
import com.tallatix.android.ui.upload.gallery.GalleryComponentImpl;

import ui.SpacingItemDecoration;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

import app.catalog.MediaTrack;

import app.core.ImageLoader;

import app.event.ItemList;
import app.event.SegmentEntry;

import app.model.OpenCatalogItem;

import java.util.ArrayList;
import java.util.List;

public class AddCaptionFragment extends BaseFragment {

    @BindView(R.id.img_preview)
    ImageView mImgPreview;
    @BindView(R.id.ed_media_cation)
    EBharatEditText mFieldCaption;
    @BindView(R.id.recycler_view_add_caption)
    RecyclerView mRecyclerView;
    @BindColor(R.color.black)
    int mToolBarColor;
    @BindDimen(R.dimen.cj_img_right_spacing)
    int mRightSpacing;
    @BindDimen(R.dimen.cj_add_caption_parent_bottom_padding)
    int mBottomSpacing;
    @BindString(R.string.add_caption)
    String mAddCaption;
    /**
     * Used both as the toolbar config key and as the adapter's tag.
     */
    private final String tag = AddCaptionFragment.class.getSimpleName();
    ImageLoader imageLoader;
    private List<BaseItemAdapter.ListItem> items;
    private VerticalPresenter adapter;
    /**
     * Index into items of the track whose caption is being edited; it starts at 0 to match
     * populateItems, which selects the first track.
     */
    private int selectedPosition = 0;
    private ArrayList<MediaTrack> galleryItems;

    @Override
    protected void setupViews() {

        // Injects this fragment through the gallery component; imageLoader is null-checked
        // wherever it is used.
        GalleryComponentImpl.builder()
                .setModule(new UserPropertyKeys())
                .setDependencies(BaseApplication.getInstance().getAppComponent())
                .build()
                .injectCaption(this);
    }

    @Override
    protected void bindViews(View rootView) {

        // Arguments must be read first, because setupRecyclerView builds the list only when
        // galleryItems is non-empty.
        readArguments4();
        setupRecyclerView();
    }

    @Override
    public ToolBarConfig createActivityConfig() {

        ToolBarConfig config = new ToolBarConfig(tag, 2, mAddCaption, 2, new ToolBarListener() {
            @Override
            public void onRightActionClick() {

                // The toolbar's right action triggers the upload.
                onUploadButtonClick();
            }
        });
        config.setToolBarColor(mToolBarColor);
        config.build();
        return config;
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_add_media_caption;
    }

    @Override
    protected void loadData() {
    }

    protected void readArguments4() {

        // Without the key, galleryItems stays null and the list is never built.
        if (getArguments() != null && getArguments().containsKey("gallery_data")) {
            galleryItems = getArguments().getParcelableArrayList("gallery_data");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 101 matches the one used in onTouch; canceled results or missing extras
        // leave the field untouched.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            String caption = data.getExtras().getString("caption_text");
            // setText fires the text watcher, so the returned caption is also stored on the
            // selected track.
            mFieldCaption.setText(caption);
            moveCursorToEnd();
        }
    }

    @OnTextChanged
    void onCaptionChanged(CharSequence text) {

        // items is null when no gallery items were passed, so edits are then ignored.
        if (items == null) {
            return;
        }
        ((OpenCatalogItem) items.get(selectedPosition)).getCatalog().setLabel(text.toString());
        refreshItem(selectedPosition);
    }

    @OnTouch
    boolean onTouch(View v, MotionEvent event) {

        // Only the first touch of a gesture opens the editor, passing the current text; returning
        // false lets the field handle the touch as well.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.requestFocus();
            v.setFocusableInTouchMode(true);
            Intent intent = new Intent(getActivity(), AddCaptionActivity.class);
            intent.putExtra("caption_text", mFieldCaption.getText().toString());
            startActivityForResult(intent, 101);
        }
        return false;
    }

    /**
     * Collects every track in list order, not only the selected one, so each label reaches the
     * listeners.
     */
    void onUploadButtonClick() {

        ArrayList<MediaTrack> selectedTracks = new ArrayList<>();
        if (items != null) {
            for (BaseItemAdapter.ListItem listItem : items) {
                selectedTracks.add(((OpenCatalogItem) listItem).getCatalog());
            }
        }
        // The back stack is cleared before the list is posted, and the post is skipped when
        // nothing observes the bus.
        popAllFragments();
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(new ItemList(selectedTracks));
        }
    }

    private void onSelectionEvent(SegmentEntry entry) {

        // Tapping the already selected track does nothing; otherwise the old track's selection is
        // toggled off first. E.g. selected 0, event 2: item 0 becomes unselected, item 2 becomes
        // selected.
        if (entry.getPosition() != selectedPosition) {
            selectItem(selectedPosition);
        } else {
            return;
        }
        OpenCatalogItem catalogItem = selectItem(entry.getPosition());
        // selectedPosition is updated before setText, so the text watcher writes the loaded label
        // back to the new track rather than to the old one.
        selectedPosition = entry.getPosition();
        mFieldCaption.setText(catalogItem.getCatalog().getLabel());
        if (imageLoader != null) {
            imageLoader.loadImageDirect(getContext(), catalogItem.getCatalog().getPath(), false, mImgPreview, ImageLoader.ImageTransform.CENTER_CROP, false);
        }
    }

    @Override
    protected void handleEvent(Object event) {

        if (event instanceof SegmentEntry) {
            onSelectionEvent((SegmentEntry) event);
        }
    }

    /**
     * The bundle is expected to carry the tracks under "gallery_data".
     */
    public static AddCaptionFragment newInstance(Bundle bundle) {

        AddCaptionFragment addCaptionFragment = new AddCaptionFragment();
        addCaptionFragment.setArguments(bundle);
        return addCaptionFragment;
    }

    /**
     * Redraws one row; it does nothing before the adapter exists.
     */
    private void refreshItem(int position) {

        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    private void moveCursorToEnd() {

        // Skipped when the fragment is no longer attached to its activity.
        if (isAdded()) {
            mFieldCaption.setSelection(mFieldCaption.getText().length());
        }
    }

    /**
     * Wraps each track in a closed list item and marks only the first as selected, so flags left
     * on the tracks from earlier are overwritten; the first track is also shown in the preview.
     */
    private void populateItems() {

        boolean selected = false;
        int count = 0;
        for (MediaTrack mediaTrack : galleryItems) {
            OpenCatalogItem catalogItem = new OpenCatalogItem();
            selected = (count == 0);
            mediaTrack.setSelected(selected);
            catalogItem.setCatalog(mediaTrack);
            catalogItem.setOpen(false);
            items.add(catalogItem);
            if (count == 0 && imageLoader != null) {
                imageLoader.loadImageDirect(getContext(), mediaTrack.getPath(), false, mImgPreview, ImageLoader.ImageTransform.CENTER_CROP, false);
            }
            count++;
        }
    }

    private void setupRecyclerView() {

        if (galleryItems != null && galleryItems.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(manager);
            // The spacing values are bound from dimension resources before this runs.
            SpacingItemDecoration decoration = new SpacingItemDecoration(mRightSpacing, mBottomSpacing);
            mRecyclerView.addItemDecoration(decoration);
            items = new ArrayList<>();
            populateItems();
            adapter = new VerticalPresenter(items, tag);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Toggles the item's selection rather than setting it and redraws the row. Returns null when
     * the position is past the end or the item is of another type.
     */
    private OpenCatalogItem selectItem(int position) {

        if (position < items.size()) {
            BaseItemAdapter.ListItem listItem = items.get(position);
            if (listItem instanceof OpenCatalogItem) {
                OpenCatalogItem catalogItem = (OpenCatalogItem) listItem;
                boolean selected = !catalogItem.getCatalog().isSelected();
                catalogItem.getCatalog().setSelected(selected);
                refreshItem(position);
                return catalogItem;
            }
        }
        return null;
    }
}
