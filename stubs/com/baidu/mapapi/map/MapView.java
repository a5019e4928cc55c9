// Stand-in for MapView of the Baidu map SDK (a map renderer): draws a plain placeholder with the markers and own location of its BaiduMap; a tap on a marker reaches the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Unlike the SDK's MapView, no map tiles are drawn and dragging or pinching never moves the view;
 * the centre and zoom come only from the status held by the BaiduMap.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(232, 236, 226));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The placeholder has no zoom controls. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Only the overlays are cleared here, whereas the SDK's onDestroy releases the map itself.
     */
    public void onDestroy() {
        map.clear();
    }

    /** Screen x, y of a point: the map centre is the view centre, 256 px per world width at zoom 0. */
    private float[] toScreen(LatLng point) {
        LatLng centre = map.target();
        // Latitude and longitude scale alike here, a flat projection, whereas the SDK draws a
        // Mercator map, so points away from the centre land elsewhere than on a real map.
        double pxPerDegree = 256 * Math.pow(2, map.zoom()) / 360 * density / 2;
        double dx = centre == null ? 0 : point.longitude - centre.longitude;
        double dy = centre == null ? 0 : point.latitude - centre.latitude;
        return new float[]{(float) (getWidth() / 2f + dx * pxPerDegree), (float) (getHeight() / 2f - dy * pxPerDegree)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.rgb(210, 214, 204));
        float step = 40 * density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * density);
        canvas.drawText("地图", 8 * density, 20 * density, paint);
        MyLocationData location = map.shownLocation();
        if (location != null) {
            drawPoint(canvas, new LatLng(location.latitude, location.longitude), map.locationIcon(), Color.BLUE);
        }
        for (Overlay overlay : map.overlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                Marker marker = (Marker) overlay;
                drawPoint(canvas, marker.getPosition(), marker.getIcon(), Color.RED);
            }
        }
    }

    private void drawPoint(Canvas canvas, LatLng point, BitmapDescriptor icon, int color) {
        float[] xy = toScreen(point);
        Drawable drawable = null;
        if (icon != null) {
            try {
                drawable = getResources().getDrawable(icon.resId);
            } catch (Resources.NotFoundException e) {
                drawable = null;
            }
        }
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            drawable.setBounds((int) xy[0] - w / 2, (int) xy[1] - h, (int) xy[0] + w / 2, (int) xy[1]);
            drawable.draw(canvas);
        } else {
            paint.setColor(color);
            canvas.drawCircle(xy[0], xy[1], 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float reach = 24 * density;
            for (Overlay overlay : map.overlays()) {
                if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                    float[] xy = toScreen(((Marker) overlay).getPosition());
                    // The icon stands above its point, so the hit area is centred a little higher.
                    if (Math.abs(event.getX() - xy[0]) < reach && Math.abs(event.getY() - (xy[1] - reach / 2)) < reach) {
                        map.clickMarker((Marker) overlay);
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
