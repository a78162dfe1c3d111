// Stand-in for the android-pdf-viewer library (not available here): a plain view that reads the whole document it is given and keeps its bytes.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends FrameLayout {
    public byte[] documentBytes;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Every option setter here ignores its argument.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Reads the stream to its end on the calling thread, closes it and only keeps the bytes,
         * logging any read error; the library's load() opens and renders the document in the
         * background.
         */
        public void load() {
            if (stream == null) return;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            try (InputStream in = stream) {
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                documentBytes = out.toByteArray();
            } catch (IOException e) {
                android.util.Log.e("PDFView", "load failed", e);
            }
        }
    }
}
