/*
 * Shows saved addresses as RecyclerView rows, with one row highlighted as selected.
 * onBindViewHolder fills each row from the shared list and sets which controls are visible. That
 * choice depends on the selection, on the open-from value and on the incomplete flag. Tapping a
 * row stores its position and rebinds every row, so only that row stays highlighted. Edit, delete
 * and deliver taps are passed to AddressAction with the matching Address.
 */
package com.ixdevia.microless.ui.select_address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.select_address.AddressAction;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
    private final Context context;
    /**
     * The caller's list itself is held, not a copy, so changes the caller makes appear only after
     * a notify call on this adapter.
     */
    private final ArrayList<Address> list_address;
    private final AddressAction addressAction;
    /**
     * Compared against ordinals of Constant.SelectAddressOpenFrom. MENU hides the deliver button,
     * and only ADD_TO_CART lets that button report a selection.
     */
    private final int from;
    /**
     * Position of the highlighted row. Starting at 0 selects the first row when the list appears;
     * with an empty list no row matches.
     */
    private int selectedIndex;


    public AddressAdapter(Context context, ArrayList<Address> list_address, AddressAction addressAction, int from) {
        this.context = context;
        this.list_address = list_address;
        this.addressAction = addressAction;
        this.from = from;
        selectedIndex = 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Address address = list_address.get(position);

        // Both branches set every toggled view, so a recycled holder never keeps the look of a row
        // that was selected before.
        if (selectedIndex == position) {
            holder.edit_delete.setVisibility(View.VISIBLE);
            holder.root.setBackgroundResource(R.drawable.shape_select_address);
            if (from == Constant.SelectAddressOpenFrom.MENU.ordinal()) {
                holder.btn_deliver_to_address.setVisibility(View.GONE);
            } else {
                // getIncomplete returns a Boolean, so null counts as complete. An incomplete
                // address gets no deliver button and a differently styled edit button.
                if(address.getIncomplete()!=null && address.getIncomplete()){
                    holder.btn_deliver_to_address.setVisibility(View.GONE);
                    holder.edit.setBackgroundResource(R.drawable.shape_deliver_address);
                }else {
                    holder.btn_deliver_to_address.setVisibility(View.VISIBLE);
                    holder.edit.setBackgroundResource(R.drawable.shape_searchbar);
                }
            }
        } else {
            holder.root.setBackgroundResource(R.drawable.shape_unselect_address);
            holder.edit_delete.setVisibility(View.GONE);
            holder.btn_deliver_to_address.setVisibility(View.GONE);
        }
        // Tags carry the bound position, so the listeners read the position from this holder's
        // latest bind. Edit and delete get the same value, which is why the delete listener can
        // read it from the edit tag.
        holder.edit.setTag(position);
        holder.delete.setTag(position);
        String start = "";
        String address_string = "";
        if(!TextUtils.isEmpty(address.getPostalCode())){
            start = address.getPostalCode()+", ";
        }
        // Example: building "B1", apartment "4", street "Main", postal code "P1", city "C", area
        // "A" and country "X" give "B1, 4\nMain\nP1, C, A\nX". Without an area the third line is
        // "P1, C", and without a postal code it starts at the city.
        if (address.getArea() != null && !address.getArea().isEmpty()) {
            address_string =
                    CommonMethods.decodeFromNonLossyAscii(address.getBuilding()) + ", " +
                            CommonMethods.decodeFromNonLossyAscii(address.getApartment()) + "\n" +
                            CommonMethods.decodeFromNonLossyAscii(address.getStreet()) + "\n"+start +
                            CommonMethods.decodeFromNonLossyAscii(address.getCity()) + ", " +
                            CommonMethods.decodeFromNonLossyAscii(address.getArea()) + "\n" +
                            address.getCountry();
        } else {
            address_string =
                    CommonMethods.decodeFromNonLossyAscii(address.getBuilding()) + ", " +
                            CommonMethods.decodeFromNonLossyAscii(address.getApartment()) + "\n" +
                            CommonMethods.decodeFromNonLossyAscii(address.getStreet()) + "\n"+start +
                            CommonMethods.decodeFromNonLossyAscii(address.getCity()) + "\n" +
                            address.getCountry();
        }
        holder.name.setText(CommonMethods.decodeFromNonLossyAscii(address.getName()));
        holder.address.setText(address_string);
        holder.phoneNumber.setText(address.getTelephone());
        holder.edit.setOnClickListener(v -> {
            int pos = (int) holder.edit.getTag();
            addressAction.onEdit(list_address.get(pos));
        });
        holder.delete.setOnClickListener(v -> {
            int pos = (int) holder.edit.getTag();
            addressAction.onDelete(list_address.get(pos));
        });

        // Set in both branches so a recycled view never shows another address's label.
        if(address.getIncomplete()!=null && address.getIncomplete()){
            holder.tvIncomplete.setVisibility(View.VISIBLE);
        }else {
            holder.tvIncomplete.setVisibility(View.GONE);
        }

        holder.root.setTag(position);
        // A full rebind is used because both the old and the new selected rows must be redrawn.
        holder.root.setOnClickListener(v -> {
            selectedIndex = (int) holder.root.getTag();
            notifyDataSetChanged();
        });

        holder.btn_deliver_to_address.setOnClickListener(v -> {
            // For any other open-from value the tap does nothing. The Address is looked up by the
            // position captured at this bind.
            if (from == Constant.SelectAddressOpenFrom.ADD_TO_CART.ordinal()) {
                addressAction.onAddressSelect(list_address.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_address.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding needs no repeated findViewById
     * calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView edit;
        private final TextView tvIncomplete;
        private final TextView delete;
        private final TextView name;
        private final TextView address, phoneNumber;
        private final ConstraintLayout root;
        private final LinearLayout edit_delete;
        private final Button btn_deliver_to_address;

        private MyViewHolder(View itemView) {
            super(itemView);

            edit = itemView.findViewById(R.id.edit);
            tvIncomplete = itemView.findViewById(R.id.tvIncomplete);
            delete = itemView.findViewById(R.id.delete);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            phoneNumber = itemView.findViewById(R.id.phoneNumber);
            root = itemView.findViewById(R.id.root);
            edit_delete = itemView.findViewById(R.id.edit_delete);
            btn_deliver_to_address = itemView.findViewById(R.id.btn_deliver_to_address);
        }
    }
}
