/*
 * Holds one process-wide list of WifiADBean, created empty on the first getList call; every caller
 * gets that same mutable list.
 */
package com.ralvavan.beanbean.single;

import com.ralvavan.beanbean.WifiADBean;

import java.util.ArrayList;
import java.util.List;

public class ADWifiListSingle {

    private static List<WifiADBean> list = null;

    public static List<WifiADBean> getList(){
        if (list==null){
            list = new ArrayList<>();
        }
        return list;
    }
}
