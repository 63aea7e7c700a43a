/*
 * Starts a card payment from the checkout screen and handles its outcome. requestForPayfortPayment
 * stores the presenter, option code and failure handler in fields, builds a PURCHASE request in
 * AED minor units with a random merchant reference, and registers a view whose token callbacks
 * pass that request to hitRequestPaymentApi. onPaymentRequestResponse later reads the stored
 * presenter and option code, so requestForPayfortPayment must run first. Most UI calls go through
 * context, which onAttach sets only for a HomeActivity host.
 */
package com.ixdevia.microless.ui.checkout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.pay_fort.IPaymentRequestCallBack;
import com.ixdevia.microless.ui.pay_fort.PayFortData;
import com.ixdevia.microless.ui.pay_fort.PayFortPresenterImpl;
import com.ixdevia.microless.ui.pay_fort.PayFortView;
import com.ixdevia.microless.ui.pay_fort.TokenData;
import com.ixdevia.microless.util.CommonMethods;

import java.util.Locale;

public class CheckoutBaseFragment extends Fragment implements IPaymentRequestCallBack {
    private final Boolean isPaymentTryingFirstTime = true;
    /**
     * Stays null unless the host is a HomeActivity; dialogs, toasts and most string lookups here
     * go through it.
     */
    public HomeActivity context;
    public CheckoutPresenter checkoutPresenter;
    private PaymentFailureFirstTime paymentFailureFirstTime;
    /**
     * Set by requestForPayfortPayment and copied into payment_method when a payment succeeds.
     */
    private String paymentOptionCode = "";
    private String auth_token = "";

    public CheckoutBaseFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    /**
     * orderAmount must not be null because it is unboxed for the amount, and the fragment must be
     * attached so context can supply the order prefix.
     */
    protected void requestForPayfortPayment(PaymentOptionValue paymentOptionValue, Float orderAmount, String paymentOptionCode,
                                            String customerEmail, CheckoutPresenter checkoutPresenter, PaymentFailureFirstTime paymentFailureFirstTime) {
        this.paymentFailureFirstTime = paymentFailureFirstTime;
        this.paymentOptionCode = paymentOptionCode;
        this.auth_token = auth_token;
        this.checkoutPresenter = checkoutPresenter;
        PayFortData payFortData = new PayFortData();
        // Converts to minor units by multiplying by 100 and truncating toward zero: 12.5 gives
        // "1250", while 12.345 gives "1234" because the fraction is dropped, not rounded.
        payFortData.amount = String.valueOf((int) (orderAmount * 100));
        payFortData.command = "PURCHASE";
        payFortData.currency = "AED";
        payFortData.customer_email = customerEmail;
        payFortData.language = "en";
        // The localized order prefix, a dash, then 10 random characters, so repeated attempts get
        // different references.
        payFortData.merchant_reference = String.format(Locale.US, "%s-%s", context.getString(R.string.order), getAlphaNumericString(10));
        // A saved card token is attached only when the card type equals VISA ignoring case; any
        // other or missing type leaves token_name unset.
        if (paymentOptionValue != null)
            if (paymentOptionValue.getCard_type() != null)
                if (paymentOptionValue.getCard_type().equalsIgnoreCase("VISA"))
                    payFortData.token_name = paymentOptionValue.getToken();

        new PayFortPresenterImpl(new PayFortView() {
            @Override
            public void showProgress() {
                ProgressDialog.showProgressDialog(context);
            }

            @Override
            public void hideProgress() {
                ProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onError(String me) {

                ProgressDialog.dismissProgressDialog();
                CommonMethods.showToast(context, me);
            }

            @Override
            public void onFailuer(Throwable throwable) {
                ProgressDialog.dismissProgressDialog();
                CommonMethods.showToast(context, throwable.getMessage());
            }

            @Override
            public void result_token(PayFortData payFortData1) {
                ProgressDialog.dismissProgressDialog();
                if (!payFortData1.sdk_token.isEmpty()) payFortData.sdk_token = payFortData1.sdk_token;
                hitRequestPaymentApi(payFortData);
            }

            @Override
            public void result_Sdktoken(TokenData tokenData) {
                ProgressDialog.dismissProgressDialog();
                if (tokenData.getSdk_token() != null)
                    if (!tokenData.getSdk_token().isEmpty())
                        payFortData.sdk_token = tokenData.getSdk_token();
                hitRequestPaymentApi(payFortData);
            }
        });
    }

    public void initilizePayFortSDK() {

    }

    void hitRequestPaymentApi(PayFortData payFortData) {
    }

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData response) {

        // Codes 111, 333 and 555 show the same authentication_failed alert and differ only in the
        // logged text; every other code is handled as a success.
        if (responseType == 111) {
            showAlertDialog(context.getString(R.string.authentication_failed));
            CommonMethods.showErrorLogs("onPaymentResponse", "Token not generated");
        } else if (responseType == 333) {
            showAlertDialog(context.getString(R.string.authentication_failed));
            CommonMethods.showErrorLogs("onPaymentResponse", "Payment cancelled");
        } else if (responseType == 555) {
            showAlertDialog(context.getString(R.string.authentication_failed));
            CommonMethods.showErrorLogs("onPaymentResponse", "Payment failed");
        } else {

            CommonMethods.showToast(context, getString(R.string.payment_successful));
            CommonMethods.showErrorLogs("onPaymentResponse", "Payment successful");
            // Clears the raw response and sets payment_method to the option code stored earlier
            // before the presenter reports the transaction to the server.
            response.paymentResponse = null;
            response.payment_method = paymentOptionCode;
            checkoutPresenter.notifyPayfortTransaction(response);
        }

    }

    public void showAlertDialog(String cancel_message) {
        // Not cancelable, so only the OK button closes it; getActivity() must be non-null, meaning
        // the fragment is attached.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(cancel_message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private String getAlphaNumericString(int len) {
        String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // Math.random() is in [0, 1), so the product floors to an index from 0 to length minus
            // 1; with a 10-character alphabet, 0.57 picks index 5.
            sb.append(AB.charAt((int) (AB.length() * Math.random())));
        }
        return sb.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
