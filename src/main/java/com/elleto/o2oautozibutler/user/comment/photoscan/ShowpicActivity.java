/*
 * Shows a list of picture URLs in a swipeable pager, opening at the requested index and keeping an
 * "n/total" label in step with the page on screen. onCreate reads the extras and wires the adapter
 * and page listener. PicAdapter builds one image view per page, loads it through Glide and removes
 * it again when the pager lets it go.
 */
package com.elleto.o2oautozibutler.user.comment.photoscan;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;

import java.util.ArrayList;

/**
 * Comment pictures full screen: extras "mImages" (the URLs) and "position" (the one tapped). A tap
 * on a picture closes the screen.
 */
public class ShowpicActivity extends AppCompatActivity {

    private ArrayList<String> mImages;
    private TextView mTvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);
        // A missing extra becomes an empty list, so the adapter's count, the label and list reads
        // never meet null. The pager is then simply empty.
        mImages = getIntent().getStringArrayListExtra("mImages");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        // The listener must be added before setCurrentItem so that moving to a non-zero start page
        // updates the label. For position 0 the pager does not change page, so no callback comes,
        // and the direct showIndex call below sets "1/n".
        int position = getIntent().getIntExtra("position", 0);
        mTvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_pic);
        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Position is zero-based while the label is one-based. For example, position 2 of 5 images
        // shows "3/5"; an empty list shows nothing.
        mTvIndex.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count is read from mImages each time, so it always matches the list that the
            // label also uses.
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the right
            // test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            // Glide.with(activity) ties the load to this activity's lifecycle. Loads stop when the
            // screen closes, and the placeholder shows until the picture arrives.
            Glide.with(ShowpicActivity.this).load(mImages.get(position)).placeholder(R.mipmap.image_default).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView in instantiateItem. Without it, pages that scrolled out of range
            // would stay in the container.
            container.removeView((View) object);
        }
    }
}
