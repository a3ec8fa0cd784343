/*
 * Base for camera screens that run the live preview through a DuMix beauty pipeline and draw it on
 * a GL surface. onCreate keeps the screen on, reads the preview size from the CameraManager
 * singleton, and creates the controller and then the GLSurfaceView, whose GLRenderer calls back
 * into this class. When the renderer's surfaces exist, onSurfaceCreated starts the camera and
 * builds the DuMix input and output. The first onSurfaceChanged runs setup, and the onSetup
 * callback applies the filter case, color tuning and saved face and LUT settings. Each processed
 * frame requests a render, while pause, resume and destroy stop, restart and release the camera
 * and controller.
 */
package com.elvivan.tici.base;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.baidu.ar.DefaultParams;
import com.baidu.ar.DuMixCallback;
import com.baidu.ar.DuMixController;
import com.baidu.ar.DuMixErrorType;
import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;
import com.baidu.ar.filter.FilterParam;
import com.baidu.ar.record.EncoderParams;
import com.baidu.ar.record.RecordCallback;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.bean.FaceSettingBean;
import com.elvivan.tici.bean.FilterItemBean;
import com.elvivan.tici.bean.FilterSettingBean;
import com.elvivan.tici.view.AutoFitGLSurfaceView;
import com.tencent.bugly.crashreport.CrashReport;

import app.base.view.BasePresenter;
import app.elvemex.core.config.FilterConstants;
import app.elvemex.core.media.camera.CameraManager;
import app.elvemex.core.media.render.GLRenderer;
import app.elvemex.core.media.render.RendererCallback;
import app.storage.ImageFileUtils;
import app.util.AppSettings;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Map;

public abstract class BaseBeautyActivity<T extends BasePresenter> extends BaseActivity<T> implements
        RendererCallback, SurfaceTexture.OnFrameAvailableListener {
    public AutoFitGLSurfaceView mGLSurfaceView;
    public GLRenderer mRenderer;
    public CameraManager mCameraManager;
    public DuMixController mMixController;
    public DuMixInput mMixInput;
    public DuMixOutput mMixOutput;
    /**
     * Defaults until updateInputSize copies in the camera's preview size; DuMixOutput and
     * recording use the pair swapped, with height as width.
     */
    public int mPreviewWidth = 1280;
    public int mPreviewHeight = 720;
    public boolean mIsFront = true;
    /**
     * True once the first onSurfaceChanged has run setup; it gates changeInputSize and is cleared
     * when the controller is released, so a later surface change sets up again.
     */
    public boolean mIsSetup = false;
    /**
     * Path of the most recent recording, assigned by startRecording.
     */
    public String outputFile = "";
    /**
     * Camera input texture, set both by the controller's state listener and by onSurfaceCreated;
     * onResume and switchCamera restart preview on it when present.
     */
    public SurfaceTexture mSurfaceTexture;

    /**
     * 创建SurfaceView实例
     *
     * @return GLSurfaceView实例
     */
    public abstract AutoFitGLSurfaceView createGLSurfaceView();

    @TargetApi(23)
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // mCameraManager must be assigned before updateInputSize, which reads the preview size
        // from it.
        mCameraManager = CameraManager.getInstance();
        updateInputSize();
        // 初始化MixController对象
        initMixController();
        // 初始化GLSurfaceView
        initGLSurfaceView();
    }

    public final void initMixController() {
        DefaultParams params = new DefaultParams();
        params.setFaceAlgoModelPath("file:///android_asset/arresource/faceModels/");
        params.setMdlAlgoModelPath("file:///android_asset/arresource/dlModels/gesture");
        // Model paths point into the app's assets; texture IO is turned off and SDK logging
        // disabled.
        params.setUseTextureIO(false);
        params.enableLog(false);
        mMixController = DuMixController.getInstance(getApplicationContext(), params);
        // Records whatever surface texture the controller reports, so onResume can restart the
        // camera on it.
        mMixController.setStateListener(surfaceTexture -> mSurfaceTexture = surfaceTexture);
    }

    public final void initGLSurfaceView() {
        mGLSurfaceView = createGLSurfaceView();
        mRenderer = new GLRenderer(this);
        // OpenGL ES 2 context; with RENDERMODE_WHEN_DIRTY a frame is drawn only when
        // onFrameAvailable calls requestRender.
        mGLSurfaceView.setEGLContextClientVersion(2);
        mGLSurfaceView.setRenderer(mRenderer);
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Clip ratio is preview width over height, e.g. 1280 / 720 ≈ 1.78, using the sizes read in
        // onCreate.
        mGLSurfaceView.setClipRatio((float) mPreviewWidth / mPreviewHeight);
        mGLSurfaceView.setOnTouchListener((v, event) -> {
            // Touches go to the controller; once it has been released the listener returns false
            // and the event is not consumed.
            return mMixController != null && mMixController.onTouch(mGLSurfaceView, event);
        });
    }

    /**
     * Reacquires the manager and size when releaseResources has cleared it. Any open preview is
     * stopped before the camera is reopened, with id 1 when mIsFront is true and 0 otherwise, at
     * the current preview size and display rotation. Failures are reported to Bugly and printed,
     * never thrown.
     */
    public final void startCamera(SurfaceTexture surfaceTexture) {
        if (mCameraManager == null) {
            mCameraManager = CameraManager.getInstance();
            updateInputSize();
        }
        try {
            mCameraManager.stopPreview();
            int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
            mCameraManager.openCamera(mIsFront ? 1 : 0, mPreviewWidth, mPreviewHeight, displayRotation);
            mCameraManager.startPreview(surfaceTexture);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    /**
     * Releases the renderer, then the controller, then the camera, nulling each so the null checks
     * elsewhere skip them; a repeat call does nothing.
     */
    public void releaseResources() {
        if (mRenderer != null) {
            mRenderer.release();
            mRenderer = null;
        }
        if (mMixController != null) {
            mMixController.release();
            mMixController = null;
            mIsSetup = false;
        }
        if (mCameraManager != null) {
            mCameraManager.stopPreview();
            mCameraManager.closeCamera();
            mCameraManager = null;
        }
    }

    /**
     * Output is portrait: width is mPreviewHeight and height is that times the clip ratio. With a
     * 720 preview height and ratio 1280/720, the file is 720x1280 at 5,000,000 bps and lasts
     * recordTime ms. Needs the controller to exist; the path comes from ImageFileUtils and is kept
     * in outputFile.
     */
    public void startRecording(long recordTime, RecordCallback callback) {
        float clipRatio = mGLSurfaceView.getClipRatio();
        if (clipRatio == 0f) {
            // A zero clip ratio falls back to ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth().
            clipRatio = ScreenUtils.getScreenHeight() / (float) ScreenUtils.getScreenWidth();
        }
        EncoderParams encoderParams = new EncoderParams();
        outputFile = ImageFileUtils.createVideoFilePath();
        encoderParams.setOutputFile(outputFile);
        encoderParams.setOutputTotalMs(recordTime);
        encoderParams.setVideoWidth(mPreviewHeight);
        encoderParams.setVideoHeight((int) (mPreviewHeight * clipRatio));
        encoderParams.setVideoBitrate(getVideoBitrate(mPreviewHeight));
        mMixController.startRecord(encoderParams, callback);
    }

    public void stopRecording() {
        mMixController.stopRecord();
    }

    /**
     * Picks a fixed bitrate from the first threshold the width reaches, from 45,000,000 at 2160
     * and above down to 1,875,000 below 576; e.g. 1080 gives 11,250,000 and 700 gives 3,200,000.
     */
    public final int getVideoBitrate(int width) {
        int videoBits;
        if (width >= 2160) {
            videoBits = 45 * 1000000;
        } else if (width >= 1440) {
            videoBits = 20 * 1000000;
        } else if (width >= 1080) {
            videoBits = (int) (11.25 * 1000000);
        } else if (width >= 720) {
            videoBits = 5 * 1000000;
        } else if (width >= 576) {
            videoBits = (int) (3.2 * 1000000);
        } else {
            videoBits = (int) (1.875 * 1000000);
        }
        return videoBits;
    }

    /**
     * Copies the camera's preview size into the fields. It pushes the size to mMixInput only when
     * that input exists and the size differs, and tells the controller only after setup. Before
     * onSurfaceCreated there is no input, so only the fields change.
     */
    public final void updateInputSize() {
        int[] previewSize = mCameraManager.getPreviewSize();
        mPreviewWidth = previewSize[0];
        mPreviewHeight = previewSize[1];
        if (mMixInput != null && (mMixInput.getInputWidth() != mPreviewWidth
                || mMixInput.getInputHeight() != mPreviewHeight)) {
            mMixInput.setInputWidth(mPreviewWidth);
            mMixInput.setInputHeight(mPreviewHeight);
            if (mIsSetup && mMixController != null) {
                mMixController.changeInputSize(mPreviewWidth, mPreviewHeight);
            }
        }

        LogUtils.i("updateInputSize=" + mPreviewWidth + "x" + mPreviewHeight);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 打开相机
        if (mSurfaceTexture != null) {
            startCamera(mSurfaceTexture);
        }
        // Resumes the engine before its scene, the reverse of the order in onPause.
        if (mMixController != null) {
            mMixController.resume();
            mMixController.resumeScene();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scene pauses before the controller, and the camera is closed but the manager kept,
        // so onResume can reopen it through startCamera.
        if (mMixController != null) {
            mMixController.pauseScene();
            mMixController.pause();
        }
        if (mCameraManager != null) {
            mCameraManager.closeCamera();
        }
    }

    @Override
    public void onDestroy() {
        // Resources are released before the superclass detaches the presenter and closes dialogs.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onSurfaceCreated(SurfaceTexture surfaceTexture, SurfaceTexture gl10SurfaceTexture) {
        // surfaceTexture feeds the camera and gl10SurfaceTexture receives the processed output;
        // updateInputSize reads the preview size back only after the camera has been opened.
        if (surfaceTexture != null) {
            mSurfaceTexture = surfaceTexture;
            // 启动预览
            startCamera(mSurfaceTexture);
            // 更新输入配置
            updateInputSize();
        }
        mMixInput = new DuMixInput(surfaceTexture, mPreviewWidth, mPreviewHeight);
        mMixInput.setFrontCamera(mIsFront);
        // The input is marked as rotated 90 degrees, so the output is created with height and
        // width swapped, e.g. 720x1280 for a 1280x720 preview.
        mMixInput.setInputDegree(90);
        mMixOutput = new DuMixOutput(gl10SurfaceTexture, mPreviewHeight, mPreviewWidth);
        if (gl10SurfaceTexture != null) {
            // Each processed frame triggers onFrameAvailable, which drives rendering.
            gl10SurfaceTexture.setOnFrameAvailableListener(this);
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        try {
            // The first call sizes the output and runs setup with mMixCallback; later calls only
            // resize the output when the surface dimensions differ. Exceptions are reported and
            // swallowed.
            if (!mIsSetup) {
                mMixOutput.setOutputWidth(width);
                mMixOutput.setOutputHeight(height);
                if (mMixInput != null && mMixOutput != null) {
                    mMixController.setup(mMixInput, mMixOutput, mMixCallback);
                }
                mIsSetup = true;
            } else if (mMixOutput.getOutputWidth() != width || mMixOutput.getOutputHeight() != height) {
                mMixController.changeOutputSize(width, height);
            }
            LogUtils.i("onSurfaceChanged" + width + "x" + height);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }

    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Rendering is skipped while the surface view is hidden or not yet created.
        if (mGLSurfaceView != null && mGLSurfaceView.getVisibility() == View.VISIBLE) {
            mGLSurfaceView.requestRender();
        }
    }


    /**
     * Receives controller events; only onSetup acts, and the rest only log.
     */
    public DuMixCallback mMixCallback = new DuMixCallback() {

        @Override
        public void onSetup(boolean result, DuMixInput input, DuMixOutput output) {
            LogUtils.i("onSetup, result = " + result);
            // On success it loads the filter case and applies fixed brightness 0.04, contrast 1.2
            // and saturation 0.8. It then applies each saved face parameter, looked up by name in
            // the config map, and finally the saved LUT.
            if (result) {
                if (mMixController != null) {
                    String caseDir = FilterConstants.FILTER_CASE_PATH;
                    mMixController.updateFilterCase(caseDir);
                    mMixController.updateFilter(FilterParam.TuneColorFilter.brightness, 0.04f);
                    mMixController.updateFilter(FilterParam.TuneColorFilter.contrast, 1.2f);
                    mMixController.updateFilter(FilterParam.TuneColorFilter.saturation, 0.8f);
                    FaceSettingBean faceSetting = AppSettings.getFaceSetting();
                    FilterParam[] params = faceSetting.getFilterParams();
                    Map<String, Float> config = faceSetting.getConfig();
                    for (FilterParam param : params) {
                        mMixController.updateFilter(param, config.get(param.getParamName()));
                    }
                    FilterSettingBean filterSetting = AppSettings.getFilterSetting();
                    // A negative checked index means no LUT is selected. Otherwise the item's
                    // source file is appended to the asset filter path with no separator added,
                    // and its value sets the intensity.
                    if (filterSetting.getCheckedIndex() >= 0) {
                        FilterItemBean item = filterSetting.getFilterList().get(filterSetting.getCheckedIndex());
                        mMixController.updateFilter(FilterParam.LutFilter.lutFile,
                                "file:///android_asset/arresource/filter" + item.getSource_file());
                        mMixController.updateFilter(FilterParam.LutFilter.lutIntensity, item.getValue());
                    }
                }
            }
        }

        @Override
        public void onRelease() {
            LogUtils.i("onRelease");
        }

        @Override
        public void onError(DuMixErrorType type, String message, String detail) {
            LogUtils.i("onError, errorMessage = " + message);
        }

        @Override
        public void onCaseCreate(boolean result, String caseId, String caseDir) {
            LogUtils.i("onCaseCreate, caseId = " + caseDir);
        }

        @Override
        public void onCaseDestroy() {
            LogUtils.i("onCaseDestroy");
        }

    };

    /**
     * Reopens with camera 1 when mIsFront is true and 0 otherwise, and does not change mIsFront
     * itself. Preview restarts on the stored texture if there is one, and the input size is
     * refreshed.
     */
    public void switchCamera() {
        if (mCameraManager == null) {
            return;
        }
        mCameraManager.switchCamera(mIsFront ? 1 : 0, mPreviewWidth, mPreviewHeight);
        if (mSurfaceTexture != null) {
            mCameraManager.startPreview(mSurfaceTexture);
        }
        updateInputSize();
    }
}
