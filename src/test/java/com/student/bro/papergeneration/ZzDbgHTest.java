package com.student.bro.papergeneration;
import android.os.Environment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class ZzDbgHTest {
    @Test public void t() throws Exception {
        System.out.println("EXT=" + Environment.getExternalStorageDirectory());
        System.out.println("PUB=" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        System.out.println("EXTF=" + RuntimeEnvironment.getApplication().getExternalFilesDir(null));
        System.out.println("CAN=" + Environment.getExternalStorageDirectory().getCanonicalPath());
    }
}
