/*
 * Supplies one ImageView per ImageModel for an AdapterView such as a grid, showing the model's
 * drawable resource. Positions double as item IDs.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.ImageModel;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ImageModel> imageList;

    public ImageAdapter(Context context, ArrayList<ImageModel> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and a new one is built only when none is offered, so
        // size and padding are set once per view.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // The height is 110 dp converted to pixels, so at density 2.0 it is 220 px; the width
            // fills the cell.
            int size = (int) (110 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            // These paddings are raw pixels, not dp, so they look smaller on denser screens.
            imageView.setPadding(8, 8, 8, 8);
        }
        imageView.setImageResource(imageList.get(position).getImage());
        return imageView;
    }
}
