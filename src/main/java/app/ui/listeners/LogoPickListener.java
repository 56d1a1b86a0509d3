/*
 * Offers a chooser built from two intents: one with a decoded action and type, and one also aimed
 * at MediaStore's external images URI. The chooser is started for a result, so the outcome returns
 * to the activity's onActivityResult with request code 105.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

public final class LogoPickListener implements View.OnClickListener {
    public final ChapterActivity activity;

    public LogoPickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(BuildConfig.decodeString(""));
        intent.setType(StandardListModel.decodeString(""));
        Intent intent2 = new Intent(BuildConfig.decodeString(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent2.setType(StandardListModel.decodeString(""));
        Intent createChooser = Intent.createChooser(intent, BuildConfig.decodeString(""));
        // The second intent goes into the chooser as a one-element Intent array extra under a
        // decoded key, alongside the first intent the chooser was created from.
        createChooser.putExtra(StandardListModel.decodeString(""), new Intent[]{intent2});
        this.activity.startActivityForResult(createChooser, 105);
    }
}
