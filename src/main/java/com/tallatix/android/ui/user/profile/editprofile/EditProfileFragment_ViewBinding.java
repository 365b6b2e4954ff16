/*
 * Wires the fragment's annotated fields to its layout. The constructor finds each required view by
 * id and casts it to the field's type. It hooks a debouncing click listener to the update, gender,
 * date-of-birth and image-chooser views, each forwarding to the fragment's onClick, which tells
 * them apart by id. It also loads the two bound strings from resources. unbind reverses this and
 * clears the fragment's view fields and the listeners.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class EditProfileFragment_ViewBinding extends BaseFragment_ViewBinding {

    private EditProfileFragment target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View viewUpdate;
    private View viewGenderContainer;
    private View viewDob;
    private View viewImageChooser;

    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'mUserImageView'", ImageView.class);
        target.mDOBValue = Utils.findRequiredViewAsType(source, R.id.dob_value, "field 'mDOBValue'", TextView.class);
        target.mGenderView = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderView'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
        // The update view is both a bound field and a click target, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.update, "field 'mUpdateButton' and method 'onClick'");
        target.mUpdateButton = Utils.castView(view, R.id.update, "field 'mUpdateButton'", TextView.class);
        viewUpdate = view;
        // Debouncing drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_preference, "field 'mCommonToolBar'", CommonToolBar.class);
        view = Utils.findRequiredView(source, R.id.rl_gender_container, "method 'onClick'");
        viewGenderContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dob_view, "method 'onClick'");
        viewDob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageChooserView, "method 'onClick'");
        viewImageChooser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        Resources res = source.getContext().getResources();

        // Bound strings are resolved once here, when the fragment's views are bound.
        target.mToolBarTitle = res.getString(R.string.profile);
        target.mDateFormat = res.getString(R.string.dd_format);
    }

    @Override
    public void unbind() {
        EditProfileFragment target = this.target;
        // A second unbind is treated as an error, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserImageView = null;
        target.mDOBValue = null;
        target.mGenderView = null;
        target.mName = null;
        target.mUpdateButton = null;
        target.mCommonToolBar = null;


        // Listeners are removed so the views no longer point back to the fragment.
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewGenderContainer.setOnClickListener(null);
        viewGenderContainer = null;
        viewDob.setOnClickListener(null);
        viewDob = null;
        viewImageChooser.setOnClickListener(null);
        viewImageChooser = null;

        super.unbind();
    }
}
