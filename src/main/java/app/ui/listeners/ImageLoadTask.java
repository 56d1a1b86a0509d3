/*
 * Background task that downloads an image from a URL string and puts it into a LevelListDrawable.
 * doInBackground reads params[0] as the URL and params[1] as the drawable, and keeps the drawable
 * in a field for onPostExecute on the UI thread. On success the bitmap becomes level 1 of the
 * drawable, sized to the bitmap, and a re-decoded JPEG copy is added to bitmaps. A failed download
 * gives null and leaves the drawable untouched.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;

import com.student.bro.papergeneration.Adapter.QuestionNewAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {
    /**
     * AsyncTask runs doInBackground before onPostExecute, so this field is set before it is read.
     */
    private LevelListDrawable levelDrawable;

    public final QuestionNewAdapter adapter;
    /**
     * The constructor is private, so only code inside this class can create instances.
     */
    private ImageLoadTask(QuestionNewAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public ArrayList<Bitmap> bitmaps = new ArrayList<>();

    @Override
    public Bitmap doInBackground(Object... params) {
        Bitmap bitmap = null;
        // Callers must pass a String and then a LevelListDrawable. Fewer params throw
        // ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
        String source = (String) params[0];
        levelDrawable = (LevelListDrawable) params[1];
        try {
            // try-with-resources closes the stream even when decoding fails. decodeStream returns
            // null for data it cannot decode, and the null check in onPostExecute handles that.
            try (InputStream is = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(adapter.context.getResources(), bitmap);
            levelDrawable.addLevel(1, 1, drawable);
            // Bounds match the bitmap's pixel size: a 300 by 200 image gives bounds from 0,0 to
            // 300,200.
            levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            levelDrawable.setLevel(1);
            // Keep a JPEG-recompressed copy of the loaded bitmap
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            Bitmap copy = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            bitmaps.add(copy);


        }

    }
}
