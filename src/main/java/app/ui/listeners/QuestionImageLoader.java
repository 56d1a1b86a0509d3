/*
 * Downloads a bitmap off the UI thread and shows it in a LevelListDrawable. execute must be given
 * the URL string first and the LevelListDrawable second. doInBackground stores the drawable, then
 * opens the URL and decodes the stream. onPostExecute, on the UI thread, adds the image to that
 * drawable as level 1. It also appends a JPEG-re-encoded copy of the image to the public bitmaps
 * list.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;

import com.student.bro.papergeneration.Adapter.QuestionAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class QuestionImageLoader
    extends AsyncTask<Object, Void, Bitmap> {

    public final QuestionAdapter adapter;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private LevelListDrawable levelDrawable;

    @Override
    public Bitmap doInBackground(Object... arg) {
        // The casts fail with ClassCastException if the arguments are passed in another order or
        // with other types.
        String mUrlString = (String) arg[0];
        // This is kept in a field because onPostExecute only receives the bitmap.
        this.levelDrawable = (LevelListDrawable) arg[1];
        try {
            Bitmap source;
            try (InputStream in = new URL(mUrlString).openStream()) {
                source = BitmapFactory.decodeStream(in);
            }
            return source;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On any I/O failure, null reaches onPostExecute, which then leaves the drawable and the
        // list unchanged. A stream that BitmapFactory cannot decode also gives null.
        return null;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            Drawable d = new BitmapDrawable(this.adapter.context.getResources(), bitmap);
            // The bounds are set to the bitmap's own size, for example 640 by 480, and level 1 is
            // selected, so the new image is the one drawn.
            this.levelDrawable.addLevel(1, 1, d);
            this.levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            this.levelDrawable.setLevel(1);

            // The bitmap is compressed to JPEG at quality 100, and the bytes are decoded again.
            // The list therefore holds a separate, JPEG-decoded bitmap rather than the displayed
            // one.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            Bitmap jpegBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
            this.bitmaps.add(jpegBitmap);
        }
    }

    /**
     * Constructs a new {@code AsyncTask}.
     */
    public QuestionImageLoader(QuestionAdapter qAdapter) {
        adapter = qAdapter;
    }
}
