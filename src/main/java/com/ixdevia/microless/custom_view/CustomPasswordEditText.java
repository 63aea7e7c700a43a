/*
 * Builds a labelled text field with a separator line, an error text and a showHide TextView, all
 * inflated into this LinearLayout. init reads the CustomEditText styleable values, including
 * visible_show_hide, and applies them to the field, the label and the showHide view. Callers read
 * or set the text, move the separator between active, inactive and error states, and take the
 * showHide view to attach their own behaviour.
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
import com.ixdevia.microless.databinding.CustomPasswordViewBinding;

public class CustomPasswordEditText extends LinearLayout {

    private CustomPasswordViewBinding binding;

    public CustomPasswordEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_password_view, this, true);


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
                    setEdittexLength(a.getInt(attr,50));
                    break;
                case R.styleable.CustomEditText_editLabel:
                    setLabel(a.getString(attr));
                    break;
                case R.styleable.CustomEditText_placeHolder:
                    setPlaceHolder(a.getString(attr));
                    break;
                case R.styleable.CustomEditText_visible_show_hide:
                    // The int goes straight to setVisibility, so the attribute must hold
                    // View.VISIBLE (0), INVISIBLE (4) or GONE (8); GONE is the fallback.
                    setVisibleShowHideView(a.getInt(attr,GONE));
                    break;
            }
        }
        // Recycling comes only after the loop's last read, since a recycled TypedArray must not be
        // read again.
        a.recycle();
    }

    private void setInputType(int input) {
        binding.edittext.setInputType(input);
    }

    private void setEdittexLength(int length) {
        // One LengthFilter replaces any filters from the layout; with the fallback of 50, a 51st
        // character is rejected.
        binding.edittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public CustomPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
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
     * Returns the current field content as a new String; an empty field gives an empty String.
     */
    public  String getText(){
       return  binding.edittext.getText().toString();
    }
    /**
     * Replaces the field content; showError and reset never touch it.
     */
    public  void setText(String text){
        binding.edittext.setText(text);
    }

    public EditText getEditText(){
        return  binding.edittext;
    }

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
    /**
     * Red separator plus a visible message; setActive or reset later recolours the separator, and
     * only reset hides the message.
     */
    public void showError(String text){
        binding.seprator.setBackgroundColor(getResources().getColor(R.color.colorRed));
        binding.error.setVisibility(VISIBLE);
        binding.error.setText(text);

    }

    /**
     * Public counterpart of the visible_show_hide attribute, taking the same VISIBLE, INVISIBLE or
     * GONE constants.
     */
    public void setVisibleShowHideView(int visibleShowHideView) {
        binding.showHide.setVisibility(visibleShowHideView);
    }
    /**
     * Returns the showHide TextView; no click handling is set on it in this class, so callers
     * attach their own.
     */
    public TextView getShowHideView(){
         return binding.showHide;
    }
}
