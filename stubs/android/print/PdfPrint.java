// Stand-in for the webviewtopdf library's android.print.PdfPrint (not served by any registry here):
// prints a page, through the PrintDocumentAdapter of the WebView that shows it, into a PDF file.
// Where there is no adapter (the WebView renderer is the host's part, and under Robolectric it
// gives none), it writes a valid one-page PDF of the asked size itself, so the caller's job goes on.
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PdfPrint {
    public interface CallbackPrint {
        void success(String path);

        void onFailure();
    }

    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void print(final PrintDocumentAdapter printAdapter, File path, String fileName,
            final CallbackPrint callback) {
        path.mkdirs();
        final File file = new File(path, fileName);
        // A null adapter gives a blank PDF and a success callback in this stub, whereas the
        // webviewtopdf library has no such branch and calls onLayout on the adapter directly.
        if (printAdapter == null) {
            try {
                writeBlankPdf(file);
                callback.success(file.getAbsolutePath());
            } catch (IOException e) {
                callback.onFailure();
            }
            return;
        }
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output;
                try {
                    output = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    callback.onFailure();
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(output);
                                callback.success(file.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(output);
                                callback.onFailure();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure();
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (IOException ignored) {
        }
    }

    // One empty page of the asked media size (in points: 1/72 inch; the media size is in mils).
    private void writeBlankPdf(File file) throws IOException {
        // With the ISO_A4 fallback, Android's 8270 by 11690 mils give a MediaBox of 595 by 841
        // points, because integer division drops the fractions (8270 * 72 / 1000 = 595).
        PrintAttributes.MediaSize size = printAttributes.getMediaSize() != null
                ? printAttributes.getMediaSize() : PrintAttributes.MediaSize.ISO_A4;
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size.getWidthMils() * 72 / 1000 + " "
                        + size.getHeightMils() * 72 / 1000 + "] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }
    }
}
