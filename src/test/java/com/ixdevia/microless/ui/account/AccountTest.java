/*
 * Covers what a signed-in user does from the drawer: logging out, having the push token registered
 * after sign-in, and checking the profile's name field. Each user is created fresh on the server
 * with a unique e-mail, so tests never share an account. A session is either written straight into
 * the preferences or produced by the real sign-in screen. Steps click real views and pump the main
 * looper, and effects on the server side are read back through the server object or a direct API
 * call.
 */
package com.ixdevia.microless.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.firebase.MyFirebaseMessagingService;
import com.ixdevia.microless.network.AuthInterceptor;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.profile.ProfileFragment;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

public class AccountTest extends AccountTestBase {

    /** A signed-in user's home, once the user detail has shown the greeting. */
    private static HomeActivity signedInHome(String firstName, String email) {
        // The tokens from registration are saved as the session before home is built, so home
        // starts signed in and loads the user detail. The wait ends when tv_username contains the
        // first name.
        keepSignedIn(registerUser(firstName, email, "secret12"));
        HomeActivity home = openHome();
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_username)).getText().toString().contains(firstName));
        return home;
    }

    /** My Account › Log Out, confirmed → account/logout/ → the session is gone here and on the server, home shows. */
    @Test
    public void logOutFromTheDrawerClearsTheSessionAndReturnsHome() throws IOException {
        // A push token is put in the preferences first, so the logout runs with one present.
        CommonMethods.saveFirebaseToken(RuntimeEnvironment.getApplication(), "push-lou");
        HomeActivity home = signedInHome("Lou", uniqueEmail("lou"));
        // The token is kept so that, after logout, the test can show the server no longer accepts
        // it.
        String token = storedToken();
        // The sequence opens My Account, picks Profile and opens My Account again. Log Out is
        // therefore chosen from a reopened submenu through clickMenu's submenu branch.
        clickMenu(home, R.string.menu_my_account);
        clickMenu(home, R.string.menu_profile);
        clickMenu(home, R.string.menu_my_account);
        clickMenu(home, R.string.menu_logout);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.logout_confirm), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        // The logout counts as done once the stored access token reads back as null, meaning the
        // preferences were cleared.
        waitFor(() -> storedToken() == null);

        assertNull(CommonMethods.getUserDetail(home));
        assertEquals(View.GONE, home.findViewById(R.id.tv_username).getVisibility());
        List<String> items = drawerItems(home);
        assertTrue(items.toString(), items.contains(home.getString(R.string.menu_signin)));
        assertFalse(items.toString(), items.contains(home.getString(R.string.menu_my_account)));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // The server no longer accepts the old token.
        AuthInterceptor.authTokenValue = token;
        // The old token is put back into the interceptor's field and a new client is built, so the
        // request carries it again. A null body means the server refused it.
        assertNull(RestClient.createNewApiInterface().getUserDetail(LocaleHelper.getLanguageId()).execute().body());
    }

    /** The push token the messaging service saved is registered (account/add_device/) once the user signs in. */
    @Test
    public void afterSignInThePushTokenIsRegistered() {
        String email = uniqueEmail("dev");
        registerUser("Dev", email, "secret12");
        // The user exists on the server, but no session is stored yet. The service's onNewToken
        // saves the push token before home opens, as it would on a device.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("push-" + email);
        HomeActivity home = openHome();
        clickMenu(home, R.string.menu_signin);
        ShadowActivity.IntentForResult started = nextForResult(home, SignInActivity.class);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, "secret12");
        signIn.findViewById(R.id.btn_sign_in).performClick();
        waitFor(signIn::isFinishing);
        returnResult(home, started, signIn);

        // devicesOf reads what the server recorded for this e-mail. Polling is needed because
        // registration happens only after the sign-in result reaches home.
        waitFor(() -> server.devicesOf(email).contains("push-" + email));
    }

    /** My Account › Profile shows the user's name; Save refuses a blank name. */
    @Test
    public void profileShowsTheNameAndSaveRequiresOne() {
        HomeActivity home = signedInHome("Pat", uniqueEmail("pat"));
        clickMenu(home, R.string.menu_my_account);
        clickMenu(home, R.string.menu_profile);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The name field's visibility is used as the sign that the profile has loaded; reading it
        // earlier could give an empty name.
        waitFor(() -> profile.findViewById(R.id.fullname).getVisibility() == View.VISIBLE);
        assertEquals("Pat", editText(profile.findViewById(R.id.fullname)).getText().toString());

        String required = home.getString(R.string.field_required);
        // A name of only spaces must be refused like an empty one. The required message is
        // searched for among the texts inside the field's view, where its error is shown.
        editText(profile.findViewById(R.id.fullname)).setText("   ");
        profile.findViewById(R.id.btn_savedetail).performClick();
        assertTrue(texts(profile.findViewById(R.id.fullname)).contains(required));
        editText(profile.findViewById(R.id.fullname)).setText("Patricia");
        profile.findViewById(R.id.btn_savedetail).performClick();
        assertFalse(texts(profile.findViewById(R.id.fullname)).contains(required));
    }
}
