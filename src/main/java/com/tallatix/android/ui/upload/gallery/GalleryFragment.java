/*
 * Shows media tracks in a grid grouped by folder and lets the user pick items to pass on to the
 * caption screen. setupViews builds and injects the gallery component, and bindViews creates the
 * grid over the shared items list. loadData checks storage permission before loadMedia asks the
 * presenter to load folders. When folders arrive, the toolbar gets a folder dropdown, and choosing
 * a folder refills the grid through loadFolder. Click events are checked against selection limits
 * and file size before they update selectedItems, whose order gives each pick its shown number; a
 * content observer reruns the load when the media store changes.
 */
package com.tallatix.android.ui.upload.gallery;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.TargetApi;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.MediaTrack;
import app.core.AppUtils;
import app.core.FileUtils;
import app.core.NotificationHelper;
import app.event.ItemList;
import app.event.SegmentEntry;
import app.model.OpenCatalogItem;

import mediapicker.EventNames;
import mediapicker.ItemAdapter;
import mediapicker.ListAdapterBase;
import mediapicker.UserPropertyKeys;
import mediapicker.VerticalPresenter;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.upload.caption.AddCaptionFragment;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

import dialog.ConfirmDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.fragment.stack.FragmentStack;

public class GalleryFragment extends BaseFragment implements ItemAdapter {

    /**
     * Also serves as this fragment's tag in the fragment stack, the adapter's tag and the dialog
     * tag; handleEvent compares the stack's top against it.
     */
    private static final String TAG = GalleryFragment.class.getSimpleName();
    /**
     * Argument keys for the counts of images and videos chosen before this screen; these counts
     * seed the selection limits.
     */
    private static final String EXTRA_IMAGE_COUNT = "gallery_images_count";
    private static final String EXTRA_VIDEO_COUNT = "gallery_video_count";
    /**
     * Permission response code for READ_EXTRNAL_STORAGE.
     */
    private static final int STORAGE_READ_REQUEST_CODE = 1313;

    /**
     * Built in setupViews and exposed through getComponent.
     */
    private ListAdapterBase component;

    @BindView(R.id.gallery_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_toolbar_gallery)
    CommonToolBar mToolbar;
    @BindColor(R.color.white)
    int mColorWhite;
    @BindInt(R.integer.gallery_span_count)
    int mSpanCount;
    @BindInt(R.integer.file_max_size)
    int mMaxFileSize;

    /**
     * These three are set by GalleryFragment_MembersInjector during component.injectGallery;
     * loadData and loadMedia skip their work while the ones they use are null.
     */
    EventNames presenter;
    NotificationHelper permissionManager;
    AppUtils uploadHelper;

    /**
     * Backing list shared with galleryAdapter. Only loadFolder clears it, and every entry is an
     * OpenCatalogItem, which deselectItem relies on when it casts.
     */
    private List<BaseItemAdapter.ListItem> items;

    /**
     * Registered by loadMedia and unregistered in onDestroyView.
     */
    private ContentObserver mediaObserver;
    private VerticalPresenter galleryAdapter;
    /**
     * Null until onFoldersLoaded; maps each folder name to its tracks.
     */
    private Map<String, List<MediaTrack>> folders;
    /**
     * Counts read from the arguments, or zero when no arguments were set.
     */
    private int imagesCount;
    private int videosCount;

    /**
     * Picks in order; a track's count equals its 1-based position here. The list survives folder
     * switches because loadFolder clears only items.
     */
    private ArrayList<MediaTrack> selectedItems = new ArrayList<>();

    /**
     * Set when the media store changes; cleared once a folder has been loaded.
     */
    private boolean restoringSelection = false;

    /**
     * The counts go into the fragment arguments, and readArguments reads them back.
     */
    public static GalleryFragment newInstance(int imagesCount, int videosCount) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_IMAGE_COUNT, imagesCount);
        args.putInt(EXTRA_VIDEO_COUNT, videosCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void readArguments() {
        if (getArguments() != null) {
            imagesCount = getArguments().getInt(EXTRA_IMAGE_COUNT);
            videosCount = getArguments().getInt(EXTRA_VIDEO_COUNT);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override protected void handleEvent(Object event) {
        // Clicks are handled only while this fragment is on top of the FragmentStack, so click
        // events that arrive while the caption screen is on top are ignored.
        if (event instanceof SegmentEntry) {
            FragmentStack fragmentStack = FragmentStack.getInstance();
            if (TextUtils.equals(fragmentStack.get(fragmentStack.size() - 1).getTag(), TAG)) {
                onItemClicked((SegmentEntry) event);
            }
        } else if (event instanceof ItemList) {
            popAllFragments();
        }
    }

    @Override protected void setupViews() {
        // The module is built with this fragment. Injection fills presenter, permissionManager and
        // the other injected fields from the component.
        component = GalleryComponentImpl.builder()
                .setModule(new UserPropertyKeys(this))
                .setDependencies(BaseApplication.getInstance().getAppComponent())
                .build();
        component.injectGallery(this);
    }

    @Override
    protected void bindViews(View view) {
        setupRecyclerView();
    }

    /**
     * Rebuilding the toolbar refreshes the folder dropdown, and the Next action stays visible when
     * picks remain after a reload.
     */
    @Override public void onFoldersLoaded(Map<String, List<MediaTrack>> folders) {
        this.folders = folders;
        mToolbar.setup(buildToolbarConfig());
        mToolbar.setRightActionVisibility(selectedItems.size() > 0);
    }

    @Override public void onDestroyView() {
        // Unregistering here stops media changes from calling loadData after the view is gone.
        if (mediaObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mediaObserver);
        }
        mediaObserver = null;
        super.onDestroyView();
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_READ_REQUEST_CODE) {
            // Only one permission is requested, so the first result decides.
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
                loadMedia();
            }
        }
    }

    @TargetApi(23)
    @Override protected void loadData() {
        // Does nothing until injection has set permissionManager and the fragment has an activity.
        if (permissionManager != null && getActivity() != null) {
            if (permissionManager.isPermissionCheckRequired()) {
                // Showing a rationale leads to the rationale dialog, a plain request goes to
                // requestStoragePermission, and permanent denial leads to the settings dialog.
                // Only onGranted loads media directly.
                permissionManager.checkPermission(getActivity(), READ_EXTERNAL_STORAGE,
                        new NotificationHelper.PermissionCallback() {
                            @Override public void onShowRationale() {
                                showStoragePermissionSettings();
                            }

                            @Override public void onGranted() {
                                loadMedia();
                            }

                            @Override public void onRequest() {
                                requestStoragePermission();
                            }

                            @Override public void onPermanentlyDenied() {
                                showStoragePermissionRationale();
                            }
                        });
            } else {
                loadMedia();
            }
        }
    }

    private void addItemToGrid(MediaTrack file) {
        // Each track is wrapped as an open catalog item. If a track with the same id is already
        // picked, it is marked selected and given that pick's number, so switching back to a
        // folder shows earlier picks. Example: with picks A as 1 and B as 2, reloading B's folder
        // gives B count 2.
        OpenCatalogItem item = new OpenCatalogItem();
        item.setOpen(true);
        item.setCatalog(file);
        if (!selectedItems.isEmpty()) {
            for (MediaTrack selectedItem : selectedItems) {
                if (selectedItem.getId() == file.getId()) {
                    file.setSelected(true);
                    file.setCount(selectedItem.getCount());
                }
            }
        }
        items.add(item);
    }

    private String[] getFolderNames() {
        // Names come out in the map's key iteration order, which becomes the dropdown order.
        return Arrays.copyOf(folders.keySet().toArray(), folders.keySet().toArray().length,
                String[].class);
    }

    private void loadMedia() {
        if (presenter != null) {
            presenter.loadFolders(getContext());
            // On reloads started by the observer the flag is set, so no second observer is
            // registered. Without this check each media change would add another observer, while
            // onDestroyView removes only the one held in mediaObserver.
            if (!restoringSelection) {
                registerMediaObserver();
            }
        }
    }

    private ToolBarConfig buildToolbarConfig() {
        // Type 9: the folder dropdown with the Next action.
        return new ToolBarConfig(TAG,
                9,
                getFolderNames(),
                new ToolBarListener() {
                    // Hands the ordered picks to the caption screen under gallery_data; with
                    // nothing picked, the click does nothing.
                    @Override public void onRightActionClick() {
                        if (selectedItems.size() > 0) {
                            Bundle args = new Bundle();
                            args.putParcelableArrayList("gallery_data", selectedItems);
                            addFragment(AddCaptionFragment.newInstance(args),
                                    AddCaptionFragment.class.getSimpleName(),
                                    true,
                                    false);
                        }
                    }

                    // Choosing a folder replaces the grid contents.
                    @Override public void onSpinnerItemSelected(String name) {
                        loadFolder(name);
                    }
                });
    }

    private void onItemClicked(SegmentEntry event) {
        // A click on a picked track removes it and renumbers the rest; otherwise the track is
        // added if allowed. The Next action is then shown or hidden depending on whether any pick
        // remains.
        MediaTrack track = event.getEntry();
        if (track.isSelected()) {
            deselectItem(event, track);
        } else {
            addItemIfAllowed(event, track);
        }
        updateToolbarAction();
    }

    private void addItemIfAllowed(SegmentEntry event, MediaTrack track) {
        // The limit is checked before the file size, so a track that breaks both rules shows only
        // the limit alert.
        if (exceedsSelectionLimit(track)) {
            showAlert(getString(R.string.upload_limit_error));
        } else if (FileUtils.isFileLargerThan(track.getPath(), mMaxFileSize)) {
            showAlert(getString(R.string.upload_limit_size_error));
        } else {
            // Appending and then numbering by list size gives the 1-based pick order. Example:
            // with two picks, the third gets count 3.
            selectedItems.add(track);
            track.setCount(selectedItems.size());
            toggleSelectionAt(event);
        }
    }

    // A selected video allows nothing more, a video cannot join images, and images stop at five.
    private boolean exceedsSelectionLimit(MediaTrack track) {
        // Starts from the counts chosen before this screen, then tallies the current picks,
        // counting tracks whose isVisible is true as videos. Example: imagesCount 2 with three
        // images picked gives imageCount 5, so another image is refused; videosCount 0 with one
        // video picked gives videoCount 1, so every track is refused.
        int videoCount = videosCount;
        int imageCount = imagesCount;
        for (MediaTrack selectedItem : selectedItems) {
            if (selectedItem.isVisible()) {
                videoCount += 1;
            } else {
                imageCount += 1;
            }
        }
        boolean exceeded = videoCount == 1 && (track.isVisible() || !track.isVisible());
        exceeded = exceeded || track.isVisible() && imageCount > 0;
        exceeded = exceeded || !track.isVisible() && imageCount == 5;
        return exceeded;
    }

    private void notifyDataChanged() {
        if (galleryAdapter != null) {
            galleryAdapter.notifyDataSetChanged();
        }
    }

    private void toggleSelectionAt(SegmentEntry event) {
        // Ignores positions outside the current grid.
        if (items != null && event.getPosition() < items.size()) {
            BaseItemAdapter.ListItem listItem = items.get(event.getPosition());
            if (listItem instanceof OpenCatalogItem) {
                MediaTrack cachedTrack = ((OpenCatalogItem) listItem).getCatalog();
                // Flips the flag on the track held by the grid item and refreshes only that row.
                cachedTrack.setSelected(!cachedTrack.isSelected());
                notifyItemChanged(event.getPosition());
            }
        }
    }

    private void notifyItemChanged(int position) {
        if (galleryAdapter != null) {
            galleryAdapter.notifyItemChanged(position);
        }
    }

    @Override public ListAdapterBase getComponent() {
        return component;
    }

    private void registerMediaObserver() {
        // A Handler made with no arguments posts callbacks on the calling thread's looper. Any
        // change reruns the full permission check and load with restoringSelection set.
        mediaObserver = new ContentObserver(new Handler()) {
            @Override public void onChange(boolean selfChange) {
                restoringSelection = true;
                loadData();
            }
        };
        // Watches only the external images URI, without its descendant URIs.
        getContext().getContentResolver()
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE);
        // Uses the request code that onRequestPermissionsResult matches.
        requestPermissions(new String[] { READ_EXTERNAL_STORAGE }, STORAGE_READ_REQUEST_CODE);
    }

    private void updateToolbarAction() {
        if (mToolbar != null) {
            mToolbar.setRightActionVisibility(selectedItems.size() > 0);
        }
    }

    private void setupRecyclerView() {
        // The column count comes from the gallery_span_count resource bound to mSpanCount.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), mSpanCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // The adapter holds this same list object, so later additions and clears show after a
        // notify call.
        galleryAdapter = new VerticalPresenter(items, TAG);
        mRecyclerView.setAdapter(galleryAdapter);
    }

    private void showAlert(String tip) {
        ConfirmDialogFragment fragment =
                ConfirmDialogFragment.newInstance(getString(R.string.alert), tip, getString(R.string.ok),
                        null);
        fragment.show(getFragmentManager(), TAG);
    }

    private void showStoragePermissionRationale() {
        // Both permission dialogs need an AppCompatActivity and do nothing otherwise; declining
        // either one pops all fragments.
        if (permissionManager != null
                && getActivity() != null
                && getActivity() instanceof AppCompatActivity) {
            permissionManager.showSettingsDialog((AppCompatActivity) getActivity(),
                    R.string.storage_permission_reason_title,
                    R.string.storage_permission_reason_message,
                    new NotificationHelper.DialogCallback() {
                        // Opens the app settings so the user can grant the permission there.
                        @Override public void onPositive() {
                            if (permissionManager != null) {
                                permissionManager.openAppSettings(getActivity());
                            }
                        }

                        @Override public void onNegative() {
                            popAllFragments();
                        }
                    });
        }
    }

    private void showStoragePermissionSettings() {
        if (permissionManager != null
                && getActivity() != null
                && getActivity() instanceof AppCompatActivity) {
            permissionManager.showRationaleDialog((AppCompatActivity) getActivity(),
                    R.string.storage_permission_reason_title,
                    R.string.storage_permission_reason_message,
                    new NotificationHelper.DialogCallback() {
                        @Override public void onPositive() {
                            requestStoragePermission();
                        }

                        @Override public void onNegative() {
                            popAllFragments();
                        }
                    });
        }
    }

    private void deselectItem(SegmentEntry event, MediaTrack track) {
        // Removes the pick with the same id and flips its grid item.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() == track.getId()) {
                selectedItems.remove(i);
                toggleSelectionAt(event);
            }
        }
        // Renumbers later picks down by one. Example: with picks numbered 1, 2 and 3, deselecting
        // 2 turns 3 into 2, while 1 stays because its count is not above 2.
        for (int index = 0; index < items.size(); index++) {
            MediaTrack cachedTrack = ((OpenCatalogItem) items.get(index)).getCatalog();
            if (cachedTrack.isSelected()
                    && cachedTrack.getCount() > 1
                    && track.getCount() < cachedTrack.getCount()) {
                cachedTrack.setCount(cachedTrack.getCount() - 1);
                notifyItemChanged(index);
            }
        }
    }

    private void loadFolder(String name) {
        // Clearing and notifying first empties the grid before the chosen folder's tracks are
        // added one by one.
        items.clear();
        notifyDataChanged();
        if (folders != null) {
            for (MediaTrack track : folders.get(name)) {
                addItemToGrid(track);
                notifyItemChanged(items.size());
            }
            // The flag is cleared after one folder load.
            restoringSelection = false;
        }
    }
}
