/*
 * Gives option pickers a shared bottom-sheet dialog: subclasses supply the layout and the window
 * height, and this class builds a transparent, full-width window pinned to the bottom of the
 * screen. The lifecycle sets the order: onCreate injects the presenter, onCreateDialog sizes the
 * window, onCreateView inflates the subclass layout, onViewCreated binds the views, and onResume
 * fades in a dark overlay after a delay. A tap on the bound container fades it out and dismisses
 * only when that fade ends, and onDestroyView releases the bindings.
 */
package com.tallatix.android.ui.customviews.optionselector;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends DialogFragment {
    @BindView(R.id.layout_option_dialog)
    RelativeLayout mContainer;
    @BindView(R.id.view_empty)
    View mOverlay;
    /**
     * Injected in onCreate, so subclasses can already use it in getDialogHeight when
     * onCreateDialog runs.
     */
    @Inject
    protected app.core.AppUtils presenter;
    @BindView(R.id.progress_bar_base)
    ProgressBar mProgressBar;
    protected List<com.tallatix.android.ui.base.BaseItemAdapter.ListItem> options;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;

    /**
     * Read once in onCreateDialog as the window height in pixels; that runs before onCreateView,
     * so it cannot rely on bound views.
     */
    public abstract int getDialogHeight();

    public abstract int getLayoutResId();

    public void startDismissAnimation() {
        final Animation animationfadeout = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_fadeout);
        mContainer.startAnimation(animationfadeout);
        animationfadeout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Colour 0 is fully transparent, so the container drops its background before the
                // dialog closes.
                mContainer.setBackgroundColor(0        );
                BaseDialogFragment.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick
    void onClick() {
         // Called by the click listener that the view binding attaches to mContainer.
         startDismissAnimation();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateDialog, which asks the subclass for a height that may need this
        // presenter.
        BaseApplication.getInstance().getComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog popupDialog = new Dialog(getActivity());
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(relativeLayout);
        if (popupDialog.getWindow() != null) {
            Window window = popupDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width spans the screen, height is whatever the subclass returns, and bottom gravity
            // anchors the window like a sheet.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getDialogHeight());
            window.setGravity(Gravity.BOTTOM);
        }
        return popupDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        return inflater.inflate(getLayoutResId(),container,false);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so a later onDestroyView skips unbind, which throws once the bindings are
            // cleared.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay starts darkening 500 ms after resume; the getActivity() check skips the work
        // if the fragment was detached in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() { if (getActivity()!=null){
                    final Animation animationOverlay = AnimationUtils.loadAnimation(BaseDialogFragment.this.getActivity(), R.anim.alpha_fadein);
                    mOverlay.startAnimation(animationOverlay);
                    mOverlay.setBackgroundColor(ContextCompat.getColor(BaseDialogFragment.this.getActivity(), R.color.black));
                   }
            }
        },500);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        options=new ArrayList<>();
        // The returned Unbinder is kept until onDestroyView releases these views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Showing can fail once the host state is saved; log it instead of crashing
        try {
            // commit() schedules the add rather than running it at once; when it throws, the
            // dialog simply does not appear.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        }catch (IllegalStateException e){
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }
}
