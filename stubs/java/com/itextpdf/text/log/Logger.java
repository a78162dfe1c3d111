// Stand-in for the iText PDF classes that app.util.UrlBuilder uses (the library is not used here): a logger.
package com.itextpdf.text.log;

public interface Logger {
    void debug(String message);
}
