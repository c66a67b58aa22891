/*
 * Keeps values in one Android SharedPreferences file behind static methods. init records the
 * Context, the first getInstance call opens the file under the name it gets, and every later read
 * and write goes through that one static handle. Booleans, Longs, Floats, Strings and Integers use
 * the platform's typed entries. Other objects, lists and maps are turned into JSON strings with
 * Gson and parsed back into a class the caller names. Calls must come in the order init, then
 * getInstance, then the data methods.
 */
package com.lannotor.xylophone.basemodule.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences缓存工具类
 */
public class SPUtils {

    private static Context mContext;
    /**
     * Built once and never replaced, so the name given to later getInstance calls is ignored.
     */
    private static SPUtils mInstance;

    /**
     * Set by the first constructor call and null before it; each data method dereferences it.
     */
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;


    /**
     * 全局Context初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Must run before the first getInstance, which opens the file through this Context.
        mContext = context;

    }

    /***
     *
     * 采用单例模式
     * @param spName 创建SP缓存文件名称
     * @return mInstance 返回一个单例的SPUtils对象
     */
    public static SPUtils getInstance(String spName) {
        // The lock with a second null test stops two threads that both saw null from each building
        // an instance. Only the first name counts: getInstance("a") then getInstance("b") both
        // leave the handle on file "a".
        if (mInstance == null) {
            synchronized (SPUtils.class) {
                if (mInstance == null) {
                    mInstance = new SPUtils(spName);
                }
            }
        }
        return mInstance;

    }

    /**
     * 构造函数传入SP的名称后，创建缓存文件
     *
     * @param spName SP缓存的文件名
     */
    private SPUtils(String spName) {
        try {
            if (mContext == null) {
                throw new Exception("CacheHelper not init in Application");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sp == null) {
            sp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
    }

    /**
     * 放入数据,获取editor对象，将内存里面的数据写入到文件sp中，提交
     *
     * @param key   SP中待写入的key
     * @param value SP中待写入的数据
     */
    public static void putData(String key, Object value) {
        // The simple class name of value picks the entry type, so value must not be null, because
        // getClass runs before the try. An Integer 7 goes through putInt, while a Double 1.5
        // matches no case and is saved as the JSON string "1.5". commit writes synchronously and
        // runs even if the try failed, with nothing put.
        editor = sp.edit();
        String type = value.getClass().getSimpleName();
        try {
            switch (type) {
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                default:
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(value);
                    editor.putString(key, jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    /***
     * 获取sp存的数据,通过key,加判断对value赋值，然后返回
     * @param key SP中待读取的key
     * @param defaultObject 默认返回值
     */
    public static Object getData(String key, Object defaultObject) {
        // The default's class picks the getter, so callers pass a default of the stored type and
        // cast the result to it: getData("userID", 0) reads through getInt. A missing key yields
        // the default.
        editor = sp.edit();
        String type = defaultObject.getClass().getSimpleName();
        Object result = defaultObject;
        try {
            switch (type) {
                case "Boolean":
                    result = sp.getBoolean(key, (Boolean) defaultObject);
                    break;
                case "Long":
                    result = sp.getLong(key, (Long) defaultObject);
                    break;
                case "Float":
                    result = sp.getFloat(key, (Float) defaultObject);
                    break;
                case "String":
                    result = sp.getString(key, (String) defaultObject);
                    break;
                case "Integer":
                    result = sp.getInt(key, (Integer) defaultObject);
                    break;
                // Reads back what putData's Gson branch wrote, parsed into the default's class: a
                // Double 1.5 read with default 0.0 returns 1.5. An absent or empty string keeps
                // the default.
                default:
                    // 创建Gson对象
                    Gson gson = new Gson();

                    // 获取到保存好的json字符串
                    String jsonstr = sp.getString(key, "");

                    // 确定json字符串中有值
                    if (jsonstr != null && jsonstr.length() > 0) {
                        // 使用gson将json字符串转换成对应的类对象
                        result = gson.fromJson(jsonstr, defaultObject.getClass());
                    }
            }
        } catch (Exception e) {
            // A stored value of another type makes the typed getter throw ClassCastException, so
            // callers get the default here.
            result = defaultObject;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 存储List<T>数据
     *
     * @param key  List数据对应的key
     * @param list 待存入的List数据
     */
    public static <T> boolean putListData(String key, List<T> list) {
        // All elements go into one JSON array string, so Integers 0, 1, 0 become "[0,1,0]".
        // Returns true only if that string was put. apply still runs after a failure, changing
        // nothing, and it writes in the background, unlike putData's commit.
        boolean isSaved = false;

        // An empty list is stored as an empty JSON array. The first
        // element's class picks the branch, so in a list with mixed types the cast fails and
        // nothing is put.
        String type = list.isEmpty() ? "" : list.get(0).getClass().getSimpleName();
        editor = sp.edit();
        JsonArray jsonArray = new JsonArray();
        try {
            switch (type) {
                case "Boolean":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Boolean) list.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Long) list.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Float) list.get(i));
                    }
                    break;
                case "String":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((String) list.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Integer) list.get(i));
                    }
                    break;
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < list.size(); i++) {
                        JsonElement person = gson.toJsonTree(list.get(i));
                        jsonArray.add(person);
                    }
            }
            editor.putString(key, jsonArray.toString());
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return isSaved;
    }

    /**
     * 取出List<T>数据
     *
     * @param key   待返回key
     * @param clazz 待取出的泛型类型
     * @return List<T> list
     */
    public static <T> List<T> getListData(String key, Class<T> clazz) {
        // Returns a new list, never null, which is empty when the key is absent or empty. Each
        // element is parsed into clazz, so "[0,1,0]" with Integer.class gives 0, 1, 0. Nothing
        // here is caught: a non-string value, or a string that is not a JSON array, throws to the
        // caller.
        List<T> list = new ArrayList<>();
        String jsonstr = sp.getString(key, "");
        if (jsonstr != null && jsonstr.length() > 0) {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(jsonstr)
                    .getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                T entity = gson.fromJson(jsonElement, clazz);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 写入Map<K, V>对象
     *
     * @param key      待写入sp的key
     * @param hashList 待写入Map<K, V>泛型参数
     * @param <K>      泛型key
     * @param <V>      泛型Value
     * @return 写入成功与否的结果
     */
    public static <K, V> boolean putHashMapData(String key, Map<K, V> hashList) {
        // The whole map becomes one JSON object string. Like putListData it returns true only
        // after the put and applies in the background, but it uses a local editor that leaves the
        // shared field alone.
        boolean isSaved = false;
        SharedPreferences.Editor editor = sp.edit();
        try {
            Gson gson = new Gson();
            String json = gson.toJson(hashList);
            editor.putString(key, json);
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return isSaved;
    }

    /**
     * 取出HashMap<String, V>对象
     *
     * @param key   待取出的sp对应key
     * @param clazz 待出泛型对象类型
     * @return 取出的HashMap
     */
    public static <V> HashMap<String, V> getHashMapData(String key, Class<V> clazz) {
        // Returns a new map, empty when the key is absent or empty. Parsing is not caught, so a
        // stored string that is not a JSON object throws to the caller.
        String result = sp.getString(key, "");
        HashMap<String, V> hashMap = new HashMap<>();
        Gson gson = new Gson();
        if (result != null && result.length() > 0) {
            JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // Each value is converted to clazz by Gson, whether it is an object, string or
                // number. Keys come back as String whatever key type was written.
                hashMap.put(entry.getKey(), gson.fromJson(entry.getValue(), clazz));
            }
        }
        return hashMap;
    }

    /**
     * 移除全部数据
     */
    public static void removeAll() {
        // Clears every key in the shared file, whoever wrote it, and commits synchronously.
        editor = sp.edit();
        editor.clear().commit();
    }

    /**
     * 根据key移除数据
     *
     * @param key 待移除的数据对应key
     */
    public static void remove(String key) {
        // Removing an absent key changes nothing; commit writes synchronously.
        editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }
}
