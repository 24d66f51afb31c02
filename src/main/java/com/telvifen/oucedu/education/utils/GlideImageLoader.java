/*
 * Lets the banner library show images with Glide: views come from createImageView and are filled
 * by displayImage, which hands the path (a URL, resource or other Glide source) to Glide.
 */
package com.telvifen.oucedu.education.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        //普通接口返回ImageView
        return new ImageView(context);
    }
}
