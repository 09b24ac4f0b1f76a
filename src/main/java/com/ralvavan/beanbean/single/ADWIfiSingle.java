/*
 * Holds one process-wide HashMap from String keys to WifiADMapBean, created on the first getMap
 * call and returned to every later caller.
 */
package com.ralvavan.beanbean.single;

import com.ralvavan.beanbean.WifiADMapBean;

import java.util.HashMap;
import java.util.Map;

public class ADWIfiSingle {

    private static Map<String, WifiADMapBean> map = null;

    public static Map<String, WifiADMapBean> getMap(){
        if (map==null){
            map = new HashMap<>();
        }
        return map;
    }
}
