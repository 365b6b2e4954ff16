/*
 * Lets the user edit a profile's first name, date of birth, gender and photo, starting from the
 * ProfileDetailResponse.Data passed as an argument, and sends changes through injected presenters.
 * bindViews reads that argument into profileData and fills the fields. Clicks open a date picker,
 * an option dialog for gender or photo source, or submit the form. A new photo comes from the
 * camera or the gallery; it is validated, recompressed in place, and its path is kept in
 * imagePath. On submit, the photo is uploaded with the signed form data in profileData; otherwise
 * updateProfile runs at once with the session's image URL. onProfileUpdated sends the fields with
 * the uploaded image URL, and showProfile saves a fetched profile to the session, posts a
 * ProfileUpdateEvent and pops back.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.user.Session;
import com.tallatix.android.io.model.user.profile.ProfileDetailResponse;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.event.FeedDetails;
import app.event.ProfileUpdateEvent;
import editprofilecontract.EditProfileContract;
import app.logging.Logger;
import profile.ProfileModule;
import profile.ProfilePresenter;
import profile.ProfileView;
import storage.LocalDatabase;
import toolbar.ToolBarConfig;
import profileinfocontract.ItemAdapter;
import profileinfocontract.ListAdapterBase;
import profileinfocontract.EventNames;
import app.upload.s3.S3UploadForm;
import app.core.ImageLoader;
import app.core.KeyboardUtils;
import app.core.NotificationHelper;
import app.core.ValidationErrorCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class EditProfileFragment extends BaseFragment
        implements EditProfileView, EventNames, ProfileView {

    private static final String TAG = EditProfileFragment.class.getSimpleName();

    /**
     * Argument key for the profile data; it must equal the literal key used in newInstance, or
     * readArguments2 finds nothing.
     */
    private static final String PROFILE_RESPONSE = "profile_response";

    private static final String UPLOAD_IMAGE_URL = System.getProperty("tallatix.photos.url", "https://uploads.example/");

    /**
     * Matches the JPEG format that compressAndShowImage writes the photo in before upload.
     */
    private static final String IMAGE_CONTENT_TYPE = "image/jpeg";

    // Option selector dialog types
    private static final int GENDER = 3;
    private static final int PROFILE_SCREEN = 6;

    // Scores of the options chosen in the option selector dialog
    private static final int FEMALE = 9;
    private static final int MALE = 8;
    private static final int TAKE_PHOTO_OPTION_SCORE = 0;
    private static final int CHOOSE_FROM_GALLARY_OPTION_SCORE = 1;

    /**
     * Request codes passed to startActivityForResult, which onActivityResult uses to tell a camera
     * result from a gallery result.
     */
    private static final int CAMERA_REQUEST_CODE = 0;
    private static final int GALLERY_REQUEST_CODE = 1;

    private static final int ICON_TYPE_BACK = 3;

    private static final int MSG_UPDATE_FAILURE = 1;
    private static final int MSG_GENERIC_FAILURE = 2;

    @BindView(R.id.userImageView)
    ImageView mUserImageView;

    @BindView(R.id.dob_value)
    TextView mDOBValue;

    @BindView(R.id.gender)
    TextView mGenderView;

    @BindString(R.string.profile)
    String mToolBarTitle;

    @BindString(R.string.dd_format)
    String mDateFormat;

    @BindView(R.id.et_name)
    EditText mName;

    @BindView(R.id.update)
    TextView mUpdateButton;

    @BindView(R.id.common_toolbar_preference)
    CommonToolBar mCommonToolBar;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ListAdapterBase profilePresenter;

    @Inject
    ProfilePresenter profileFetcher;

    @Inject
    EditProfileContract imageUploadPresenter;

    @Inject
    LocalDatabase sessionManager;

    @Inject
    NotificationHelper permissionHelper;

    /**
     * Profile being edited. It is read from the arguments and replaced by showProfile; it also
     * supplies the signed upload fields, the email and the mobile number.
     */
    private ProfileDetailResponse.Data profileData;

    /**
     * Last option dialog opened, for gender or photo source; onOptionSelected dismisses it after
     * any choice.
     */
    private OptionSelectorDialog optionDialog;

    /**
     * Local file path of the new photo. It is set when a camera app is launched or when the
     * gallery returns a media-store path, and an empty value means there is nothing to upload.
     */
    private String imagePath;

    /**
     * Date sent by updateProfile: the profile's own dob at first, then year-month-day from the
     * picker.
     */
    private String dateOfBirth;

    public EditProfileFragment() {
        // Required empty public constructor
    }

    /**
     * The data is stored as a Parcelable under the same key that readArguments2 reads.
     */
    public static EditProfileFragment newInstance(ProfileDetailResponse.Data data) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("profile_response", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void setupViews() {

        // Sets every @Inject field. Most methods below check these fields for null before use.
        DaggerEditProfileComponent
                .builder()
                .module(new EditProfileModule(this))
                .presenter(new ItemAdapter(this))
                .repository(new ProfileModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build()
                .injectMembers(this);
    }


    @Override
    protected void bindViews(View view) {
        // populateFields reads profileData, so the arguments must be read first. The text watcher
        // is added after the fields are filled, so the initial name does not count as an edit.
        readArguments2();
        populateFields();
        setupImeAction();
        addNameTextWatcher();
        setupToolbar();
    }


    @Override
    protected void loadData() {
        //Do nothing here
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void showError(ApiError2 apiError) {
        String title = apiError.getTitle();
        // Errors from the profile upload or profile data calls use the update-failure message; any
        // other title uses the generic one.
        switch (title) {
            case "API_PROFILE_DATA_UPLOAD":
            case "API_PROFILE_DATA":
                handleErrorCode(MSG_UPDATE_FAILURE, apiError);
                break;
            default:
                handleErrorCode(MSG_GENERIC_FAILURE, apiError);
                break;
        }
    }

    @Override
    public void onProfileUpdated() {
        // Stays empty unless there is both a signed upload slot and a local photo path.
        String imageUrl = "";
        if (profileData != null) {
            ProfileDetailResponse.UploadImage uploadImage = profileData.getUploadImage();
            if (uploadImage != null) {
                if (!TextUtils.isEmpty(imagePath)) {
                    // Same URL that buildUploadRequest targets, base URL plus key plus file name.
                    // For example, key "u/42/" and path "/x/p.jpg" give the base URL followed by
                    // "u/42/p.jpg".
                    imageUrl = UPLOAD_IMAGE_URL.concat(uploadImage.getKey().concat(new File(imagePath).getName()));
                }
            }
        }

        updateProfile(imageUrl);
    }


    @Override
    public void showProfile(ProfileDetailResponse profileResponse) {
        ProfileDetailResponse.Data profile = profileResponse.getData();
        // Stored before the null check, so profileData becomes null when the response has no data.
        profileData = profile;
        // saveProfileToSession ignores a null profile, so it can run before the check.
        saveProfileToSession(profile);
        if (profileResponse.getData() != null) {
            mName.setText(profile.getFirstname());
            mDOBValue.setText(formatDate(profile.getDob()));
            mGenderView.setText(profile.getGender());
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showErrorSnack(
                        getString(R.string.password_success), 0, 0, null);
                // The event is posted and the stack popped only while an activity is attached; the
                // success snack is shown on that same activity.
                postProfileUpdatedEvent();
                popAllFragments();
            }
        }
    }

    @OnClick({R.id.imageChooserView, R.id.rl_dob_view, R.id.rl_gender_container, R.id.update})
    void onClick(View view) {
        // All four click targets come here; the gender and photo dialogs are opened with TAG so
        // that handleEvent can pick out their selections.
        switch (view.getId()) {
            case R.id.rl_dob_view:
                showDatePicker();
                break;
            case R.id.rl_gender_container:
                optionDialog = OptionSelectorDialog.newInstance(GENDER, null, TAG);
                optionDialog.show(getFragmentManager(), "Gender_Selection");
                break;
            case R.id.update:
                submitProfile();
                break;
            case R.id.imageChooserView:
                checkPermissionAndPickImage();
                break;
            default:
                Logger.log(TAG, "Default block");
                break;
        }
    }

    @Override
    protected void handleEvent(Object object) {
        // Option selections arrive as FeedDetails events; only those whose headline equals TAG,
        // the tag given to this fragment's dialogs, are handled.
        if (object instanceof FeedDetails) {
            String headline = ((FeedDetails) object).getHeadline();
            if (TAG.equals(headline)) {
                onOptionSelected(object);
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissionAndPickImage() {
        // Without the injected helper, the image picker is never shown.
        if (permissionHelper == null)
            return;

        // When a runtime check is needed, the helper's callback chooses the path: show a
        // rationale, open the options, request the permission, or point to settings.
        if (permissionHelper.isPermissionCheckNeeded()) {
            permissionHelper.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, new NotificationHelper.PermissionListener() {
                @Override
                public void onRationaleRequested() {
                    requestRationaleFor();
                }

                @Override
                public void onPermissionGranted() {
                   showImageOptions();
                }

                @Override
                public void onPermissionDenied() {
                    requestStoragePermission();
                }

                @Override
                public void onShowRationale() {
                    showStoragePermissionRationale();
                }
            });
        } else {
            showImageOptions();
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            // A gallery result carries the picked uri in data. A camera result has already written
            // to the file whose path launchCamera stored in imagePath.
            if (requestCode == GALLERY_REQUEST_CODE) {
                handleGalleryResult(data);

            } else if (requestCode == CAMERA_REQUEST_CODE) {

                compressAndShowImage();
            }
        }
    }

    private void handleGalleryResult(Intent data) {
        boolean profileImageValid=false;
        // Everything here depends on the returned uri and the activity's content resolver; if
        // either is missing, the image stays invalid and the error snack is shown.
        if(data.getData()!=null && getActivity()!=null && getActivity().getContentResolver()!=null){
            /*
             * Resolve the picked image's file path from the media store;
             * if there is none, validate the uri itself and show it directly.
             */

            String filePathColumn[] = {MediaStore.Images.Media.DATA};

            Cursor cursor = getActivity().getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The DATA column holds a file path, which becomes the path that is compressed and
                // uploaded.
                imagePath = cursor.getString(columnIndex);
                profileImageValid = isValidImage(imagePath);
            } else {
                // No media-store row, so the uri string itself is checked as a file path and the
                // image is loaded straight from the uri; imagePath is left as it was.
                profileImageValid = isValidImage(data.getData().toString());


                if(profileImageValid) {
                    mUserImageView.setPadding(0, 0, 0, 0);
                    mUserImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imageLoader != null) {
                        imageLoader.loadSizedCircleImage(getContext(), data.getData(), true, mUserImageView, ImageLoader.ImageTransform.CENTER_CROP, (int) getResources().getDimension(R.dimen.profile_screen_photo_width_115dp), (int) getResources().getDimension(R.dimen.profile_screen_photo_width_115dp));
                    }

                }
            }
        }

        // compressAndShowImage works only on imagePath, so a valid uri with no path does nothing
        // more there.
        if(profileImageValid)
            compressAndShowImage();
        else
            showSnackbar(getString(R.string.image_validation),0,-1,null);
    }



    private boolean isValidImage(String imagePath) {
        // Decodes only the bounds to check that the file is a readable image
        BitmapFactory.Options dimensions = new BitmapFactory.Options();
        dimensions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, dimensions);
        // With inJustDecodeBounds set, no pixels are decoded. Both dimensions are positive only
        // when BitmapFactory could read an image header from the path.
        return dimensions.outWidth  > 0 && dimensions.outHeight > 0;
    }


    private void compressAndShowImage() {
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                // The whole image is decoded and then written back over the same file as JPEG at
                // quality 50, so the upload uses this smaller file.
                Bitmap mNewBitmap = BitmapFactory.decodeFile(imagePath);
                if (mNewBitmap != null) {
                    OutputStream os = new FileOutputStream(new File(imagePath));
                    mNewBitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);
                    if (getActivity() != null) {
                        mUserImageView.setPadding(0, 0, 0, 0);
                        mUserImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        if (imageLoader != null) {
                            // The recompressed file, not the original, is loaded into the circular
                            // view.
                            imageLoader.loadCircleProfile(getContext(), new File(imagePath), false, mUserImageView, ImageLoader.ImageTransform.NONE);
                        }
                    }

                    os.flush();
                    os.close();
                    mNewBitmap.recycle();
                    // Any new photo makes the form submittable; nothing in this class disables the
                    // button again.
                    mUpdateButton.setEnabled(true);
                }

            }
        } catch (Exception ex) {
            // Any failure while decoding, writing or closing ends here and shows a generic message
            // only when a BaseActivity is attached.
            if (isBaseActivityAttached())
                ((BaseActivity) getActivity()).showErrorSnack(getString(R.string.something_went_wrong), 0, 0, null);
        }
    }

    private void readArguments2() {
        if (getArguments() != null) {
            profileData = getArguments().getParcelable((PROFILE_RESPONSE));
        }
    }

    private String formatDate(String dob) {
        if (dob != null && !TextUtils.isEmpty(dob)) {
            // Turns year-month-day into day/month/year; for example "1990-05-17" becomes
            // "17/05/1990". An input without two dashes has no third part.
            String days[] = dob.split("-");
            return days[2] + "/" + days[1] + "/" + days[0];
        }
            return "";
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // The request code is not checked and only the first result counts, which fits the single
        // storage permission requested below.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showImageOptions();
        }
    }

    private void showImageOptions() {
        optionDialog = OptionSelectorDialog.newInstance(PROFILE_SCREEN, null, TAG);
        optionDialog.show(getFragmentManager(), "profile_Selection");

    }


    /**
     * Builds a chooser listing every activity that handles the action and type, each targeted
     * explicitly so EXTRA_OUTPUT reaches it; null when no activity handles them.
     */
    private Intent createChooserIntent(String action, String mimeType, Uri outUri) {
        Intent chooserIntent = null;
        if (getActivity() != null) {
            List<Intent> intentList = new ArrayList<>();

            PackageManager pm = getActivity().getPackageManager();
            Intent mainIntent = new Intent(action);
            if (!TextUtils.isEmpty(mimeType)) {
                mainIntent.setType(mimeType);
            }

            // Each handling activity gets its own explicit copy, so the chooser lists them one by
            // one.
            List<ResolveInfo> listGallery = pm.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo res : listGallery) {
                Intent finalIntent = new Intent(mainIntent);
                finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                finalIntent.setPackage(res.activityInfo.packageName);
                if (outUri != null) {
                    finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                }
                intentList.add(finalIntent);
            }

            // No installed app handles the action, so there is nothing to choose from.
            if (intentList.isEmpty())
                return null;
            // Prefer the system documents picker as the chooser's main target
            Intent documentsUiIntent = intentList.get(intentList.size() - 1);
            for (Intent it : intentList) {
                if (it.getComponent() != null && it.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    documentsUiIntent = it;
                    break;
                }
            }
            // The main target is removed so it does not appear twice in the chooser.
            intentList.remove(documentsUiIntent);

            chooserIntent = Intent.createChooser(documentsUiIntent, "Select source");
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toArray(new Parcelable[intentList.size()])
            );
        }
        return chooserIntent;
    }

    private void onOptionSelected(Object object) {
        FeedDetails feedDetails = (FeedDetails) object;
        // Gender scores set the label and allow submit; photo scores start the camera or gallery
        // flow.
        if (feedDetails.getScore() == FEMALE) {
            mGenderView.setText(getString(R.string.profile_female));
            mUpdateButton.setEnabled(true);
        } else if (feedDetails.getScore() == MALE) {
            mGenderView.setText(getString(R.string.profile_male));
            mUpdateButton.setEnabled(true);
        } else if (feedDetails.getScore() == TAKE_PHOTO_OPTION_SCORE) {
            launchCamera();
        } else if (feedDetails.getScore() == CHOOSE_FROM_GALLARY_OPTION_SCORE) {
            Intent pickImageIntent = createChooserIntent(Intent.ACTION_GET_CONTENT, "image/*", null);
            // createChooserIntent returns null when detached or when no app picks images.
            if (pickImageIntent != null)
                startActivityForResult(pickImageIntent, GALLERY_REQUEST_CODE);
        }

        // Dismissed after every selection, including scores that match no branch.
        if (optionDialog != null) {
            optionDialog.dismiss();
        }

    }

    private void launchCamera() {
        File outFile = null;
        if (imageLoader!=null&&sessionManager!=null) {
            // The output file comes from the image loader and is keyed by the user id, so the
            // camera app writes where upload will later read.
            outFile = imageLoader.getPrefixedPickImageFile(getActivity(), sessionManager.getUserId());
        }
        // An empty mime type leaves the capture intent untyped; each camera activity receives the
        // output uri as EXTRA_OUTPUT.
        Intent pickImageIntent = createChooserIntent(MediaStore.ACTION_IMAGE_CAPTURE, "", Uri.fromFile(outFile));

        // The photo's path is kept only once a camera app is started to write it.
        if (pickImageIntent != null) {
            imagePath = outFile.getAbsolutePath();
            startActivityForResult(pickImageIntent, CAMERA_REQUEST_CODE);
        }
    }

    private void setDateOfBirth(int year, int month, int dayOfMonth) {
        // Kept as year-month-day for the update request
        dateOfBirth = year + "-" + month + "-" + dayOfMonth;
    }

    private void setDobText(String dob) {
        // Skipped when not attached, because the hint comes from a bound string resource.
        if (isAdded()) {
            if (TextUtils.isEmpty(dob)) {
                mDOBValue.setHint(mDateFormat);
            } else {
                mDOBValue.setText(formatDate(dob));
            }
        }
    }

    @Override
    public void onProgressDismissed() {
        if (profileFetcher != null && sessionManager != null) {
            // Fetches the profile again with the stored access token; showProfile is the
            // ProfileView method that applies a fetched profile.
            profileFetcher.fetchProfile(sessionManager.getAccessToken());
        }

    }

    /**
     * A missing date of birth is shown on its field; picking a date clears it.
     */
    @Override
    public void showValidationError(ValidationErrorCode message) {
        if (message == ValidationErrorCode.DATE_OF_BIRTH_IS_EMPTY_CODE) {
            mDOBValue.setError(getString(R.string.date_of_birth_error));
        }
    }

    private void showDatePicker() {
        int monthOfYear;
        int dayOfMonth;
        int year;
        final Calendar calendar = Calendar.getInstance();
        String date = mDOBValue.getText().toString();
        // When the field shows the date-format text, the picker starts at today. Otherwise it
        // parses day/month/year; for example, "17/05/1990" gives day 17, month 4 (0-based) and
        // year 1990.
        if (date.contains(mDateFormat)) {
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String dob[] = date.split("/");
            dayOfMonth = Integer.parseInt(dob[0]);
            monthOfYear = (Integer.parseInt(dob[1]) - 1);
            year = Integer.parseInt(dob[2]);
        }

        if (getActivity() != null) {
            DatePickerDialog dob = new DatePickerDialog
                    (getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                    // DatePicker months are 0-based, so one is added before
                                    // display and before storage.
                                    monthOfYear = monthOfYear + 1;
                                    String dob = "" + dayOfMonth + "/" + monthOfYear + "/" + year;
                                    mDOBValue.setText(dob);
                                    setDateOfBirth(year, monthOfYear, dayOfMonth);
                                    // Clears any error set by showValidationError.
                                    mDOBValue.setError(null);
                                    mUpdateButton.setEnabled(true);
                                }
                            }, year, monthOfYear, dayOfMonth);
            calendar.add(Calendar.YEAR, 0);
            // The latest selectable date is the current moment, so future dates cannot be picked.
            dob.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dob.show();
        }
    }

    private void populateFields() {
        // Reads profileData directly, so it relies on the argument having been set in newInstance.
        mName.setText(profileData.getFirstname());
        setDobText(profileData.getDob());
        dateOfBirth = profileData.getDob();
        setGender(profileData.getGender());
        loadProfileImage();
    }

    private void setupImeAction() {
        mName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    KeyboardUtils.hideKeyboard(getActivity());
                }
                // Returning true consumes every editor action, not only IME_ACTION_NEXT.
                return true;
            }
        });
    }

    private void setGender(String gender) {
        if (TextUtils.isEmpty(gender)) {
            // With no gender, a placeholder label is shown; updateProfile sends whatever text this
            // view holds.
            mGenderView.setText(getString(R.string.select));
        } else {
            mGenderView.setText(gender);
        }
    }

    private void loadProfileImage() {
        if (imageLoader != null && !TextUtils.isEmpty(profileData.getProfilePic())) {
            mUserImageView.setPadding(0, 0, 0, 0);
            mUserImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.loadCircleProfile
                    (getActivity(), profileData.getProfilePic(), false, mUserImageView, ImageLoader.ImageTransform.NONE);
        }
    }

    private void updateProfile(String uploadedImage) {
        if (profilePresenter != null && sessionManager != null) {
            // Email and mobile are sent unchanged from profileData; name, dob, gender and image
            // come from the form state.
            profilePresenter.updateProfile
                    (mName.getText().toString(), profileData.getEmail_id(),
                            profileData.getMobile_number(), dateOfBirth,
                            mGenderView.getText().toString(), uploadedImage, sessionManager.getAccessToken());
        }
    }

    private void submitProfile() {
        // A form exists only when there is a signed upload slot and a local photo. The form is
        // built a second time for the save call.
        if (buildUploadRequest() != null) {
            if (imageUploadPresenter != null) {
                imageUploadPresenter.saveProfile(buildUploadRequest());
            }
        } else {
            // With no new photo, the image URL saved in the session is sent again.
            updateProfile(sessionManager != null ? sessionManager.getProfileImageUrl() : "");
        }
    }


    private S3UploadForm buildUploadRequest() {
        ProfileDetailResponse.Data data = profileData;

        if (data != null) {
            ProfileDetailResponse.UploadImage uploadImage = data.getUploadImage();
            if (uploadImage != null && !TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                S3UploadForm uploadForm = new S3UploadForm();
                uploadForm.setUrl(UPLOAD_IMAGE_URL);
                // The object key is the server-given prefix plus the local file name;
                // onProfileUpdated rebuilds the same key for the final URL.
                uploadForm.setObjectKey(uploadImage.getKey().concat(file.getName()));
                uploadForm.setSignature(uploadImage.getSignature());
                uploadForm.setAccessKeyId(uploadImage.getAccessKey());
                uploadForm.setAcl(uploadImage.getAcl());
                uploadForm.setContentType(IMAGE_CONTENT_TYPE);
                uploadForm.setPolicy(uploadImage.getPolicy());
                uploadForm.setFile(file);
                return uploadForm;
            }
        }
        return null;
    }

    private void addNameTextWatcher() {
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do nothing here
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do nothing here
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The update button is enabled only when the trimmed name is non-empty and differs
                // from the stored first name ignoring case; "  Anna " against "anna" counts as
                // unchanged. This watcher never disables the button.
                String changedString = editable.toString().trim();
                if (profileData != null) {
                    boolean isNameSame = TextUtils.equals(changedString.toLowerCase(), profileData.getFirstname().toLowerCase());
                    if (!TextUtils.isEmpty(changedString) && !isNameSame)
                        mUpdateButton.setEnabled(true);
                }

            }
        });
    }

    private void setupToolbar() {
        mCommonToolBar.setup(new ToolBarConfig(TAG, ICON_TYPE_BACK, mToolBarTitle));
    }

    private void showStoragePermissionRationale() {
        // Shown only with an AppCompatActivity host; accepting opens the app's settings screen.
        if (permissionHelper != null && getActivity() != null && getActivity() instanceof androidx.appcompat.app.AppCompatActivity)
            permissionHelper.showSettingsDialog((androidx.appcompat.app.AppCompatActivity)
                    getActivity(), R.string.storage_permission_reason_title,
                    R.string.storage_permission_reason_message, new NotificationHelper.RationaleListener() {
                        @Override
                        public void onRationaleAccepted() {
                            if (permissionHelper != null) {
                                permissionHelper.openAppSettings(getActivity());
                            }
                        }

                        @Override
                        public void onRationaleDismissed() {
                            //Do nothing here
                        }
                    });

    }

    private void requestRationaleFor() {
        if (permissionHelper != null && getActivity() != null && getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            // Accepting the rationale leads straight to the permission request, whose result
            // arrives in onRequestPermissionsResult.
            permissionHelper.showRationaleDialog
                    ((androidx.appcompat.app.AppCompatActivity) getActivity(),
                            R.string.storage_permission_reason_title,
                            R.string.storage_permission_reason_message,
                            new NotificationHelper.RationaleListener() {
                                @Override
                                public void onRationaleAccepted() {
                                    requestStoragePermission();
                                }

                                @Override
                                public void onRationaleDismissed() {

                                }
                            });
        }
    }

    private void requestStoragePermission() {
        requestPermissions
                (new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
    }

    private void postProfileUpdatedEvent() {
        // Nothing is posted when the inherited event bus is missing or has no observers.
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new ProfileUpdateEvent());
        }
    }

    private void saveProfileToSession(ProfileDetailResponse.Data profile) {
        if (sessionManager != null && profile != null) {
            // The stored session is updated field by field from the fetched profile and then
            // written back.
            Session session = sessionManager.getSession();
            session.setName(profile.getFirstname());
            session.setMobile(profile.getMobile_number());
            session.setDob(profile.getDob());
            session.setGender(profile.getGender());
            session.setImageUrl(profile.getProfilePic());
            sessionManager.saveSession(session);
        }
    }


}
