/*
 * Exercises the app's interactors end to end against the local server, with no screen involved.
 * Each test gives an interactor a listener, the listener stores the result in an AtomicReference,
 * and waitFor pumps the main looper until the reference is set. Failure callbacks throw
 * AssertionError, so a network or parse error is reported as such instead of leaving the reference
 * empty until the 15-second limit. Preferences saved before a call, and a token saved after
 * sign-in, change what later calls send, so the order of steps inside a test matters.
 */
package com.ixdevia.microless.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.ui.currency.CurrencyInteractor;
import com.ixdevia.microless.ui.currency.CurrencyInteractorImpl;
import com.ixdevia.microless.ui.currency.CurrencyModel;
import com.ixdevia.microless.ui.home.HomeInteractor;
import com.ixdevia.microless.ui.home.HomeInteractorImpl;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragmentInteractor;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragmentInteractorImpl;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsParent;
import com.ixdevia.microless.ui.home.models.HomeModel;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.signin.SigninInteractor;
import com.ixdevia.microless.ui.signin.SigninInteractorImpl;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The app's own interactors calling the stand-in backend through RestClient, as the screens do. */
public class NetworkTest extends AppTestBase {

    /**
     * Loads the home page through the same interactor the home fragment uses and returns the
     * parsed model once onSuccess has stored it. onFailur and onError throw, so a failed load
     * never comes back as null.
     */
    private HomeModel loadHome() {
        AtomicReference<HomeModel> home = new AtomicReference<>();
        new HomeFragmentInteractorImpl().getData(null, new HomeFragmentInteractor.HomeFragmentListerner() {
            @Override
            public void onSuccess(HomeModel homeModel) {
                home.set(homeModel);
            }

            @Override
            public void onFailur(Throwable mThrowable) {
                throw new AssertionError(mThrowable);
            }

            @Override
            public void onError() {
                throw new AssertionError("no home page");
            }
        });
        waitFor(() -> home.get() != null);
        return home.get();
    }

    @Test
    public void homeInteractorParsesThePageIntoItsSections() {
        HomeModel home = loadHome();
        List<String> types = new ArrayList<>();
        // Section types are collected in list order so that indexOf gives each section's position.
        // If a type is absent, indexOf returns -1 and the get that follows throws.
        for (ProductsParent section : home.getProductsData().getProductsParentsList()) {
            types.add(section.getType());
        }
        assertTrue(types.toString(), types.contains(Constant.SLIDER));
        ProductsParent deals = home.getProductsData().getProductsParentsList().get(types.indexOf(Constant.PRODUCTS_CAROUSEL));
        assertEquals("Deals of the day", deals.getSection_title());
        // The counts of 5 products and 3 banners, and the titles checked below, come from the
        // server's home page data, so they change together with it.
        assertEquals(5, deals.getList_products().size());
        assertEquals(3, home.getProductsData().getProductsParentsList().get(types.indexOf(Constant.BANNERS)).getList_banners().size());
        assertEquals("Electronics", home.getMenu().getItems().get(0).getTitle());
        assertEquals("Dubai", home.getDeliver_to().getLabel());
        assertEquals("Welcome", home.getNotifications().get(0).getTitle());
    }

    @Test
    public void currencyInteractorReturnsTheCurrencies() {
        AtomicReference<List<CurrencyModel>> currencies = new AtomicReference<>();
        new CurrencyInteractorImpl().getCurrency(new CurrencyInteractor.CurrencyListener() {
            @Override
            public void onSuccess(List<CurrencyModel> listCurrency) {
                currencies.set(listCurrency);
            }

            @Override
            public void onFailure(Throwable throwable) {
                throw new AssertionError(throwable);
            }

            @Override
            public void onError() {
                throw new AssertionError("no currencies");
            }
        });
        waitFor(() -> currencies.get() != null);
        List<String> codes = new ArrayList<>();
        for (CurrencyModel currency : currencies.get()) {
            codes.add(currency.getCode());
        }
        // Only the presence of the three codes is checked, so extra currencies or a different
        // order still pass; the codes list doubles as the failure message.
        assertTrue(codes.toString(), codes.contains("AED") && codes.contains("USD") && codes.contains("SAR"));
    }

    /** AuthInterceptor sends the currency and deliver-to preferences with every call. */
    @Test
    public void preferencesReachTheServerWithEveryCall() {
        // Both values must be in the preferences before loadHome sends its request. The server
        // then echoes SA as the deliver-to country and formats prices with a USD prefix.
        CommonMethods.saveValueInPref(RuntimeEnvironment.getApplication(), Constant.CURRENCY_CODE, "USD");
        CommonMethods.saveValueInPref(RuntimeEnvironment.getApplication(), Constant.DELIVER_TO_COUNTRY_CODE, "SA");
        HomeModel home = loadHome();
        assertEquals("SA", home.getDeliver_to().getCountry_code());
        // Here the deals carousel is taken by its position, index 1, rather than by the type
        // lookup used in the test above.
        ProductsParent deals = home.getProductsData().getProductsParentsList().get(1);
        assertTrue(deals.getList_products().get(0).getActiveOffer().getPriceFormatted(),
                deals.getList_products().get(0).getActiveOffer().getPriceFormatted().startsWith("USD "));
    }

    /** The bearer token is read when the interceptor is built: after sign-in the user is known. */
    @Test
    public void theBearerTokenIdentifiesTheUser() {
        // A fresh test starts with an empty authTokenValue, so the user-detail call ends in
        // onError or onFailur and userDetail returns null.
        assertNull(userDetail());
        AtomicReference<LoginResponse> login = new AtomicReference<>();
        new SigninInteractorImpl().login(new LoginRequest("demo@example.com", "demo1234"), new SigninInteractor.LoginListener() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                login.set(loginResponse);
            }

            @Override
            public void loginError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }

            @Override
            public void onFailur(Throwable throwable) {
                throw new AssertionError(throwable);
            }

            @Override
            public void onError() {
                throw new AssertionError("no login");
            }
        });
        waitFor(() -> login.get() != null);
        // Saving the login response in the preferences is the step the following user-detail
        // request depends on; userDetail builds a new HomeInteractorImpl after it.
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), login.get());
        User user = userDetail();
        assertNotNull(user);
        assertEquals("demo@example.com", user.getEmail());
    }

    /**
     * Stores whichever callback fires in one reference: a User, an error message or a Throwable.
     * waitFor therefore stops on any outcome, and anything but a User maps to null. If the message
     * itself were null, the reference would stay unset and waitFor would fail on its time limit.
     */
    private User userDetail() {
        AtomicReference<Object> result = new AtomicReference<>();
        new HomeInteractorImpl().getUserDetail(new HomeInteractor.UserDetailListener() {
            @Override
            public void onSuccess(User user) {
                result.set(user);
            }

            @Override
            public void onError(String msg) {
                result.set(msg);
            }

            @Override
            public void onFailur(Throwable t) {
                result.set(t);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get() instanceof User ? (User) result.get() : null;
    }
}
