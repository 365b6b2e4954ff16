/*
 * Connects the upload fragment's layout to its fields and click handlers. The constructor looks up
 * three required views and four buttons in source, stores the views in the fragment and routes
 * each button to its handler through a debouncing listener. unbind reverses all of this once and
 * then clears the base bindings.
 */
package com.tallatix.android.ui.upload;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class UploadFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UploadFragment target;

  private View galleryButton;

  private View cameraButton;

  private View uploadButton;

  private View ePaperButton;

  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    // The base class binds the shared fragment views before the upload-specific ones.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mTxtGeoTag = Utils.findRequiredViewAsType(source, R.id.txt_geo_tag, "field 'mTxtGeoTag'", TextView.class);
    target.mTxtGeoAddress = Utils.findRequiredViewAsType(source, R.id.txt_geo_address, "field 'mTxtGeoAddress'", TextView.class);
    target.mMediaListView = Utils.findRequiredViewAsType(source, R.id.list_view_media_files, "field 'mMediaListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onGalleryButtonClick'");
    galleryButton = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // being posted, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onCameraButtonClick'");
    cameraButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onUploadButtonClick'");
    uploadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_e_paper, "method 'onEPaperButtonClick'");
    ePaperButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEPaperButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    final UploadFragment target = this.target;
    // A second unbind finds target already null and throws instead of detaching again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the instance is marked unbound before the views are released.
    this.target = null;

    target.mTxtGeoTag = null;
    target.mTxtGeoAddress = null;
    target.mMediaListView = null;

    // Removing each listener stops clicks from reaching the fragment after unbind.
    galleryButton.setOnClickListener(null);
    galleryButton = null;
    cameraButton.setOnClickListener(null);
    cameraButton = null;
    uploadButton.setOnClickListener(null);
    uploadButton = null;
    ePaperButton.setOnClickListener(null);
    ePaperButton = null;

    super.unbind();
  }
}
