/*
 * Base fragment that hosts a video player in a RelativeLayout and sizes it to the orientation.
 * bindViews runs updateLayout, which gives the container a 16:9 height from the screen width and
 * turns on an orientation listener; onResume and onPause enable and disable that listener. On a
 * configuration change, landscape stretches the container to fill its parent and portrait returns
 * it to the 16:9 size, with the mode recorded in isFullscreen. showVideo adds a
 * VideoPlayerFragment to the container after hiding the activity's audio player.
 */
package app.mvp;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.player.video.VideoPlayerFragment;

import app.catalog.ContentItem;
import app.core.OrientationHelper;
import app.core.StreamUrlBuilder;

import toolbar.ToolBarConfig;

import app.fragment.stack.FragmentTransactor;

public class OrientationVideoFragment extends BaseFragment {

    /**
     * Starts as true and changes only in setFullscreen, so it holds the last mode applied, not the
     * current orientation.
     */
    protected boolean isFullscreen = true;

    /**
     * Null until enableOrientationListener first runs, which is why onResume and onPause check it.
     */
    private OrientationHelper orientationListener;

    private VideoPlayerFragment videoPlayerFragment;

    /**
     * Must be set through setPlayerContainer before any layout method runs; its layout params must
     * be LinearLayout.LayoutParams because resizePlayer casts them.
     */
    private RelativeLayout playerContainer;

    /**
     * Injected in setupViews; resizePlayer does nothing while it is null.
     */
    protected StreamUrlBuilder screenSizeProvider;

    /**
     * Reuses the existing listener, or has createOrientationListener build it, which also enables
     * it.
     */
    private void enableOrientationListener() {
        OrientationEventListener listener = orientationListener;
        if(null != listener){
            listener.enable();
        } else {
            createOrientationListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onPause();
    }

    /**
     * Hides the audio player through the host activity, which must be a BaseActivity or the cast
     * throws.
     */
    private void hideToolbar(){
        ((BaseActivity)getActivity()).hideAudioPlayer();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    private void createOrientationListener() {
        orientationListener = new OrientationHelper(getContext()) {
            @Override
            public void onOrientationResolved(int rotation) {
                // The listener can fire after the fragment detaches, when getActivity returns
                // null.
                if(getActivity() == null) {
                    return;
                }
                // With system auto-rotate on, any specific requested orientation is reset to
                // unspecified so the screen follows the sensor again; with auto-rotate off, a
                // requested orientation is kept.
                if (android.provider.Settings.System.getInt(getActivity().getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1 &&
                        getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        };
        orientationListener.enable();
    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Does nothing while detached; the player goes into rl_player_container through the child
     * fragment manager, tagged with its simple class name.
     */
    protected void showVideo(ContentItem contentItem){
        if(getActivity() != null) {
            hideToolbar();
            videoPlayerFragment = VideoPlayerFragment.newInstance(contentItem);
            FragmentTransactor.getInstance().add(getChildFragmentManager(), R.id.rl_player_container, videoPlayerFragment, VideoPlayerFragment.class.getSimpleName());
        }
    }

    @Override
    public boolean shouldShowBackButton() {
        return super.shouldShowBackButton();
    }

    @Override
    protected void setupViews() {
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Other orientation values, such as undefined, leave the layout and isFullscreen
        // unchanged.
        switch (configuration.orientation){
            case Configuration.ORIENTATION_LANDSCAPE:
                setFullscreen(true);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                setFullscreen(false);
                break;
        }
    }

    /**
     * Always returns true; fullscreen replaces the container's params with MATCH_PARENT on both
     * axes, and leaving fullscreen restores the 16:9 size through resizePlayer.
     */
    protected boolean setFullscreen(boolean fullscreen) {

        if (fullscreen) {
            // New LinearLayout params replace the old ones, and resizePlayer later casts and edits
            // these.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            playerContainer.setLayoutParams(layoutParams);
            playerContainer.requestLayout();
        } else {
            resizePlayer();
        }

        isFullscreen = fullscreen;

        return true;

    }

    protected void setPlayerContainer(RelativeLayout playerContainer) {
        this.playerContainer = playerContainer;
    }

    protected void resizePlayer() {
        if ((screenSizeProvider == null) || (getActivity() == null)) {
            return;
        }
        // Only the x value of the screen size is used.
        int screenWidth = screenSizeProvider.getScreenSize(getActivity()).x;

        // 16:9 player, sized to the screen width
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerContainer.getLayoutParams();
        // Example: a width of 1080 gives 1080 * 0.5625 = 607.5, truncated to a height of 607.
        layoutParams.height = (int) (screenWidth * 0.5625f);
        layoutParams.width = screenWidth;
        // The params are changed in place, so requestLayout is needed for the new size to take
        // effect.
        playerContainer.requestLayout();
    }

    /**
     * Resizes the player and enables the orientation listener
     */
    protected void updateLayout(){
        resizePlayer();
        enableOrientationListener();
    }

    @Override
    protected void bindViews(View view) {
        updateLayout();
    }
}
