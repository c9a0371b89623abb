package com.fendedex.tvdua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The icon, headline and subhead arrays are read at the same position. Icon and Subhead must be at
 * least as long as Headline, or getView throws ArrayIndexOutOfBoundsException.
 */
public class ListAdapter extends ArrayAdapter{
    //to reference the Activity
    private Context context;

    //to store the item icons
    private int [] Icon;

    //to store the item titles
    private String[] Headline;

    //to store the item subtitles
    private String[] Subhead;

    //constructor
    ListAdapter(Context context,int[] Icon, String[] Headline , String[] Subhead ){
        // Headline is passed to the superclass, so getCount() equals its length and sets the
        // number of rows.
        super(context,R.layout.custom_listview,Headline);
        this.Icon = Icon;
        this.Headline = Headline;
        this.Subhead = Subhead;
        this.context = context;
    }

    /**
     * A fresh row is inflated on every call because convertView is not reused.
     */
    public View getView(int position, View convertView, ViewGroup parent){
        //get the layout inflater
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //inflate the layout file
        View rowView = inflater.inflate(R.layout.custom_listview,null,true);
        //get the image view
        ImageView imageView = rowView.findViewById(R.id.imageList);
        //get the txt title
        TextView txtTitle = rowView.findViewById(R.id.text_headline);
        //get the desc title
        TextView txtDesc = rowView.findViewById(R.id.text_subhead);
        //set resources to imageview,txt title and desc
        imageView.setImageResource(Icon[position]);
        txtTitle.setText(Headline[position]);
        txtDesc.setText(Subhead[position]);
        return rowView;
    }


}
