/*
 * Builds an input row in this LinearLayout from an inflated layout with a label, an editable
 * field, a TextView value field, a separator line and an error text. init applies the
 * CustomEditText styleable values from XML to the editable field and label. Callers then choose
 * between the editable field and the TextView with showSpinner, read the typed text, and move the
 * separator between its black, border and red states.
 */
package com.ixdevia.microless.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.CustomCountrySpinnerviewNewBinding;

public class CustomCountrySpinnerViewNew extends LinearLayout {

    private CustomCountrySpinnerviewNewBinding binding;

    public CustomCountrySpinnerViewNew(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomCountrySpinnerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_country_spinnerview_new, this, true);


        // Reads against the CustomEditText styleable, the same set the other custom views in this
        // package use, so the same XML attributes configure all of them.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomEditText);

        // Only attributes that resolved to a value are visited, so a layout that sets just
        // editLabel leaves the input type, length limit and hint as the inflated layout defines
        // them.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);
            switch (attr)
            {
                case R.styleable.CustomEditText_inputType:
                    // The int is passed unchanged to setInputType, so it must be an InputType flag
                    // combination; the fallback 0 is InputType.TYPE_NULL.
                    setInputType(a.getInt(attr, 0));
                    break;
                case R.styleable.CustomEditText_maxlength:
                    setEdittexLength(a.getInt(attr,50));
                    break;
                case R.styleable.CustomEditText_editLabel:
                    setLabel(a.getString(attr));
                    break;
                case R.styleable.CustomEditText_placeHolder:
                    setPlaceHolder(a.getString(attr));
                    break;
            }
        }
        a.recycle();
    }

    private void setInputType(int input) {
        binding.edittext.setInputType(input);
    }

    private void setEdittexLength(int length) {
        binding.edittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public CustomCountrySpinnerViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null, defStyle);
    }

    public void setPlaceHolder(String text){
        binding.edittext.setHint(text);
    }

    public void setActive(boolean active){
       if (active){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorBlack));}
       else {
           binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorBorder_item));

       }
    }
    public void setLabel(String text){
         binding.label.setText(text);
    }

    /**
     * Returns the editable field's content as a String, an empty String when nothing is typed;
     * tvValueField is never read here.
     */
    public  String getText(){
       return  binding.edittext.getText().toString();
    }

    public EditText getEditText(){
        return  binding.edittext;
    }

    /**
     * Restores the black separator of setActive(true) and hides the error with INVISIBLE, which
     * keeps its space so nothing below moves.
     */
    public void reset(){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        binding.error.setVisibility(INVISIBLE);
    }
    public void showLabel(int i){
        if (i==1) {
            binding.label.setVisibility(VISIBLE);
        }else {
            binding.label.setVisibility(GONE);
        }
    }
    public void showError(String text){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorRed));
        binding.error.setVisibility(VISIBLE);
        binding.error.setText(text);

    }



    /**
     * Exposes the TextView that showSpinner(true) makes visible; its text is set by callers, not
     * by this class.
     */
    public TextView getTextViewValueField(){

        return binding.tvValueField;
    }
    /**
     * Swaps the two value views: true shows tvValueField and makes edittext GONE, false does the
     * reverse.
     */
    public void showSpinner(boolean condition){
        if (condition){
        binding.tvValueField.setVisibility(VISIBLE);
        binding.edittext.setVisibility(GONE);
        }else {
            binding.edittext.setVisibility(VISIBLE);
            binding.tvValueField.setVisibility(GONE);
        }
    }
}
