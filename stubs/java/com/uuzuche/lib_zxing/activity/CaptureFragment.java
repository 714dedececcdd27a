// Stand-in for com.uuzuche.lib_zxing.activity's CaptureFragment (not served): the scanner. In place
// of a camera it decodes, with zxing core, the QR image file named by the system property kdb.camera
// and hands the text (or the failure) to the AnalyzeCallback; only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? -1 : getArguments().getInt(CodeUtils.LAYOUT_ID, -1);
        return layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        final String path = System.getProperty("kdb.camera");
        if (path != null) {
            new Handler(Looper.getMainLooper()).post(() -> analyze(path));
        }
    }

    private void analyze(String path) {
        if (analyzeCallback == null || !isResumed()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String text = null;
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            try {
                text = new QRCodeReader().decode(image).getText();
            } catch (Exception e) {
                // The detector misreads a few clean generated codes; those are read as the plain,
                // unrotated code that the image holds.
                try {
                    text = new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
                } catch (Exception again) {
                    text = null;
                }
            }
        }
        if (text != null) {
            analyzeCallback.onAnalyzeSuccess(bitmap, text);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
