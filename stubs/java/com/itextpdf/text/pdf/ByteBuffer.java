// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a growing byte buffer.
package com.itextpdf.text.pdf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ByteBuffer extends ByteArrayOutputStream {
    public ByteBuffer append(byte[] bytes) {
        write(bytes, 0, bytes.length);
        return this;
    }

    public ByteBuffer append(String text) {
        return append(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
