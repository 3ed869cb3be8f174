package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Stand-in for the app's image loader: hands on to Picasso (load a URL into an ImageView). */
public class ak {
    private final Picasso picasso;
    private final String url;

    private ak(Picasso picasso, String url) {
        this.picasso = picasso;
        this.url = url;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context), null);
    }

    public ak a(String url) {
        return new ak(picasso, url);
    }

    public void a(ImageView view) {
        picasso.load(url).into(view);
    }
}
