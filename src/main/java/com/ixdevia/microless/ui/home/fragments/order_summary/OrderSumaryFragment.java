/*
 * Inflates the order summary screen and hides the host HomeActivity's toolbar back arrow each time
 * its view is created.
 */
package com.ixdevia.microless.ui.home.fragments.order_summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.FragmentOrderSumaryBinding;
import com.ixdevia.microless.ui.home.HomeActivity;

public class OrderSumaryFragment extends Fragment {
    private FragmentOrderSumaryBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_sumary, container, false);
        View root = binding.getRoot();

        // The cast assumes the host is HomeActivity; any other host would throw ClassCastException
        // here.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).iv_back_toolbar.setVisibility(View.GONE);
        }

        // the continue shopping button currently does nothing
        binding.btnContinueShopping.setOnClickListener(view -> {
        });


        return root;
    }


}
