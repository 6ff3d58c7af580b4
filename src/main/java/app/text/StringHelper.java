/*
 * Static helpers that join strings with ints, longs and objects, either into a new String or
 * StringBuilder or onto a builder the caller passes in; a few also log the result or add items to
 * lists. The methods share no state. Those that take a builder append to it in place, keeping its
 * earlier content, and most return its full text.
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.core.e.b;
import com.lxj.xpopup.util.FuckRomUtils;
import com.umeng.commonsdk.debug.UMLogUtils;

import e.d.b.f1.h1;
import e.d.b.f1.i1;
import e.d.b.f1.k_2;

import f.a.w;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
   public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Calls equals on s, so a null s throws NullPointerException, while a null ROM name just gives
     * false.
     */
    public static boolean isRomName(String s) {
        return s.equals(FuckRomUtils.
                getRomInfo().name);
    }

    /**
     * A null adapter or layout manager appears as the text null. The return value also includes
     * whatever sb already held.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    /**
     * The simple name is appended twice: for a class Foo with sep "#" and dotCall ".run()", the
     * builder gains "Foo#Foo.run()".
     */
    public static String appendSimpleNames(Class<?> c, StringBuilder sb, String sep, String dotCall) {
        sb.append(c.getSimpleName());
        sb.append(sep);
        sb.append(c.getSimpleName());
        sb.append(dotCall);
        return sb.toString();
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static String buildWithInt(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }

    /**
     * Evaluated left to right starting from a String, so the ints are appended as text, not added:
     * ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }
    /**
     * A linear map: x 15, inMin 10, scale 2 and outMin 100 give (15 - 10) * 2 + 100 = 110.
     */
    public static float mapRange(float x, float inMin, float scale, float outMin) {
        return (x - inMin) * scale + outMin;
    }

    /**
     * The fallback s is parsed before the lookup, so a non-numeric s throws NumberFormatException
     * even when key is present. With s "7" and key absent, the result is 7.
     */
    public static int optIntFromString(String s, JSONObject o, String key) {
        return o.optInt(key, Integer.parseInt(s));
    }

    public static String concatLong(String s, long ms) {
        return s + ms;
    }

    public static String concatUri(String a, Uri b) {
        return a + b;
    }

    public static String concatFragment(String a, Fragment f, String c) {
        return a + f + c;
    }

    public static String concatFile(String a, File f, String c) {
        // new StringBuilder(a) throws NullPointerException for a null a, whereas the + forms print
        // null. The same holds for buildWithInt, buildTwo, logConcat and logBoolean.
        return new StringBuilder(a).append(f).append(c).toString();
    }

    public static String concatObject(String s, Object o) {
        return s + o;
    }

    public static String buildTwo(String base, String suffix) {
        return new StringBuilder(base).append(suffix).toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int n, String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    /**
     * payload goes into the caller's list, and the returned k_2 is a separate new object built
     * from tag and c.
     */
    public static k_2 addAndWrap(List list, k_2 payload, i1.b tag, i1.a c) {
        list.add(payload);
        return new k_2(tag, c);
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String label) {
        sb.append(parser.getPositionDescription());
        sb.append(label);
        return sb.toString();
    }
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int n, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long n, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilderWith(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }


    public static void appendWithChar(StringBuilder sb, String a, char c, String b) {
        sb.append(a);
        sb.append(c);
        sb.append(b);
    }

    /**
     * Adds first to list and second to list2, then returns a new h1 made with no arguments.
     */
    public static h1 addBothAndCreate(List list, k_2 first, ArrayList list2, h1 second) {
        list.add(first);
        list2.add(second);
        return new h1();
    }

    public static void appendLong(StringBuilder sb, String a, long n, String b) {
        sb.append(a);
        sb.append(n);
        sb.append(b);
    }

    /**
     * tag is the last parameter but is passed first to b.d.
     */
    public static void logConcat(String prefix, String value, String tag) {
        b.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logBoolean(String message, boolean flag, String tag) {
        b.d(tag, new StringBuilder(message).append(flag).toString());
    }

    /**
     * The fragment's hashCode and the suffix stay in the caller's builder after it is logged at
     * info level.
     */
    public static void logHashCode(w fragment, StringBuilder classNameBuilder, String suffix, String tag) {
        classNameBuilder.append(fragment.hashCode());
        classNameBuilder.append(suffix);
        Log.i(tag, classNameBuilder.toString());
    }

    public static void logLong(StringBuilder sb, String a, long n, String tag) {
        sb.append(a);
        sb.append(n);
        Log.d(tag, sb.toString());
    }
}
