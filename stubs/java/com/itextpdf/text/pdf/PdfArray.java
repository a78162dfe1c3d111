// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a PDF array of numbers.
package com.itextpdf.text.pdf;

public class PdfArray {
    public final float[] values;

    public PdfArray(float[] values) {
        this.values = values;
    }
}
