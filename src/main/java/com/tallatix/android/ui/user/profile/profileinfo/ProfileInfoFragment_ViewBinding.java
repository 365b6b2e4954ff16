/*
 * Connects ProfileInfoFragment to its layout and string resources, and disconnects it again. The
 * constructor finds the date, gender and submit views and casts them into the fragment's fields.
 * It gives each of the three a debouncing click listener that calls the fragment's onClick. It
 * also finds the info-error view and loads three strings. unbind undoes this: it clears the
 * fragment's view fields and the listeners, then lets the base class unbind. A second unbind call
 * throws.
 */
package com.tallatix.android.ui.user.profile.profileinfo;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;

public class ProfileInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ProfileInfoFragment target;

    /**
     * The three clicked views are kept so unbind can remove the listeners set on them.
     */
    private View dobView;

    private View genderView;

    private View submitView;

    public ProfileInfoFragment_ViewBinding(final ProfileInfoFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and its message names the
        // field and method that need the view.
        view = Utils.findRequiredView(source, R.id.edt_profile_info_dob, "field 'mEdtDob' and method 'onClick'");
        target.mEdtDob = Utils.castView(view, R.id.edt_profile_info_dob, "field 'mEdtDob'", EditText.class);
        dobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_profile_info_gender, "field 'mEdtGender' and method 'onClick'");
        target.mEdtGender = Utils.castView(view, R.id.edt_profile_info_gender, "field 'mEdtGender'", EditText.class);
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mInfoErrorView = Utils.findRequiredViewAsType(source, R.id.info_error_profile_info, "field 'mInfoErrorView'", InfoErrorView.class);
        view = Utils.findRequiredView(source, R.id.btn_profile_info, "field 'mBtnProfileInfo' and method 'onClick'");
        target.mBtnProfileInfo = Utils.castView(view, R.id.btn_profile_info, "field 'mBtnProfileInfo'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The strings come from the resources of the source view's context.
        Resources res = source.getContext().getResources();
        target.mInfoLine1 = res.getString(R.string.profile_info_line_1);
        target.mInfoLine2 = res.getString(R.string.profile_info_line_2);
        target.mToolbarTitle = res.getString(R.string.profile_info_title);
    }

    @Override
    public void unbind() {
        final ProfileInfoFragment target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (target == null)  throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtDob = null;
        target.mEdtGender = null;
        target.mInfoErrorView = null;
        target.mBtnProfileInfo = null;

        dobView.setOnClickListener(null);
        dobView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
