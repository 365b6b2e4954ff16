/*
 * Provides the shared base for the social login fragments: a blank layout, empty view hooks, no
 * toolbar config and a listener slot. Subclasses report failed or abandoned logins through
 * loginWithType and show a generic error snack through showGenericError2.
 */
package app.login;

import android.view.View;

import toolbar.ToolBarConfig;

import com.tallatix.android.R;
import com.tallatix.android.io.model.user.Session;
import com.tallatix.android.io.model.user.login.LoginUser;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;

public class LoginBaseFragment extends BaseFragment {

    protected LoginListener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank;
    }

    protected void showGenericError2() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showErrorSnack(getString(R.string.something_went_wrong), -1, 0,null);
        }
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void bindViews(View rootview) {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void handleEvent(Object response) {
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set this does nothing, not even popping the fragment. Otherwise it sends a
     * user that holds only the login type, plus the message, then pops.
     */
    protected void loginWithType(@Session.LOGIN_TYPE String loginType, String errorMessage){
        if(listener!=null){
            LoginUser user = new LoginUser();
            user.setmLoginType(loginType);
            listener.onLoginRequested(user, errorMessage);
            popFragment();
        }
    }
}
