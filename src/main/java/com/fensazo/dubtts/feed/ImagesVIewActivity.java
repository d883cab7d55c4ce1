/*
 * Shows a full-screen pager over a list of images passed in as JSON, with a page counter and a
 * back button. onCreate must call initView before initData: initData uses the pager and counter
 * that initView finds, and the page listener reads pagerAdapter, which initData creates. A missing
 * or empty list shows a toast and finishes before any adapter is set.
 */
package com.fensazo.dubtts.feed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.JsonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.dubtts.R;

import java.io.File;
import java.util.List;

public class ImagesVIewActivity extends AppCompatActivity  {

    private ImagePagerAdapter pagerAdapter;

    private MutipleTouchViewPager viewPager;

    private TextView pageCounter;

    private ImageView backButton;

    private List<ImageBean> images;
    private int startPosition = 0;

    private void closeActivity() {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    protected void initData() {
        Intent intent = getIntent();
        startPosition = intent.getIntExtra("pos",0);
        // Reads the two extras ReplyBeanAdapter sends: "datas", a JSON list of ImageBean, and
        // "pos", the tapped index, which defaults to 0.
        images = JsonUtils.toList(getIntent().getStringExtra("datas"),ImageBean.class);
        if (images==null||images.size()<1){
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }
        // The counter shows the current page and the total, e.g. "1/4", since File.separator is
        // "/" on Android.
        pageCounter.setText("1" + File.separator + String.valueOf(images.size()));

        pagerAdapter = new ImagePagerAdapter(this,images);
        // The pager adapter's close callback finishes this activity, as the back button does.
        pagerAdapter.setOnCloseListener(this::closeActivity);
        viewPager.setAdapter(pagerAdapter);
        /**
         * 如果要指定的位置小于图片的数量就正常指向指定的位置，如果不小于图片的数量就显示第一个。
         * */
        viewPager.setCurrentItem(startPosition < images.size() ? startPosition : 0);

    }

    protected void initView() {
        viewPager = findViewById(R.id.viewpager);
        pageCounter = findViewById(R.id.page_counter);
        backButton = findViewById(R.id.back_button);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting the third of five pages shows "3/5".
                pageCounter.setText(String.valueOf(position + 1) + File.separator
                        + String.valueOf(pagerAdapter.getCount()));
            }
        });
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_view);
        // The black status bar is set only on releases newer than KitKat.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);
        }
        initView();
        initData();
    }
}
