/*
 * Shows a flat list of submenu items in a RecyclerView, reusing the navigation row layout, and
 * passes the tapped MenuItem to the OnMenuClickListener. Each bind stores the row's position as a
 * tag on the row's root container. The click handler reads that tag back to pick the item from
 * list_submenu. updateList swaps the list and redraws every row.
 */
package com.ixdevia.microless.ui.home.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.interfaces.OnMenuClickListener;
import com.ixdevia.microless.ui.home.models.MenuItem;

import java.util.ArrayList;

public class SubmenuAdapter extends RecyclerView.Adapter<SubmenuAdapter.MyViewHolder> {

    private final Context context;
    private ArrayList<MenuItem> list_submenu;
    private final OnMenuClickListener onMenuClickListener;

    public SubmenuAdapter(
            Context context,
            ArrayList<MenuItem> list_submenu,
            OnMenuClickListener onMenuClickListener) {
        this.context = context;
        this.list_submenu = list_submenu;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_nav_menuitem, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_menu_name.setText(list_submenu.get(position).getTitle());
        // An icon id of 0 means no icon, so the icon view is removed. Otherwise the icon is tinted
        // black.
        if (list_submenu.get(position).getIcon_menu() != 0) {
            holder.iv_menu_icon.setVisibility(View.VISIBLE);
            holder.iv_menu_icon.setImageResource(list_submenu.get(position).getIcon_menu());
            holder.iv_menu_icon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_IN);
        } else
            holder.iv_menu_icon.setVisibility(View.GONE);
        // The shared row layout has an arrow and a value text that submenu rows never show, so
        // both are hidden on every bind.
        holder.iv_arrow.setVisibility(View.GONE);
        holder.tv_currency.setVisibility(View.GONE);

        // The tag is rewritten on each bind, so when a holder is recycled the click reads the
        // position the holder now shows.
        holder.rl_home.setTag(position);
        holder.rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) holder.rl_home.getTag();
                onMenuClickListener.onMenuClick(list_submenu.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn until a list is supplied.
        return list_submenu != null ? list_submenu.size() : 0;
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binding does not search
     * the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_menu_name;
        private final TextView tv_currency;
        private final ImageView iv_menu_icon;
        private final ImageView iv_arrow;
        private final RelativeLayout rl_home;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_home = itemView.findViewById(R.id.rl_home);
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            iv_menu_icon = itemView.findViewById(R.id.iv_menu_icon);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Replaces the list and redraws all rows, so the caller needs no extra refresh.
     */
    public void updateList(ArrayList<MenuItem> list_submenu) {
        this.list_submenu = list_submenu;
        notifyDataSetChanged();
    }
}
