/*
 * Map view that claims drags which begin away from its side edges, so an enclosing parent stops
 * intercepting them. On touch-down it records whether the touch began in the middle 90% of its
 * width. On each later move with that flag set, it asks its parent not to intercept. It returns
 * false for every event.
 */
package fr.fenrevo.app.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.views.MapView;

public class MyMapView extends MapView {

    private boolean intercepMove = false;

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMapView(Context context, MapTileProviderBase aTileProvider) {
        super(context, aTileProvider);
    }

    public MyMapView(Context context, MapTileProviderBase aTileProvider, Handler tileRequestCompleteHandler) {
        super(context, aTileProvider, tileRequestCompleteHandler);
    }

    public MyMapView(Context context, MapTileProviderBase tileProvider, Handler tileRequestCompleteHandler, AttributeSet attrs) {
        super(context, tileProvider, tileRequestCompleteHandler, attrs);
    }

    public MyMapView(Context context, MapTileProviderBase tileProvider, Handler tileRequestCompleteHandler, AttributeSet attrs, boolean hardwareAccelerated) {
        super(context, tileProvider, tileRequestCompleteHandler, attrs, hardwareAccelerated);
    }

    public MyMapView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Multiplying x by 100 avoids a division. On a 1000 px wide view, x must lie
                // strictly between 50 and 950 px; a touch in the outer 5% on either side leaves
                // the flag false.
                intercepMove = (ev.getX()*100 > 5*getWidth() && ev.getX()*100 < 95*getWidth());
                break;
            case MotionEvent.ACTION_MOVE:
                if (intercepMove && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        return false;
    }
}
