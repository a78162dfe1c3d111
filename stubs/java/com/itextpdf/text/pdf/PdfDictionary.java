// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a PDF dictionary.
package com.itextpdf.text.pdf;

import java.util.HashMap;

public class PdfDictionary extends HashMap<PdfName, Object> {
}
