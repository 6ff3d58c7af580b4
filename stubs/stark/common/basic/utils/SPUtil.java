// Stand-in for the maker's SDK class SPUtil: one SharedPreferences file; objects as Gson JSON
// under a key named after their type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public static void putString(Context ctx, String key, String value) {
        sp(ctx).edit().putString(key, value).apply();
    }

    public static String getString(Context ctx, String key, String def) {
        return sp(ctx).getString(key, def);
    }

    public static void deleteKey(Context ctx, String key) {
        sp(ctx).edit().remove(key).apply();
    }

    /** The object stored by putObject for type, or null. */
    public static <T> T getObject(Context ctx, Type type) {
        String json = getString(ctx, type.toString(), null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void putObject(Context ctx, Object obj, Type type) {
        putString(ctx, type.toString(), new Gson().toJson(obj, type));
    }
}
