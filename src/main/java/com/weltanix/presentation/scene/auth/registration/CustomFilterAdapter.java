/*
 * Supplies autocomplete suggestions that complete whatever follows an "@" in the typed text from a
 * fixed candidate list, keeping the text before the "@". The filter scans a private copy of the
 * candidates on a worker thread. It then replaces the adapter's shown rows on the UI thread, and
 * getView renders each row by setting its text.
 */
package com.weltanix.presentation.scene.auth.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomFilterAdapter extends ArrayAdapter<String> {

    private ArrayList<String> items;
    /**
     * Snapshot of the constructor's list; filtering reads only this copy, so clearing the shown
     * rows never loses candidates.
     */
    private ArrayList<String> itemsAll;
    private ArrayList<String> suggestions;
    private int viewResourceId;

    public CustomFilterAdapter(Context context, int viewResourceId, ArrayList<String> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = (ArrayList<String>) items.clone();
        this.suggestions = new ArrayList<String>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }
        String customer = items.get(position);
        if (customer != null) {
            // The inflated layout's root view is cast directly, so viewResourceId must point to a
            // layout whose root is a TextView.
            TextView customerNameLabel = (TextView) v;
            if (customerNameLabel != null) {
                customerNameLabel.setText(customer);

            }
        }
        return v;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        // Suggestions are already complete strings, so a chosen row is inserted as it is.
        @Override
        public String convertResultToString(Object resultValue) {
            return (String) (resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                String filterString = constraint.toString();
                // No "@" yields an empty result with count 0, which publishResults ignores,
                // leaving the previous rows shown.
                if(filterString==null || filterString.indexOf("@")==-1){
                    return new FilterResults();
                }
                String text=filterString.substring(filterString.indexOf("@"));
                String beforeText="";
                try {
                    beforeText=filterString.substring(0,filterString.indexOf("@"));
                }catch (Exception e){}
                ArrayList<String> suggestions = new ArrayList<String>();
                for (String customer : itemsAll) {
                    // Case is ignored on both sides, so "@EX" matches the same candidates.
                    if (customer.toLowerCase().startsWith(text.toString().toLowerCase())){
                        suggestions.add(beforeText+customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filterList = (ArrayList<String>) results.values;
            // Rows are replaced only when at least one candidate matched; an unmatched query keeps
            // the last list on screen.
            if (results != null && results.count > 0) {
                clear();
                for (String c : filterList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };
}
