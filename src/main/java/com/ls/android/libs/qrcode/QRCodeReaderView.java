/*
 * Shows the camera preview on this surface and decodes QR codes from its frames. startCamera opens
 * the chosen camera and a single decoding thread. The preview starts once both the camera is open
 * and the surface exists, whichever comes second. stopCamera, and detaching from the window,
 * release both. A frame is skipped while an earlier one is still decoding, so the worker holds at
 * most one frame. A found result is posted to the main thread and checked again before the
 * listener gets it. An optional repeating autofocus task runs on the main handler while a camera
 * is open.
 */
package com.ls.android.libs.qrcode;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * 描述：扫码预览。相机预览帧交给 zxing 识别二维码，识别出的文字和定位点在主线程交给
 * OnQRCodeReadListener。设备没有相机（或不能打开）时它仍是一个普通的空预览。
 */
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    /**
     * Decode results and the autofocus loop are posted here, so listener calls and autofocus
     * requests run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * Limits zxing to QR codes and asks for the slower, more thorough search; filled once in the
     * constructor and reused for every frame.
     */
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Single worker thread, so queued decodes using the shared reader run one after another;
     * created by startCamera, shut down and nulled by stopCamera.
     */
    private ExecutorService decoder;
    private OnQRCodeReadListener listener;
    private Camera camera;
    /**
     * -1 means no camera to open, and startCamera then returns at once.
     */
    private int cameraId = -1;
    /**
     * Set in startPreview from the camera's preview size; while still 0, onPreviewFrame drops
     * frames.
     */
    private int previewWidth, previewHeight;
    private boolean surfaceReady;
    private boolean qrDecodingEnabled = true;
    /**
     * Set in onPreviewFrame and cleared on the decoder thread, hence volatile.
     */
    private volatile boolean decoding;
    /**
     * Milliseconds between autofocus calls; 0 or less turns the loop off.
     */
    private long autofocusInterval;
    private final Runnable autoFocusTask = new Runnable() {
        @Override
        public void run() {
            forceAutoFocus();
            // Reschedules only while a camera is open and the interval is positive, so closing the
            // camera or setting 0 ends the loop.
            if (camera != null && autofocusInterval > 0) {
                mainHandler.postDelayed(this, autofocusInterval);
            }
        }
    };

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // In the layout editor no callback or camera lookup happens, so the view draws as a blank
        // surface.
        if (!isInEditMode()) {
            getHolder().addCallback(this);
            setBackCamera();
        }
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.qrDecodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMs) {
        this.autofocusInterval = intervalMs;
        // Removing the pending task first keeps at most one loop running, however often this is
        // called.
        mainHandler.removeCallbacks(autoFocusTask);
        if (camera != null && intervalMs > 0) {
            mainHandler.postDelayed(autoFocusTask, intervalMs);
        }
    }

    /**
     * 选用后置相机；没有后置相机时用第一个相机，没有相机时不选
     */
    public void setBackCamera() {
        int count = Camera.getNumberOfCameras();
        cameraId = count > 0 ? 0 : -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            // The first back-facing camera found wins; later ones are not checked.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
    }

    public void startCamera() {
        // Already open, or no camera chosen: a second call does not reopen anything.
        if (camera != null || cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Timber.w(e, "camera %d can't be opened", cameraId);
            camera = null;
            return;
        }
        // Reuses a live executor; after stopCamera nulled it, a fresh one is made.
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        // Without a surface yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview();
        }
        // Starts the autofocus loop with the stored interval now that camera is non-null.
        setAutofocusInterval(autofocusInterval);
    }

    public void stopCamera() {
        // Drops any pending autofocus run before the camera is released.
        mainHandler.removeCallbacks(autoFocusTask);
        if (camera != null) {
            // Clearing the callback before release stops further onPreviewFrame calls.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (decoder != null) {
            // shutdown lets a decode already running finish, and it may still post a result.
            decoder.shutdown();
            decoder = null;
        }
    }

    public void forceAutoFocus() {
        if (camera == null) {
            return;
        }
        try {
            // The focus outcome is ignored; this only triggers one focus cycle, and autoFocus
            // throws RuntimeException when it fails.
            camera.autoFocus((success, c) -> {
            });
        } catch (RuntimeException e) {
            Timber.d(e, "autofocus not available");
        }
    }

    public void setTorchEnabled(boolean enabled) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // Changed only when the device lists the mode; without flash support the list is null
            // and nothing changes.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Timber.d(e, "torch not available");
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            // The decode frame size comes from the camera's current preview size.
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (size != null) {
                previewWidth = size.width;
                previewHeight = size.height;
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // A failure here, such as an IOException from setPreviewDisplay, leaves the camera
            // open with no preview running.
            Timber.w(e, "camera preview can't start");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview only if startCamera already opened the camera; otherwise startCamera
        // does it.
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview stops but the camera stays open, so a new surface resumes it through
        // surfaceCreated.
        surfaceReady = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases camera and decoder when the view leaves the window, even if its owner never
        // called stopCamera.
        stopCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Each guard drops the frame: decoding off, no listener, a frame still in flight, no
        // decoder, or no preview size yet.
        if (!qrDecodingEnabled || listener == null || decoding || decoder == null || previewWidth <= 0) {
            return;
        }
        decoding = true;
        // The size is read now, so this frame decodes with the dimensions current at capture.
        final int width = previewWidth, height = previewHeight;
        decoder.execute(() -> {
            try {
                Result result = decode(data, width, height);
                if (result != null) {
                    mainHandler.post(() -> deliver(result));
                }
            } finally {
                // Cleared in finally, so an exception in decode still lets later frames through.
                decoding = false;
            }
        });
    }

    /**
     * 识别一帧 NV21（YUV）预览图，没有二维码时返回 null
     */
    Result decode(byte[] yuv, int width, int height) {
        // The whole frame is the crop (left 0, top 0, full width and height), read without
        // horizontal mirroring.
        LuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        } finally {
            // reset clears what the reader kept from this attempt, whether it succeeded or failed.
            reader.reset();
        }
    }

    private void deliver(Result result) {
        // Checked again on the main thread, since decoding may have been turned off or the
        // listener removed while the frame was decoding.
        if (!qrDecodingEnabled || listener == null) {
            return;
        }
        ResultPoint[] resultPoints = result.getResultPoints();
        // A result with no points gives an empty array, so the listener never receives null
        // points.
        PointF[] points = new PointF[resultPoints == null ? 0 : resultPoints.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
        }
        listener.onQRCodeRead(result.getText(), points);
    }
}
