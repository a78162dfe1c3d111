// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a PDF number.
package com.itextpdf.text.pdf;

public class PdfNumber {
    public final int value;

    public PdfNumber(int value) {
        this.value = value;
    }
}
