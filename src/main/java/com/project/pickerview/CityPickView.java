/*
 * Shows a popup with three linked wheels for choosing a province, a city and a district from a
 * Country. setCityData turns the province list into three parallel string lists, indexed by
 * province, then city, then district. It fills the wheels from the first entries and registers the
 * selection listeners. Turning the province wheel rebuilds the city wheel and then calls the city
 * listener, which rebuilds the district wheel, so the lower wheels follow the upper ones. The
 * confirm button reads the three current positions, joins the names with spaces for the dismiss
 * listener and closes the popup. The wheel fields are assigned only in initView, so it must run
 * before setCityData.
 */
package com.project.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.pickerview.adapter.ArrayWheelAdapter;
import com.project.pickerview.core.WheelView;
import com.project.pickerview.listener.OnItemSelectedListener;
import com.project.pickerview.model.City;
import com.project.pickerview.model.Country;
import com.project.pickerview.model.District;
import com.project.pickerview.model.Province;
import com.project.pickerview.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class CityPickView extends BaseView{
    // 省
    WheelView provinceWheelPicker;
    // 市
    WheelView cityWheelPicker;
    // 区
    WheelView districtWheelPicker;
    //确定
    TextView sureTextView;
    //取消
    TextView cancelTextView;

    //省数据
    ArrayList<String> provinceOptionsItems;
    //市数据
    ArrayList<ArrayList<String>> cityOptionsItems;
    //区域数据
    ArrayList<ArrayList<ArrayList<String>>> districtOptionsItems;

    /**
     * Receives the joined selection text; while it is null, confirm just closes the popup.
     */
    OnCityDialogDisMissListener mOnCityDialogDisMissListener;

    /**
     * Result is the province, city and district names separated by single spaces, with an empty
     * string for any level that has no entries.
     */
    public interface OnCityDialogDisMissListener {
        void onDisMiss(String result);
    }

    public CityPickView(Context context) {
        super(context);
        initAttrs();
    }

    /**
     * Sizes the window to the full width and the height of its content, makes it focusable and
     * touchable outside its content, and applies the popwindow_anim_style animation.
     */
    private void initAttrs() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popwindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void initView() {
        // Casts the context to Activity to reach its inflater, so this view must be created with
        // an Activity context or the cast throws ClassCastException.
        View rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_city_pickview, null);

        setContentView(rootView);
        provinceWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_province);
        cityWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_city);
        districtWheelPicker = (WheelView) rootView.findViewById(R.id.wheelView_district);
        sureTextView = (TextView) rootView.findViewById(R.id.textView_sure);
        cancelTextView = (TextView) rootView.findViewById(R.id.textView_cancel);

        // The wheels stop at their first and last items instead of wrapping round.
        provinceWheelPicker.setCyclic(false);
        cityWheelPicker.setCyclic(false);
        districtWheelPicker.setCyclic(false);

        setListener();
    }

    /**
     * Builds all three lists in full before any selection, so later wheel changes only swap
     * adapters over lists that already exist. The first province and its first city set what the
     * lower wheels show at the start.
     */
    public void setCityData(Country cityData) {
        List<Province> provinces = cityData.getCitylist();
        //设置省级数据
        provinceOptionsItems = getProvinceOptionsItems(provinces);
        provinceWheelPicker.setAdapter(new ArrayWheelAdapter<>(provinceOptionsItems));
        provinceWheelPicker.setCurrentItem(0);
        //设置市级数据
        cityOptionsItems = getCityOptionsItems(provinces);
        if (cityOptionsItems == null) {
            cityWheelPicker.setVisibility(View.INVISIBLE);;
        } else {
            cityWheelPicker.setAdapter(new ArrayWheelAdapter<>(cityOptionsItems.get(0)));
            cityWheelPicker.setCurrentItem(0);
        }
        //设置区级数据
        districtOptionsItems = getDistrictOptionsItems(provinces);
        if (districtOptionsItems == null) {
            districtWheelPicker.setVisibility(View.INVISIBLE);
        } else {
            // If the first province has no cities, its district list is empty, so the district
            // wheel gets an empty adapter instead of indexing a city that is not there.
            districtWheelPicker.setAdapter(new ArrayWheelAdapter<>(districtOptionsItems.get(0).size() > 0 ? districtOptionsItems.get(0).get(0) : new ArrayList<String>()));
            districtWheelPicker.setCurrentItem(0);
        }

        // Listeners are attached only after every adapter and starting position is set.
        provinceWheelPicker.setOnItemSelectedListener(onItemSelectedListener_province);
        cityWheelPicker.setOnItemSelectedListener(onItemSelectedListener_city);
    }

    private void setListener() {

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCityDialogDisMissListener != null) {
                    // Every lookup goes through the province position first, so the city and
                    // district positions are read inside that province's lists. A province with no
                    // cities gives its name followed by two spaces.
                    String province = provinceOptionsItems.get(provinceWheelPicker.getCurrentItem());
                    String city = "";
                    String district = "";
                    if (cityOptionsItems.get(provinceWheelPicker.getCurrentItem()).size() > 0) {
                        city = cityOptionsItems.get(provinceWheelPicker.getCurrentItem()).get(cityWheelPicker.getCurrentItem());
                    }
                    if (districtOptionsItems.get(provinceWheelPicker.getCurrentItem()).size() > 0 && districtOptionsItems.get(provinceWheelPicker.getCurrentItem()).get(cityWheelPicker.getCurrentItem()).size() > 0) {
                        district = districtOptionsItems.get(provinceWheelPicker.getCurrentItem()).get(cityWheelPicker.getCurrentItem()).get(districtWheelPicker.getCurrentItem());
                    }

                    mOnCityDialogDisMissListener.onDisMiss(province + " " + city + " " + district);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });

    }

    public void setOnDialogDisMissListener(OnCityDialogDisMissListener onDialogDisMissListener) {
        this.mOnCityDialogDisMissListener = onDialogDisMissListener;
    }

    OnItemSelectedListener onItemSelectedListener_province = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Keeps the city wheel at its current position where the new province allows it. For
            // example, position 5 becomes 2 when the new province has three cities. That position
            // is then passed to the city listener so the district wheel is rebuilt for the same
            // city.
            int currentItem = 0;
            if(cityOptionsItems!= null) {
                currentItem  = cityWheelPicker.getCurrentItem();
                if (currentItem >= cityOptionsItems.get(index).size() - 1) {
                    currentItem = cityOptionsItems.get(index).size() - 1;
                }
                cityWheelPicker.setAdapter(new ArrayWheelAdapter<>(cityOptionsItems.get(index)));
                cityWheelPicker.setCurrentItem(currentItem);
            }
            if (districtOptionsItems != null) {
                onItemSelectedListener_city.onItemSelected(currentItem);
            }

        }
    };

    OnItemSelectedListener onItemSelectedListener_city = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            if (districtOptionsItems != null) {
                // Both indexes are clamped to the last valid entries before the lists are read,
                // because this is also called from the province listener with a position taken
                // from a different province.
                int provinceIndex = provinceWheelPicker.getCurrentItem();
                // The district and city outer lists have one entry per province, so this clamp
                // also keeps provinceIndex valid for cityOptionsItems.
                if (provinceIndex >= districtOptionsItems.size() - 1) {
                    provinceIndex = districtOptionsItems.size() - 1;
                }
                if (index >= cityOptionsItems.get(provinceIndex).size() - 1) {
                    index = cityOptionsItems.get(provinceIndex).size() - 1;
                }
                // Keeps the district position unless the new city has fewer districts; for
                // example, position 7 in a city with four districts becomes 3.
                int currentItem = districtWheelPicker.getCurrentItem();
                // size() here counts the province's cities, not districts; if there are none, the
                // district wheel is emptied.
                if (districtOptionsItems.get(provinceIndex).size() > 0) {
                    if (currentItem >= districtOptionsItems.get(provinceIndex).get(index).size() - 1) {
                        currentItem = districtOptionsItems.get(provinceIndex).get(index).size() - 1;
                    }
                    districtWheelPicker.setAdapter(new ArrayWheelAdapter<>(districtOptionsItems.get(provinceWheelPicker.getCurrentItem()).get(index)));
                } else {
                    // A province without cities leaves the district wheel empty.
                    districtWheelPicker.setAdapter(new ArrayWheelAdapter<>(new ArrayList<String>()));
                }
                districtWheelPicker.setCurrentItem(currentItem);
            }
        }
    };
    /*****************
     * 设置城市选择
     ***********************/
    private ArrayList<String> getProvinceOptionsItems(List<Province> provinces) {
        // One name per province, in the same order as the Country list, so a province wheel
        // position is also an index into the city and district lists.
        ArrayList<String> provinceList = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            Province province = provinces.get(i);
            provinceList.add(province.getP());
        }
        return provinceList;
    }

    private ArrayList<ArrayList<String>> getCityOptionsItems(List<Province> provinces) {
        ArrayList<ArrayList<String>> cityAllList = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            Province provinceTemp = provinces.get(i);
            List<City> citys = provinceTemp.getC();
            // A province with a null city list still gets an empty entry, so outer indexes stay
            // aligned with provinceOptionsItems.
            if (citys != null) {
                for (int a = 0; a < citys.size(); a++) {
                    City oneItem = citys.get(a);
                    // 获取城市名称
                    String city = oneItem.getN();
                    cityNames.add(city);
                }
                cityAllList.add(cityNames);
            } else {
                cityAllList.add(new ArrayList<String>());
            }
        }
        return cityAllList;

    }

    private ArrayList<ArrayList<ArrayList<String>>> getDistrictOptionsItems(List<Province> provinces) {
        ArrayList<ArrayList<ArrayList<String>>> districtAllList = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<ArrayList<String>> cityDistricts = new ArrayList<>();
            Province provinceTemp = provinces.get(i);
            List<City> citys = provinceTemp.getC();
            if (citys != null) {
                for (int a = 0; a < citys.size(); a++) {
                    ArrayList<String> districtNames = new ArrayList<>();
                    City oneItem = citys.get(a);
                    // 获取城市下的区域列表
                    List<District> areas = oneItem.getA();
                    // Null district lists become empty entries for the same reason, so each
                    // province's inner list has one entry per city, matching cityOptionsItems.
                    if (areas != null) {
                        for (int k = 0; k < areas.size(); k++) {
                            District district = areas.get(k);
                            districtNames.add(district.getS());
                        }
                        cityDistricts.add(districtNames);
                    } else {
                        cityDistricts.add(new ArrayList<String>());
                    }
                }
                districtAllList.add(cityDistricts);
            } else {
                districtAllList.add(new ArrayList<ArrayList<String>>());
            }

        }
        return districtAllList;
    }
}
