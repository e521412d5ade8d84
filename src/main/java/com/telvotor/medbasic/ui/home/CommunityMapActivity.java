/*
 * Shows a map that follows the user's live position, with a marker and a distance label for the
 * community saved in preferences. initView loads that community, starts a location client that
 * reports fixes every 5000 ms, and sets up the location layer. Each fix moves the user's dot. Only
 * the first fix after startup, or after the locate button, recentres the map and refreshes the
 * distance text. The orientation sensor is registered in onResume and removed in onStop, and it
 * feeds the heading into the same location data. The community marker is added once the map has
 * loaded, and tapping it reopens the info panel and recentres the map on it.
 */
package com.telvotor.medbasic.ui.home;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.Community;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.util.DistanceUtil;
import com.telvotor.medbasic.util.PhoneUtils;
import com.telvotor.medbasic.widget.dialog.PromptDialog;

/**
 * 描述 : 社区地图
 */
public class CommunityMapActivity extends BaseActivity implements SensorEventListener{

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.bmapView)
    MapView mMapView;
    @InjectView(R.id.layout_communityInfo)
    View mCommunityInfoView;    // 社区信息页面
    @InjectView(R.id.textView_distance)
    TextView mDistanceTextView; // 与社区的距离

    BaiduMap mBaiduMap;

    /**
     * Cleared by the first fix and set again by setLocation, so it marks the one fix that moves
     * the camera and recomputes the distance.
     */
    boolean isFirstLoc = true;

    private MyLocationData locData;
    /**
     * Accuracy, heading and coordinates are cached because the sensor callback rebuilds the
     * location data without a new fix.
     */
    private float mCurrentAccracy;//精度半径
    private int mCurrentDirection = 0;

    /**
     * Heading from the previous sensor event, compared with the next one to filter out small
     * changes.
     */
    private Double lastX = 0.0;     // 定位图标角度
    Community community;            // 当前社区
    double distance;                // 与当前用户的距离

    /**
     * 定位相关
     */
    LocationClient mLocationClient;

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null || mMapView == null)
                return;

            // mMapView is nulled in onDestroy, so a fix that arrives after that is dropped by the
            // check above.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            // The heading comes from the last sensor reading, not from the fix.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                // First fix only: zoom to level 20 on the user, then measure the distance to the
                // community.
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(20.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // 计算与当前位置的距离
                double meters = DistanceUtil.getDistance(mCurrentLon, mCurrentLat, community.getLocationY(), community.getLocationX());
                // The distance uses the user's longitude and latitude against the community's
                // LocationY and LocationX, the same latitude-X, longitude-Y order as
                // setCommunityLocation; DistanceUtil then formats the meters for the label.
                mDistanceTextView.setText("距您" + DistanceUtil.getDistance(meters));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;

    private SensorManager mSensorManager;

    @Override
    public void setView() {
        setContentView(R.layout.activity_community_map);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);

        mTitleTextView.setText(getResources().getString(R.string.map_location));

        // Read once here and used by the map callback, the marker, the distance text and the phone
        // button.
        community = GuidePreferences.loadCommunity(this);
        mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);

        // initBaiduMap must run first because it sets mBaiduMap, which the two configuration calls
        // after it use.
        initBaiduMap();
        setLocationMarker();
        setFollow();

        // 判断是否获取过社区地址，获取则显示浮层
        if (community.getLocationX() != 0 && community.getLocationY() != 0) {
            // A zero X or Y means no community address has been fetched; the map-loaded callback
            // uses the same test to skip the marker.
            mCommunityInfoView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setOnMapLoadedCallback(callback);    // 设置地图加载完成监听事件
        mMapView.showScaleControl(false);

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll is Baidu's latitude-longitude coordinate type, which the map uses directly.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 5000 ms makes the client report a fix every five seconds.
        option.setScanSpan(5000);
        mLocationClient.setLocOption(option);
        // Starts the periodic fixes handled by MyLocationListenner; onDestroy stops them.
        mLocationClient.start();    // 开启更新定位客户端

    }

    /**
     * 地图加载完成回调接口
     */
    BaiduMap.OnMapLoadedCallback callback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            // Zero in either coordinate means no stored community location, so no marker is drawn.
            if (community.getLocationX() == 0 || community.getLocationY() == 0) {
                return;
            }
            // The marker is added one second after the map reports that it has loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCommunityLocation(community.getLocationX(), community.getLocationY());
                }
            }, 1000);
        }
    };

    /**
     * 设置定位图标
     */
    private void setLocationMarker() {
        // setFollow, called right after, replaces this configuration with NORMAL mode.
        mCurrentMarker = null;
        mBaiduMap
                .setMyLocationConfiguration(new MyLocationConfiguration(
                        mCurrentMode, true, null));
    }

    /**
     * 设置定位模式
     */
    private void setFollow() {
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap
                .setMyLocationConfiguration(new MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker));
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 keeps the map flat, with no tilt.
        builder.overlook(0.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_ORIENTATION events, values[DATA_X] is the azimuth in degrees.
        double x = event.values[SensorManager.DATA_X];
        // Only a change of more than one degree pushes new data: 10.0 to 10.6 is skipped, while
        // 10.0 to 11.5 updates. lastX is stored either way, so the next comparison is against the
        // newest reading.
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so 123.8 degrees is shown as 123.
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void setCommunityLocation(double LocationX, double LocationY) {
        // LocationX is used as the latitude and LocationY as the longitude.
        LatLng latLng = new LatLng(LocationX, LocationY);
        //定义Maker坐标点
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_location);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .icon(bitmap)
                .position(latLng);
        //在地图上添加Marker，并显示
        Marker marker = (Marker)  mBaiduMap.addOverlay(option);

        // The coordinates are stored on the marker so the click listener can read them back and
        // recentre the map.
        Bundle bundle = new Bundle();
        bundle.putDouble("LocationX", LocationX);
        bundle.putDouble("LocationY", LocationY);
        marker.setExtraInfo(bundle);

        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng), 1000);
    }

    @Override
    public void setListener() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 显示社区信息
                mCommunityInfoView.setVisibility(View.VISIBLE);
                // Reads back the coordinates that setCommunityLocation stored on the marker.
                Bundle bundle = marker.getExtraInfo();
                double LocationX = bundle.getDouble("LocationX");
                double LocationY = bundle.getDouble("LocationY");
                final LatLng latLng = new LatLng(LocationX, LocationY);
                // Recentring waits one second, then animates over one more second.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 设置地图中心位置
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng), 1000);
                    }
                }, 1000);
                return false;
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_community_telephone, R.id.layout_search_around, R.id.layout_navigation, R.id.layout_location_loc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_location_loc:
                setLocation();
                break;
            case R.id.layout_community_telephone:
                // With no contract number, a toast is shown instead of the call dialog.
                if (community.getContract() != null)
                    showPhoneDialog(community.getContract());
                else
                    showToast(getResources().getString(R.string.no_telephone));

                break;
            case R.id.layout_search_around:
                showToast(getResources().getString(R.string.all_develop));
                break;
            case R.id.layout_navigation:
                showToast(getResources().getString(R.string.all_develop));
                break;
            case R.id.layout_left:
                onBackPressed();
                break;

        }
    }

    private void setLocation() {
        // 隐藏社区信息
        mCommunityInfoView.setVisibility(View.GONE);

        if (mLocationClient != null && mLocationClient.isStarted()) {
            // Resetting the flag makes the next fix recentre the map and recompute the distance,
            // as at startup.
            isFirstLoc = true;
            mLocationClient.requestLocation();

        } else {
            Log.e("LocationClient", "LocationClient is null or not started");
        }
    }

    /**
     * 显示电话
     *
     * @param number
     */
    private void showPhoneDialog(final String number) {
        new PromptDialog(this).builder()
                .setTitle("是否拨打" + number + "?")
                .setLeftButton()
                .setRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 拨打电话
                        PhoneUtils.startTelephone(mContext, number);
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
        // for the system's orientation sensor registered listeners
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        // for the system's orientation sensor registered listeners
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocationClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The location client and location layer are shut down before the map view is destroyed;
        // mMapView is then nulled, which the location listener checks before handling a fix.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
}
