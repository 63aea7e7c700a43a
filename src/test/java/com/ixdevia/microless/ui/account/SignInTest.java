/*
 * Covers the sign-in screen, reached from the drawer or built on its own. The tests cover e-mail
 * sign-in, required fields and a rejected password, Facebook sign-in from its callback onward, and
 * the password reset screen. A drawer-driven flow builds the activity home asked for, from home's
 * own intent. It then drives that activity by clicks, waits for it to finish, and passes its
 * result back to home. Home's greeting, cart badge and drawer then reflect the new session. Server
 * messages are compared word for word from toasts and alert dialogs.
 */
package com.ixdevia.microless.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.reset_password.ResetPasswordActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.signin.model.CartItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Set;

public class SignInTest extends AccountTestBase {

    /** Sign In in the drawer → account/login/ and user/ → the greeting and the account's cart count. */
    @Test
    public void signInWithEmailFromTheDrawerShowsTheGreetingAndCartBadge() {
        String email = uniqueEmail("ann");
        // The number the cart badge is later expected to show is CartItem's second value, 2.
        registerUser("Ann", email, "secret12", new CartItem(101, 2, null));
        HomeActivity home = openHome();
        clickMenu(home, R.string.menu_signin);
        ShadowActivity.IntentForResult started = nextForResult(home, SignInActivity.class);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();

        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, "secret12");
        signIn.findViewById(R.id.btn_sign_in).performClick();
        // isFinishing becomes true once sign-in has succeeded and the screen has finished. Only
        // then are its result code and intent in place to be passed back.
        waitFor(signIn::isFinishing);
        returnResult(home, started, signIn);

        TextView greeting = home.findViewById(R.id.tv_username);
        assertEquals(View.VISIBLE, greeting.getVisibility());
        assertTrue(greeting.getText().toString(), greeting.getText().toString().contains("Ann"));
        TextView badge = home.findViewById(R.id.tv_cart_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        assertTrue(drawerItems(home).contains(home.getString(R.string.menu_my_account)));
    }

    /** Both fields are required; a wrong password shows the server's error and keeps the user signed out. */
    @Test
    public void signInRequiresBothFieldsAndShowsTheServersErrorForAWrongPassword() {
        // Built with no intent. The first click is made with both fields empty, so each field must
        // show the required message.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        String required = signIn.getString(R.string.field_required);
        assertTrue(texts(signIn.findViewById(R.id.et_email)).contains(required));
        assertTrue(texts(signIn.findViewById(R.id.et_password)).contains(required));

        type(signIn, R.id.et_email, "demo@example.com");
        type(signIn, R.id.et_password, "wrong-password");
        signIn.findViewById(R.id.btn_sign_in).performClick();
        // The toast is the only visible sign that the wrong password was handled, and its text is
        // the server's error passed through unchanged.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        // Nothing was saved after the failed attempt, so the stored token stays null.
        assertNull(storedToken());
    }

    /**
     * Facebook's own login can't complete here; from its callback on, the token it hands over
     * goes to account/facebook/: a token Facebook doesn't confirm shows the server's error, a
     * confirmed one signs its user in.
     */
    @Test
    public void facebookSignInSendsTheTokenFacebookHandsOver() {
        String email = uniqueEmail("fay");
        // Tells the server which Facebook token belongs to which e-mail and name; any other token
        // is treated as unconfirmed.
        server.setFacebookAccount("fb-" + email, email, "Fay");
        HomeActivity home = openHome();
        clickMenu(home, R.string.menu_signin);
        ShadowActivity.IntentForResult started = nextForResult(home, SignInActivity.class);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();

        // Calls the screen's Facebook callback directly with a built LoginResult, so the SDK's own
        // login UI is never involved.
        signIn.onSuccess(facebookLogin("fb-unknown"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Facebook could not confirm this sign-in.", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());

        // The same screen instance is reused after the failure, which is why the first attempt
        // must have left it open.
        signIn.onSuccess(facebookLogin("fb-" + email));
        waitFor(signIn::isFinishing);
        returnResult(home, started, signIn);
        assertTrue(((TextView) home.findViewById(R.id.tv_username)).getText().toString().contains("Fay"));
        assertTrue(drawerItems(home).contains(home.getString(R.string.menu_my_account)));
    }

    /** Forgot password on the sign-in screen → account/password-reset/ → the server's message; an unknown e-mail shows its error. */
    @Test
    public void forgottenPasswordFromTheSignInScreenShowsTheServersMessage() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_forgot_password).performClick();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();

        // A freshly generated address is unknown to the server, so the reset request returns its
        // not-found error.
        type(reset, R.id.et_email, uniqueEmail("nobody"));
        reset.findViewById(R.id.btn_reset_password).performClick();
        // Passing null accepts any showing dialog. The second wait passes this dialog so it is not
        // mistaken for the new one.
        AlertDialog error = waitForDialog(null);
        assertEquals("We can't find a user with that e-mail address.", shadowOf(error).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reset.isFinishing());
        // Dismissing the error keeps the reset screen open and returns focus to the e-mail field.
        assertTrue(editText(reset.findViewById(R.id.et_email)).hasFocus());

        type(reset, R.id.et_email, "demo@example.com");
        reset.findViewById(R.id.btn_reset_password).performClick();
        AlertDialog done = waitForDialog(error);
        assertEquals("We have e-mailed a password reset link to demo@example.com.", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful reset, dismissing the dialog closes the reset screen.
        assertTrue(reset.isFinishing());
    }

    /**
     * Only the token string differs between calls; the app ID, user ID, permission sets and token
     * source are fixed values the constructor requires.
     */
    private static LoginResult facebookLogin(String token) {
        Set<String> granted = Set.of("email", "public_profile");
        AccessToken accessToken = new AccessToken(token, "123456789", "fb-user", granted, Collections.emptySet(),
                Collections.emptySet(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        return new LoginResult(accessToken, null, granted, Collections.emptySet());
    }

    private static AlertDialog waitForDialog(AlertDialog previous) {
        // The dialog must differ from previous by identity and must be showing.
        // getLatestAlertDialog can still return a dismissed dialog, which is why isShowing is
        // checked as well.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
