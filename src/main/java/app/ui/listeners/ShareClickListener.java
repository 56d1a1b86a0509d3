package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.NotificatioListAdapter;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

import java.io.File;

/**
 * Click listener for share
 */
public final class ShareClickListener implements View.OnClickListener {
    public final NotificatioListAdapter.ViewHolder viewHolder;
    public final String title;
    public final String subject;
    public final String fileName;

    public ShareClickListener(NotificatioListAdapter.ViewHolder viewHolder, String title, String subject, String fileName) {
        this.viewHolder = viewHolder;
        this.title = title;
        this.subject = subject;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        String shareBody, imagePath;
        String titleText = title == null ? "" : title;
        shareBody = subject != null ? titleText + BuildConfig.decodeString("") + subject : titleText;
        imagePath = fileName == null || fileName.isEmpty() ? "" : RetrofitClient.minuvrk + fileName;
        File imageFileToShare = NotificatioListAdapter.saveImage(viewHolder.adapter, imagePath);

        Intent shareIntent = new Intent(StandardListModel.decodeString((Object) ""));
        shareIntent.putExtra(BuildConfig.decodeString(""), shareBody);
        shareIntent.putExtra(StandardListModel.decodeString((Object) ""), Uri.parse(imageFileToShare.getAbsolutePath()));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType(BuildConfig.decodeString(""));

        viewHolder.adapter.context.startActivity(Intent.createChooser(shareIntent, StandardListModel.decodeString((Object) "")));
    }
}
