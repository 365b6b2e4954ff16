/*
 * Drives account flows through the real screens under Robolectric and checks the outcome both on
 * screen and on the server that `StubServer` runs. Each screen-driven test first calls
 * `openSignIn` or `openProfile`, which launch the app and set `runner`; every instance helper
 * reads `runner`, so none may run before that. The UI helpers find views in the fragments of the
 * current activity, tap or type, then give the main loop time or poll with `runner.runUntil`. The
 * static `post`, `get` and `register` helpers talk HTTP to the server directly, so they can seed
 * accounts before launch and read server state afterwards.
 */
package com.tallatix.android.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.OneSignal;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.io.model.user.Session;
import com.tallatix.android.io.model.user.login.LoginUser;
import com.tallatix.android.ui.user.changepassword.ChangePasswordFragment;
import com.tallatix.android.ui.user.login.forgotpassword.NewPasswordFragment;
import com.tallatix.android.ui.user.login.otp.OtpVerificationFragment;
import com.tallatix.android.ui.user.login.signin.LoginFragment;
import com.tallatix.android.ui.user.profile.editprofile.EditProfileFragment;
import com.tallatix.android.ui.user.login.verification.EmailPendingVerificationFragment;
import com.tallatix.android.ui.user.login.verification.EmailVerificationFragment;
import com.tallatix.android.ui.user.profile.profileinfo.ProfileInfoFragment;
import com.tallatix.android.ui.user.profile.userprofile.UserProfileFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import storage.LocalDatabase;
import stubserver.StubServer;

/**
 * Accounts as a user runs them from the app's start, through the drawer's profile header: sign up,
 * verification, sign in, social and guest sessions, the profile and sign-out, against the
 * stand-in server's users, codes and sessions.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountsTest {

  /**
   * Set by `openSignIn`; JUnit builds a new instance for each test method, so it is null until
   * that call.
   */
  private AppRunner runner;

  @Test
  public void signUpWithEmailOpensMailConfirmation() throws Exception {
    openSignIn();
    click(R.id.btn_sign_up);
    // Row 1 of this selector dialog opens the e-mail form, as the `edt_email` field typed next
    // shows; row 0 is the mobile form.
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 1);
    type(R.id.edt_email, "meena@example.com");
    type(R.id.edt_password, "secret#123");
    type(R.id.edt_confirm_password, "secret#123");
    click(R.id.button_sign_up);
    // the name is checked before anything is sent
    assertTrue(shows(getString(R.string.validation_error_name_empty)));

    ((TextInputLayout) find(R.id.inlay_name)).getEditText().setText("Meena Iyer");
    click(R.id.button_sign_up);
    // `waitFor` only checks the last fragment in the manager, so this passes once the confirmation
    // screen is on top.
    assertTrue("mail confirmation", waitFor(EmailVerificationFragment.class));
    assertEquals("meena@example.com",
        ((TextView) find(R.id.txt_verification_email_address)).getText().toString());
    // `lastMessageTo` returns the latest message the server recorded for that address; any message
    // at all proves the sign-up reached it.
    assertNotNull("the server mailed the link", StubServer.lastMessageTo("meena@example.com"));
    assertTrue("labelled", shows(getString(R.string.resend_email)) && shows(getString(R.string.go_to_signin)));
    click(R.id.txt_verification_confirmation_proceed);
    assertTrue("on to sign in", waitFor(LoginFragment.class));
  }

  @Test
  public void otpVerifiesTheNewMobileAccount() throws Exception {
    openSignIn();
    click(R.id.btn_sign_up);
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 0);
    // a number in the United States: the picked calling code is the number's
    choose(R.id.edt_country_code, "COUNTRY_CODE_SELECTOR_TAG", 1);
    // The field shows region and code together; the server then files messages under "+1" followed
    // by the digits, which is the key the lookups below use.
    assertEquals("US(+1)", ((TextView) find(R.id.edt_country_code)).getText().toString());
    type(R.id.edt_mobile_no, "9876500001");
    ((TextInputLayout) find(R.id.inlay_name)).getEditText().setText("Asha Rao");
    type(R.id.edt_password, "secret#123");
    type(R.id.edt_confirm_password, "secret#123");
    click(R.id.button_sign_up);
    assertTrue("OTP screen", waitFor(OtpVerificationFragment.class));
    click(R.id.btn_verify_otp);
    assertTrue(shows(getString(R.string.validation_error_otp_empty)));

    // A code the test expects the server to reject, so the error text below must appear.
    type(R.id.edt_otp, "000000");
    click(R.id.btn_verify_otp);
    assertTrue(waitForText("The verification code is wrong or was already used"));

    // The code from before the resend is kept so the wait can tell when a newer message arrives;
    // the message text itself is what gets typed as the OTP.
    String first = StubServer.lastMessageTo("+19876500001");
    click(R.id.txt_resend_otp);
    // Polls for up to 5 s until the latest message differs from the one saved above.
    runner.runUntil(a -> !first.equals(StubServer.lastMessageTo("+19876500001")), 5000);
    type(R.id.edt_otp, StubServer.lastMessageTo("+19876500001"));
    click(R.id.btn_verify_otp);
    assertTrue("back to sign in", waitFor(LoginFragment.class));
    // the account is verified: it signs in
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 0);
    choose(R.id.edt_country_code, "COUNTRY_CODE_SELECTOR_TAG", 1);
    type(R.id.edt_mobile_no, "9876500001");
    type(R.id.edt_password, "secret#123");
    // The same account and password now lead to the profile-info screen, which only a successful
    // sign-in opens.
    click(R.id.btn_sign_in);
    assertTrue(waitFor(ProfileInfoFragment.class));
  }

  @Test
  public void signInSavesTheSessionAndAsksForProfileInfo() throws Exception {
    // Static and HTTP-only, so the verified account exists on the server before the app is even
    // launched.
    register("9876500002", "secret#123", "Ravi Kumar");
    openSignIn();
    signIn("9876500002", "wrong#pass1");
    assertTrue(waitForText("The e-mail address, mobile number or password is wrong"));
    // A rejected sign-in leaves the stored session with the guest login type.
    assertEquals(Session.ETV_GUEST_USER, new LocalDatabase().getSession().getLoginType());

    signIn("9876500002", "secret#123");
    assertTrue("first sign-in asks for profile info", waitFor(ProfileInfoFragment.class));
    Session session = new LocalDatabase().getSession();
    // The login type stored after a mobile-and-password sign-in.
    assertEquals("etv_login", session.getLoginType());
    assertEquals("Ravi Kumar", session.getName());
    assertEquals("the drawer's header", "Ravi Kumar", ((TextView) runner.current()
        .findViewById(R.id.fl_right_panel_container).findViewById(R.id.tv_profile_name)).getText().toString());
  }

  @Test
  public void laterSignInByMailRestartsTheAppWithTheUsersPushTagsAndName() throws Exception {
    // Mail accounts are created straight on the server; fetching the verification path with the
    // mailed message, which is the key itself, verifies them.
    post("users", "{\"user\":{\"email_id\":\"anil@example.com\",\"password\":\"secret#123\",\"firstname\":\"Anil Roy\"}}");
    get("users/verification/" + StubServer.lastMessageTo("anil@example.com"));
    openSignIn();
    // signed in before on another device, which kept this device's picks and switched sports alerts on
    String other = post("users/sign_in", "{\"user\":{\"email_id\":\"anil@example.com\",\"type\":\"email\","
        + "\"password\":\"secret#123\"}}").replaceAll(".*\"session\":\"([^\"]+)\".*", "$1");
    // Links the other session to this device's current user id, read from the local database
    // before this device signs in.
    post("users/" + other + "/migrate", "{\"user\":{\"old_user_id\":\"" + new LocalDatabase().getUserId() + "\"}}");
    post("catalog_list/app-notification-list/user/" + other + "/preferences",
        "{\"items\":[{\"id\":\"sports\",\"value\":true}]}");
    Activity home = runner.current();
    // Checked before sign-in, so the tag seen afterwards must come from the user's stored
    // preferences.
    assertFalse("the guest's push tags", pushTags().has("sports"));
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 1);
    type(R.id.edt_email, "anil@example.com");
    type(R.id.edt_password, "secret#123");
    click(R.id.btn_sign_in);
    // Sign-in restarts the app, so the wait needs a different activity from `home`, the home tabs
    // shown and a logged-in database, within 30 s.
    assertTrue("the app starts again, signed in", runner.runUntil(a -> AppRunner.homeTabsShown(a)
        && a != home && new LocalDatabase().isLoggedIn(), 30000));
    // The tag arrives as the string "true", not a boolean, hence `optString`.
    assertEquals("the user's push tags", "true", pushTags().optString("sports"));
    assertEquals("Anil Roy",
        ((TextView) runner.current().findViewById(R.id.fl_right_panel_container)
            .findViewById(R.id.tv_profile_name)).getText().toString());
  }

  @Test
  public void profileInfoSavesDateOfBirthAndGender() throws Exception {
    register("9876500003", "secret#123", "Leela Das");
    openSignIn();
    signIn("9876500003", "secret#123");
    assertTrue(waitFor(ProfileInfoFragment.class));

    click(R.id.edt_profile_info_dob);
    // The tap opened the date picker, which is the latest dialog.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Months are zero-based here: 2 is March, so the server stores "1990-3-9", with no zero
    // padding, as the check below expects.
    picker.updateDate(1990, 2, 9);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Row 1 of the gender dialog is the option whose label is `R.string.profile_female`, as the
    // final assertion confirms.
    choose(R.id.edt_profile_info_gender, "Gender_Selection", 1);
    click(R.id.btn_profile_info);

    Activity home = runner.current();
    assertTrue("the app starts again, signed in", runner.runUntil(a -> AppRunner.homeTabsShown(a)
        && a != home && new LocalDatabase().isLoggedIn(), 30000));
    // Reads the account straight from the server with the session id the app stored.
    String profile = get("users/" + new LocalDatabase().getSessionId() + "/account");
    assertTrue(profile, profile.contains("\"birthdate\":\"1990-3-9\""));
    assertTrue(profile, profile.contains("\"gender\":\"" + getString(R.string.profile_female) + "\""));
  }

  @Test
  public void unverifiedMailSignInOpensPendingVerificationAndResendsTheLink() throws Exception {
    // Created without fetching the verification link, so the account stays unverified; that first
    // link is kept to compare after the resend.
    post("users", "{\"user\":{\"email_id\":\"kiran@example.com\",\"password\":\"secret#123\"}}");
    String firstLink = StubServer.lastMessageTo("kiran@example.com");
    openSignIn();
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 1);
    type(R.id.edt_email, "kiran@example.com");
    type(R.id.edt_password, "secret#123");
    click(R.id.btn_sign_in);
    assertTrue("pending verification", waitFor(EmailPendingVerificationFragment.class));
    assertTrue(shows(getString(R.string.resend_email)));

    click(R.id.btn_resend_email);
    assertTrue("a new link is mailed",
        runner.runUntil(a -> !firstLink.equals(StubServer.lastMessageTo("kiran@example.com")), 5000));
  }

  @Test
  public void unverifiedMobileSignInOpensTheOtpScreen() throws Exception {
    // The user id already carries "0091" and type "msisdn" and is never verified, so signing in
    // with the bare number leads to the OTP screen.
    post("users", "{\"user\":{\"user_id\":\"00919876500010\",\"type\":\"msisdn\",\"password\":\"secret#123\"}}");
    openSignIn();
    signIn("9876500010", "secret#123");
    assertTrue("OTP screen", waitFor(OtpVerificationFragment.class));
  }

  @Test
  public void forgottenPasswordIsResetByOtpAndSignsIn() throws Exception {
    register("9876500004", "secret#123", "Mohan Lal");
    openSignIn();
    click(R.id.txt_forgot_password);
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 0);
    // A number no account has, to draw the not-found message first.
    type(R.id.edt_mobile_no, "9876500009");
    click(R.id.btn_otp_submit);
    assertTrue(waitForText("No account has these details"));

    type(R.id.edt_mobile_no, "9876500004");
    click(R.id.btn_otp_submit);
    assertTrue("OTP screen", waitFor(OtpVerificationFragment.class));
    type(R.id.edt_otp, "000000");
    click(R.id.btn_verify_otp);
    assertTrue(waitForText("The one-time password is wrong or has expired"));
    // Resend OTP sends a new reset code, whose message replaces the error, and which verifies
    String first = StubServer.lastMessageTo("00919876500004");
    click(R.id.txt_resend_otp);
    assertTrue(runner.runUntil(a -> !first.equals(StubServer.lastMessageTo("00919876500004")), 5000));
    assertTrue(waitForText(getString(R.string.otp_request_msg)));
    // `shows` only matches visible TextViews on the top screen, so a hidden or replaced error
    // makes this false.
    assertFalse("the old error goes", shows("The one-time password is wrong or has expired"));
    type(R.id.edt_otp, StubServer.lastMessageTo("00919876500004"));
    click(R.id.btn_verify_otp);
    assertTrue("new password", waitFor(NewPasswordFragment.class));
    type(R.id.edt_password, "fresh#pass9");
    type(R.id.edt_confirm_password, "fresh#pass9");
    click(R.id.btn_new_password_done);
    assertTrue(waitFor(ChangesSuccessfulFragment.class));

    // The success screen's single button returns to sign in.
    click(R.id.btn);
    assertTrue(waitFor(LoginFragment.class));
    signIn("9876500004", "fresh#pass9");
    assertTrue("the new password signs in", waitFor(ProfileInfoFragment.class));
  }

  @Test
  public void forgottenPasswordByMailSendsTheResetLink() throws Exception {
    post("users", "{\"user\":{\"email_id\":\"tara@example.com\",\"password\":\"secret#123\"}}");
    get("users/verification/" + StubServer.lastMessageTo("tara@example.com"));
    openSignIn();
    click(R.id.txt_forgot_password);
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 1);
    // The address lacks a domain suffix and must be rejected by the app's own validation, with
    // nothing sent.
    type(R.id.edt_email, "tara@example");
    click(R.id.btn_otp_submit);
    assertTrue(shows(getString(R.string.validation_error_email_invalid)));

    type(R.id.edt_email, "tara@example.com");
    click(R.id.btn_otp_submit);
    // Searches the whole window's decor view rather than only the top fragment, with a 20 s limit.
    assertTrue(runner.runUntil(a -> contains(a.getWindow().getDecorView(),
        getString(R.string.forgot_password_email_sent_successful_message)), 20000));
    String link = StubServer.lastMessageTo("tara@example.com");
    // Posting the link back as the key makes the server answer with a body that contains it,
    // proving the mail held a live reset link.
    assertTrue("the server mailed a reset link", post("users/otp_verification",
        "{\"user\":{\"key\":\"" + link + "\"}}").contains(link));
  }

  @Test
  public void profileShowsTheAccountAndChangesThePassword() throws Exception {
    register("9876500005", "secret#123", "Nisha Pal");
    openProfile("9876500005", "secret#123");
    assertEquals("Nisha Pal", ((TextView) find(R.id.tv_profile_name)).getText().toString());
    // The number shows in the "0091"-prefixed form the account was registered with.
    assertEquals("00919876500005", ((TextView) find(R.id.tv_profile_number)).getText().toString());

    click(R.id.rl_change_pswd);
    assertTrue(waitFor(ChangePasswordFragment.class));
    // The wrong current password first, so the server's rejection is seen before the real change.
    changePassword("wrong#pass1", "fresh#pass9");
    assertTrue(waitForText("The current password is wrong"));
    changePassword("secret#123", "fresh#pass9");
    assertTrue(waitFor(ChangesSuccessfulFragment.class));
    // Checked on the server directly: a reply containing "session" means the new password signs
    // in.
    assertTrue("the new password signs in", post("users/sign_in", "{\"user\":{\"user_id\":\"00919876500005\","
        + "\"type\":\"msisdn\",\"password\":\"fresh#pass9\"}}").contains("\"session\""));
  }

  @Test
  public void subscriptionRowShowsThePlansTheServerKeeps() throws Exception {
    register("9876500007", "secret#123", "Uma Sen");
    openProfile("9876500007", "secret#123");
    click(R.id.rl_subscription);
    // With no plan, the row shows the `R.string.none` text.
    assertTrue("no plan yet", waitForText(getString(R.string.none)));

    // Grants a plan on the server; tapping the row again fetches and shows it.
    StubServer.grantPlan("00919876500007", "Premium yearly", "2027-06-30");
    click(R.id.rl_subscription);
    assertTrue(waitForText("Premium yearly"));
    assertTrue(shows("2027-06-30"));
  }

  @Test
  public void signOutEndsTheSessionAndReturnsToAGuest() throws Exception {
    register("9876500006", "secret#123", "Vijay Nair");
    openProfile("9876500006", "secret#123");
    String session = new LocalDatabase().getSessionId();
    Activity home = runner.current();

    click(R.id.tv_signout);
    // The confirmation is a dialog fragment tagged "fragment_name"; its OK button lives in the
    // fragment's dialog, not the activity.
    DialogFragment confirm = (DialogFragment) ((FragmentActivity) runner.current())
        .getSupportFragmentManager().findFragmentByTag("fragment_name");
    confirm.getDialog().findViewById(R.id.ok_button).performClick();
    assertTrue("home again, as a guest", runner.runUntil(a -> AppRunner.homeTabsShown(a)
        && a != home && new LocalDatabase().isGuestUser(), 30000));
    // The old session id is queried after sign-out; `read` takes the error body, which carries
    // this text.
    assertTrue("the server ended the session",
        get("users/" + session + "/account").contains("The session is not valid"));
  }

  @Test
  public void countryCodePickerListsTheServersRegionsAndFillsTheField() throws Exception {
    openSignIn();
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 0);
    // The code shown before any pick, in the same region-and-code form.
    assertEquals("IN(0091)", ((TextView) find(R.id.edt_country_code)).getText().toString());
    choose(R.id.edt_country_code, "COUNTRY_CODE_SELECTOR_TAG", 1);
    assertEquals("US(+1)", ((TextView) find(R.id.edt_country_code)).getText().toString());
  }

  @Test
  public void socialSignInShowsTheProvidersAnswerAndExchangesItsAccount() throws Exception {
    openSignIn();
    // the Facebook stand-in signs nobody in: the app says so
    click(R.id.img_facebook);
    assertTrue(runner.runUntil(a -> contains(a.getWindow().getDecorView(),
        getString(R.string.something_went_wrong)), 15000));
    // so does the Twitter stand-in, once the first message has gone
    assertTrue(runner.runUntil(a -> !contains(a.getWindow().getDecorView(),
        getString(R.string.something_went_wrong)), 15000));
    // Waiting for the first message to go makes sure the next match comes from this tap, not the
    // earlier one.
    click(R.id.img_twitter);
    assertTrue(runner.runUntil(a -> contains(a.getWindow().getDecorView(),
        getString(R.string.something_went_wrong)), 15000));

    // Google's own sign-in page opens; backing out of it gives the app no account
    assertTrue(runner.runUntil(a -> !contains(a.getWindow().getDecorView(),
        getString(R.string.something_went_wrong)), 15000));
    // Kept because the provider's page opens as another activity.
    Activity home = runner.current();
    // the home screen's location request is answered first (denied), as its dialog is on a device:
    // the screens' requests for results are answered in the order they were made
    ShadowActivity.PermissionsRequest location = shadowOf(home).getLastRequestedPermission();
    // One denial per requested permission, so the results array matches the request in length.
    int[] denied = new int[location.requestedPermissions.length];
    Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
    home.onRequestPermissionsResult(location.requestCode, location.requestedPermissions, denied);
    click(R.id.img_google);
    // Passes once the provider's page has become the current activity.
    assertTrue(runner.runUntil(a -> a != home, 10000));
    Activity page = runner.current();
    // The page's own pending request is answered as cancelled; whatever result code and intent the
    // page then holds are handed to the home screen's pending request.
    shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
        Activity.RESULT_CANCELED, null);
    shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
        shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    // the app closes the provider's screen: the sign-in screen stays, as a guest
    assertTrue(runner.runUntil(a -> ((FragmentActivity) home).getSupportFragmentManager()
        .findFragmentByTag("GoogleLoginFragment") == null, 10000));
    // Once the provider fragment is gone, the sign-in fragment must be the one still visible.
    assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("LoginFragment").isVisible());
    // with its own toolbar again
    assertTrue(AppRunner.findText(home.findViewById(R.id.common_toolbar), getString(R.string.sign_in_title)) != null);
    // The cancelled attempt must leave no social session behind.
    assertFalse(new LocalDatabase().isSocialLogin());

    // a Google account, as the provider's callback hands it to the sign-in screen
    LoginUser account = new LoginUser();
    account.setUserId("google-4711");
    account.setmUserName("Dev Anand");
    account.setmEmail("dev@example.com");
    account.setmLoginType("google");
    LoginFragment signIn = (LoginFragment) ((FragmentActivity) home)
        .getSupportFragmentManager().findFragmentByTag("LoginFragment");
    // Calls the callback directly with the account, as the provider would, so the app exchanges it
    // for a server session.
    signIn.onLoginSuccess(account);
    assertTrue("the server's session for the account",
        runner.runUntil(a -> new LocalDatabase().isSocialLogin(), 10000));
    Session session = new LocalDatabase().getSession();
    assertEquals("Dev Anand", session.getName());
    // The server's record for the new session carries the provider's login type.
    assertTrue(get("users/" + session.getSessionId() + "/account").contains("\"login_type\":\"google\""));
  }

  @Test
  public void failedSocialSignInLeavesNoProgressOnHome() throws Exception {
    openSignIn();
    click(R.id.img_twitter);
    assertTrue(runner.runUntil(a -> contains(a.getWindow().getDecorView(),
        getString(R.string.something_went_wrong)), 15000));
    // Leaves the sign-in screen after the failed attempt.
    runner.current().onBackPressed();
    assertTrue("home", runner.runUntil(a -> ((FragmentActivity) a).getSupportFragmentManager()
        .findFragmentByTag("LoginFragment") == null, 5000));
    // The home screen's progress bar must be hidden once sign-in is gone.
    assertEquals(View.GONE, runner.current().findViewById(R.id.progress_bar_base).getVisibility());
  }

  @Test
  public void editProfileUploadsThePhotoThenUpdatesTheAccount() throws Exception {
    register("9876500008", "secret#123", "Geeta Bose");
    openProfile("9876500008", "secret#123");
    // Granted before the edit screen opens, so picking a photo needs no permission prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    click(R.id.ll_edit_profile);
    assertTrue(waitFor(EditProfileFragment.class));
    // on a device without a camera app, taking a photo starts nothing
    choose(R.id.imageChooserView, "profile_Selection", 0);
    // Drains every activity started for a result; none may be a chooser while no camera activity
    // is registered.
    for (ShadowActivity.IntentForResult started; (started = shadowOf(runner.current())
        .getNextStartedActivityForResult()) != null; ) {
      assertNotEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
    }
    // From here the photo request finds an activity to run.
    installCamera();
    // the same name changes nothing: Update stays off
    type(R.id.et_name, "geeta bose ");
    // The typed name differs from the stored one only by case and a trailing space, and the Update
    // button stays disabled.
    assertFalse(find(R.id.update).isEnabled());
    type(R.id.et_name, "Geeta Basu");
    // no date of birth yet: Update asks for it on its field
    click(R.id.update);
    // The error sits on the date-of-birth field itself.
    assertEquals(getString(R.string.date_of_birth_error), ((TextView) find(R.id.dob_value)).getError().toString());
    click(R.id.rl_dob_view);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Zero-based month again: 6 is July.
    picker.updateDate(1985, 6, 21);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // a photo from the camera, written where the app asked for it
    choose(R.id.imageChooserView, "profile_Selection", 0);
    answerPicker(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
    click(R.id.update);
    // Waits up to 10 s for the home activity and a non-empty photo URL in the session, the sign
    // that upload and update both finished.
    assertTrue("profile again", runner.runUntil(a -> a.getClass().getSimpleName().equals("HomeActivity")
        && new LocalDatabase().getSession().getImageUrl() != null
        && !new LocalDatabase().getSession().getImageUrl().isEmpty(), 10000));
    String photo = new LocalDatabase().getSession().getImageUrl();
    // Uploaded photos are expected under the base URL given by the "tallatix.photos.url" system
    // property.
    assertTrue(photo, photo.startsWith(System.getProperty("tallatix.photos.url")));
    assertEquals("Geeta Basu", new LocalDatabase().getSession().getName());
    assertEquals("the drawer's header too", "Geeta Basu",
        ((TextView) runner.current().findViewById(R.id.fl_right_panel_container)
            .findViewById(R.id.tv_profile_name)).getText().toString());
    // The drawer's picture turns into a rounded bitmap once the uploaded photo has loaded.
    assertTrue("with the photo", runner.runUntil(a -> ((ImageView) a.findViewById(R.id.fl_right_panel_container)
        .findViewById(R.id.iv_profile_pic)).getDrawable() instanceof RoundedBitmapDrawable, 10000));
    // A 200 from the photo URL proves the file was stored and is served.
    assertEquals("the uploaded file is served", 200,
        ((HttpURLConnection) new URL(photo).openConnection()).getResponseCode());
  }

  // ---- the way there and the user's hands

  /** The first launch to the home screen, then the drawer's profile header, as a guest taps it. */
  private void openSignIn() throws Exception {
    // Launches with a language and a region picked, ending on the home screen as a guest.
    runner = AppRunner.launchToHome("English", "Karnataka");
    tapProfileHeader();
    assertTrue(waitFor(LoginFragment.class));
  }

  /** Opens the drawer from the toolbar's menu button and taps its profile header. */
  private void tapProfileHeader() throws InterruptedException {
    runner.current().findViewById(R.id.img_menu_common_toolbar).performClick();
    // The condition never holds, so this waits out the full 300 ms, giving the drawer time to open
    // before its header is tapped.
    runner.runUntil(a -> false, 300);
    click(R.id.profile_header);
  }

  private void signIn(String mobile, String password) throws Exception {
    // Row 0 is the mobile form; the country code is left at its default, so callers pass the bare
    // number.
    choose(R.id.edt_option_selector, "EMAIL_MOBILE_SELECTOR_TAG", 0);
    type(R.id.edt_mobile_no, mobile);
    type(R.id.edt_password, password);
    click(R.id.btn_sign_in);
  }

  /** Signs in for the first time and opens the profile once the profile info is left. */
  private void openProfile(String mobile, String password) throws Exception {
    openSignIn();
    signIn(mobile, password);
    // A first sign-in always lands on profile info, which must appear before the header is tapped
    // again.
    assertTrue(waitFor(ProfileInfoFragment.class));
    tapProfileHeader();
    assertTrue(waitFor(UserProfileFragment.class));
    // The profile's real container only shows once the server's account data has loaded.
    assertTrue("profile from the server", runner.runUntil(a -> find(R.id.ll_real_container) != null
        && find(R.id.ll_real_container).isShown(), 10000));
  }

  /** The device's camera app, and the storage permission the user grants. */
  private void installCamera() {
    // Registering an activity with an image-capture filter makes the camera intent resolvable in
    // the shadow package manager.
    ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
    shadowOf(runner.current().getPackageManager()).addActivityIfNotPresent(camera);
    shadowOf(runner.current().getPackageManager())
        .addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /** Answers the camera the app started, as the camera does: the photo is written to its output. */
  private void answerPicker(Bitmap photo) throws Exception {
    // The app started a chooser; the camera intent sits inside it as `EXTRA_INTENT`, and carries
    // the output URI the photo must be written to.
    ShadowActivity.IntentForResult started = shadowOf(runner.current()).getNextStartedActivityForResult();
    Intent target = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri output = target.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The stream is closed before the result is delivered, so the file is complete when the app
    // reads it.
    try (OutputStream out = new FileOutputStream(output.getPath())) {
      photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The result intent is empty because the photo lives at the output URI, not in the result.
    shadowOf(runner.current()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
    runner.runUntil(a -> false, 300);
  }

  private void changePassword(String current, String next) throws InterruptedException {
    type(R.id.edt_old_password, current);
    type(R.id.edt_password, next);
    type(R.id.edt_confirm_password, next);
    click(R.id.btn_change_password_submit);
  }

  private JSONObject pushTags() throws InterruptedException {
    // A one-element array lets the callback store its answer, since a lambda cannot assign a
    // local; it stays null if no answer comes within 1 s.
    JSONObject[] tags = new JSONObject[1];
    OneSignal.getTags(found -> tags[0] = found);
    runner.runUntil(a -> tags[0] != null, 1000);
    return tags[0];
  }

  /** A verified account on the server, made as another device would make it. */
  private static void register(String mobile, String password, String name) throws IOException {
    // The JSON is built by concatenation, so the values must hold no quotes or backslashes; "0091"
    // is prefixed to form the stored user id.
    post("users", "{\"user\":{\"user_id\":\"0091" + mobile + "\",\"type\":\"msisdn\",\"password\":\""
        + password + "\",\"firstname\":\"" + name + "\"}}");
    get("users/verification/" + StubServer.lastMessageTo("0091" + mobile));
  }

  /** The view with this id on the screen added last. */
  private View find(int id) {
    // Every fragment is checked and the last match wins, so a screen added later shadows the same
    // id on screens beneath it; null when none has it.
    View found = null;
    for (Fragment fragment : ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments()) {
      if (fragment.getView() != null && fragment.getView().findViewById(id) != null) {
        found = fragment.getView().findViewById(id);
      }
    }
    return found;
  }

  private void click(int id) throws InterruptedException {
    find(id).performClick();
    // Lets the tap's queued work run for 300 ms before the next step.
    runner.runUntil(a -> false, 300);
  }

  private void type(int id, String text) {
    ((EditText) find(id)).setText(text);
  }

  /** Taps the field that opens an option dialog, then the row at that position. */
  private void choose(int field, String dialogTag, int position) throws InterruptedException {
    // The tap opens the option dialog; its rows appear only after the list is laid out.
    click(field);
    // `position` must be a row the dialog's list lays out, or this fails after 5 s.
    assertTrue(runner.runUntil(a -> row(dialogTag, position) != null, 5000));
    row(dialogTag, position).performClick();
    runner.runUntil(a -> false, 300);
  }

  private View row(String dialogTag, int position) {
    DialogFragment dialog = (DialogFragment) ((FragmentActivity) runner.current())
        .getSupportFragmentManager().findFragmentByTag(dialogTag);
    // Null until the dialog fragment exists and has its view.
    if (dialog == null || dialog.getView() == null) {
      return null;
    }
    RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
    // The layout manager may not be set yet, and `findViewByPosition` gives null for a row not
    // laid out; either way the caller keeps polling.
    return list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
  }

  private boolean waitFor(Class<? extends Fragment> screen) throws InterruptedException {
    return runner.runUntil(a -> {
      java.util.List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
      // Only the last fragment in the manager counts; an empty list never matches.
      return !shown.isEmpty() && screen.isInstance(shown.get(shown.size() - 1));
    }, 10000);
  }

  private boolean waitForText(String text) throws InterruptedException {
    return runner.runUntil(a -> shows(text), 10000);
  }

  private boolean shows(String text) {
    java.util.List<Fragment> shown = ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments();
    // Looks only at the last fragment's view and expects at least one fragment.
    return contains(shown.get(shown.size() - 1).getView(), text);
  }

  private static boolean contains(View view, String text) {
    // Depth-first search for a shown TextView whose whole text equals the given string; partial
    // matches do not count.
    if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (contains(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  private String getString(int id) {
    // Resolved through the current activity's resources, so the strings match what its screens
    // display.
    return runner.current().getString(id);
  }

  private static String post(String path, String json) throws IOException {
    // The value `StubServer.start()` returns serves as the base URL the path is appended to.
    HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
    connection.setRequestMethod("POST");
    // Needed before `getOutputStream`, which sends the JSON as the request body.
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    return read(connection);
  }

  private static String get(String path) throws IOException {
    // A plain GET; the reply body is returned whatever the status.
    return read((HttpURLConnection) new URL(StubServer.start() + path).openConnection());
  }

  private static String read(HttpURLConnection connection) throws IOException {
    // Codes of 400 and above are read from the error stream, so error bodies such as "The session
    // is not valid" come back as text instead of throwing.
    try (InputStream in = connection.getResponseCode() < 400
        ? connection.getInputStream() : connection.getErrorStream()) {
      // Reads the whole body and decodes it as UTF-8.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
