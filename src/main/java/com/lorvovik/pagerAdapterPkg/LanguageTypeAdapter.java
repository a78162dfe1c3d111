/*
 * Backs a list or spinner with language names. addLanguage stores the list and triggers a redraw,
 * getCount reports zero until then, and getView builds a new row on each call that shows the name
 * at that position.
 */
package com.lorvovik.pagerAdapterPkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvovik.R;
import com.lorvovik.modlePkg.languagePkg.Language;

import java.util.List;

public class LanguageTypeAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<Language> languages;
    public LanguageTypeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void addLanguage(List<Language> locationList) {
        this.languages = locationList;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return languages == null ? 0 : languages.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself boxed as an Integer, not the Language; getItemId below gives
        // 0 for every row.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Inflates a new row on every call instead of reusing the passed view, and with no parent
        // the row's root layout params are not applied.
        View locationViewRow = inflater.inflate(R.layout.language_row, null);

        try {

            TextView locationName = locationViewRow.findViewById(R.id.tvLanguageId);
            locationName.setText(languages.get(position).getLanguage());


        } catch (IndexOutOfBoundsException e) {

            e.printStackTrace();

        }

        return locationViewRow;
    }}
