/*
 * Shows the change-password screen by inflating its data-binding layout and returning the root
 * view; no input handling or listeners are attached in this class.
 */
package com.ixdevia.microless.ui.home.fragments.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.FragmentChangePasswordBinding;

public class ChangePasswordFragment extends Fragment {

    /**
     * Set in onCreateView and null before it, so anything that uses the binding must run after the
     * view is created.
     */
    FragmentChangePasswordBinding binding;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public ChangePasswordFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container,false);
        // The inflate call passes false for attachToRoot because the fragment host adds the
        // returned root to the container itself.
        return binding.getRoot();
    }
}
