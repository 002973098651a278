// Stand-in for the gallery BannerViewPager of ViewPagerGallery 1.3 (not served here): pages through image URLs loaded by Glide, with dots and a timer.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * addPageMargin applies at once, but the other add* values and the URLs are only read by
 * finishConfig, which must follow them because it builds the adapter, one dot per URL and the
 * timer. The timer moves one page every seconds seconds and wraps from the last page to the first,
 * so three images go 0, 1, 2, 0. It stops on detach and restarts only through another
 * finishConfig.
 */
public class BannerViewPager extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout points;
    private List<String> urls = new ArrayList<>();
    private int pointMargin, pointBottom, roundCorners, seconds;
    private OnClickBannerListener listener;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            postDelayed(this, seconds * 1000L);
        }
    };

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setClipToPadding(false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    /** Replaces the images on every call; the gallery look (neighbours showing) comes from addPageMargin's side margin. */
    public BannerViewPager initBanner(List<String> urls, boolean isGallery) {
        this.urls = urls;
        return this;
    }

    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        pager.setPageMargin(dp(pageMargin));
        pager.setPadding(dp(sideMargin), 0, dp(sideMargin), 0);
        return this;
    }

    public BannerViewPager addPointMargin(int dp) {
        pointMargin = dp;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        this.seconds = seconds;
        return this;
    }

    public BannerViewPager addPointBottom(int dp) {
        pointBottom = dp;
        return this;
    }

    public BannerViewPager addRoundCorners(int dp) {
        roundCorners = dp;
        return this;
    }

    /** Puts the images in, one dot per image, and starts the timer; an empty list shows nothing. */
    public BannerViewPager finishConfig() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                if (roundCorners > 0) {
                    Glide.with(getContext()).load(urls.get(position)).transform(new CenterCrop(), new RoundedCorners(dp(roundCorners))).into(image);
                } else {
                    Glide.with(getContext()).load(urls.get(position)).centerCrop().into(image);
                }
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        points.removeAllViews();
        ((LayoutParams) points.getLayoutParams()).bottomMargin = dp(pointBottom);
        for (int i = 0; i < urls.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(pointMargin) / 2;
            points.addView(new View(getContext()), lp);
        }
        showPoint(0);
        removeCallbacks(autoPlay);
        if (seconds > 0 && urls.size() > 1) {
            postDelayed(autoPlay, seconds * 1000L);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    private void showPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
