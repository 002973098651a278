/*
 * Stores and reads the signed-in user's record and a saved Bluetooth device, each kept as one JSON
 * string in its own SharedPreferences file ("user" and "bluetooth"), and passes a login token
 * through SpUtils. Setters write the whole JSON string; getters parse it each time and pull out
 * one field, returning an empty string when nothing is saved or the field is absent. The *_boolean
 * checks only test whether the string exists, and the remove methods clear it so later getters
 * fall back to empty values.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfo {


    //id
    public static String getUserId(Context context) {
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String strs = userdata.getString("userdata", null);
        String memberId = "";
        if (strs != null) {
            try {
                JSONObject jsonObject = new JSONObject(strs);
                // getString throws JSONException if "id" is missing or the text is not valid JSON;
                // the catch leaves memberId as "".
                memberId = jsonObject.getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("getUserInfo member_id:", memberId);
        return memberId;
    }

    public static String getAreaId(Context context) {
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String strs = userdata.getString("userdata", null);
        String areaId = "";
        if (strs != null) {
            try {
                JSONObject jsonObject = new JSONObject(strs);
                areaId = jsonObject.getString("area_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Logs the area id under the same tag used for the member id.
        Log.d("getUserInfo member_id:", areaId);
        return areaId;
    }

    //用户信息是否为空
    public static boolean userdata_boolean(Context context) {
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String strs = userdata.getString("userdata", null);
        // Only presence is tested; a stored string that is not valid JSON still counts as present.
        if (strs != null) {
            return true;
        } else {
            return false;
        }
    }


    //用户信息setuserdata
    public static boolean setuserdata(Context context, String data) {
        //        将获取过来的值放入文件
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userdata.edit();//获取编辑器
        edit.putString("userdata", data);
        edit.commit();//提交修改
        // Returns true whatever commit reports.
        return true;
    }

    //getuserdata
    public static String getUserData(Context context) {
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return userdata.getString("userdata", null);
    }

    //removeuserdata
    public static boolean removeuserdata(Context context) {
        SharedPreferences userdata = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userdata.edit();//获取编辑器
        // Putting null removes the key, so userdata_boolean reads false and getUserData returns
        // null afterwards.
        edit.putString("userdata", null);
        edit.commit();//提交修改
        return true;
    }

    /**
     * Plain name/address holder; none of the methods shown here read or fill it.
     */
    public static class Bluetooth_Bean {
        String name;
        String address;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    //获取蓝牙名称
    public static String getbluetoothname(Context context) {
        // Bluetooth data lives in a separate preferences file, so clearing the user record leaves
        // it intact.
        SharedPreferences bluetooth = context.getSharedPreferences("bluetooth", Context.MODE_PRIVATE);
        String strs = bluetooth.getString("bluetoothdata", null);
        String name = "";
        if (strs != null) {
            try {
                JSONObject jsonObject = new JSONObject(strs);
                // A missing "name" field or invalid JSON leaves the result as "".
                name = jsonObject.getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    //获取蓝牙地址
    public static String getbluetoothaddress(Context context) {
        SharedPreferences bluetooth = context.getSharedPreferences("bluetooth", Context.MODE_PRIVATE);
        String strs = bluetooth.getString("bluetoothdata", null);
        String address = "";
        if (strs != null) {
            try {
                JSONObject jsonObject = new JSONObject(strs);
                address = jsonObject.getString("address");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return address;
    }


    /**
     * 储存蓝牙
     */
    public static boolean setbluetoothdata(Context context, String data) {
        SharedPreferences bluetooth = context.getSharedPreferences("bluetooth", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = bluetooth.edit();//获取编辑器
        edit.putString("bluetoothdata", data);
        edit.commit();//提交修改
        return true;
    }


    /**
     * 删除蓝牙
     */
    public static boolean removebluetoothdata(Context context) {
        SharedPreferences bluetooth = context.getSharedPreferences("bluetooth", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = bluetooth.edit();//获取编辑器
        // As with the user record, null removes the key, so bluetoothdata_boolean then returns
        // false.
        edit.putString("bluetoothdata", null);
        edit.commit();//提交修改
        return true;
    }

    public static boolean bluetoothdata_boolean(Context context) {
        SharedPreferences bluetooth = context.getSharedPreferences("bluetooth", Context.MODE_PRIVATE);
        String strs = bluetooth.getString("bluetoothdata", null);
        if (strs != null) {
            return true;
        } else {
            return false;
        }
    }

    //token
    public static void setTokens(Context context, String key, String tokens) {
        // The token is stored under the caller's key, but getToken reads the fixed key "tokens",
        // so only tokens saved under that key are found.
        SpUtils.putString(context, key, tokens);
    }

    public static String getToken(Context context) {
        String tokens = SpUtils.getString(context, "tokens");
        Log.d("getUserInfo TOKEN:", tokens);
        return tokens;
    }
}
