/*
 * Provides a labelled text field with a separator line and an error text, inflated into this
 * LinearLayout and configured from the CustomEditText styleable attributes. Besides reading and
 * writing the text and switching the separator and error states, it keeps its children's saved
 * state inside its own parcel. onSaveInstanceState collects each child's hierarchy into a private
 * SparseArray, and onRestoreInstanceState hands the base state to the superclass and then feeds
 * that array back to the children.
 */
package com.ixdevia.microless.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.CustomEdittextBinding;

public class CustomEditText extends LinearLayout {

    private CustomEdittextBinding binding;

    public CustomEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_edittext, this, true);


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

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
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
    /**
     * Replaces the field's whole content; getText then returns the same characters.
     */
    public  void setText(String text){
        binding.edittext.setText(text);
    }

    public EditText getEditText(){
        return  binding.edittext;
    }

    /**
     * Undoes showError's red colour and visible message, leaving the separator black as with
     * setActive(true).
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

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // A fresh array is built on each save, so nothing from an earlier save is carried over.
        ss.childrenStates = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            // saveHierarchyState writes each child and its descendants into this array, keyed by
            // view id, so views without an id are not stored.
            getChildAt(i).saveHierarchyState(ss.childrenStates);
        }

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // state must be the SavedState built by onSaveInstanceState; any other Parcelable fails
        // this cast.
        SavedState ss = (SavedState) state;

        // The superclass gets back only the base state it produced, unwrapped from ss, before the
        // children are restored.
        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++) {
            // Each child looks up its own entries in the array by view id, matching how the save
            // loop stored them.
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The group dispatch runs first for this view and its children, then
        // dispatchFreezeSelfOnly records this view's own state, produced by onSaveInstanceState,
        // under its id in the container.
        super.dispatchSaveInstanceState(container);
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Mirrors the save path: the group restore runs, then dispatchThawSelfOnly passes this
        // view's entry to onRestoreInstanceState.
        super.dispatchRestoreInstanceState(container);
        dispatchThawSelfOnly(container);
    }


}
