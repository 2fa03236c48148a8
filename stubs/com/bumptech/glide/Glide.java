// Stand-in for Glide (com.bumptech.glide; its dependencies come from Google's Maven repository,
// which can't be reached here): with(context).load(file or string).into(imageView) decodes a
// file, path or Uri (file://, content://, android.resource://) with BitmapFactory and shows it;
// an http(s) address is fetched on a background thread and shown on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    private final Context context;
    private Object source;

    private Glide(Context context) {
        this.context = context;
    }

    /** Starts a request for the given context. */
    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(File file) {
        source = file;
        return this;
    }

    /** A file path, a Uri, or an http(s) address. */
    public Glide load(String address) {
        source = address;
        return this;
    }

    /** Shows the image in view; one that can't be read leaves the view empty. */
    public void into(final ImageView view) {
        if (source instanceof File) {
            view.setImageBitmap(BitmapFactory.decodeFile(((File) source).getPath()));
            return;
        }
        final String address = (String) source;
        if (address.startsWith("http://") || address.startsWith("https://")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(address);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }).start();
        } else if (Uri.parse(address).getScheme() != null) {
            view.setImageBitmap(decode(address));
        } else {
            view.setImageBitmap(BitmapFactory.decodeFile(address));
        }
    }

    /** Reads an http(s) address or a Uri that the ContentResolver opens; null if it fails. */
    private Bitmap decode(String address) {
        try (InputStream in = address.startsWith("http") ? new URL(address).openStream()
                : context.getContentResolver().openInputStream(Uri.parse(address))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
