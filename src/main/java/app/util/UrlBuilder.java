package app.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovik.modlePkg.currentAffair.CurrentAffairList;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.itextpdf.text.log.Logger;
import com.itextpdf.text.pdf.ByteBuffer;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;

import in.juspay.godel.util.JuspayLogger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Shared helpers for building strings, inflating views, logging and filling PDF objects. */
public class UrlBuilder {

    /** Returns (from - to) * progress + base. */
    public static float interpolate(float from, float to, float progress, float base) {
        // Worked example: from=10, to=4, progress=0.5, base=1 gives (10-4)*0.5+1 = 4. At progress
        // 0 the result is base, and at progress 1 it is base + from - to.
        return (from - to) * progress + base;
    }

    /** Reads a short into the list as an Integer and returns pos + offsetDelta. */
    public static int readShortAndAdvance(RandomAccessFileOrArray raf, ArrayList list, int pos, int offsetDelta) throws IOException {
        // readShort consumes two bytes and sign-extends them, so the bytes FF FF are stored as -1.
        // The returned position is pos + offsetDelta, computed from the caller's own counter
        // rather than the file pointer.
        list.add(Integer.valueOf(raf.readShort()));
        return pos + offsetDelta;
    }

    /** Inflates a layout resource into a view. */
    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but the view is inflated under root. With attachToRoot
        // true and a non-null root, LayoutInflater returns root rather than the new view.
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, root, attachToRoot);
    }

    /** Appends a PdfName's bytes followed by a string to a buffer. */
    public static ByteBuffer appendName(PdfName name, ByteBuffer buf, String suffix) {
        // The name bytes go in first and the suffix after them. The buffer is modified in place
        // and also returned for chaining.
        buf.append(name.getBytes());
        return buf.append(suffix);
    }

    /** Applies window flags and returns a Retrofit API service instance. */
    public static Object applyFlagsAndCreate(Window window, int flagBits, int mask, Class clazz) {
        // setFlags changes only the bits set in mask, and bits of flagBits outside mask are
        // ignored. Each call creates a new service from the shared Retrofit client.
        window.setFlags(flagBits, mask);
        return RetrofitClient.getClient().create(clazz);
    }

    /** Applies the mapper to the char at the given index of a CharSequence. */
    public static Object mapCharAt(CharSequence cs, int index, Function1 mapper) {
        // charAt throws IndexOutOfBoundsException unless 0 <= index < cs.length(). The char is
        // boxed to Character before it reaches mapper.
        return mapper.invoke(cs.charAt(index));
    }

    /** StringBuilder.append(String).append(String).append(String).toString(). */
    public static String concatWithCapacity(int capacity, String a, String b, String c) {
        // capacity only sizes the first buffer, which grows if the strings are longer. A null
        // argument is appended as the text "null".
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /** Appends the RecyclerView's exception label to sb and returns sb.toString(). */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // sb keeps the appended label, so the caller's builder changes as well as the returned
        // string.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    /** Appends sb.append(cls.getSimpleName()).append(x).append(cls.getSimpleName()).append(y). */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String mid, String tail) {
        // The simple name is written twice, around mid, so the result reads name + mid + name +
        // tail.
        sb.append(cls.getSimpleName());
        sb.append(mid);
        sb.append(cls.getSimpleName());
        sb.append(tail);
        return sb.toString();
    }

    /** String concatenation: (String) + (char). */
    public static String concatChar(String s, char c) {
        return s + c;
    }

    /** String concatenation: (String) + (int). */
    public static String concatInt(String s, int i) {
        return s + i;
    }

    /** String concatenation: (String) + (int) + (String). */
    public static String concatIntString(String s1, int i, String s2) {
        return s1 + i + s2;
    }

    /** Appends s.substring(x) then returns sb.toString(). */
    public static String appendSubstring(String s, int start, StringBuilder sb) {
        // start == s.length() appends nothing; a start that is negative or larger than the length
        // throws StringIndexOutOfBoundsException.
        sb.append(s.substring(start));
        return sb.toString();
    }

    /** String concatenation: (String) + (long). */
    public static String concatLong(String s, long l) {
        return s + l;
    }

    /** String concatenation: (String) + (Uri). */
    public static String concatUri(String base, Uri uri) {
        return base + uri;
    }

    /** String concatenation: (String) + (Fragment) + (String). */
    public static String concatFragment(String s, Fragment fragment, String suffix) {
        // The fragment is rendered through its toString(), and a null fragment becomes "null".
        return s + fragment + suffix;
    }

    /** String concatenation of two strings. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** String concatenation of three strings. */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /** String concatenation: (String) + (Type). */
    public static String concatType(String s, Type t) {
        return s + t;
    }

    /** Appends a number and a suffix to a StringBuilder, returns toString. */
    public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends two strings to a StringBuilder, returns toString. */
    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Creates a StringBuilder and appends a single string. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Creates a StringBuilder holding prefix + num1 + mid + num2 + suffix. */
    public static StringBuilder newBuilderFromParts(String prefix, int num1, String mid, int num2, String suffix) {
        // Example: ("DOB -", 5, "/", 3, "/") yields "DOB -5/3/". The ints are appended as decimal
        // text.
        return new StringBuilder().append(prefix).append(num1).append(mid).append(num2).append(suffix);
    }

    /** Puts a new ArrayList under the key of a LinkedHashMap and returns it. */
    public static ArrayList getOrCreateLinkedList(LinkedHashMap map, Object key) {
        // The method never reads the map: it always puts a fresh list, replacing any list already
        // stored under key.
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Puts a new ArrayList under the key of a Map and returns it. */
    public static ArrayList getOrCreateList(Map map, Object key) {
        // As above, an existing value under key is overwritten, not reused.
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Creates a PdfNumber and puts it in a PdfDictionary. */
    public static void putNumber(int value, PdfDictionary dictionary, PdfName key) {
        // put replaces any entry already stored under key in the dictionary.
        dictionary.put(key, new PdfNumber(value));
    }

    /** Returns the length of String.valueOf(s) plus the offset. */
    public static int lengthPlus(String s, int offset) {
        // s is passed to String.valueOf(Object), so null becomes "null". Example: lengthPlus(null,
        // 2) = 6 and lengthPlus("abc", 2) = 5.
        int totalLength = String.valueOf(s).length();
        int total = offset + totalLength;
        return total;
    }

    /** Creates a StringBuilder holding (String) + (int) + (String). */
    public static StringBuilder buildIntString(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    /** Creates a StringBuilder holding two strings. */
    public static StringBuilder buildConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** Log.v(tag, msg + fragment). */
    public static void logFragment(String msg, Fragment fragment, String tag) {
        // The fragment text comes from Fragment.toString().
        Log.v(tag, msg + fragment);
    }

    /** Log.w(tag, msg + detail). */
    public static void logWarning(String msg, String detail, String tag) {
        // This goes through the ExoPlayer Log wrapper, not android.util.Log.
        com.google.android.exoplayer2.util.Log.w(tag, msg + detail);
    }

    /** Log.w(tag, msg + int detail). */
    public static void logWarningInt(String msg, int detail, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, msg + detail);
    }

    /** Logs msg + detail at debug level. */
    public static void logDebug(String msg, int detail, Logger logger) {
        logger.debug(msg + detail);
    }

    /** Logs msg + detail through JuspayLogger with the given tag. */
    public static void logJuspay(String msg, String detail, String tag) {
        JuspayLogger.b(tag, msg + detail);
    }

    /** List.add(new CurrentAffairList(text, date)) */
    public static void addAffairItem(String text, String date, List list) {
        list.add(new CurrentAffairList(text, date));
    }

    /** Puts a PdfName into a HashMap with String key. */
    public static void putPdfName(String value, HashMap map, String key) {
        // Any PdfName already stored under key is replaced.
        map.put(key, new PdfName(value));
    }

    /** Appends a string, a char and a string to a StringBuilder. */
    public static void appendWithChar(StringBuilder sb, String part1, char separator, String part2) {
        // Nothing is returned; the caller reads the result from sb.
        sb.append(part1);
        sb.append(separator);
        sb.append(part2);
    }

    /** Creates a PdfArray from float[] and puts it in a PdfDictionary. */
    public static void putFloatArray(float[] values, PdfDictionary dictionary, PdfName key) {
        dictionary.put(key, new PdfArray(values));
    }

    /** Check if EditText field is empty or only whitespace. */
    public static boolean isTextEmpty(EditText field) {
        // trim() strips leading and trailing whitespace, so a field holding only spaces counts as
        // empty.
        return TextUtils.isEmpty(field.getText().toString().trim());
    }
}
