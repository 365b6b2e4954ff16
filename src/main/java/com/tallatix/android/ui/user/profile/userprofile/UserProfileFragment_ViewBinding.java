/*
 * Connects a UserProfileFragment to its inflated layout, ButterKnife style. The constructor looks
 * up each required view by id and stores it in the fragment's fields. It gives the five clickable
 * views a debouncing listener that forwards to the fragment's onClick, and reads two strings from
 * resources. unbind reverses this: it clears the fragment's view fields, detaches the listeners,
 * forgets the target and hands off to the base class. A required view missing from the layout, or
 * of the wrong type, makes the constructor throw, naming the field.
 */
package com.tallatix.android.ui.user.profile.userprofile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserProfileFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private UserProfileFragment target;
    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View editProfileView;
    private View changePswdView;
    private View signOutView;
    private View subscriptionView;
    private View preferenceView;

    public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
        // The base binding receives only the context, not the view tree.
        super(target, source.getContext());

        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'mImageView'", ImageView.class);

        target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'mNameView'", TextView.class);

        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.tv_profile_mail, "field 'mEmailView'", TextView.class);

        target.mNumberView = Utils.findRequiredViewAsType(source, R.id.tv_profile_number, "field 'mNumberView'", TextView.class);

        // The view is looked up and cast in separate steps so the same View object can also
        // receive the click listener.
        View view = Utils.findRequiredView(source, R.id.ll_edit_profile, "field 'mEditProfile' and method 'onClick'");
        target.mEditProfile = Utils.castView(view, R.id.ll_edit_profile, "field 'mEditProfile'", LinearLayout.class);
        editProfileView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
        // handled, which avoids opening a screen twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        target.mDOBView = Utils.findRequiredViewAsType(source, R.id.tv_dob_display_title, "field 'mDOBView'", TextView.class);

        target.mDOBTitle = Utils.findRequiredViewAsType(source, R.id.tv_dob_title, "field 'mDOBTitle'", TextView.class);


        target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_subscription_date, "field 'mExpiryDate'", TextView.class);


        // Bound as a plain View, so no type is checked for the divider.
        target.mDivider1 = Utils.findRequiredView(source, R.id.divider1, "field 'mDivider1'");

        target.mGenderTitle = Utils.findRequiredViewAsType(source, R.id.tv_gender_display_title, "field 'mGenderTitle'", TextView.class);

        target.mSubscriptionView = Utils.findRequiredViewAsType(source, R.id.tv_subscription_display_title, "field 'mSubscriptionView'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
        target.mDummyContainer = Utils.findRequiredViewAsType(source, R.id.ll_dummy_container, "field 'mDummyContainer'", LinearLayout.class);

        target.mRealContainer = Utils.findRequiredViewAsType(source, R.id.ll_real_container, "field 'mRealContainer'", LinearLayout.class);
        target.mChangePswdDivider = Utils.findRequiredView(source, R.id.divider4, "field 'mChangePswdDivider'");

        target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_preference, "field 'mCommonToolBar'", CommonToolBar.class);

        view = Utils.findRequiredView(source, R.id.rl_change_pswd, "field 'mChangePswdContainer' and method 'onClick'");
        target.mChangePswdContainer = Utils.castView(view, R.id.rl_change_pswd, "field 'mChangePswdContainer'", RelativeLayout.class);
        changePswdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // The sign-out, subscription and preference views have no field in the fragment. Only this
        // class holds them, to attach and later remove their listeners.
        this.signOutView = Utils.findRequiredView(source, R.id.tv_signout, "method 'onClick'");
        this.signOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        this.subscriptionView = Utils.findRequiredView(source, R.id.rl_subscription, "method 'onClick'");
        this.subscriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        this.preferenceView = Utils.findRequiredView(source, R.id.rl_set_preference, "method 'onClick'");
        this.preferenceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // Both strings are read once, at bind time, from the layout's context resources.
        Resources res = source.getContext().getResources();
        target.mDateFormat = res.getString(R.string.dd_format);

        target.mToolBarTitle = res.getString(R.string.profile);

    }

    @Override
    public void unbind() {
        UserProfileFragment target = this.target;
        // A second call to unbind throws, because the first has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so unbind runs at most once for this binding object.
        this.target = null;

        target.mImageView = null;
        target.mNameView = null;
        target.mEmailView = null;
        target.mNumberView = null;


        target.mEditProfile = null;
        target.mDOBView = null;
        target.mDOBTitle = null;
        target.mExpiryDate = null;
        target.mDivider1 = null;
        target.mGenderTitle = null;
        target.mSubscriptionView = null;
        target.mContainer = null;
        target.mDummyContainer = null;
        target.mRealContainer = null;
        target.mChangePswdDivider = null;
        target.mCommonToolBar = null;
        target.mChangePswdContainer = null;

        // Removing the listeners stops the views from reaching the fragment through their click
        // handlers after unbinding.
        editProfileView.setOnClickListener(null);
        editProfileView = null;

        changePswdView.setOnClickListener(null);
        changePswdView = null;

        signOutView.setOnClickListener(null);
        signOutView = null;

        subscriptionView.setOnClickListener(null);
        subscriptionView = null;

        preferenceView.setOnClickListener(null);
        preferenceView = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
