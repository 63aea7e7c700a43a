/*
 * Combines a label, a text field, a Spinner, a separator line and an error text, inflated into
 * this LinearLayout, and lets callers show either the text field or the Spinner in the same place.
 * Construction applies the CustomEditText styleable values from XML to the text field and label.
 * After that, the separator colour and the error text report active, inactive and error states.
 */
package com.ixdevia.microless.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.CustomCountrySpinnerviewBinding;

public class CustomCountrySpinnerView extends LinearLayout {

    /**
     * Assigned once in init; each setter and getter dereferences it, so init has to run before any
     * of them.
     */
    private CustomCountrySpinnerviewBinding binding;

    public CustomCountrySpinnerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomCountrySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_country_spinnerview, this, true);


        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomEditText);

        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);
            switch (attr)
            {
                case R.styleable.CustomEditText_inputType:
                    setInputType(a.getInt(attr, 0));
                    break;
                case R.styleable.CustomEditText_maxlength:
                    // The 50 is used only when the stored value cannot be read; a layout value
                    // such as 12 gives a 12-character limit on the text field, not on the Spinner.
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

    public CustomCountrySpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null, defStyle);
    }

    public void setPlaceHolder(String text){
        binding.edittext.setHint(text);
    }

    /**
     * Changes only the separator colour, black for true and the border colour for false; the error
     * text is left as it is.
     */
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

    public  String getText(){
       return  binding.edittext.getText().toString();
    }

    public EditText getEditText(){
        return  binding.edittext;
    }

    public void reset(){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        binding.error.setVisibility(INVISIBLE);
    }
    /**
     * Only the value 1 shows the label; 0, 2 or any other value makes it GONE, so it takes no
     * space.
     */
    public void showLabel(int i){
        if (i==1) {
            binding.label.setVisibility(VISIBLE);
        }else {
            binding.label.setVisibility(GONE);
        }
    }
    /**
     * Paints the separator red and shows the message; reset undoes the colour and the visibility
     * but leaves this text in place.
     */
    public void showError(String text){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorRed));
        binding.error.setVisibility(VISIBLE);
        binding.error.setText(text);

    }



    /**
     * Hands out the Spinner so callers can give it an adapter and a selection listener; neither is
     * set in this class.
     */
    public Spinner getSpinnner(){

        return binding.spinner;
    }
    /**
     * true shows the Spinner and makes the text field GONE, false does the reverse, so only one of
     * them takes up the space.
     */
    public void showSpinner(boolean condition){
        if (condition){
        binding.spinner.setVisibility(VISIBLE);
        binding.edittext.setVisibility(GONE);
        }else {
            binding.edittext.setVisibility(VISIBLE);
            binding.spinner.setVisibility(GONE);
        }
    }
}
