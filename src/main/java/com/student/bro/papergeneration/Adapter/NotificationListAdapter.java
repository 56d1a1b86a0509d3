/*
 * Shows notifications as rows with a message, a title and an optional image, and can save a remote
 * image to the app's external files folder. bind hides each view whose field is null and loads
 * images through Glide. saveImage is the static entry point to saveImageToStorage. That method
 * downloads the bitmap synchronously on the calling thread and writes it as PNG into a folder
 * named after the app. The share icon's listener gets the holder plus the row's message, title and
 * url.
 */
package com.student.bro.papergeneration.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ShareClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Model.NotificationDataModelClass;
import com.student.bro.papergeneration.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {
    public Context context;
    public ArrayList<NotificationDataModelClass> notificationList;

    public NotificationListAdapter(Context context, ArrayList<NotificationDataModelClass> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_for_notifiactionlist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    private File saveImageToStorage(String imagePath) {
        // The folder path joins getExternalFilesDir(null), the result of
        // SemesterResponse.xorDecode and the app name as plain strings.
        File myDir = new File(context.getExternalFilesDir(null) + SemesterResponse.xorDecode("") + context.getResources().getString(R.string.app_name));

        // A missing folder is created. If the path exists as a file and is writable, the file is
        // deleted and replaced by a folder; if it is not writable, it is left as it is.
        if (!myDir.exists()) {
            myDir.mkdirs();
        } else if (!myDir.isDirectory()) {
            if (myDir.canWrite()) {
                myDir.delete();
                myDir.mkdirs();
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(Data.xorString(""));
        String imgname = SemesterResponse.xorDecode("");
        // The full path is the folder path, a separator and the name.
        String fileName = new StringBuilder().insert(0, myDir.getPath()).append(File.separator).append(imgname).toString();
        File file = new File(fileName);
        // downloadBitmap returns null on API 8 or lower and after any IOException.
        Bitmap bmp = downloadBitmap(imagePath);

        try {
            // createNewFile leaves an existing file in place, but opening FileOutputStream
            // truncates it, so the PNG replaces any earlier content.
            file.createNewFile();
            try (FileOutputStream fout = new FileOutputStream(file)) {
                // For PNG the quality argument has no effect, since the format is lossless. A null
                // bmp throws NullPointerException here, which is caught below.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is returned even when writing failed, so callers can get an empty or missing
        // file.
        return file;
    }

    private Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            // Relaxes the current thread's StrictMode policy so that the blocking network read is
            // allowed on whichever thread calls this.
            if (Build.VERSION.SDK_INT > 8) {
                StrictMode.ThreadPolicy policy = new
                        StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                URL imageUrl = new URL(url);
                try (InputStream in = imageUrl.openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    // Entry point for saving an image from outside this class
    public static File saveImage(NotificationListAdapter adapter, String imagePath) {
        return adapter.saveImageToStorage(imagePath);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is printed and the row keeps whatever it showed before.
        try {
            holder.bind(notificationList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView shareIcon, image;
        public TextView title, description;
        /**
         * Exposes the enclosing adapter to code that holds only the holder.
         */
        public final NotificationListAdapter adapter = NotificationListAdapter.this;

        public ViewHolder(View view) {
            super(view);
            shareIcon = view.findViewById(R.id.iconShare);
            image = view.findViewById(R.id.imageview);
            description = view.findViewById(R.id.discription);
            title = view.findViewById(R.id.title);

        }

        public void bind(NotificationDataModelClass data) {
            String message = data.getMessage();

            String titleNotification = data.getTitle();

            String url = data.getUrl();
            // The message fills the title view and the notification title fills the description
            // view; each view is hidden when its value is null.
            if (message != null) {
                title.setVisibility(View.VISIBLE);
                title.setText(message);
            } else {
                title.setVisibility(View.GONE);
            }
            if (titleNotification != null) {
                description.setVisibility(View.VISIBLE);
                description.setText(titleNotification);
            } else {
                description.setVisibility(View.GONE);
            }
            if (url != null) {
                image.setVisibility(View.VISIBLE);
                // url is a path appended to RetrofitClient.API_NOTIFICATION_IMAGE.
                Glide.with(context).load(RetrofitClient.API_NOTIFICATION_IMAGE + url).apply(new RequestOptions()).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            // A new listener per bind captures the current values, so a recycled row shares what
            // it shows now, not what it showed before.
            shareIcon.setOnClickListener(new ShareClickListener(this, message, titleNotification, url));
        }
    }
}
