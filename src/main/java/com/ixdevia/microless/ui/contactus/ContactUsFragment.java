/*
 * Wires two taps on the shown contact details: the phone number is dialled directly once
 * CALL_PHONE is held, either at once or after a grant arrives, and the e-mail address goes to a
 * mailto intent. Both take their value from the text on screen.
 */
package com.ixdevia.microless.ui.contactus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.FragmentContactUsBinding;

/**
 * Contact details: a tap on the phone number calls it (asking for CALL_PHONE first; HomeActivity
 * forwards the answer here), a tap on the e-mail address opens a mail app.
 */
public class ContactUsFragment extends Fragment {

    /**
     * Request code that ties the permission request to its result; onRequestPermissionsResult
     * ignores any other code.
     */
    private final int PERMISSION_CALL = 11111;
    private FragmentContactUsBinding binding;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        binding.tvPhone.setOnClickListener(v -> onCallClick());
        binding.tvEmail.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + binding.tvEmail.getText()))));
        return binding.getRoot();
    }

    private void onCallClick() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The call is not placed now; it waits for the grant to arrive in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALL);
        } else {
            makeCall();
        }
    }

    private void makeCall() {
        // ACTION_CALL dials without a confirm screen and throws SecurityException when CALL_PHONE
        // is missing, which is why it is only reached after the check or a grant.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.tvPhone.getText())));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial is told by HomeActivity, which sees the result first.
        if (requestCode == PERMISSION_CALL && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makeCall();
        }
    }
}
