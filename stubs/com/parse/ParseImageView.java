package com.parse;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the Parse SDK's image view: shows a file's bytes as a bitmap. */
public class ParseImageView extends ImageView {
    private gi file;

    public ParseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParseFile(gi file) {
        this.file = file;
    }

    public void a() {
        a(null);
    }

    public void a(final u callback) {
        final gi shown = file;
        Backend.post(new Runnable() {
            public void run() {
                if (shown == null) {
                    return;
                }
                setImageBitmap(BitmapFactory.decodeByteArray(shown.data, 0, shown.data.length));
                if (callback != null) {
                    callback.a(shown.data, null);
                }
            }
        });
    }
}
