// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Looks a name up in a small built-in tree (中国: a few provinces, their cities and districts)
 * and answers on the main thread with that division and the ones below it. A name not in the
 * tree gets one division of that name with nothing below it. Cities are named as the backend's
 * open-city lists name them; where a city bears its province's name (上海市), asking for that name
 * right after the province was answered finds the city.
 */
public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private static final DistrictItem CHINA = buildTree();
    private static DistrictItem lastAnswer;

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final String keyword = query == null ? "" : query.getKeywords();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                DistrictItem found = find(keyword);
                lastAnswer = found;
                ArrayList<DistrictItem> list = new ArrayList<>();
                list.add(found != null ? found : new DistrictItem(keyword, "district"));
                listener.onDistrictSearched(new DistrictResult(list));
            }
        });
    }

    private static DistrictItem find(String name) {
        // lastAnswer is static, so a province answered for any DistrictSearch decides whether the
        // next query for the same name, from any instance, finds the city below it. AMap's service
        // keeps no state between searches.
        if (lastAnswer != null && lastAnswer.getName().equals(name)) {
            for (DistrictItem sub : lastAnswer.getSubDistrict()) {
                if (sub.getName().equals(name)) {
                    return sub;
                }
            }
        }
        LinkedList<DistrictItem> queue = new LinkedList<>();
        queue.add(CHINA);
        while (!queue.isEmpty()) {
            DistrictItem item = queue.removeFirst();
            if (item.getName().equals(name)) {
                return item;
            }
            queue.addAll(item.getSubDistrict());
        }
        return null;
    }

    private static DistrictItem buildTree() {
        DistrictItem china = new DistrictItem("中国", "country");
        province(china, "北京市", "北京城区", "东城区", "西城区", "朝阳区", "海淀区");
        province(china, "上海市", "上海市", "黄浦区", "徐汇区", "浦东新区");
        DistrictItem guangdong = province(china, "广东省", "广州市", "天河区", "越秀区", "海珠区");
        city(guangdong, "深圳市", "福田区", "南山区", "罗湖区");
        province(china, "浙江省", "杭州市", "上城区", "西湖区", "滨江区");
        return china;
    }

    private static DistrictItem province(DistrictItem country, String name, String cityName, String... districts) {
        DistrictItem province = new DistrictItem(name, "province");
        country.getSubDistrict().add(province);
        city(province, cityName, districts);
        return province;
    }

    private static void city(DistrictItem province, String name, String... districts) {
        DistrictItem city = new DistrictItem(name, "city");
        province.getSubDistrict().add(city);
        for (String district : districts) {
            city.getSubDistrict().add(new DistrictItem(district, "district"));
        }
    }
}
