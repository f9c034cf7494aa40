/*
 * Turns three parallel arrays into list rows. getView inflates a list_layout row and fills its
 * name text, description text and image from the same index of titles, descriptions and imageid.
 */
package com.bridatix.b_cbc_grade_4_exams;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Feeds three parallel arrays into list_layout rows. The row count comes from titles, so
 * descriptions and imageid need at least as many entries or getView throws.
 */
public class CustomListAdapter extends ArrayAdapter<String> {
    /**
     * This is kept as an Activity because getView takes its LayoutInflater from it.
     */
    private Activity context;
    private  String[] titles;
    private  String[] descriptions;
    private Integer[] imageid;

    public CustomListAdapter(Activity context, String[] titles, String[] descriptions, Integer[] imageid) {
        // Passing titles to ArrayAdapter makes getCount return titles.length and getItem return
        // the title at that index.
        super(context, R.layout.list_layout,titles);
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;
        this.imageid = imageid;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView,@NonNull ViewGroup parent) {
        View row;
        LayoutInflater inflater= context.getLayoutInflater();
        // Each call inflates a new row and does not read convertView. With a null parent,
        // attachToRoot has no effect and the inflated root itself is returned.
        row = inflater.inflate(R.layout.list_layout,null,true);

        //binding
        TextView textViewName=row.findViewById(R.id.textViewName);
        TextView textViewDesc=row.findViewById(R.id.textViewDesc);
        // The three ids must exist in list_layout, or these lookups return null and the setters
        // below throw.
        ImageView imageView=row.findViewById(R.id.imageView);

        //bind values
        textViewName.setText(titles[position]);
        textViewDesc.setText(descriptions[position]);
        // imageid entries are auto-unboxed here, so a null entry throws a NullPointerException.
        imageView.setImageResource(imageid[position]);
        // For example, position 2 returns a row showing titles[2], descriptions[2] and the
        // drawable imageid[2].
        return row;
    }

}
