// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a big-endian reader.
package com.itextpdf.text.pdf;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Sequential only; iText's can seek.
 */
public class RandomAccessFileOrArray extends DataInputStream {
    public RandomAccessFileOrArray(InputStream in) {
        super(in);
    }
}
