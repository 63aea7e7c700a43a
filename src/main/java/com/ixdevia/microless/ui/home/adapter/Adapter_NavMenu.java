/*
 * Drives an expandable navigation menu: the groups come from the header list, and each group's
 * rows are the MenuItem list stored in the map under that header string. Child rows are styled by
 * comparing their title with menu string resources. This lets the currency, language and country
 * rows show extra values taken from preferences, from the locale helper and from the fields set by
 * updateData. A tap on a child row goes straight to the listener with that row's MenuItem.
 * updateData only changes fields, so the caller must refresh the list to show the new values.
 */
package com.ixdevia.microless.ui.home.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.country.model.CountryModel;
import com.ixdevia.microless.ui.home.interfaces.OnMenuClickListener;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Adapter_NavMenu extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Keyed by header title. Every string in listDataHeader must have an entry here, because
     * getChild and getChildrenCount look it up without a check.
     */
    private final HashMap<String, ArrayList<MenuItem>> map_nav_menu;
    private final List<String> listDataHeader;
    OnMenuClickListener onMenuClickListener;
    /**
     * Fallback texts for the currency and language rows, used when preferences or the locale give
     * nothing usable. Set only through updateData.
     */
    private String currency = "";
    private String language = "";

    public Adapter_NavMenu(
            Context context,
            HashMap<String, ArrayList<MenuItem>> referenceList,
            List<String> listDataHeader,
            OnMenuClickListener onMenuClickListener) {
        this.context = context;
        this.map_nav_menu = referenceList;
        this.listDataHeader = listDataHeader;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Turns the group index into its header string, then takes the child index within that
        // header's list.
        return this.map_nav_menu.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        MenuItem menuItem = (MenuItem) getChild(groupPosition, childPosition);
        String menu_name = menuItem.getTitle();
        // A recycled row is reused as it is, so every view state below is set in both branches on
        // each call, clearing whatever an earlier row left behind.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_nav_menuitem, null);
        }

        TextView tv_menu_name = convertView.findViewById(R.id.tv_menu_name);
        TextView tv_currency = convertView.findViewById(R.id.tv_currency);
        ImageView iv_menu_icon = convertView.findViewById(R.id.iv_menu_icon);
        ImageView iv_arrow = convertView.findViewById(R.id.iv_arrow);
        ImageView iv_currency = convertView.findViewById(R.id.iv_currency);
        // An icon id of 0 means the item has no icon, and the icon view is removed from the
        // layout.
        if (menuItem.getIcon_menu() != 0) {
            iv_menu_icon.setVisibility(View.VISIBLE);
            iv_menu_icon.setImageResource(menuItem.getIcon_menu());
            iv_menu_icon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_IN);
        } else
            iv_menu_icon.setVisibility(View.GONE);
        tv_menu_name.setText(menu_name);
        // The best-deals row is drawn in red. Every other row is set back to black so that a
        // recycled red row does not carry its colour over.
        if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_best_deals))) {
            tv_menu_name.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else
            tv_menu_name.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // The arrow shows for items with a non-empty children list. It also shows for the account,
        // country, currency and language titles even when they have no children.
        if (menuItem.getChildren() != null && menuItem.getChildren().size() > 0)
            iv_arrow.setVisibility(View.VISIBLE);
        else if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_my_account))
                || menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_country))
                || menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_currency))
                || menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_change_language)))
            iv_arrow.setVisibility(View.VISIBLE);
        else
            iv_arrow.setVisibility(View.GONE);

        // Only the currency and language rows show the value text. Its content is filled in
        // further down.
        if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_currency))
                || menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_change_language)))
            tv_currency.setVisibility(View.VISIBLE);
        else
            tv_currency.setVisibility(View.GONE);

        // The country row shows the flag of the country saved in preferences, parsed from its JSON
        // form. With no saved country the flag is hidden.
        if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_country))) {
            iv_arrow.setVisibility(View.VISIBLE);
            String pref_country = CommonMethods.getCountryFromPref(context);
            if (pref_country != null) {
                iv_currency.setVisibility(View.VISIBLE);
                CountryModel countryModel = new Gson().fromJson(pref_country, CountryModel.class);
                // Passing the application context ties the image load to the app's lifecycle
                // rather than to one screen's.
                Glide.with(context.getApplicationContext()).load(countryModel.getIcon()).into(iv_currency);
            } else {
                iv_currency.setVisibility(View.GONE);
            }
        } else
            iv_currency.setVisibility(View.GONE);

        if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_currency))) {
            // A saved, non-empty currency code takes priority over the currency field. For
            // example, an empty preference after updateData("USD", null) shows USD.
            String currency_code = CommonMethods.getValueFromPref(context, Constant.CURRENCY_CODE);
            if (!TextUtils.isEmpty(currency_code)) {
                tv_currency.setText(currency_code);
            } else {
                tv_currency.setText(currency);
            }
        } else if (menu_name.equalsIgnoreCase(context.getResources().getString(R.string.menu_change_language))) {
            // Known language codes map to their own name strings. Any other code, such as "de",
            // shows the language field, which keeps its last non-null value from updateData.
            if (LocaleHelper.getLanguage(context).equals("en")) {
                tv_currency.setText(context.getString(R.string.english));
            } else if (LocaleHelper.getLanguage(context).equals("ru")) {
                tv_currency.setText(context.getString(R.string.russian));
            } else if (LocaleHelper.getLanguage(context).equals("ar")) {
                tv_currency.setText(context.getString(R.string.arabic));
            } else {
                tv_currency.setText(language);
            }
        }

        // The listener is set on every bind so that a recycled row reports the item it now shows.
        convertView.setOnClickListener(v -> onMenuClickListener.onMenuClick(menuItem));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.map_nav_menu.get(this.listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which shift whenever the lists change; that is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_nav_menu_header, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle);
        // The home header is hidden. The currency header stays visible with empty text, leaving
        // its space as a gap, and any other header shows its title.
        if (headerTitle.equalsIgnoreCase(context.getResources().getString(R.string.header_home)))
            lblListHeader.setVisibility(View.GONE);
        else if (headerTitle.equalsIgnoreCase(context.getResources().getString(R.string.header_currency))) {
            lblListHeader.setVisibility(View.VISIBLE);
            lblListHeader.setText("");
        } else
            lblListHeader.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null language leaves the previous language text in place, while currency is always
     * replaced, even by null.
     */
    public void updateData(String currency, String languageeee) {
        this.currency = currency;
        if (languageeee != null) {
            this.language = languageeee;
        }
    }

}
