/*
 * Shares a notification through the system chooser. The title and the optional subject are joined
 * into the share body, and the image path is built from the API notification image base plus the
 * file name. A background thread saves that image to a file through
 * NotificationListAdapter.saveImage. Back on the main thread, an intent carrying the body and a
 * FileProvider URI for the file is launched with read permission granted.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.NotificationListAdapter;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

import java.io.File;

/**
 * Click listener for share
 */
public final class ShareClickListener implements View.OnClickListener {
    public final NotificationListAdapter.ViewHolder viewHolder;
    public final String title;
    public final String subject;
    public final String fileName;

    public ShareClickListener(NotificationListAdapter.ViewHolder viewHolder, String title, String subject, String fileName) {
        this.viewHolder = viewHolder;
        this.title = title;
        this.subject = subject;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        String shareBody, imagePath;
        // A null title becomes empty; a null subject leaves the body as the title alone, otherwise
        // a separator string joins the two.
        String titleText = title == null ? "" : title;
        shareBody = subject != null ? titleText + BuildConfig.decodeString("") + subject : titleText;
        // A null or empty file name gives an empty path, which is still passed to saveImage.
        imagePath = fileName == null || fileName.isEmpty() ? "" : RetrofitClient.API_NOTIFICATION_IMAGE + fileName;
        // the image is downloaded off the main thread; the chooser opens on it once the file is saved
        new Thread(() -> {
            File imageFileToShare = NotificationListAdapter.saveImage(viewHolder.adapter, imagePath);
            // The chooser is built and started on the main looper, only after saveImage has
            // returned the file.
            new Handler(Looper.getMainLooper()).post(() -> {
                Context context = viewHolder.adapter.context;
                Intent shareIntent = new Intent(StandardListModel.decodeString(""));
                shareIntent.putExtra(BuildConfig.decodeString(""), shareBody);
                shareIntent.putExtra(StandardListModel.decodeString(""),
                        FileProvider.getUriForFile(context, context.getPackageName(), imageFileToShare));
                // Lets the app picked in the chooser read the content URI without needing storage
                // access of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType(BuildConfig.decodeString(""));

                context.startActivity(Intent.createChooser(shareIntent, StandardListModel.decodeString("")));
            });
        }).start();
    }
}
