/*
 * Builds the main filter list, with one row for each title in list_filters, matched to the filters
 * of the Search model. A row can be a boolean checkbox that toggles in place, a brands or string
 * row that shows a summary of selected values and hands taps to the listener, or a range row with
 * min and max inputs. The range inputs are kept in the public minValueParent and maxValueParent
 * fields, which are set while binding. They are checked against the range filter's bounds when
 * focus leaves them, or when Done is pressed on the max input. The entered text is written into
 * the Filter as part of that check.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Filter;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Value;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {
    /**
     * Row titles. The last entries, as many as the model has filters, are the filter names in
     * model order. Any entries before them, such as the Brands title, have no Filter (see
     * filterAt).
     */
    private final ArrayList<String> list_filters;
    private final Context context;
    private final OnListItemClickListener listItemClickListener;
    /**
     * The caller's model. Boolean taps and range edits change its Filter objects in place, so the
     * caller sees the selections without any copy step.
     */
    private final Search search_model;

    /**
     * Null until a range row is bound. After that they point at the inputs of the range row bound
     * most recently, and the validators, focus listener and text watcher all read them.
     */
    public CustomEditText minValueParent, maxValueParent;

    public FilterAdapter(Context context, ArrayList<String> list_brands, Search filterModel, OnListItemClickListener itemClickListener) {
        this.context = context;
        this.list_filters = list_brands;
        this.listItemClickListener = itemClickListener;
        this.search_model = filterModel;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brand_filter, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Finds the first filter whose type equals range_str, ignoring case, and stores the min
     * input's text as its min_value. It then checks the number against range_min and range_max and
     * shows an error on the min input when it falls outside. Empty input clears min_value and any
     * error. With no range filter, the input is only reset.
     */
    private void applyMinValidations() {
        Filter myFilter = null;
        ArrayList<Filter> filterList = search_model.getFilters();
        if (filterList != null && filterList.size() > 0) {
            for (Filter filter : filterList) {
                if (filter.getType().equalsIgnoreCase(context.getString(R.string.range_str))) {
                    myFilter = filter;
                    break;
                }
            }
        }

        if (myFilter != null) {
            String minValue = minValueParent.getEditText().getText().toString();
            if (minValue != null && minValue.length() > 0) {

                Integer minValueCast = Integer.parseInt(minValue);
                // The text is stored before the bounds check, so a value outside the range is
                // still kept in the filter while the error shows.
                myFilter.setMin_value(minValue);

                // Bounds are parsed as floats and then truncated toward zero, so a range_min of
                // "9.99" gives 9. A missing bound becomes Integer.MIN_VALUE or Integer.MAX_VALUE,
                // and no int input can fall beyond those, so that side is not limited.
                float min = myFilter.getRange_min() != null && myFilter.getRange_min().length() > 0 ? Float.parseFloat(myFilter.getRange_min()) : Integer.MIN_VALUE;
                int minReference = (int) min;

                float max = myFilter.getRange_max() != null && myFilter.getRange_max().length() > 0 ? Float.parseFloat(myFilter.getRange_max()) : Integer.MAX_VALUE;
                int maxReference = (int) max;

                // With range_min "100" and range_max "500": input 50 shows the minimum message
                // followed by "100", input 600 shows the maximum message followed by "500", and
                // 300 clears any error. The message shows the raw bound string, not the truncated
                // int.
                if (minValueCast < minReference) {
                    minValueParent.showError(String.format(Locale.US, "%s %s", context.getString(R.string.minimum_amount_will_be), myFilter.getRange_min()));
                    return;
                } else if (minValueCast > maxReference) {
                    minValueParent.showError(String.format(Locale.US, "%s %s", context.getString(R.string.maximum_amount_will_be), myFilter.getRange_max()));
                    return;
                }
                minValueParent.reset();
                return;
            } else {
                myFilter.setMin_value(null);
                minValueParent.reset();
                return;
            }
        } else {
            minValueParent.reset();
            return;
        }
    }

    /**
     * Does the same for the max input: the same range filter lookup and bounds, but it stores into
     * max_value and shows errors on maxValueParent. The max is checked only against range_min and
     * range_max, not against the min the user entered.
     */
    private void applyMaxValidations() {
        Filter myFilter = null;
        ArrayList<Filter> filterList = search_model.getFilters();
        if (filterList != null && filterList.size() > 0) {
            for (Filter filter : filterList) {
                if (filter.getType().equalsIgnoreCase(context.getString(R.string.range_str))) {
                    myFilter = filter;
                    break;
                }
            }
        }

        if (myFilter != null) {
            String maxValue = maxValueParent.getEditText().getText().toString();
            if (maxValue != null && maxValue.length() > 0) {

                Integer maxValueCast = Integer.parseInt(maxValue);
                myFilter.setMax_value(maxValue);

                float min = myFilter.getRange_min() != null && myFilter.getRange_min().length() > 0 ? Float.parseFloat(myFilter.getRange_min()) : Integer.MIN_VALUE;
                int minReference = (int) min;

                float max = myFilter.getRange_max() != null && myFilter.getRange_max().length() > 0 ? Float.parseFloat(myFilter.getRange_max()) : Integer.MAX_VALUE;
                int maxReference = (int) max;

                if (maxValueCast < minReference) {
                    maxValueParent.showError(String.format(Locale.US, "%s %s", context.getString(R.string.minimum_amount_will_be), myFilter.getRange_min()));
                    return;
                } else if (maxValueCast > maxReference) {
                    maxValueParent.showError(String.format(Locale.US, "%s %s", context.getString(R.string.maximum_amount_will_be), myFilter.getRange_max()));
                    return;
                }
                maxValueParent.reset();
                return;
            } else {
                myFilter.setMax_value(null);
                maxValueParent.reset();
                return;
            }
        } else {
            maxValueParent.reset();
            return;
        }
    }

    /**
     * Works out which input it serves by comparing its EditText, by reference, with the current
     * minValueParent and maxValueParent. Gaining focus marks that field active. Losing focus runs
     * its validation first and then clears the active state.
     */
    private class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (editText == minValueParent.getEditText()) {

                if (hasFocus) {
                    minValueParent.setActive(true);
                } else {
                    applyMinValidations();
                    minValueParent.setActive(false);
                }
            } else if (editText == maxValueParent.getEditText()) {

                if (hasFocus) {
                    maxValueParent.setActive(true);
                } else {

                    applyMaxValidations();
                    maxValueParent.setActive(false);
                }

            }
        }

    }

    /**
     * Clears any error on the matching input as soon as its text changes, so an error from
     * validation lasts only until the next edit.
     */
    class MyTextWatcher implements TextWatcher {

        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editText == minValueParent.getEditText()) {
                minValueParent.reset();
            } else if (editText == maxValueParent.getEditText()) {
                maxValueParent.reset();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Read back by the click handler so the tap uses this holder's current position.
        holder.layout_root.setTag(position);
        holder.separator.setVisibility(View.VISIBLE);
        // Hides the divider under the last row.
        if ((position + 1) == list_filters.size()) {
            holder.separator.setVisibility(View.INVISIBLE);
        }
        // Null for rows without a filter, such as Brands. Both the look chosen below and the click
        // handler depend on this value.
        Filter rowFilter = filterAt(position);

        holder.tv_brandname.setText(list_filters.get(position));
        // This list never uses the check icon of the shared row layout.
        holder.iv_check.setVisibility(View.GONE);

        // Each bind first restores the plain look, with the arrow and the name layout, because a
        // recycled holder may still show a checkbox or range layout from an earlier row.
        holder.iv_arrow.setVisibility(View.VISIBLE);
        holder.iv_check_boolean.setVisibility(View.GONE);

        holder.layout_brand_name.setVisibility(View.VISIBLE);
        holder.layout_range_name.setVisibility(View.GONE);

        // The row type is read from the filter the row shows; the brands row has none and keeps
        // the arrow of a sub-list.
        if (rowFilter != null && rowFilter.getType().equalsIgnoreCase(context.getString(R.string.boolean_str))) {
            holder.iv_arrow.setVisibility(View.GONE);
            holder.iv_check_boolean.setVisibility(View.VISIBLE);
        } else if (rowFilter != null && rowFilter.getType().equalsIgnoreCase(context.getString(R.string.range_str))) {
            // Range rows swap the name layout for the min and max inputs, and they also hide their
            // divider.
            holder.iv_arrow.setVisibility(View.GONE);
            holder.layout_range_name.setVisibility(View.VISIBLE);
            holder.layout_brand_name.setVisibility(View.GONE);
            holder.separator.setVisibility(View.INVISIBLE);
        }

        holder.iv_arrow.setImageResource(R.drawable.arrow_right_icon);
        // Boolean filters toggle in place between 0 and 1 and redraw the whole list; the brands
        // row and string filters go to the listener; range and other rows ignore the tap.
        holder.layout_root.setOnClickListener(v -> {
            int pos = (int) holder.layout_root.getTag();
            Filter filter = filterAt(pos);
            if (filter == null) {
                listItemClickListener.OnListItemClick(pos);
            } else if (filter.getType().equalsIgnoreCase(context.getString(R.string.boolean_str))) {
                // Any selected value other than 0 counts as on and is switched to 0.
                if (filter.getSelected() == 0) {
                    filter.setSelected(1);
                } else {
                    filter.setSelected(0);
                }
                notifyDataSetChanged();
            } else if (filter.getType().equalsIgnoreCase(context.getString(R.string.string_str))) {
                listItemClickListener.OnListItemClick(pos);
            }
        });

        // Summary text: first selected value plus a count of the other selected ones
        String selectedValues = "";
        // The Brands row is found by comparing its title with the localized brands string, not by
        // its position. Other rows are matched to a filter by name, ignoring case.
        if (!list_filters.get(position).equalsIgnoreCase(context.getString(R.string.brands))) {
            for (int index = 0; index < search_model.getFilters().size(); index++) {
                if (list_filters.get(position).equalsIgnoreCase(search_model.getFilters().get(index).getName())) {

                    if (search_model.getFilters().get(index).getType().equalsIgnoreCase(context.getString(R.string.string_str))) {

                        // With A, B and C selected, the summary becomes "A + 2 " followed by the
                        // more string. With one value selected it is just that value's name, and
                        // with none the summary is hidden.
                        int countTmp = 0;
                        if (search_model.getFilters().get(index).getValues() != null) {
                            for (Value value : search_model.getFilters().get(index).getValues()) {
                                if (value.getSelected() == 1) {
                                    if (selectedValues.isEmpty()) {
                                        selectedValues = value.getName();
                                    } else {
                                        ++countTmp;
                                    }
                                }
                            }
                        }

                        if (!selectedValues.isEmpty()) {
                            holder.filter_selected.setVisibility(View.VISIBLE);
                            if (countTmp > 0) {
                                selectedValues = selectedValues.concat(" + ").concat(String.valueOf(countTmp).concat(" ").concat(context.getString(R.string.more)));
                            }
                            holder.filter_selected.setText(selectedValues);
                        } else {
                            holder.filter_selected.setVisibility(View.GONE);
                        }

                    } else if (search_model.getFilters().get(index).getType().equalsIgnoreCase(context.getString(R.string.boolean_str))) {
                        // Boolean rows show no summary; their checkbox image alone reflects the
                        // selected flag.
                        holder.filter_selected.setVisibility(View.GONE);
                        if (search_model.getFilters().get(index).getSelected() == 1) {
                            holder.iv_check_boolean.setImageResource(R.drawable.ic_checkbox_active);
                        } else {
                            holder.iv_check_boolean.setImageResource(R.drawable.ic_checkbox_inactive);
                        }

                    } else {
                        // Any type other than string or boolean that reaches here fills the range
                        // inputs from this filter.
                        holder.filter_selected.setVisibility(View.GONE);

                        Filter myFilter = search_model.getFilters().get(index);
                        holder.range_name.setText(myFilter.getName());

                        // The adapter-wide fields are pointed at this holder's inputs, so the
                        // validators and listeners always act on the range row bound most
                        // recently.
                        minValueParent = holder.minValue;
                        maxValueParent = holder.maxValue;

                        // The min keyboard offers Next and the max keyboard offers Done, which the
                        // max input's action listener below handles.
                        holder.minValue.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        holder.maxValue.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
                        holder.maxValue.getEditText().setSingleLine();

                        holder.minValue.getEditText().setOnFocusChangeListener(new FilterAdapter.MyFocusListener((EditText) holder.minValue.getEditText()));
                        holder.maxValue.getEditText().setOnFocusChangeListener(new FilterAdapter.MyFocusListener((EditText) holder.maxValue.getEditText()));

                        holder.minValue.getEditText().addTextChangedListener(new FilterAdapter.MyTextWatcher((EditText) holder.minValue.getEditText()));
                        holder.maxValue.getEditText().addTextChangedListener(new FilterAdapter.MyTextWatcher((EditText) holder.maxValue.getEditText()));

                        // Hints show the bounds as truncated integers; for example, a range_max of
                        // "1999.5" shows as 1999.
                        if (myFilter.getRange_min() != null && myFilter.getRange_min().length() > 0) {
                            float min = Float.parseFloat(myFilter.getRange_min());
                            int minReference = (int) min;
                            holder.minValue.getEditText().setHint(String.format(Locale.US, "%s", minReference));
                        }

                        // Values entered earlier are put back from the Filter, so they survive
                        // scrolling and rebinding.
                        if (myFilter.getMin_value() != null && myFilter.getMin_value().length() > 0) {
                            holder.minValue.getEditText().setText(myFilter.getMin_value());
                        }

                        if (myFilter.getRange_max() != null && myFilter.getRange_max().length() > 0) {
                            float max = Float.parseFloat(myFilter.getRange_max());
                            int maxReference = (int) max;
                            holder.maxValue.getEditText().setHint(String.format(Locale.US, "%s", maxReference));
                        }

                        if (myFilter.getMax_value() != null && myFilter.getMax_value().length() > 0) {
                            holder.maxValue.getEditText().setText(myFilter.getMax_value());
                        }

                        holder.minValue.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                                if (i == EditorInfo.IME_ACTION_DONE) {
                                    applyMinValidations();
                                    return true;
                                }
                                return false;
                            }
                        });
                        // Done validates the max value and hides the soft keyboard. Returning true
                        // consumes the action, and any other action is left to the default
                        // handling.
                        holder.maxValue.getEditText().setOnEditorActionListener((v, i, keyEvent) -> {
                            if (i == EditorInfo.IME_ACTION_DONE) {
                                applyMaxValidations();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                return true;
                            }
                            return false;
                        });


                    }
                    // Only the first filter whose name matches is used.
                    break;
                }
            }
        } else {
            // Follows the same summary rule as string filters, built from the model's brands. When
            // there are no brands, the summary view is not changed.
            if (search_model.getBrands() != null && search_model.getBrands().size() > 0) {
                int countTmp = 0;
                for (Brand brand : search_model.getBrands()) {
                    if (brand.getSelected() == 1) {
                        if (selectedValues.isEmpty()) {
                            selectedValues = brand.getName();
                        } else {
                            ++countTmp;
                        }
                    }
                }

                if (!selectedValues.isEmpty()) {
                    holder.filter_selected.setVisibility(View.VISIBLE);
                    if (countTmp > 0) {
                        selectedValues = selectedValues.concat(" + ").concat(String.valueOf(countTmp).concat(" ").concat(context.getString(R.string.more)));
                        holder.filter_selected.setText(selectedValues);
                    } else {
                        holder.filter_selected.setText(selectedValues);
                    }
                } else {
                    holder.filter_selected.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The filter a row shows, or null for the "Brands" row that the caller puts before the
     * filters when the result has brands.
     */
    private Filter filterAt(int position) {
        int filterCount = search_model.getFilters() != null ? search_model.getFilters().size() : 0;
        // With four titles and three filters, the offset is 1, so position 0 gives index -1 and
        // null, and position 3 gives filter 2. With no filters, every index is negative and each
        // row returns null.
        int index = position - (list_filters.size() - filterCount);
        return index >= 0 ? search_model.getFilters().get(index) : null;
    }

    /**
     * One holder carries the views for every row look, and binding chooses which layouts are
     * visible.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_brandname, filter_selected, range_name;
        private final CustomEditText minValue, maxValue;
        private final RelativeLayout layout_root;
        private final LinearLayout layout_brand_name, layout_range_name;
        private final ImageView iv_check, iv_check_boolean, iv_arrow;
        private final View separator;

        public MyViewHolder(View itemView) {
            super(itemView);
            range_name = itemView.findViewById(R.id.range_name);
            tv_brandname = itemView.findViewById(R.id.brand_name);
            filter_selected = itemView.findViewById(R.id.filter_selected);
            layout_root = itemView.findViewById(R.id.layout_brand);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            iv_check_boolean = itemView.findViewById(R.id.iv_check_boolean);
            separator = itemView.findViewById(R.id.separator);
            minValue = itemView.findViewById(R.id.minValue);
            maxValue = itemView.findViewById(R.id.maxValue);
            layout_range_name = itemView.findViewById(R.id.layout_range_name);
            layout_brand_name = itemView.findViewById(R.id.layout_brand_name);
        }
    }

    @Override
    public int getItemCount() {
        return list_filters.size();
    }
}
