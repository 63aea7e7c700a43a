/*
 * Pairs a text field with a separate country-code TextView, plus a label, a separator line and an
 * error text, all inflated into this LinearLayout. init applies the CustomEditText styleable
 * values to the field and label, while the country code is set and read only through its own
 * methods. getText returns just the field's content, so a caller needing both parts reads
 * getCountryCode and getText separately.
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
import com.ixdevia.microless.databinding.CustomPhononoViewBinding;

public class CustomPhononoView extends LinearLayout {

    /**
     * Set once in init; every method below dereferences it, including the country-code accessors.
     */
    private CustomPhononoViewBinding binding;

    public CustomPhononoView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomPhononoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_phonono_view, this, true);


        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomEditText);

        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = a.getIndex(i);
            switch (attr)
            {
                case R.styleable.CustomEditText_inputType:
                    // The value goes unchanged to setInputType on the text field only; the
                    // country-code TextView keeps the input type from the layout.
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
        // Recycling after the loop is required because the TypedArray must not be read once it is
        // back in the pool.
        a.recycle();
    }

    private void setInputType(int input) {
        binding.edittext.setInputType(input);
    }

    private void setEdittexLength(int length) {
        binding.edittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public CustomPhononoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null, defStyle);
    }

    public void setPlaceHolder(String text){
        binding.edittext.setHint(text);
    }

    /**
     * Colours only the separator, black when true and the border colour when false; the error text
     * keeps its current visibility.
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
     * Only 1 shows the label; any other value, for example 0, makes it GONE.
     */
    public void showLabel(int i){
        if (i==1) {
            binding.label.setVisibility(VISIBLE);
        }else {
            binding.label.setVisibility(GONE);
        }
    }
    /**
     * Turns the separator red and shows the text; reset later hides it again with INVISIBLE,
     * keeping its space.
     */
    public void showError(String text){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorRed));
        binding.error.setVisibility(VISIBLE);
        binding.error.setText(text);

    }



    /**
     * Replaces the country-code text without checking its format; getCountryCode returns it
     * unchanged.
     */
    public void setCountryCode(String text){
      binding.countrycode.setText(text);
    }
    /**
     * Reads whatever text the country-code TextView holds now, whether it came from setCountryCode
     * or from the layout.
     */
    public String getCountryCode(){
        return  binding.countrycode.getText().toString();
    }
    /**
     * Gives direct access to the country-code TextView, for example to attach a click listener.
     */
    public TextView getCodeTextView(){
        return  binding.countrycode;
    }
}
