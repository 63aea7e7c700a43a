/*
 * A custom ConstraintLayout that inflates view_deliverto into itself through data binding and
 * shows the label of the DeliverTo given to setData. A tap on layoutDeliverto hands that same
 * DeliverTo to homeDeliverViewInterface, which the host must assign before any tap.
 */
package com.ixdevia.microless.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ViewDelivertoBinding;
import com.ixdevia.microless.ui.home.models.DeliverTo;

public class HomeDeliverToView extends ConstraintLayout {

    public HomeDeliverViewInterface homeDeliverViewInterface;
    private final Context context;
    private final ViewDelivertoBinding binding;
    private DeliverTo deliverTo;

    public HomeDeliverToView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_deliverto, this, true);
    }

    /**
     * Each call replaces the stored DeliverTo and sets the click listener again, so a tap reports
     * the most recent value.
     */
    public void setData(DeliverTo deliverTo) {
        this.deliverTo = deliverTo;
        binding.tvDeliverTo.setText(deliverTo.getLabel());
        setupClickListener();
    }

    private void setupClickListener() {
        binding.layoutDeliverto.setOnClickListener(v -> {
            openAddressScreen();
        });
    }


    private void openAddressScreen() {
        homeDeliverViewInterface.showDeliverToBottomSheet(deliverTo);
    }
}
