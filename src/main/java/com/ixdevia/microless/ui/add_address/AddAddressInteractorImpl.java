/*
 * Implements the address calls by sending Retrofit requests through RestClient's API interface,
 * each tagged with the current language id from LocaleHelper, and turning each response into one
 * listener call. Every method follows the same path: enqueue, log the raw body, then check that a
 * body exists, that its status equals Constant.SUCCESS ignoring case, and that its data is present
 * before calling onSuccess. Transport errors go to onFailur with the Throwable. The class holds no
 * fields, so calls may overlap, and each result reaches only the listener passed with that call.
 */
package com.ixdevia.microless.ui.add_address;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressInteractorImpl implements AddAddressInteractor {
    @Override
    public void getCountries(CountriesListener countriesListener) {

        // enqueue returns at once and countriesListener is called later from the Retrofit
        // callback, so nothing is ready when this method returns.
        RestClient.getApiInterface().getCountries(LocaleHelper.getLanguageId()).enqueue(new Callback<CountriesResponse>() {
            @Override
            public void onResponse(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                CommonMethods.showInfoLogs("get countries", "get countries response=" + response.body());
                // Retrofit leaves body() null for a non-2xx HTTP status, so an error status lands
                // in this else branch rather than in onFailure.
                if (response.body() != null) {
                    CountriesResponse COUNTRIESResponse = response.body();
                    // A body whose status is not success, or whose data is null, is also reported
                    // as onError.
                    if (COUNTRIESResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && COUNTRIESResponse.getData()!=null) {
                        // The extras come from the top level of the response, not from its data
                        // object.
                        countriesListener.onSuccess(COUNTRIESResponse.getData().getCountries(),COUNTRIESResponse.getExtras());
                    } else {
                        countriesListener.onError();
                    }
                } else {
                    countriesListener.onError();
                }
            }


            @Override
            public void onFailure(Call<CountriesResponse> call, Throwable t) {
                // Reached when no HTTP response was obtained or the body could not be converted;
                // the Throwable is passed on unchanged.
                countriesListener.onFailur(t);
            }
        });
    }

    @Override
    public void getCities(String countryId, String cid, int page, CitiesListener citiesListener) {
        // The first argument is the endpoint path as a string and page is sent as given. The city
        // list and the Info paging details are both read from the same data object.
        RestClient.getApiInterface().getCities("/api-mobile/v2/cities/", countryId,cid,page,LocaleHelper.getLanguageId()).enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                CommonMethods.showInfoLogs("get cities", "get cities response=" + response.body());
                // Like the other calls, a null body, a non-success status or null data is
                // reported as onError.
                if (response.body() != null) {
                    CitiesResponse citiesResponse = response.body();
                    if (citiesResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && citiesResponse.getData()!=null) {
                        citiesListener.onSuccess(citiesResponse.getData().getCities(), citiesResponse.getData().getInfo());
                    } else {
                        citiesListener.onError();
                    }
                } else {
                    citiesListener.onError();
                }
            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                citiesListener.onFailur(t);
            }
        });
    }

    @Override
    public void getArea(String cityId, String Cid, AreaListener areaListener) {
        // Areas are requested by city id and Cid in the current language, using the same success
        // checks as the other calls.
        RestClient.getApiInterface().getAreas(cityId,Cid,LocaleHelper.getLanguageId()).enqueue(new Callback<AreaResponse>() {
            @Override
            public void onResponse(Call<AreaResponse> call, Response<AreaResponse> response) {
                CommonMethods.showInfoLogs("get cities", "get cities response=" + response.body());
                if (response.body() != null) {
                    AreaResponse areaResponse = response.body();
                    if (areaResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && areaResponse.getData()!=null) {
                        areaListener.onSuccess(areaResponse.getData().getArea());
                    } else {
                        areaListener.onError();
                    }
                } else {
                    areaListener.onError();
                }
            }

            @Override
            public void onFailure(Call<AreaResponse> call, Throwable t) {
                areaListener.onFailur(t);
            }
        });
    }

    @Override
    public void addAddress(Address address, String auth_key, AddressesListener addressesListener) {
        // The Address object is sent as the request payload together with the language id.
        RestClient.getApiInterface().addAddress(address,LocaleHelper.getLanguageId()).enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                CommonMethods.showInfoLogs("add address", "add address response=" + response.body());
                if (response.body() != null) {
                    AddressResponse addressResponse = response.body();
                    if (addressResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && addressResponse.getData()!=null) {
                        addressesListener.onSuccess(addressResponse.getData());
                    } else {
                        // A rejected body yields the first server error if the errors list is
                        // non-empty, otherwise the status string itself. For example, errors
                        // ["Invalid phone", "Missing city"] gives "Invalid phone", while an empty
                        // list gives the status.
                        if (addressResponse.getErrors() != null && addressResponse.getErrors().size() > 0)
                            addressesListener.onError(addressResponse.getErrors().get(0));
                        else
                            addressesListener.onError(addressResponse.getStatus());
                    }
                } else {
                    // A missing body, which includes any non-2xx reply, is reported with the
                    // generic Constant.SomeThing_ent_wrong text.
                    addressesListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                addressesListener.onFailur(t);
            }
        });

    }

    @Override
    public void updateAddress(Address address, String auth_key, int id, AddressesListener addressesListener) {
        // Handled exactly like addAddress, except that editAddress targets the existing address by
        // id.
        RestClient.getApiInterface().editAddress(address, id,LocaleHelper.getLanguageId()).enqueue(new Callback<AddressResponse>() {
            @Override
            public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                CommonMethods.showInfoLogs("edit address", "edit address response=" + response.body());
                if (response.body() != null) {
                    AddressResponse addressResponse = response.body();
                    if (addressResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && addressResponse.getData()!=null) {
                        addressesListener.onSuccess(addressResponse.getData());
                    } else {
                        if (addressResponse.getErrors() != null && addressResponse.getErrors().size() > 0)
                            addressesListener.onError(addressResponse.getErrors().get(0));
                        else
                            addressesListener.onError(addressResponse.getStatus());
                    }
                } else {
                    // As in addAddress, a missing body falls back to the generic message rather
                    // than a server error.
                    addressesListener.onError(Constant.SomeThing_ent_wrong);
                }
            }

            @Override
            public void onFailure(Call<AddressResponse> call, Throwable t) {
                addressesListener.onFailur(t);
            }
        });
    }
}
