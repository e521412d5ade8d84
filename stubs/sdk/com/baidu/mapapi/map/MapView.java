/*
 * Draws markers and a my-location dot on a plain background with no map tiles, unlike the Baidu
 * SDK's MapView, which renders map tiles.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in of the Baidu map SDK's map view (the real SDK needs a Baidu key bound to the signed
 * app): a plain view without tiles. It draws the markers and the user's position around the map
 * centre (simple equirectangular projection at the zoom level), reports "map loaded" once it is
 * attached, and passes taps on a marker to the marker listener.
 */
public class MapView extends View {

    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mLoaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * The flag is ignored in this stub, so no scale bar is ever drawn, unlike the SDK, where this
     * shows or hides the map's scale control.
     */
    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.overlays.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (!mLoaded && mMap.onMapLoadedCallback != null) {
                    mLoaded = true;
                    mMap.onMapLoadedCallback.onMapLoaded();
                }
            }
        });
    }

    private PointF toScreen(LatLng latLng) {
        float pixelsPerDegree = (float) (256 * Math.pow(2, mMap.zoom) / 360);
        return new PointF(getWidth() / 2f + (float) (latLng.longitude - mMap.target.longitude) * pixelsPerDegree,
                getHeight() / 2f - (float) (latLng.latitude - mMap.target.latitude) * pixelsPerDegree);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xEE, 0xEB, 0xE3));
        for (Overlay overlay : mMap.overlays) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                Bitmap icon = marker.icon == null ? null : BitmapFactory.decodeResource(getResources(), marker.icon.resId);
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), mPaint);
                }
            }
        }
        if (mMap.myLocationEnabled && mMap.myLocationData != null) {
            PointF p = toScreen(new LatLng(mMap.myLocationData.latitude, mMap.myLocationData.longitude));
            mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, 12, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mMap.onMarkerClickListener != null) {
            for (Overlay overlay : mMap.overlays) {
                if (overlay instanceof Marker) {
                    PointF p = toScreen(((Marker) overlay).position);
                    if (Math.abs(p.x - event.getX()) < 48 && p.y - event.getY() > -16 && p.y - event.getY() < 96) {
                        mMap.onMarkerClickListener.onMarkerClick((Marker) overlay);
                        return true;
                    }
                }
            }
        }
        return true;
    }
}
