/*
 * Shows a banner ad container and a grid of twenty clock-face drawables, and tapping a face
 * applies it as the wallpaper. onCreateView starts the banner load and wraps each drawable id in
 * an ImageModel for the ImageAdapter. It also installs a click listener that stores the tapped id
 * in the static SetWallPaper.clockImage before calling wallPaper().
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdView;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.ImageAdapter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.SetWallPaper;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.models.ImageModel;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

import java.util.ArrayList;

public class WallpaperFragment extends Fragment {

    GridView gridView;
    ArrayList<ImageModel> arrayList;
    /**
     * Kept as a field so the click listener can map a grid position back to its drawable id.
     */
    private int clock[];

    private AdView adView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        LinearLayout adContainerView = view.findViewById(R.id.wallpaper_banner_container);

        AdLoaderUtils.Companion.loadBanner(adContainerView,requireActivity(),requireContext());
        gridView = view.findViewById(R.id.gridview);
        // Same order as the lock screen grid, so a given position selects the same face on both
        // screens.
        clock = new int[]{R.drawable.squre1, R.drawable.square2, R.drawable.square3, R.drawable.square8, R.drawable.square9,
                R.drawable.square10, R.drawable.square11, R.drawable.square12, R.drawable.square13, R.drawable.square14,
                R.drawable.square4, R.drawable.square5, R.drawable.square6, R.drawable.square7, R.drawable.round1,
                R.drawable.round2, R.drawable.round3, R.drawable.round4, R.drawable.round5, R.drawable.round6};

        arrayList = new ArrayList<>();
        // One model per id, in array order, keeps adapter positions equal to clock indexes.
        for (int x = 0; x < clock.length; x++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImage(clock[x]);
            arrayList.add(imageModel);
        }
        ImageAdapter imageAdapter = new ImageAdapter(getActivity(), arrayList);
        gridView.setAdapter(imageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 14 is the first round face, R.drawable.round1, because indexes
                // 0 to 13 hold the fourteen square faces.
                SetWallPaper.clockImage = clock[position];
                new SetWallPaper(getActivity()).wallPaper();
            }
        });
        return view;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
