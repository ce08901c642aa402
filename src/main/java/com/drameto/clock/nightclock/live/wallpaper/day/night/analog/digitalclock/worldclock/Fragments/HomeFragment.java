/*
 * Builds a swipeable pager of six clock pages with a banner ad container and two arrows that step
 * the pager one page at a time. onCreateView inflates the layout, binds the arrows and pager,
 * starts the banner load, then calls viewPagerFragments to fill the page list, attach the adapter
 * and wire both arrows. The arrows and the pager share state only through the pager's current
 * item.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Adopters.ViewPageAdapter;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R;
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils.AdLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private ImageView  backwardArrow;
    private ImageView forwardArrow;
    private AdView adView;
    ViewPager viewPager;
    List<Fragment> fragmentList = new ArrayList<>();
    ViewPageAdapter viewPageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);

        forwardArrow = v.findViewById(R.id.forward_arrow_id);
        backwardArrow = v.findViewById(R.id.backward_arrow_id);
        viewPager = v.findViewById(R.id.viewPager_id);

        LinearLayout adContainerView = v.findViewById(R.id.home_fr_banner_container);
        AdLoaderUtils.Companion.loadBanner(adContainerView,requireActivity(),requireActivity());
        viewPagerFragments();

        return v;
    }

    /**
     * Clearing first keeps the list at exactly six pages if the view is rebuilt while this
     * fragment instance and its list field survive, for example when it comes back from the back
     * stack.
     */
    private void viewPagerFragments() {

        fragmentList.clear();
        fragmentList.add(new ZeroClockFragment());
        fragmentList.add(new FirstClockFragment());
        fragmentList.add(new SecondClockFragment());
        fragmentList.add(new ThirdClockFragment());
        fragmentList.add(new FourthClockFragment());
        fragmentList.add(new FifthClockFragment());

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(),fragmentList);
        viewPager.setAdapter(viewPageAdapter);


        forwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ViewPager clamps the target to the last page, so on page 5 (the sixth) a forward
                // tap stays on page 5; passing true animates the move.
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);

            }
        });

        backwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 the target is -1, which ViewPager clamps to 0, so the tap has no
                // effect.
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);

            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
