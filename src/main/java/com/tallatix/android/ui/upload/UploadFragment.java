/*
 * Screen that collects up to five images and one video, shows the device location, and zips the
 * collected files. setupViews builds an UploadComponentImpl and injects the helpers that the other
 * methods rely on. The camera button leads through a storage-permission check to a source dialog;
 * its FeedDetails event starts an image or video capture, and onActivityResult adds the captured
 * file through the count limit in canAddMedia. ItemList events append picked media, and after any
 * change the list view is rebuilt from mediaItems. The upload button zips mediaItems to a
 * timestamped file, and onZipComplete reports the result.
 */
package com.tallatix.android.ui.upload;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;
import com.tallatix.android.ui.epaper.detail.EPaperDetailFragment;

import app.catalog.MediaTrack;

import app.core.AppUtils;
import app.core.ImageLoader;

import location.GeoHelper;

import app.logging.Logger;

import app.upload2.UploadFragmentCallback;
import app.upload2.UploadModule;
import app.upload2.UploadZipView;
import app.upload2.ZipStatusView;

import app.event.FeedDetails;
import app.event.ItemList;
import app.event.LocatedItem;

import toolbar.ToolBarConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadFragment extends BaseFragment implements ZipStatusView
{
    @SuppressWarnings("WeakerAccess")
    @BindView (R.id.txt_geo_tag)
    TextView mTxtGeoTag;
    @SuppressWarnings ("WeakerAccess")
    @BindView (R.id.txt_geo_address)
    TextView mTxtGeoAddress;
    @SuppressWarnings("WeakerAccess")
    @BindView (R.id.list_view_media_files)
    ListView mMediaListView;
    /**
     * Package-private so UploadFragment_MembersInjector can assign them; they remain null until
     * setupViews has run attachUpload.
     */
    GeoHelper geoHelper;
    UploadZipView zipper;
    ImageLoader fileHelper;

    /**
     * Null until the first capture or selection; addMedia creates it, handleMediaSelected may
     * replace it with the event's list.
     */
    private ArrayList<MediaTrack> mediaItems;
    private final String tag = UploadFragment.class.getSimpleName();
    /**
     * Request code for image capture; video capture uses the literal 102, and onActivityResult
     * maps 101 to an image and 102 to a video.
     */
    private final int imageRequestCode = 101;
    private OptionSelectorDialog optionDialog;
    /**
     * Set just before a capture is launched and read by addMedia when the result returns, so only
     * one pending capture is tracked at a time.
     */
    private String currentFilePath;
    private ArrayAdapter adapter;
    private UploadFragmentCallback component;
    AppUtils networkHelper;


    @Override
    protected void loadData()
    {

    }

    @Override
    protected void setupViews()
    {
        // A new module and component are built on every call, wrapping this fragment as the
        // module's argument.
        UploadModule uploadModule = new UploadModule(this);
        component = UploadComponentImpl.builder().uploadModule(uploadModule)
                                       .appComponent(BaseApplication.getInstance().getAppComponent())
                                       .build();
        component.attachUpload(this);
    }

    /**
     * Does nothing without an attached activity; before Android M, or when the permission is
     * already held, the source dialog opens at once, otherwise it opens from
     * onRequestPermissionsResult with request code 0.
     */
    private void ensureStoragePermission()
    {
        if (getActivity() != null) {
            boolean isPermissionAlreadyGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity()
                                                                    .checkSelfPermission(Manifest.permission
                                                                            .READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The flag is set exactly when a request is sent, which suppresses the immediate
                // dialog below.
                isPermissionAlreadyGranted = true;
                requestPermissions(new String[]{Manifest.permission
                        .READ_EXTERNAL_STORAGE}, 0);
            }
            if (!isPermissionAlreadyGranted) {
                showSourceDialog();
            }
        }
    }

    /**
     * Builds a fresh path list and adapter on each call and replaces the previous adapter, so the
     * list always mirrors mediaItems in order.
     */
    private void refreshMediaList()
    {
        List<String> mediaPaths = new ArrayList<>();
        for (MediaTrack item : mediaItems){
            mediaPaths.add(item.getPath());
        }
        adapter = new ArrayAdapter<>(getContext(), android.R
                .layout.simple_list_item_1, mediaPaths);
        mMediaListView.setAdapter(adapter);
    }

    /**
     * Creates a track for currentFilePath with the current time as its first argument; the final
     * argument marks it as video.
     */
    private void addMedia(boolean isVideo)
    {
        if (mediaItems == null) mediaItems = new ArrayList<>();
        MediaTrack media = new MediaTrack(System.currentTimeMillis(),
                null, null, currentFilePath, isVideo);
        if (canAddMedia(media)) {
            mediaItems.add(media);
            // Stores the item's zero-based position, so the third accepted item gets 2.
            media.setCount(mediaItems.size() - 1);
            // Clears the old adapter before it is replaced; adapter may still be null on the very
            // first add.
            if (adapter != null){adapter.clear();}
            refreshMediaList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Without location permission it only asks for it; otherwise it starts updates from the
     * network provider.
     */
    private void requestLocation()
    {
        if (!networkHelper.hasLocationPermission(getContext())) {
            networkHelper.requestLocationPermission(getContext());
        } else {
            geoHelper.setProvider(LocationManager.NETWORK_PROVIDER);
            geoHelper.startLocationUpdates(getActivity());
        }
    }

    private void captureImage()
    {
        // The file from fileHelper is passed as EXTRA_OUTPUT, so the camera app writes its result
        // to currentFilePath.
        File file = fileHelper.getPickImageFile(getActivity());
        currentFilePath = file.getAbsolutePath();
        Intent captureIntent = createCaptureChooser(MediaStore.ACTION_IMAGE_CAPTURE,
                "", Uri.fromFile(file));
        startActivityForResult(captureIntent, imageRequestCode);
    }

    /**
     * Wraps every activity that handles action in its own explicit intent, adds EXTRA_OUTPUT when
     * uri is given, and returns a chooser over them; an empty type skips setType.
     */
    private Intent createCaptureChooser(String action, String type, Uri uri)
    {
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent;
        PackageManager packageManager = getActivity().getPackageManager();
        captureIntent = new Intent(action);
        if (!TextUtils.isEmpty(type)) {
            captureIntent.setType(type);
        }
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo resolveInfo : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            cameraIntents.add(intent);
        }

        // The documents UI is preferred as the chooser's main target, otherwise the last handler is
        // used, or the plain action intent when there is no handler
        Intent galleryIntent = cameraIntents.isEmpty() ? captureIntent
                : cameraIntents.get(cameraIntents.size() - 1);
        for (Intent intent : cameraIntents) {
            if (intent.getComponent().getClassName().equals
                    ("com.android.documentsui.DocumentsActivity")) {
                galleryIntent = intent;
                break;
            }
        }

        // Keeps the main target from appearing twice; when there are no handlers this removes
        // nothing, since captureIntent was never in the list.
        cameraIntents.remove(galleryIntent);
        Intent intent = Intent.createChooser(galleryIntent, "Select source");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents
                .toArray(new Parcelable[cameraIntents.size()]));
        return intent;
    }

    /**
     * Same flow as captureImage, with a video file and request code 102.
     */
    private void captureVideo()
    {
        File file = fileHelper.getPickVideoFile(getActivity());
        currentFilePath = file.getAbsolutePath();

        Intent captureIntent = createCaptureChooser(MediaStore.ACTION_VIDEO_CAPTURE,
                "", Uri.fromFile(file));
        startActivityForResult(captureIntent, 102);
    }

    private void handleMediaSelected(ItemList media)
    {
        // Appends to a non-empty list; otherwise the event's list itself becomes mediaItems.
        if (mediaItems != null && mediaItems.size() > 0) mediaItems.addAll(media.getItems());
        else mediaItems = media.getItems();
        refreshMediaList();
    }

    /**
     * Shows coordinates and the address from geoHelper only when a location and both views exist,
     * then stops updates in every case, so one event ends the tracking begun by requestLocation.
     */
    private void handleLocationEvent(LocatedItem event)
    {
        if (event.getLocation() != null && mTxtGeoTag != null && mTxtGeoAddress != null){
            mTxtGeoTag.setText("Longitude : " + event.getLocation().getLongitude() + "\n" +
                    "Latitude : " + event.getLocation().getLatitude());
            mTxtGeoAddress.setText("Address : " + geoHelper.getAddress(getActivity(),
                    event.getLocation().getLongitude(), event.getLocation().getLatitude()));
        }

        if (geoHelper != null) geoHelper.stopLocationUpdates(getActivity());
    }

    private void handleSourceSelected(FeedDetails item)
    {
        // The source dialog's first option starts an image capture and its second a video
        // capture; any other score is ignored.
        if (item.getScore() == 0) captureImage();
        else if (item.getScore() == 1) captureVideo();
    }

    // At most one video and five images may be added
    private boolean canAddMedia(MediaTrack media)
    {
        // The track's visible flag is counted as the video flag, matching the isVideo argument
        // given in addMedia.
        int imageCount = 0;
        int videoCount = 0;
        for (MediaTrack item : mediaItems){
            if (item.isVisible()) videoCount++;
            else imageCount++;
        }
        // Example: with four images and one video held, a new image passes (4 < 5) and a new video
        // fails (1 is not < 1).
        return (media.isVisible() && (videoCount < 1)) || (!media.isVisible() && (imageCount < 5));
    }

    private void showSourceDialog()
    {
        // Kept in a field; each call creates and shows a new dialog.
        optionDialog = OptionSelectorDialog.newInstance(5, null, tag);
        optionDialog.show(getFragmentManager(), "upload_media_Selection");
    }

    @Override
    protected void handleEvent(Object event)
    {
        // Dispatches by event type; any other event is ignored.
        if (event instanceof LocatedItem) handleLocationEvent((LocatedItem) event);
        else if (event instanceof ItemList) handleMediaSelected((ItemList) event);
        else if (event instanceof FeedDetails) handleSourceSelected((FeedDetails) event);
    }

    @Override
    public ToolBarConfig createActivityConfig()
    {
        // No toolbar configuration is supplied for this screen.
        return null;
    }

    @Override
    protected void bindViews(View view)
    {
        // Starts location work as soon as views are bound; it uses networkHelper and geoHelper,
        // which only setupViews's injection sets.
        requestLocation();
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_upload;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled or failed capture adds nothing, though currentFilePath keeps the last path.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageRequestCode) addMedia(false);
            else if (requestCode == 102) addMedia(true);
        }
    }

    @OnClick
    void onCameraButtonClick()
    {
        ensureStoragePermission();
    }

    @Override
    public void onDestroyView()
    {
        if (geoHelper != null) geoHelper.stopLocationUpdates(getActivity());
        super.onDestroyView();
    }

    @OnClick
    void onEPaperButtonClick()
    {
        int version = Build.VERSION.SDK_INT;
        // Only API levels above 21 open the e-paper screen; 21 and below do nothing.
        if (version > 21) {
            addFragment(EPaperDetailFragment.newInstance(),
                    EPaperDetailFragment.class.getSimpleName(), true, false);
        }


    }

    @OnClick
    void onGalleryButtonClick()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults)
    {
        // For request code 102 the storage-permission check gates the start of network location
        // updates.
        if (requestCode == 102) {
            if(networkHelper.hasStoragePermission(getContext())){
                geoHelper.setProvider(LocationManager.NETWORK_PROVIDER);
                geoHelper.startLocationUpdates(getActivity());
            }
        }
        // The storage request made by the camera button shows the source dialog once granted.
        if (requestCode == 0 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSourceDialog();
        }
        // Logged for every permission result, granted or not.
        Logger.log(tag, "Permission granted");
    }

    @OnClick
    void onUploadButtonClick()
    {
        // Names the archive after the current time in milliseconds inside the app's external
        // pictures directory, such as <millis>.zip.
        String zipPath = BaseApplication.getInstance().getExternalFilesDir(Environment
                .DIRECTORY_PICTURES) + File.separator +
                System.currentTimeMillis() + ".zip";
        zipper.zipFiles(mediaItems, zipPath);
    }

    @Override
    public void onZipComplete()
    {
        // Called through ZipStatusView once the zipper finishes.
        Toast.makeText(getContext(), "Media Files Zipped Successfully", Toast.LENGTH_SHORT).show();
    }
}
