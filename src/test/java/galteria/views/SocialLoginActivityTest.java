/*
 * Drives the sign-in screen under Robolectric through each provider's flow with the stubbed SDKs.
 * A click starts the provider's activity for a result, the test hands back a result Intent shaped
 * as the stub expects, and the assertions read what landed in the UserPrefs file. openScreen
 * builds a fresh activity before every test. Apple sign-in runs in a WebView dialog fragment whose
 * JavaScript reader the test calls itself, idling the main looper so posted work runs before each
 * check.
 */
package galteria.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.facebook.FacebookActivity;
import com.trioangle.goferalcoholuser.R;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;
import com.willowtreeapps.signinwithapplebutton.view.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginActivityTest {

    private SocialLoginActivity activity;
    private SharedPreferences prefs;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        // Read through the injected UserPrefs, so this is the same file the activity writes to;
        // Robolectric starts each test with empty preferences, which the isEmpty checks rely on.
        prefs = activity.userPrefs.sharedPreferences;
    }

    /**
     * Returns the next activity started for a result after the click, or null when the click
     * started none.
     */
    private ShadowActivity.IntentForResult click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void opensWithSignInButtonsAndBackFinishes() {
        assertEquals("Sign in with Apple",
                ((SignInWithAppleButton) activity.findViewById(R.id.sign_in_with_apple_button_white)).a.getText());
        activity.findViewById(R.id.socialback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookSignInStoresTheProfile() {
        ShadowActivity.IntentForResult login = click(R.id.facebooklogin);
        // Robolectric only records the started intent; the stub FacebookActivity never runs, so
        // the test plays Facebook's answer itself.
        assertEquals(new ComponentName(activity, FacebookActivity.class), login.intent.getComponent());
        // Shaped for the stub login manager: access_token makes RESULT_OK a success, id,
        // first_name, last_name and name become the profile, and the Graph stub answers its fields
        // from this same Bundle.
        Intent user = new Intent().putExtra("access_token", "token1").putExtra("id", "42")
                .putExtra("name", "Ann Lee Moor").putExtra("email", "ann@example.com")
                .putExtra("first_name", "Ann").putExtra("last_name", "Moor");
        // Delivered to onActivityResult under the request code the login intent was started with.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, user);
        assertEquals("ann@example.com", prefs.getString("FBEmail", null));
        assertEquals("42", prefs.getString("FBID", null));
        assertEquals("Ann", prefs.getString("FBFirstName", null));
        // LastName is expected to be the middle word of name, not the last_name extra, which lands
        // in FBLastName instead.
        assertEquals("Lee", prefs.getString("LastName", null));
        // Written by the profile tracker, after the Graph answer.
        assertEquals("Moor", prefs.getString("FBLastName", null));
        // Only the start is checked, because more query parameters follow the last ampersand.
        assertTrue(prefs.getString("FBProfilePicture", "").startsWith("https://graph.facebook.com/42/picture?height=100&width=100&"));
    }

    @Test
    public void facebookCancelErrorAndUnstartableLoginStoreNothing() {
        // The stub login request code: 0xFB00 plus the Login ordinal 0, so 64256.
        int requestCode = click(R.id.facebooklogin).requestCode;
        // A cancel must end quietly: CANCEL reaches the callback's cancel branch and no toast
        // appears.
        activity.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        // RESULT_FIRST_USER (1) is neither OK nor CANCELED, so the stub reports ERROR and the
        // screen is expected to toast a network error.
        activity.onActivityResult(requestCode, Activity.RESULT_FIRST_USER, null);
        assertEquals("An unknown network error has occured", ShadowToast.getTextOfLatestToast());

        // With FacebookActivity unresolvable, the stub's start check returns false, and the next
        // click is expected to throw.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName(activity, FacebookActivity.class));
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> activity.findViewById(R.id.facebooklogin).performClick());
        assertTrue(failure.getMessage().startsWith("Log in attempt failed: "));
        // The cancel, the error and the failed start together leave the preference file untouched.
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void googleSignInStoresTheAccount() {
        ShadowActivity.IntentForResult signIn = click(R.id.googlelogin);
        // Google sign-in uses request code 0, which the next test passes to onActivityResult
        // directly.
        assertEquals(0, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("id", "g7")
                .putExtra("email", "ann@example.com").putExtra("displayName", "Ann Lee Moor")
                .putExtra("photoUrl", "https://example.com/ann.png"));
        assertEquals("ann@example.com", prefs.getString("GoogleEmail", null));
        assertEquals("g7", prefs.getString("GoogleId", null));
        assertEquals("Ann", prefs.getString("GoogleFirstName", null));
        // Unlike Facebook's middle word, Google's LastName keeps everything after the first word,
        // leading space included.
        assertEquals(" Lee Moor", prefs.getString("LastName", null));
        assertEquals("https://example.com/ann.png", prefs.getString("GooglePhoto", null));
    }

    @Test
    public void googleCancelEmptyOrNamelessResultStoresNothing() {
        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        // A cancel with null data has no id, so the stub result fails and a toast appears.
        assertEquals("Unable to get details", ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent());
        // An OK result without an id fails the same way and makes the second toast.
        assertEquals(2, ShadowToast.shownToastCount());
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("id", "g7").putExtra("email", "ann@example.com"));
        // With id and email but no displayName the count stays at 2: no toast is shown and nothing
        // is stored.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(prefs.getAll().isEmpty());
    }

    private WebView openAppleSignIn() {
        activity.findViewById(R.id.sign_in_with_apple_button_white).performClick();
        // Idled so the fragment transaction posted by the click runs and the sign-in dialog
        // fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's tag embeds the button id; its view is the WebView that the sign-in page
        // loads in.
        return (WebView) activity.getFragmentManager().findFragmentByTag("SignInWithAppleButton-"
                + R.id.sign_in_with_apple_button_white + "-SignInWebViewDialogFragment").getView();
    }

    /** Plays the app's backend: the redirect page, as the dialog's JavaScript reader hands it on. */
    private void returnPage(WebView web, String page) {
        ((a_2) shadowOf(web).getJavascriptInterface("page")).read(page);
        // Idled so work posted to the main thread after the page is read runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appleSignInStoresTheAccount() {
        WebView web = openAppleSignIn();
        // The authorize request is checked through the last URL the WebView loaded.
        Uri authorize = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("com.willowtreeapps.signinwithapplebutton.serviceid", authorize.getQueryParameter("client_id"));
        // redirect_uri must come from the app's appleredirecturl string resource.
        assertEquals(activity.getString(R.string.appleredirecturl), authorize.getQueryParameter("redirect_uri"));
        assertEquals("name email", authorize.getQueryParameter("scope"));
        // Status code "1" is expected to count as success; the JSON sits in a pre element, as a
        // browser shows a plain-text reply.
        returnPage(web, "<pre>{\"status_code\":\"1\",\"success_message\":\"ok\",\"apple_id\":\"A1\",\"email_id\":\"ann@example.com\"}</pre>");
        assertTrue(prefs.getBoolean("AppleLogin", false));
        assertEquals("A1", prefs.getString("AppleId", null));
        assertEquals("ann@example.com", prefs.getString("AppleEmail", null));
    }

    @Test
    public void appleOtherStatusShowsItsMessage() {
        // Here the JSON comes without the pre wrapper, and any status but "1" is expected to toast
        // success_message and store nothing.
        returnPage(openAppleSignIn(), "{\"status_code\":\"3\",\"success_message\":\"Try again later\"}");
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getAll().isEmpty());
    }
}
