/*
 * Base fragment that acts as the view for its own presenter and reacts to results by closing the
 * shared progress dialog, caching countries in CommonMethods.listCountries, or opening the
 * select-address screen once addresses load. The deliver-to entry point depends on login. A
 * signed-in user triggers an address fetch. A guest gets the deliver-to sheet if a country list is
 * cached; otherwise countries are fetched first. onCreate must run before any method that uses the
 * presenter.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.ui.add_address.AddNewAddressActivity;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.DeliverToBottomSheetDialog;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.DeliverTo;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.SelectAddressActivity;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.widgets.HomeDeliverViewInterface;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.List;

public class BaseFragment extends Fragment implements BaseFragmentView, HomeDeliverViewInterface {

    protected BaseFragmentPresenter baseFragmentPresenter;
    /**
     * Set true when the deliver-to flow starts an address or country fetch, and false when the
     * guest sheet is actually shown.
     */
    protected boolean isOpenDeliverToBottomSheet = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter keeps this fragment as its view, so results come back through the
        // BaseFragmentView methods below.
        baseFragmentPresenter = new BaseFragmentPresenterImpl(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void resultAddresses(AddressModel response) {

        ProgressDialog.dismissProgressDialog();

        openSelectAddressActivity();

    }

    @Override
    public void result_getCart(Cart cart) {
    }

    @Override
    public void result_countries(List<Country> listCountries, Extras extras) {

        // Stored statically so that openDeliverToDialog, in this or any other BaseFragment, finds
        // the list non-empty and shows the sheet without fetching again.
        CommonMethods.listCountries = listCountries;
    }

    @Override
    public void onFailur(Throwable t) {

        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onError() {

        ProgressDialog.dismissProgressDialog();

    }


    protected void openSelectAddressActivity() {

        // Outside a HomeActivity nothing happens, because the replacement relies on that
        // activity's transaction helper.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {

            SelectAddressActivity addressFragment = new SelectAddressActivity();

            Bundle bundle = new Bundle();

            // The opener is passed as the enum's position within SelectAddressOpenFrom, so the
            // receiver must map it back by ordinal.
            bundle.putInt("from", Constant.SelectAddressOpenFrom.ADD_TO_CART.ordinal());

            addressFragment.setArguments(bundle);

            ((HomeActivity) getActivity()).replaceFragmentWithAnimationSpecialCase(addressFragment, getString(R.string.tag_select_address));
        }
    }

    protected void OpenAddAddressActivity() {

        Intent intent = new Intent(getActivity(), AddNewAddressActivity.class);

        intent.putExtra("from", Constant.SelectAddressOpenFrom.ADD_TO_CART.ordinal());

        startActivity(intent);

        // Called right after startActivity so the slide animations apply to this transition;
        // getActivity() is assumed attached here.
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    @Override
    public void showDeliverToBottomSheet(DeliverTo deliverTo) {

        if (CommonMethods.isUserLogin(requireContext())) {


            baseFragmentPresenter.getAddresses(CommonMethods.getAccessToken(requireContext()).getAccessToken());

            // Set after the request is enqueued; the result arrives later through resultAddresses,
            // onError or onFailur.
            isOpenDeliverToBottomSheet = true;


        } else {

            openDeliverToDialog(deliverTo);

        }
    }

    protected void openDeliverToDialog(DeliverTo deliverTo) {

        if (CommonMethods.listCountries != null && !CommonMethods.listCountries.isEmpty()) {

            isOpenDeliverToBottomSheet = false;

            DeliverToBottomSheetDialog deliverToBottomSheetDialog = DeliverToBottomSheetDialog.newInstance();

            deliverToBottomSheetDialog.deliverTo = deliverTo;

            deliverToBottomSheetDialog.show(getChildFragmentManager(), "DeliverToBottomSheetDialog");

        } else {

            // The fetched countries land in result_countries, which fills the cache so the next
            // call here opens the sheet.
            isOpenDeliverToBottomSheet = true;

            baseFragmentPresenter.getCountries();

        }
    }


}
