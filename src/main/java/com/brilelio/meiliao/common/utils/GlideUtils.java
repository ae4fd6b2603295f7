/*
 * Loads an image URL into an ImageView through Glide, showing the default head picture while
 * loading and when loading fails.
 */
package com.brilelio.meiliao.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.brilelio.meiliao.R;
import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).error(R.drawable.head_default).into(imageView);
    }
}
