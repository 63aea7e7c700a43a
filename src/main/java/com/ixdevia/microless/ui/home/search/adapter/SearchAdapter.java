/*
 * Shows autocomplete suggestion strings as rows, each with a text and an arrow area whose clicks
 * go to a SearchListener: the arrow passes the suggestion text, the text passes the row position.
 * When a search string has been set, each row's text goes through highlight, which bolds part of
 * it if the accent- and case-folded text contains the search string. The list is held by reference
 * and swapped with updateList. updateSearchString only stores the string, so callers must notify
 * afterwards for it to show.
 */
package com.ixdevia.microless.ui.home.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.interfaces.SearchListener;
import com.ixdevia.microless.util.CommonMethods;

import java.text.Normalizer;
import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    /**
     * Text to highlight in rows; null or empty turns highlighting off.
     */
    private String searchString;
    private final Context context;
    /**
     * Held by reference, not copied, so changes the fragment makes to the same list show after a
     * notify.
     */
    private ArrayList<String> storeDataLst;
    private final SearchListener searchListener;

    public SearchAdapter(Context context, ArrayList<String> storeDataLst, SearchListener searchListener) {
        this.context = context;
        this.searchListener = searchListener;
        this.storeDataLst = storeDataLst;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_autocomplete, parent, false);

        return new SearchAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Plain text is set first so rows show it when there is no search string; highlight
        // replaces it below.
        holder.strName.setText(storeDataLst.get(position));
        // The row text only sends the position captured at bind time, and the listener looks the
        // string up in its own list.
        holder.imageView.setOnClickListener(v -> {
            searchListener.onArrowIconClick(storeDataLst.get(position));

        });

        holder.strName.setOnClickListener(v -> {
            searchListener.onTextClick(position);
        });
        CommonMethods.showErrorLogs("==", "==" + storeDataLst.get(position));
        if (searchString != null && searchString.length() > 0)
            holder.strName.setText(highlight(searchString, storeDataLst.get(position)));


    }

    /**
     * Lowercases the row text and strips combining accents from it only, then looks for the
     * lowercased search in it. Example: search "ip" in "iPhone 13" gives start 0, spanStart 2 and
     * spanEnd 9, so "hone 13" is bold while "iP" stays plain.
     */
    public static CharSequence highlight(String search, String originalText) {
        // ignore case and accents
        String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();

        int start = normalizedText.indexOf(search.toLowerCase());
        if (start < 0) {
            // not found, nothing to do
            return originalText;
        } else {
            // bold the original text from the search string's length to the end
            Spannable highlighted = new SpannableString(originalText);
            while (start >= 0) {
                // spanEnd always equals originalText.length(), and spanStart is the search length
                // capped at the text length, so bolding starts after the first search.length()
                // characters wherever the match was found.
                int spanStart = Math.min(search.length(), originalText.length());
                int spanEnd = Math.min(search.length() + originalText.length(), originalText.length());

                highlighted.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The next lookup starts at spanEnd, which is the end of the original text.
                start = normalizedText.indexOf(search, spanEnd);
            }

            return highlighted;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (storeDataLst == null)
            return 0;
        else
            return storeDataLst.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView strName;
        private final LinearLayout imageView;

        public MyViewHolder(View view) {
            super(view);
            strName = view.findViewById(R.id.textview);
            imageView = view.findViewById(R.id.iv_arrow_search);
        }
    }

    public void updateList(ArrayList<String> storeDataLst) {
        this.storeDataLst = storeDataLst;
        notifyDataSetChanged();
    }

    public void updateSearchString(String toString) {
        this.searchString = toString;

    }
}
