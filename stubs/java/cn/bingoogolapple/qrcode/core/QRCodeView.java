// Stand-in for the BGAQRCode library (cn.bingoogolapple.qrcode), written from the app's calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A QR code scanner view. This stand-in has no decoder: with no camera on the device
 * startCamera() reports onScanQRCodeOpenCameraError(), otherwise nothing is ever recognised.
 */
public class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean scanRectShown;
    private boolean spotting;
    private boolean cameraOpen;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * This only sets a flag: no camera is opened and no preview is drawn, whereas the library
     * opens the camera and shows its preview.
     */
    public void startCamera() {
        if (Camera.getNumberOfCameras() == 0) {
            cameraOpen = false;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        scanRectShown = false;
        cameraOpen = false;
    }

    /**
     * A flag only; no scan frame is drawn.
     */
    public void showScanRect() {
        scanRectShown = true;
    }

    public void startSpot() {
        spotting = cameraOpen;
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
