/*
 * Renders an order's status timeline. Every status except the last uses the progress row layout,
 * and the last uses the end layout. Each row shows the status name, adding a reformatted date when
 * present, with a completed or empty-circle icon and bold text for the active status. The two
 * setData overloads apply identical rules to the two binding types.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ViewStatusEndBinding;
import com.ixdevia.microless.databinding.ViewStatusProgressBinding;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Statuses;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;
import java.util.Locale;

public class OrderStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Stored as given; item count and binding read it directly.
     */
    private final ArrayList<Statuses> list_statuses;

    public OrderStatusAdapter(Context context, ArrayList<Statuses> list_statuses) {
        this.context = context;
        this.list_statuses = list_statuses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 maps to the progress layout and any other type to the end layout, matching the
        // values getItemViewType returns.
        if (viewType == 0) {

            ViewStatusProgressBinding viewStatusProgressBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.view_status_progress, parent, false);
            return new MyViewHolder(viewStatusProgressBinding);

        } else {

            ViewStatusEndBinding viewStatusEndBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.view_status_end, parent, false);
            return new MyViewHolder1(viewStatusEndBinding);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // the last status uses the end layout
        if (position == list_statuses.size() - 1) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Statuses obj = list_statuses.get(position);
        // The holder class tells which binding it carries: MyViewHolder holds the progress binding
        // and MyViewHolder1 the end binding, which picks the matching overload.
        if (holder instanceof MyViewHolder) {
            setData(((MyViewHolder) holder).binding, obj);
        } else {
            setData(((MyViewHolder1) holder).binding, obj);
        }
    }

    private void setData(ViewStatusEndBinding binding, Statuses statuse) {

        // A date is parsed with the pattern yyyy-MM-dd and shown as MMM dd, yyyy. It is joined as
        // name, the localized R.string.on word, then the date. A null or empty date shows the name
        // alone.
        if (statuse.getDate() != null && !statuse.getDate().isEmpty()) {
            binding.tvOrderStatus.setText(String.format(Locale.US, "%s %s %s", statuse.getName(), context.getString(R.string.on), CommonMethods.getFormatedDateTime(statuse.getDate(), "yyyy-MM-dd", "MMM dd, yyyy")));
        } else {
            binding.tvOrderStatus.setText(statuse.getName());
        }
        // Both branches set an icon so a recycled row never keeps the previous status's icon.
        if (statuse.getCompleted()) {
            binding.imageview.setImageDrawable(context.getDrawable(R.drawable.ic_status_completed));
        } else {
            binding.imageview.setImageDrawable(context.getDrawable(R.drawable.empty_circle));
        }
        // The typeface is reset to NORMAL for inactive statuses, so bold from a recycled active
        // row does not carry over.
        if (statuse.getActive()) {
            binding.tvOrderStatus.setTypeface(null, Typeface.BOLD);
        } else {
            binding.tvOrderStatus.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Same rules as the end-row overload, applied to the progress-row binding.
     */
    private void setData(ViewStatusProgressBinding binding, Statuses statuse) {
        if (statuse.getDate() != null && !statuse.getDate().isEmpty()) {
            binding.tvOrderStatus.setText(String.format(Locale.US, "%s %s %s", statuse.getName(), context.getString(R.string.on), CommonMethods.getFormatedDateTime(statuse.getDate(), "yyyy-MM-dd", "MMM dd, yyyy")));
        } else {
            binding.tvOrderStatus.setText(statuse.getName());
        }

        if (statuse.getCompleted()) {
            binding.imageview.setImageDrawable(context.getDrawable(R.drawable.ic_status_completed));
        } else {
            binding.imageview.setImageDrawable(context.getDrawable(R.drawable.empty_circle));
        }
        if (statuse.getActive()) {
            binding.tvOrderStatus.setTypeface(null, Typeface.BOLD);
        } else {
            binding.tvOrderStatus.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return list_statuses.size();
    }

    /**
     * Holder for every non-final status row, keeping the progress-layout binding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewStatusProgressBinding binding;

        public MyViewHolder(ViewStatusProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the final status row, keeping the end-layout binding.
     */
    static class MyViewHolder1 extends RecyclerView.ViewHolder {
        private final ViewStatusEndBinding binding;

        public MyViewHolder1(ViewStatusEndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
