/*
 * Feeds a ViewPager with one new ImageView per picture, which Glide loads from that ImageBean's
 * path. The page view itself serves as the pager's key object. That is why isViewFromObject
 * compares identity and destroyItem removes that same view from the container.
 */
package com.fensazo.dubtts.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;

import java.util.List;

/** One page a picture; a tap on it asks to close the viewer. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ImageBean> images;
    private OnCloseListener onCloseListener;

    public interface OnCloseListener {
        void onClose();
    }

    public ImagePagerAdapter(Context context, List<ImageBean> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * The listener is read at tap time, so one set after pages already exist still applies. While
     * it is null, taps do nothing.
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public int getCount() {
        // The list is held, not copied; after changing it, call notifyDataSetChanged so the pager
        // reads the count again.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(images.get(position).getPath()).into(imageView);
        imageView.setOnClickListener(v -> {
            if (onCloseListener != null) onCloseListener.onClose();
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
