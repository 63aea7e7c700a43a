/*
 * Wraps an inflated layout of a label, a text field, a separator line, an error text and a second
 * field bound as spinner inside this LinearLayout. Construction inflates the layout, then applies
 * the CustomEditText styleable values from XML to the field and label. After that, callers switch
 * the separator between black, border and red states, show or hide the label and error, and choose
 * which of the two fields is visible.
 */
package com.ixdevia.microless.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.CustomCityViewBinding;

public class CustomCityView extends LinearLayout {

    private CustomCityViewBinding binding;

    public CustomCityView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is true, so the layout's views become children of this LinearLayout and
        // the binding keeps references to those with ids; every later setter goes through it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_city_view, this, true);


        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomEditText);

        // getIndexCount counts only attributes that resolved to a value, so unset attributes leave
        // the inner views as the layout file defines them.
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
        // The TypedArray goes back to the pool after its last read, and it must not be read once
        // recycled, so this stays after the loop.
        a.recycle();
    }

    private void setInputType(int input) {
        binding.edittext.setInputType(input);
    }

    private void setEdittexLength(int length) {
        // setFilters replaces the whole filter array, so any filters declared on the field in the
        // layout are dropped; maxlength 20 gives a 20-character limit.
        binding.edittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public CustomCityView(Context context, AttributeSet attrs, int defStyle) {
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

    public  String getText(){
       return  binding.edittext.getText().toString();
    }

    public EditText getEditText(){
        return  binding.edittext;
    }

    /**
     * Sets the separator to the same black as setActive(true) and hides the error with INVISIBLE,
     * which keeps its space so the rows below do not move; the old error text stays until the next
     * showError.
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



    public EditText getCityTextView(){

        return binding.spinner;
    }
    /**
     * Exactly one field ends up visible: true shows spinner and makes edittext GONE, false does
     * the reverse.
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
