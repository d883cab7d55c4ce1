/*
 * Shows a grid of chosen image paths followed by one add tile, as long as fewer than maxCount are
 * chosen. Tapping the add tile asks the listener to pick more and passes how many slots remain.
 * Tapping an image reports its position, and the delete icon removes that path and redraws. The
 * caller feeds picked images back through addImages or replaceImage and reads the result from
 * getImagePaths, which returns the same list the adapter edits.
 */
package com.fensazo.dubtts.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils;
import com.fensazo.dubtts.R;

import java.util.ArrayList;
import java.util.List;

public class ImageChoseAdapter extends RecyclerView.Adapter<ImageChoseAdapter.MyViewHolder> {
    private List<String> imagePaths;
    private int maxCount;
    private Context context;
    private OnItemClickListener listener;

    /**
     * Keeps the list it is given rather than a copy, so the caller's list changes with deletes and
     * adds; a null list is replaced by a new empty one.
     */
    public ImageChoseAdapter(Context context, int maxCount, List<String> imagePaths, OnItemClickListener listener) {
        this.maxCount = maxCount;
        this.imagePaths = imagePaths;
        this.context = context;
        this.listener = listener;
        if (imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        }
    }

    /**
     * 删除
     *
     * @param position
     * @param v
     */
    private void onDeleteClick(int position, View v) {
        imagePaths.remove(position);
        // A full redraw rebinds every row, so each row's click lambdas pick up the shifted
        // positions after a removal.
        notifyDataSetChanged();
    }

    /**
     * 添加图片
     *
     * @param v
     */
    private void onAddClick(View v) {
        // Example: maxCount 9 with 3 paths passes 6.
        listener.OnAddItemClick(maxCount - imagePaths.size());
    }

    /**
     * 点击图片
     *
     * @param position
     * @param v
     */
    private void onImageClick(int position, View v) {
        listener.OnItemClick(position);
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void addImages(List<String> images) {
        if (images != null) {
            // addAll does not check maxCount; getItemCount drops the add tile once the size
            // reaches maxCount.
            imagePaths.addAll(images);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
       // Only the trailing extra slot from getItemCount lies past the end of imagePaths, so it
       // becomes the add tile with the delete icon hidden.
       if(position>=imagePaths.size()){
           holder.iv_del.setVisibility(View.GONE);
           holder.imageView.setImageResource(R.mipmap.my_feedback_add);
           holder.imageView.setOnClickListener(this::onAddClick);
       }else {
           Glide.with(context).load(imagePaths.get(position)).centerCrop().into(holder.imageView);
           holder.imageView.setOnClickListener(v -> onImageClick(position, v));
           holder.iv_del.setVisibility(View.VISIBLE);
           holder.iv_del.setOnClickListener(v -> onDeleteClick(position, v));

       }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageview, null);
        return new MyViewHolder(view);
    }

    /**
     * 替换
     *
     * @param path
     * @param position
     */
    public void replaceImage(String path, int position) {
        if (!CommonUtils.isEmpty(path)) {
            // Positions past the end are ignored, and so is an empty path.
            if (position < imagePaths.size()) {
                imagePaths.remove(position);
                imagePaths.add(position, path);
                notifyItemChanged(position);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 3 with 2 paths gives 3 items, the last one being the add tile; with 3
        // paths it gives 3 items and no add tile.
        return imagePaths.size() < maxCount ? imagePaths.size() + 1 : imagePaths.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView iv_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_pic);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface OnItemClickListener {
        /**
         * 点击item
         *
         * @param position
         */
        void OnItemClick(int position);

        /**
         * 点击添加
         */
        void OnAddItemClick(int canChosePicNum);
    }
}
