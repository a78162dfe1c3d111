// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a PDF name.
package com.itextpdf.text.pdf;

import java.nio.charset.StandardCharsets;

public class PdfName {
    public final String name;

    public PdfName(String name) {
        this.name = name;
    }

    public byte[] getBytes() {
        // Special characters are not #-escaped, unlike iText.
        return ("/" + name).getBytes(StandardCharsets.ISO_8859_1);
    }
}
