/*
 * Collects a title, a description and picked media for a new post, takes one network-based
 * location fix, then uploads everything through the presenter and publishes it. Picked tracks
 * arrive as ItemList events through handleEvent, collect in uploadedMedia and appear in a grid
 * padded with blank slots. Submitting needs the location fix first: submitUpload sends the
 * metadata from buildUpload, onUploadUrl returns an upload id and one target location per file,
 * and onFileUploaded then sends the files one at a time using uploadIndex before publishing.
 * uploadedMedia, locations and uploadIndex are shared by these callbacks and must stay
 * index-aligned; hideLoading ends the flow with a success dialog, deferred to onResume if the
 * fragment is hidden.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.imageupload.FileUploadRequest;
import com.tallatix.android.io.model.imageupload.ImageUpload;
import com.tallatix.android.io.model.imageupload.Ingester;
import com.tallatix.android.io.model.imageupload.Locations;
import com.tallatix.android.io.model.imageupload.PublishArticleRequest;
import com.tallatix.android.io.model.imageupload.UploadData;
import com.tallatix.android.io.model.imageupload.UploadFile;
import com.tallatix.android.io.model.imageupload.UploadUrl;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter.ListItem;
import com.tallatix.android.ui.upload.gallery.GalleryFragment;

import callback.ApiListener;
import listeners.UploadListener;

import app.core.AppUtils;
import app.core.ViewUtils;
import app.core.KeyboardUtils;
import app.core.LocaleUtils;
import app.core.NotificationHelper;

import storage.LocalDatabase;

import app.event.ItemList;
import app.event.LocatedItem;

import location.GeoHelper;

import app.catalog.MediaTrack;

import app.model.PairItem;

import toolbar.ToolBarConfig;

import app.upload.CitizenUploadPresenter;
import app.upload.CitizenUploadView;
import app.upload.UploadProgressDialog;
import app.upload.UploadSectionList;

import dialog.ButtonListener;
import dialog.ConfirmDialogFragment;

import ui.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for dialog buttons and for grid slot actions
 * (picking and removing media), so most public methods here are callbacks rather than entry
 * points.
 */
public class CitizenJournalismFragment extends BaseFragment implements ApiListener,
        CitizenUploadView, ButtonListener, UploadListener {

    /**
     * Used as the log tag, as the fragment-manager tag for both dialogs and as the toolbar config
     * tag.
     */
    private static final String TAG24 = CitizenJournalismFragment.class.getSimpleName();
    private UploadProgressDialog uploadDialog;
    private ConfirmDialogFragment messageDialog;
    private Location location;
    private CitizenComponent component;

    /**
     * The batch from the most recent pick only; validateMedia checks this list, and onDestroyView
     * sets it to null.
     */
    private ArrayList<MediaTrack> selectedMedia = new ArrayList<>();
    /**
     * Every picked track across all picks, in grid order; index i here is uploaded to
     * locations.get(i), and removeItem assumes grid position i holds this list's track i.
     */
    private ArrayList<MediaTrack> uploadedMedia = new ArrayList<>();
    /**
     * Id of the grid slot the user tapped, or -1 when none; while above -1, refreshItems
     * overwrites slots instead of appending. showLoading and a first pick reset it.
     */
    private long selectedId = -1;
    /**
     * Target locations returned by onUploadUrl, one per entry of uploadedMedia and read at the
     * same index.
     */
    private List<Locations> locations;
    /**
     * Id returned by onUploadUrl, sent back in the publish request once every file is uploaded.
     */
    private String uploadId;
    /**
     * Index into uploadedMedia of the file currently uploading; set back to 0 after the last file
     * or on an upload-stage error, so a retry starts from the first file.
     */
    private int uploadIndex = 0;

    @BindString(R.string.alert)
    String mAlertMsg;
    @BindString(R.string.done_txt)
    String mDoneMsg;
    @BindString(R.string.upload_mandatory_msg)
    String mUploadMandatoryMsg;
    @BindString(R.string.valid_title)
    String mValidTitle;
    @BindString(R.string.valid_description)
    String mValidDescription;
    @BindString(R.string.upload_status)
    String mUploadStatus;
    @BindString(R.string.upload_success_message)
    String mSuccessMessage;
    @BindString(R.string.consult_your_expert)
    String mConsultExpertTitle;
    @BindString(R.string.create_story)
    String mCitizenTitle;
    /**
     * Column count of the media grid, read from resources.
     */
    @BindInt(R.integer.media_span_count)
    int mSpanCount;
    @BindView(R.id.media_recycler_view)
    RecyclerView mMediaRecyclerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.upload_pics_container)
    LinearLayout mUploadPicsContainer;
    @BindView(R.id.title_limit)
    TextView mTitleLimit;
    @BindView(R.id.description_limit)
    TextView mDescriptionLimit;
    @BindView(R.id.title_view)
    EditText mTitleView;
    @BindView(R.id.description)
    EditText mDescription;
    @BindView(R.id.upload_container)
    LinearLayout mUploadContainer;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @Inject
    AppUtils uploadApi;
    @Inject
    ViewUtils coreUtils;
    @Inject
    LocaleUtils userProfile;
    @Inject
    LocalDatabase userSession;
    @Inject
    NotificationHelper permissionHelper;
    @Inject
    CitizenUploadPresenter uploadPresenter;

    /**
     * The adapter holds the same list object as mediaItems, so each edit of mediaItems must be
     * followed by a notify call to show up.
     */
    private UploadSectionList mediaAdapter;
    private List<ListItem> mediaItems;
    /**
     * Count of grid items whose track has a non-empty URL, computed by countFilledItems;
     * refreshItems uses it as the first position to overwrite.
     */
    private int filledCount = 0;
    private String source;
    /**
     * Key that getScreenTitle maps to a toolbar title; both this and source come from the
     * arguments in readArguments.
     */
    private String title;

    private GeoHelper locationProvider;
    /**
     * Set when the upload finishes while the fragment is not visible, so onResume can show the
     * success dialog later.
     */
    private boolean resumePending = false;

    /**
     * Stores source and title under the same keys that readArguments reads back.
     */
    public static CitizenJournalismFragment newInstance(String source, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("title", title);
        CitizenJournalismFragment fragment = new CitizenJournalismFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A negative index appends; nothing happens while mediaItems is null (before setupRecyclerView
     * or after onDestroyView). The adapter is not notified here.
     */
    private void addItemAt(int index, PairItem pairItem) {
        if (mediaItems != null) {
            if (index > -1) {
                mediaItems.add(index, pairItem);
            } else {
                mediaItems.add(pairItem);
            }
        }
    }

    /**
     * Wraps each track in a grid item with this fragment attached through setInfo; toItem does the
     * same for a single track.
     */
    private ArrayList<PairItem> toItems(ArrayList<MediaTrack> contents) {
        ArrayList<PairItem> items = new ArrayList<>();
        for (MediaTrack track : contents) {
            PairItem item = new PairItem();
            item.setCatalog(track);
            item.setInfo(this);
            items.add(item);
        }
        return items;
    }

    private PairItem toItem(MediaTrack track) {
        PairItem item = new PairItem();
        item.setCatalog(track);
        item.setInfo(this);
        return item;
    }

    /**
     * Reports the last position, so it is only correct right after an append.
     */
    private void notifyItemAdded() {
        mediaAdapter.notifyItemInserted(mediaItems.size() - 1);
    }

    // Pads the grid with empty slots up to five entries
    private void fillEmptySlots(boolean isVideo) {
        // Counts only the new batch, not items already in the grid: with 2 tracks selected and the
        // flag false, 3 blank slots are appended; with the flag true, none are.
        if (selectedMedia.size() < 5 && !isVideo) {
            int fills = 5 - selectedMedia.size();
            for (int i = 0; i < fills; i++) {
                addItemAt(-1, toItem(new MediaTrack()));
            }
        }
    }

    private void dismissUploadDialog() {
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    /**
     * Puts the current batch into the grid, then redraws it completely, because neither path
     * notifies the adapter itself.
     */
    private void refreshItems() {
        // A tapped slot means overwrite starting at filledCount, for example filledCount 2 with
        // two new tracks replaces positions 2 and 3; otherwise the tracks are appended and blanks
        // added.
        if (selectedId > -1) {
            replaceItems(filledCount, toItems(selectedMedia));
        } else {
            for (MediaTrack item : selectedMedia) {
                addItemAt(-1, toItem(item));
            }
            // Whether to pad is decided by the first track's isVisible flag, passed as
            // fillEmptySlots' isVideo.
            fillEmptySlots(selectedMedia.get(0).isVisible());
        }
        if (mediaAdapter != null) {
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts tracks in uploadedMedia whose isVisible flag is false; countUploaded counts the rest,
     * so the two always sum to uploadedMedia.size(). Both are passed to
     * GalleryFragment.newInstance.
     */
    private int countPending() {
        int count = 0;
        for (MediaTrack item : uploadedMedia) {
            if (!item.isVisible()) {
                count++;
            }
        }
        return count;
    }

    private int countUploaded() {
        int count = 0;
        for (MediaTrack item : uploadedMedia) {
            if (item.isVisible()) {
                count++;
            }
        }
        return count;
    }

    private void notifyItemRemoved(int index) {
        if (mediaAdapter != null) {
            mediaAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * Returns an empty ImageUpload when the session or profile was not injected. Otherwise it adds
     * one UploadData per track plus an Ingester; it reads location without a null check, so
     * callers must have a fix first, as submitUpload ensures.
     */
    private ImageUpload buildUpload() {
        ImageUpload upload = new ImageUpload();

        if (userSession != null && userProfile != null) {
            upload.setSessionId(userSession.getSessionId());

            upload.setSource(source);
            List<UploadData> uploadDataList = new ArrayList<>();
            for (MediaTrack data : uploadedMedia) {
                // The file name is the last path segment: "/sdcard/DCIM/a.jpg" gives "a.jpg". The
                // size comes from File.length(), which is 0 for a file that does not exist.
                String[] splitFileName = data.getPath().split("/");
                String title = splitFileName[splitFileName.length - 1];
                File file = new File(data.getPath());
                UploadData uploadData = new UploadData(title, "text",
                        "bytes", String.valueOf(file.length()), title,
                        data.getLabel());

                uploadDataList.add(uploadData);
                upload.setUploadData(uploadDataList);
            }
            // The Ingester carries the typed title and description untrimmed, the profile's
            // language and district, latitude and longitude as strings, and the user's id and
            // name.
            Ingester ingester = new Ingester(mTitleView.getText().toString(),
                    mDescription.getText().toString(),
                    userProfile.getLanguageCode(),
                    userProfile.getUserDistrict(),
                    String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()),
                    userSession.getUserId(),
                    userSession.getUserName());

            upload.setIngester(ingester);
        }
        return upload;
    }

    /**
     * "create_story" maps to mCitizenTitle and "post_query" to mConsultExpertTitle; any other key
     * logs and yields an empty title.
     */
    private String getScreenTitle() {
        String screenTitle = "";
        switch (title) {
            case "create_story":
                screenTitle = mCitizenTitle;
                break;
            case "post_query":
                screenTitle = mConsultExpertTitle;
                break;
            default:
                Log.d(TAG24, "All types not handled!");
                break;
        }
        return screenTitle;
    }

    /**
     * Recounts from scratch over mediaItems; blank slots hold a new MediaTrack, and only items
     * with a non-empty URL are counted.
     */
    private void countFilledItems() {
        filledCount = 0;
        for (ListItem item : mediaItems) {
            if (item instanceof PairItem && !TextUtils.isEmpty(((PairItem) item).getCatalog().getUrl())) {
                filledCount++;
            }
        }
    }

    /**
     * On a later pick, the new tracks are appended to uploadedMedia, filledCount is recomputed
     * before the redraw and the new batch replaces selectedMedia. On the first pick, selectedId is
     * reset so refreshItems appends and pads, and the upload prompt is swapped for the grid.
     */
    private void onMediaSelected(ItemList event) {
        if (selectedMedia != null && selectedMedia.size() > 0) {
            uploadedMedia.addAll(event.getItems());
            selectedMedia.clear();
            countFilledItems();
            selectedMedia.addAll(event.getItems());
        } else {
            selectedId = -1;
            selectedMedia = event.getItems();
            uploadedMedia.addAll(selectedMedia);
            mUploadContainer.setVisibility(View.GONE);
            mUploadPicsContainer.setVisibility(View.VISIBLE);
        }
        refreshItems();
    }

    /**
     * Removes the track with this id from uploadedMedia, removes the grid item at the same index
     * and appends a blank slot so the grid keeps its length. When no tracks remain, both lists are
     * emptied and the upload prompt comes back.
     */
    private void removeItem(long id) {
        int position = -1;
        for (int i = 0; i < uploadedMedia.size(); i++) {
            if (uploadedMedia.get(i).getId() == id) {
                uploadedMedia.remove(uploadedMedia.get(i));
                position = i;
            }
        }
        if (mediaItems != null) {
            mediaItems.remove(position);
            notifyItemRemoved(position);
            addItemAt(mediaItems.size(), toItem(new MediaTrack()));
            notifyItemAdded();
        }

        if (uploadedMedia.size() == 0) {
            selectedMedia.clear();
            if (mediaItems != null) {
                mediaItems.clear();
            }
            mediaAdapter.notifyDataSetChanged();
            mUploadContainer.setVisibility(View.VISIBLE);
            mUploadPicsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * One fix is enough for buildUpload, so updates stop as soon as it arrives.
     */
    private void onLocationReceived(LocatedItem item) {
        location = item.getLocation();

        if (locationProvider != null) {
            locationProvider.stopLocationUpdates(getActivity());
        }
    }

    /**
     * Opens the right drawer only when isDrawerActivity reports true, which is what makes the cast
     * safe.
     */
    private void showDrawerIfVisible() {
        if (isDrawerActivity()) {
            ((BaseDrawerActivity) getActivity()).openRightDrawer();
        }
    }

    private void setupEditorAction() {
        mDescription.setImeActionLabel("Custom text", KeyEvent.KEYCODE_ENTER);
        // Swallows next/enter once the description exceeds five lines
        mDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action so the keyboard does nothing; returning false
                // leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (v.getLineCount() > 5) {
                        return true;
                    }
                } else if (actionId == KeyEvent.KEYCODE_ENTER) {
                    if (v.getLineCount() > 5) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Trims before checking, so a whitespace-only description fails, shows an error and takes
     * focus.
     */
    private boolean validateDescription() {
        String description = mDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            mDescription.setError(mValidDescription);
            mDescription.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks only the latest batch, shows a toast when it is empty and returns false.
     */
    private boolean validateMedia() {
        if (selectedMedia != null && selectedMedia.size() > 0) {
            return true;
        } else {
            Toast.makeText(getActivity(), mUploadMandatoryMsg, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Same rule as validateDescription, applied to the title field.
     */
    private boolean validateTitle() {
        String title = mTitleView.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            mTitleView.setError(mValidTitle);
            mTitleView.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Does nothing until a location fix has arrived. With 3 files the progress reads mUploadStatus
     * followed by "1/3"; later counts are set in onFileUploaded.
     */
    private void submitUpload() {
        if (uploadPresenter != null && userSession != null && location != null) {
            showUploadProgress(mUploadStatus.concat(String.valueOf(1)).concat("/").concat(String.valueOf(uploadedMedia.size())));
            uploadPresenter.onImageUploaded(buildUpload());
        }
    }

    /**
     * When permission is still needed, the helper's four outcomes lead to the denied dialog,
     * starting updates, the system request or the rationale dialog; otherwise updates start at
     * once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkLocationPermission() {
        if (permissionHelper != null) {
            if (permissionHelper.needsLocationPermission()) {
                permissionHelper.requestPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", new NotificationHelper.PermissionCallbacks() {
                    @Override
                    public void onDenied() {
                        showPermissionDenied();
                    }

                    @Override
                    public void onGranted() {
                        startLocationUpdates();
                    }

                    @Override
                    public void onRequest() {
                        requestLocationPermission();
                    }

                    @Override
                    public void onRationale() {
                        showPermissionRationale();
                    }
                });
            } else {
                startLocationUpdates();
            }
        }
    }

    /**
     * Asks for coarse and fine location under request code 101, which onRequestPermissionsResult
     * matches; skipped when the fragment is not attached.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        if (isAdded()) {
            requestPermissions(
                    new String[]{
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"}, 101
            );
        }
    }

    /**
     * Reuses one GeoHelper across calls; fixes come from the network provider and reach
     * handleEvent as LocatedItem events.
     */
    private void startLocationUpdates() {
        if (locationProvider == null) {
            locationProvider = new GeoHelper();
        }
        locationProvider.setProvider(LocationManager.NETWORK_PROVIDER);
        locationProvider.startLocationUpdates(getActivity());
    }

    /**
     * mediaItems and the adapter are created together and share one list. Nested scrolling is
     * turned off so the grid scrolls with the NestedScrollView around it.
     */
    private void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), mSpanCount);
        mMediaRecyclerView.setLayoutManager(manager);

        SpacingItemDecoration divider = new SpacingItemDecoration(getContext(), R.dimen.cj_add_bottom_padding);
        mMediaRecyclerView.addItemDecoration(divider);

        mediaItems = new ArrayList<>();
        mediaAdapter = new UploadSectionList(mediaItems, "");
        mMediaRecyclerView.setAdapter(mediaAdapter);
        mMediaRecyclerView.setNestedScrollingEnabled(false);
        mMediaRecyclerView.setHasFixedSize(true);
    }

    /**
     * This fragment is the dialog's button listener, so its positive button ends in
     * setPositiveButtonListener, which closes the screen.
     */
    private void showMessage(String message) {
        messageDialog = ConfirmDialogFragment.newInstance(mAlertMsg, message, mDoneMsg, null);
        messageDialog.setButtonListener(this);
        messageDialog.show(getFragmentManager(), TAG24);
    }

    /**
     * Positive retries the permission through the helper; negative finishes the host activity,
     * since the flow cannot go on without location.
     */
    private void showPermissionRationale() {
        if (permissionHelper != null && getActivity() != null && getActivity() instanceof AppCompatActivity) {
            permissionHelper.showRationaleDialog((AppCompatActivity) getActivity(),
                    R.string.location_permission_reason_title,
                    R.string.location_permission_reason_message,
                    new NotificationHelper.DialogListener() {
                        @Override
                        public void onPositive() {
                            if (permissionHelper != null) {
                                permissionHelper.retryLocationPermission(getActivity());
                            }
                        }

                        @Override
                        public void onNegative() {
                            getActivity().finish();
                        }
                    });
        }
    }

    /**
     * Positive asks the system again through requestLocationPermission; negative finishes the host
     * activity.
     */
    private void showPermissionDenied() {
        if (permissionHelper != null && getActivity() != null && getActivity() instanceof AppCompatActivity) {
            permissionHelper.showDeniedDialog((AppCompatActivity) getActivity(),
                    R.string.location_permission_reason_title,
                    R.string.location_permission_reason_message,
                    new NotificationHelper.DialogListener() {
                        @Override
                        public void onPositive() {
                            requestLocationPermission();
                        }

                        @Override
                        public void onNegative() {
                            getActivity().finish();
                        }
                    });
        }
    }

    /**
     * Closes the progress dialog before showing the success message.
     */
    private void showUploadSuccess() {
        dismissUploadDialog();
        showMessage(mSuccessMessage);
    }

    /**
     * Keeps a reference to the dialog so that onFileUploaded can update its text and
     * dismissUploadDialog can close it.
     */
    private void showUploadProgress(String message) {
        uploadDialog = UploadProgressDialog.newInstance(message);
        uploadDialog.setPresenter(this);
        uploadDialog.show(getFragmentManager(), TAG24);
    }

    /**
     * Overwrites consecutive grid positions starting at position, so every target position must
     * already exist; for example position 2 with two items replaces indexes 2 and 3.
     */
    private void replaceItems(int position, ArrayList<PairItem> contents) {
        for (PairItem track : contents) {
            if (mediaItems != null) {
                mediaItems.remove(position);
                mediaItems.add(position, track);
                position++;
            }
        }
    }

    /**
     * Clears the tapped slot and closes the progress dialog.
     */
    @Override
    public void showLoading() {
        selectedId = -1;
        dismissUploadDialog();
    }

    /**
     * When the fragment is hidden, the success dialog is deferred through resumePending instead of
     * being shown.
     */
    @Override
    public void hideLoading() {
        if (isVisible()) {
            resumePending = false;
            showUploadSuccess();
        } else {
            resumePending = true;
        }
    }

    @Override
    public void fillErrorMessage(ApiError2 error) {
        // Errors from the URL, file and publish stages reset uploadIndex and close the progress
        // dialog before handing off to handleErrorCode; any other title is only logged.
        switch (error.getTitle()) {
            case "API_GET_UPLOAD_URL":
            case "API_UPLOAD_FILE":
            case "API_PUBLISH_FILE":
                uploadIndex = 0;
                dismissUploadDialog();
                handleErrorCode(1, error);
                break;
            default:
                Log.d(TAG24, "All types not handled!");
                break;
        }
    }

    /**
     * Starts the upload of file uploadIndex only when the server returned exactly one location per
     * file; on a count mismatch nothing further is sent.
     */
    @Override
    public void onUploadUrl(UploadUrl response) {
        if (response != null) {
            uploadId = response.getId();
            locations = response.getLocations();

            if (uploadedMedia.size() == locations.size()) {
                if (uploadPresenter != null) {
                    uploadPresenter.uploadFile(new FileUploadRequest(new File(uploadedMedia.get(uploadIndex).getPath()), locations.get(uploadIndex).getLocation()));
                }
            }
        }
    }

    /**
     * Records the tapped slot so that the next pick overwrites it in refreshItems, then opens the
     * gallery with the current counts.
     */
    @Override
    public void onMediaPickRequested(long id) {
        selectedId = id;
        KeyboardUtils.hideKeyboard(getActivity());
        if (canRefresh()) {
            addFragment(
                    GalleryFragment.newInstance(countPending(), countUploaded()),
                        GalleryFragment.class.getSimpleName(),
                        true, false);
        }
    }

    /**
     * Chains the files: with 3 files, the first success raises uploadIndex to 1, the label becomes
     * "2/3" and file 1 is sent. After the third, uploadIndex is 3, so it resets to 0 and the
     * article is published.
     */
    @Override
    public void onFileUploaded(UploadFile uploadFile) {
        if (uploadFile != null && uploadPresenter != null) {
            uploadIndex++;
            if (uploadIndex < uploadedMedia.size()) {
                uploadDialog.setErrorMessage(mUploadStatus.concat(String.valueOf(uploadIndex + 1))
                        .concat("/").concat(String.valueOf(uploadedMedia.size())));
                uploadPresenter.uploadFile(new FileUploadRequest(new File(uploadedMedia.get(uploadIndex).getPath()), locations.get(uploadIndex).getLocation()));
            } else {
                uploadIndex = 0;
                if (userSession != null) {
                    // Pairs the session with the upload id from onUploadUrl; the auth token
                    // carries a fixed client id and this screen's source.
                    PublishArticleRequest publishRequest = new PublishArticleRequest(userSession.getSessionId(), uploadId);
                    PublishArticleRequest.AuthToken authToken = new PublishArticleRequest.AuthToken("YOUR_CLIENT_ID", source);
                    publishRequest.setAuthToken(authToken);
                    uploadPresenter.publishArticle(publishRequest);
                }
            }
        }
    }

    /**
     * Null until setupViews has built the component.
     */
    @Override
    public CitizenComponent getJournalismScreen() {
        return component;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_citizen_journalism;
    }

    /**
     * Leaves source and title null when no arguments were set.
     */
    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            source = getArguments().getString("source");
            title = getArguments().getString("title");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // The toolbar config takes its title from getScreenTitle, so title must be read first.
        return new ToolBarConfig(TAG24, 6, getScreenTitle());
    }

    @Override
    protected void loadData() {
    }

    /**
     * Location events are handled whatever the visibility, unlike media picks.
     */
    @Override
    protected void handleEvent(Object object) {
        // The picks belong to the tab shown, not to a neighbouring upload tab the pager keeps.
        if (object instanceof ItemList && getUserVisibleHint()) {
            onMediaSelected((ItemList) object);
        } else if (object instanceof LocatedItem) {
            onLocationReceived((LocatedItem) object);
        }
    }

    @Override
    protected void setupViews() {
        component = CitizenComponentFactory.builder()
                .module(new CitizenModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();

        component.inject(this);
    }

    /**
     * Starts the location permission flow, then sets up the grid and the description's editor
     * action.
     */
    @Override
    protected void bindViews(View view) {
        checkLocationPermission();
        setupRecyclerView();
        setupEditorAction();
    }

    /**
     * Submit stays enabled only while the terms box is checked.
     */
    @OnCheckedChanged(R.id.terms_checkbox)
    void onChecked(boolean isChecked) {
        if (isChecked) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    /**
     * Shows the typed length against the configured maximum; for example 12 characters give "12/"
     * followed by that maximum.
     */
    @OnTextChanged(R.id.description)
    void onDescriptionChanged() {
        if (!TextUtils.isEmpty(mDescription.toString().trim())) {
            mDescriptionLimit.setText(
                    String.valueOf(mDescription.getText().toString().length())
                            .concat("/")
                            .concat(String.valueOf(getResources().getInteger
                                    (R.integer.description_max_character)))
            );
        }
    }

    /**
     * Stops location updates, then clears and nulls the lists and the adapter, so later grid edits
     * and notify calls do nothing. uploadedMedia is kept.
     */
    @Override
    public void onDestroyView() {
        if (locationProvider != null) {
            locationProvider.stopLocationUpdates(getActivity());
        }

        if (selectedMedia != null) {
            selectedMedia.clear();
            selectedMedia = null;
        }

        mediaAdapter = null;

        if (mediaItems != null) {
            mediaItems.clear();
            mediaItems = null;
        }

        super.onDestroyView();
    }

    /**
     * Handles only request 101 and reads only the first result; updates start only once the
     * presenter and session have been injected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 101) {
            boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (isGranted) {
                if (uploadPresenter != null && userSession != null) {
                    startLocationUpdates();
                }
            }
        }
    }

    /**
     * Shows the success dialog that hideLoading deferred while the fragment was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumePending) {
            showUploadSuccess();
        }
    }

    /**
     * Opens the drawer only when this tab becomes visible while the fragment is already shown and
     * resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isVisible() && isResumed()) {
            showDrawerIfVisible();
        }
    }

    @OnClick(R.id.terms_text)
    void OnTermsClick() {

    }

    /**
     * If the system says a rationale should be shown, the permission flow runs again instead of
     * submitting. Otherwise title, description and media are checked in that order, and the &&
     * stops at the first failure, so only one error shows.
     */
    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        if (canRefresh()) {
            if (permissionHelper != null &&
                    permissionHelper.shouldShowRationale(getActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
                checkLocationPermission();
            } else {
                if (validateTitle() && validateDescription() && validateMedia()) {
                    submitUpload();
                }
            }
        }
    }

    /**
     * Same counter logic as onDescriptionChanged, for the title with its own maximum.
     */
    @OnTextChanged(R.id.title_view)
    void onTitleChanged() {
        if (!TextUtils.isEmpty(mTitleView.toString().trim())) {
            mTitleLimit.setText(
                    String.valueOf(mTitleView.getText().toString().length())
                            .concat("/")
                            .concat(String.valueOf(getResources().getInteger
                                    (R.integer.title_max_character)))
            );
        }
    }

    /**
     * Opens the same gallery as onMediaPickRequested but leaves selectedId unchanged, so picks are
     * appended unless a slot was tapped earlier.
     */
    @OnClick(R.id.btn_upload)
    void onUploadClicked() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (canRefresh()) {
            addFragment(
                    GalleryFragment.newInstance(countPending(), countUploaded()),
                    GalleryFragment.class.getSimpleName(),
                    true, false);
        }
    }

    /**
     * Asks the presenter to hide its progress when the upload dialog closes.
     */
    @Override
    public void onDialogClosed() {
        if (uploadPresenter != null) {
            uploadPresenter.hideProgress();
        }
    }

    /**
     * Closes only the message dialog; the upload dialog is left as it is.
     */
    @Override
    public void onCancelClicked() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    @Override
    public void onRemoveMedia(long id) {
        removeItem(id);
    }

    /**
     * The message dialog's positive button dismisses it and finishes the host activity, which ends
     * the screen after a successful upload.
     */
    @Override
    public void setPositiveButtonListener(String tag) {
        if (messageDialog != null && getActivity() != null) {
            messageDialog.dismiss();
            getActivity().finish();
        }
    }
}
